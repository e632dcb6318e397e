/*
 * Tests the picture browser, started with the imagelist extra and an optional position extra. The
 * first test checks that three paths at position 1 give a three-page pager showing page 1 and the
 * hint 2/3. The second asks ImageFileUtil to load one nonexistent path twice in a row and waits
 * until the second request's callback has fired, whether with success or failure. tearDown
 * finishes every activity on the stack.
 */
package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.ImageFileUtil;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AccountSession;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The picture list opens on the tapped photo and pages through all of them. */
@RunWith(RobolectricTestRunner.class)
public class BrowsePicListActivityTest {

    @After
    public void tearDown() {
        ActivityStack.finishAll();
    }

    @Test
    public void opensOnTheTappedPhoto() {
        // the extras BrowsePicListActivity.start puts in
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePicListActivity.class)
                .putExtra("position", 1)
                .putExtra("imagelist", new java.util.ArrayList<>(Arrays.asList("/pics/1.jpg", "/pics/2.jpg", "/pics/3.jpg")));
        BrowsePicListActivity activity = Robolectric.buildActivity(BrowsePicListActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        // One page per path in the imagelist extra.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Position 1 is zero-based in the pager but shown one-based in the hint: page 2 of 3.
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_position_hint)).getText().toString());
    }

    @Test
    public void secondDownloadOfAPictureStillLoadingReports() throws InterruptedException {
        // nanoTime makes the path different on every run, so no earlier run has loaded the same
        // path.
        String url = "/pics/missing-" + System.nanoTime();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowsePicListActivity.class)
                .putExtra("imagelist", new java.util.ArrayList<>(Arrays.asList(url)));
        BrowsePicListActivity activity = Robolectric.buildActivity(BrowsePicListActivity.class, intent).setup().get();
        // two downloads of one picture, the second asked before the first finishes (no such file, so both loads fail)
        int[] reports = new int[2];
        for (int i = 0; i < 2; i++) {
            // n holds a copy of i, so each callback counts into its own slot of reports, not a
            // shared loop variable.
            int n = i;
            ImageFileUtil.loadImageToCache(activity, url, new ImageLoader.ImageLoadCallback() {
                public void onSuccess(String path) { reports[n]++; }
                public void onFailure() { reports[n]++; }
            });
        }
        // Only reports[1] is awaited; the test fails if the second request's callback has not
        // fired once before waitFor gives up.
        assertTrue("the second download of " + url + " reported", AccountSession.waitFor(() -> reports[1] == 1));
    }
}
