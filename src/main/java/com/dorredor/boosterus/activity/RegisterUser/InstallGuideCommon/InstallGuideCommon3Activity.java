/*
 * Shows the third install guide step as an image carousel that advances on its own, chosen by the
 * antenna type carried in the Intent. initViews reads the antenna and connect type, swaps the top
 * title for one type, picks the drawables, attaches ImagePagerAdapter, builds the dots and starts
 * a Timer. onDestroy stops the Timer. Next is where the guide branches: it opens either the LCD
 * guide or step 4, and both values are passed along in each case.
 */
package com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon;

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
import com.dorredor.boosterus.Constants.DeviceAntennaType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.LCDInstallGuide.LCDInstallGuideActivity;
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon3Binding;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class InstallGuideCommon3Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * One stretched ImageView per drawable id; getCount reads imageResIds, so the array must be
     * set before setAdapter is called.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(InstallGuideCommon3Activity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(imageResIds[position]);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public int getCount() {
            return imageResIds.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }

    private ActivityInstallGuideCommon3Binding binding;
    private int[] imageResIds;
    /**
     * Non-null only while auto-scroll runs; this is what keeps startAutoScroll from creating a
     * second timer.
     */
    private Timer autoScrollTimer;
    private DeviceAntennaType antennaType;
    private int connectType = 0;


    /**
     * Writes the same two keys as the earlier steps; the order of the putExtra calls does not
     * matter because the values are read by key.
     */
    public static void start(Context ctx, DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(ctx, InstallGuideCommon3Activity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        ctx.startActivity(intent);
    }

    @Override
    protected void initViews() {
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",0);
        antennaType = (DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        // Only HIBOOSTER_MINI swaps the top title; every other type keeps the title from the
        // layout.
        if (antennaType ==  DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI) {
            binding.topTitleView.setTopTitle(R.string.install_guide_title);
        }
        binding.setAntennaType(antennaType);
        // TRADITIONAL gets two pages; each other type gets a single image.
        if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_antenna3;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT) {

            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_dot_antenna3;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL) {
            imageResIds = new int[2];
            imageResIds[0] = R.drawable.install_guide_traditional_antenna3;
            imageResIds[1] = R.drawable.install_guide_traditional_antenna3_2;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.install_built_in_antenna3;
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // The dots exist before the listener is added, so setupIndicators checks the first dot
        // itself.
        setupIndicators();
        binding.viewPager.addOnPageChangeListener(this);
        startAutoScroll();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common3);
    }

    /**
     * In this layout the pager field is viewPager. The task first runs after 1 second and then
     * every 3 seconds, posting to the UI thread; with two pages it goes 0, 1, 0, and with one page
     * it stays on 0 because count - 1 is 0.
     */
    public void startAutoScroll() {
        if (autoScrollTimer == null) {
            autoScrollTimer = new Timer();
            autoScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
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
     * A cancelled Timer cannot be reused, so the field is nulled and a later start builds a new
     * one.
     */
    public void stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
    }

    public void onClickBack(View view) {
        finish();
    }

    public void onClickNext(View view) {
        // LCD models on connect type 2 get the extra LCD guide
        if (antennaType.isHaveLCD() && connectType == 2) {
            LCDInstallGuideActivity.start(this, antennaType, connectType);
        } else {
            // Every other combination, including LCD models on any other connect type, goes to
            // step 4.
            InstallGuideCommon4Activity.start(this, antennaType, connectType);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the timer so it stops posting page changes to views that are gone.
        stopAutoScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checks the dot whose index matches the page; it returns early when no dots were built,
        // as with a single image.
        View view = binding.radioGroup.getChildAt(position);
        if (view == null) {
            return;
        }
        binding.radioGroup.check(view.getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void setupIndicators() {
        binding.radioGroup.removeAllViews();
        // Dots are added only for two or more images, each one a square with Text_size_15 sides
        // and Text_size_10 side margins.
        if (imageResIds.length > 1) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {

                RadioButton view = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.radioGroup, false);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15), (int) getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.radioGroup.addView(view, params);

            }

            // Moves to page 0 and checks the first dot so they start out matched.
            binding.viewPager.setCurrentItem(0);
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }

}
