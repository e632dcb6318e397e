/*
 * Fills the gift detail screen from a GiftDetailBean. setGiftDetail stores the bean, sets dirty
 * bit 0x1 under the object lock and requests a rebind; invalidateAll sets bit 0x2. When either bit
 * is set, executeBindings reads the bean's fields. Two tests then drive the rest: order status
 * equal to 0 and redemption method equal to 0. They decide which strings appear, which optional
 * fields are read and whether the process-time and order-id rows are shown. It then writes all
 * twelve bound text views in one block.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityMyGiftsDetailBindingImpl extends ActivityMyGiftsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eight static views are located by id, in slots 13 to 20. Slots 1 to 12 are the views
        // that receive values and slot 0 is the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 13);
        sViewsWithIds.put(R.id.tv_name_title, 14);
        sViewsWithIds.put(R.id.tv_email_title, 15);
        sViewsWithIds.put(R.id.tv_phone_title, 16);
        sViewsWithIds.put(R.id.tv_address_title, 17);
        sViewsWithIds.put(R.id.tv_redeem_way_title, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.tv_result_title, 20);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // value field
    private long mDirtyFlags = -1L;

    public ActivityMyGiftsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 21 covers slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyGiftsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go into the parent constructor's parameter order, so the position and not the slot
        // number decides the field. For example, slot 1 becomes idText, slot 4 addressText and
        // slot 12 processTimeText.
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressText.setTag(null);
        this.emailText.setTag(null);
        this.idText.setTag(null);
        this.orderIdText.setTag(null);
        this.orderIdTitleText.setTag(null);
        this.phoneText.setTag(null);
        this.processTimeText.setTag(null);
        this.processTimeTitleText.setTag(null);
        this.redeemActionText.setTag(null);
        this.resultText.setTag(null);
        this.tvDescription.setTag(null);
        this.tvRedeemWay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and falls inside the 0x3 mask, so every bound
                // view is rewritten even if the bean never changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one id is accepted. Any other id returns false and leaves the bean unchanged.
        if (54 == variableId) {
            setGiftDetail((com.dorredor.boosterus.bean.GiftDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftDetail(@Nullable com.dorredor.boosterus.bean.GiftDetailBean GiftDetail) {
        this.mGiftDetail = GiftDetail;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so bits that a setter sets during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.GiftDetailBean giftDetail = mGiftDetail;
        java.lang.String giftDetailUserEmail = null;
        java.lang.String giftDetailUserPhone = null;
        java.lang.String giftDetailAddress = null;
        java.lang.String giftDetailUserName = null;
        java.lang.String giftDetailOrderId = null;
        java.lang.String processTimeProcessTime = null;
        java.lang.String tvRedeemWayString = null;
        java.lang.String redeemActionString = null;
        boolean orderUntreated = false;
        boolean redeemedByPoints = false;
        int processTimeVisibility = 0;
        int orderIdVisibility = 0;

        // With a null bean, status and method keep their default of 0. Both tests then come out
        // true, so the screen shows the untreated result, the points wording and "0" as the
        // description, with the process-time and order-id rows hidden.
        if ((dirtyFlags & 0x3L) != 0) {
                int giftDetailOrderStatus = 0;
                int giftDetailRedemptionMethod = 0;
                java.lang.String giftDetailProcessTime = null;

                if (giftDetail != null) {
                    // read giftDetail.userEmail
                    giftDetailUserEmail = giftDetail.getUserEmail();
                    // read giftDetail.orderStatus
                    giftDetailOrderStatus = giftDetail.getOrderStatus();
                    // read giftDetail.redemptionMethod
                    giftDetailRedemptionMethod = giftDetail.getRedemptionMethod();
                    // read giftDetail.userPhone
                    giftDetailUserPhone = giftDetail.getUserPhone();
                    // read giftDetail.address
                    giftDetailAddress = giftDetail.getAddress();
                    // read giftDetail.userName
                    giftDetailUserName = giftDetail.getUserName();
                    // read giftDetail.processTime
                    giftDetailProcessTime = giftDetail.getProcessTime();
                    // read giftDetail.orderId
                    giftDetailOrderId = giftDetail.getOrderId();
                }

                // read giftDetail.orderStatus == 0
                orderUntreated = giftDetailOrderStatus == 0;
                // read giftDetail.redemptionMethod == 0
                redeemedByPoints = giftDetailRedemptionMethod == 0;
                // read com.dorredor.boosterus.util.DateUtil.formatIsoDateTime(giftDetail.processTime)
                processTimeProcessTime = com.dorredor.boosterus.util.DateUtil.formatIsoDateTime(giftDetailProcessTime);

            // Bit 0x20 means untreated and 0x10 means treated. Only 0x10 is tested later: it
            // allows processResult to be read.
            if(orderUntreated) {
                    dirtyFlags |= 0x20L | 0x2000L;
            }
            else {
                    dirtyFlags |= 0x10L | 0x1000L;
            }
            // Bit 0x8 (by points) allows pointValue to be read and bit 0x4 (otherwise) allows
            // buyWay to be read, so each pass reads only the field that the description will show.
            if(redeemedByPoints) {
                    dirtyFlags |= 0x8L | 0x80L | 0x200L | 0x800L;
            }
            else {
                    dirtyFlags |= 0x4L | 0x40L | 0x100L | 0x400L;
            }

                // read giftDetail.orderStatus == 0 ? View.GONE : View.VISIBLE
                processTimeVisibility = orderUntreated ? android.view.View.GONE : android.view.View.VISIBLE;
                // read giftDetail.redemptionMethod == 0 ? @string/redeem_way_pooints : @string/device_info_source
                tvRedeemWayString = tvRedeemWay.getResources().getString(redeemedByPoints ? R.string.redeem_way_pooints : R.string.device_info_source);
                // read giftDetail.redemptionMethod == 0 ? @string/points_redeem : @string/review_products
                redeemActionString = redeemActionText.getResources().getString(redeemedByPoints ? R.string.points_redeem : R.string.review_products);
                // read giftDetail.redemptionMethod == 0 ? View.GONE : View.VISIBLE
                orderIdVisibility = redeemedByPoints ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // read giftDetail.buyWay
        java.lang.String giftDetailBuyWay = ((dirtyFlags & 0x4L) != 0 && giftDetail != null) ? giftDetail.getBuyWay() : null;
        // read giftDetail.pointValue
        java.lang.String giftDetailPointValue = ((dirtyFlags & 0x8L) != 0) ? java.lang.Integer.toString(giftDetail != null ? giftDetail.getPointValue() : 0) : null;
        // read giftDetail.processResult
        java.lang.String resultString = ((dirtyFlags & 0x10L) != 0 && giftDetail != null) ? giftDetail.getProcessResult() : null;
        // Example: status 1, method 0 and point value 500 give the description "500" and the
        // bean's process result. The process-time row is visible, the order-id row is hidden, and
        // the points_redeem and redeem_way_pooints strings are shown.
        java.lang.String descriptionString;

        // The description takes the point value or the buy way depending on the method. An
        // untreated order replaces the result with the untreated string, so processResult is shown
        // only for other statuses.
        if ((dirtyFlags & 0x3L) != 0) {
                // read giftDetail.redemptionMethod == 0 ? giftDetail.pointValue : giftDetail.buyWay
                descriptionString = redeemedByPoints ? giftDetailPointValue : giftDetailBuyWay;
                if (orderUntreated) {
                        // read @string/untreated
                        resultString = resultText.getResources().getString(R.string.untreated);
                }
        }
        else {
                // With neither bit set, the block below writes nothing, so these values are never
                // shown.
                resultString = null;
                descriptionString = null;
        }
        // Each title row shares the visibility of its value, so a hidden order id or process time
        // removes both the label and the text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, giftDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, giftDetailUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, giftDetailUserName);
            this.orderIdText.setVisibility(orderIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, giftDetailOrderId);
            this.orderIdTitleText.setVisibility(orderIdVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, giftDetailUserPhone);
            this.processTimeText.setVisibility(processTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTimeText, processTimeProcessTime);
            this.processTimeTitleText.setVisibility(processTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemActionText, redeemActionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, descriptionString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedeemWay, tvRedeemWayString);
        }
    }
}
