/*
 * Lets staff choose up to three tags for a customer and submit them. initViews reads the customer
 * id, customer-service name and room id, then loadCustomerTags fetches the customer's current
 * tags. Its success starts loadAllTags, which fills flowlayout with one checkbox per available
 * tag. Checking a box adds a coloured chip to tagsLayout and an AddTagsBean to selectedTags;
 * unchecking removes both. Boxes for tags the customer already has are pre-checked through the
 * same listener. onConfirmClick sends selectedTags as JSON and, on success, closes the screen and
 * posts tagsRefreshEvent.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;
import app.util.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.AddTagsBean;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.bean.TagsBean;
import com.dorredor.boosterus.databinding.ActivityAddTagsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.util.DisplayUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加标签
 */
public class AddTagsActivity extends BaseActivity {
    /**
     * Chips currently shown in tagsLayout, one per checked box; each entry keeps the tag id, name
     * and chip view, so unchecking can find and remove the chip.
     */
    private List<AddTagsBean> selectedTags;
    /**
     * Tags the customer already has, replaced on each loadCustomerTags success and read by
     * loadAllTags to decide which boxes start checked.
     */
    private List<CustomerTagsBean> customerTags;
    private String tagsJson;
    private String customerId;
    private String csName;
    private String roomId;
    private ActivityAddTagsBinding binding;

    @Override
    protected void initViews() {
        selectedTags = new ArrayList<>();
        customerTags = new ArrayList<>();
        customerId = getIntent().getStringExtra("customerId");
        csName = getIntent().getStringExtra("csName");
        roomId = getIntent().getStringExtra("roomId");
        // The response handlers write into binding's layouts, and binding is created in
        // initParams.
        loadCustomerTags(customerId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_tags);
    }

    //跳转方法
    public static void start(Context context, String customerId, String csName, String roomId) {
        Intent intent = new Intent(context, AddTagsActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("csName", csName);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    /**
     * 加载用户标签
     */
    private void loadCustomerTags(String userId) {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryUserTagPage(
                        userId
                ), new ApiObserver<HttpResponse<List<CustomerTagsBean>>>(this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final HttpResponse<List<CustomerTagsBean>> response) {
                        // loadAllTags starts its own request; customerTags, assigned below, is
                        // what its response handler consults for pre-checking.
                        loadAllTags();
                        // Clearing matters because the rebuilt checkboxes add a fresh entry to
                        // selectedTags for every pre-checked tag; stale entries would also count
                        // against the three-tag limit.
                        selectedTags.clear();
                        customerTags = response.getData();
                        if (customerTags != null && customerTags.size() > 0) {
                            // Old chips are dropped so pre-checking does not show them twice; when
                            // the customer has no tags, the layout is left as it is.
                            binding.tagsLayout.removeAllViews();
                            customerTags.size();
                        }
                    }

                    @Override
                    public void onFailure(int status, String message) {

                    }
                });
    }

