/*
 * Loads and shows the mute details for one user. start puts the user id under the "id" extra, and
 * initViews reads it back and calls queryUserForbidden. The reply is bound to the layout through
 * the data-binding object created in initParams. Two fields that arrive as codes are then turned
 * into readable strings.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MuteDataBean;
import com.dorredor.boosterus.databinding.ActivityMuteDetailBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;

public class MuteDetailActivity extends BaseActivity {

    private String userId;
    private ActivityMuteDetailBinding binding;


    private void loadMuteDetail(String userId) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryUserForbidden(userId),
                new ApiObserver<HttpResponse<MuteDataBean>>(this) {

                    @Override
                    public void onSuccess(HttpResponse<MuteDataBean> response) {
                        // The whole MuteDataBean goes to the binding for its bound fields; the
                        // steps below only fill the two text views whose values arrive as codes.
                        binding.setMuteData(response.getData());
                        MuteDataBean mute = response.getData();
                        // forbiddenType is a string code: "0" shows the posts label, "1" the
                        // comment label and "2" the chat label. Null or any other value leaves the
                        // text unset.
                        if (mute.getForbiddenType() != null) {
                            if (mute.getForbiddenType().equals("0")) {//禁言类型0:发帖1:评论2:聊天
                                binding.banningFormText.setText(R.string.home_page_posts);
                            } else if (mute.getForbiddenType().equals("1")) //禁言类型0:发帖1:评论2:聊天
                            {
                                binding.banningFormText.setText(R.string.comment);
                            } else if (mute.getForbiddenType().equals("2")) //禁言类型0:发帖1:评论2:聊天
                            {
                                binding.banningFormText.setText(R.string.chat);
                            }
                        }
                        // forbiddenDay codes: 0 shows three days, 1 a month and 2 permanent; any
                        // other number sets no duration text.
                        if (mute.getForbiddenDay() == 0) //0: 3天  1: 30天 2: 永久
                            binding.durationText.setText(R.string.three_days);
                           else if (mute.getForbiddenDay() == 1) //0: 3天  1: 30天 2: 永久
                           binding.durationText.setText(R.string.a_month);
                        if (mute.getForbiddenDay() == 2) //0: 3天  1: 30天 2: 永久
                            binding.durationText.setText(R.string.permanent);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }

                    @Override
                    public void onStart() {
                    }
                }
        );
    }

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, MuteDetailActivity.class);
        // The extra key "id" must match the one initViews reads. A missing extra reaches the
        // request as a null userId.
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        userId = getIntent().getStringExtra("id");
        loadMuteDetail(userId);
    }

    @Override
    protected void initParams() {
        // Data binding inflates activity_mute_detail and makes it the content view; the returned
        // binding is the only route the callback uses to reach the views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mute_detail);
    }
}
