/*
 * Install-guide screen that picks one or more instruction images from the antenna type passed in
 * by start and shows them in a ViewPager. A RadioGroup of dots marks the current page, and a Timer
 * advances the pages on the UI thread. initParams inflates the binding and wires the tips buttons
 * in the title bar. initViews then needs that binding to choose the images, attach the adapter,
 * build the dots, register this activity as page listener and start scrolling. The timer is
 * cancelled in onDestroy, and Next passes the same antenna and connect types on to
 * InstallGuideCommon7Activity.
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
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityInstallGuideCommon6Binding;
import com.dorredor.boosterus.util.AppUtils;

import java.util.Timer;
import java.util.TimerTask;

public class InstallGuideCommon6Activity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private ActivityInstallGuideCommon6Binding binding;
    private Timer timer;

    private Constants.DeviceAntennaType antennaType;
    private int connectType;
    private int[] imageResIds;

    public InstallGuideCommon6Activity() {
        connectType = 0;
    }

    /**
     * Rebuilds the dots from scratch, one RadioButton per image, so calling it again does not
     * duplicate them. With a single image no dots are added, and onPageSelected then finds no
     * child and does nothing. Each dot is sized and spaced from the Text_size_15 and Text_size_10
     * dimensions, converted to whole pixels by the int cast.
     */
    private void populateIndicators() {
        binding.radioGroup.removeAllViews();
        if (imageResIds.length > 1) {
            binding.radioGroup.setVisibility(View.VISIBLE);
            for (int i = 0; i < imageResIds.length; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.banner_position, binding.radioGroup, false);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams((int) getResources().getDimension(R.dimen.Text_size_15), (int) getResources().getDimension(R.dimen.Text_size_15));
                params.leftMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                params.rightMargin = (int) getResources().getDimension(R.dimen.Text_size_10);
                binding.radioGroup.addView(radioButton, params);
            }
            // Resets the pager to the first page and checks the first dot so both start on the
            // same item.
            binding.viewPager.setCurrentItem(0);
            binding.radioGroup.check(binding.radioGroup.getChildAt(0).getId());
        }
    }

    private void onTipsClick(View view) {
        showTips();
    }

    private void showTips() {
        AppUtils.showHintDialogAligned(this, R.string.install_guide_antenna6_tips, false);
    }


    /**
     * Pager adapter over imageResIds. Each page is a new ImageView, and that view is also the key
     * object ViewPager hands back, which is why isViewFromObject is a simple identity check.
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

        /**
         * Builds the image for one position, stretched to fill the page with FIT_XY, and attaches
         * it to the container before returning it as the page key.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(InstallGuideCommon6Activity.this);
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setImageResource(imageResIds[position]);
            container.addView(image);
            return image;
        }
    }

    public static void start(Context context, Constants.DeviceAntennaType antennaType, int connectType) {
        Intent intent = new Intent(context, InstallGuideCommon6Activity.class);
        intent.putExtra("INSTALL_GUIDE_ANTENNA_TYPE", antennaType);
        intent.putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        connectType = getIntent().getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", 0);
        antennaType = (Constants.DeviceAntennaType) getIntent().getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE");
        binding.setAntennaType(antennaType);
        // Chooses the page images by antenna type. Only the traditional antenna has two pages, for
        // example, so only it gets dots and visible page changes from the timer.
        if (antennaType == Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI) {
            imageResIds = new int[]{R.drawable.install_guide_mini_antenna7};
        } else if (antennaType == Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT) {
            imageResIds = new int[]{R.drawable.install_guide_mini_dot_antenna7};
        } else if (antennaType == Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL) {
            imageResIds = new int[]{R.drawable.install_guide_traditional_antenna7, R.drawable.install_guide_traditional_antenna7_2};
        } else if (antennaType == Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN) {
            imageResIds = new int[]{R.drawable.install_built_in_antenna7};
        }

        // The adapter must be set before populateIndicators, because that method calls
        // setCurrentItem(0) on the pager.
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        populateIndicators();
        binding.viewPager.addOnPageChangeListener(this);
        startAutoScroll();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_install_guide_common6);

        // The title bar's icon and text both open the same tips dialog.
        binding.titleView.setRightImage(R.drawable.icon_remind, view -> onTipsClick(view));
        binding.titleView.setRightTitle(getString(R.string.dev2_tips), view -> onTipsClick(view));
    }

    /**
     * The null check keeps repeated calls from scheduling a second timer. Ticks run on the Timer's
     * own thread, so each tick posts its page change through runOnUiThread. The first tick comes
     * after 1000 ms and later ticks every 3000 ms.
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
                            // Each tick reads the page that is current now, so a manual swipe is
                            // respected. With two pages the sequence is 0, then 1 at 1 s, then
                            // back to 0 at 4 s. With one page, 0 equals count minus 1, so the
                            // pager stays on 0.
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
     * Cancelling and clearing the field lets a later startAutoScroll create a fresh timer.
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
        InstallGuideCommon7Activity.start(this, antennaType, connectType);
    }

    /**
     * Stops the timer when the activity is destroyed so no further page changes are posted to its
     * views.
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
        // The pager's page index matches the dot order, because populateIndicators adds one dot
        // per image in the same order. getChildAt returns null when there are no dots.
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
