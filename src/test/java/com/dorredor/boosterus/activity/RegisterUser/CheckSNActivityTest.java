/*
 * Opens the serial-check screen with a serial and a link type in the intent, then checks the head
 * text and the verification dialog. typeSuffix sets the last-three field and reads the title of
 * the latest dialog, so the dialog must appear from the text change alone. In both dialog tests
 * the negative button dismisses the dialog. After that, a match starts the connection-choice
 * screen and a mismatch starts nothing.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.brinolin.common.base.ActivityStack;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.session.UserSessionHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After a Bluetooth scan the user confirms the serial by typing its last three characters. */
@RunWith(RobolectricTestRunner.class)
public class CheckSNActivityTest {

    @Before
    public void setUp() {
        // a user who is not logged in (blank id), so neither enterprise nor support staff
        UserSessionHelper.currentUser = new UserBean();
    }

    @After
    public void tearDown() {
        ActivityStack.finishAll();
        // Cleared so the blank user does not stay visible to later test classes.
        UserSessionHelper.currentUser = null;
    }

    private CheckSNActivity open(String serial) {
        // The serial and the link type are both put in the intent before the screen is created.
        Intent intent = new Intent().putExtra("serialNumber", serial).putExtra("extra_link_type", "register_device");
        return Robolectric.buildActivity(CheckSNActivity.class, intent).setup().get();
    }

    private String typeSuffix(CheckSNActivity activity, String suffix) {
        ((EditText) activity.findViewById(R.id.edit_last_three)).setText(suffix);
        // The latest dialog is read straight after setText, with no click in between.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The title's id is looked up in app.R, not in the module's R.
        return ((TextView) dialog.findViewById(app.R.id.tv_dialog_title)).getText().toString();
    }

    @Test
    public void headShowsAllButTheLastThree() {
        CheckSNActivity activity = open("C0012ABC");
        // "C0012ABC" has eight characters; dropping the last three leaves the first five, "C0012".
        assertEquals("C0012", ((TextView) activity.findViewById(R.id.tv_sn_head)).getText().toString());
    }

    @Test
    public void matchingSuffixGoesOnToTheConnectionChoice() {
        CheckSNActivity activity = open("B0012ABC");
        assertEquals(activity.getString(R.string.verified_successfully), typeSuffix(activity, "ABC"));
        // On success the negative button is the one that moves the flow on.
        ShadowDialog.getLatestDialog().findViewById(app.R.id.btn_dialog_negative).performClick();
        // a consumer's serial that does not start with "C" chooses how the device connects
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectRegisterWayActivity.class.getName(), next.getComponent().getClassName());
        // The next screen gets the full serial under "SERIAL_NUMBER", a different key from the
        // "serialNumber" this screen was given.
        assertEquals("B0012ABC", next.getStringExtra("SERIAL_NUMBER"));
    }

    @Test
    public void otherSuffixOrCaseFails() {
        CheckSNActivity activity = open("C0012ABC");
        // Lower-case "abc" against "ABC" fails, so the test holds the comparison to be
        // case-sensitive.
        assertEquals(activity.getString(R.string.verified_failed), typeSuffix(activity, "abc"));
        ShadowDialog.getLatestDialog().findViewById(app.R.id.btn_dialog_negative).performClick();
        // Null means no activity was started after the failed check.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
