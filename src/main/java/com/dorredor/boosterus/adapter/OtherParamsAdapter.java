/*
 * Shows one row per parameter row of a device model configuration. Each row has a header that
 * opens its note in a dialog when one exists, and an RFCellsView editor for the row's first cell.
 * One shared listener gathers every cell whose value is changed into selectedCells, without
 * duplicates. Callers read that list back with getSelectedCells or seed it with setSelectedCells.
 */
package com.dorredor.boosterus.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.List;

public class OtherParamsAdapter extends RecyclerView.Adapter<OtherParamsAdapter.OtherParamsViewHolder> {


    /**
     * Cells whose value the user has changed, in first-change order. Duplicates are kept out by an
     * equals-based contains check.
     */
    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> selectedCells;

    private Activity activity;

    private List<DeviceModelConfigBean.BandsBean.RowsBean> rows;

    public OtherParamsAdapter(Activity activity, List<DeviceModelConfigBean.BandsBean.RowsBean> rows) {
        this.activity = activity;
        // The rows list is kept by reference, so getItemCount follows changes the caller makes to
        // it, but only after the caller notifies the adapter.
        this.rows = rows;
        selectedCells = new ArrayList<>();
    }

    @NonNull
    @Override
    public OtherParamsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new OtherParamsViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_other_params_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OtherParamsViewHolder otherParamsViewHolder, int i) {
        DeviceModelConfigBean.BandsBean.RowsBean model = rows.get(i);
        otherParamsViewHolder.nameView.setText(model.getHeader());
        // A recycled holder may carry the previous row's note listener, so it is cleared when this
        // row has no note.
        if (TextUtils.isEmpty(model.getNote())) {
            otherParamsViewHolder.nameView.setOnClickListener(null);
        } else {
            otherParamsViewHolder.nameView.setOnClickListener(view -> showNote(model, view));
        }
        List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> cells = model.getCells();
        // Only the first cell of each row is edited; rows with no cells get a null cell and no
        // listener, so a recycled editor stops reporting changes.
        if (cells == null || cells.isEmpty()) {
            otherParamsViewHolder.cellsView.setCellsBean(null);
            otherParamsViewHolder.cellsView.setOnCellsValueChangeListener(null);
        } else {
            otherParamsViewHolder.cellsView.setCellsBean(cells.get(0));
            otherParamsViewHolder.cellsView.setOnCellsValueChangeListener(cellsValueListener);
        }
    }

    private void showNote(DeviceModelConfigBean.BandsBean.RowsBean model, View view) {
        // The note is checked again because the listener runs later than the bind.
        if (!TextUtils.isEmpty(model.getNote())) {
            AppUtils.showTextHintDialog(activity, model.getNote());
        }
    }

    /**
     * One listener instance is shared by all rows. A cell is recorded on its first change, and
     * later changes to the same cell add nothing.
     */
    private RFCellsView.OnValueChangeListener cellsValueListener = new RFCellsView.OnValueChangeListener() {

        @Override
        public void onValueChanged(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean) {
            if (!selectedCells.contains(cellsBean)) {
                selectedCells.add(cellsBean);
            }
        }
    };

    /**
     * Returns the live list, not a copy, so the caller sees later changes and can alter the
     * adapter's list.
     */
    public List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> getSelectedCells() {
        return selectedCells;
    }

    public void setSelectedCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> selectedCells) {
        // Null empties the current list in place. Any other list replaces the field, so later
        // changes are recorded into the caller's list.
        if (selectedCells == null) {
            this.selectedCells.clear();
        } else {
            this.selectedCells = selectedCells;
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    public class OtherParamsViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        RFCellsView cellsView;

        public OtherParamsViewHolder(View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_params_name);
            cellsView=itemView.findViewById(R.id.rf_cellsview);
        }
    }
}
