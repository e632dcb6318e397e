/*
 * Renders each dashboard entry as a gauge with its title underneath. The gauge scale is built from
 * the item's device power, and the value comes from the item's cell display string. Every item is
 * given a height of half the screen width.
 */
package com.dorredor.boosterus.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DashBoardDatasBean;
import com.dorredor.boosterus.util.DisplayUtil;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.DashBoardView;
import com.dorredor.boosterus.widget.DashBoardView1;

import java.util.ArrayList;

public class DashBoardsAdapter extends BaseQuickAdapter<DashBoardDatasBean.DashBordData, BaseViewHolder> {
    /**
     * Cached row height in pixels; 0 means it has not been computed yet, so it is filled in on the
     * first bind.
     */
    int itemHeight;

    public DashBoardsAdapter() {
        super(R.layout.item_dash_board, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, DashBoardDatasBean.DashBordData item) {
        if (itemHeight == 0) {
            itemHeight = (DisplayUtil.getInstance(mContext).getScreenWidth() / 2);
        }

        DashBoardView1 dashBoardView = holder.getView(R.id.dashBoardView);

        int devicePower = item.getDevicePower();
        // For devicePower 30, the second argument is 5 and the threshold array is {10, 20, 25}.
        // These come with four colors and the labels from the device_power_level array.
        dashBoardView.configure(devicePower,
                devicePower - 25,
                6,
                new float[]{devicePower - 20, devicePower - 10, devicePower - 5}
                , new int[]{0xFFFD9408, 0xFFFFCA28, 0xFF00CC65, 0xFF00952F}
                , mContext.getResources().getStringArray(R.array.device_power_level));
        String showStr = item.getCellsBean().convertValue2ShowString();
        int power = DashBoardView.NO_VALUE;
        // Only a numeric display string replaces the value; anything else leaves
        // DashBoardView.NO_VALUE.
        if (StringUtil.isLongNumber(showStr))
            power = Integer.valueOf(showStr);

        dashBoardView.setData(power);
        ViewGroup.LayoutParams mLayoutParams = dashBoardView.getLayoutParams();
        // The existing params are changed in place. On a 1080 px wide screen, every gauge gets a
        // height of 540 px.
        mLayoutParams.height = itemHeight;
        holder.setText(R.id.tv_band, item.getTitle());
    }
}
