/*
 * Shows the screen after a post is published, with the points earned and a bottom sheet for
 * sharing the post's web link, and reports finished shares to the server. start puts the points,
 * an evaluation flag and a link into the intent. initParams inflates the binding and connects a
 * Facebook ShareDialog to a CallbackManager; initViews then reads the extras into the views, so
 * initParams must run first. postShareRecord runs after a successful Facebook share or when a
 * result arrives under request code 111. The finish button goes back to the main screen's mine
 * page and posts event 1794 on EventBus.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.Logger;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.widget.ShareDialog;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.databinding.ActivityReleaseFinishBindingImpl;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import org.greenrobot.eventbus.EventBus;

public class ReleaseFinishActivity extends BaseActivity {
    private ActivityReleaseFinishBindingImpl binding;
    private Integer integral;
    private Integer overallEvaluation;
    private String link;
    private CallbackManager callbackManager;
    private ShareDialog shareDialog;
    /**
     * Full shareable URL, built as the DYNAMIC_H5 string resource followed by link; every share
     * and copy action uses it.
     */
    private String h5Link;
    private BottomPopupWindow popupWindow;
    private Intent intent;

    public static void start(Context context, Integer integral, Integer overallEvaluation, String link) {
        Intent starter = new Intent(context, ReleaseFinishActivity.class);
        starter.putExtra("integral", integral);
        starter.putExtra("overallEvaluation", overallEvaluation);
        starter.putExtra("link", link);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        intent = getIntent();
        if (intent != null) {
            integral = intent.getIntExtra("integral", 0);
            overallEvaluation = intent.getIntExtra("overallEvaluation", 0);
            link = intent.getStringExtra("link");
            // If the link extra is absent, getStringExtra returns null and Java string
            // concatenation appends the text "null".
            h5Link = getResources().getString(R.string.DYNAMIC_H5) + link;
            if ((integral != null) && (integral > 0)) {
                // With integral 5 the text is the posted string, two tabs, the trimmed points
                // string, then "+5"; with 0 points the layout's own text stays.
                binding.tvPoints.setText(getResources().getString(R.string.posted) + "\t\t" + getResources().getString(R.string.points).trim() + "+" + integral);
            }
            // Only the value 1 hides the evaluation block; the default 0 used when the extra is
            // missing leaves it visible.
            if (overallEvaluation != null && overallEvaluation == 1) {
                binding.layoutEvaluation.setVisibility(View.INVISIBLE);//设置不可见但是仍然要占据相同布局照样保持View组建在不可见的情况下占据着布局
            }
        }
    }

    @Override
    protected void initParams() {
        // The binding must exist before initViews writes to binding.tvPoints and
        // binding.layoutEvaluation.
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_release_finish);

        shareDialog = new ShareDialog(this);

        // This manager receives results only because onActivityResult forwards every request code
        // other than 111 to it.
        callbackManager = CallbackManager.Factory.create();
        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Logger.debug("ReleaseFinishActivity", "onSuccess");
                // Only a completed share is reported; cancel and error are just logged.
                postShareRecord();
            }

            @Override
            public void onCancel() {
                Logger.debug("ReleaseFinishActivity", "onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Logger.debug("ReleaseFinishActivity", error.toString());
            }
        });
    }

    public void postShareRecord() {
        // Requires a logged-in current user; the server call sends the raw link, not h5Link.
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi)
                .shareIt(userId, link), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
                addIgnoredCodes(1430);
            }

            @Override
            public void onFailure(int status, String errorString) {
            }

            @Override
            public void onSuccess(HttpResponse<String> data) {
            }
        });
    }

    public void showShareDialog() {
        // The popup and its four click handlers are built on the first open and reused on later
        // opens.
        if (popupWindow == null) {
            popupWindow = new BottomPopupWindow(this, R.layout.dialog_share);
            popupWindow.setChildClickListener(R.id.iv_close, this::closeShareDialog);
            popupWindow.setChildClickListener(R.id.tv_facebook_share, this::shareToFacebook);
            popupWindow.setChildClickListener(R.id.tv_twitter_share, this::shareToTwitter);
            popupWindow.setChildClickListener(R.id.tv_copy_link, this::copyLink);
        }
        popupWindow.showWithDim();
    }

    private void closeShareDialog(View view) {
        popupWindow.dismiss();
    }

    /**
     * Each share action passes h5Link to ShareUtils and closes the sheet as soon as that call
     * returns.
     */
    private void shareToFacebook(View view) {
        ShareUtils.shareLinkOnFacebook(this, h5Link);
        popupWindow.dismiss();
    }

    private void shareToTwitter(View view) {
        ShareUtils.shareOnTwitter(this, h5Link);
        popupWindow.dismiss();
    }

    private void copyLink(View view) {
        ShareUtils.copyToClipboard(this, h5Link);
        popupWindow.dismiss();
    }

    public void onclickShare(View view) {
        showShareDialog();
    }

    public void onClickFinish(View view) {
        // ReleaseSuccessActivity.onClickFinish uses the same main-screen page and event 1794.
        AppUtils.openMainScreenWithCode(this, MainRegisterUserActivity.PAGE_MINE);
        EventBus.getDefault().post(new EventMessage(1794));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 111 is recorded as a share at once; any other code goes to the
        // CallbackManager, which calls the callback registered in initParams.
        if (requestCode == 111) {
            postShareRecord();
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
