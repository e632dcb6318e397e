/*
 * Checks the post editor's local publish checks by building the editor directly and calling its
 * click handler with stand-alone views carrying the ids of its buttons. The app's own application
 * class is replaced by a plain Application, so only the editor activity itself is set up. The
 * refusals are read from the latest toast.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.dorredor.boosterus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The publish checks of a post: text is needed when no media is attached, and at most four
 * pictures may be attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReleaseCheckTest {

    /**
     * Builds the editor through its full setup with an explicit intent and no extras.
     */
    private ReleaseActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReleaseActivity.class);
        return Robolectric.buildActivity(ReleaseActivity.class, intent).setup().get();
    }

    /**
     * A bare view with only an id; onClick is called with it directly, as if that button had been
     * tapped.
     */
    private static View button(ReleaseActivity activity, int id) {
        View view = new View(activity);
        view.setId(id);
        return view;
    }

    @Test
    public void emptyPostIsRefused() {
        ReleaseActivity activity = open();
        // Publishing with no text typed and no media attached.
        activity.onClick(button(activity, R.id.tv_top_right_title));
        assertEquals("Please enter the content!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fifthPictureIsRefused() {
        ReleaseActivity activity = open();
        for (int i = 0; i < 4; i++) {
            // Fills the media list up to the four-picture limit without going through the picker.
            activity.mediaPaths.add("/sdcard/p" + i + ".jpg");
        }
        // A fifth pick is refused before any picker opens.
        activity.onClick(button(activity, R.id.iv_photo));
        assertEquals("You can choose up to four pictures!", ShadowToast.getTextOfLatestToast());
    }
}
