/*
 * Reads and saves the user's notice setting. Loading takes it from the user info response. Saving
 * sends the new value, then shows the new value on success or restores the old one on failure.
 */
package com.dorredor.boosterus.activity.common.presenter;

import app.util.ToastUtil;

import com.brinolin.common.base.BasePresenter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.NotificationSettingsModel;
import com.dorredor.boosterus.activity.user.NotifyWarnActivity;
import com.dorredor.boosterus.bean.UserInfoBean;
import com.dorredor.boosterus.http1.HttpCallback;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class NotifySettingPresenter extends BasePresenter<NotifyWarnActivity, NotificationSettingsModel> {
    public void loadNoticeSetting() {
        model.getUserInfo(new HttpCallback<HttpResponse<UserInfoBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<UserInfoBean> data) {
                view.dismissLoading();
                // When the response carries no data, applyNoticeSetting is not called and the view
                // keeps its current state.
                if (data.getData() != null) {
                    view.applyNoticeSetting(data.getData().getNoticeSetting());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }
        });
    }


    /**
     * Passes old and new straight through in the same order; the old value is needed only to roll
     * the view back on failure.
     */
    public void updateNoticeSetting(String oldValue, String newValue) {
        saveNoticeSetting(oldValue,newValue);
    }

    /**
     * The view shows setting only after the server accepts it. On failure oldWaring is shown
     * again, undoing whatever the control switched to.
     */
    public void saveNoticeSetting(String oldWaring, String setting) {
        model.setNotifications(setting, new HttpCallback<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
                view.dismissLoading();
                view.applyNoticeSetting(setting);
                // context here is the presenter's own field, unlike the view-based toast in other
                // presenters.
                ToastUtil.showShortResource(context, R.string.set_success);
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
                view.applyNoticeSetting(oldWaring); // 恢复旧的值
            }
        });
    }
}
