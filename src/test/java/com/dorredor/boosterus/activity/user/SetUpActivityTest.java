package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.activity.common.model.UserSessionModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Settings: log-out tells the server and ends the session on the device at once. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        ActivityStack.finishAll();
    }

    @Test
    public void logoutEndsTheSession() {
        SetUpActivity activity = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        UserManagerProvider.getInstance().saveUser(activity, user);
        assertTrue(UserSessionHelper.isLoggedIn(activity));
        List<String> calls = new ArrayList<>();
        activity.presenter.model = new UserSessionModel() {
            @Override
            public void logout2(ApiObserver<HttpResponse<String>> observer) {
                calls.add("logout");
            }
        };

        activity.presenter.logout();

        assertEquals(1, calls.size());
        assertFalse(UserSessionHelper.isLoggedIn(activity));
    }
}
