/*
 * Static helpers shared across the app: they start intents for mail, dialing, web pages and a
 * social page, open the login or main screen depending on the session, show hint dialogs, keep
 * per-customer and per-order text drafts in preferences, and sort device models and power or
 * signal readings into labels and colors. The class holds no state of its own. It works only from
 * its arguments, preference storage through PrefsUtil, and Android resources. The hint dialogs all
 * end in two builders, and the main-screen openers all end in three methods that branch on whether
 * the session is an enterprise user. Draft saves read the stored value first, so they write,
 * remove or post an event only when something actually changed.
 */
package com.dorredor.boosterus.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.ObservableInt;

import com.chad.library.PullToRefreshRecyclerView;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.MainEnterpriseActivity;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.user.LoginActivity;
import com.dorredor.boosterus.session.UserSessionHelper;

import app.util.Logger;
import app.util.PrefsUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AppUtils {

    private static final String CUSTOMER_DRAFT_KEY = "CUSTOMER_DRAFT";
    private static final String SUPPORT_DRAFT_KEY = "SUPPORT_DRAFT";

    /**
     * Wraps the address in a mailto URI for ACTION_SENDTO. Any failure to start, such as no app
     * handling the intent, is caught and printed, so the caller is never told whether mail opened.
     */
    public static void sendEmail(Context context, String toEmail) {
        try {
            Uri emailUri = Uri.parse("mailto: " + toEmail);
            Intent intent = new Intent(Intent.ACTION_SENDTO, emailUri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the draft under the prefix plus id and compares it with the stored value first, so an
     * unchanged draft causes no write. Empty or null content removes the key, but only if
     * something non-empty was stored. For example, saving "" over "" does nothing, while saving
     * "hi" over "" writes "hi".
     */
    public static void saveCustomerDraft(Context context, String id, String content) {
        String oldContent = getCustomerDraft(context, id);
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(oldContent)) {
                PrefsUtil.remove(context, "CUSTOMER_DRAFT" + id);
            }
        } else if (!TextUtils.equals(oldContent, content)) {
            PrefsUtil.putString(context, "CUSTOMER_DRAFT" + id,
                    TextUtils.isEmpty(content) ? "" : content);
        }

    }

    /**
     * Works like saveCustomerDraft, but the key joins both ids with no separator, so ("1","23")
     * and ("12","3") share the key "SUPPORT_DRAFT123". Only a real removal or write posts
     * EventMessage 1537 on the default EventBus, so subscribers hear about changes and not about
     * repeated saves of the same text.
     */
    public static void saveSupportDraft(Context context, String customerId, String orderId, String content) {
        String oldContent = getSupportDraft(context, customerId, orderId);
        if (TextUtils.isEmpty(content)) {
            if (!TextUtils.isEmpty(oldContent)) {
                PrefsUtil.remove(context, "SUPPORT_DRAFT" + customerId + orderId);
                EventBus.getDefault().post(new EventMessage(1537));
            }
        } else if (!TextUtils.equals(oldContent, content)) {
            PrefsUtil.putString(context, "SUPPORT_DRAFT" + customerId + orderId,
                    TextUtils.isEmpty(content) ? "" : content);
            EventBus.getDefault().post(new EventMessage(1537));

        }

    }

    /**
     * Single-line hint with the layout's default gravity, routed through the two-line variant with
     * the second line turned off.
     */
    public static void showHintDialog(Context ctx, @StringRes int hint) {
        showTwoLineHintDialog(ctx, hint, false, 0);
    }

    public static void showHintDialogAligned(Context ctx, @StringRes int hint, boolean alignCenter) {
        showFullHintDialog(ctx, hint, false, 0, alignCenter);
    }

    public static void showTwoLineHintDialog(Context ctx, @StringRes int hint, boolean twoLine, @StringRes int secondHint) {
        showFullHintDialog(ctx, hint, twoLine, secondHint, false);
    }

    /**
     * The twoLine flag picks the layout, and tv_content1 is looked up only in the two-line case,
     * so secondHint is ignored when twoLine is false.
     */
    public static void showFullHintDialog(Context ctx, @StringRes int hint, boolean twoLine, @StringRes int secondHint, boolean alignCenter) {
        AlertDialog mDialog = new AlertDialog.Builder(ctx).create();
        View view = LayoutInflater.from(ctx).inflate(twoLine ? R.layout.dialog_hint1 : R.layout.dialog_hint, null);
        ImageButton ibClose = view.findViewById(R.id.ibtn_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (alignCenter) {
            tvContent.setGravity(Gravity.CENTER);
        }
        tvContent.setText(ctx.getString(hint));
        if (twoLine) {
            TextView tvContent2 = view.findViewById(R.id.tv_content1);
            if (alignCenter) {
                tvContent2.setGravity(Gravity.CENTER);
            }
            // secondHint is a string resource id, so this uses the setText(int) overload, which
            // resolves the resource.
            tvContent2.setText(secondHint);
        }
        // show comes before setContentView because an AlertDialog installs its own layout when it
        // is first created, and that would replace a view set earlier.
        mDialog.show();
        mDialog.setContentView(view);
        // Back press may dismiss the dialog, but a tap outside may not; the close button is the
        // other way out.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        // The window exists once the dialog has been shown, so the custom background can be
        // applied here.
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.hint_dialog_bg);
        ibClose.setOnClickListener(view1 -> mDialog.dismiss());

    }

    /**
     * Same as the single-line resource variant, but takes literal text instead of a resource id.
     */
    public static void showTextHintDialog(Context ctx, String hint) {
        showTextHintDialogAligned(ctx, hint, false);
    }

    /**
     * Mirrors the single-line path of showFullHintDialog, including the show-then-setContentView
     * order, with the text set directly.
     */
    public static void showTextHintDialogAligned(Context ctx, String hint, boolean alignCenter) {
        AlertDialog mDialog = new AlertDialog.Builder(ctx).create();
        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_hint, null);
        ImageButton ibClose = view.findViewById(R.id.ibtn_close);
        TextView tvContent = view.findViewById(R.id.tv_content);
        if (alignCenter) {
            tvContent.setGravity(Gravity.CENTER);
        }
        tvContent.setText(hint);
        mDialog.show();
        mDialog.setContentView(view);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawableResource(R.drawable.hint_dialog_bg);
        ibClose.setOnClickListener(view1 -> mDialog.dismiss());
    }

    public static void openActivity(Context context, Class<?> targetClazz) {
        Intent intent = new Intent(context, targetClazz);
        context.startActivity(intent);
    }

    /**
     * The result comes back to the given activity's onActivityResult, tagged with requestCode.
     */
    public static void openActivityForResult(Activity context, int requestCode, Class<?> targetClazz) {
        Intent intent = new Intent(context, targetClazz);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * A number that contains hyphens is treated as an international form. A leading "+" is added
     * if missing and the hyphens are removed, so "1-800-555" becomes "+1800555". A number without
     * hyphens passes through unchanged. ACTION_DIAL only opens the dialer with the number filled
     * in. Exceptions, including one from a null number, are caught and printed.
     */
    public static void dialPhone(Context context, String phoneNumber) {
        try {
            if (phoneNumber.contains("-")) {
                if (!phoneNumber.startsWith("+")) {
                    phoneNumber = "+" + phoneNumber;
                }

                phoneNumber = phoneNumber.replaceAll("-", "");
            }

            Uri phoneUri = Uri.parse("tel: " + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_DIAL, phoneUri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The field is emptied before autoRefresh is triggered, so a refresh that reads the field sees
     * it blank.
     */
    public static void clearTextAndRefresh(EditText et, PullToRefreshRecyclerView refreshView) {
        et.setText("");
        refreshView.autoRefresh();
    }

    /**
     * Works in two stages. First a non-empty antennaType is checked by substring in a fixed order,
     * and the first match wins: "MINI DOT" contains "DOT", so it gives the DOT type and not MINI.
     * "ZOOM" maps to the same type as "MINI". An antennaType with no match, or an empty one, falls
     * through to the model patterns.
     */
    public static Constants.DeviceAntennaType getAntennaTypeForModel(String model, String antennaType) {
        Logger.error("getAntennaType4Model", "deviceModel-->" + model);
        if (!TextUtils.isEmpty(antennaType)) {
            Logger.error("getAntennaType4Model", "installtype-->" + antennaType);

            if (antennaType.contains("DOT")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI_DOT;
            } else if (antennaType.contains("SL")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL;
            } else if (antennaType.contains("PLUS")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN;
            } else if (antennaType.contains("MINI")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI;
            } else if (antennaType.contains("ZOOM")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI;
            } else if (antennaType.contains("CAR")) {
                return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR;
            }

        }
        // The patterns are tried from most to least specific, because a model such as "F08GI" also
        // matches the later ones. Tracing examples: "F08GI-X" gives MINI, "F20GI" gives BUILTIN
        // (it would also match traditional), "F20G" gives TRADITIONAL, "C30G" gives WIRELESS_CAR,
        // and anything else gives UNKNOWN. matches() needs the whole string, and the trailing ".*"
        // allows any suffix.
        Pattern miniAntennaPattern = Pattern.compile("^(F08GI).*");
        Pattern builtinInternalAntennaPattern = Pattern.compile("^[F]\\d*(GI).*");
        Pattern traditionalAntennaPattern = Pattern.compile("^[F]\\d*[G].*");
        Pattern wirelessAntennaPattern = Pattern.compile("^[C]\\d*[G].*");

        Matcher m = miniAntennaPattern.matcher(model);
        if (m.matches()) {
            return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_HIBOOSTER_MINI;
        }
        m = builtinInternalAntennaPattern.matcher(model);
        if (m.matches()) {
            return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_BUILTIN;
        }
        m = traditionalAntennaPattern.matcher(model);

        if (m.matches()) {
            return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_TRADITIONAL;
        }

        m = wirelessAntennaPattern.matcher(model);

        if (m.matches()) {
            return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_WIRELESS_CAR;
        }
        return Constants.DeviceAntennaType.INSTALL_GUIDE_ANTENNA_TYPE_UNKNOWN;
    }

    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static String getCurrentProcessName(Context context) {

        // Scans the running app processes for the entry whose pid equals this process's and
        // returns its name, or null if none is listed.
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * Defaults to "" so that callers, including saveCustomerDraft's comparison, get an empty
     * string instead of null when no draft exists.
     */
    public static String getCustomerDraft(Context context, String id) {
        return PrefsUtil.getStringWithDefault(context, "CUSTOMER_DRAFT" + id, "");
    }

    /**
     * Returns a new ObservableInt that holds the sum at call time. It is not bound to the inputs,
     * so later changes to them do not update it. With no arguments it holds 0, and int addition
     * wraps on overflow.
     */
    public static ObservableInt sumObservableInts(ObservableInt... items) {
        ObservableInt sum = new ObservableInt(0);
        for (ObservableInt i : items) {
            sum.set(sum.get() + i.get());
        }
        return sum;
    }

    /**
     * Must build the same concatenated key as saveSupportDraft, or stored drafts would not be
     * found.
     */
    public static String getSupportDraft(Context context, String customerId, String id) {
        return PrefsUtil.getStringWithDefault(context, "SUPPORT_DRAFT" + customerId + id, "");
    }

    /**
     * Uri.parse does not validate the URL, so a bad or unhandled URL shows up only when
     * startActivity throws, and that is caught and printed.
     */
    public static void openUrl(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Starts from the web address. If the native app package is installed, the URL is swapped for
     * an app deep link, and the installed version code, compared with a fixed threshold, picks one
     * of two link forms. NameNotFoundException means the app is absent, so the web address is
     * kept.
     */
    public static void openFacebookPage(Context context, String pageId) {
        String facebookUrl = "https://www.facebook.com/" + pageId;

        try {
            PackageManager packageManager = context.getPackageManager();


            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            facebookUrl = versionCode >= 3002850 ? "fb://facewebmodal/f?href=" + facebookUrl : "fb://page/" + pageId;
        } catch (PackageManager.NameNotFoundException e) {
            // Facebook app not installed: keep the web URL
        }
        // If the deep link cannot be started, the code falls back to openUrl with the plain web
        // address, and that call catches its own errors.
        try {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
            facebookIntent.setData(Uri.parse(facebookUrl));
            context.startActivity(facebookIntent);
        } catch (Exception e) {
            openUrl(context, "https://www.facebook.com/" + pageId);
        }
    }

    public static void openLoginScreen(Context context) {
        openActivity(context, LoginActivity.class);
    }

    /**
     * Passes clearTop false, unlike the code and message variants below, which pass true.
     */
    public static void openMainScreen(BaseActivity context) {
        openMainScreenWithFlag(context, false);
    }

    public static void openMainScreenWithCode(BaseActivity context, int navigationCode) {
        openMainScreenWithCodeFlag(context, navigationCode, true);
    }

    public static void openMainScreenWithMessage(BaseActivity context, int navigationCode, IMBaseMessage message) {
        openMainScreenWithMessageFlag(context, navigationCode, message, true);
    }

    /**
     * A non-enterprise session goes to the registered-user main screen with the page code and
     * optional message. The enterprise screen receives the code and flag, but the message is
     * dropped.
     */
    public static void openMainScreenWithMessageFlag(BaseActivity context, int navigationCode, IMBaseMessage message, boolean clearTop) {
        if (!UserSessionHelper.isEnterpriseUser(context)) {
            MainRegisterUserActivity.launchAtPageWithFlag(context, navigationCode, message, clearTop);
        } else {
            MainEnterpriseActivity.openMainAtPage(context, navigationCode, clearTop);
        }

    }

    /**
     * Same branch as the message variant, with a null message for the registered-user screen.
     */
    public static void openMainScreenWithCodeFlag(BaseActivity context, int navigationCode, boolean clearTop) {
        if (!UserSessionHelper.isEnterpriseUser(context)) {
            MainRegisterUserActivity.launchAtPageWithFlag(context, navigationCode, null, clearTop);
        } else {
            MainEnterpriseActivity.openMainAtPage(context, navigationCode, clearTop);
        }

    }

    /**
     * No page code is given, so the registered-user side calls launchFirstPage and the enterprise
     * side calls openMainKeepingPage.
     */
    public static void openMainScreenWithFlag(BaseActivity context, boolean clearTop) {
        if (!UserSessionHelper.isEnterpriseUser(context)) {
            MainRegisterUserActivity.launchFirstPage(context, clearTop);
        } else {
            MainEnterpriseActivity.openMainKeepingPage(context, clearTop);
        }

    }

    /**
     * Exact, case-sensitive match against a fixed list. A suffixed name counts only if it is
     * listed. Null or empty gives false.
     */
    public static boolean isFiveSeriesModel(String modelName) {
        if (TextUtils.isEmpty(modelName)) return false;
        return modelName.equals("TIO-5S")
                || modelName.equals("TIO30-5S")
                || modelName.equals("C30BF-5S")
                || modelName.equals("C30BF-5S-OTW")
                || modelName.equals("C30BF-5S-RV")
                || modelName.equals("C30BF-5SEU")
                || modelName.equals("C30BF-5SEU-OTW")
                || modelName.equals("C30BF-5SEU-RV")
                ;
    }

    /**
     * Prefix match, so any suffix after one of the listed bases counts, such as "DS17T-CW-X".
     */
    public static boolean isDsCwModel(String modelName) {
        if (TextUtils.isEmpty(modelName)) return false;
        return modelName.startsWith("DS17T-CW")
                || modelName.startsWith("DS18T-CW")
                || modelName.startsWith("DS13T-CW");
    }


    /**
     * Both the input and every listed literal go through StringUtil.removeExtraHyphens before
     * equals, so the comparison is made on the normalized forms. The literals are normalized again
     * on every call.
     */
    public static boolean isC27OrC30Model(String modelName) {


        modelName = StringUtil.removeExtraHyphens(modelName);


        return modelName.equals(StringUtil.removeExtraHyphens("C27GS-5STRUCK"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-5STruck"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-5SRV"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-5SBTW"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-5S"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-3SBTW"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27G-3S"))
                || modelName.equals(StringUtil.removeExtraHyphens("C27-5S"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5S"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5S-OTW"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5S-RV"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5SEU"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5SEU-OTW"))
                || modelName.equals(StringUtil.removeExtraHyphens("C30BF-5SEU-RV"))
                ;
    }

    /**
     * The bands are measured back from the maximum and closed at the top. [low, max-20] gives
     * entry 0, (max-20, max-10] gives 1, (max-10, max-5] gives 2 and (max-5, max] gives 3. Any
     * other value, below low or above max, also gives entry 0. With max 30 and low 0, the values
     * 10, 15, 22, 27 and 31 give 0, 1, 2, 3 and 0. The resource array needs at least four entries.
     */
    public static String getPowerLevelText(Context ctx, float powerMaxLevel, float lowThreshold, float actualPowerLevel) {
        final float mediumThreshold = powerMaxLevel - 20f;
        final float highThreshold = powerMaxLevel - 10f;
        final float maxThreshold = powerMaxLevel - 5f;
        if (actualPowerLevel >= lowThreshold && actualPowerLevel <= mediumThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[0];
        } else if (actualPowerLevel > mediumThreshold && actualPowerLevel <= highThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[1];
        } else if (actualPowerLevel > highThreshold && actualPowerLevel <= maxThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[2];
        } else if (actualPowerLevel > maxThreshold && actualPowerLevel <= powerMaxLevel) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[3];
        }
        return ctx.getResources().getStringArray(R.array.device_power_level)[0];
    }

    /**
     * Uses offsets 18 and 8 with bands closed at the bottom. Below low gives 0, and everything at
     * or above max-8, including values past max, gives 3. With max 30 and low 5, the values 3, 5,
     * 12, 25 and 35 give 0, 1, 2, 3 and 3.
     */
    public static String getSignalLevelText(Context ctx, float powerMaxLevel, float lowThreshold, float actualPowerLevel) {
        final float mediumThreshold = powerMaxLevel - 18f;
        final float highThreshold = powerMaxLevel - 8f;

        if (actualPowerLevel < lowThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[0];
        } else if (actualPowerLevel >= lowThreshold && actualPowerLevel < mediumThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[1];
        } else if (actualPowerLevel >= mediumThreshold && actualPowerLevel < highThreshold) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[2];
        } else if (actualPowerLevel >= highThreshold && actualPowerLevel <= powerMaxLevel) {
            return ctx.getResources().getStringArray(R.array.device_power_level)[3];
        }
        return ctx.getResources().getStringArray(R.array.device_power_level)[3];
    }

    /**
     * Same bands and thresholds as getSignalLevelText, so the text and color agree for a given
     * reading. Each band returns a fixed ARGB literal, and the last one covers everything at or
     * above max-8.
     */
    public static int getSignalLevelColor(Context ctx, float powerMaxLevel, float lowThreshold, float actualPowerLevel) {
        final float mediumThreshold = powerMaxLevel - 18f;
        final float highThreshold = powerMaxLevel - 8f;

        if (actualPowerLevel < lowThreshold) {
            return 0xFFFD9408;
        } else if (actualPowerLevel >= lowThreshold && actualPowerLevel < mediumThreshold) {
            return 0xFFFFCA28;
        } else if (actualPowerLevel >= mediumThreshold && actualPowerLevel < highThreshold) {
            return 0xFF00CC65;
        }
        return 0xFF00952F;
    }

    /**
     * Focus is requested first so the keyboard attaches to this field. The keyboard call is made
     * only when the view's context is a BaseActivity itself, so a wrapped context gets focus but
     * no keyboard.
     */
    public static void focusAndShowKeyboard(EditText editText) {
        editText.requestFocus();
        if (editText.getContext() instanceof BaseActivity) {
            ((BaseActivity) editText.getContext()).showKeyboard(editText);
        }
    }

    /**
     * Builds this package's launcher intent with CLEAR_TOP, so if the launch activity is already
     * in the task, the activities above it are finished when it is started.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public static void relaunchApp(Context context) {
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(mStartActivity);

    }

}
