/*
 * Binds each band configuration row to a header and two RFCellsView widgets, one for uplink and
 * one for downlink. Only the first two cells of a row are considered. Labelled cells go to the
 * view their label names, and unlabelled ones go by count and order. A header with a note opens a
 * hint dialog when tapped. The listener passed to setValueChangeListener is attached to both views
 * at the next bind of each row, and only when that row has cells.
 */
package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.List;

public class FrequencyParametersAdapter extends BaseQuickAdapter<DeviceModelConfigBean.BandsBean.RowsBean, BaseViewHolder> {
    private RFCellsView.OnValueChangeListener valueChangeListener;

    public FrequencyParametersAdapter(@Nullable List<DeviceModelConfigBean.BandsBean.RowsBean> data) {
        super(R.layout.layout_recyclerview_config_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceModelConfigBean.BandsBean.RowsBean item) {
        TextView headerView = helper.getView(R.id.tv_header);
        RFCellsView up = helper.getView(R.id.rv_up);
        RFCellsView down = helper.getView(R.id.rv_down);
        headerView.setText(item.getHeader());
        if (TextUtils.isEmpty(item.getNote())) {
            headerView.setOnClickListener(null);

        } else {
            headerView.setOnClickListener(v -> onHeaderClick(item, v));
        }
        // Both views and their listeners are cleared first, so a recycled row keeps neither the
        // previous row's cells nor its callbacks, and a row with no cells shows empty.
        up.setCellsBean(null);
        down.setCellsBean(null);
        up.setOnCellsValueChangeListener(null);
        down.setOnCellsValueChangeListener(null);
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = item.getCells();
        if (null != cells && cells.size() > 0) {
            for (int i = 0; i < Math.min(2, cells.size()); i++) {
                DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = cells.get(i);
                // "DL-LINK" goes to down and "UL-LINK" goes to up, while any other non-empty label
                // is ignored. For unlabelled cells, a lone cell goes to down; with two cells,
                // index 0 goes to up and index 1 to down. For example, [unlabelled, DL-LINK] puts
                // the first cell in up and the second in down.
                if (!TextUtils.isEmpty(cellsBean.getLocal())) {
                    if (TextUtils.equals("DL-LINK", cellsBean.getLocal())) {
                        down.setCellsBean(cellsBean);
                        continue;
                    }
                    if (TextUtils.equals("UL-LINK", cellsBean.getLocal())) {
                        up.setCellsBean(cellsBean);
                        continue;
                    }
                } else if (cells.size() <= 1) {
                    down.setCellsBean(cellsBean);
                    up.setCellsBean(null);
                } else {
                    if (i == 0) {
                        up.setCellsBean(cellsBean);
                    } else {
                        down.setCellsBean(cellsBean);
                    }
                }
            }
            // The listener is attached only to rows that have cells. Rows already bound keep their
            // old listener until they are bound again.
            if (valueChangeListener != null) {
                up.setOnCellsValueChangeListener(valueChangeListener);
                down.setOnCellsValueChangeListener(valueChangeListener);
            }
        }
    }

    /**
     * The note is checked again when the header is tapped before the hint dialog is shown.
     */
    private void onHeaderClick(DeviceModelConfigBean.BandsBean.RowsBean item, View v) {
        if (!TextUtils.isEmpty(item.getNote())) {
            AppUtils.showTextHintDialog(mContext, item.getNote());
        }
    }

    public void setValueChangeListener(RFCellsView.OnValueChangeListener valueChangeListener) {
        this.valueChangeListener = valueChangeListener;
    }
}
