/*
 * Handles the settings screen. Most methods just start another activity from the presenter's
 * context. Logout is reached through a confirmation dialog whose negative button calls logout.
 * logout fires a server logout request whose result is ignored, then clears the local session
 * straight away without waiting for the server.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Intent;
import android.view.View;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.UserSessionModel;
import com.dorredor.boosterus.activity.user.AccountSecurityActivity;
import com.dorredor.boosterus.activity.user.ClearActivity;
import com.dorredor.boosterus.activity.user.NotifyWarnActivity;
import com.dorredor.boosterus.activity.user.SetLanguageActivity;
import com.dorredor.boosterus.activity.user.SetUpActivity;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;

/**
 * 设置
 */
public class SetUpPresenter extends BasePresenter<SetUpActivity, UserSessionModel> {


    /**
     * 跳转至清除缓存页面
     */
    public void openClearCache(View view) {
        // The View parameter named view hides the presenter's view field inside these methods, so
        // the presenter's context is used to start the activity.
        Intent intent2NetSetting = new Intent(context, ClearActivity.class);
        context.startActivity(intent2NetSetting);
    }

    /**
     * 跳转至更改语言页面
     */
    public void openLanguageSettings(View view) {
        Intent intent2NetSetting = new Intent(context, SetLanguageActivity.class);
        context.startActivity(intent2NetSetting);
    }

    /**
     * 弹出注销确认对话框
     */
    public void showLogoutDialog(View view) {
        // The positive button is labelled cancel and the negative button is labelled finish. Only
        // the negative click is handled, and it logs out.
        DialogBuilder.create(context)
                .setTitle(context.getString(R.string.dialog_login_out))
                .setPositiveButton(R.string.cancel)
                .setNegativeButton(R.string.dialog_finish)
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        logout();
                    }
                }).show();
    }

    public void openNotifySettings(View view) {
        Intent intent2NetSetting = new Intent(context, NotifyWarnActivity.class);
        context.startActivity(intent2NetSetting);
    }


    public void openAccountSecurity(View view) {
        Intent intent2NetSetting = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent2NetSetting);
    }

    public void logout() {
        try {
            // All three callbacks are empty, so the server's answer or failure has no effect on
            // what follows.
            model.logout(new ApiObserver<HttpResponse<String>>(view) {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(HttpResponse<String> httpResponse) {
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                }
            });
        } catch (Exception ex) {
            // An exception while starting the request is only printed. The local logout below
            // still runs.
            ex.printStackTrace();
        }
        // Here no parameter hides the view field, so this is the SetUpActivity.
        UserManagerProvider.getInstance().logout(view);
    }
}
