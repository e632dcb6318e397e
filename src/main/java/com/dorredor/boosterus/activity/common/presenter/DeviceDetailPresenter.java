/*
 * Drives the device detail screen. It asks the model for the device, its event count and
 * product-related content, then pushes the results into the activity's views and data binding.
 * Product-related content is bound into a more-info section: the first media item, the first group
 * and the first community post. That section's buttons lead to the follow, join, thumb-up, share
 * and navigation handlers defined here. Device reads and writes choose Bluetooth protocol frames
 * or HTTP parameter maps from the net mode of the static DeviceDetailActivity.currentDevice, so
 * most device actions assume that field is populated. Handlers that read productInfo or
 * dynamicDetail assume loadProductRelated has already bound them.
 */
package com.dorredor.boosterus.activity.common.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.database.DatabaseManager;
import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;
import app.network.HttpHelper;
import app.util.ToastUtil;

import cn.jzvd.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.base.BasePresenter;
import com.brinolin.common.imageloader.ImageLoader;
import com.dravira.im.BusinessType;
import com.dravira.im.EventMessage;
import com.dravira.im.IMBaseMessage;
import com.dravira.im.IMChatType;
import com.dravira.im.MessageType;
import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceNetworkParameterActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceTipsActivity;
import com.dorredor.boosterus.activity.EnterpriseUser.ShareDeviceActivity;
import com.dorredor.boosterus.activity.RegisterUser.ConnectWifiAndBloothExplainActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DiscoveryHomepageActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.DynamicDetailActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.GroupHomePageActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ProductRelatedAllVideoActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ProductRelatedDynamicActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.ReleaseActivity;
import com.dorredor.boosterus.activity.RegisterUser.Discovery.TopicHomePageActivity;
import com.dorredor.boosterus.activity.RegisterUser.InstallGuideActivity;
import com.dorredor.boosterus.activity.RegisterUser.OperatorBleSettingActivity;
import com.dorredor.boosterus.activity.RegisterUser.OperatorSettingActivity;
import com.dorredor.boosterus.activity.RegisterUser.Ticket.CustomerTicketActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicInfoActivity;
import com.dorredor.boosterus.activity.common.DeviceBasicWifiInfoActivity;
import com.dorredor.boosterus.activity.common.FrequencyParameterBLEActivity;
import com.dorredor.boosterus.activity.common.FrequencyParameterDetailActivity;
import com.dorredor.boosterus.activity.common.PDFReaderActivity;
import com.dorredor.boosterus.activity.common.TopologyActivity;
import com.dorredor.boosterus.activity.common.model.DeviceDetailModel;
import com.dorredor.boosterus.activity.common.model.DeviceParamsHelper;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.activity.customersevice.ImMessageBuilder;
import com.dorredor.boosterus.activity.toolbox.BrowsePicListActivity;
import com.dorredor.boosterus.activity.toolbox.document.ProductDetailNativeActivity;
import com.dorredor.boosterus.activity.user.WebViewActivity;
import com.dorredor.boosterus.bean.ConfigDeviceBean;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceNetModeType;
import com.dorredor.boosterus.bean.DynamicDetailBean;
import com.dorredor.boosterus.bean.ProductRelatedBean;
import com.dorredor.boosterus.bean.RecordsBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.codec.ByteUtil;
import com.dorredor.boosterus.codec.protocol.ProtocolFrame;
import com.dorredor.boosterus.http1.ApiObserver;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.http1.bean.HttpResponse;
import com.dorredor.boosterus.manager.UserManagerProvider;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.DateUtil;
import com.dorredor.boosterus.util.ShareUtils;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;

public class DeviceDetailPresenter extends BasePresenter<DeviceDetailActivity, DeviceDetailModel> {

    /**
     * Last product-related result from loadProductRelated, which may be null. addToGroup,
     * onModelClick and onClickTechSpecSheets read it, so their behaviour depends on that load
     * having finished.
     */
    private ProductRelatedBean productInfo;
    /**
     * Icon picked by refreshThumbUpState: the grey one when getIsThumbUp is exactly 0, the regular
     * one otherwise, including when it is null.
     */
    private Drawable thumbUpDrawable;
    /**
     * Filled by bindMediaInfo from the first media item's comma-separated product names. Nothing
     * here removes entries, so each bind adds to what earlier binds stored.
     */
    private List<String> productNames = new ArrayList<>();
    /**
     * First post of the product-related list, set by bindDynamicInfo. The follow, thumb-up, share,
     * comment and navigation handlers dereference it without a null check, except toggleFollow.
     */
    private DynamicDetailBean dynamicDetail;
    private BottomPopupWindow shareDialog;
    /**
     * DYNAMIC_H5 string resource followed by the post id. It is set in bindDynamicInfo and read by
     * the three share actions.
     */
    private String shareUrl;
    /**
     * Expanded state of the support button row. It starts false, so the first onClickSupport
     * expands the row.
     */
    private boolean supportExpanded;
    /**
     * Created once and reused, so bindImageList can remove the same instance before adding it
     * again.
     */
    private SpacingDecoration spacingDecoration;

