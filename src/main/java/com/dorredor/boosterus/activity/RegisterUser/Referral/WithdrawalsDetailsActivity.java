/*
 * Shows one withdrawal record and offers a share sheet. start passes the record id as an extra.
 * initViews reads it, and loadDetail fetches the record by that id and hands it to the layout
 * binding. onShareClick builds a new bottom popup each time and keeps it in shareDialog. Each
 * share button is wired to a helper that sends a fixed share text and then dismisses the popup.
 */
package com.dorredor.boosterus.activity.RegisterUser.Referral;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.WithdrawalsRecordBean;
import com.dorredor.boosterus.databinding.ActivityWithdrawalsDetailsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

public class WithdrawalsDetailsActivity extends BaseActivity {

    private ActivityWithdrawalsDetailsBinding binding;
    private String id;
    /**
     * Assigned only in showShareDialog; the dismiss and share helpers read it, so they assume the
     * popup has been built.
     */
    private BottomPopupWindow shareDialog;

    @Override
    protected void initViews() {
        id=getIntent().getStringExtra("id");
        // Needs binding from initParams, since the loaded record is set on it.
        loadDetail();

    }

    private void loadDetail() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).getCrashAdvanceDetail(id), new ApiObserver<HttpResponse<WithdrawalsRecordBean.ListBean>>(this) {
            @Override
            public void onFailure(int code, String msg) {
                dismissLoading();
            }
            @Override
            public void onStart() {
                showLoading();
            }
            @Override
            public void onSuccess(HttpResponse<WithdrawalsRecordBean.ListBean> response) {
                dismissLoading();
                // The response body goes straight to the binding; a null body is passed through
                // unchanged.
                binding.setItem(response.getData());
            }
        });
    }

    private void dismissCancel(View view) {
        shareDialog.dismiss();
    }

    private void dismissClose(View view) {
        shareDialog.dismiss();
    }

    private void shareToFacebook(String content, View view) {
        ShareUtils.shareLinkOnFacebook(this, content);
        shareDialog.dismiss();
    }

    private void shareToTwitter(String content, View view) {
        ShareUtils.shareOnTwitter(this, content);
        shareDialog.dismiss();
    }

    private void copyLink(String content, View view) {
        ShareUtils.copyToClipboard(this, content);
        ToastUtil.showShortText(this,"Link copied succes");
        shareDialog.dismiss();
    }

    private void shareByEmail(String content, View view) {
        // Only the share text is filled in; the other two arguments are left blank.
        ShareUtils.sendEmail(this, "", "", content);
        shareDialog.dismiss();
    }

    private void shareToWhatsApp(String content, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Setting the package limits the send intent to WhatsApp. If it is not installed,
            // startActivity throws ActivityNotFoundException and a toast is shown instead.
            intent.setPackage("com.whatsapp");
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, content);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortText(this, "Whatsapp is not installed");
        }

    }

    private void showShareDialog() {
        // Every button shares the same text, the SHARE_DOWNLOAD_APP string, not the record's data.
        String shareContent = getResources().getString(R.string.SHARE_DOWNLOAD_APP);
        shareDialog = new BottomPopupWindow(this, R.layout.dialog_referral_share);
        // The rl and iv_close views of the shared layout are hidden here; iv_close still gets a
        // dismiss listener below.
        shareDialog.getContentView().findViewById(R.id.rl).setVisibility(View.GONE);
        shareDialog.getContentView().findViewById(R.id.iv_close).setVisibility(View.GONE);
        shareDialog.setBackgroundDrawable(new BitmapDrawable());
        // Cancel and close only dismiss; each share target runs its helper, which dismisses after
        // sending.
        shareDialog.setChildClickListener(R.id.tv_cancel, this::dismissCancel);
        shareDialog.setChildClickListener(R.id.iv_close, this::dismissClose);
        shareDialog.setChildClickListener(R.id.tv_facebook_share, (view) -> shareToFacebook(shareContent, view));
        shareDialog.setChildClickListener(R.id.tv_twitter_share, (view) -> shareToTwitter(shareContent, view));
        shareDialog.setChildClickListener(R.id.tv_copy_link, (view -> copyLink(shareContent, view)));
        shareDialog.setChildClickListener(R.id.tv_mail_share, (view -> shareByEmail(shareContent, view)));
        shareDialog.setChildClickListener(R.id.tv_whats_share, (view -> shareToWhatsApp(shareContent, view)));

        shareDialog.showWithDim();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawals_details);

    }

    /**
     * The "id" key must match what initViews reads.
     */
    public static void start(Context context, String id) {
        Intent starter = new Intent(context, WithdrawalsDetailsActivity.class);
        starter.putExtra("id",id);
        context.startActivity(starter);
    }


    public void onShareClick(View view){
        showShareDialog();
    }
}
