// Stand-in for the styled-toast library (ui.toast.styled.StyledToast), not served by the package
// registry: only what the app uses. Each call builds a Toast with the message on a coloured rounded
// background (red error, green success, orange warning, blue alert, grey plain), with an optional icon.
package ui.toast.styled;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class StyledToast {

    private static final int ERROR_COLOR = Color.parseColor("#D50000");
    private static final int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static final int WARNING_COLOR = Color.parseColor("#FFA900");
    private static final int ALERT_COLOR = Color.parseColor("#3F51B5");
    private static final int NORMAL_COLOR = Color.parseColor("#353A3E");

    private StyledToast() {
    }

    public static Toast error(Context context, int message, int duration, boolean withIcon) {
        return error(context, context.getString(message), duration, withIcon);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? android.R.drawable.ic_delete : 0, ERROR_COLOR);
    }

    public static Toast success(Context context, int message, int duration, boolean withIcon) {
        return success(context, context.getString(message), duration, withIcon);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? android.R.drawable.checkbox_on_background : 0,
                SUCCESS_COLOR);
    }

    public static Toast warning(Context context, int message, int duration, boolean withIcon) {
        return warning(context, context.getString(message), duration, withIcon);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? android.R.drawable.ic_dialog_alert : 0, WARNING_COLOR);
    }

    public static Toast alert(Context context, int message, int duration, boolean withIcon) {
        return alert(context, context.getString(message), duration, withIcon);
    }

    public static Toast alert(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? android.R.drawable.ic_dialog_info : 0, ALERT_COLOR);
    }

    /** A plain (grey) toast; withIcon shows the app's icon. */
    public static Toast makeText(Context context, int message, int duration, boolean withIcon) {
        return makeText(context, context.getString(message), duration, withIcon);
    }

    public static Toast makeText(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, withIcon ? context.getApplicationInfo().icon : 0, NORMAL_COLOR);
    }

    /** Durations other than Toast.LENGTH_SHORT (0) and LENGTH_LONG (1), e.g. 5000 ms, show long. */
    private static Toast make(Context context, CharSequence message, int duration, int iconRes, int color) {
        int length = duration == Toast.LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        Toast toast = Toast.makeText(context, message, length);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (12 * density);
        layout.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(24 * density);
        layout.setBackground(background);
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            int size = (int) (24 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = padding;
            layout.addView(icon, params);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        text.setTextSize(16);
        layout.addView(text);
        toast.setView(layout);
        return toast;
    }
}
