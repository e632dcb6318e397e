/*
 * Guides a user who has written a review through claiming a gift. The saved review text is shown,
 * and a tap copies it to the clipboard and opens a store. Gift weight 0 opens Amazon's app, or its
 * order history page when the app is missing; any other weight opens a shop site. On return,
 * onResume asks whether the review was posted. "Yes" opens the information confirmation screen for
 * the second gift; "no" deletes the gift record and goes back to the main screen's mine page.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.PrefsUtil;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ConfirmInformationActivity;
import com.dorredor.boosterus.databinding.ActivityConfirmCommentctivityBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 评论(用户发表之后的流程)
 */
public class ConfirmCommentctivity extends BaseActivity {
    private ActivityConfirmCommentctivityBinding binding;
    /**
     * Read from the preferences key "publishContent" in initViews. It is null or empty when
     * nothing was saved there.
     */
    private String publishContent;
    /**
     * Set by onClick before the user leaves for the store, then read and cleared by onResume on
     * return.
     */
    private boolean posted;
    private DialogBuilder dialog;

    private String deviceId, giftDetailsId;
    /**
     * Weight 0 selects the Amazon flow and any other value the shop flow. It is 0 when the extra
     * is missing.
     */
    private int giftWeights;

    /**
     * Looks the package up with the package manager, and NameNotFoundException means it is not
     * installed. A null or empty name returns false at once. GET_UNINSTALLED_PACKAGES also matches
     * apps that were uninstalled but kept their data.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        if (TextUtils.isEmpty(packagename)) return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packagename,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            // 抛出找不到的异常，说明该软件没有安装
            return false;
        }
        return true;
    }

    public static void start(Context context, String giftDetailsId, String deviceId, Integer giftWeights) {
        Intent starter = new Intent(context, ConfirmCommentctivity.class);
        starter.putExtra("deviceId", deviceId);
        starter.putExtra("giftDetailsId", giftDetailsId);
        starter.putExtra("giftWeights", giftWeights);
        context.startActivity(starter);
    }

    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard =
                    (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("Label", Uri.parse(text));
            clipboard.setPrimaryClip(clip);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews() {
        // When an extra is missing, the ids stay null and the weight stays 0.
        Intent intent = getIntent();
        if (intent != null) {
            giftDetailsId = intent.getStringExtra("giftDetailsId");
            deviceId = intent.getStringExtra("deviceId");
            giftWeights = intent.getIntExtra("giftWeights", 0);
        }

        publishContent = PrefsUtil.getString(this, "publishContent");
        if (!TextUtils.isEmpty(publishContent)) {
            binding.editComment.setText(publishContent);
        }
        // Weights 0 and 1 choose the button label; any other weight keeps the label from the
        // layout.
        switch (giftWeights) {
            case 0:
                binding.receiveGiftsButton.setText(R.string.copy_amozon);
                break;
            case 1:
                binding.receiveGiftsButton.setText(R.string.copy_hiboost);
                break;
            default:
                break;
        }
    }

    /**
     * 删除评论
     */
    public void deleteGiftDetails() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteGiftDetails(giftDetailsId),
                new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }

            @Override
            public void onSuccess(HttpResponse<String> model) {
            }
        });
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_commentctivity);
    }


    public void onClick(View view) {
        // posted is set before the store opens, so the next onResume asks about the post.
        posted = true;
        //复制评论信息到粘贴板

        copyToClipboard(publishContent);
        //根据不同的礼品类型进入不同的商城页面
        switch (giftWeights) {
            //amazon
            case 0:
                String packageName = "com.amazon.mShop.android.shopping";
                // Amazon's app is launched when it is installed. Otherwise its order history page
                // opens through AppUtils.openUrl.
                boolean appInstalled = isAppInstalled(this, packageName);
                if (appInstalled) {
                    Intent amazonIntent = getPackageManager().getLaunchIntentForPackage(packageName);
                    startActivity(amazonIntent);
                } else {
                    AppUtils.openUrl(this, "https://www.amazon.com/gp/css/order-history");
                }
                break;
            default:
                AppUtils.openUrl(this, "https://www.shop.example/");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // posted is reset here, so the dialog is shown once for each post.
        if (posted) {
            posted = false;
            // Weight 0 gets the Amazon wording; every other weight gets the other one.
            switch (giftWeights) {
                case 0:
                    dialog = DialogBuilder.create(this).setTitle(getString(R.string.copied_and_posted));
                    break;
                default:
                    dialog = DialogBuilder.create(this).setTitle(getString(R.string.copied_and_posted_hiboost));
                    break;
            }
            // The labels are swapped: the positive button shows "no" and the negative shows "yes",
            // so onPositiveClick is the "no" path.
            dialog.setPositiveButton(R.string.no)
                    .setNegativeButton(R.string.yes)
                    .setClickListener(new DialogClickListener() {
                        @Override
                        public void onPositiveClick(View v) {
                            // "No" deletes the gift record, returns to the main screen's mine page,
                            // posts event 1794 and closes this screen.
                            deleteGiftDetails();
                            AppUtils.openMainScreenWithCode(ConfirmCommentctivity.this, MainRegisterUserActivity.PAGE_MINE);
                            EventBus.getDefault().post(new EventMessage(1794));
                            finish();
                        }

                        @Override
                        public void onNegativeClick(View v) {
                            // 去确认信息页面
                            ConfirmInformationActivity.launch(ConfirmCommentctivity.this, deviceId, giftDetailsId, "SECONDGIFT");
                            // Both answers finish this screen.
                            finish();
                        }
                    }).show();
        }
    }
}
