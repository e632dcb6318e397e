/*
 * Starts an Activity with FLAG_ACTIVITY_CLEAR_TOP, which finishes every activity above an existing
 * instance of the target in the task.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityNavigator {
    public static void startActivityClearTopSingleTop(Activity activity, Class<?> that){
        Intent intent = new Intent(activity, that);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //开启SingleTop模式
        activity.startActivity(intent);
    }
    public static void startActivityClearTop(Activity activity, Class<?> that){
        Intent intent = new Intent(activity, that);
        // setFlags replaces all flags. Without SINGLE_TOP, a standard-mode target that is already
        // in the task is itself finished and recreated; with SINGLE_TOP, that instance receives
        // onNewIntent instead.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
}
