/*
 * Loads one gift's details by id and shows them through a data-binding layout. start puts the id
 * into the Intent under "id", and initViews reads it and calls loadGiftDetail. A successful reply
 * is handed to the binding that initParams created.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.GiftDetailBean;
import com.dorredor.boosterus.databinding.ActivityMyGiftsDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.http1.HttpApi;

/**
 * 我的礼物详情页面
 */
public class MyGiftsDetailActivity extends BaseActivity {

    private String giftId;
    /**
     * Created in initParams by DataBindingUtil; onSuccess writes the loaded detail into it, so
     * initParams must run before any reply arrives.
     */
    private ActivityMyGiftsDetailBinding binding;

    /**
     * 获取礼物详情数据
     */
    private void loadGiftDetail() {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryGiftDetailsId(giftId), new ApiObserver<HttpResponse<GiftDetailBean>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<GiftDetailBean> response) {
                // A reply without data leaves the layout as it was bound so far.
                if (response.getData() != null) {
                    binding.setGiftDetail(response.getData());
                }
            }

            // Failures are ignored, and the page stays as it was.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }
    /**
     * 启动页面
     */
    public static void start(Context context, String id) {
        Intent in = new Intent(context, MyGiftsDetailActivity.class);
        // This "id" key must match the one read in initViews.
        in.putExtra("id", id);
        context.startActivity(in);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        giftId = intent.getStringExtra("id");
        loadGiftDetail();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_gifts_detail);
    }
}
