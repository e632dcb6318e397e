/*
 * Base RxJava observer that ties each network request to a tag in DisposableManager and to the
 * hosting BaseActivity, then turns every outcome into either onSuccess or onFailure for
 * subclasses. Control runs onSubscribe (register the tag, call onStart), then onNext or onError,
 * then onComplete. onNext and onError both send failures to handleError, which maps a numeric code
 * to a localized message, toasts it through showToast and then calls onFailure. Every callback
 * first checks whether a BaseActivity context is destroyed and stops silently if so. The
 * per-instance toggles showToastEnabled and ignoredCodes are read only by showToast, so subclasses
 * should set them before a failure arrives.
 */
package com.dorredor.boosterus.http1;

import android.content.Context;

import androidx.annotation.NonNull;

import app.network.DisposableManager;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.toolbox.ConfigureDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.StringUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class ApiObserver<T> implements Observer<T> {

    /**
     * Used for string lookups and toasts; when it is a BaseActivity it also receives the request
     * tag and is checked for destruction before any callback reaches subclass code.
     */
    protected Context context;
    protected boolean showToastEnabled = true;
    /**
     * Key under which this observer's Disposable is stored in DisposableManager; it is assigned in
     * onSubscribe and used by onError and onComplete to dispose and remove the entry, so it is
     * null before subscription.
     */
    public String requestTag;

    /**
     * Stays null until addIgnoredCodes is first called, and showToast treats null as an empty
     * list; duplicates are harmless because only contains is checked.
     */
    private List<Integer> ignoredCodes = null;
    /**
     * 过滤某些状态码，不进行toast提示
     */
    protected void addIgnoredCodes(int... codes) {
        if (ignoredCodes == null) {
            ignoredCodes = new ArrayList<>();
        }
        // Only toasts routed through showToast are suppressed; onFailure still receives these
        // codes, and the 401 branch shows its toast directly, so this list does not affect it.
        for (int code : codes) {
            ignoredCodes.add(code);
        }
    }
    /**
     * Turns off every toast routed through showToast for this observer; the 401 toast and the
     * logout it triggers still happen.
     */
    protected void disableToast() {
        this.showToastEnabled = false;
    }

    /**
     * Receives the raw emitted value rather than the unwrapped HttpResponse, so a Response
     * carrying an HttpResponse body arrives still wrapped.
     */
    public abstract void onSuccess(T result);


    /**
     * Called from onSubscribe before any result arrives, and skipped when the BaseActivity is
     * already destroyed.
     */
    public abstract void onStart();

    /**
     * For codes the switch maps, msg is the message handleError was given, not the localized text
     * that was toasted.
     */
    public abstract void onFailure(int code, String msg);

    public ApiObserver(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // A fresh tag per subscription; the activity records it before the destroyed check, so a
        // destroyed activity still gets the tag but onStart is not called.
        requestTag = DisposableManager.nextId();
        DisposableManager.add(requestTag, d);
        if (context instanceof BaseActivity) {
            ((BaseActivity)context).addRequestTag(requestTag);
            if (((BaseActivity) context).isDestroyed()) {
                return;
            }
        }
        onStart();
    }


    @Override
    public final void onNext(T value) {
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isDestroyed()) {
                return;
            }
        }
        // The HttpResponse comes either from a Retrofit Response body or from the value itself;
        // any other type leaves response null, which counts as success. For example, a body with
        // code 200 goes to onSuccess, while code 2003 goes to handleError(2003, data_error), so
        // the server's own message is not forwarded from here.
        HttpResponse response = null;
        try {
            if (value instanceof Response && ((Response)value).body() instanceof HttpResponse) {
                response = (HttpResponse) ((Response)value).body();
            } else if (value instanceof HttpResponse) {
                response = (HttpResponse) value;
            }
            if (response != null && response.getCode() != HttpApi.SUCCESS_CODE) {
                if (context != null) {
                    handleError(response.getCode(), context.getString(R.string.data_error));
                }
            }
            else {
                onSuccess(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (context != null) {
                handleError(0, context.getString(R.string.data_error));
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        // Disposed before the destroyed check, so the DisposableManager entry is removed even when
        // no callback will run.
        DisposableManager.disposeAndRemove(requestTag);
        e.printStackTrace();     //打印异常信息
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isDestroyed()) {
                return;
            }
        }

        if (e instanceof HttpException) {
            //获取到服务器去的错误信息
            Response<?> response = ((HttpException) e).response();
            try {
                String json = response.errorBody().string();
                HttpResponse httpResponse = JSON.parseObject(json, HttpResponse.class);
                handleError(httpResponse.getCode(), httpResponse.getMsg());
            } catch (Exception parseError) {
                parseError.printStackTrace();
                if (context != null) {
                    handleError(response.code(), context.getString(R.string.network_connect_error));
                }
            }
        }
        else if (e instanceof SocketTimeoutException) {
            //连接超时
            if (context != null) {
                // Timeouts report code 0, which reaches the default branch of handleError.
                handleError(0, context.getString(R.string.net_time_out));
            }
        } else if (e instanceof ConnectException) {
            //连接错误
            handleError(40004, context.getString(R.string.network_connect_error));
        } else {
            //未知错误
            if (context != null) {
                // Connection failures and any other throwable use code 40004. The default branch
                // of handleError skips its first toast for 40004, so only the device-screen rule
                // decides whether it is shown.
                handleError(40004, context.getString(R.string.network_connect_error));
            }
        }
    }

    @Override
    public final void onComplete () {
        // Releases the subscription on normal completion; onNext does not dispose, so only
        // completion or an error removes the tag.
        DisposableManager.disposeAndRemove(requestTag);
    }

    /**
     * Maps a code to a localized message, shows it and reports to onFailure; several branches
     * return early or fall through, so changing case order or breaks changes which toasts appear.
     */
    private void handleError(int code, String msg) {
        if (null == context) {
            return;
        }
        if (context instanceof BaseActivity) {
            if (((BaseActivity) context).isDestroyed()) {
                return;
            }
        }
        // onFailure 始终收到原始的错误信息
        String originalMsg = msg;
        switch (code) {
            case 400:
                msg = context.getString(R.string.response_400);
                break;
            case 401:
                // The message is chosen from the server text: INVALID_LICENSE and SSO get their
                // own strings and anything else gets the generic one. The toast goes straight to
                // ToastUtil, bypassing showToastEnabled and ignoredCodes. The user is logged out
                // through the activity, the original message is reported, and the common toast at
                // the end is skipped.
                msg = StringUtil.isEqual(msg, "INVALID_LICENSE") ? context.getString(R.string.response_401_invalid_license) : StringUtil.isEqual(msg, "SSO") ? context.getString(R.string.response_401_SSO) : context.getString(R.string.response_401);
                ToastUtil.showShortText(context, msg);
                UserManagerProvider.getInstance().logout((BaseActivity) context);
                onFailure(code, originalMsg);
                return;
            case 403:
                msg = context.getString(R.string.response_403);
                break;
            case 404:
                msg = context.getString(R.string.response_404);
                break;
            case 409:
                msg = context.getString(R.string.response_409);
                break;
            case 429:
                msg = context.getString(R.string.response_429);
                break;
            case 500:
                msg = context.getString(R.string.response_500);
                break;
            case 520:
                msg = context.getString(R.string.response_520);
                break;
            case 521:
                msg = context.getString(R.string.response_521);
                break;
            case 522:
                msg = context.getString(R.string.response_522);
                break;
            case 523:
                msg = context.getString(R.string.response_523);
                break;
            case 524:
                msg = context.getString(R.string.response_524);
                break;
            case 1001:
                msg = context.getString(R.string.response_1001);
                break;
            case 1002:
                msg = context.getString(R.string.response_1002);
                break;
            case 1003:
                msg = context.getString(R.string.response_1003);
                break;
            case 1004:
                msg = context.getString(R.string.response_1004);
                break;
            case 1005:
                msg = context.getString(R.string.response_1005);
                break;
            case 1157:
                msg = context.getString(R.string.response_1157);
                break;

            case 1159:
                msg = context.getString(R.string.response_1159);
                break;
            case 1160:
                msg = context.getString(R.string.response_1160);
                break;
            case 1161:
                msg = context.getString(R.string.response_1161);
                break;
            // 1170 and 1171 share one message.
            case 1170:
            case 1171:
                msg = context.getString(R.string.response_1170);
                break;
            case 1172:
                msg = context.getString(R.string.response_1172);
                break;
            case 1173:
                msg = context.getString(R.string.response_1173);
                break;

            case 1430:
                msg = context.getString(R.string.response_1430);
                break;
            case 1431:
                msg = context.getString(R.string.response_1431);
                break;
            case 1432:
                msg = context.getString(R.string.response_1432);
                break;
            case 1433:
                msg = context.getString(R.string.response_1433);
                break;

            case 1175: msg = context.getString(R.string.response_1175); break;

            case 2001:
                msg = context.getString(R.string.response_2001);
                break;
            case 2002:
                msg = context.getString(R.string.response_2002);
                break;
            case 2003:
                msg = context.getString(R.string.response_2003);
                break;
            case 2004:
                msg = context.getString(R.string.response_2004);
                break;
            case 2005:
                msg = context.getString(R.string.response_2005);
                break;
            case 2006:
                msg = context.getString(R.string.response_2006);
                break;
            case 2007:
                msg = context.getString(R.string.response_2007);
                break;
            case 2008:
                msg = context.getString(R.string.response_2008);
                break;
            case 2009:
                msg = context.getString(R.string.response_2009);
                break;
            case 2010:
                msg = context.getString(R.string.response_2010);
                break;
            case 2011:
                msg = context.getString(R.string.response_2011);
                // Like 401, 2011 logs the user out and returns early, but its toast goes through
                // showToast, so the toggles can suppress it.
                showToast(code, msg);
                UserManagerProvider.getInstance().logout((BaseActivity) context);
                onFailure(code, originalMsg);
                return;
            case 2012:
                msg = context.getString(R.string.response_2012);
                break;
            case 2013:
                msg = context.getString(R.string.response_2013);
                break;
            case 2014:
                msg = context.getString(R.string.response_2014);
                break;
            case 2015:
                msg = context.getString(R.string.response_2015);
                break;
            case 2016:
                msg = context.getString(R.string.response_2016);
                break;
            case 2021:
                msg = context.getString(R.string.response_2021);
                break;
            case 2024:
                // 2024, 2026 and 1176 use fixed English text instead of string resources.
                msg = "third_party_account_unbound";
                break;
            case 2027:
                msg = context.getString(R.string.indentify_code_no_exit);
                break;
            case 2026:
                msg = "Insufficient points";
                break;
            case 1176:
                msg = "Low Stocks";
                break;
            case 3001:
                msg = context.getString(R.string.response_3001);
                break;
            case 3002:
                msg = context.getString(R.string.response_3002);
                break;
            case 3003:
                msg = context.getString(R.string.response_3003);
                break;
            case 4001:
                msg = context.getString(R.string.response_4001);
                break;
            case 4002:
                msg = context.getString(R.string.response_4002);
                break;
            case 4003:
            // 4003 and 4014 share one message.
            case 4014:
                msg = context.getString(R.string.response_4003);
                break;
            case 4004:
                msg = context.getString(R.string.response_4004);
                break;
            case 4005:
                msg = context.getString(R.string.response_4005);
                break;
            case 4006:
                msg = context.getString(R.string.response_4006);
                break;
            case 4007:
                msg = context.getString(R.string.response_4007);
                break;
            case 4008:
                msg = context.getString(R.string.response_4008);
                break;
            case 4010:
                msg = context.getString(R.string.response_4010);
                break;
            case 4011:
                msg = context.getString(R.string.response_4011);
                break;
            case 4012:
                msg = context.getString(R.string.response_4012);
                break;
            case 4017:
                msg = context.getString(R.string.response_4017);
                break;
            case 4013:
                msg = context.getString(R.string.serial_number_error);
                break;
            case 4023:
                msg = context.getString(R.string.response_4023);
                break;
            case 4024:
                msg = context.getString(R.string.response_4024);
                break;
            case 4025:
                msg = context.getString(R.string.response_4025);
                break;
            case 4026:
                msg = context.getString(R.string.response_4026);
                break;
            case 4027:
                msg = context.getString(R.string.response_4027);
                break;
            case 4028:
                msg = context.getString(R.string.response_4028);
                break;
            case 4029:
                msg = context.getString(R.string.response_4029);
                break;
            case 4030:
                msg = context.getString(R.string.response_4030);
                break;
            case 4031:
                msg = context.getString(R.string.response_4031);
                break;
            case 4032:
                msg = context.getString(R.string.response_4032);
                break;
            case 4033:
                msg = context.getString(R.string.response_4033);
                break;
            case 4034:
                msg = context.getString(R.string.response_4034);
                // The 4034 message is toasted here, then control falls into 4035, whose message is
                // toasted by the common showToast after the switch, so up to two toasts appear;
                // onFailure still gets the original message.
                showToast(code, msg);
                // 继续执行 4035 的提示
            case 4035:
                msg = context.getString(R.string.response_4035);
                break;
            case 4036:
                msg = context.getString(R.string.response_4036);
                break;
            case 4037:
                msg = context.getString(R.string.response_4037);
                break;
            case 4038:
                msg = context.getString(R.string.response_4038);
                break;
            case 4039:
                msg = context.getString(R.string.response_4039);
                break;
            case 4040:
                msg = context.getString(R.string.response_4040);
                break;
            case 140001:
                msg = context.getString(R.string.response_140001);
                break;
            case 140008:
            // 140008 and 140009 share one message.
            case 140009:
                msg = context.getString(R.string.response_140008);
                break;
            case 140010:
                msg = context.getString(R.string.response_140010);
                break;
            case 140011:
                msg = context.getString(R.string.response_140011);
                break;
            case 140012:
                msg = context.getString(R.string.response_140012);
                break;
            case 140013:
                msg = context.getString(R.string.response_140013);
                break;
            case 140014:
                msg = context.getString(R.string.response_140014);
                break;
            case 140015:
                msg = context.getString(R.string.response_140015);
                break;
            case 150003:
                msg = context.getString(R.string.response_150003);
                break;
            case 5001:
                msg = context.getString(R.string.response_5001);
                break;
            case 5002:
                msg = context.getString(R.string.response_5002);
                break;
            case 5003:
                msg = context.getString(R.string.response_5003);
                break;
            case 8001:
                msg = context.getString(R.string.response_8001);
                break;
            case 8002:
                msg = context.getString(R.string.response_8002);
                break;
            case 160001:
                msg = context.getString(R.string.response_160001);
                break;
            case 160002:
                msg = context.getString(R.string.response_160002);
                break;
            default:
                // Unmapped codes keep the incoming message. Any code except 40004 is toasted once
                // here, and toasted again when the context is not one of the four device screens
                // or the user is an enterprise or support user. For example, code 0 on a device
                // screen for an ordinary user is toasted once, while 40004 in the same place is
                // not toasted.
                if (code != 40004) {
                    showToast(code, msg);
                }
                // 设备相关页面仅在 isEnterpriseUser 或 isSupportUser 时提示
                if (!(context instanceof ConfigureDeviceActivity
                        || context instanceof LinkDeviceActivity
                        || context instanceof RegisterSuccessActivity
                        || context instanceof DeviceDetailActivity)
                        || UserSessionHelper.isEnterpriseUser(context)
                        || UserSessionHelper.isSupportUser(context)) {
                    showToast(code, msg);
                }
                // msg was not replaced in this branch, so it still equals the original message.
                onFailure(code, msg);
                return;
        }
        // Every mapped case that breaks ends here: the localized text is toasted, subject to the
        // toggles, and the untranslated message goes to onFailure.
        showToast(code, msg);
        onFailure(code, originalMsg);
    }

    private void showToast(int code, String message) {
        // A toast appears only when toasts are enabled and the code is not ignored; a null list
        // means nothing is ignored.
        if (showToastEnabled && (ignoredCodes == null || !ignoredCodes.contains(code))) {
            ToastUtil.showShortText(context, message);
        }
    }

    public Context getContext() {
        return context;
    }
}
