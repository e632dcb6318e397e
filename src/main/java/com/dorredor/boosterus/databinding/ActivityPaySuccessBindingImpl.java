/*
 * Fills the order id, payment time and amount texts of the payment success layout from a
 * PaySuccessResultBean. setPaySuccessResult, or setVariable with id 54, stores the bean, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the dirty bits, reads the bean's fields once, derives three strings and then writes them
 * to the views. With a null bean the order text becomes null, the amount becomes "$0.0", and the
 * time becomes whatever DateUtil returns for null.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityPaySuccessBindingImpl extends ActivityPaySuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without expressions get id entries. Indexes 1 to 3, the three filled
        // texts, are found through their binding tags.
        sViewsWithIds.put(R.id.top_titleview, 4);
        sViewsWithIds.put(R.id.tv_suc, 5);
        sViewsWithIds.put(R.id.tv_pay, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array. Index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderIdText.setTag(null);
        this.payTimeText.setTag(null);
        this.paymentAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. The 0x3 mask in executeBindings treats it the
                // same as a variable change, so all three texts are recomputed.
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
        // 54 is the same id that setPaySuccessResult passes to notifyPropertyChanged. Any other id
        // returns false and the value is ignored. A variable of the wrong type fails at the cast.
        if (54 == variableId) {
            setPaySuccessResult((com.dorredor.boosterus.bean.PaySuccessResultBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaySuccessResult(@Nullable com.dorredor.boosterus.bean.PaySuccessResultBean PaySuccessResult) {
        // The field is written before the flag is set. The next executeBindings reads the field
        // after taking the flags, so it sees this bean.
        this.mPaySuccessResult = PaySuccessResult;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property receive the same id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any work is done. A set call made during
            // this pass marks a new bit and schedules another rebind.
            mDirtyFlags = 0;
        }
        // The bean is read into a local once, so every value in this pass comes from the same bean
        // even if another set replaces it partway through.
        com.dorredor.boosterus.bean.PaySuccessResultBean paySuccessResult = mPaySuccessResult;
        java.lang.String payTime = null;
        java.lang.Double paymentMoney = null;
        java.lang.String saOrderId = null;
        java.lang.String formattedPayTime = null;
        java.lang.String paymentAmountString = null;
        boolean saOrderIdEmpty = false;
        double paymentMoneyValue = 0;
        java.lang.String orderSn = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (paySuccessResult != null) {
                    // read paySuccessResult.saOrderId
                    saOrderId = paySuccessResult.getSaOrderId();
                    // read paySuccessResult.payTime
                    payTime = paySuccessResult.getPayTime();
                    // read paySuccessResult.paymentMoney
                    paymentMoney = paySuccessResult.getPaymentMoney();
                }


                // read TextUtils.isEmpty(paySuccessResult.saOrderId)
                saOrderIdEmpty = android.text.TextUtils.isEmpty(saOrderId);
                // read safeUnbox(paySuccessResult.paymentMoney)
                paymentMoneyValue = androidx.databinding.ViewDataBinding.safeUnbox(paymentMoney);
                // read com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(payTime)
                formattedPayTime = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(payTime);
                // 0x8 records that saOrderId is null or empty, which means orderSn is needed. 0x4
                // records the opposite case.
                if((dirtyFlags & 0x3L) != 0) {
                    if(saOrderIdEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read "$" + safeUnbox(paySuccessResult.paymentMoney)
                paymentAmountString = "$" + paymentMoneyValue;

                // orderSn is read only on the 0x8 path. For example, with saOrderId empty and
                // orderSn "123", the order text shows 123, and getOrderSn is never called when
                // saOrderId has text.
                if ((dirtyFlags & 0x8L) != 0) {

                        if (paySuccessResult != null) {
                            // read paySuccessResult.orderSn
                            orderSn = paySuccessResult.getOrderSn();
                        }
                }
        }
        // All three texts are written in one step. The amount uses Java's double formatting: 12.5
        // gives "$12.5", 10 gives "$10.0", and a null paymentMoney unboxes to 0 and gives "$0.0".
        if ((dirtyFlags & 0x3L) != 0) {
            // Shows saOrderId and falls back to orderSn. If both are empty, the text is set to
            // that empty or null value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, (saOrderIdEmpty) ? (orderSn) : (saOrderId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, formattedPayTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountText, paymentAmountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
