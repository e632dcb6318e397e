/*
 * Shows the outcome of a published post from an AddDynamicResultBean carried in the intent: the
 * points earned, an optional gift with image and name, and an optional stock link. initParams
 * inflates the binding, and initViews then fills it. One button returns to the main screen's mine
 * page and posts event 1794; the other opens ConfirmInformationActivity with the device id and
 * gift-detail id to claim the gift.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.MainRegisterUserActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.AddDynamicResultBean;
import com.dorredor.boosterus.databinding.ActivityReleaseSuccessBinding;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class ReleaseSuccessActivity extends BaseActivity {
    private ActivityReleaseSuccessBinding binding;
    private Integer integral;
    private String giftDetailsId;
    private String deviceId;
    private AddDynamicResultBean resultBean;

    public static void start(Context context, AddDynamicResultBean resultBean) {
        Intent starter = new Intent(context, ReleaseSuccessActivity.class);
        starter.putExtra("AddDynamicResultBean", resultBean);
        context.startActivity(starter);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            // The bean must be in the intent, because the lines below read from it without a null
            // check.
            resultBean = (AddDynamicResultBean) intent.getSerializableExtra("AddDynamicResultBean");
            integral = resultBean.getIntegral();//积分
            deviceId = resultBean.getDeviceId();//设备Id
            if ((integral != null) && (integral > 0)) {
                binding.tvPoints.setText(getResources().getString(R.string.posted) + "\t\t" + getResources().getString(R.string.points).trim() + "+" + integral);
            }

            // The name check below sets the final visibility, so an image with an empty gift name
            // still loads while the gift layout ends up GONE.
            if (!TextUtils.isEmpty(resultBean.getGiftImg())) {
                binding.layoutGift.setVisibility(View.VISIBLE);
                // The image URL is HttpApi.getTmpFileUrl() with the gift image value appended.
                ImageLoader.loadImageToViewSize(this, HttpApi.getTmpFileUrl() + resultBean.getGiftImg(), binding.ivGift);
            }
            if (!TextUtils.isEmpty(resultBean.getGiftName())) {
                binding.layoutGift.setVisibility(View.VISIBLE);
                binding.tvGiftName.setText(resultBean.getGiftName());
            } else {
                binding.layoutGift.setVisibility(View.GONE);
            }

            // The stock row is shown and clickable only for a non-empty link, which opens in
            // WebViewActivity with an empty third argument.
            if (!TextUtils.isEmpty(resultBean.getStockLink())) {
                binding.layoutStockLink.setVisibility(View.VISIBLE);
                binding.layoutStockLink.setOnClickListener(this::openStockLink);
            } else {
                binding.layoutStockLink.setVisibility(View.GONE);
            }

            giftDetailsId = resultBean.getGiftDetailsId();
        }
    }

    private void openStockLink(View view) {
        WebViewActivity.start(this, resultBean.getStockLink(), "");
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release_success);
    }

    public void onClickFinish(View view) {
        AppUtils.openMainScreenWithCode(this, MainRegisterUserActivity.PAGE_MINE);
        EventBus.getDefault().post(new EventMessage(1794));
    }

    //拆礼物
    public void onClickReceiver(View view) {
        // Sends "FIRSTGIFT" as the fourth argument. deviceId and giftDetailsId are still null if
        // initViews found no intent.
        ConfirmInformationActivity.launch(this, deviceId, giftDetailsId, "FIRSTGIFT");
    }
}
