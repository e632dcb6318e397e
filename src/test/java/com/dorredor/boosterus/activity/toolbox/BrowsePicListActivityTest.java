package com.dorredor.boosterus.activity.toolbox;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;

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
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_position_hint)).getText().toString());
    }
}
