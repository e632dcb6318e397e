/*
 * Checks how the install guide routes a booster by antenna type and connect type, and walks each
 * guide step by step. launchGuide is called from a bare activity, and the intent it starts is read
 * back. Step 3 of the common guide is built with the two extras to see which step its next button
 * starts. The walk builds every started step from its intent, since Robolectric records started
 * activities without running them. ActivityStack is cleared after each test.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.Constants.DeviceAntennaType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.Screens;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon1Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon3Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon4Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon5Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon6Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon7Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideCommon.InstallGuideCommon2Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar1Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar2Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar3Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar4Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar5Activity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideWirelessCar.InstallGuideWirelessCar6Activity;
import com.dorredor.boosterus.activity.RegisterUser.LCDInstallGuide.LCDInstallGuideActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Install guide: the antenna type picks the path, and LCD boosters set up over Bluetooth get the LCD step. */
@RunWith(RobolectricTestRunner.class)
public class InstallGuideActivityTest {

    @After
    public void tearDown() {
        // Clears the activities the app's stack has kept, so none carries over to the next test.
        ActivityStack.finishAll();
    }

    /**
     * Answers the intent launchGuide starts for the given antenna type and connect type.
     */
    private Intent launch(DeviceAntennaType type, int connectType) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InstallGuideActivity.launchGuide(caller, type, connectType);
        return shadowOf(caller).getNextStartedActivity();
    }

    @Test
    public void antennaTypeChoosesTheGuide() {
        // A traditional antenna goes to the first common step with both extras passed on
        // unchanged.
        Intent common = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, 2);
        assertEquals(InstallGuideCommon1Activity.class.getName(), common.getComponent().getClassName());
        assertEquals(2, common.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));
        assertEquals(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, common.getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE"));

        // the wireless car guide gets connect type 0 for 2
        Intent car = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR, 2);
        assertEquals(InstallGuideWirelessCar1Activity.class.getName(), car.getComponent().getClassName());
        assertEquals(0, car.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));

        // An unknown type starts the guide's own chooser screen, keeping the connect type.
        Intent chooser = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN, 1);
        assertEquals(InstallGuideActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(1, chooser.getIntExtra("INSTALL_GUIDE_CONNECT_TYPE", -1));
    }

    /**
     * Builds common step 3 with the two extras and answers the intent its next button starts.
     */
    private Intent nextAfterStep3(DeviceAntennaType type, int connectType) {
        Intent intent = new Intent()
                .putExtra("INSTALL_GUIDE_ANTENNA_TYPE", type)
                .putExtra("INSTALL_GUIDE_CONNECT_TYPE", connectType);
        InstallGuideCommon3Activity step3 = Robolectric.buildActivity(InstallGuideCommon3Activity.class, intent).setup().get();
        step3.findViewById(R.id.btn_next).performClick();
        return shadowOf(step3).getNextStartedActivity();
    }

    @Test
    public void lcdStepOnlyForLcdBoostersWithoutNetwork() {
        // A built-in antenna with connect type 2 goes on to the LCD step.
        assertEquals(LCDInstallGuideActivity.class.getName(),
                nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN, 2).getComponent().getClassName());
        // With connect type 0 the same antenna skips the LCD step and goes to step 4.
        Intent toStep4 = nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN, 0);
        assertEquals(InstallGuideCommon4Activity.class.getName(), toStep4.getComponent().getClassName());
        Screens.save(Robolectric.buildActivity(InstallGuideCommon4Activity.class, toStep4).setup().get(), "install-guide-InstallGuideCommon4Activity");
        // A mini booster goes to step 4 even with connect type 2.
        assertEquals(InstallGuideCommon4Activity.class.getName(),
                nextAfterStep3(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI, 2).getComponent().getClassName());
    }

    /** Taps the step's visible "Next" button, as a user does, and opens the step it starts. */
    private Activity next(Activity step, Class<? extends Activity> expected) {
        // Looks the button up by its shown text, so the test follows what a user sees.
        ArrayList<View> found = new ArrayList<>();
        step.getWindow().getDecorView().findViewsWithText(found, step.getString(R.string.ru_next_step), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one match, so the tap is not ambiguous.
        assertEquals(1, found.size());
        found.get(0).performClick();
        // Takes the intent the tap started; it fails if the step started nothing.
        Intent intent = shadowOf(step).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The next step is built from that intent, so the extras carry on along the path.
        Activity opened = Robolectric.buildActivity(expected, intent).setup().get();
        Screens.save(opened, "install-guide-" + expected.getSimpleName());
        return opened;
    }

    @Test
    public void chooserWalksTheGuidesStepByStepToTheFinish() {
        // Connect type 2 reaches the chooser, and the traditional path below keeps it.
        Intent chooser = launch(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN, 2);
        InstallGuideActivity choose = Robolectric.buildActivity(InstallGuideActivity.class, chooser).setup().get();
        Screens.save(choose, "install-guide-chooser");

        // the traditional booster, set up without network: every common step and the LCD step
        choose.findViewById(R.id.bt_traditional).performClick();
        Intent first = shadowOf(choose).getNextStartedActivity();
        // The chooser sets the antenna type of the guide picked.
        assertEquals(DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL, first.getSerializableExtra("INSTALL_GUIDE_ANTENNA_TYPE"));
        Activity step = Robolectric.buildActivity(InstallGuideCommon1Activity.class, first).setup().get();
        Screens.save(step, "install-guide-InstallGuideCommon1Activity");
        step = next(step, InstallGuideCommon2Activity.class);
        step = next(step, InstallGuideCommon3Activity.class);
        // After step 3 the LCD step comes, and it is followed by step 5.
        step = next(step, LCDInstallGuideActivity.class);
        step = next(step, InstallGuideCommon5Activity.class);
        step = next(step, InstallGuideCommon6Activity.class);
        step = next(step, InstallGuideCommon7Activity.class);
        next(step, InstallGuideFinishActivity.class);

        // the wireless car booster: its own six steps, then the same finish screen
        choose.findViewById(R.id.bt_wireless_car).performClick();
        step = Robolectric.buildActivity(InstallGuideWirelessCar1Activity.class, shadowOf(choose).getNextStartedActivity()).setup().get();
        Screens.save(step, "install-guide-InstallGuideWirelessCar1Activity");
        step = next(step, InstallGuideWirelessCar2Activity.class);
        step = next(step, InstallGuideWirelessCar3Activity.class);
        step = next(step, InstallGuideWirelessCar4Activity.class);
        step = next(step, InstallGuideWirelessCar5Activity.class);
        step = next(step, InstallGuideWirelessCar6Activity.class);
        next(step, InstallGuideFinishActivity.class);
    }
}
