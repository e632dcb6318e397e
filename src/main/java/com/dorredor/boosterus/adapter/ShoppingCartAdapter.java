/*
 * Binds each shopping cart entry to a row showing name, price, amount, postage and image, and
 * switches the row between a sellable layout and an invalid one based on the product's stock and
 * publish status. Check state per row lives in checkedMap, keyed by adapter position. selectAll
 * seeds the map, the checkbox's change listener writes to it, and the click listener reports the
 * stored value to the registered OnItemCheckListener. Delete, add and reduce taps are registered
 * as child clicks, so the host adapter listener handles them.
 */
package com.dorredor.boosterus.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.util.Logger;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.http1.HttpApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShoppingCartAdapter extends BaseQuickAdapter<ShoppingCartBean.ListBean, BaseViewHolder> {
    /**
     * Row check state keyed by adapter position rather than by item. Entries are not moved when
     * rows are inserted or removed, so the map must be reseeded with selectAll after such changes.
     */
    private HashMap<Integer, Boolean> checkedMap = new HashMap<>();

    public ShoppingCartAdapter() {
        super(R.layout.item_shopping_cart, new ArrayList<ShoppingCartBean.ListBean>());
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartBean.ListBean item) {

        // Captured once per bind. The listeners below close over this value, so a click reports
        // the position the row had when it was last bound.
        final int position = helper.getAdapterPosition();
        Logger.error("ShoppingCartActivity", "adapterPosition=" + position + ";checked:" + item.isChecked());
        helper.addOnClickListener(R.id.iv_delete).addOnClickListener(R.id.iv_add).addOnClickListener(R.id.iv_reduce);

        final CheckBox checkBox = (AppCompatCheckBox) helper.getView(R.id.checkbox);
        final ImageView iv_reduce = helper.getView(R.id.iv_reduce);
        final ImageView iv_delete = helper.getView(R.id.iv_delete);
        ImageView iv_add = helper.getView(R.id.iv_add);
        final TextView tv_invalid = helper.getView(R.id.tv_invalid);
        final TextView tv_amount = helper.getView(R.id.tv_amount);
        final TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_product = helper.getView(R.id.tv_product);
        TextView tv_available_tips = helper.getView(R.id.tv_available_tips);
        // 产品还是被删除   已失效
        Integer stockStatus = item.getProductEntity().getStockStatus();
        Integer publishStatus = item.getProductEntity().getPublishStatus();
        // A row is invalid when stockStatus is 1 or publishStatus is 0. A null field counts as not
        // matching, so a product with both fields null is treated as valid.
        if ((stockStatus != null && stockStatus == 1) || (publishStatus != null && publishStatus == 0)) {
            // Invalid rows hide price and quantity controls and leave only delete, so the user can
            // only remove them.
            item.setChecked(false);
            checkBox.setVisibility(View.GONE);
            tv_invalid.setVisibility(View.VISIBLE);
            iv_add.setVisibility(View.GONE);
            iv_reduce.setVisibility(View.GONE);
            tv_amount.setVisibility(View.GONE);
            tv_price.setVisibility(View.GONE);
            iv_delete.setVisibility(View.VISIBLE);
            tv_available_tips.setVisibility(View.VISIBLE);
        } else {
            // 有效
            item.setChecked(true);
            checkBox.setVisibility(View.VISIBLE);
            tv_invalid.setVisibility(View.GONE);
            iv_add.setVisibility(View.VISIBLE);
            iv_reduce.setVisibility(View.VISIBLE);
            tv_amount.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            tv_product.setTextColor(mContext.getResources().getColor(R.color.black));
            tv_available_tips.setVisibility(View.GONE);
            //数量可修改
            if (item.getProductAmount() >= 2) {
                iv_reduce.setVisibility(View.VISIBLE);
                iv_delete.setVisibility(View.GONE);
            } else {
                iv_delete.setVisibility(View.VISIBLE);
                iv_reduce.setVisibility(View.GONE);
            }
        }
        // Set before setChecked below, so it replaces the recycled view's old listener first. A
        // state change caused by setChecked is then written to this position, not to the row's
        // previous one.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                //当按键显示选中
                checkedMap.put(position, isChecked);
            }
        });
        // Shows the stored state for this position, so selectAll must have put an entry here
        // first.
        checkBox.setChecked(checkedMap.get(position));
        //条目勾选框点击事件
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox toggles, which fires the change listener, before onClick runs. The
                // value read here is therefore the one just stored.
                if (listener != null) {
                    listener.onItemCheck(position, checkedMap.get(position));
                }
            }

        });


        // 免费
        if (item.getProductEntity().getFare() == 0) {
            helper.setText(R.id.tv_postage, "Free shipping");
        } else {
            helper.setText(R.id.tv_postage, "$" + item.getProductEntity().getFare());
        }
        ImageView iv_product = helper.getView(R.id.iv_product);
        helper.setText(R.id.tv_product, item.getProductEntity().getProductName())
                .setText(R.id.tv_price, "$" + item.getProductEntity().getNomalPrice())
                .setText(R.id.tv_amount, "" + item.getProductAmount());
        // The image URL is the temp-file base from HttpApi joined directly to the product's main
        // image name.
        ImageLoader.loadImageToViewSize(mContext,
                HttpApi.getTmpFileUrl() + item.getProductEntity().getProductFileEntity().getMainImg(), iv_product);
    }

    /**
     * Clears old entries and marks every index from 0 to data.size()-1 as checked. It does not
     * refresh any views, so rows pick up the new state on their next bind.
     */
    public void selectAll(List<ShoppingCartBean.ListBean> data) {
        //初始化map
        checkedMap.clear();
        for (int i = 0; i < data.size(); i++) {
            checkedMap.put(i, true);
        }
    }


    /**
     * Optional. When null, checkbox clicks only update checkedMap.
     */
    private OnItemCheckListener listener;

    public void setOnItemCheckListener(OnItemCheckListener listener) {
        this.listener = listener;
    }

    public interface OnItemCheckListener {
        public void onItemCheck(int position, boolean check);
    }
}
