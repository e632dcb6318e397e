/*
 * Builds the settings screen by binding the cached current user, a label for the active language
 * and the presenter to the layout.
 */
package com.dorredor.boosterus.activity.user;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.util.LanguageHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.SetUpPresenter;
import com.dorredor.boosterus.activity.common.model.UserSessionModel;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivitySetUpBinding;
import com.dorredor.boosterus.manager.UserManagerProvider;

/**
 * 设置页面
 */
public class SetUpActivity extends BaseActivity<SetUpPresenter, UserSessionModel> {
    private static String TAG = SetUpActivity.class.getSimpleName();

    private ActivitySetUpBinding mBinding;
    private CommonDataModel mModel = new CommonDataModel();

    @Override
    protected void initViews() {
        mBinding.setUser(UserManagerProvider.getInstance().getCurrentUser(this));

        String language = LanguageHelper.getLanguage(this);
        // Only the code "zh" shows the Chinese label; any other value, null included, shows the
        // English one.
        mModel.setData1(getString(TextUtils.equals(language, "zh") ? R.string.language_chinese : R.string.language_english));
        mBinding.setCommonDataModel(mModel);

        mBinding.setPresenter(presenter);
    }

    @Override
    protected void initParams() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up);
    }
}
