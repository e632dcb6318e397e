/*
 * Shows the user's shopping cart, keeps the totals of the checked items and starts checkout. The
 * presenter does the network work and reports back through the public callbacks such as
 * onCartLoaded, onRemoveSuccess and onAddressCheckResult. A refresh resets paging and, in
 * onCartLoaded, the running totals; each loaded item that is in stock and published is added to
 * checkedItems and the subtotal, split into union and non-union amounts. onItemCheck then adjusts
 * those same fields one item at a time, and both paths call updateTotalPrice to apply any coupon.
 * Checkout sends the checked product ids to the presenter, and the address-check result routes
 * checkedItems to address entry or order confirmation.
 */
package com.dorredor.boosterus.activity.RegisterUser.store;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.DialogBuilder;
import app.dialog.DialogClickListener;

import com.chad.library.PullToRefreshRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.brinolin.common.base.BaseActivity;
import com.dravira.im.EventMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.activity.common.model.CartApi;
import com.dorredor.boosterus.activity.common.presenter.ShoppingCartPresenter;
import com.dorredor.boosterus.adapter.ShoppingCartAdapter;
import com.dorredor.boosterus.bean.ShoppingCartBean;
import com.dorredor.boosterus.databinding.ActivityShoppingCartBinding;
import com.dorredor.boosterus.util.StringUtil;
import com.dorredor.boosterus.widget.BottomPopupWindow;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartActivity extends BaseActivity<ShoppingCartPresenter, CartApi> implements BaseQuickAdapter.OnItemChildClickListener, ShoppingCartAdapter.OnItemCheckListener {

    private ActivityShoppingCartBinding binding;
    private ShoppingCartAdapter adapter;
    /**
     * Replaced by each loaded page, not appended to.
     */
    private List<ShoppingCartBean.ListBean> cartItems;
    /**
     * The list handed to the address and order-confirmation screens; onCartLoaded and onItemCheck
     * must keep it in step with subtotal and itemCount.
     */
    private List<ShoppingCartBean.ListBean> checkedItems;
    /**
     * Sent to the presenter as a string and also given to setPageData with each page.
     */
    private int pageSize = 100;
    private int pageNum = 1;
    /**
     * subtotal is the sum of price times amount over checked items, totalPrice is that sum after
     * the coupon, and discountedTotal is the difference.
     */
    private double totalPrice, subtotal, discountedTotal;

    private BottomPopupWindow totalDetailsDialog; //总价明细弹窗
    /**
     * Counts checked, sellable items; it drives the subtotal label and whether the checkout button
     * is enabled.
     */
    private int itemCount;
    //是否有附加商品
    private boolean hasNonUnionItems, hasUnionItems;
    //非附加商品总金额
    private double nonUnionPrice;

    @Override
    protected void initViews() {
        cartItems = new ArrayList<>();
        checkedItems = new ArrayList<>();
        initView();
    }

    @Override
    protected void initParams() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shopping_cart);
    }

    private void showRemoveDialog(String productId) {
        // Confirm is placed on the negative button, so removal runs in onNegativeClick; the cancel
        // button only closes the dialog.
        DialogBuilder.create(this)
                .setTitle(getString(R.string.remove_from_cart))
                .setClickListener(new DialogClickListener() {
                    @Override
                    public void onNegativeClick(View v) {
                        // The loading indicator is closed again by onRemoveSuccess or
                        // onRequestFinished.
                        showLoading();
                        presenter.removeCartItem(productId);
                    }
                })
                .setNegativeButton(R.string.confirm)
                .setPositiveButton(R.string.cancel)
                .show();
    }

    private void initView() {
        adapter = new ShoppingCartAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setupAdapter(adapter, true);
        binding.recyclerView.setNoDataIcon(R.drawable.icon_empty_cart);
        binding.recyclerView.setNoDataTextHint(R.string.cart_empty);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemCheckListener(this);
        binding.recyclerView.setOnPullToRefreshListener(new PullToRefreshRecyclerView.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1; load-more bumps pageNum before loading, so the
                // request always carries the page it is asking for.
                pageNum = 1;
                loadCart();
            }

            @Override
            public void onLoadMore() {
                pageNum++;
                loadCart();
            }
        });
        binding.recyclerView.autoRefresh();
    }

    public void finishRefresh() {
        binding.recyclerView.autoRefresh();
    }

    public void onRemoveSuccess() {
        dismissLoading();
        // Other EventBus subscribers are told of the removal before the cart reloads.
        EventBus.getDefault().post(new EventMessage(2050));
        binding.recyclerView.autoRefresh();
    }

    public void onRequestFinished() {
        dismissLoading();
    }

    public void finishLoadMore() {
        binding.recyclerView.loadFailed();
    }

    public void loadCart() {
        presenter.loadCart(Integer.toString(pageSize), Integer.toString(pageNum));
    }

    public void onLoadError(String error) {
        binding.recyclerView.setRefreshing(false);
    }

    public void onCartLoaded(ShoppingCartBean shoppingCartBean) {
        // Totals are reset only on a refresh; on load-more they carry over and the new page is
        // added to them.
        if (binding.recyclerView.isRefresh()) {
            pageNum = 1;
            subtotal = 0;
            discountedTotal = 0;
            totalPrice = 0;
            hasNonUnionItems = false;
            hasUnionItems = false;
            itemCount = 0;
            nonUnionPrice = 0;
            checkedItems.clear();
        }
        cartItems = shoppingCartBean.getList();
        adapter.selectAll(shoppingCartBean.getList());
        binding.recyclerView.setPageData(shoppingCartBean.getList(), pageSize);
        if (pageNum == 1 && shoppingCartBean.getList().size() == 0) {
            itemCount = 0;//购物车为空
            binding.conBottom.setVisibility(View.GONE);
        } else {
            // Every item on the page is counted first and unsellable ones are taken off in the
            // loop; for example, 5 items with one out of stock and one unpublished give 5 - 2 = 3.
            itemCount += shoppingCartBean.getList().size();//购物车商品数量
            binding.conBottom.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < cartItems.size(); i++) {
            // Stock status 1 or publish status 0 excludes an item from totals and checkout; a null
            // status counts as sellable.
            if ((cartItems.get(i).getProductEntity().getStockStatus() != null && cartItems.get(i).getProductEntity().getStockStatus() == 1) ||
                    (cartItems.get(i).getProductEntity().getPublishStatus() != null && cartItems.get(i).getProductEntity().getPublishStatus() == 0)) {
                itemCount--;//无库存或未上架商品不计算在总数量中
            } else {
                subtotal = subtotal + cartItems.get(i).getProductEntity().getNomalPrice() * cartItems.get(i).getProductAmount();//所有商品总金额
                checkedItems.add(cartItems.get(i));
                // Union flag 0 marks a non-union item and adds to nonUnionPrice; null or any other
                // value counts as a union item.
                if (cartItems.get(i).getProductEntity().getParUnion() != null && cartItems.get(i).getProductEntity().getParUnion() == 0) {
                    //非附加商品
                    hasNonUnionItems = true;
                    nonUnionPrice = nonUnionPrice + cartItems.get(i).getProductEntity().getNomalPrice() * cartItems.get(i).getProductAmount();//非附加商品总金额
                } else {
                    hasUnionItems = true;
                }
            }
        }
        updateTotalPrice(); //更新总金额(均为扣除优惠的最终总价)
        // Recomputed after updateTotalPrice, so the saved discount is always subtotal minus the
        // final total.
        discountedTotal = subtotal - totalPrice;//优惠金额 = 所有商品总金额 - 最终总价
        binding.totalAmountText.setText("Subtotal (" + itemCount + "\titems):");
        // With no sellable checked items the checkout button cannot be pressed.
        if  (itemCount==0){
            binding.btn.setEnabled(false);
        }else {
            binding.btn.setEnabled(true);
        }
    }

    public void onUpdateError(String error) {
        // A failed update reloads the cart so counts and totals match the server again.
        binding.recyclerView.autoRefresh();
    }

    /**
     * The coupon applies only when a non-union item is checked; its base is nonUnionPrice if union
     * items are also checked, otherwise the whole subtotal. Example: subtotal 100, nonUnionPrice
     * 60, union items present, discount 0.1 gives a discount of 6 and a total of 94; without union
     * items it gives 10 and 90.
     */
    public void updateTotalPrice() {
        //优惠券不为空且包含非附加商品时，优惠计算为优惠券乘积
        if (hasNonUnionItems) {
            if (SysApplication.getCoupon() != null) {
                double discountBase = hasUnionItems ? nonUnionPrice : subtotal;
                discountedTotal = discountBase * SysApplication.getCoupon().getDiscount();
                totalPrice = subtotal - discountedTotal;
                binding.totalPriceText.setText("$" + StringUtil.roundTwoDecimalString(totalPrice));
            } else {
                binding.totalPriceText.setText("$" + StringUtil.roundTwoDecimalString(subtotal));
                totalPrice = subtotal;
            }
        } else {
            //不含非附加商品 不存在优惠
            binding.totalPriceText.setText("$" + StringUtil.roundTwoDecimalString(subtotal));
            totalPrice = subtotal;
        }
    }

    /**
     * 显示总价明细弹窗
     */
    public void showTotalDetails() {
        // A new popup is built on every call, showing the values current at that moment.
        totalDetailsDialog = new BottomPopupWindow(this, R.layout.dialog_total_product_details);
        TextView totalItemCount = totalDetailsDialog.getContentView().findViewById(R.id.tv_item_amount);
        totalItemCount.setText("Total (" + itemCount + "\titems):");
        TextView mountTotal = totalDetailsDialog.getContentView().findViewById(R.id.tv_amount_total);
        mountTotal.setText("$" + StringUtil.roundTwoDecimalString(subtotal));
        TextView discountPrice = totalDetailsDialog.getContentView().findViewById(R.id.tv_discount_price);
        discountPrice.setText("-$" + StringUtil.roundTwoDecimalString(discountedTotal));
        TextView total = totalDetailsDialog.getContentView().findViewById(R.id.tv_total);
        total.setText("$" + StringUtil.roundTwoDecimalString(totalPrice));
        totalDetailsDialog.setChildClickListener(R.id.iv_arrow, this::onDialogCloseClick);
        totalDetailsDialog.setChildClickListener(R.id.btn, this::onDialogCheckoutClick);
        totalDetailsDialog.showWithDim();
    }

    private void onDialogCloseClick(View v) {
        totalDetailsDialog.dismiss();
    }

    private void onDialogCheckoutClick(View v) {
        // Checkout is started before the popup is closed.
        onCheckOutClick(v);
        totalDetailsDialog.dismiss();
    }

    /**
     * 勾选商品条目选择框监听
     */
    @Override
    public void onItemCheck(int position, boolean isChecked) {
        // The subtotal and itemCount change by the toggled item only, while the union flags and
        // nonUnionPrice are rebuilt over all of checkedItems. Example: a subtotal of 50 plus a
        // checked item priced 10 with amount 2 gives 70 and one more item.
        if (adapter != null) {
            hasNonUnionItems = false;
            hasUnionItems = false;
            nonUnionPrice = 0.0;
            List<ShoppingCartBean.ListBean> data = adapter.getData();
            double price = subtotal;
            if (isChecked) {
                subtotal = price + data.get(position).getProductEntity().getNomalPrice() * data.get(position).getProductAmount();//所有商品总金额
                itemCount++;
                checkedItems.add(data.get(position));
            } else {
                subtotal = price - data.get(position).getProductEntity().getNomalPrice() * data.get(position).getProductAmount();//所有商品总金额
                itemCount--;
                checkedItems.remove(data.get(position));
            }
            for (int i = 0; i < checkedItems.size(); i++) {
                if (checkedItems.get(i).getProductEntity().getParUnion() != null && checkedItems.get(i).getProductEntity().getParUnion() == 0) {
                    //非附加商品
                    hasNonUnionItems = true;
                    nonUnionPrice = nonUnionPrice + checkedItems.get(i).getProductEntity().getNomalPrice() * checkedItems.get(i).getProductAmount();//非附加商品总金额
                } else {
                    hasUnionItems = true;
                }
            }
            updateTotalPrice(); //更新总金额(均为扣除优惠的最终总价)
            discountedTotal = subtotal - totalPrice;//优惠金额 = 所有商品总金额 - 最终总价
            binding.totalAmountText.setText("Subtotal (" + itemCount + "\titems):");
            if  (itemCount==0){
                binding.btn.setEnabled(false);
            }else {
                binding.btn.setEnabled(true);
            }
        }
    }

    public void refreshCart() {
        binding.recyclerView.autoRefresh();
    }

    public void onAddressCheckResult(String result) {
        // Any result other than these two strings does nothing.
        if (result.equals("notExist")) {
            //不存在，填写收货地址
            EditShippingAddressActivity.launchWithCart(this, 1, checkedItems);
        }else if (result.equals("exist")){
            //存在地址直接跳转至confirmOrderActivity 选中商品为checkedItems
            ConfirmOrderActivity.startWithCartList(this,checkedItems,1);
        }
    }

    public void onCheckOutClick(View v) {
        // Only items whose checked flag is set contribute their product id.
        List<ShoppingCartBean.ListBean> data = adapter.getData();
        List<String> productIds = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                String productId = data.get(i).getProductId();
                productIds.add(productId);
            }else {
                productIds.remove(data.get(i).getProductId());
            }
        }
        // Settling is skipped when the cart list is empty.
        if (data != null && data.size() > 0) {
            Gson gson = new Gson();
            String jsonString = gson.toJson(productIds);
            presenter.settleCart(productIds);
        }
    }

    public void onTotalDetailsClick(View view) {
        showTotalDetails();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List<ShoppingCartBean.ListBean> listBeans = adapter.getData();
        // Quantity changes use the cart id; removal uses the product id.
        String cartId = listBeans.get(position).getCartId();
        String productId = listBeans.get(position).getProductId();
        switch (view.getId()) {
            case R.id.iv_delete:
                //确认是否删除商品
                showRemoveDialog(productId);
                break;
            case R.id.iv_add: {
                //商品加数量
                presenter.increaseCartItemCount(cartId);
                break;
            }
            case R.id.iv_reduce: {
                //商品减数量
                presenter.decreaseCartItemCount(cartId);
                break;
            }
        }
    }
}
