/*
 * Shows the second install guide step: a title and body text, plus an image carousel that advances
 * on its own, all chosen by the antenna type passed in the Intent. initViews sets the text, picks
 * the drawables, attaches ImagePagerAdapter, builds the indicator dots and starts a Timer. The
 * Timer moves the pager and onPageSelected keeps the dots matched to it. onDestroy cancels the
 * Timer. Next forwards the antenna and connect type to step 3, and showAntennaTips can show a hint
 * dialog whose text depends on the type.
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
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon2Binding;
import com.dorredor.boosterus.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings("ALL")
public class InstallGuideCommon2Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Builds one stretched ImageView per entry in imageResIds and removes it when the pager drops
     * the page; the object returned for each page is the view itself.
     */
    class ImagePagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(InstallGuideCommon2Activity.this);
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

    private ActivityInstallGuideCommon2Binding binding;
    /**
     * One drawable id per page; its length sets the page count, the number of dots and the point
     * where the carousel wraps.
     */
    private int[] imageResIds;
    private Timer autoScrollTimer;
    private DeviceAntennaType antennaType;
    private int connectType = 0;


    public static void start(Context ctx, DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(ctx, InstallGuideCommon2Activity.class);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        ctx.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Reads the extras written by start; binding must already be set by initParams because it
        // is used just below.
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE",0);
        antennaType = (DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        // The two mini types share one title and body, while BUILTIN has its own title but reuses
        // the TRADITIONAL body text.
        switch (antennaType){
            case INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL:
                binding.tvTitle.setText(R.string.install_guide_traditional2_2_title);
                binding.tvContent.setText(R.string.install_guide_traditional2_2_content);
                break;
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI:
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT:
                binding.tvTitle.setText(R.string.install_guide_mini2_2_title);
                binding.tvContent.setText(R.string.install_guide_mini2_2_content);
                break;
            case INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN:
                binding.tvTitle.setText(R.string.install_guide_build2_2_title);
                binding.tvContent.setText(R.string.install_guide_traditional2_2_content);
                break;
        }
        // TRADITIONAL gets two pages here; each of the other types gets a single image.
        if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_antenna2;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT) {

            imageResIds = new int[1];
            imageResIds[0] = R.drawable.mini_dot_antenna2;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL) {
            imageResIds = new int[2];
            imageResIds[0] = R.drawable.install_built_in_antenna2;
            imageResIds[1] = R.drawable.install_built_in_antenna2_2;
        } else if (antennaType == DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN) {
            imageResIds = new int[1];
            imageResIds[0] = R.drawable.install_guide_traditional_antenna2;
        }
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewpage.setAdapter(adapter);
        // Dots are made before the listener is registered, so the first dot is checked inside
        // setupIndicators rather than through onPageSelected.
        setupIndicators();
        binding.viewpage.addOnPageChangeListener(this);
        startAutoScroll();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common_2);
    }

    /**
     * Waits 1 second, then fires every 3 seconds on the timer thread and posts each step to the UI
     * thread. Example with two pages: page 0 goes to 1, and page 1 equals count - 1, so it wraps
     * to 0. With a single page the target is always 0.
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
     * The field is cleared because a cancelled Timer cannot take new tasks, so the next
     * startAutoScroll needs a new instance.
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
        // Passes the same antenna and connect type to step 3 without finishing this screen.
        InstallGuideCommon3Activity.start(this, antennaType, connectType);
    }

    /** 显示天线提示框 */
    private void showAntennaTips() {
        int tipsResId = R.string.install_guide_built_in_antenna2_tips;
        switch ( antennaType ){
            case INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI:
                tipsResId = R.string.install_guide_mini_antenna2_tips;
                break;
        }
        AppUtils.showHintDialog(this, tipsResId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so it no longer posts page changes after the activity is destroyed.
        stopAutoScroll();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page index and dot index match, so page 1 checks the second dot; when there are no dots,
        // getChildAt gives null and the method returns early.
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
        // Dots are shown only when there are at least two images; the group is still emptied first
        // so a repeated call cannot add a second set.
        if (imageResIds.length > 1) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {

                RadioButton view = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.radioGroup, false);
                // Each dot is a square sized by the Text_size_15 dimension, with Text_size_10
                // margins on both sides; getDimension returns pixels as a float, and the cast
                // drops the fraction.
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15), (int) getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.radioGroup.addView(view, params);

            }

            // Starts on page 0 with its dot checked, so the pager and the dots agree from the
            // start.
            binding.viewpage.setCurrentItem(0);
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }
}
