/*
 * No-op button callbacks; subclasses override only the ones they handle.
 */
package app.dialog;

import android.view.View;

public class DialogClickListener {
    public void onPositiveClick(View v) {
    }

    public void onNegativeClick(View v) {
    }
}
