package com.dorredor.boosterus.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.NotificationSettingsModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Notification settings: a saved change sticks, a refused one puts the switches back. */
@RunWith(RobolectricTestRunner.class)
public class NotifyWarnActivityTest {

    private boolean refuse;

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        ActivityStack.finishAll();
    }

    @Test
    public void savedSettingSticksAndRefusedOneIsUndone() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setNoticeSetting("11");
        UserSessionHelper.currentUser = user;
        NotifyWarnActivity activity = Robolectric.buildActivity(NotifyWarnActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        activity.presenter.model = new NotificationSettingsModel() {
            @Override
            public void setNotifications2(String appCode, ApiObserver<HttpResponse<String>> observer) {
                sent.add(appCode);
                if (refuse) {
                    observer.onFailure(500, "refused");
                } else {
                    observer.onSuccess(new HttpResponse<>());
                }
            }
        };

        activity.presenter.updateNoticeSetting("11", "01");
        assertEquals("01", user.getNoticeSetting());
        assertFalse(activity.dataModel.isFlag1());
        assertTrue(activity.dataModel.isFlag2());
        assertEquals(activity.getString(R.string.set_success), ShadowToast.getTextOfLatestToast());

        refuse = true;
        activity.presenter.updateNoticeSetting("01", "00");
        assertEquals("[01, 00]", sent.toString());
        assertEquals("01", user.getNoticeSetting());
        assertTrue(activity.dataModel.isFlag2());
    }
}
