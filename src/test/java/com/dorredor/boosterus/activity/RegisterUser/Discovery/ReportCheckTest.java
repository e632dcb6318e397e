/*
 * Checks that the report screen refuses a report with no type selected. It fills the static
 * current-user slot itself instead of signing in, builds the screen with the ids of a post and its
 * author, taps submit and polls for the refusal toast. The app's own application class is replaced
 * by a plain Application.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * A report needs a report type: submitting without one is refused with "select report".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportCheckTest {

    @Test
    public void reportWithoutTypeIsRefused() throws InterruptedException {
        // A user with only an id and a token, placed in the static slot the screen reads for the
        // signed-in user.
        UserBean user = new UserBean();
        user.setId("user1");
        user.setToken("token1");
        UserSessionHelper.currentUser = user;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class);
        // The reported post and its author, passed as the extras the screen reads.
        intent.putExtra("dynamicId", "post1");
        intent.putExtra("passiveUserId", "user2");
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();

        // Submits with no report type chosen.
        activity.findViewById(R.id.tv_top_right_title).performClick();

        String expected = activity.getString(R.string.select_report);
        // Polls up to 100 times, idling the main looper and sleeping 50 ms each time, so up to
        // about 5 seconds, and stops as soon as the expected toast appears.
        for (int i = 0; i < 100 && !expected.equals(ShadowToast.getTextOfLatestToast()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        // Clears the static user slot so later tests in the same process do not see it.
        UserSessionHelper.currentUser = null;
    }
}
