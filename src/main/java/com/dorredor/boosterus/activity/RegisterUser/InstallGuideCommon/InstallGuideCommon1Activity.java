/*
 * Shows the first step of an install guide as an image carousel that advances on its own, with the
 * images chosen by antenna type. start puts the antenna type and connect type into the Intent, and
 * initViews reads them back. initViews then picks the drawables, attaches ImagePagerAdapter,
 * builds one indicator dot per image and starts a Timer. The Timer moves the pager every three
 * seconds, onPageSelected keeps the dots matched to the page, and onDestroy cancels the Timer.
 * Next passes both values unchanged to step 2.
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
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon1Binding;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class InstallGuideCommon1Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Serves one ImageView per drawable id; getCount reads imageResIds, so the array must be
     * filled before the adapter is set.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A fresh view is built whenever the pager asks for a page and removed again in
            // destroyItem. FIT_XY stretches the image to fill the page without keeping its aspect
            // ratio.
            ImageView imageView = new ImageView(InstallGuideCommon1Activity.this);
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

    private ActivityInstallGuideCommon1Binding binding;
    /**
     * One drawable id per page; its length sets both the page count and the number of dots.
     */
    private int[] imageResIds;
    /**
     * Set only while auto-scroll runs; the null checks stop a second timer from starting and a
     * cancel from running twice.
     */
    private Timer autoScrollTimer;
    private DeviceAntennaType antennaType;
    private int connectType = 0;

    /**
     * Writes the extras under the same keys that initViews here and in steps 2 to 4 read, so the
     * key names must stay matched.
     */
    public static void start(Context ctx, DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(ctx, InstallGuideCommon1Activity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        ctx.startActivity(intent);
    }

    @Override
    protected void initViews() {
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",0);
        antennaType = (DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        binding.setAntennaType(antennaType);
        if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_antenna1_1;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT) {

            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_dot_antenna1_1;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL) {
            imageResIds = new int[2];
            imageResIds[0] = R.drawable.built_antenna1_1;
            imageResIds[1] = R.drawable.built_antenna1_2;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.traditional_antenna1_1;
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewpage.setAdapter(adapter);
        // The dots are built before this listener is added, so setupIndicators checks the first
        // dot itself instead of waiting for onPageSelected.
        setupIndicators();
        binding.viewpage.addOnPageChangeListener(this);
        startAutoScroll();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common_1);
    }

    /**
     * The first move comes after 1 second and the next ones every 3 seconds. TimerTask runs on the
     * timer thread, so the page change is posted to the UI thread. With two pages, item 0 becomes
     * 1 and item 1 wraps to 0; with one page, count - 1 is 0, so the pager stays put.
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
                            int currentItem = binding.viewpage.getCurrentItem();
                            if (currentItem == binding.viewpage.getAdapter().getCount() - 1) {
                                currentItem = 0;
                            } else {
                                currentItem++;
                            }
                            binding.viewpage.setCurrentItem(currentItem);
                        }
                    });
                }
            }, 1000, 3000);
        }
    }


    /**
     * A cancelled Timer cannot be scheduled again, so the field is cleared and startAutoScroll can
     * make a new one.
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
        InstallGuideCommon2Activity.start(this, antennaType, connectType);
    }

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
        // Checks the dot at the same index as the page, so page 1 checks the second dot; with one
        // image there are no dots, and getChildAt returns null.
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
        // Dots appear only for two or more images; otherwise the group is left empty with the
        // visibility set by the layout.
        if (imageResIds.length > 1) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {

                RadioButton view = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.radioGroup, false);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15), (int) getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.radioGroup.addView(view, params);

            }

            // Moves to page 0 and checks its dot directly, so the pager and the dots start out
            // matched.
            binding.viewpage.setCurrentItem(0);
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }

}
