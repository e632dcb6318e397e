/*
 * Feeds a fixed-header table widget (BaseTableAdapter) with one row per sub-band and one column
 * per distinct row header of a SubBandInfo. The constructor builds all state. The info's own rows
 * become the first row group. Each further sub-band gets clones whose first cell oid is shifted by
 * the sub-band index, with the value reloaded from DeviceDetailActivity.currentDevice. getView
 * dispatches on getItemViewType (row -1 is the header row, column -1 the sub-band title column) to
 * four view builders. Edits made in RFCellsView cells collect in selectedCells for callers to read
 * through getSelectedCells.
 */
package com.dorredor.boosterus.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.inqbarna.tablefixheaders.adapters.BaseTableAdapter;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.EnterpriseUser.DeviceDetailActivity;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean;
import com.dorredor.boosterus.bean.DeviceModelConfigBean.BandsBean.RowsBean.CellsBean;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.RFCellsView;
import app.util.BeanUtils;

import java.util.ArrayList;
import java.util.List;

public class BandTableAdapter extends BaseTableAdapter {
	/**
	 * Distinct headers of the first group in first-seen order; notes holds the matching row note
	 * at the same index, which onHeaderClick relies on.
	 */
	private List<String> headerTitles = new ArrayList<>();
	/**
	 * One list of rows per sub-band: index 0 holds the list returned by getRows() as is, and later
	 * indexes hold clones.
	 */
	private List<List<DeviceModelConfigBean.BandsBean.RowsBean>> rowGroups = new ArrayList<>();
	/**
	 * Cells reported by RFCellsView value changes, in report order; a cell changed twice appears
	 * twice.
	 */
	private List<CellsBean> selectedCells=new ArrayList<>();
	private List<String>notes= new ArrayList<>();
	private Activity activity;
	/**
	 * Display density used by getWidth and getHeight to turn dp sizes into pixels.
	 */
	private float density;

	private DeviceModelConfigBean.BandsBean.SubBandInfo subBandInfo;
	public BandTableAdapter(Activity activity, DeviceModelConfigBean.BandsBean.SubBandInfo subBandInfo) {
		super();
		if (subBandInfo == null) {
			return;
		}
		this.activity = activity;
		this.subBandInfo = subBandInfo;
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		density = metrics.density;
		int num = subBandInfo.getNum();

		// With num 0 or less no groups or headers are made, so the table has no rows and no
		// columns.
		if (num > 0) {
			List<DeviceModelConfigBean.BandsBean.RowsBean> firstGroup = this.subBandInfo.getRows();
			rowGroups.add(firstGroup);
			for (int i = 1; i < num; i++) {
				// Copy the first group's rows for every further sub-band, shifting each oid by the sub-band index
				List<DeviceModelConfigBean.BandsBean.RowsBean> rowGroup = new ArrayList<>();
				for (DeviceModelConfigBean.BandsBean.RowsBean row : firstGroup) {
					// Each further group works on a clone, so the first group's beans keep their
					// own oid and value.
					DeviceModelConfigBean.BandsBean.RowsBean rowsBean = BeanUtils.cloneViaJson(row);
					DeviceModelConfigBean.BandsBean.RowsBean.CellsBean cellsBean = rowsBean.getCells().get(0);
					// The oid is read as hex and offset by the group index: oid "0A10" in group i
					// = 2 becomes 0x0A12, then written back through toPaddedHex at the original
					// string length of 4.
					int oid1 = Integer.valueOf(cellsBean.getOid(), 16) + i;
					cellsBean.setOid(StringUtil.toPaddedHex(oid1, cellsBean.getOid().length()));
					// The cloned value is cleared so the cell shows no value unless the current
					// device reports one under the new oid.
					cellsBean.setValue(null);
					DeviceDetailBean currentDevice = DeviceDetailActivity.currentDevice;
					if(currentDevice!=null&&currentDevice.getParams()!=null&&currentDevice.getParams().containsKey(cellsBean.getOid())){
						cellsBean.setValue(currentDevice.getParams().get(cellsBean.getOid()));
					}
					rowGroup.add(rowsBean);
				}
				rowGroups.add(rowGroup);
			}
			// Headers come from the first group only; a repeated header is skipped and keeps the
			// note of its first row.
			for (DeviceModelConfigBean.BandsBean.RowsBean row : firstGroup) {
				//set the header title
				String name = row.getHeader();
				if(!headerTitles.contains(name)) {
					headerTitles.add(name);
					notes.add(row.getNote());
				}
			}
		}
	}

