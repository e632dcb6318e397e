/*
 * Binds one order per row of the "my orders" list: it rebuilds the order's product rows inside
 * ll_container and colours each row's status text by the order-level status code. It then shows or
 * hides the bottom action buttons and their dividers from that same status. Orders with more than
 * two products start collapsed to a fixed height, with a toggle that expands and collapses them.
 * The fold state is stored on the bean. Click handling for the buttons is registered here, but the
 * actions themselves are handled by whoever listens on the adapter.
 */
package com.dorredor.boosterus.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brinolin.common.imageloader.ImageLoader;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.SysApplication;
import com.dorredor.boosterus.bean.OrderListBean;
import com.dorredor.boosterus.http1.HttpApi;
import com.dorredor.boosterus.util.DateUtil;

import java.util.ArrayList;

//我的订单列表
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.ListBean, BaseViewHolder> {
    /**
     * Arrow icon for the expand/collapse toggle. It is one field shared by every row, written
     * inside a click listener and read straight away, so it never needs to hold a value between
     * clicks.
     */
    private Drawable arrowDrawable;

    public OrderListAdapter() {
        // Starts with an empty mutable list, so data must be supplied later through the base
        // adapter's data methods.
        super(R.layout.item_order_list, new ArrayList<>());
    }

    /**
     * Runs for every bind, including recycled holders, so each view below is set on both branches
     * and stale state from a previously bound order is cleared.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderListBean.ListBean item) {
        //订单状态 1: 待支付; 2: 处理中; 3: 已取消; 4: 完成; 5: 保留; 6:退款
        //是否是评论状态 0 未评论 1 已评论
        Integer orderStatus = item.getOrderStatus();
        TextView tv_view_all_or_one = helper.getView(R.id.tv_view_all_or_one);
        TextView tv_rate_review = helper.getView(R.id.tv_rate_review);

        //Shipping Info 和Return Product
        TextView tv_shipping_info = helper.getView(R.id.tv_shipping_info);
        TextView tv_return_product = helper.getView(R.id.tv_return_product);

        TextView tv_pay_order = helper.getView(R.id.tv_pay_order);
        TextView tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        TextView tv_delete_order = helper.getView(R.id.tv_delete_order);

        LinearLayout ll_container = helper.getView(R.id.ll_container);

        //分隔线
        View view_line = helper.getView(R.id.view_line);
        View shippingInfoDivider = helper.getView(R.id.view1);
        View returnProductDivider = helper.getView(R.id.view3);
        View payOrderDivider = helper.getView(R.id.view4);
        View cancelOrderDivider = helper.getView(R.id.view5);
        View deleteOrderDivider = helper.getView(R.id.view6);

        //Shipping Info
        helper.addOnClickListener(R.id.tv_shipping_info);
        //Buy Again
        helper.addOnClickListener(R.id.tv_again_buy);
        //Return Product
        helper.addOnClickListener(R.id.tv_return_product);
        //订单详情
        helper.addOnClickListener(R.id.con_order_detail);
        //评论
        helper.addOnClickListener(R.id.tv_rate_review);
        //去支付
        helper.addOnClickListener(R.id.tv_pay_order);
        //删除订单
        helper.addOnClickListener(R.id.tv_delete_order);
        //取消支付
        helper.addOnClickListener(R.id.tv_cancel_order);

        // The holder is recycled, so the previous order's product rows must be removed; without
        // this, rows would pile up on each rebind.
        ll_container.removeAllViews();
        // Only orders with three or more products get the collapse toggle; one or two products are
        // always shown in full.
        if (item.getOrderDetailEntityList().size() > 2) {
            tv_view_all_or_one.setVisibility(View.VISIBLE);
            // Converts 105dp to pixels; adding 0.5 before the int cast below rounds to the nearest
            // pixel. At density 3.0 this gives 315 + 0.5 = 315.5, which truncates to 315. At
            // density 2.625 it gives 275.625 + 0.5 = 276.125, which truncates to 276.
            final float height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 105, SysApplication.getInstance().getResources().getDisplayMetrics()) + 0.5f;
            // These collapsed params are captured by the toggle listener and reused when the user
            // folds the list again.
            final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);
            ll_container.setLayoutParams(params);

            tv_view_all_or_one.setText(R.string.view_all_product);
            // The fold state is reset to collapsed on every bind, so an expanded order collapses
            // again after it scrolls off screen and back.
            item.setFold(true);
            tv_view_all_or_one.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.icon_arrow_down), null, null, null);
            tv_view_all_or_one.setOnClickListener(v -> {
                // Toggles between wrap_content (expanded, "read less", up arrow) and the fixed
                // 105dp height (collapsed, "view all", down arrow), and records the new state on
                // the bean.
                if (item.isFold()) {
                    ll_container.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ll_container.invalidate();
                    item.setFold(false);
                    tv_view_all_or_one.setText(R.string.read_less);
                    arrowDrawable = mContext.getResources().getDrawable(R.drawable.icon_arrow_up);
                } else {
                    ll_container.setLayoutParams(params);
                    ll_container.invalidate();
                    item.setFold(true);
                    tv_view_all_or_one.setText(R.string.view_all_product);
                    arrowDrawable = mContext.getResources().getDrawable(R.drawable.icon_arrow_down);
                }
                tv_view_all_or_one.setCompoundDrawablesWithIntrinsicBounds(arrowDrawable, null, null, null);
            });
        } else {
            tv_view_all_or_one.setVisibility(View.GONE);
            // A recycled holder may still carry the fixed 105dp height from an order with more
            // products, so the height is put back to wrap_content here.
            ViewGroup.LayoutParams containerParams = ll_container.getLayoutParams();
            containerParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll_container.setLayoutParams(containerParams);
        }
        // One inflated product row is added per order detail entry. Every row gets the same
        // order-level status text below.
        for (int i = 0; i < item.getOrderDetailEntityList().size(); i++) {
            View productView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_order_list_product, ll_container, false);
            ImageView iv_pic = productView.findViewById(R.id.iv_product);
            TextView tv_product_name = productView.findViewById(R.id.tv_product_name);
            TextView tv_status = productView.findViewById(R.id.tv_status);
            TextView tv_price = productView.findViewById(R.id.tv_price);

            if (item.getOrderDetailEntityList().get(i).getProductEntity() != null) {
            // Uses the discount price only when parUnion is exactly 0; a null or any other value
            // falls back to the normal price. The count is then appended, so discount price 19.99
            // with count 2 shows "$19.99×2".
            String price = "$" + ((item.getOrderDetailEntityList().get(i).getProductEntity().getParUnion() != null && item.getOrderDetailEntityList().get(i).getProductEntity().getParUnion() == 0) ? item.getOrderDetailEntityList().get(i).getProductEntity().getDiscountPrice() : item.getOrderDetailEntityList().get(i).getProductEntity().getNomalPrice()) + "×" + item.getOrderDetailEntityList().get(i).getProductCnt();
            // When the product entity is null, the freshly inflated row keeps its layout default
            // for price and image.
            tv_price.setText(price);
            }
            //产品图片
            if (item.getOrderDetailEntityList().get(i).getProductEntity() != null) {
                // Thumbnail URL is the fixed thumbnail base from HttpApi followed by the product's
                // main image name.
                ImageLoader.loadImageToViewSize(mContext, HttpApi.getImThumbnailUrl() + item.getOrderDetailEntityList().get(i).getProductEntity().getProductFileEntity().getMainImg(), iv_pic);
            }
            tv_product_name.setText(item.getOrderDetailEntityList().get(i).getProductName());
            // Only codes 1 to 6 are handled; any other value leaves the status text and colour as
            // inflated.
            switch (orderStatus) {
                case 1:
                    tv_status.setText(R.string.order_pending_payment);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_pending));
                    break;
                case 2:
                    tv_status.setText(R.string.order_processing);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_processing));
                    break;
                case 3:
                    tv_status.setText(R.string.order_cancelled);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_cancelled));
                    break;
                case 4:
                    tv_status.setText(R.string.order_completed);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_completed));
                    break;
                case 5:
                    tv_status.setText(R.string.order_on_hold);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_onhold));
                    break;
                case 6:
                    tv_status.setText(R.string.order_refunded);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.color_order_status_refunded));
                    break;
            }
            ll_container.addView(productView);
        }

        // The label string and the localized creation time are concatenated into one text.
        helper.setText(R.id.tv_time, mContext.getResources().getString(R.string.order_date) + DateUtil.formatIsoDateTimeLocalized(item.getCreateTime()));//订单时间

        //如果是完成状态下会读取是否已评论
        if (orderStatus == 4) {
            //对已经评论过的评论隐藏去评论
            if (item.getCommentStatus() == 0) {
                // The review button and its divider show only for completed orders (status 4) with
                // comment status 0. A comment status other than 0 or 1 leaves both views as the
                // recycled holder had them.
                tv_rate_review.setVisibility(View.VISIBLE);
                view_line.setVisibility(View.VISIBLE);
            } else if (item.getCommentStatus() == 1) {
                tv_rate_review.setVisibility(View.GONE);
                view_line.setVisibility(View.GONE);
            }
        } else {
            tv_rate_review.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }


        // Shipping info and return product are shown for processing (2) and completed (4) orders
        // only.
        if (orderStatus == 2 || orderStatus == 4) {
            //处理中和完成状态显示Shipping Info 和Return Product
            tv_shipping_info.setVisibility(View.VISIBLE);
            shippingInfoDivider.setVisibility(View.VISIBLE);
            tv_return_product.setVisibility(View.VISIBLE);
            returnProductDivider.setVisibility(View.VISIBLE);
        } else {
            tv_shipping_info.setVisibility(View.GONE);
            tv_return_product.setVisibility(View.GONE);
            shippingInfoDivider.setVisibility(View.GONE);
            returnProductDivider.setVisibility(View.GONE);
        }
        //如果待付款时，会有两个按钮
        if (orderStatus == 1) {
            // Pending payment (1) is the only status that offers pay and cancel.
            tv_pay_order.setVisibility(View.VISIBLE);
            tv_cancel_order.setVisibility(View.VISIBLE);
            payOrderDivider.setVisibility(View.VISIBLE);
            cancelOrderDivider.setVisibility(View.VISIBLE);
        } else {
            tv_pay_order.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            payOrderDivider.setVisibility(View.GONE);
            cancelOrderDivider.setVisibility(View.GONE);
        }
        //取消和退款时状态
        if (orderStatus == 3 || orderStatus == 6) {
            // Delete is offered only for cancelled (3) and refunded (6) orders.
            tv_delete_order.setVisibility(View.VISIBLE);
            deleteOrderDivider.setVisibility(View.VISIBLE);
        } else {
            tv_delete_order.setVisibility(View.GONE);
            deleteOrderDivider.setVisibility(View.GONE);
        }

//搁置状态下底部不显示按钮
        if (orderStatus == 5) {
            // This block runs last, so for on-hold orders (5) it overrides whatever the blocks
            // above set and hides every bottom button and divider.
            tv_shipping_info.setVisibility(View.GONE);
            tv_return_product.setVisibility(View.GONE);
            tv_pay_order.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_delete_order.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            shippingInfoDivider.setVisibility(View.GONE);
            returnProductDivider.setVisibility(View.GONE);
            payOrderDivider.setVisibility(View.GONE);
            cancelOrderDivider.setVisibility(View.GONE);
            deleteOrderDivider.setVisibility(View.GONE);
        }

    }

}
