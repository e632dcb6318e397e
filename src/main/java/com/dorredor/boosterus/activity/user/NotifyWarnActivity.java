/*
 * Shows the two notification switches for the current user. applyNoticeSetting copies a
 * two-character setting string into the bound data model and, when the string differs from the
 * stored one, saves it on the user. initViews first applies the setting already stored on the
 * user, then binds the model and presenter, and then asks the presenter to load the setting.
 */
package com.dorredor.boosterus.activity.user;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.activity.common.model.NotificationSettingsModel;
import com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityNotifyWarnBinding;

/**
 * @describe 通知设置
 */

public class NotifyWarnActivity extends BaseActivity<NotifySettingPresenter, NotificationSettingsModel> {

    private static String TAG = "NotifyWarnActivity";
    private ActivityNotifyWarnBinding binding;
    /**
     * Assigned in initViews; applyNoticeSetting reads it, so it must not be called before
     * initViews.
     */
    private UserBean user;
    public CommonDataModel dataModel = new CommonDataModel<>();

    @Override
    protected void initViews() {
        binding.titleView.setBackButton(this);
        binding.titleView.setTopTitle(R.string.notifications);
        user = UserManagerProvider.getInstance().getCurrentUser(this);
        // The stored value is applied before binding, so the switches start from the cached
        // setting; on this call the string equals the user's own, so nothing is persisted.
        applyNoticeSetting(user.getNoticeSetting());
        binding.setDataModel(dataModel);
        binding.setSettings(presenter);
        presenter.loadNoticeSetting();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notify_warn);
    }

    /**
     * Each character maps to one flag, and "1" means on. For example, "10" gives flag1 true and
     * flag2 false. Any null or empty string, or one whose length is not 2, is ignored.
     */
    public void applyNoticeSetting(String setting) {
        if (TextUtils.isEmpty(setting) || setting.length() != 2) {
            return;
        }
        boolean flag1 = TextUtils.equals(setting.substring(0, 1), "1");
        boolean flag2 = TextUtils.equals(setting.substring(1, 2), "1");
        // Setters are called only on a real change, so observers of the model are not notified for
        // unchanged values.
        if (flag1 != dataModel.isFlag1()) {
            dataModel.setFlag1(flag1);
        }
        if (flag2 != dataModel.isFlag2()) {
            dataModel.setFlag2(flag2);
        }
        // The user is persisted only when the string actually changes, for example from "11" to
        // "10".
        if (!TextUtils.equals(user.getNoticeSetting(), setting)) {
            user.setNoticeSetting(setting);
            UserManagerProvider.getInstance().persistCurrentUser(this);
        }
    }


}
