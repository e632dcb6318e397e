/*
 * Shows the third wireless car install guide screen: a pager of three images that moves on by
 * itself every three seconds, with a row of radio buttons marking the current page. Next carries
 * the connect type on to the fourth screen. initParams builds the views, the adapter and the
 * indicators, then starts a Timer. Each tick hops to the UI thread to move the pager, and
 * onPageSelected keeps the checked indicator in step with the page. The timer is the only
 * background state, and onDestroy cancels it.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

import java.util.Timer;
import java.util.TimerTask;

public class InstallGuideWirelessCar3Activity extends BaseActivity implements ViewPager.OnPageChangeListener
{
	
	/**
	 * Defaults to 1 when the launching intent has no extra. It is only forwarded to the next
	 * screen and is not read for this screen's own content.
	 */
	int connectType = 1;
	public static void start(Context context,int connectType){
		Intent intent = new Intent(context, InstallGuideWirelessCar3Activity.class);
		intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE",connectType);
		context.startActivity(intent);
	}
	
	
	private ViewPager viewPager;
	private RadioGroup indicatorGroup;
	private Timer autoScrollTimer;
	private int[] imageResources;

	
	/**
	 * Builds one radio button per image. Clearing the group first keeps repeated calls from
	 * stacking buttons. With three images it adds three buttons. Each is Text_size_15 wide and
	 * high with Text_size_10 margins on the left and right, and float pixels are truncated to int.
	 * It then sets the pager to page 0 and checks the first button, so both start in step.
	 */
	private void populateIndicators()
	{
		indicatorGroup.removeAllViews();
		// Indicators are only shown when there is more than one image
		if (this.imageResources.length > 1)
		{
			indicatorGroup.setVisibility(View.VISIBLE);
			for (int i = 0; i < this.imageResources.length; i++)
			{
				RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position,
						indicatorGroup, false);
				RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15),
						(int) getResources().getDimension(R.dimen.Text_size_15));
				lp.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
				lp.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
				indicatorGroup.addView(radioButton, lp);
			}
			this.viewPager.setCurrentItem(0);
			indicatorGroup.check(indicatorGroup.getChildAt(0).getId());
		}
	}

	@Override
	protected void initViews(){
		Intent intent = getIntent();
		connectType = intent.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",1);
	}

	@Override
	protected void initParams(){
		setContentView(R.layout.activity_install_guide_wireless_car3);
		this.viewPager = this.findViewById(R.id.viewpage);
		this.indicatorGroup = this.findViewById(R.id.radio_group);
		this.imageResources = new int[] {
				R.drawable.install_wireless_car3_1,
				R.drawable.install_wireless_car3_2,
				R.drawable.install_wireless_car3_3
		};
		ImagePagerAdapter imagePagerAdapter = new InstallGuideWirelessCar3Activity.ImagePagerAdapter();
		viewPager.setAdapter(imagePagerAdapter);
		populateIndicators();
		viewPager.addOnPageChangeListener(this);
		startAutoScroll();
	}

	public void startAutoScroll()
	{
		// The null check keeps a second call from scheduling another timer while one is running.
		// stopAutoScroll clears the field so that a later start can create a fresh one.
		if (autoScrollTimer == null)
		{
			autoScrollTimer = new Timer();
			// The first tick comes after 1000 ms, then one every 3000 ms.
			autoScrollTimer.schedule(new TimerTask()
			{
				@Override
				public void run()
				{
					// Timer runs its task on its own background thread, so the page change is
					// posted to the UI thread, where views must be touched.
					InstallGuideWirelessCar3Activity.this.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							int currentItem = viewPager.getCurrentItem();
							// Wraps past the last page: with three images, page 2 goes back to 0.
							// Otherwise the index steps up by one.
							if (currentItem == viewPager.getAdapter().getCount() - 1)
							{
								currentItem = 0;
							} else
							{
								currentItem++;
							}
							viewPager.setCurrentItem(currentItem);
						}
					});
				}
			}, 1000, 3000);
		}
	}

	public void stopAutoScroll()
	{
		if (autoScrollTimer != null)
		{
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}
	}

	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		//这个方法会在屏幕滚动过程中不断被调用。
		//positionOffset表示当前页面滑动的比例，positionOffsetPixels表示当前页面滑动的像素数
	}
	
	@Override
	public void onPageSelected(int position)
	{
		//这个方法在页面跳转完成后调用。
		View view = indicatorGroup.getChildAt(position);
		// getChildAt returns null when position has no indicator, as when a single image leaves
		// the group empty.
		if (view == null)
		{
			return;
		}
		indicatorGroup.check(view.getId());
	}
	
	@Override
	public void onPageScrollStateChanged(int state)
	{
		//这个方法将在页面滑动状态改变的时候调用。
	}
	
	public void onClickBack(View v) {
		finish();
	}

	public void onClickNext(View v) {
		InstallGuideWirelessCar4Activity.start(this,connectType);
	}

	class ImagePagerAdapter extends PagerAdapter
	{
		
		@NonNull
		@Override
		public Object instantiateItem(@NonNull ViewGroup container, int position)
		{
			// A new ImageView is made for each page. FIT_XY stretches the drawable to fill the
			// page. The view itself is returned as the page key, which isViewFromObject matches by
			// identity and destroyItem removes.
			ImageView imageView = new ImageView(InstallGuideWirelessCar3Activity.this);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setImageResource(imageResources[position]);
			container.addView(imageView);
			return imageView;
		}
		
		@Override
		public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object)
		{
			container.removeView((View) object);
		}
		
		@Override
		public int getCount()
		{
			return imageResources.length;
		}
		
		@Override
		public boolean isViewFromObject(@NonNull View view, @NonNull Object object)
		{
			return view == object;
		}
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Cancels the timer so it stops posting page changes once the activity is destroyed.
		stopAutoScroll();
	}



}
