/*
 * Binds device event records into the rows of a device's event history: the localized event kind
 * with a colour per kind, the ISO event time reformatted, and the event location. Unlike the
 * device event list, it shows no image, name or model, and it uses the primary colour for NORMAL.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceEventBean;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

public class DeviceEventHistoryAdapter extends BaseQuickAdapter<DeviceEventBean, BaseViewHolder> {

    public DeviceEventHistoryAdapter() {
        super(R.layout.layout_recyclerview_device_detail_event_item, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, DeviceEventBean item) {
        TextView tvState = viewHolder.getView(R.id.tv_state);
        // Only a non-empty kind sets the label. An empty one leaves both the label and the colour
        // untouched, and unlisted kinds keep the existing colour.
        if (!TextUtils.isEmpty(item.getKind())) {
            String itemKind = item.getKind();
            tvState.setText(DeviceEventBean.getEventKindStr(itemKind));
            switch (itemKind) {
                case "NORMAL":
                    tvState.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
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
        ((TextView) viewHolder.getView(R.id.tv_item)).setText(item.getLocation());
    }
}
