/*
 * Confirms that saving a customer task with nothing entered is refused with a toast. The test
 * signs in an agent through the static session and the user manager, then opens the task screen
 * for a room. It taps the top-right action and reads the latest toast, and tearDown clears the
 * static user afterwards.
 */
package com.dorredor.boosterus.activity.customersevice;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.dorredor.boosterus.SysApplication;

/**
 * C5: a customer task without its information is refused with "Task information cannot be empty".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SysApplication.class)
public class AddOrEditTaskActivityTest {

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
    }

    @Test
    public void emptyTaskIsRefused() {
        UserBean user = new UserBean();
        user.setId("agent1");
        user.setToken("token1");
        UserSessionHelper.currentUser = user;
        UserManagerProvider.getInstance().persistCurrentUser(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddOrEditTaskActivity.class);
        // Only the room id is passed. No task text is entered, which is the empty case under test.
        intent.putExtra("roomId", "room1");
        AddOrEditTaskActivity activity = Robolectric.buildActivity(AddOrEditTaskActivity.class, intent).setup().get();

        // In this screen the top-right title acts as the save action.
        activity.findViewById(R.id.tv_top_right_title).performClick();

        assertEquals("Task information cannot be empty", ShadowToast.getTextOfLatestToast());
    }
}
