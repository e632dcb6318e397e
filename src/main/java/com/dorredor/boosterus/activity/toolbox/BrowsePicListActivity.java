/*
 * Shows a list of image URLs full screen in a ViewPager, opened through start with a starting
 * index. initViews reads the index and list back from the intent, and setupPager wires the pager,
 * the "n/total" hint and the page listener. MyAdapter builds one TouchImageView per page on first
 * use and keeps it in imageViews, and tapping an image closes the screen. position follows the
 * selected page, so onClickDownload saves the image currently shown and cancelDownload cancels
 * that same download.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.util.ImageFileUtil;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TouchImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowsePicListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private Intent intent;
    private List<String> imageList = new ArrayList<>();
    private ViewPager viewPager;
    private TextView positionHint;
    /**
     * Index of the page on screen; it seeds setCurrentItem and is updated in onPageSelected.
     */
    private int position;
    /**
     * One slot per URL, null until its page is first built; slots are not cleared when a page
     * leaves the pager.
     */
    private ImageView[] imageViews;

    private void setupPager() {
        this.positionHint = findViewById(R.id.tv_position_hint);
        this.viewPager = findViewById(R.id.viewPager);
        // Zero or one image needs no counter.
        if (this.imageList.size() <= 1) {
            this.positionHint.setVisibility(View.GONE);
        } else {
            this.positionHint.setVisibility(View.VISIBLE);
            updatePositionHint(this.position);
        }
        // Sized here so that getCount and the view cache match the list length.
        this.imageViews = new ImageView[this.imageList.size()];
        this.viewPager.setAdapter(new MyAdapter());
        this.viewPager.setOnPageChangeListener(this);
        // Called after setAdapter so the pager already has pages to jump to.
        this.viewPager.setCurrentItem(this.position);
    }

    private void cancelDownload(DialogInterface dialogInterface) {
        // Uses the current page's URL, the same one that onClickDownload passed to
        // loadImageToCache.
        final String imageUrl = imageList.get(position);
        ImageFileUtil.cancelPending(this, imageUrl);
    }

    private void updatePositionHint(int position) {
        // Shows a one-based index, so position 2 of 5 images reads "3/5".
        this.positionHint.setText(String.format("%1$d/%2$d", position + 1, imageList.size()));
    }

    public static void start(Context activity, int position, List<String> imageUrls) {
        Intent intent = new Intent(activity, BrowsePicListActivity.class);
        intent.putExtra("position", position);
        // The cast means callers must pass a List that is Serializable, such as ArrayList, or a
        // ClassCastException is thrown here.
        intent.putExtra("imagelist", (Serializable) imageUrls);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        this.intent = getIntent();
        imageList = (List<String>) getIntent().getSerializableExtra("imagelist");
        position = intent.getIntExtra("position", 0);
        setupPager();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_browse_piclist);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void onClickDownload(View view) {
        // cancelDownload is given to the loading dialog as its callback, and it cancels the
        // pending download of this same URL.
        showLoading(dialog -> cancelDownload(dialog));
        ImageFileUtil.loadImageToCache(this, imageList.get(position), new ImageLoader.ImageLoadCallback() {
            @Override
            public void onFailure() {
                BrowsePicListActivity.this.dismissLoading();
                ToastUtil.showShortResource(BrowsePicListActivity.this, R.string.download_fail);
            }

            @Override
            public void onSuccess(String path) {
                BrowsePicListActivity.this.dismissLoading();
                ToastUtil.showShortText(BrowsePicListActivity.this, BrowsePicListActivity.this.getString(R.string.download_success) + ":" + path);
            }

        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updatePositionHint(position);
        this.position = position;
    }

    public class MyAdapter extends PagerAdapter {
        private void onBackClick(View view) {
            BrowsePicListActivity.this.onBackPressed();
        }

        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The view is only detached and stays in imageViews for reuse.
            container.removeView(BrowsePicListActivity.this.imageViews[position]);
        }

        public int getCount() {
            return BrowsePicListActivity.this.imageViews.length;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each image is loaded once per page; later visits re-add the cached view without
            // loading it again.
            if (BrowsePicListActivity.this.imageViews[position] == null) {
                TouchImageView imageView = new TouchImageView(BrowsePicListActivity.this);
                imageView.setOnClickListener(v -> onBackClick(v));
                BrowsePicListActivity.this.imageViews[position] = imageView;
                String url = BrowsePicListActivity.this.imageList.get(position);
                ImageLoader.loadImageFromActivity(BrowsePicListActivity.this, url, imageView);
                imageView.setBackgroundResource(R.color.transparent);
            }
            container.addView(BrowsePicListActivity.this.imageViews[position]);
            return BrowsePicListActivity.this.imageViews[position];
        }

        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return view == object;
        }

        // Zooms the image so that it fills the view's width when it is taller than the view
        private void fitImage(TouchImageView iv, Bitmap bitmap) {
            iv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                boolean fitted;

                @Override
                public boolean onPreDraw() {
                    if (!this.fitted) {
                        this.fitted = true;
                        float s = bitmap.getHeight() * (((float) iv.getWidth()) / ((float) bitmap.getWidth()));
                        if (((float) iv.getHeight()) < s) {
                            s = ((bitmap.getHeight() * (((float) iv.getWidth()) / ((float) bitmap.getWidth()))) / ((float) iv.getHeight())) / 1.0f;
                            iv.setZoom(s, 0.0f, 0.0f);
                            iv.setMinZoom(s);
                            iv.getViewTreeObserver().removeOnPreDrawListener(this);
                        }
                    }
                    return true;
                }
            });
        }
    }

}
