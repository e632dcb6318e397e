/*
 * Shows one list that mixes region headers with device rows, and picks each row's type from the
 * item's own fields. getDefItemViewType and onCreateDefViewHolder use that type to choose the
 * layout, and convert sends each row to the matching binder. Device rows combine the
 * server-reported state with the phone's local BLE connection to set the status color and the
 * connection type text. The caller sets regionCount, which decides the rounded backgrounds of
 * region rows. Two helpers scan the data to check whether every device is reachable and whether a
 * given BLE device counts as offline.
 */
package com.dorredor.boosterus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.StringRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.clj.fastble.data.BleDevice;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceInfoBean;
import com.dorredor.boosterus.codec.BleUtil;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.swipe.SwipeLayout;

import java.util.ArrayList;

public class DeviceAndRegionAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {
    /**
     * Three view type ids, which must stay distinct from each other because the layout and the
     * binder are chosen by equality.
     */
    public static final int ITEM_TYPE_REGION = 16777489;
    public static final int ITEM_TYPE_MY_DEVICE = 16777762;
    public static final int ITEM_TYPE_DEVICE = 16778035;
    /**
     * Set by the caller through setRegionCount. bindRegion assumes the region rows fill positions
     * 0 to regionCount-1.
     */
    private int regionCount = 0;//地区个数

    public DeviceAndRegionAdapter() {
        super(R.layout.layout_recyclerview_device_item, new ArrayList<>());
    }

    /**
     * An item with no model is a region. A device with an expiry is a shared device, and one
     * without an expiry is the user's own. For example, model "X" with an empty expiredOn gives
     * ITEM_TYPE_MY_DEVICE.
     */
    public static int getItemType(DeviceInfoBean item) {
        if (TextUtils.isEmpty(item.getModel())) {
            return ITEM_TYPE_REGION;
        }
        //自己添加设备的过期时间是没有的
        if (!TextUtils.isEmpty(item.getExpiredOn())) {
            return ITEM_TYPE_DEVICE;
        }
        return ITEM_TYPE_MY_DEVICE;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type other than these three falls back to the library's default creation with the
        // layout given in the constructor.
        switch (viewType) {
            case ITEM_TYPE_MY_DEVICE:
                return createBaseViewHolder(parent, R.layout.layout_recyclerview_my_device_item);
            case ITEM_TYPE_DEVICE:
                return createBaseViewHolder(parent, R.layout.layout_recyclerview_device_item);
            case ITEM_TYPE_REGION:
                return createBaseViewHolder(parent, R.layout.layout_recyclerview_block_sort_item);
            default:
                return super.onCreateDefViewHolder(parent, viewType);
        }
    }


    @Override
    protected void convert(BaseViewHolder holder, DeviceInfoBean item) {
        // The position is found with indexOf, which returns the first equal element. If the list
        // holds equal items, all of them take the type at the first one's position.
        int viewType = getDefItemViewType(mData.indexOf(item));
        switch (viewType) {
            case ITEM_TYPE_MY_DEVICE:
                bindMyDevice(holder, item);
                break;
            case ITEM_TYPE_DEVICE:
                bindSharedDevice(holder, item);

                break;
            case ITEM_TYPE_REGION:
                bindRegion(holder, item);
                break;
        }
    }

    private void bindMyDevice(BaseViewHolder holder, DeviceInfoBean item) {
        // Own devices never show the share mark.
        bindDeviceInfo(holder, item, false);
        SwipeLayout swipeLayout = (SwipeLayout) holder
                .addOnClickListener(R.id.tv_delete)
                .getView(R.id.swipelayout);
        // A recycled row may still be swiped open from its previous item, so it is closed before
        // being shown again.
        if (swipeLayout.getOpenStatus() == SwipeLayout.Status.Open) {
            swipeLayout.close();
        }
    }

    private void bindSharedDevice(BaseViewHolder holder, DeviceInfoBean item) {
        bindDeviceInfo(holder, item, true);
    }

