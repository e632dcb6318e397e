package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Main screen of a registered user: the page id asked for picks the pager position. */
@RunWith(RobolectricTestRunner.class)
public class MainRegisterUserActivityTest {

    @Before
    public void setUp() {
        // a user who is not logged in (blank id), so neither enterprise nor support staff
        UserSessionHelper.currentUser = new UserBean();
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        UserSessionHelper.currentUser = null;
        // the screen sets Bluetooth up and keeps it for a consumer; later tests start from scratch
        BleUtil.getInstance(RuntimeEnvironment.getApplication()).destroy2();
    }

    private int positionFor(int page) {
        Intent intent = new Intent().putExtra("PAGE_INDEX", page);
        ActivityController<MainRegisterUserActivity> controller =
                Robolectric.buildActivity(MainRegisterUserActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        int position = ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem();
        controller.pause().stop().destroy();
        return position;
    }

    @Test
    public void pageIdMapsToPagerPosition() {
        assertEquals(0, positionFor(MainRegisterUserActivity.PAGE_HOME));
        assertEquals(2, positionFor(MainRegisterUserActivity.PAGE_DISCOVERY));
        // for a user who is not support staff the feedback page is the support page
        assertEquals(2, positionFor(MainRegisterUserActivity.PAGE_FEEDBACK));
        assertEquals(4, positionFor(MainRegisterUserActivity.PAGE_ORDER));
    }

    @Test
    public void ticketMessageOpensTheTicketsOfALoggedInUser() {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole("INDIVIDUAL");
        UserSessionHelper.currentUser = user;
        IMBaseMessage message = new IMBaseMessage();
        message.setConvrType(IMChatType.IM_CHAT_TICKET.getType());
        Intent intent = new Intent().putExtra("PAGE_INDEX", MainRegisterUserActivity.PAGE_IM).putExtra("IM_MESSAGE", message);
        ActivityController<MainRegisterUserActivity> controller =
                Robolectric.buildActivity(MainRegisterUserActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, ((ViewPager) controller.get().findViewById(R.id.viewpager)).getCurrentItem());
        List<String> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent() == null ? next.getAction() : next.getComponent().getClassName()));
        }
        assertTrue(started.toString(), started.contains(CustomerTicketActivity.class.getName()));
        controller.pause().stop().destroy();
    }
}
