/*
 * Plays a list of video URLs in a ViewPager, one JzvdStd player per page, opened through start
 * with a starting index. initViews reads the list and index from the intent, and setupPager wires
 * the pager and the "n/total" hint. MyAdapter creates each player on first use, loads a poster
 * from the video URL and keeps the player in videoViews. Playback follows the pager and the
 * lifecycle: a page change releases all videos, dragging pauses the current one and settling
 * resumes it, onPause and onResume pause and resume it, and onDestroy releases everything.
 */
package com.dorredor.boosterus.activity.toolbox;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BrowseVideoListActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private Intent intent;
    private List<String> videoList = new ArrayList<>();
    private ViewPager viewPager;
    private TextView positionHint;
    private int position;
    /**
     * One player per URL, null until its page is first built; destroyItem detaches a player but
     * keeps it here.
     */
    private JzvdStd[] videoViews;

    private void setupPager() {
        this.positionHint = findViewById(R.id.tv_position_hint);
        this.viewPager = findViewById(R.id.viewPager);
        // No counter is shown for zero or one video.
        if (this.videoList.size() <= 1) {
            this.positionHint.setVisibility(View.GONE);
        } else {
            this.positionHint.setVisibility(View.VISIBLE);
            updatePositionHint(this.position);
        }
        this.videoViews = new JzvdStd[this.videoList.size()];
        this.viewPager.setAdapter(new MyAdapter());
        this.viewPager.setOnPageChangeListener(this);
        this.viewPager.setCurrentItem(this.position);
    }

    private void updatePositionHint(int position) {
        // One-based, so index 0 of 4 videos shows "1/4".
        this.positionHint.setText(String.format("%1$d/%2$d", position + 1, videoList.size()));
    }

    public static void start(Context activity, int position, List<String> videoUrls) {
        Intent intent = new Intent(activity, BrowseVideoListActivity.class);
        intent.putExtra("position", position);
        // Because of the cast, callers must pass a serializable List such as ArrayList.
        intent.putExtra("videolist", (Serializable) videoUrls);
        activity.startActivity(intent);
    }

    @Override
    protected void initViews() {
        this.intent = getIntent();
        videoList = (List<String>) getIntent().getSerializableExtra("videolist");
        position = intent.getIntExtra("position", 0);
        setupPager();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_browse_video_list);
    }

    public void onClickDownload(View view) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player once the screen is being destroyed.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Both skip when Jzvd.CURRENT_JZVD is null or its state equals 1.
        switch (state) {
            // A drag pauses the current video and the settle that follows resumes it; when the
            // page actually changes, onPageSelected releases all videos.
            case ViewPager.SCROLL_STATE_DRAGGING:
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state != 1) {
                    Jzvd.goOnPlayOnPause();
                }
                return;
            case ViewPager.SCROLL_STATE_SETTLING:
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state != 1) {
                    Jzvd.goOnPlayOnResume();
                    return;
                }
                return;
            default:
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updatePositionHint(position);
        this.position = position;
        // Releasing on every page change stops whatever the previous page was playing.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause and onResume set the same NORMAL_ORIENTATION and differ only in
        // FULLSCREEN_ORIENTATION (sensor landscape here, portrait on resume).
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        Jzvd.goOnPlayOnResume();
    }

    public class MyAdapter extends PagerAdapter {
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(BrowseVideoListActivity.this.videoViews[position]);
        }

        public int getCount() {
            return BrowseVideoListActivity.this.videoViews.length;
        }

        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each player is created once per page and reused when the pager re-adds that page.
            if (BrowseVideoListActivity.this.videoViews[position] == null) {
                JzvdStd player = new JzvdStd(BrowseVideoListActivity.this);
                String url = BrowseVideoListActivity.this.videoList.get(position);
                BrowseVideoListActivity.this.videoViews[position] = player;
                // The same URL is the source of both the poster image and the stream given to
                // setUp.
                ImageLoader.loadImageToViewSize(BrowseVideoListActivity.this, url, player.posterImageView);
                player.setUp(url, "", 0);
            }
            container.addView(BrowseVideoListActivity.this.videoViews[position]);
            return BrowseVideoListActivity.this.videoViews[position];
        }

        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