    private void bindRegion(BaseViewHolder holder, DeviceInfoBean item) {
        // With regionCount 3, index 0 gets the top background, 1 the middle one and 2 the bottom
        // one. A single region gets the background rounded on all sides, from the first branch.
        if (regionCount == 1) {
            holder.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_radius_bg);
        } else if (mData.indexOf(item) == regionCount - 1) {
            holder.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_bottom_bg);
        } else if (mData.indexOf(item) == 0) {
            holder.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_top_bg);
        } else {
            holder.getView(R.id.item_region).setBackgroundResource(R.drawable.item_shadow_middle_bg);
        }
        // Shows, for example, "North (4)" for a region with a count of 4.
        holder.setText(R.id.tv_city, item.getName() + " (" + item.getCount() + ")");
    }

    private void bindDeviceInfo(BaseViewHolder holder, DeviceInfoBean item, boolean isShared) {
        // The setGone flag means visible: the connection type is shown for non-enterprise users
        // and gone for enterprise users. The model line shows the product and falls back to the
        // model when the product is empty.
        holder.setText(R.id.tv_device_name, item.getName())
                .setVisible(R.id.iv_share_mark, isShared)
                .setText(R.id.tv_device_model, TextUtils.isEmpty(item.getProduct()) ? item.getModel() : item.getProduct())
                .setText(R.id.tv_area, item.getLocation())
                .setGone(R.id.tv_connect_type, !UserSessionHelper.isEnterpriseUser(mContext));

        ViewGroup.LayoutParams layoutParams = holder.getView(R.id.iv_device).getLayoutParams();
        // Enterprise users get the 120 dimension for the image and others get 160; the pixel value
        // from getDimension is truncated to int.
        layoutParams.width = (int) mContext.getResources().getDimension(UserSessionHelper.isEnterpriseUser(mContext) ? R.dimen.dimens_size_120 : R.dimen.dimens_size_160);
        layoutParams.height = (int) mContext.getResources().getDimension(UserSessionHelper.isEnterpriseUser(mContext) ? R.dimen.dimens_size_120 : R.dimen.dimens_size_160);
        ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getCoverId(), holder.getView(R.id.iv_device));
        String state = item.getState();
        // This is a switch on a String, so a null state is treated as empty. Unknown
        // states fall to the normal color and leave the connection type text unchanged.
        switch (state == null ? "" : state) {
            case "NORMAL":
                ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                showConnectType(holder, R.string.connect_type_wifi);
                // This disconnect runs on every bind of a NORMAL row, not only when the state
                // changes.
                BleUtil.getInstance(mContext).disconnectSerial(item.getSerialNumber());//wifi上线时，关闭与ble的连接
                break;
            case "ALERT":
                ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_alarm));
                showConnectType(holder, R.string.connect_type_wifi);
                break;
            case "OFFLINE":
                // A device the server reports as OFFLINE still shows the normal color and the BLE
                // connection type while the phone holds a BLE connection to it.
                if (BleUtil.getInstance(mContext).isDeviceConnected(item.getSerialNumber())) {//设备和手机已通过蓝牙连接
                    ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                    showConnectType(holder, R.string.connect_type_ble);
                } else {
                    ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_offline));
                    showConnectType(holder, R.string.connect_type_no_wifi_ble);
                }

                break;
            default:
                ((ImageView) holder.getView(R.id.iv_device_state)).setColorFilter(mContext.getResources().getColor(R.color.color_device_status_normal));
                break;
        }
    }

    //企业版不显示 Connection Type
    private void showConnectType(BaseViewHolder holder, @StringRes int connectType) {
        // The early return leaves the text unchanged, and bindDeviceInfo hides this view for
        // enterprise users.
        if (UserSessionHelper.isEnterpriseUser(mContext)) return;
        holder.setText(R.id.tv_connect_type, connectType);
    }

    @Override
    public int getDefItemViewType(int position) {
        // The type comes from the item at that position, so onCreateDefViewHolder and convert agree
        // on the layout as long as the data is unchanged between them.
        return getItemType(mData.get(position));
    }

    //对应地区个数，用于实现visible设置圆角，第一个和最后一个地区需单独处理(因为是同一个holder,需要在每次onbind时都要重新设置)
    public void setRegionCount(int regionCount) {
        // The value is only read during binding, so rows already on screen keep their backgrounds
        // until they are bound again.
        this.regionCount = regionCount;
    }

    public int getRegionCount() {
        return regionCount;
    }

    /**
     * Returns false at the first OFFLINE device with no BLE connection. Any other state, including
     * null, counts as online, and an empty list gives true.
     */
    public boolean allDevicesOnline(Context context) {
        for (DeviceInfoBean device : getData()) {
            if (!TextUtils.equals(device.getState(), "OFFLINE")) {
                continue;
            }
            if (BleUtil.getInstance(context).isDeviceConnected(device.getSerialNumber())) {
                continue;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * A device matches when BleUtil.deviceKey equals its serial number. The result is true only
     * for a matching device that is OFFLINE and has no BLE connection; no match gives false, and a
     * connected match lets the scan go on to later items.
     */
    public boolean isBleDeviceOffline(Context context, BleDevice device) {
        for (DeviceInfoBean mDevice : getData()) {
            if (TextUtils.equals(BleUtil.deviceKey(device), mDevice.getSerialNumber())) {
                if (TextUtils.equals(mDevice.getState(), "OFFLINE")) {
                    if (BleUtil.getInstance(context).isDeviceConnected(mDevice.getSerialNumber())) {
                        continue;
                    } else {
                        return true;
                    }
                }
            }

        }
        return false;
    }

}
