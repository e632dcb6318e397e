/*
 * Runs the gift center screen. It shows the user's points, a vertical list of items that can be
 * redeemed and a horizontal strip of gifts, both filtered by a currency type taken from the
 * session currency. Points and gifts are loaded through the presenter, which delivers results via
 * showGifts, showCode and onLoadFailed. The redeem list is fetched directly here. Pull-to-refresh
 * repeats all three loads, and the app bar enables or disables that refresh gesture as it
 * collapses. An evaluation entry picks its label and target from the device list kept in a static
 * field of RegisterUserHomeFragment.
 */
package com.dorredor.boosterus.activity.RegisterUser.Discovery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.brinolin.common.base.BaseActivity;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.model.GiftModel;
import com.dorredor.boosterus.activity.common.presenter.GiftCenterPresenter;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.GiftsBean;
import com.dorredor.boosterus.bean.PointRedeemBean;
import com.dorredor.boosterus.databinding.ActivityGiftCenterBinding;
import com.dorredor.boosterus.fragment.RegisterUserHomeFragment;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import app.network.HttpHelper;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class GiftCenterActivity extends BaseActivity<GiftCenterPresenter, GiftModel>
        implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Currency type sent to both the redeem query and the gift query. It is set once in initViews
     * and reused by every refresh.
     */
    private int tabIndex;
    private ActivityGiftCenterBinding binding;
    private RedeemAdapter redeemAdapter;
    private GiftAdapter giftAdapter;

    /**
     * The redeem list is vertical and the gift list horizontal. Each gets its own empty view,
     * inflated against the list's parent without attaching. Only the redeem adapter reports child
     * clicks to this activity.
     */
    private void initAdapters() {
        LinearLayoutManager redeemLayoutManager = new LinearLayoutManager(this);
        binding.jifenRecyclerView.setLayoutManager(redeemLayoutManager);
        LinearLayoutManager giftLayoutManager = new LinearLayoutManager(this);
        giftLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.giftRecyclerView.setLayoutManager(giftLayoutManager);
        redeemAdapter = new RedeemAdapter();
        binding.jifenRecyclerView.setAdapter(redeemAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) binding.jifenRecyclerView.getParent(), false);
        View emptyViewGift = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) binding.giftRecyclerView.getParent(), false);
        redeemAdapter.setEmptyView(emptyView);
        giftAdapter = new GiftAdapter();
        binding.giftRecyclerView.setAdapter(giftAdapter);
        giftAdapter.setEmptyView(emptyViewGift);
        redeemAdapter.setOnItemChildClickListener(this);
    }

    private void onHelpClick(View v) {
        showEvaluationTips();
    }

    /**
     * An offset of 0 or more means the app bar is fully expanded, so swipe refresh is allowed.
     * Once it starts collapsing, a refresh already running is kept spinning. Otherwise refresh is
     * disabled so scrolling the content does not trigger it.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset >= 0) {
            binding.refreshLayout.setEnabled(true);
            return;
        }
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }

    private void onCopyClick(String code, View v) {
        copyToClipboard(code);
        ToastUtil.showShortText(this, "copied");
    }

    private void onMyGiftClick(View v) {
        MyGiftActivity.start(this);
    }

    class GiftAdapter extends BaseQuickAdapter<GiftsBean, BaseViewHolder> {
        public GiftAdapter() {
            super(R.layout.layout_recyclerview_gift_item, new ArrayList());
        }

        /**
         * Opens the gift's stock link in the web view with an empty title.
         */
        private void openGiftLink(GiftsBean bean, View v) {
            WebViewActivity.start(mContext, bean.getStockLink(), "");
        }

        @Override
        protected void convert(BaseViewHolder holder, GiftsBean bean) {
            ImageView iv = holder.getView(R.id.iv);
            holder.setText(R.id.tv_name, bean.getGiftName());
            ImageLoader.loadImageToViewSize(mContext, HttpApi.getTmpFileUrl() + bean.getGiftImg(), iv);
            // The image only becomes clickable when a stock link exists. In the other case the
            // listener is cleared, so a recycled view does not keep the previous item's link.
            if (!TextUtils.isEmpty(bean.getStockLink())) {
                iv.setOnClickListener(v -> openGiftLink(bean, v));
            } else {
                iv.setOnClickListener(null);
            }
        }
    }

    class RedeemAdapter extends BaseQuickAdapter<PointRedeemBean, BaseViewHolder> {
        public RedeemAdapter() {
            super(R.layout.layout_recyclerview_gift_remeed_item, new ArrayList());
        }

        private void openRedeemLink(PointRedeemBean bean, View v) {
            WebViewActivity.start(mContext, bean.getStockLink(), "");
        }

        @Override
        protected void convert(BaseViewHolder holder, PointRedeemBean bean) {
            // The points text is the point value followed by the localized "points" string.
            holder.setText(R.id.tv_name, bean.getGiftName())
                    .setText(R.id.tv_points, String.valueOf(bean.getPointValue()) + getResources().getString(R.string.points));
            // Taps on tv_sign are routed to onItemChildClick, which opens the redeem screen.
            holder.addOnClickListener(R.id.tv_sign);

            int status = bean.getStatus();
            View tvSign = holder.getView(R.id.tv_sign);
            // Status 0 shows the redeem button and hides the hint. Any other status hides the
            // button and shows "need extra" plus the item's integral value and the points label.
            if (status == 0) {
                tvSign.setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_hint).setVisibility(View.GONE);
            } else {
                tvSign.setVisibility(View.GONE);
                holder.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_hint, getResources().getString(R.string.need_extra) + bean.getIntegral() + getResources().getString(R.string.points));
            }

            // The image URL is the temporary-file base URL joined to the gift image name. Clicks
            // follow the same stock-link rule as the gift strip.
            String imgUrl = HttpApi.getTmpFileUrl() + bean.getGiftImg();
            ImageView iv = holder.getView(R.id.iv_gift);
            ImageLoader.loadImageToViewSize(GiftCenterActivity.this, imgUrl, iv);
            if (!TextUtils.isEmpty(bean.getStockLink())) {
                iv.setOnClickListener(v -> openRedeemLink(bean, v));
            } else {
                iv.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tv_sign is handled. The clicked PointRedeemBean is passed to RedeemPointsActivity.
        if (view.getId() == R.id.tv_sign) {
            RedeemPointsActivity.start(this, (PointRedeemBean) adapter.getData().get(position));
        }
    }

    /**
     * Fetches redeemable items for the given currency type. The refresh spinner is stopped on both
     * success and failure. A null result leaves the list unchanged, and otherwise the returned
     * data replaces the whole list.
     */
    private void loadRedeemPoints(int currencyType) {
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).queryRedeem(currencyType),
                new ApiObserver<HttpResponse<List<PointRedeemBean>>>(this) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<List<PointRedeemBean>> result) {
                binding.refreshLayout.setRefreshing(false);
                if (result != null) {
                    List<PointRedeemBean> data = result.getData();
                    redeemAdapter.setNewData(data);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initViews() {
        binding.refreshLayout.setColorSchemeResources(R.color.refresh_color, R.color.refresh_color,
                R.color.refresh_color, R.color.refresh_color);
        // The adapters must exist before the loads start, because their callbacks write into them.
        initAdapters();
        presenter.loadPoints();
        // 0 for euro accounts, 1 for all others
        tabIndex = UserSessionHelper.getCurrencyCode(this).equals("EUR") ? 0 : 1;
        loadRedeemPoints(tabIndex);
        presenter.loadGifts(tabIndex);

        // A null device list leaves the label as set in the layout. One or more devices show the
        // evaluation text, and an empty list shows the text for ordering a device.
        List<DeviceInfoBean> devices = RegisterUserHomeFragment.devices;
        if (devices != null) {
            if (devices.size() > 0) {
                binding.evaluationText.setText(getResources().getString(R.string.evaluation));
            } else {
                binding.evaluationText.setText(getResources().getString(R.string.no_devices_order_now));
            }
        }

        // Device count is read again on each click. Null does nothing. More than one device opens
        // device selection, exactly one opens the release screen for that device, and none opens
        // the store page in the web view.
        binding.evaluationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<DeviceInfoBean> devices = RegisterUserHomeFragment.devices;
                if (devices == null) {
                    return;
                }
                if (devices.size() > 0) {
                    if (RegisterUserHomeFragment.devices.size() > 1) {
                        SelectDevicesActivity.start(GiftCenterActivity.this, "", "");
                    } else {
                        ReleaseActivity.startWithDevice(GiftCenterActivity.this, RegisterUserHomeFragment.devices.get(0));
                    }
                } else {
                    WebViewActivity.start(GiftCenterActivity.this, "https://www.store.example/", "");
                }
            }
        });

        binding.tipsIcon.setOnClickListener(v -> onHelpClick(v));
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) (appBarLayout, verticalOffset) ->
                onAppBarOffsetChanged(appBarLayout, verticalOffset));

        // Reloads points, redeem items and gifts, all with the same tabIndex.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPoints();
                loadRedeemPoints(tabIndex);
                presenter.loadGifts(tabIndex);
            }
        });
    }

    @Override
    protected void initParams() {
        // The binding is created here, and initViews depends on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_center);
        // The right title action opens the user's own gift list.
        binding.topTitleView.setRightTitle(getResources().getString(R.string.my_gift), v -> onMyGiftClick(v));
    }

    public void onLoadFailed(String msg) {
        // Stops the refresh spinner when a presenter load fails. The message is not shown.
        binding.refreshLayout.setRefreshing(false);
    }

    public void showGifts(List<GiftsBean> data) {
        // Replaces the horizontal gift list with the given data.
        giftAdapter.setNewData(data);
    }

    public void onEmptyResult(String msg) {
    }

    /**
     * The copy button's listener captures this code, so a later call replaces both the text and
     * the value that gets copied.
     */
    public void showCode(final String code) {
        binding.codeText.setText(code);
        binding.copyCodeText.setOnClickListener(v -> onCopyClick(code, v));
    }

    /**
     * The text is stored as a raw URI clip via Uri.parse. Any exception is caught, so a failed
     * copy does not reach the caller.
     */
    private void copyToClipboard(String text) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newRawUri("Label", Uri.parse(text));
            clipboard.setPrimaryClip(clip);
        } catch (Exception ex) {
        }
    }

    /**
     * Shows the first-evaluation hint dialog from the help icon.
     */
    private void showEvaluationTips() {
        AppUtils.showHintDialogAligned(this, R.string.first_eva_tips, false);
    }
}
