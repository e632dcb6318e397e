/*
 * First screen of the wireless-car install guide. It shows three fixed images in a ViewPager with
 * one dot per page, and a Timer on the UI thread advances the pages. initParams inflates the
 * layout, fills the pager, builds the dots, listens for page changes and starts the timer.
 * initViews only reads the connect type, which Next passes to InstallGuideWirelessCar2Activity.
 * The timer is cancelled in onDestroy.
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
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityInstallGuideWirelessCar1Binding;

import java.util.Timer;
import java.util.TimerTask;

public class InstallGuideWirelessCar1Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityInstallGuideWirelessCar1Binding binding;
    private Timer timer;

    /**
     * Defaults to 1, the same fallback initViews uses when the extra is absent.
     */
    int connectType = 1;
    private int[] imageResIds;

    private Context context;

    /**
     * Clears and rebuilds the dots, one per image. Each dot is sized and spaced from the
     * Text_size_15 and Text_size_10 dimensions. The screen always has three images here, so the
     * branch always runs and checks the first dot to match page 0.
     */
    private void populateIndicators() {
        binding.radioGroup.removeAllViews();
        if (imageResIds.length > 1) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.radioGroup, false);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int)getResources().getDimension(R.dimen.Text_size_15), (int)getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.radioGroup.addView(radioButton, params);
            }
            binding.viewPager.setCurrentItem(0);
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }

    /**
     * Pager adapter that creates one full-bleed ImageView per position and uses that view as its
     * own key, so isViewFromObject compares by identity and destroyItem removes it.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(InstallGuideWirelessCar1Activity.this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(imageResIds[position]);
            container.addView(image);
            return image;
        }
    }

    /**
     * A connect type of 2 is stored as 0 and every other value is stored unchanged. For example,
     * start(ctx, 2) opens the screen with 0, and start(ctx, 1) with 1.
     */
    public static void start(Context context, int connectType) {
        Intent intent = new Intent(context, InstallGuideWirelessCar1Activity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType == 2 ? 0 : connectType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Falls back to 1 when no extra was passed.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 1);
    }

    @Override
    protected void initParams() {
        context = context;

        // The binding is created here, and the pager and dots below depend on it. The adapter is
        // attached before populateIndicators calls setCurrentItem(0).
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_wireless_car1);
        imageResIds = new int[]{R.drawable.install_wireless_car1_1,
                R.drawable.install_wireless_car1_2,
                R.drawable.install_wireless_car1_3};
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        populateIndicators();
        binding.viewPager.addOnPageChangeListener(this);
        startAutoScroll();
    }

    /**
     * Schedules a single timer, guarded by the null check, whose first tick is at 1000 ms and
     * later ticks every 3000 ms. Each tick moves to the UI thread, where the views can be touched.
     */
    public void startAutoScroll() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Advances from the current page and wraps after the last one. With
                            // three images the pages go 0, 1, 2, 0, so at 1 s the pager shows page
                            // 1, at 4 s page 2 and at 7 s page 0.
                            int currentItem = binding.viewPager.getCurrentItem();
                            if (currentItem == binding.viewPager.getAdapter().getCount() - 1) {
                                currentItem = 0;
                            } else {
                                currentItem++;
                            }
                            binding.viewPager.setCurrentItem(currentItem);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }

    /**
     * Cancels the timer and clears the field, so startAutoScroll can start a new one later.
     */
    public void stopAutoScroll() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    public void onClickBack(View view) {
        finish();
    }

    /**
     * Passes on the connect type read in initViews.
     */
    public void onClickNext(View view) {
        InstallGuideWirelessCar2Activity.start(this, connectType);
    }

    /**
     * Stops the timer with the activity so it posts no more page changes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the checked dot in step with the page. A null child, meaning no dot at that index,
        // is ignored.
        View indicatorButton = binding.radioGroup.getChildAt(position);
        if (indicatorButton == null) {
            return;
        }
        binding.radioGroup.check(indicatorButton.getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