    /**
     * 删除用户标签
     */
    private void deleteTag(View tagView, String tagName, String tagsId, String roomId) {
        // Only tagsId, tagName and roomId are sent; the loading view covers the request and is
        // dismissed in both outcomes.
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).deleteUserTag(
                        tagsId, tagName, roomId
                ), new ApiObserver<HttpResponse<String>>(this) {

                    @Override
                    public void onStart() {
                        showLoading();
                    }

                    @Override
                    public void onSuccess(final HttpResponse<String> response) {
                        dismissLoading();
                        // Tag deletion and tag adding both post tagsRefreshEvent. The reload then
                        // rebuilds the grid from the server's current tags.
                        EventBus.getDefault().post(new EventMessage(ImEventCodes.tagsRefreshEvent));
                        loadCustomerTags(customerId);
                    }

                    @Override
                    public void onFailure(int status, String message) {
                        dismissLoading();
                    }
                });
    }

    public void onConfirmClick(View view) {
        // Up to three chips are accepted, including none; with four or more, only a toast is shown
        // and nothing is sent.
        if (selectedTags.size() > 3) {
            ToastUtil.showShortText(this, "Max 3 tags");
        } else {
            // fastjson serializes the whole AddTagsBean list into the string sent as the tag list.
            tagsJson = JSON.toJSONString(selectedTags);
            HttpHelper.subscribeIoToMain(
                    HttpHelper.createService(HttpApi.privateApi).addUserTag(
                            csName, tagsJson, roomId
                    ), new ApiObserver<HttpResponse<String>>(this) {

                        @Override
                        public void onStart() {
                            showLoading();
                        }

                        @Override
                        public void onSuccess(final HttpResponse<String> response) {
                            dismissLoading();
                            // The screen closes only on success; on failure it stays open with the
                            // same selection so the user can retry.
                            finish();
                            EventBus.getDefault().post(new EventMessage(ImEventCodes.tagsRefreshEvent));
                        }

                        @Override
                        public void onFailure(int status, String message) {
                            dismissLoading();
                        }
                    });
        }

    }

    /**
     * Rebuilds flowlayout from the full tag list; an empty or missing list leaves the previous
     * checkboxes in place.
     */
    private void loadAllTags() {
        HttpHelper.subscribeIoToMain(
                HttpHelper.createService(HttpApi.privateApi).queryAllTag(
                ), new ApiObserver<HttpResponse<List<TagsBean>>>(this) {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(final HttpResponse<List<TagsBean>> response) {
                        if (response.getData() != null && response.getData().size() > 0) {
                            binding.flowlayout.removeAllViews();
                            for (TagsBean tag : response.getData()) {
                                // Inflated against flowlayout for its layout params but not
                                // attached, so it is added only after its checked state is set
                                // below.
                                View allTagsView = LayoutInflater.from(AddTagsActivity.this)
                                        .inflate(R.layout.layout_all_tags, binding.flowlayout, false);
                                AppCompatCheckBox tags = allTagsView.findViewById(R.id.checkbox);
                                tags.setText(tag.getTagName());
                                // The listener is attached before the pre-check loop below, so
                                // setChecked(true) fires it and creates the chip and selectedTags
                                // entry for each tag the customer already has.
                                tags.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            View tagView = LayoutInflater.from(AddTagsActivity.this)
                                                    .inflate(R.layout.layout_tags, binding.tagsLayout, false);
                                            // The tag name stored on the chip view is the key the
                                            // unchecked branch uses to find this entry again.
                                            tagView.setTag(tag.getTagName());
                                            ImageView close = tagView.findViewById(R.id.iv_close);
                                            // The close icon is hidden, so a chip can only be
                                            // removed by unchecking its box.
                                            close.setVisibility(View.GONE);
                                            close.setOnClickListener(v -> removeTagView(tagView, v));
                                            TextView tagName = tagView.findViewById(R.id.tv_tags_name);
                                            tagName.setText(tag.getTagName());
                                            AddTagsBean addTagsBean = new AddTagsBean();
                                            addTagsBean.setTagId(tag.getId());
                                            addTagsBean.setTagName(tag.getTagName());
                                            addTagsBean.setView(tagView);
                                            selectedTags.add(addTagsBean);
                                            GradientDrawable shape = new GradientDrawable();
                                            shape.setShape(GradientDrawable.RECTANGLE);
                                            shape.setCornerRadius(DisplayUtil.getInstance(AddTagsActivity.this).dpToPxFloat(15.0F));
                                            // Colours may arrive with or without a leading '#':
                                            // "FF8800" becomes "#FF8800" before Color.parseColor.
                                            String color = tag.getColor().startsWith("#") ? tag.getColor() : "#" + tag.getColor();
                                            shape.setColor(Color.parseColor(color));
                                            tagView.setAlpha(0.9f);
                                            tagView.setBackground(shape);
                                            tagName.setTextColor(getResources().getColor(R.color.white));
                                            binding.tagsLayout.addView(tagView);
                                        } else {
                                            AddTagsBean targetView = null;
                                            // Scans every entry; if two chips carry the same name,
                                            // the last one found is removed.
                                            for (int i = 0; i < selectedTags.size(); i++) {
                                                AddTagsBean tagsBean = selectedTags.get(i);
                                                if (selectedTags.get(i).getView().getTag().equals(tag.getTagName())) {
                                                    targetView = tagsBean;
                                                }
                                            }
                                            // No match means no chip exists for this box, so
                                            // nothing is removed.
                                            if (targetView != null) {
                                                View addTagView = targetView.getView();
                                                selectedTags.remove(targetView);
                                                binding.tagsLayout.removeView(addTagView);
                                            }
                                        }
                                    }

                                    private void removeTagView(View tagView, View v) {
                                        binding.tagsLayout.removeView(tagView);
                                    }
                                });
                                if (customerTags != null) {
                                    for (CustomerTagsBean tagsBean : customerTags) {
                                        // Checking an already checked box does not change its
                                        // state, so a tag id repeated in customerTags still yields
                                        // only one chip.
                                        if (tagsBean.getTagId().equals(tag.getId())) {
                                            tag.setCheck(true);
                                            tags.setChecked(true);
                                        }
                                    }
                                }
                                // The checkbox joins flowlayout only after its pre-checked state
                                // is applied.
                                binding.flowlayout.addView(allTagsView);
                            }
                        }

                    }

                    @Override
                    public void onFailure(int status, String message) {

                    }
                });
    }

}
