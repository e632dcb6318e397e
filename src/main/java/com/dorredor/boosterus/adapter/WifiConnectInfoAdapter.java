/*
 * Binds one ConnectWifiInfo per row of a BaseQuickAdapter list that starts empty. Start and end
 * times become Date values formatted as yy/MM/dd HH:mm:ss. The shown duration is their difference.
 * The status text is green on success and red otherwise.
 */
package com.dorredor.boosterus.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ConnectWifiInfo;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * Adapter for display wifi connect info
 */
public class WifiConnectInfoAdapter extends BaseQuickAdapter<ConnectWifiInfo, BaseViewHolder> {

    public WifiConnectInfoAdapter() {
    super(R.layout.item_connect_wifi_info, new ArrayList<>());
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, ConnectWifiInfo connectWifiInfo) {
    // Device name
    TextView tvDeviceName = baseViewHolder.getView(R.id.device_name);
    tvDeviceName.setText(connectWifiInfo.getName());
    // Start Time
    TextView tvStartTime = baseViewHolder.getView(R.id.start_time);
    tvStartTime.setText(DateUtil.formatWithPattern(new Date(connectWifiInfo.getStartTime()), "yy/MM/dd HH:mm:ss"));
    // End Time
    TextView tvEndTime = baseViewHolder.getView(R.id.end_time);
    tvEndTime.setText(DateUtil.formatWithPattern(new Date(connectWifiInfo.getEndTime()), "yy/MM/dd HH:mm:ss"));
    // Interval
    TextView tvInterval = baseViewHolder.getView(R.id.total_time);
    // The duration is end minus start, in the unit both getters share, which the Date constructor
    // above reads as milliseconds.
    tvInterval.setText(DateUtil.formatLocalizedDuration(mContext, connectWifiInfo.getEndTime() - connectWifiInfo.getStartTime()));
    // Status
    TextView tvStatus = baseViewHolder.getView(R.id.status);
    tvStatus.setText(connectWifiInfo.getStatus());
    if(connectWifiInfo.isSuccess()){
      tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
    }else {
      tvStatus.setTextColor(mContext.getResources().getColor(R.color.red));
    }
    // bottom line
    View view = baseViewHolder.getView(R.id.bottom_line);
    // indexOf finds the first equal entry, so the line shows on the last item only; it is a linear
    // search on every bind.
    if(mData.indexOf(connectWifiInfo)==mData.size()-1){
      view.setVisibility(View.VISIBLE);
    }else{
      view.setVisibility(View.GONE);
    }
  }

}
