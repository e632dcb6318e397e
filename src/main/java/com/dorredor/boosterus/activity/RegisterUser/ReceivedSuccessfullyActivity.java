/*
 * Shows a received gift from the ExtraGiftBean passed in the intent: its name, image and an
 * optional stock link. From here the user can go on to a comment screen or finish. Finishing
 * deletes the gift details on the server, opens the main screen at the mine page and posts an
 * event on EventBus.
 */
package com.dorredor.boosterus.activity.RegisterUser;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ExtraGiftBean;
import com.dorredor.boosterus.databinding.ActivityReceivedSuccessfullyBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class ReceivedSuccessfullyActivity extends BaseActivity {

    private String giftDetailsId;
    private ActivityReceivedSuccessfullyBinding binding;
    private ExtraGiftBean giftBean;
    private String deviceId;

    /**
     * The gift is passed as a serializable extra under "EXTRAGIFT"; initViews reads it back with
     * the same key.
     */
    public static void launch(Context mContext, ExtraGiftBean giftBean){
        Intent intent = new Intent(mContext, ReceivedSuccessfullyActivity.class);
        intent.putExtra("EXTRAGIFT", giftBean);
        mContext.startActivity(intent);
    }

    /**
     * Opens the stock link in an in-app web view with an empty title. It is wired only when the
     * link is non-empty.
     */
    private void openStockLink(View v) {
        WebViewActivity.start(this, giftBean.getStockLink(), "");
    }

    /**
     * Relies on initParams having created the binding. The gift's id and device id are stored for
     * the delete and comment actions.
     */
    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            giftBean = (ExtraGiftBean) intent.getSerializableExtra("EXTRAGIFT");
            giftDetailsId = giftBean.getGiftDetailsId();
            deviceId = giftBean.getDeviceId();

            if (!TextUtils.isEmpty(giftBean.getGiftName())) {
                binding.tvProductName.setText(giftBean.getGiftName());
            }

            if (!TextUtils.isEmpty(giftBean.getGiftImg())) {
                // The image path from the bean is added to the temporary-file base URL from
                // HttpApi.
                ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + giftBean.getGiftImg(), binding.ivProduct);
            }

            // The arrow shows and the product row becomes clickable only when a stock link exists.
            if (!TextUtils.isEmpty(giftBean.getStockLink())) {
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.conProduct.setOnClickListener(this::openStockLink);
            } else {
                binding.ivArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_received_successfully);
    }

    /**
     * 从个人设备删除礼品信息
     */
    public void deleteGiftDetails() {
        // Sends the delete through the private API on the IO thread and handles the result on the
        // main thread. All callbacks are empty, so success and failure both go unreported.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteGiftDetails(giftDetailsId),
                new ApiObserver<HttpResponse<String>>(ReceivedSuccessfullyActivity.this) {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
            }

            @Override
            public void onFailure(int errorCode, String message) {
            }
        });
    }

    /**
     * The delete is not awaited; the main screen opens at its mine page right after the request
     * starts.
     */
    public void onClickFinish(View view) {
        //删除个人礼品信息
        deleteGiftDetails();

        AppUtils.openMainScreenWithCode(this, MainRegisterUserActivity.PAGE_MINE);
        EventBus.getDefault().post(new EventMessage(1794));
    }

    /**
     * Opens the comment screen with the gift's details id, device id and weights.
     */
    public void onClickReceiver(View view) {
        ConfirmCommentctivity.start(this, giftDetailsId, deviceId, giftBean.getGiftWeights());
    }
}
