/*
 * Lets the signed-in user change their display name. initParams inflates the binding, and
 * initViews loads the cached user and pre-fills the editable model. changeUserName sends the
 * trimmed name to the server and, on success, updates the cached user, persists it, posts an
 * EventMessage carrying the user and leaves the screen. initViews reads mBinding and mContext, so
 * initParams must run before it.
 */
package com.dorredor.boosterus.activity.user;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.databinding.ActivityReviseUserNameBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.manager.UserManagerProvider;

import com.dravira.im.EventMessage;

import org.greenrobot.eventbus.EventBus;

public class ReviseUserNameActivity extends BaseActivity {
    private static String TAG = ReviseUserNameActivity.class.getSimpleName();

    private ActivityReviseUserNameBinding mBinding;
    private Context mContext;

    private UserBean mUser;

    private CommonDataModel mModel = new CommonDataModel();

    @Override
    protected void initViews() {
        addIgnoreView(mBinding.clearButton);
        // Tapping the clear-word label forwards the tap to the clear button, so both controls
        // share one clear behaviour.
        findViewById(R.id.tv_clear_word).setOnClickListener(v -> mBinding.clearButton.performClick());
        mUser = UserManagerProvider.getInstance().getCurrentUser(mContext);
        // data1 holds the edited name that changeUserName reads back later.
        mModel.setData1(mUser.getName());
        mBinding.setUser(mUser);
        mBinding.setModel(mModel);
        mBinding.setActivity(this);
    }


    @Override
    protected void initParams() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_revise_user_name);
        mContext = this;
    }

    public void changeUserName(View view) {
        // Trimming turns a name of only spaces into an empty string, which is rejected below
        // without sending a request.
        final String userName = mModel.getData1().trim();
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showShortText(mContext, getString(R.string.please_input_name));
            return;
        }

        // Only the name argument is filled; the other profile fields are passed as null.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).
                modifyUserInfo(null, userName, null, null, null), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();
                ToastUtil.showShortText(mContext, getString(R.string.set_success));
                // The cached user changes only after the server accepts the name, so a failed
                // request leaves it as it was.
                mUser.setName(userName);
                UserManagerProvider.getInstance().persistCurrentUser(mContext);
                EventBus.getDefault().post(new EventMessage(260, mUser));

                onBackPressed();
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onFailure(int errorCode, String errMsg) {
                // On failure only the loading indicator is removed, and the screen stays open with
                // the typed name.
                dismissLoading();
            }

        });
    }

}
