/*
 * Second screen of the wireless-car install guide. It shows three fixed images in a ViewPager with
 * dots, advances the pages on a Timer and fills three labels from HTML-formatted strings. It uses
 * findViewById instead of data binding. initParams sets the content view, looks up the pager and
 * dot group, renders the labels, attaches the adapter, builds the dots and starts the timer.
 * initViews reads the connect type that Next hands on to InstallGuideWirelessCar3Activity.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;

import java.util.Timer;
import java.util.TimerTask;

public class InstallGuideWirelessCar2Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * The pager and dot group are looked up in initParams, and every page and dot method relies on
     * them being set there first.
     */
    private ViewPager pager;
    private RadioGroup indicator;
    private Timer timer;

    /**
     * Defaults to 1, the same fallback initViews uses for a missing extra.
     */
    int connectType = 1;
    private int[] imageResIds;

    /**
     * Rebuilds one dot per image, sized and spaced from the Text_size_15 and Text_size_10
     * dimensions. The three fixed images mean the dots are built and the first one is checked to
     * match page 0.
     */
    private void populateIndicators() {
        indicator.removeAllViews();
        if (imageResIds.length > 1) {
            indicator.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, indicator, false);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int)getResources().getDimension(R.dimen.Text_size_15), (int)getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                indicator.addView(radioButton, params);
            }
            pager.setCurrentItem(0);
            indicator.check(indicator.getChildAt(0).getId());
        }
    }

    /**
     * Adapter that makes one FIT_XY ImageView per position and returns the view itself as the page
     * key, which lets isViewFromObject compare by identity.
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
            ImageView image = new ImageView(InstallGuideWirelessCar2Activity.this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(imageResIds[position]);
            container.addView(image);
            return image;
        }
    }

    /**
     * Stores the connect type unchanged, so any mapping has to happen before this call.
     */
    public static void start(Context context, int connectType) {
        Intent intent = new Intent(context, InstallGuideWirelessCar2Activity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 1);
    }

    @Override
    protected void initParams() {

        // The layout must be set before the findViewById calls below can find the pager, dots and
        // labels.
        setContentView(R.layout.activity_install_guide_wireless_car2);
        imageResIds = new int[]{
                R.drawable.install_wireless_car2_1,
                R.drawable.install_wireless_car2_2,
                R.drawable.install_wireless_car2_3};

        pager = findViewById(R.id.viewpage);
        indicator = findViewById(R.id.radio_group);

        TextView tv_trunk = findViewById(R.id.tv_trunk);
        TextView tv_rv = findViewById(R.id.tv_rv);
        TextView tv_car = findViewById(R.id.tv_car);

        // Html.fromHtml turns any markup in these string resources into styled text before it is
        // shown.
        tv_trunk.setText(Html.fromHtml(getResources().getString(R.string.install_guide_wireless_car2_title)));
        tv_rv.setText(Html.fromHtml(getResources().getString(R.string.install_guide_wireless_car2_title1)));
        tv_car.setText(Html.fromHtml(getResources().getString(R.string.install_guide_wireless_car2_title2)));


        // The adapter must be attached before populateIndicators, because that method calls
        // setCurrentItem(0) on the pager.
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        pager.setAdapter(adapter);
        populateIndicators();
        pager.addOnPageChangeListener(this);
        startAutoScroll();
    }

    /**
     * Creates at most one timer, guarded by the null check, that fires first at 1000 ms and then
     * every 3000 ms, posting each page change to the UI thread.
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
                            // Reads the live page each tick and wraps after the last one, so with
                            // three images the order is 0, 1, 2, 0.
                            int currentItem = pager.getCurrentItem();
                            if (currentItem == pager.getAdapter().getCount() - 1) {
                                currentItem = 0;
                            } else {
                                currentItem++;
                            }
                            pager.setCurrentItem(currentItem);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }

    /**
     * Clearing the field after cancel lets a later startAutoScroll schedule a new timer.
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

    public void onClickNext(View view) {
        InstallGuideWirelessCar3Activity.start(this, connectType);
    }

    /**
     * Cancels the timer when the activity is destroyed so no page changes are posted after that.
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
        // Dots are added in image order, so the page index selects the matching dot. A missing
        // child is skipped.
        View indicatorButton = indicator.getChildAt(position);
        if (indicatorButton == null) {
            return;
        }
        indicator.check(indicatorButton.getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
