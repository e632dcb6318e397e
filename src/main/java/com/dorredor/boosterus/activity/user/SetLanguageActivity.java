/*
 * Lets the user pick the app language. initViews stores the current language and preselects it in
 * the bound model, and the title's Done button applies the choice. If nothing is chosen, or the
 * choice equals the stored language, the screen just finishes. Otherwise the new language is saved
 * and the main screen is reopened.
 */
package com.dorredor.boosterus.activity.user;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.util.LanguageHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.databinding.ActivitySetLanguageBinding;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;

public class SetLanguageActivity extends BaseActivity {
    private static String TAG = SetLanguageActivity.class.getSimpleName();

    private ActivitySetLanguageBinding mBinding;

    private CommonDataModel mModel = new CommonDataModel();

    private String mCurrentLanguage;



    private void onDoneClick(View v) {
        // Comparing with the snapshot from initViews avoids reopening the main screen when the
        // same language is picked again.
        if (StringUtil.isEmpty(mModel.getData1()) || mCurrentLanguage.equals(mModel.getData1())) {
            finish();
            return;
        }

        LanguageHelper.setLanguage(this, mModel.getData1());
        AppUtils.openMainScreenWithFlag(this, true);
    }

    @Override
    protected void initViews() {
        mBinding.setCommonDataModel(mModel);
        mBinding.titleView.setRightTitle(getString(R.string.done), this::onDoneClick);

        String currentLanguage = LanguageHelper.getLanguage(this);
        mCurrentLanguage = currentLanguage;
        mModel.setData1(currentLanguage);
    }

    @Override
    protected void initParams() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_language);
    }
}
