/*
 * Shows a product model's discussion feed in an embedded DynamicFragment. Unless the screen is
 * opened with type onAllReviews, it also lists related groups with join buttons. loadGroups
 * inflates one row per group into a LinearLayout container and keeps the fetched list in groups.
 * The clickedIndex field tells updateJoinButton which group's isGroupChat flag to read, so each
 * caller sets it just before the call. A join tap checks login first; joinGroup then sends the
 * request and, on success, flips that group's flag and redraws its button.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import app.network.HttpHelper;

import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceRelatedGroupBean;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

import java.util.List;

public class ProductRelatedDynamicActivity extends BaseActivity {
    private LinearLayout container;
    private List<DeviceRelatedGroupBean> groups;
    private String productModel;
    /**
     * Index into groups that updateJoinButton reads; it must hold the row's index before each
     * call.
     */
    private int clickedIndex;

    /**
     * Both extras are read in initViews. type must be non-null there, because equals is called on
     * it.
     */
    public static void start(Context context, String model, String type) {
        Intent intent = new Intent(context, ProductRelatedDynamicActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private void loadGroups() {
        // The query sends the product model together with the current user's id from
        // UserManagerProvider.
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryModelGroupTable(this.productModel, UserManagerProvider.getInstance().getCurrentUser(this).getId()), new ApiObserver<HttpResponse<List<DeviceRelatedGroupBean>>>(this) {
            // Opens the group home page for the tapped row's group id.
            private void onGroupClick(int index, View v) {
                GroupHomePageActivity.start(ProductRelatedDynamicActivity.this, ProductRelatedDynamicActivity.this.groups.get(index).getGroupId());
            }

            // clickedIndex is set before the login check, so it changes even when the user is sent
            // to login instead.
            private void onJoinClick(int i, TextView tv_join_group, View v) {
                ProductRelatedDynamicActivity.this.clickedIndex = i;
                if (!UserSessionHelper.isLoggedIn(ProductRelatedDynamicActivity.this)) {
                    AppUtils.openLoginScreen(ProductRelatedDynamicActivity.this);
                    return;
                }
                ProductRelatedDynamicActivity.this.joinGroup(tv_join_group, ProductRelatedDynamicActivity.this.groups.get(i).getGroupId());
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<DeviceRelatedGroupBean>> response) {
                ProductRelatedDynamicActivity.this.groups = response.getData();
                for (int i = 0; i < ProductRelatedDynamicActivity.this.groups.size(); i++) {
                    // The row is inflated with the container as its parent for layout params but
                    // is not attached. addView at the end of the loop attaches it.
                    View layout = LayoutInflater.from(ProductRelatedDynamicActivity.this).inflate(R.layout.item_device_related_group_layout, ProductRelatedDynamicActivity.this.container, false);
                    ((TextView) layout.findViewById(R.id.tv_group_name)).setText(ProductRelatedDynamicActivity.this.groups.get(i).getGroupName());
                    ((TextView) layout.findViewById(R.id.tv_group_content)).setText(TextUtils.isEmpty(ProductRelatedDynamicActivity.this.groups.get(i).getGroupIntroduction()) ? "" : ProductRelatedDynamicActivity.this.groups.get(i).getGroupIntroduction());
                    ImageView groupAvatar = layout.findViewById(R.id.iv_group);
                    // The avatar URL is the temp file base URL followed by the group's avatar
                    // value.
                    ImageLoader.loadImageToViewSize(ProductRelatedDynamicActivity.this, HttpApi.getTmpFileUrl() + ProductRelatedDynamicActivity.this.groups.get(i).getGroupAvatar(), groupAvatar);
                    ((TextView) layout.findViewById(R.id.tv_number)).setText(ProductRelatedDynamicActivity.this.groups.get(i).getCount() + " Joined");
                    TextView join_group = layout.findViewById(R.id.tv_join_group);
                    // Set to this row's index so that updateJoinButton styles this button from
                    // this group's flag.
                    ProductRelatedDynamicActivity.this.clickedIndex = i;
                    ProductRelatedDynamicActivity.this.updateJoinButton(join_group);
                    // The listeners run after the loop ends and need a final value, so they
                    // capture a copy of i.
                    final int finalI = i;
                    join_group.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onJoinClick(finalI, join_group, v);
                        }
                    });
                    layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onGroupClick(finalI, v);
                        }
                    });
                    ProductRelatedDynamicActivity.this.container.addView(layout);
                }
            }

            // On failure nothing is shown and no group rows are added.
            @Override
            public void onFailure(int responseCode, String msg) {
            }
        });
    }

    /**
     * The index is copied into a local when the request is sent. That way the response toggles the
     * group that was tapped even if clickedIndex has changed in the meantime.
     */
    private void joinGroup(final TextView tv_join_group, String groupId) {
        String userId = UserManagerProvider.getInstance().getCurrentUser(this).getId();
        final int index = this.clickedIndex;
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addMyGroup(groupId, userId), new ApiObserver<HttpResponse<String>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> response) {
                // The flag is flipped locally instead of being re-read: 0 becomes 1, and any other
                // value becomes 0.
                if (ProductRelatedDynamicActivity.this.groups.get(index).getIsGroupChat().intValue() == 0) {
                    ProductRelatedDynamicActivity.this.groups.get(index).setIsGroupChat(1);
                } else {
                    ProductRelatedDynamicActivity.this.groups.get(index).setIsGroupChat(0);
                }
                // clickedIndex is set back to this index because updateJoinButton reads the field,
                // not the captured local.
                ProductRelatedDynamicActivity.this.clickedIndex = index;
                ProductRelatedDynamicActivity.this.updateJoinButton(tv_join_group);
            }

            @Override
            public void onFailure(int responseCode, String msg) {
            }
        });
    }

    @Override
    protected void initViews() {
        DynamicFragment dynamicFragment;
        this.productModel = getIntent().getStringExtra("model");
        // Only the onAllReviews type skips the group list. Both branches build the fragment with
        // the same arguments.
        if (!getIntent().getStringExtra("type").equals("onAllReviews")) {
            loadGroups();
            dynamicFragment = DynamicFragment.newInstance(2, true, "", "", this.productModel);
        } else {
            dynamicFragment = DynamicFragment.newInstance(2, true, "", "", this.productModel);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment goes into the R.id.container view, which is separate from the ll_container
        // that holds the group rows.
        transaction.replace(R.id.container, dynamicFragment);
        transaction.commit();
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_product_related_dynamic);
        this.container = findViewById(R.id.ll_container);
    }

    /**
     * Chooses the label and text colour from the flag of the group at clickedIndex. A value of 0
     * gives the joined text in black; any other value gives the join_group text in green. Both
     * cases use the same background.
     */
    public void updateJoinButton(TextView button) {
        int textColorRes;
        if (this.groups.get(this.clickedIndex).getIsGroupChat().intValue() == 0) {
            button.setText(R.string.joined);
            button.setBackgroundResource(R.drawable.shape_focus_text);
            textColorRes = R.color.black;
        } else {
            button.setText(R.string.join_group);
            button.setBackgroundResource(R.drawable.shape_focus_text);
            textColorRes = R.color.text_green;
        }
        button.setTextColor(getResources().getColor(textColorRes));
    }
}
