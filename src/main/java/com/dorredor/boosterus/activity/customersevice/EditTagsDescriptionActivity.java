/*
 * Edits the single description attached to a customer. If the screen was opened without an
 * existing description it sends an add request, otherwise an update request for desId. start()
 * passes the customer id, the current text and its id as extras. initParams fills the text field
 * and wires the title bar's done action to onSaveClick. After a successful save the screen closes
 * and posts a tags refresh event on EventBus so other screens can reload.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.databinding.ActivityEditTagsDescriptionBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.widget.TopTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改描述
 */
public class EditTagsDescriptionActivity extends BaseActivity {

    /**
     * describe holds the text the screen was opened with and decides add versus update. content is
     * read from the field only when saving.
     */
    private String customerId, describe, desId, userId, content;

    private ActivityEditTagsDescriptionBinding binding;

    @Override
    protected void initViews() {

    }

    @Override
    protected void initParams() {

        /**
         * 处理view的绑定
         */
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_tags_description);

        customerId = getIntent().getStringExtra("customerId");

        describe = getIntent().getStringExtra("describe");

        // A null or empty extra leaves the field blank.
        if (TextUtils.isEmpty(describe)) {
            binding.editDesc.setText("");
        } else {
            binding.editDesc.setText(describe);
        }

        desId = getIntent().getStringExtra("desId");

        // Sent as faceUserId when adding and as userId when updating.
        userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();

        /**
         * 完成，点击右上角按钮
         */

        TopTitleView titleView = findViewById(R.id.top_titleview);
        // The right-hand title action is the only way to save; this screen has no other save
        // control.
        titleView.setRightTitle(getResources().getString(R.string.done), view -> onSaveClick(view));
    }

    /**
     * 点击保存
     */
    private void onSaveClick(View v) {

        content = binding.editDesc.getText().toString();

        // The choice depends on the original text, not the edit. Example: opened with an empty
        // description and "abc" typed, it adds. Opened with "old" and cleared, it updates desId
        // with empty content.
        if (TextUtils.isEmpty(describe)) {

            addDescribe(userId, customerId, content);

        } else {
            updateDescribe(desId, content, userId);
        }

    }

    /**
     * 来到当前页面
     */
    public static void start(Context context, String customerId, String describe, String desId) {
        // The extra keys must match the ones read in initParams.
        Intent intent = new Intent(context, EditTagsDescriptionActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("describe", describe);
        intent.putExtra("desId", desId);
        context.startActivity(intent);
    }

    /**
     * 添加描述
     */
    private void addDescribe(String faceUserId, String customerId, String content) {
        // The endpoint takes its arguments in a different order from this method's parameters:
        // faceUserId, content, customerId.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .addUserDescribe(faceUserId, content, customerId),

                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        dismissLoading();
                        // The activity finishes before the event is posted; the event goes out
                        // from this callback either way.
                        finish();
                        EventBus.getDefault().post(new EventMessage(ImEventCodes.tagsRefreshEvent));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }
                }
        );

    }

    /**
     * 修改描述
     */
    private void updateDescribe(String desId, String content, String userId) {
        // Uses desId, not customerId, to identify the description being changed.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi)
                        .updateUserDescribe(desId, content, userId),

                new ApiObserver<HttpResponse<String>>(this) {
                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> result) {
                        dismissLoading();
                        finish();
                        EventBus.getDefault().post(new EventMessage(ImEventCodes.tagsRefreshEvent));
                    }

                    // On failure the screen stays open with the typed text, so the user can tap
                    // done again.
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }
                }
        );
    }
}
