/*
 * Shows each WifiInfo as a name plus a signal icon in a BaseQuickAdapter list that starts empty.
 */
package com.dorredor.boosterus.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.WifiInfo;

import java.util.ArrayList;

public class WifiListAdapter extends BaseQuickAdapter<WifiInfo, BaseViewHolder> {

  public WifiListAdapter() {
    super(R.layout.layout_recyclerview_configure_network_item,  new ArrayList<>());
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, WifiInfo wifiInfo) {
    baseViewHolder.setText(R.id.tv_wifi_name, wifiInfo.getName());
    // the signal icon is shown unless the level is -1
    baseViewHolder.setVisible(R.id.iv_wifi_signal, wifiInfo.getSignalLevel()!=-1);
    // Levels 0, 1 and 2 pick ic_wifi1, ic_wifi2 and ic_wifi3 in turn; other levels, including -1
    // where the icon is hidden, set no image here.
    switch (wifiInfo.getSignalLevel()) {
      case 0:
        baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.drawable.ic_wifi1);
        break;
      case 1:
        baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.drawable.ic_wifi2);
        break;
      case 2:
        baseViewHolder.setImageResource(R.id.iv_wifi_signal, R.drawable.ic_wifi3);
        break;
      default:
        break;
    }
  }

}
