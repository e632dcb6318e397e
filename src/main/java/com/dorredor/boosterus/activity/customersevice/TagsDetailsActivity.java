/*
 * Shows one customer's description and tags, lets the user remove tags, and links out to screens
 * for adding tags and editing the description. initViews reads the customer and room ids from the
 * intent and starts both network loads; each result is written into the data-bound layout. A
 * successful delete posts tagsRefreshEvent on EventBus. This activity, registered in initParams
 * and unregistered in onDestroy, answers that event by reloading both the description and the
 * tags.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerDescripe;
import com.dorredor.boosterus.bean.CustomerTagsBean;
import com.dorredor.boosterus.databinding.ActivityTagsDetailsBinding;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.util.DisplayUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TagsDetailsActivity extends BaseActivity {

    private ActivityTagsDetailsBinding binding;
    private String customerId;
    private String roomId;
    /**
     * Id of the first description entry, handed to the edit screen so it can target that entry; it
     * stays null until a description loads.
     */
    private String describeId;

    /**
     * Last tag list from the server; its size decides whether the add control is shown.
     */
    private List<CustomerTagsBean> customerTags;
    private String currentUserName;

    @Override
    protected void initViews() {
        customerId = getIntent().getStringExtra("customerId");
        roomId = getIntent().getStringExtra("roomId");
        // Name of the signed-in user, sent as the acting user when adding or deleting tags.
        currentUserName = UserManagerProvider.getInstance().getCurrentUser(this).getName();
        loadDescription(customerId);
        loadTags(customerId);
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tags_details);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void loadDescription(String customerId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryDescribePage(customerId), new ApiObserver<HttpResponse<List<CustomerDescripe>>>(this) {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<List<CustomerDescripe>> response) {
                dismissLoading();
                // Only the first entry is shown; an empty list leaves the current text and
                // describeId unchanged.
                if(response==null||response.getData().size()==0) return;
                binding.tvDescription.setText(response.getData().get(0).getDescr());
                describeId = response.getData().get(0).getId();
            }
        });
    }

    public void onAddTagsClick(View view) {
        AddTagsActivity.start(this, customerId, currentUserName, roomId);
    }

    public void ondDescribeClick(View view) {
        // Passes the text now on screen, so the edit screen starts from it.
        EditTagsDescriptionActivity.start(this, customerId, binding.tvDescription.getText().toString(), describeId);
    }

    private void loadTags(String customerId) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryUserTagPage(customerId), new ApiObserver<HttpResponse<List<CustomerTagsBean>>>(this) {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(HttpResponse<List<CustomerTagsBean>> response) {
                customerTags = response.getData();
                if (customerTags != null && customerTags.size() > 0) {
                    // Three or more tags hide the add control and its label, and fewer show them;
                    // for example, 2 tags keep it visible.
                    if (customerTags.size() >= 3)
                        binding.addTags.setVisibility(View.GONE);
                    else
                        binding.addTags.setVisibility(View.VISIBLE);
                    // The label simply copies the add control's visibility.
                    findViewById(R.id.tv_add_tags_word).setVisibility(binding.addTags.getVisibility());
                    // Old chips are removed before rebuilding so a reload does not duplicate them.
                    // With null or empty data this whole block is skipped, and the existing chips
                    // and control visibility stay as they were.
                    binding.flowlayout.removeAllViews();
                    for (CustomerTagsBean item :
                            response.getData()) {
                        View view = LayoutInflater.from(TagsDetailsActivity.this).inflate(R.layout.layout_tags, binding.flowlayout, false);
                        ImageView iv_close = view.findViewById(R.id.iv_close);
                        iv_close.setVisibility(View.VISIBLE);
                        // Each close icon captures its own chip view and tag, so a tap removes the
                        // right one.
                        iv_close.setOnClickListener((v)->{
                            removeTag(view, item, v);
                        });
                        TextView textView = view.findViewById(R.id.tv_tags_name);
                        textView.setText(item.getTag().getTagName());
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                        gradientDrawable.setCornerRadius(DisplayUtil.getInstance(TagsDetailsActivity.this).dpToPxFloat(15));
                        // Server colors may lack the leading hash: "FF8800" becomes "#FF8800"
                        // before parsing.
                        gradientDrawable.setColor(Color.parseColor(item.getTag().getColor().startsWith("#") ? item.getTag().getColor() : "#" + item.getTag().getColor()));
                        view.setAlpha(0.9f);
                        view.setBackground(gradientDrawable);
                        textView.setTextColor(getResources().getColor(R.color.white));
                        binding.flowlayout.addView(view);
                    }
                }
            }
        });
    }

    private void removeTag(View finalView, CustomerTagsBean item, View v) {
        // Sends the tag entry's id, the current user name and the tag name, and keeps the chip
        // view so it can be removed on success.
        deleteTag(finalView, currentUserName, item.getId(), item.getTag().getTagName());
    }

    /**
     * 删除标签
     */
    private void deleteTag(View view, String userId, String customerId, String tagName) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).deleteUserTag(customerId, userId, tagName), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onFailure(int code, String message) {
                dismissLoading();
            }

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                dismissLoading();

                // The chip is removed locally right away, before the refresh round trip.
                binding.flowlayout.removeView(view);
                // customerTags still holds the count from before the delete, so size - 1 estimates
                // the count afterwards: with 3 loaded tags, 3 - 1 = 2 < 3 shows the add control
                // again.
                if (customerTags != null && customerTags.size() > 0 && customerTags.size() - 1 < 3) {
                    binding.addTags.setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_add_tags_word).setVisibility(View.VISIBLE);
                }
                // This activity receives the event itself and reloads both lists, which also
                // refreshes customerTags.
                EventBus.getDefault().post(new EventMessage(ImEventCodes.tagsRefreshEvent));

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage message) {

        int event = message.getTag();

        // Other event codes are ignored.
        if (event == ImEventCodes.tagsRefreshEvent) {
            loadDescription(customerId);
            loadTags(customerId);

        }

    }

    /**
     * Both extras are read back in initViews under the same keys.
     */
    public static void launch(Context context, String customerId, String roomId) {
        Intent intent = new Intent(context, TagsDetailsActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }
}
