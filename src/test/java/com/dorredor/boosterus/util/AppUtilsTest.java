/*
 * Checks AppUtils' routing to the main screen by role, plus two lookups: antenna type by model
 * name and power level text by value. The routing tests sign in a user with one role, start a
 * plain HostActivity, call openMainScreen and read the next intent the application started. The
 * user and the activity stack are reset afterwards.
 */
package com.dorredor.boosterus.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brinolin.common.base.ActivityStack;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /** A plain screen to route from. */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void initParams() {
        }

        @Override
        protected void initViews() {
        }
    }

    @After
    public void tearDown() {
        UserSessionHelper.currentUser = null;
        ActivityStack.finishAll();
    }

    private String routeFor(String role) {
        UserBean user = new UserBean();
        user.setId("u1");
        user.setRole(role);
        UserSessionHelper.currentUser = user;
        // setup takes the host through create, start and resume, so it is in a state to start the
        // next activity.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppUtils.openMainScreen(host);
        // The intent is read from the application's shadow, which records activity starts made
        // through any of the app's activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void enterpriseUserGoesToEnterpriseMain() {
        assertEquals(MainEnterpriseActivity.class.getName(), routeFor("ENTERPRISE"));
    }

    @Test
    public void otherUsersGoToRegisteredUserMain() {
        assertEquals(MainRegisterUserActivity.class.getName(), routeFor("INDIVIDUAL"));
    }

    @Test
    public void antennaTypeFollowsTheOrderOfTheModelPatterns() {
        // F20GI-X and F20G-X share a prefix yet give different types, so the more specific pattern
        // has to match first. A second argument of MINI-DOT picks the type even for an unknown
        // model, while null or empty leaves the decision to the model name.
        assertEquals(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN, AppUtils.getAntennaTypeForModel("F20GI-X", null));
        assertEquals(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, AppUtils.getAntennaTypeForModel("F20G-X", ""));
        assertEquals(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI, AppUtils.getAntennaTypeForModel("F08GI", null));
        assertEquals(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN, AppUtils.getAntennaTypeForModel("C30BF-5S", null));
        assertEquals(Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT, AppUtils.getAntennaTypeForModel("X", "MINI-DOT"));
    }

    @Test
    public void powerLevelBandsBelowTheMax() {
        // max 70: [low, 50] Low, (50, 60] Medium, (60, 65] High, (65, 70] Max, outside Low
        assertEquals("Low", AppUtils.getPowerLevelText(RuntimeEnvironment.getApplication(), 70, 10, 50));
        // With max 70 and low 10: 55 falls in (50, 60] and gives Medium, 70 is the max itself and
        // gives Max, and 71 lies above the max and gives Low rather than Max.
        assertEquals("Medium", AppUtils.getPowerLevelText(RuntimeEnvironment.getApplication(), 70, 10, 55));
        assertEquals("Max", AppUtils.getPowerLevelText(RuntimeEnvironment.getApplication(), 70, 10, 70));
        assertEquals("Low", AppUtils.getPowerLevelText(RuntimeEnvironment.getApplication(), 70, 10, 71));
    }
}
