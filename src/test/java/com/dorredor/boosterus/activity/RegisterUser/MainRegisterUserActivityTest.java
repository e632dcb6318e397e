package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryFragment;
import com.dorredor.boosterus.activity.RegisterUser.Referral.ReferralMainFragment;
import com.dorredor.boosterus.databinding.ActivityRegisterUserMainBinding;
import com.dorredor.boosterus.databinding.LayoutRegisterUserTabNavigationBarBinding;
import com.dorredor.boosterus.fragment.MeFragment;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.fragment.RegisterUserToolsOrSupportFragment;
import com.dorredor.boosterus.widget.TabView;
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

    /** Each tab a customer sees turns the pager to a page of its own: devices, discovery, referral, support, me. */
    @Test
    public void eachVisibleTabOfACustomerOpensItsPage() {
        ActivityController<MainRegisterUserActivity> controller = Robolectric.buildActivity(MainRegisterUserActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = controller.get().findViewById(R.id.viewpager);
        LayoutRegisterUserTabNavigationBarBinding tabs = DataBindingUtil.<ActivityRegisterUserMainBinding>getBinding(
                ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0)).tabNavigationBar;
        Object[][] expected = {
                {tabs.tabHome, RegisterUserHomeFragment.class}, {tabs.tabProfile, DiscoveryFragment.class},
                {tabs.tabHidden, ReferralMainFragment.class}, {tabs.tabTwo, RegisterUserToolsOrSupportFragment.class},
                {tabs.tabOne, MeFragment.class}};
        for (Object[] tab : expected) {
            TabView view = (TabView) tab[0];
            assertEquals(View.VISIBLE, view.getVisibility());
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(view.isChecked());
            assertEquals(tab[1], ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass());
            Screens.save(controller.get(), "main-tab-" + ((Class<?>) tab[1]).getSimpleName());
        }
        assertEquals(View.GONE, tabs.tabMessages.getVisibility());
        assertEquals(View.GONE, tabs.tabService.getVisibility());
        controller.pause().stop().destroy();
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
