/*
 * Shows selectable services by name, and finds the first row of an alphabetical section so a
 * sidebar index can jump to it.
 */
package com.dorredor.boosterus.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.widget.sidebar.SortModel;

import java.util.ArrayList;

public class ServiceListAdapter extends BaseQuickAdapter<SelectServiceBean,BaseViewHolder> {


    public ServiceListAdapter() {
        super(R.layout.layout_recyclerview_select_service_item,new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectServiceBean item) {
        ((TextView) holder.getView(R.id.tv_service_name)).setText(item.getServerName());
    }

    /**
     * Scans rows in order, casting each to SortModel and comparing the upper-cased first character
     * of its pinyin category with the section code. For example, section 'B' (66) matches the
     * first category starting with "b" or "B". Returns that index, or -1 when no row matches.
     * Every category must be non-empty.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < mData.size(); i++) {
            String sortStr = ((SortModel) mData.get(i)).getPinyinCategory();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

}
