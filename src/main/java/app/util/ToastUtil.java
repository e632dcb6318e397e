/*
 * Shows toasts from a string or a string resource, keeping one static Toast so that each new
 * message cancels the one before it.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
	protected static Toast toast;

	public static void showShortResource(Context context, int resId) {
		showToast(context, context.getString(resId), false);
	}

	public static void showShortText(Context context, String text) {
		showToast(context, text, false);
	}

	// longDuration 为 true 时居中显示
	private static void showToast(Context context, String text, boolean longDuration) {
		// A destroyed Activity shows nothing; any other context is used through its application
		// context.
		if(context instanceof Activity){
			if(((Activity)context).isDestroyed()){
				return;
			}
		}
		
		if (toast != null) {
			toast.cancel();
		}
		// Every variant uses LENGTH_LONG, including the Short methods; the flag changes only the
		// gravity.
		toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
		if (longDuration) {
			toast.setGravity(Gravity.CENTER, 0, 0);
		}
		toast.show();
	}

	public static void showLongResource(Context context, int resId) { 
		showToast(context, context.getString(resId), true);
	}

	public static void showLongText(Context context, String text) {
		showToast(context, text, true);
	}
}
