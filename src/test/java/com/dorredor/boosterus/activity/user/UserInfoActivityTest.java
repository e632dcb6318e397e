package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.activity.common.model.UserProfileModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.bean.UserInfoBean;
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

/** Own profile: the new name and sex are sent, kept on the device, and the user stays signed in. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        ActivityStack.finishAll();
    }

    @Test
    public void savedNameAndSexAreKeptAndTheSessionStays() {
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).create().get();
        UserBean user = new UserBean();
        user.setId("u1");
        user.setName("Ann");
        user.setRole("INDIVIDUAL");
        UserManagerProvider.getInstance().saveUser(activity, user);
        activity.user = UserManagerProvider.getInstance().getCurrentUser(activity);
        List<String> sent = new ArrayList<>();
        activity.presenter.model = new UserProfileModel() {
            @Override
            public void updateUserInfo(String email, String nickName, Integer sex, String avatar, String password,
                                       ApiObserver<HttpResponse<String>> observer) {
                sent.add(nickName + "/" + sex);
                observer.onSuccess(new HttpResponse<>());
            }

            @Override
            public void getUserInfo(ApiObserver<HttpResponse<UserInfoBean>> observer) {
            }
        };

        activity.presenter.saveUserInfo("Ann B", 1);

        assertEquals("[Ann B/1]", sent.toString());
        assertTrue(UserSessionHelper.isLoggedIn(activity));
        assertEquals("Ann B", UserManagerProvider.getInstance().getCurrentUser(activity).getName());
        assertTrue(activity.isFinishing());
    }
}
