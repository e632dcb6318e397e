/*
 * Lists location signal measurements, one row per entry, with a 1-based sequence number, the RSRP
 * value and a label for the network type code.
 */
package com.dorredor.boosterus.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.LocationSignalInfo;

import java.util.List;

public class SingleMeasureAdapter extends BaseQuickAdapter<LocationSignalInfo, BaseViewHolder> {
    public SingleMeasureAdapter(@Nullable List<LocationSignalInfo> data) {
        super(R.layout.layout_recyclerview_single_measure_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationSignalInfo item) {
        // The number is the item's index plus one, found with indexOf. An item equal to an earlier
        // one would therefore get the earlier one's number.
        helper.setText(R.id.tv_test_id, String.valueOf(mData.indexOf(item) + 1));
        helper.setText(R.id.tv_rsrp, item.getRsrp());
        String netTypeString = "-";
        // Codes 1 to 5 map to WIFI, 2G, 3G, 4G and 5G. Any other code leaves the dash.
        switch (item.getNetType()) {
            case 1:
                netTypeString = "WIFI";
                break;
            case 2:
                netTypeString = "2G";
                break;
            case 3:
                netTypeString = "3G";
                break;
            case 4:
                netTypeString = "4G";
                break;
            case 5:
                netTypeString = "5G";
                break;
        }
        helper.setText(R.id.tv_nettype, netTypeString);
    }


}
