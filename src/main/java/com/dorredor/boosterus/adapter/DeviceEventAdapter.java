/*
 * Binds device event records into list rows. Each row shows a cover image loaded from the file
 * download URL plus the item's cover id, the device name and model, a localized event kind
 * coloured by kind, and the event time reformatted from its ISO string. BaseQuickAdapter calls
 * convert once for each row it binds and reuses holders.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class DeviceEventAdapter extends BaseQuickAdapter<DeviceEventBean, BaseViewHolder> {

    public DeviceEventAdapter() {
        super(R.layout.layout_recyclerview_device_event_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceEventBean item) {
        ImageView ivUser = viewHolder.getView(R.id.iv_device);
        // The image address is the download base URL with the cover id appended directly; no
        // separator is added here.
        ImageLoader.loadImageToViewSize(mContext, HttpApi.getFileDownloadUrl() + item.getCoverId(), ivUser);

        ((TextView) viewHolder.getView(R.id.tv_device_name)).setText(item.getName());
        ((TextView) viewHolder.getView(R.id.tv_model)).setText(item.getModel());
        TextView tvState = viewHolder.getView(R.id.tv_state);
        // A null or empty kind skips both the label and its colour. Kinds other than the four
        // listed get the label but keep whatever text colour the view already has.
        if (!TextUtils.isEmpty(item.getKind())) {
            String itemKind = item.getKind();
            tvState.setText(DeviceEventBean.getEventKindStr(itemKind));
            switch (itemKind) {
                case "NORMAL":
                    tvState.setTextColor(mContext.getResources().getColor(R.color.green));
                    break;
                case "ONLINE":
                    tvState.setTextColor(mContext.getResources().getColor(R.color.dove_gray));
                    break;
                case "OFFLINE":
                    tvState.setTextColor(mContext.getResources().getColor(R.color.dusty_gray));
                    break;
                case "ALERT":
                    tvState.setTextColor(mContext.getResources().getColor(R.color.red_orange));
                    break;
            }
        }

        ((TextView) viewHolder.getView(R.id.tv_time)).setText(DateUtil.formatIsoDateTime(item.getEventOn()));
    }
}
