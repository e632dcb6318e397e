package com.dorredor.boosterus.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.widget.RFCellsView;

import java.util.ArrayList;
import java.util.List;

/**
 * Sub-band choice of the chosen operator: one row per value item of the sub-band cell, with the
 * band name, its frequency range (the "Frequency" row of the same index) and a check box
 * (an RFCellsView on the sub-band cell, tagged with the item index and set to its bit position).
 */
public class OperatorBandSelectAdapter extends RecyclerView.Adapter<OperatorBandSelectAdapter.BandHolder> {

    private DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell;
    private List<DeviceModelConfigBean.BandsBean.RowsBean> frequencyRows;
    private RFCellsView.OnValueChangeListener valueChangeListener;
    private RFCellsView.OnValueReduceListener valueReduceListener;

    public OperatorBandSelectAdapter(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell,
                                     List<DeviceModelConfigBean.BandsBean.RowsBean> frequencyRows) {
        this.subbandCell = subbandCell;
        this.frequencyRows = frequencyRows;
    }

    public void setBandData(DeviceModelConfigBean.BandsBean.RowsBean.CellsBean subbandCell,
                            List<DeviceModelConfigBean.BandsBean.RowsBean> frequencyRows) {
        this.subbandCell = subbandCell;
        this.frequencyRows = frequencyRows;
        notifyDataSetChanged();
    }

    public void setCellsValueChangeListener(RFCellsView.OnValueChangeListener listener) {
        this.valueChangeListener = listener;
    }

    public void setCellsValueReduceListener(RFCellsView.OnValueReduceListener listener) {
        this.valueReduceListener = listener;
    }

    private List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem> items() {
        if (subbandCell == null || subbandCell.getValitem() == null) {
            return new ArrayList<>();
        }
        return subbandCell.getValitem();
    }

    @NonNull
    @Override
    public BandHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_operator_band_select, parent, false);
        return new BandHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BandHolder holder, int position) {
        DeviceModelConfigBean.BandsBean.RowsBean.CellsBean.Valitem item = items().get(position);
        holder.nameText.setText(item.getName());
        holder.frequencyText.setText(frequencyText(position));
        // Listeners first, then the cell: setCellsBean redraws and may restore the check state.
        holder.cellsView.setOnCellsValueChangeListener(null);
        holder.cellsView.setOnCellsValueReduceListener(null);
        holder.cellsView.setTag(position);
        holder.cellsView.setPosition(item.getPostion());
        holder.cellsView.setCellsBean(subbandCell);
        holder.cellsView.setOnCellsValueChangeListener(valueChangeListener);
        holder.cellsView.setOnCellsValueReduceListener(valueReduceListener);
    }

    /** Cells of the frequency row at the same index (a range where a cell has no oid), joined with " / ", or "" without one. */
    private String frequencyText(int position) {
        if (frequencyRows == null || position >= frequencyRows.size() || frequencyRows.get(position).getCells() == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cell : frequencyRows.get(position).getCells()) {
            if (sb.length() > 0) {
                sb.append(" / ");
            }
            sb.append(TextUtils.isEmpty(cell.getOid()) ? RFCellsView.rangeText(cell) : cell.convertValue2ShowString());
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    static class BandHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView frequencyText;
        final RFCellsView cellsView;

        BandHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_band_name);
            frequencyText = itemView.findViewById(R.id.tv_band_frequency);
            cellsView = itemView.findViewById(R.id.rf_band_check);
        }
    }
}