	private View createCellView(int row, int col, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = activity.getLayoutInflater().inflate(R.layout.item_table, parent, false);
		}
		RFCellsView rfCellsView = (RFCellsView) contentView.findViewById(R.id.rf_view);
		// Column col picks the col-th row of the group, so columns match headerTitles only while
		// every row in the first group has a distinct header; the row's first CellsBean drives the
		// view.
		rfCellsView.setCellsBean(rowGroups.get(row).get(col).getCells().get(0));
		rfCellsView.setOnCellsValueChangeListener(cellsValueListener);
		return contentView;
	}

	private View createSubBandView(int row, int col, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = activity.getLayoutInflater().inflate(R.layout.item_table_first, parent, false);
		}
		TextView textView = (TextView) contentView.findViewById(android.R.id.text1);
		// Sub-band titles are 1-based: row 0 shows the subband string followed by 1.
		textView.setText(activity.getString(R.string.subband) + (row + 1));
		return contentView;
	}

	private View createCornerView(int row, int col, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = activity.getLayoutInflater().inflate(R.layout.item_table_header_first,
					parent, false);
		}
		((TextView) contentView.findViewById(android.R.id.text1)).setText("");
		return contentView;
	}

	private View createHeaderView(int row, int col, View contentView, ViewGroup parent) {
		if (contentView == null) {
			contentView = activity.getLayoutInflater().inflate(R.layout.item_table_header, parent, false);
		}
		// Columns outside headerTitles get an empty title.
		if(col>= headerTitles.size()||col<0)((TextView)contentView.findViewById(android.R.id.text1)).setText("");
		else {
			((TextView)contentView.findViewById(android.R.id.text1)).setText(headerTitles.get(col));
			// col is captured at each bind, so a recycled header view gets a listener for its
			// current column.
			contentView.findViewById(android.R.id.text1).setOnClickListener(view -> {
				onHeaderClick(col,view);
			});
		}
		return contentView;
	}

	private void onHeaderClick(int col, View view){
		// The hint dialog opens only when the note at the same index as the header is non-empty.
		if(!TextUtils.isEmpty(notes.get(col))){
			AppUtils.showTextHintDialog(activity,notes.get(col));
		}
	}
	@Override
	public int getRowCount() {
		return rowGroups.size();
	}

	@Override
	public int getColumnCount() {

		// Column count comes from distinct headers, not from the number of rows in a group.
		return headerTitles.size();
	}

	@Override
	public View getView(int row, int col, View contentView, ViewGroup parent) {

		// Any type other than the four returned by getItemViewType() throws.
		int itemViewType = getItemViewType(row, col);

		View result = null;

		switch (itemViewType) {
		case 0:
			result = createCornerView(row, col, contentView, parent);
			break;
		case 1:
			result = createHeaderView(row, col, contentView, parent);
			break;
		case 2:
			result = createSubBandView(row, col, contentView, parent);
			break;
		case 3:
			result = createCellView(row, col, contentView, parent);
			break;
		default:
			throw new RuntimeException("wtf?");
		}

		return result;
	}

	// column width
	@Override
	public int getWidth(int column) {
		System.out.println("column:"+column);
		float pixel = 110;
		// Column -1 is the sub-band title column (80 dp), any other negative index gets 1 dp, and
		// data columns are 110 dp; at density 2.0 a data column is Math.round(110 × 2.0) = 220 px.
		if(column==-1){
			pixel = 80;
		}else if(column<0){
			pixel = 1;
		}
		return Math.round(pixel * density);
	}

	// row height
	@Override
	public int getHeight(int row) {
		float pixel = 45;
		// Row -1 is the header row at 35 dp; sub-band rows are 45 dp.
		if(row==-1){
			pixel = 35;
		}
		return Math.round(pixel*density);
	}

	// view type: 0 corner, 1 header, 2 sub-band title, 3 cell
	@Override
	public int getItemViewType(int row, int column) {

		// The corner test comes first because the row -1 test and the column -1 test would each
		// also match it.
		if (row == -1 && column == -1) {
			return 0;
		} else if (row == -1) {
			return 1;
		} else if (column == -1) {
			return 2;
		} else {
			return 3;
		}
	}

	@Override
	public int getViewTypeCount() {
		// Must match the four values getItemViewType() can return.
		return 4;
	}
	private RFCellsView.OnValueChangeListener cellsValueListener = new RFCellsView.OnValueChangeListener() {
		@Override
		public void onValueChanged(CellsBean cellsBean) {
			selectedCells.add(cellsBean);
		}
	};

	public List<List<DeviceModelConfigBean.BandsBean.RowsBean>> getRowGroups() {
		return rowGroups;
	}

	public List<CellsBean> getSelectedCells() {
		return selectedCells;
	}

	public void setRowGroups(List<List<DeviceModelConfigBean.BandsBean.RowsBean>> rowGroups) {
		this.rowGroups = rowGroups;
	}

	public void setSelectedCells(List<DeviceModelConfigBean.BandsBean.RowsBean.CellsBean> selectedCells) {
		// null clears the current list in place and keeps its reference; any other list replaces
		// the reference, and later value changes are appended to that list.
		if(selectedCells==null)this.selectedCells.clear();
		else this.selectedCells = selectedCells;
	}
}
