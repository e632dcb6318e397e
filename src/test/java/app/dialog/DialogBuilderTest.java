/*
 * Drives the app's dialog classes under Robolectric on a fully set-up Activity. Each test checks
 * the texts and visibility of the dialog's views after it is shown, then checks what clicks do.
 * Every test builds its own activity, so no dialog state carries over from one test to the next.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogBuilderTest {

    @Test
    public void showsTextsAndReportsThePositiveClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Slot 0 records the positive callback and slot 1 the negative one. An array is used
        // because the anonymous listener can capture only effectively final locals.
        final boolean[] clicked = {false, false};
        DialogBuilder dialog = new DialogBuilder(activity, new DialogClickListener() {
            @Override
            public void onPositiveClick(View v) {
                clicked[0] = true;
            }

            @Override
            public void onNegativeClick(View v) {
                clicked[1] = true;
            }
        }).setTitle("Delete?").setSubTitle("It cannot be undone");
        dialog.show();
        assertTrue(dialog.isShowing());
        View positive = dialog.getPositiveButton();
        // The title and subtitle views are reached through the positive button's root view.
        View root = positive.getRootView();
        assertEquals("Delete?", ((TextView) root.findViewById(R.id.tv_dialog_title)).getText().toString());
        assertEquals("It cannot be undone", ((TextView) root.findViewById(R.id.tv_dialog_sub_title)).getText().toString());
        // an empty tip hides its row, and an unset button text falls back to the default
        assertEquals(View.GONE, root.findViewById(R.id.tv_dialog_tip).getVisibility());
        assertEquals(activity.getString(R.string.dialog_positive), ((TextView) positive).getText().toString());
        // A positive click must fire only onPositiveClick and must also dismiss the dialog.
        positive.performClick();
        assertTrue(clicked[0]);
        assertFalse(clicked[1]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void singleButtonModeHidesThePositiveButton() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogBuilder dialog = DialogBuilder.create(activity).setMessage("Saved").setSingleButton(true);
        dialog.show();
        // In single-button mode the negative button stays shown, and the message set through
        // setMessage appears in the title view.
        assertEquals(View.GONE, dialog.getPositiveButton().getVisibility());
        assertEquals("Saved", ((TextView) dialog.getNegativeButton().getRootView().findViewById(R.id.tv_dialog_title)).getText().toString());
        // Clicking the remaining button must dismiss the dialog.
        dialog.getNegativeButton().performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loadingMessageHidesAnEmptyText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MessageDialog loading = new MessageDialog(activity);
        // An empty message still shows the dialog but hides the text row. The later non-empty call
        // on the same dialog shows the row again, so visibility is set anew on each call.
        loading.showMessage("");
        assertTrue(loading.isShowing());
        assertEquals(View.GONE, loading.findViewById(R.id.tv_message).getVisibility());
        loading.showMessage("Loading");
        assertEquals(View.VISIBLE, loading.findViewById(R.id.tv_message).getVisibility());
    }
}
