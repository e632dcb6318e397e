/*
 * Shows a two-column grid of support entries found by keyword in the list handed over by launch,
 * and opens the screen tied to a tapped entry. launch serializes the full list into the intent.
 * initViews reads it back and captures it in the editor's search action, which fills the
 * groupedItems field with matches and pushes them to the grid. The adapter draws each entry's
 * title, group and image. The item click handler picks a destination by comparing the title with
 * fixed strings and string resources.
 */
package com.dorredor.boosterus.activity.customersevice;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.util.Logger;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.IMChatType;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.RegisterUser.ThirdPartyAppsActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.activity.RegisterUser.Tools.SupportFAQActivity;
import com.dorredor.boosterus.activity.toolbox.ImprovedSignalActivity;
import com.dorredor.boosterus.activity.toolbox.LinkDeviceActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.bean.ElemeGroupedItem;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.KeyboardUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SupportSearchProuductActivity extends BaseActivity {

    private EditText searchEditText;
    private PullToRefreshRecyclerView productRecyclerView;
    private SearchProductAdapter productAdapter;
    /**
     * Holds only the current search matches; it is cleared and refilled on every search, while the
     * full list lives in the local captured by the editor listener.
     */
    private List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>> groupedItems;
    /**
     * Relies on initParams having already bound the views, because setupRecyclerView and the
     * editor listener both use them.
     */
    @Override
    protected void initViews() {
        groupedItems = new ArrayList<>();
        setupRecyclerView();
        // This local shadows the field on purpose: it is the unfiltered list from launch, and the
        // lambda below keeps it so each search filters the complete set rather than the previous
        // result.
        List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>> groupedItems = (List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>>) getIntent().getSerializableExtra("Product");
        searchEditText.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(groupedItems,v, actionId, event);
        });
    }

    @Override
    protected void initParams() {
        setContentView(R.layout.activity_support_search_prouduct);
        searchEditText = findViewById(R.id.et_search);
        productRecyclerView = findViewById(R.id.rv_device);
        // Focus together with the always-visible soft input mode brings the keyboard up on
        // arrival, so typing can start at once.
        searchEditText.requestFocus();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }



    /**
     * 搜索后进行列表过滤
     */
    private boolean onSearchAction(List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>> groupedItems,TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning false for any other action
        // leaves it to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String keyText = searchEditText.getText().toString();
            this.groupedItems.clear();
            // An empty keyword leaves the result list empty, so the grid is cleared rather than
            // showing every entry.
            if(!TextUtils.isEmpty(keyText)) {
                for (int i = 0; i < groupedItems.size(); i++) {
                    BaseGroupedItem<ElemeGroupedItem.ItemInfo> baseGroupedEntity = groupedItems.get(i);
                    // Matching is a case-sensitive substring test: keyword "FAQ" matches the title
                    // "FAQ" but "faq" does not. Entries without info are skipped.
                    if (baseGroupedEntity.info != null && baseGroupedEntity.info.getTitle().contains(keyText)) {
                        Logger.error("SupportSearchProuductActivity", baseGroupedEntity.info.getTitle());
                        Logger.error("SupportSearchProuductActivity", baseGroupedEntity.info.getGroup() + "");
                        this.groupedItems.add(baseGroupedEntity);
                    }

                }
            }
            // The matches replace the grid's data, and the keyboard is hidden so the results are
            // not covered.
            productRecyclerView.setPageData(this.groupedItems, 15);
            KeyboardUtils.hideKeyboard(searchEditText);
            // 消费事件
            return true;
        }
        return false;
    }
    private void setupRecyclerView(){
        // Two cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        productRecyclerView.setLayoutManager(gridLayoutManager);
        productAdapter = new SearchProductAdapter();
        productRecyclerView.setupAdapter(productAdapter, false, true);
        productRecyclerView.setLoadingMore(false);

        // The destination is chosen by title. Every branch that opens its own screen returns
        // early, and only the signal strength and scheduling branches reach startActivity with the
        // intent built here.
        productAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseGroupedItem<ElemeGroupedItem.ItemInfo> newsChannelEntity = (BaseGroupedItem<ElemeGroupedItem.ItemInfo>) adapter.getData().get(position);
            Intent intent = null;

            if (!newsChannelEntity.info.getTitle().equals("signal strength")){
                if (newsChannelEntity.info.getTitle().equals("FAQ")) {
                    AppUtils.openActivity(this, SupportFAQActivity.class);
                    return;
                }
                if (newsChannelEntity.info.getTitle().equals("Debug")) {
                    LinkDeviceActivity.startWithLinkType(this, "debug_device");
                    return;
                }

                if (newsChannelEntity.info.getTitle().equals("Third-party apps")) {
                    AppUtils.openActivity(this, ThirdPartyAppsActivity.class);
                    return;
                }
                // Chat and ticket entries need a signed-in session; without one the login screen
                // opens instead.
                if (newsChannelEntity.info.getTitle().equals(getResources().getString(R.string.support_chat))) {
                    if(UserSessionHelper.isLoggedIn(this)){
                        CustomerServiceChatActivity.startForType(this, IMChatType.IM_CHAT_GROUP_NEW);
                    }else{
                        AppUtils.openLoginScreen(this);
                    }
                    return;
                }

                if (newsChannelEntity.info.getTitle().equals(getResources().getString(R.string.tab_ticket))) {
                    if (UserSessionHelper.isLoggedIn(this)) {
                        CustomerTicketActivity.start(this);
                    }else{
                        AppUtils.openLoginScreen(this);
                    }
                    return;
                }

                // Opens a fixed web address in an external viewer such as a browser.
                if (newsChannelEntity.info.getTitle().equals("Schedule a Support Call")) {
                    // 外部浏览
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://calendly.com/example-support"));
                } else if (newsChannelEntity.info.getTitle().equals(getResources().getString(R.string.matching_products))) {
                    ImprovedSignalActivity.start(this);
                    return;
                } else {
                    // Any title not matched above is treated as a product, and its content is
                    // passed to the detail screen.
                    ProductDetailNativeActivity.start(this, newsChannelEntity.info.getContent());
                    return;
                }
            }else{
                // An implicit intent resolved by action name rather than by a class reference.
                intent = new Intent();
                intent.setAction("com.dorredor.boosterus.activity.RegisterUser.SignalMeasurementActivity");
            }

            startActivity(intent);

        });
    }

    /**
     * Binds one search result per grid cell, showing its title, image and group name.
     */
    class SearchProductAdapter extends BaseQuickAdapter<BaseGroupedItem<ElemeGroupedItem.ItemInfo>, BaseViewHolder> {

        public SearchProductAdapter(){
            super(R.layout.layout_item_search_product,new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseGroupedItem<ElemeGroupedItem.ItemInfo> item) {
            TextView content = helper.getView(R.id.tv_product_name);
            if (null != item.info && !TextUtils.isEmpty(item.info.getTitle())) {

                content.setText(item.info.getTitle());
            }
            if (null != item.info) {
                // A remote image takes precedence. Only when none is set is a bundled icon picked
                // by title; a title with no matching icon leaves the image view unchanged.
                if (!TextUtils.isEmpty(item.info.getImgUrl())) {
                    ImageLoader.loadImageToViewSize(mContext, item.info.getImgUrl(), helper.getView(R.id.iv_product));
                }else{
                    if (item.info.getTitle().equals("signal strength")) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.icon_signal_strength);
                    }else if (item.info.getTitle().equals("FAQ")) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.faq_bg);
                    }else if (item.info.getTitle().equals("Debug")) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.icon_debug);
                    }else if (item.info.getTitle().equals(getResources().getString(R.string.support_chat))) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.icon_support_new);
                    }else if (item.info.getTitle().equals(getResources().getString(R.string.tab_ticket))) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.icon_ticket_new);
                    }else if (item.info.getTitle().equals("Schedule a Support Call")) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.icon_schedule_support_call);
                    }
                    else if (item.info.getTitle().equals("Third-party apps")) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.third_apps_bg);
                    }
                    else if (item.info.getTitle().equals(getResources().getString(R.string.matching_products))) {
                        ((ImageView) helper.getView(R.id.iv_product)).setImageResource(R.drawable.match_device_bg);
                    }
                }
            }

            // The group name is written only when present.
            if (null != item.info && !TextUtils.isEmpty(item.info.getGroup())) {
                TextView tv_title = helper.getView(R.id.tv_title);
                tv_title.setText(item.info.getGroup());


            }
        }
    }

    /**
     * products must be a Serializable List such as ArrayList, or the cast throws
     * ClassCastException. initViews reads it back under the same "Product" key.
     */
    public static void launch(Context context, List<BaseGroupedItem<ElemeGroupedItem.ItemInfo>> products){
        Intent intent = new Intent(context, SupportSearchProuductActivity.class);
        intent.putExtra("Product", (Serializable) products);
        context.startActivity(intent);
    }
}