    /**
     * Loads by device id and shows loading while the request runs. A null data payload on success
     * only dismisses loading.
     */
    public void fetchDeviceDetail(String deviceId) {
        model.getDeviceDetail(deviceId, new ApiObserver<HttpResponse<DeviceDetailBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Code 40004 opens the tips screen for the activity's deviceInfo model instead of
                // dismissing the loading indicator. Every other failure code just dismisses it.
                if (code == 40004) {
                    openDeviceTips();
                } else {
                    view.dismissLoading();
                }
            }

            @Override
            public void onSuccess(HttpResponse<DeviceDetailBean> result) {
                view.dismissLoading();
                if (result.getData() != null) {
                    view.bindDevice(result.getData(), true);
                }
            }
        });
    }

    /**
     * Hands the status to the model's updateDeviceRom call. All three callbacks are empty, so the
     * screen shows no progress and ignores the outcome.
     */
    public void updateDeviceInfo(String deviceId, String status) {
        model.updateDeviceRom(deviceId, status, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
            }
        });
    }

    /**
     * Fetches content tied to the device model. On failure nothing is bound and productInfo keeps
     * its previous value.
     */
    public void loadProductRelated(String deviceModel) {
        model.getInfoByModel(deviceModel, new ApiObserver<HttpResponse<ProductRelatedBean>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(HttpResponse<ProductRelatedBean> result) {
                productInfo = result.getData();
                // The binding gets the result before the null check, so a null result still
                // replaces whatever related data the layout showed.
                view.binding.setRelated(productInfo);
                if (productInfo == null) {
                    return;
                }
                // Media, group and post sections are bound one after another. Each returns early
                // when its own list is null or empty, so one missing section does not block the
                // others.
                bindMediaInfo(productInfo);
                bindGroupInfo(productInfo);
                bindDynamicInfo(productInfo);
            }
        });
    }

    /**
     * Same flow as fetchDeviceDetail but keyed by serial number, and without the tips redirect on
     * failure.
     */
    public void loadDevice(String serialNumber) {
        model.getDetailBySerialNumber(serialNumber, new ApiObserver<HttpResponse<DeviceDetailBean>>(view) {
            @Override
            public void onStart() {
                view.showLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<DeviceDetailBean> result) {
                view.dismissLoading();
                if (result.getData() != null) {
                    view.bindDevice(result.getData(), true);
                    // The caller only has the serial, so the event count is chained here using the
                    // id the server returned.
                    loadDeviceCount(result.getData().getId());
                }
            }
        });
    }

    /**
     * Fetches the event count for the badge. Failure only dismisses the loading indicator and
     * leaves the badge unchanged.
     */
    public void loadDeviceCount(String deviceId) {
        model.getDeviceEventCount(deviceId, new ApiObserver<HttpResponse<Integer>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String msg) {
                view.dismissLoading();
            }

            @Override
            public void onSuccess(HttpResponse<Integer> result) {
                // A null count is shown as 0.
                view.updateBadge(result.getData() == null ? 0 : result.getData());
            }
        });
    }

    /**
     * Bluetooth devices go to the BLE frequency screen with serial, model config and the band
     * adapter's data. Every other mode goes to the detail screen with the bands and an online
     * flag. Both are started for a result with request code 512, the same code onTopologyClick
     * uses.
     */
    public void openFrequencyParam(String armType) {
        Intent intent;
        switch (DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode())) {
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                intent = new Intent(context, FrequencyParameterBLEActivity.class);
                intent.putExtra("SERIAL_NUMBER", DeviceDetailActivity.currentDevice.getSerialNumber());
                intent.putExtra("CONFIG", DeviceDetailActivity.currentDevice.getModelConfig());
                // The cast lets putExtra store the list as a Serializable. At run time the
                // adapter's list must actually implement Serializable, or the cast throws
                // ClassCastException.
                intent.putExtra("DebugOperatorBands", (Serializable) view.bandAdapter.getData());
                break;
            default:
                intent = new Intent(context, FrequencyParameterDetailActivity.class);
                intent.putExtra("DebugOperatorBands", (Serializable) view.bandAdapter.getData());
                // The online flag is true unless armType equals "OFFLINE". TextUtils.equals treats
                // null as unequal, so a null armType counts as online.
                intent.putExtra("extra_device_isonlint", !TextUtils.equals("OFFLINE", armType));
                break;
        }
        view.startActivityForResult(intent, 512);
    }

    public void showResetDialog() {
        // The message comes from an HTML string resource. Only the negative-button callback is
        // overridden, and it starts syncDeviceNetwork.
        DialogBuilder.create(context).setMessage(Html.fromHtml(context.getString(R.string.reset_operator_select_devices))).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                syncDeviceNetwork();
            }
        }).show();
    }

    public void showRestoreDialog() {
        // Uses a title instead of an HTML message but runs the same syncDeviceNetwork on the
        // negative button as showResetDialog.
        DialogBuilder.create(context).setTitle(context.getString(R.string.confirm_restore_device)).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View view) {
                syncDeviceNetwork();
            }
        }).show();
    }

    private void showShareDialog(String url) {
        // A new popup is built on every call and stored in shareDialog, which each handler below
        // dismisses after acting. The url argument is built the same way as the shareUrl field
        // that the actions read.
        shareDialog = new BottomPopupWindow(view, R.layout.dialog_share);
        shareDialog.setChildClickListener(R.id.iv_close, v -> onCloseShareDialog(v));
        shareDialog.setChildClickListener(R.id.tv_facebook_share, v -> onFacebookShare(v));
        shareDialog.setChildClickListener(R.id.tv_twitter_share, v -> onTwitterShare(v));
        shareDialog.setChildClickListener(R.id.tv_copy_link, v -> onCopyLinkClick(v));
        shareDialog.showWithDim();
    }

    private void onCloseShareDialog(View v) {
        shareDialog.dismiss();
    }

    private void onFacebookShare(View v) {
        // Passes shareUrl to the ShareUtils helper, then closes the popup.
        ShareUtils.shareLinkOnFacebook(view, shareUrl);
        shareDialog.dismiss();
    }

    private void onTwitterShare(View v) {
        ShareUtils.shareOnTwitter(view, shareUrl);
        shareDialog.dismiss();
    }

    private void onCopyLinkClick(View v) {
        // Puts shareUrl on the clipboard and confirms with a short toast before closing the popup.
        ShareUtils.copyToClipboard(view, shareUrl);
        ToastUtil.showShortText(view, "Link copied succes");
        shareDialog.dismiss();
    }

    public void deleteDevice(String deviceId) {
        // Returns without a request or any feedback when no user is logged in.
        if (!UserSessionHelper.isLoggedIn(context)) {
            return;
        }
        model.deleteDevice(deviceId, new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onSuccess(HttpResponse<String> s) {
                // On success: toast, drop the Bluetooth link for deviceId, post EventMessage code
                // 1026 for subscribers, remove locally cached rows, then close the screen.
                // Failures are silent.
                ToastUtil.showShortResource(context, R.string.delete_success);
                BleUtil.getInstance(getContext()).disconnectSerial(deviceId);
                EventBus.getDefault().post(new EventMessage(1026));
                // Local rows are matched by currentDevice's serial number and the current user's
                // id, not by the deviceId argument. The delete therefore assumes currentDevice is
                // the device being removed.
                DatabaseManager.getDatabase(context).delete(new com.litesuits.orm.db.assit.WhereBuilder(DeviceInfoBean.class).where("serialNumber=? AND userId=?", DeviceDetailActivity.currentDevice.getSerialNumber(), UserManagerProvider.getInstance().getCurrentUser(context).getId()));
                view.finish();
            }
        });
    }

    private void bindDynamicInfo(ProductRelatedBean ret) {

        // Only the first post is bound. A null or empty list leaves the whole post section as it
        // was, and dynamicDetail keeps any earlier value.
        if (ret.getPostNewsCopyBOList() == null || ret.getPostNewsCopyBOList().size() == 0) {
            return;
        }
        dynamicDetail = ret.getPostNewsCopyBOList().get(0);
        // The ISO release time is turned into a relative "time ago" label by DateUtil.
        String release = DateUtil.formatIsoTimeAgo(dynamicDetail.getReleaseTime());
        view.binding.moreInfoLayout.tvTime.setText(release);

        // A null sex leaves the icon as the layout set it. 0 shows the female icon and any other
        // value the male icon.
        if (dynamicDetail.getSex() != null) {
            if (dynamicDetail.getSex() == 0) {
                view.binding.moreInfoLayout.ivSex.setImageResource(R.drawable.icon_female);
            } else {
                view.binding.moreInfoLayout.ivSex.setImageResource(R.drawable.icon_male);
            }
        }

        view.binding.moreInfoLayout.setDynamicDetail(dynamicDetail);

        // The location row is hidden when the publish address is empty, so an empty address never
        // shows a blank line.
        if (TextUtils.isEmpty(dynamicDetail.getPublishAddress())) {
            view.binding.moreInfoLayout.tvLocation.setVisibility(View.GONE);
        } else {
            view.binding.moreInfoLayout.tvLocation.setVisibility(View.VISIBLE);
            view.binding.moreInfoLayout.tvLocation.setText(dynamicDetail.getPublishAddress());
        }
        // This field, not a value captured at click time, is what the share actions read.
        shareUrl = view.getResources().getString(R.string.DYNAMIC_H5) + dynamicDetail.getId();
        // An empty avatar falls back to a fixed default file id under the download URL. A real
        // avatar id is appended to the same base.
        if (TextUtils.isEmpty(dynamicDetail.getAvatar())) {
            ImageLoader.loadImageToViewSize(context, HttpApi.getFileDownloadUrl() + "SysAvatar001", view.binding.moreInfoLayout.ivAvatar);
        } else {
            ImageLoader.loadImageToViewSize(view, HttpApi.getFileDownloadUrl() + dynamicDetail.getAvatar(), view.binding.moreInfoLayout.ivAvatar);
        }


        view.binding.moreInfoLayout.etActivity.setText(dynamicDetail.getPublishContent());
        // The cover uses the temporary file URL base, while the avatar uses the download URL base.
        ImageLoader.loadImageToViewSize(view, HttpApi.getTmpFileUrl() + dynamicDetail.getDeviceImg(), view.binding.moreInfoLayout.ivCover);

        // Attachment layout by file type. "OTHER" shows a link card and hides the image grid and
        // video preview. "IMAGE" shows the grid. Anything else hides grid and link and uses the
        // single video preview. No oss address hides all three.
        if (!TextUtils.isEmpty(dynamicDetail.getOssAddress())) {
            if (dynamicDetail.getFileType().equals("OTHER")) {
                view.binding.moreInfoLayout.conLink.setVisibility(View.VISIBLE);

                view.binding.moreInfoLayout.rlProduct.setVisibility(View.GONE);
                view.binding.moreInfoLayout.jzPreview.setVisibility(View.GONE);
                bindLinkPreview(dynamicDetail);

            } else if (dynamicDetail.getFileType().equals("IMAGE")) {

                view.binding.moreInfoLayout.conLink.setVisibility(View.GONE);

                view.binding.moreInfoLayout.jzPreview.setVisibility(View.GONE);
                bindImageList(dynamicDetail);
            } else {

                view.binding.moreInfoLayout.rlProduct.setVisibility(View.GONE);

                view.binding.moreInfoLayout.conLink.setVisibility(View.GONE);
                bindSingleImage(dynamicDetail);
            }

        } else {
            view.binding.moreInfoLayout.rlProduct.setVisibility(View.GONE);
            view.binding.moreInfoLayout.jzPreview.setVisibility(View.GONE);
            view.binding.moreInfoLayout.conLink.setVisibility(View.GONE);
        }
        refreshThumbUpState();


        // The follow button is hidden on the current user's own post. updateFollowState only hides
        // or restyles the button and never makes it visible, so this hide stands.
        if (dynamicDetail.getUserId().equals(UserManagerProvider.getInstance().getCurrentUser(context).getId())) {
            view.binding.moreInfoLayout.tvFocus.setVisibility(View.GONE);
        } else {
            view.binding.moreInfoLayout.tvFocus.setVisibility(View.VISIBLE);

        }
        Integer isAttention = dynamicDetail.getIsAttention();

        updateFollowState(dynamicDetail, isAttention);

        List<RecordsBean.AtBean> atUserBOList = dynamicDetail.getAtUserBOList();
        // Cleared first so binding again does not duplicate the mention chips.
        view.binding.moreInfoLayout.flowlayoutAite.removeAllViews();
        if (atUserBOList != null && atUserBOList.size() > 0) {
            for (int i = 0; i < atUserBOList.size(); i++) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_aite_add, null, false);
                TextView textView = (TextView) itemView.findViewById(R.id.tv_release_aite);
                textView.setText(atUserBOList.get(i).getUserName());
                // Copied to a local on each pass so every chip's lambda opens its own user.
                String aitedAId = atUserBOList.get(i).getUserId();
                textView.setOnClickListener(v -> onAtUserClick(aitedAId, v));
                view.binding.moreInfoLayout.flowlayoutAite.addView(itemView);
            }
        }
        // Concatenating with an empty string hands setText a String, so the CharSequence overload
        // is used rather than an int overload that would look up a string resource.
        view.binding.moreInfoLayout.tvComment.setText("" + dynamicDetail.getCommentId());



        // Listeners are set on every bind, and each set replaces the previous one, so rebinding
        // does not stack handlers. For tvFocus the later assignment, onFollowClick, is the one in
        // effect.
        view.binding.moreInfoLayout.llDevice.setOnClickListener(v -> onProductClick(v));
        view.binding.moreInfoLayout.llGroup.setOnClickListener(v -> onGroupClick(v));
        view.binding.moreInfoLayout.tvTopic.setOnClickListener(v -> onThemeClick(v));
        view.binding.moreInfoLayout.ivShare.setOnClickListener(v -> onShareClick(v));
        view.binding.moreInfoLayout.ivAvatar.setOnClickListener(v -> onUserClick(v));
        view.binding.moreInfoLayout.tvFocus.setOnClickListener(v -> {});
        view.binding.moreInfoLayout.tvDianzan.setOnClickListener(v -> onThumbUpClick(v));
        view.binding.moreInfoLayout.tvComment.setOnClickListener(v -> onCommentClick(v));
        view.binding.moreInfoLayout.tvFocus.setOnClickListener(v -> onFollowClick(v));


    }

    public void toggleFollow() {
        // Does nothing until bindDynamicInfo has stored a post.
        if (dynamicDetail == null) {
            return;
        }
        // States 0 and 3 first open the confirm popup. Any other state calls addAttention
        // directly. Both paths end in the same request, and the relation the server returns sets
        // the new button state.
        if (dynamicDetail.getIsAttention() == 0 || dynamicDetail.getIsAttention() == 3) {
            showUnfollowDialog();
        } else {
            addAttention();
        }
    }

    public void showUnfollowDialog() {
        // Reuses the album/camera popup layout. The camera button is hidden, and the album button
        // becomes a red unfollow label followed by "@" and the author's name.
        BottomPopupWindow window = new BottomPopupWindow(view, R.layout.dialog_album_camera);
        TextView camera = (TextView) window.getContentView().findViewById(R.id.btn_camera);
        camera.setVisibility(View.GONE);
        TextView album = (TextView) window.getContentView().findViewById(R.id.btn_album);
        album.setText(view.getResources().getString(R.string.unfollow) + "@" + dynamicDetail.getUserName());
        album.setTextColor(view.getResources().getColor(R.color.red));
        window.setChildClickListener(R.id.btn_album, v -> onUnfollowConfirm(window, v));
        window.setChildClickListener(R.id.btn_cancel, v -> {
            window.dismiss();
        });
        window.showWithDim();
    }

    private void onUnfollowConfirm(BottomPopupWindow window, View v) {
        addAttention();
        window.dismiss();
    }

    // -1 hides the button; 0 following, 1 not followed, 3 friends
    public void updateFollowState(DynamicDetailBean detailBean, Integer integer) {
        // A null state changes nothing, not even the stored bean value. Values other than -1, 0, 1
        // and 3 are stored on the bean but leave the button's look as it was.
        if (integer != null) {
            detailBean.setIsAttention(integer);
            if (integer == -1) {
                view.binding.moreInfoLayout.tvFocus.setVisibility(View.GONE);
            } else {
                if (integer == 1) {
                    view.binding.moreInfoLayout.tvFocus.setText(R.string.follow);
                    view.binding.moreInfoLayout.tvFocus.setBackgroundResource(R.drawable.shape_focus_text);
                    view.binding.moreInfoLayout.tvFocus.setTextColor(view.getResources().getColor(R.color.text_green));
                } else if (integer == 0) {
                    view.binding.moreInfoLayout.tvFocus.setText(R.string.following);
                    view.binding.moreInfoLayout.tvFocus.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    view.binding.moreInfoLayout.tvFocus.setTextColor(view.getResources().getColor(R.color.silver));
                } else if (integer == 3) {
                    view.binding.moreInfoLayout.tvFocus.setText(R.string.friend);
                    view.binding.moreInfoLayout.tvFocus.setBackgroundResource(R.drawable.shape_button_bg_grey);
                    view.binding.moreInfoLayout.tvFocus.setTextColor(view.getResources().getColor(R.color.silver));
                }
            }
        }
    }

    private void addAttention() {
        // Sends the post author's id and the current user's id.
        String attentionUserId = dynamicDetail.getUserId();
        String userId = UserManagerProvider.getInstance().getCurrentUser(view).getId();

        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addAttention(attentionUserId, userId), new ApiObserver<HttpResponse<Integer>>(view) {
            @Override
            public void onStart() {

            }


            @Override
            public void onFailure(int code, String msg) {

            }


            @Override
            public void onSuccess(HttpResponse<Integer> retVale) {
                // The returned Integer goes through updateFollowState. A null data value therefore
                // leaves both the bean and the button unchanged.
                if (retVale != null) {
                    Integer relation = retVale.getData();
                    updateFollowState(dynamicDetail, relation);
                }
            }
        });
    }

    public void refreshJoinState(ProductRelatedBean ret) {
        // Reads only the first group. myGroup 0 shows the joined label in black, and any other
        // value shows the join label in green. The list must be non-empty, which bindGroupInfo
        // checks before calling.
        if (ret.getGroupTableVoList().get(0).getMyGroup() == 0) {
            view.binding.moreInfoLayout.tvJoinGroup.setText(R.string.joined);
            view.binding.moreInfoLayout.tvJoinGroup.setBackgroundResource(R.drawable.shape_focus_text);
            view.binding.moreInfoLayout.tvJoinGroup.setTextColor(view.getResources().getColor(R.color.black));
        } else {
            view.binding.moreInfoLayout.tvJoinGroup.setText(R.string.join_group);
            view.binding.moreInfoLayout.tvJoinGroup.setBackgroundResource(R.drawable.shape_focus_text);
            view.binding.moreInfoLayout.tvJoinGroup.setTextColor(view.getResources().getColor(R.color.text_green));
        }
    }

    private void bindGroupInfo(ProductRelatedBean ret) {

        // Only the first group is shown. A null or empty list leaves the group views and the join
        // button without a listener.
        if (ret.getGroupTableVoList() == null || ret.getGroupTableVoList().size() == 0) {
            return;
        }
        String imageUrl = HttpApi.getTmpFileUrl() + ret.getGroupTableVoList().get(0).getGroupAvatar();
        ImageLoader.loadImageToViewSize(view, imageUrl, view.binding.moreInfoLayout.ivLogo);
        view.binding.moreInfoLayout.tvGroupName.setText(ret.getGroupTableVoList().get(0).getGroupName());
        view.binding.moreInfoLayout.tvDescription.setText(ret.getGroupTableVoList().get(0).getGroupIntroduction());
        // Shows the member count followed by " Joined". For example, 12 members gives "12 Joined".
        view.binding.moreInfoLayout.tvJoinNum.setText(ret.getGroupTableVoList().get(0).getMenberNum() + " " + "Joined");
        refreshJoinState(ret);
        view.binding.moreInfoLayout.tvJoinGroup.setOnClickListener(v -> onJoinGroupClick(ret, v));
    }

    private void onJoinGroupClick(ProductRelatedBean bean, View v) {
        // Uses the first group's id, the same entry refreshJoinState and addToGroup read.
        addToGroup(bean.getGroupTableVoList().get(0).getId());
    }

    private void bindMediaInfo(ProductRelatedBean ret) {
        // Uses only the first media entry. A null or empty media list leaves the video area and
        // productNames untouched.
        if (ret.getOssFileDtoList() == null || ret.getOssFileDtoList().size() == 0) {
            return;
        }
        JzvdStd videoView = view.binding.moreInfoLayout.layoutVideo.jzVideo;
        RelativeLayout videoOverlay = view.binding.moreInfoLayout.layoutVideo.rlVideo;
        TextView videoName = view.binding.moreInfoLayout.layoutVideo.textTitle;
        videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Source type 0 plays inline, with poster and stream both taken from the temporary file
        // URL plus the entry id. Any other type hides the player and shows an overlay that opens
        // the entry's url in the web view.
        if (ret.getOssFileDtoList().get(0).getSourceType() == 0) {
            videoOverlay.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(HttpApi.getTmpFileUrl() + ret.getOssFileDtoList().get(0).getId())
                    .into(videoView.posterImageView);
            videoView.setUp(HttpApi.getTmpFileUrl() + ret.getOssFileDtoList().get(0).getId(), "", 0);
        } else {
            videoOverlay.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            videoOverlay.setOnClickListener(v -> onVideoClick(ret, v));
        }
        // An empty name is replaced with "", so the title never shows stale text from the layout.
        videoName.setText(TextUtils.isEmpty(ret.getOssFileDtoList().get(0).getName()) ? "" : ret.getOssFileDtoList().get(0).getName());

        if (TextUtils.isEmpty(ret.getOssFileDtoList().get(0).getProductNames())) {
            return;
        }
        String names = ret.getOssFileDtoList().get(0).getProductNames();

        // "A,B" adds A and B, and a name without a comma is added whole. String.split drops
        // trailing empty strings, so "A," adds only A.
        if (names.contains(",")) {
            String[] productNamess = names.split(",");
            for (int i = 0; i < productNamess.length; i++) {
                productNames.add(productNamess[i]);
            }
        } else {
            productNames.add(names);
        }
    }

    private void onVideoClick(ProductRelatedBean bean, View v) {
        WebViewActivity.start(context, bean.getOssFileDtoList().get(0).getUrl(), "video");
    }

    public void refreshThumbUpState() {
        // Only a value of exactly 0 picks the grey icon. Null or any other value picks the regular
        // one.
        if (dynamicDetail.getIsThumbUp() != null && dynamicDetail.getIsThumbUp() == 0) {
            thumbUpDrawable = context.getResources().getDrawable(R.drawable.dainzan_grey);
        } else {
            thumbUpDrawable = context.getResources().getDrawable(R.drawable.dianzan);
        }
        view.binding.moreInfoLayout.tvDianzan.setCompoundDrawablesWithIntrinsicBounds(thumbUpDrawable, null, null, null);
        // setCompoundDrawablePadding takes raw pixels, so this gap is 5 px whatever the screen
        // density.
        view.binding.moreInfoLayout.tvDianzan.setCompoundDrawablePadding(5);
        // The count is the post's getThumbUpId value, turned into a String so setText does not
        // take it as a resource id.
        view.binding.moreInfoLayout.tvDianzan.setText("" + dynamicDetail.getThumbUpId());
    }

    private void bindImageList(DynamicDetailBean dynamicDetailBean) {
        RecyclerView.LayoutManager mLayoutManager;

        List<String> imagesUrl = new ArrayList<>();
        String ossAddress = dynamicDetailBean.getOssAddress();

        // An empty address hides the grid but still installs an empty adapter below.
        if (TextUtils.isEmpty(ossAddress)) {
            view.binding.moreInfoLayout.rlProduct.setVisibility(View.GONE);
        } else {
            view.binding.moreInfoLayout.rlProduct.setVisibility(View.VISIBLE);
            // For "a,b,c" the list gets three URLs, each being the temporary file base plus one
            // id. A single id yields one URL.
            if (ossAddress.contains(",")) {
                String[] urls = ossAddress.split(",");
                imagesUrl.clear();
                for (int i = 0; i < urls.length; i++) {
                    String url = urls[i];
                    imagesUrl.add(i, HttpApi.getTmpFileUrl() + url);
                }
            } else {
                imagesUrl.clear();
                imagesUrl.add(0, HttpApi.getTmpFileUrl() + ossAddress);

            }
        }
        ImageListAdapter imageListAdapter = new ImageListAdapter(imagesUrl, dynamicDetailBean);

        // Two or more images use a two-column staggered grid, one or none a single column. For
        // "a,b,c" the grid has two columns.
        if (imagesUrl.size() > 1) {
            mLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            mLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        }

        // Removing before adding keeps at most one copy of the decoration, since this method runs
        // again on every bind.
        view.binding.moreInfoLayout.rlProduct.removeItemDecoration(spacingDecoration);
        if (spacingDecoration == null) {
            spacingDecoration = new SpacingDecoration();
        }
        view.binding.moreInfoLayout.rlProduct.addItemDecoration(spacingDecoration);
        view.binding.moreInfoLayout.rlProduct.setLayoutManager(mLayoutManager);
        view.binding.moreInfoLayout.rlProduct.setAdapter(imageListAdapter);
    }

    private void bindLinkPreview(DynamicDetailBean dynamicDetailBean) {

        // The raw address is shown at once, and the page title is filled in later by the
        // background fetch.
        view.binding.moreInfoLayout.tvUrl.setText(dynamicDetailBean.getOssAddress());
        view.binding.moreInfoLayout.conLink.setOnClickListener(v -> openOssAddress(dynamicDetailBean, v));
        try {
            // Load the linked page off the main thread to show its title
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Jsoup performs a blocking GET and parses the HTML. Any network or parse
                        // error is caught below and only printed, which leaves the title view as
                        // the layout had it.
                        String title = Jsoup.connect(dynamicDetailBean.getOssAddress()).get().title();
                        // Views may only be touched on the main thread, so the result is posted
                        // back through runOnUiThread.
                        view.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // With a title, the URL text is anchored below the title view.
                                // Without one, the title is hidden and the URL is pinned to the
                                // top and bottom of the link card, which centres it vertically.
                                if (!TextUtils.isEmpty(title)) {
                                    view.binding.moreInfoLayout.tvUrlTitle.setVisibility(View.VISIBLE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.binding.moreInfoLayout.tvUrl.getLayoutParams();
                                    int id = R.id.tv_url_title;
                                    params.topToBottom = id;
                                    view.binding.moreInfoLayout.tvUrl.setLayoutParams(params);
                                    view.binding.moreInfoLayout.tvUrlTitle.setText(title);
                                } else {
                                    view.binding.moreInfoLayout.tvUrlTitle.setVisibility(View.GONE);
                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.binding.moreInfoLayout.tvUrl.getLayoutParams();
                                    int id = R.id.con_link;
                                    params.topToTop = id;
                                    params.bottomToBottom = id;
                                    view.binding.moreInfoLayout.tvUrl.setLayoutParams(params);
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void bindSingleImage(DynamicDetailBean dynamicDetailBean) {
        // The same temporary-file URL is loaded as a centre-cropped poster and set as the player's
        // source.
        String ossAddress = HttpApi.getTmpFileUrl() + dynamicDetailBean.getOssAddress();
        Glide.with(context).load(ossAddress).centerCrop().into(view.binding.moreInfoLayout.jzPreview.posterImageView);
        view.binding.moreInfoLayout.jzPreview.setUp(ossAddress, "", 0);

    }

    private void addToGroup(String id) {
        // Posts the group id with the current user's id.
        String userId = UserManagerProvider.getInstance().getCurrentUser(view).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addMyGroup(id,
                userId), new ApiObserver<HttpResponse<String>>(view) {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(int code, String msg) {

            }


            @Override
            public void onSuccess(HttpResponse<String> cycleRemainDoorCountResponse) {
                // On success the local myGroup flag of the first group is flipped without reading
                // the response, 0 to 1 and anything else to 0, and then the button is redrawn.
                // productInfo must still hold the group list.
                if (productInfo.getGroupTableVoList().get(0).getMyGroup() == 0) {
                    productInfo.getGroupTableVoList().get(0).setMyGroup(1);
                } else {
                    productInfo.getGroupTableVoList().get(0).setMyGroup(0);
                }
                refreshJoinState(productInfo);
            }
        });
    }

    private void thumbUp(int thumbType, String commentId, String receiverId) {
        // Sends the thumb-up for the bound post with the given type, comment id and receiver, plus
        // an empty final argument.
        String id = dynamicDetail.getId();
        String userId = UserManagerProvider.getInstance().getCurrentUser(view).getId();
        HttpHelper.subscribeIoToMain(HttpHelper.createService(HttpApi.privateApi).addThumbUp(commentId,
                receiverId, id, thumbType, userId, ""),
                new ApiObserver<HttpResponse<Integer>>(view) {
                    @Override
                    public void onFailure(int code, String msg) {
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(HttpResponse<Integer> result) {
                        onThumbUpResult(result);
                    }
                });
    }

    public void onThumbUpResult(HttpResponse<Integer> result) {
        // Posts EventMessage code 1793, then flips the local state without reading the result. 0
        // becomes 1 with count +1, and anything else, null included, becomes 0 with count −1. For
        // example, state 0 with count 5 becomes state 1 with count 6.
        EventBus.getDefault().post(new EventMessage(1793));
        if (dynamicDetail.getIsThumbUp() != null && dynamicDetail.getIsThumbUp() == 0) {
            dynamicDetail.setIsThumbUp(1);
            dynamicDetail.setThumbUpId(dynamicDetail.getThumbUpId() + 1);
        } else {
            dynamicDetail.setIsThumbUp(0);
            dynamicDetail.setThumbUpId(dynamicDetail.getThumbUpId() - 1);
        }
        refreshThumbUpState();
    }

    /**
     * Grid adapter for post images. A single image gets a fixed size, and several images are
     * loaded to the size of their views.
     */
    class ImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private DynamicDetailBean bean;
        private List<String> images = new ArrayList<>();


        public ImageListAdapter(List<String> data, DynamicDetailBean detailBean) {
            super(R.layout.layout_dynamic_list_image, data);
            bean = detailBean;
            // images points at the same list the adapter shows. It is used for the single-image
            // check and handed whole to the picture browser.
            images = data;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String url) {
            // The position is captured at bind time and baked into the click lambda below.
            final int position = helper.getAdapterPosition();
            ImageView imageView = helper.getView(R.id.iv);
            if (images.size() == 1) {
                // Converts 220 dp by 360 dp to pixels and rounds by adding 0.5 before truncating.
                // At density 2.625, 220 dp gives 577.5, plus 0.5 is 578 px.
                int width = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 220,
                        SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);
                int height = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360,
                        SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                Glide.with(mContext)
                        .asDrawable().load(url)
                        .centerCrop()
                        .placeholder(R.drawable.icon_error)
                        .error(R.drawable.icon_error)
                        .into(new DrawableImageViewTarget(imageView) {
                            @Override
                            public void setResource(Drawable resource) {
                                // Overriding setResource replaces the default target behaviour.
                                // When the image arrives, the view gets the fixed size, the
                                // drawable and centre-crop scaling together.
                                imageView.setLayoutParams(layoutParams);
                                imageView.setImageDrawable(resource);
                                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            }

                        });
            } else {
                ImageLoader.loadImageToViewSize(mContext, url, imageView);
            }


            imageView.setOnClickListener(v -> onImageClick(position, v));
        }


        private void onImageClick(int position, View v) {
            // Opens the browser on the tapped position within the full URL list.
            BrowsePicListActivity.start(mContext, position, images);
        }
    }

    private void openOssAddress(DynamicDetailBean dynamicDetailBean, View view) {
        // Opens the raw oss address in the in-app web view with an empty title.
        WebViewActivity.start(context, dynamicDetailBean.getOssAddress(), "");
    }

    public void onModelClick(View view) {
        // Needs a loaded productInfo with a non-empty model. It then opens the related-post list
        // with a fixed tag string.
        if (productInfo == null || TextUtils.isEmpty(productInfo.getModel())) {
            return;
        }
        ProductRelatedDynamicActivity.start(this.view, productInfo.getModel(), "onGroupClick");
    }

    private void onGroupClick(View view) {
        // This and the handlers below read the bound dynamicDetail, so they assume bindDynamicInfo
        // has already run.
        GroupHomePageActivity.start(this.view, dynamicDetail.getGroupsId());
    }

    private void onThemeClick(View view) {
        TopicHomePageActivity.start(this.view, dynamicDetail.getThemeId());
    }

    private void onShareClick(View view) {
        // Builds the same DYNAMIC_H5 plus post id URL that bindDynamicInfo stored in shareUrl.
        showShareDialog(this.view.getResources().getString(R.string.DYNAMIC_H5) + dynamicDetail.getId());
    }

    private void onThumbUpClick(View view) {
        // Thumb type 1 with an empty comment id targets the post itself, and the post's author is
        // the receiver.
        thumbUp(1, "", dynamicDetail.getUserId());
    }

    public void onProductClick(View view) {
        ProductDetailNativeActivity.start(context, dynamicDetail.getDeviceProductId());
    }

    private void onCommentClick(View view) {
        // The comment count opens the post's detail screen.
        DynamicDetailActivity.start(this.view, dynamicDetail.getId());
    }

    private void onFollowClick(View view) {
        toggleFollow();
    }

    private void onUserClick(View view) {
        DiscoveryHomepageActivity.start(this.view, dynamicDetail.getUserId());
    }

    private void onAtUserClick(String userId, View view) {
        DiscoveryHomepageActivity.start(context, userId);
    }

    public void onClickSupport(View view) {
        // Shows the support button row and swaps the end icon to collapse. The else branch
        // reverses both, and the field records which state is showing.
        if (!supportExpanded) {
            this.view.binding.moreInfoLayout.llButtons.setVisibility(View.VISIBLE);
            this.view.binding.moreInfoLayout.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.view.getResources().getDrawable(R.drawable.ic_collapse_large_holo_light), null);
            supportExpanded = true;
        } else {
            this.view.binding.moreInfoLayout.llButtons.setVisibility(View.GONE);
            this.view.binding.moreInfoLayout.textView4.setCompoundDrawablesWithIntrinsicBounds(null, null, this.view.getResources().getDrawable(R.drawable.ic_expand_large_holo_light), null);
            supportExpanded = false;
        }
    }


    public void onClickTechSpecSheets(View view) {
        // Returns until productInfo is loaded. An empty data-sheet link shows a "content making"
        // hint dialog instead of the PDF reader.
        if (productInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(productInfo.getDataSheet())) {
            PDFReaderActivity.start(this.view, productInfo.getDataSheet(), this.view.getResources().getString(R.string.product_tech_spec_sheets));
        } else {
            AppUtils.showHintDialogAligned(this.view, R.string.content_making, true);
        }
    }

    public void onClickUserManuals(View view) {
        // Passes currentDevice's manual type with redirect status 1.
        openUserManual(DeviceDetailActivity.currentDevice.getUserManualsType(), 1);
    }

    public void onbDeviceControl(View tvController) {
        // Works on the first device entry of currentDevice's model config. The cast assumes that
        // entry is a ConfigDeviceBean.
        List<DeviceModelConfigBean.BandsBean.RowsBean> operatorBands = ((ConfigDeviceBean) DeviceDetailActivity.currentDevice.getModelConfig().getDevices().get(0)).getOperator();
        for (DeviceModelConfigBean.BandsBean.RowsBean rowsBean : operatorBands) {
            // Rows headed "Operator Selection" have their first cell's value set to null. This
            // changes the shared config object itself before it is handed on.
            if (rowsBean.getHeader().equals("Operator Selection")){
                rowsBean.getCells().get(0).setValue(null);
            }
        }
        List<DeviceModelConfigBean.CRFBandsBean> cRfparams = ((ConfigDeviceBean) DeviceDetailActivity.currentDevice.getModelConfig().getDevices().get(0)).getcRfparams();
        DeviceNetModeType type = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        // Bluetooth goes to the BLE screen for a result with request code 513 and also carries the
        // serial and protocol. Other modes use OperatorSettingActivity.launch with the same two
        // lists.
        switch (type) {
            case DEVICE_NET_MODE_TYPE_BLUETOOTH: {
                Intent intent = new Intent(context, OperatorBleSettingActivity.class);
                intent.putExtra("SERIAL_NUMBER", DeviceDetailActivity.currentDevice.getSerialNumber());
                intent.putExtra("CONFIG", DeviceDetailActivity.currentDevice.getModelConfig().getProtocol());
                intent.putExtra("operator", (Serializable) operatorBands);
                intent.putExtra("cRfparams", (Serializable) cRfparams);
                view.startActivityForResult(intent, 513);
                break;
            }
            default: {
                OperatorSettingActivity.launch(view, operatorBands, cRfparams);
                break;
            }
        }
    }

    public void openConnectWifi(View v) {
        // Opens the Wi-Fi and Bluetooth explanation screen with the device's serial and raw net
        // mode.
        ConnectWifiAndBloothExplainActivity.start(context, DeviceDetailActivity.currentDevice.getSerialNumber(), DeviceDetailActivity.currentDevice.getNetParam().getMode());
    }

    public void openInstallGuide(String model) {
        // Refreshes the application-level caches for currentDevice before the guide is launched.
        updateDeviceCache();
        int guideMode = 1;
        Context mContext = context;
        Constants.DeviceAntennaType antennaType;
        DeviceNetModeType type = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        // NONE sets guide mode 2 and falls through to the Bluetooth branch, Bluetooth keeps mode
        // 1, and every other mode uses 0. All three compute the antenna type the same way from the
        // model and the config's install type.
        switch (type) {
            case DEVICE_NET_MODE_TYPE_NONE:
                guideMode = 2;
                // falls through
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                antennaType = AppUtils.getAntennaTypeForModel(model, DeviceDetailActivity.currentDevice.getModelConfig().getInstalltype());
                break;
            default:
                guideMode = 0;
                antennaType = AppUtils.getAntennaTypeForModel(model, DeviceDetailActivity.currentDevice.getModelConfig().getInstalltype());

                break;
        }
        InstallGuideActivity.launchGuide(mContext, antennaType, guideMode);
    }

    private void updateDeviceCache() {
        // Rebuilds the application's dashboard data and install-guide result from currentDevice's
        // id, serial and model config.
        SysApplication app = (SysApplication) view.getApplication();
        app.buildDashBoardDatas(DeviceDetailActivity.currentDevice.getId(), DeviceDetailActivity.currentDevice.getSerialNumber(), DeviceDetailActivity.currentDevice.getModelConfig());
        app.setInstallGuideResult(DeviceDetailActivity.currentDevice.getId(), DeviceDetailActivity.currentDevice.getModelConfig());

    }

    public void onBasicInfoClick(View view) {
        // Opens the basic info screen with no extras.
        AppUtils.openActivity(context, DeviceBasicInfoActivity.class);
    }

    /**
     * onClickUserManuals passes 1 as redirectStatus. The returned data is opened as a PDF, and failures are
     * ignored.
     */
    public void openUserManual(String type, int redirectStatus) {
        model.getUserManual(type, redirectStatus, new ApiObserver<HttpResponse<String>>(this.view) {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(HttpResponse<String> result) {
                // The response's data string is given to the PDF reader as its source, under the
                // user-manuals title.
                PDFReaderActivity.start(DeviceDetailPresenter.this.context, result.getData(), DeviceDetailPresenter.this.context.getResources().getString(R.string.guide_user_manuals));
            }
        });
    }

    public void onVideoListClick(View view) {
        // Returns quietly until the activity has deviceInfo with a model.
        if (this.view.deviceInfo == null || this.view.deviceInfo.getModel() == null) {
            return;
        }
        ProductRelatedAllVideoActivity.start(this.view, this.view.deviceInfo.getModel());
    }

    public void onCustomerServiceClick(View view) {
        // Logged-in users open the group customer-service chat, and others are sent to the login
        // screen.
        if (UserSessionHelper.isLoggedIn((context))){
            CustomerServiceChatActivity.startForType(context, IMChatType.IM_CHAT_GROUP_NEW);
        }else {
            AppUtils.openLoginScreen(context);

        }
    }

    public void openReleaseEdit(DeviceDetailBean currentDevice) {
        // Copies the identifying fields of the current device into a DeviceInfoBean for the
        // release screen, then finishes this screen.
        DeviceInfoBean deviceinfo = new DeviceInfoBean();
        deviceinfo.setId(currentDevice.getId());
        deviceinfo.setModel(currentDevice.getModel());
        deviceinfo.setName(currentDevice.getName());
        deviceinfo.setSourceType(currentDevice.getSourceType());
        deviceinfo.setSerialNumber(currentDevice.getSerialNumber());
        deviceinfo.setProduct(currentDevice.getProduct());
        deviceinfo.setCoverId(currentDevice.getCoverId());
        ReleaseActivity.startWithDevice(view, deviceinfo);
        view.finish();

    }

    /**
     * Writes the given cells to the device. With no net mode, or when currentDevice or its net
     * param is null, the callback fails with an empty message. Bluetooth sends a write (control 3) frame.
     * Any other mode converts each shown value to hex and writes it over HTTP.
     */
    public void writeDeviceConfig(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rows, ApiObserver<HttpResponse<String>> apiObserver, BleUtil.LinkCallback linkCallback) {
        DeviceNetModeType netMode = DeviceDetailActivity.currentDevice != null && DeviceDetailActivity.currentDevice.getNetParam() != null ?
                DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode()) :
                DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        switch (netMode) {
            case DEVICE_NET_MODE_TYPE_NONE:
                linkCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                sendBleConfig(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), rows, linkCallback);
                break;
            default: {
                // Each cell adds its oid mapped to the hex form of its shown value. Two cells with
                // the same oid keep only the later value, because HashMap.put replaces.
                HashMap<String, String> bandValueMap = new HashMap<>();
                for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rows) {
                    bandValueMap.put(cellsBean.getOid(), cellsBean.convertShowString2HexValue(cellsBean.getValue()));
                }
                sendBandsMap(bandValueMap, apiObserver);
                break;
            }
        }
    }

    /**
     * Bluetooth sends a read (control 2) frame of the allowed cells. Over HTTP this calls readParams for
     * the cells' oids, not writeParams. The no-mode case fails the link callback exactly as
     * writeDeviceConfig does.
     */
    public void sendDeviceConfig(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rows, ApiObserver<HttpResponse<Map<String, String>>> apiObserver, BleUtil.LinkCallback linkCallback) {
        DeviceNetModeType netMode = DeviceDetailActivity.currentDevice != null && DeviceDetailActivity.currentDevice.getNetParam() != null ?
                DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode()) :
                DeviceNetModeType.DEVICE_NET_MODE_TYPE_NONE;
        switch (netMode) {
            case DEVICE_NET_MODE_TYPE_NONE:
                linkCallback.onError("");
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                sendBleConfigFiltered(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol(), rows, linkCallback);
                break;
            default:
                sendOidValues(rows, apiObserver);
                break;
        }

    }

    /**
     * Collects every row's oid in list order, empty ones included, and asks DeviceParamsHelper for
     * their values for currentDevice with the argument "0".
     */
    public void sendOidValues(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rows, ApiObserver<HttpResponse<Map<String, String>>> result) {
        List<String> oids = new ArrayList<>();
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean rowsBean : rows) {
            oids.add(rowsBean.getOid());
        }
        DeviceParamsHelper.getDeviceParams(DeviceDetailActivity.currentDevice.getId(), oids, "0", result);
    }

    public void sendBandsMap(Map<String, String> bandValueMap, ApiObserver<HttpResponse<String>> observer) {
        // Sends the oid-to-hex map for currentDevice's id with the same "0" argument used for
        // reads.
        DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), bandValueMap, "0", observer);

    }

    public void sendBleConfigFiltered(DeviceModelConfigBean.ProtocolBean config, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rows, BleUtil.LinkCallback linkCallback) {
        // A null list returns without touching the callback, so the caller is never notified.
        if (rows == null)
            return;
        ProtocolFrame frame = ProtocolFrame.createForVersion(config).setControl(ProtocolFrame.CONTROL_QUERY);
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rows) {
            // Only cells with a non-empty oid and isAllow true go into the query frame.
            if (!TextUtils.isEmpty(cellsBean.getOid()) && cellsBean.isAllow()) {
                frame.addCell(cellsBean);
            }
        }
        DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, linkCallback);
    }

    public void sendBleConfig(DeviceModelConfigBean.ProtocolBean config, List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> rows, BleUtil.LinkCallback linkCallback) {
        // Unlike the filtered read, every cell with a non-empty oid is written whatever its allow
        // flag is.
        ProtocolFrame frame = ProtocolFrame.createForVersion(config).setControl((byte) 3);
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean : rows) {
            if (!TextUtils.isEmpty(cellsBean.getOid())) {
                frame.addCell(cellsBean);
            }
        }
        DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, frame, linkCallback);
    }

    public void showScanErrorDialog(int codeTips,int message) {
        // codeTips is an HTML string resource for the message, and message is a plain string
        // resource for the subtitle. Positive is labelled cancel and does only the default
        // handling. Negative is labelled rescan and calls onRefresh with the binding's root view.
        DialogBuilder.create(view).setMessage(Html.fromHtml(context.getString(codeTips))).setPositiveButton(R.string.cancel).setNegativeButton(R.string.rescan).setTitleSize(18).setSubTitleSize(13).setIcon(true, R.drawable.icon_warn).setTitleGravity(Gravity.LEFT).setSubTitleGravity(Gravity.LEFT).setSubTitle(view.getString(message)).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                view.onRefresh(view.binding.getRoot());
            }

            @Override
            public void onPositiveClick(View v) {
                super.onPositiveClick(v);
            }
        }).show();
    }

    public void showScanErrorWithArg(int code, int subCode, String arg, String serial) {
        // Both texts are format strings. For example, a message resource "Model %s" with arg "X1"
        // shows "Model X1", and the subtitle gets the serial in the same way. Buttons behave as in
        // showScanErrorDialog.
        DialogBuilder.create(view).setMessage(Html.fromHtml(String.format(context.getString(code), arg))).setPositiveButton(R.string.cancel).setNegativeButton(R.string.rescan).setTitleSize(18).setSubTitleSize(13).setIcon(true, R.drawable.icon_warn).setTitleGravity(Gravity.LEFT).setSubTitleGravity(Gravity.LEFT).setSubTitle(Html.fromHtml(String.format(context.getString(subCode), serial))).setClickListener(new DialogClickListener() {
            @Override
            public void onNegativeClick(View v) {
                view.onRefresh(view.binding.getRoot());
            }

            @Override
            public void onPositiveClick(View v) {
                super.onPositiveClick(v);
            }
        }).show();
    }

    public void onTopologyClick(View v) {
        // Opens the topology screen for a result with request code 512.
        AppUtils.openActivityForResult(view, 512, TopologyActivity.class);
    }


    public void openNetworkParam(View view) {
        AppUtils.openActivity(context, DeviceNetworkParameterActivity.class);
    }

    public void openDeviceTips() {
        // Uses the activity's deviceInfo model, which must be set when fetchDeviceDetail fails
        // with code 40004.
        DeviceTipsActivity.start(view, view.deviceInfo.getModel());
    }

    public void onWifiInfoClick(View view) {
        AppUtils.openActivity(context, DeviceBasicWifiInfoActivity.class);
    }

    // Writes "01" to parameter 184; removes the device afterwards when it has an operator config
    public void syncDeviceNetwork() {
        // With NONE the offline toast is shown and nothing is sent.
        DeviceNetModeType netParamMode = DeviceNetModeType.mapToCode(DeviceDetailActivity.currentDevice.getNetParam().getMode());
        switch (netParamMode) {
            case DEVICE_NET_MODE_TYPE_NONE:
                ToastUtil.showShortResource(context, R.string.device_off_line);
                break;
            case DEVICE_NET_MODE_TYPE_BLUETOOTH:
                // The Bluetooth frame carries one write segment: parameter 184 with the single
                // byte 0x01 parsed from "01".
                ProtocolFrame defaultOidRequest = ProtocolFrame.createForVersion(DeviceDetailActivity.currentDevice.getModelConfig().getProtocol()).setControl((byte) 3).addSegment(184, ByteUtil.hexToBytes("01"));
                view.showLoading();
                DeviceParamsHelper.loadDevice(context, DeviceDetailActivity.currentDevice.getSerialNumber(), 0, defaultOidRequest, new BleUtil.LinkCallback(view) {
                    @Override
                    public void onData(ProtocolFrame retFrame) {
                        view.dismissLoading();
                        // The delete runs only when the first device entry has a non-null operator
                        // list. Otherwise the write ends after loading is dismissed.
                        if (((ConfigDeviceBean) DeviceDetailActivity.currentDevice.getModelConfig().getDevices().get(0)).getOperator() != null) {
                            deleteDevice(DeviceDetailActivity.currentDevice.getId());
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        view.dismissLoading();
                        // The toast is posted through runOnUiThread, so it appears on the main
                        // thread whichever thread calls onError.
                        view.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShortText(context, errorMsg);
                            }
                        });

                    }
                });
                break;
            default: {
                Map<String, String> bandValueMap = new HashMap<>();
                // Over HTTP the key is parameter 184 formatted by ProtocolFrame.formatLength for
                // the device's protocol, so it takes that protocol's oid form.
                String oid = ProtocolFrame.formatLength(184, DeviceDetailActivity.currentDevice.getModelConfig().getProtocol());
                bandValueMap.put(oid, "01");
                DeviceParamsHelper.updateDeviceParams(DeviceDetailActivity.currentDevice.getId(), bandValueMap, "0", new ApiObserver<HttpResponse<String>>(view) {
                    @Override
                    public void onStart() {
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        view.dismissLoading();
                    }

                    @Override
                    public void onSuccess(HttpResponse<String> stringHttpResponse) {
                        view.dismissLoading();
                        if (((ConfigDeviceBean) DeviceDetailActivity.currentDevice.getModelConfig().getDevices().get(0)).getOperator() != null) {
                            deleteDevice(DeviceDetailActivity.currentDevice.getId());
                        }
                    }
                });
                break;
            }
        }
    }

    public void onBookDemoClick(View v) {

        Uri uri = Uri.parse("https://calendly.com/demo-booking");
        // Opens a fixed web address with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        view.startActivity(intent);

    }

    public void openShareDevice(String deviceId) {
        // Starts the share screen with the device id under "DEVICE_ID".
        Intent intent = new Intent(context, ShareDeviceActivity.class);
        intent.putExtra("DEVICE_ID", deviceId);
        context.startActivity(intent);
    }

    public void sendDeviceMessage(DeviceDetailBean dynamic) {
        // Builds a device-info IM message from the current user. Its extend payload is the
        // activity's deviceInfo serialized to JSON, and it is then handed to the group
        // customer-service chat.
        IMBaseMessage baseMessage = ImMessageBuilder.buildUserMessage(context, BusinessType.BUSINESS_TYPE_IM, MessageType.MESSAGE_IM_DEVICE_INFO, UserManagerProvider.getInstance().getCurrentUser(context).getId(), null);
        baseMessage.setExtend(JSON.toJSONString(view.deviceInfo));
        CustomerServiceChatActivity.start(context, baseMessage, IMChatType.IM_CHAT_GROUP_NEW);
    }

    public void onTicketClick(View v) {
        // Logged-in users open the ticket screen, and others are sent to login.
        if (UserSessionHelper.isLoggedIn(context)) {
            CustomerTicketActivity.start(context);
            return;
        }
        AppUtils.openLoginScreen(context);
    }

    /**
     * Gives every grid item the same top and right offset, equal to the pixel size of the
     * Text_size_5 dimension.
     */
    class SpacingDecoration extends RecyclerView.ItemDecoration {


        public SpacingDecoration() {
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The cast holds because bindImageList always installs a StaggeredGridLayoutManager
            // before this decoration is used.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            layoutParams.getSpanIndex();
            outRect.top = context.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
            outRect.right = context.getResources().getDimensionPixelOffset(R.dimen.Text_size_5);
        }
    }
}
