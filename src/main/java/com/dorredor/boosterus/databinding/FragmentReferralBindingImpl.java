/*
 * Fills the referral screen from a MyRewardBean. mapBindings gathers twenty-eight views, and the
 * constructor passes most of them to the base class while keeping the root and four amount text
 * views privately. setBean stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the mask, and if either bit is
 * set it turns the bean's four Double amounts into text, showing "0" for a null amount. The
 * withdraw button gets its normal background and is enabled only when the valid brokerage is
 * non-null and nonzero. The withdrawal history label is written only on a 0x2 pass.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MyRewardBean;

public class FragmentReferralBindingImpl extends FragmentReferralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 6 are absent from this table: they hold the root and the six views written by
        // executeBindings, whose tags the constructor clears.
        sViewsWithIds.put(R.id.top_titleview, 7);
        sViewsWithIds.put(R.id.swiperefreshlayout, 8);
        sViewsWithIds.put(R.id.tv_top_ad, 9);
        sViewsWithIds.put(R.id.tv_you_rate, 10);
        sViewsWithIds.put(R.id.tv_your_friend_rate, 11);
        sViewsWithIds.put(R.id.iv_rebate, 12);
        sViewsWithIds.put(R.id.btn_share, 13);
        sViewsWithIds.put(R.id.tv_share_item, 14);
        sViewsWithIds.put(R.id.con_refer_step, 15);
        sViewsWithIds.put(R.id.tv_step_titile, 16);
        sViewsWithIds.put(R.id.tv_more_detail, 17);
        sViewsWithIds.put(R.id.iv_refer_share, 18);
        sViewsWithIds.put(R.id.tv_refer_share_step1, 19);
        sViewsWithIds.put(R.id.iv_refer_share_step2, 20);
        sViewsWithIds.put(R.id.tv_refer_share_step2, 21);
        sViewsWithIds.put(R.id.iv_refer_share_step3, 22);
        sViewsWithIds.put(R.id.tv_refer_share_step3, 23);
        sViewsWithIds.put(R.id.con_my_rewards, 24);
        sViewsWithIds.put(R.id.tv_my_rewards_title, 25);
        sViewsWithIds.put(R.id.tv_balance, 26);
        sViewsWithIds.put(R.id.view, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView validBrokerageText;
    @NonNull
    private final android.widget.TextView totalBrokerageText;
    @NonNull
    private final android.widget.TextView stayEntryText;
    @NonNull
    private final android.widget.TextView withdrawCashText;
    private long mDirtyFlags = -1L;

    public FragmentReferralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root, six bound views, and the 21 id slots 7 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentReferralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so the bean is a plain variable and not an observed field;
        // only setBean triggers a rebind for it.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[22]
                , (com.dorredor.boosterus.widget.MySwipeRefreshLayout) bindings[8]
                , (com.dorredor.boosterus.widget.TopTitleView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (com.dorredor.boosterus.widget.marqueeview.MarqueeView) bindings[9]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[27]
        );
        this.withdrawButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.validBrokerageText = (android.widget.TextView) bindings[2];
        this.validBrokerageText.setTag(null);
        this.totalBrokerageText = (android.widget.TextView) bindings[4];
        this.totalBrokerageText.setTag(null);
        this.stayEntryText = (android.widget.TextView) bindings[5];
        this.stayEntryText.setTag(null);
        this.withdrawCashText = (android.widget.TextView) bindings[6];
        this.withdrawCashText.setTag(null);
        this.withdrawalHistoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means full invalidation; it is the only bit that also refreshes the
            // withdrawal history text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in mDirtyFlags, including the initial -1, counts as pending.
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
        // Only variable id 3, the bean, is accepted; a value that isn't a MyRewardBean makes the
        // cast throw ClassCastException.
        if (3 == variableId) {
            setBean((MyRewardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable MyRewardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 3, the same id setVariable accepts for the bean, and
        // then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setBean during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once so the whole pass uses the same bean even if setBean runs meanwhile.
        MyRewardBean bean = mBean;
        // withdrawing stays disabled while the valid brokerage is missing or zero
        boolean isValidBrokerageNullOrZero = true;
        boolean isValidBrokerageNull = false;
        boolean isTotalBrokerageNull = false;
        boolean isStayEntryNull = false;
        java.lang.Double stayEntry = null;
        boolean isWithdrawCashNull = false;
        java.lang.String stringValueOfObjectBeanValidBrokerage = null;
        java.lang.String stringValueOfObjectBeanTotalBrokerage = null;
        java.lang.String stringValueOfObjectBeanStayEntry = null;
        boolean isValidBrokerageZero = false;
        boolean withdrawEnabled = false;
        java.lang.Double validBrokerage = null;
        java.lang.String withdrawalHistory = null;
        java.lang.Double totalBrokerage = null;
        java.lang.String stringValueOfObjectBeanWithdrawCash = null;
        java.lang.Double withdrawCash = null;
        android.graphics.drawable.Drawable enablesInAppaAppCompatResourcesGetDrawableWithdrawButtonContextBgWithdrawalShapeBgWithdrawalShapeGrey = null;

        // Entered when the bean changed (0x1) or everything was invalidated (0x2); the rest of the
        // mask is then built up in this local copy.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four amounts stay null, so each text shows "0" and the
                // withdraw button is disabled.
                if (bean != null) {
                    // read bean.stayEntry
                    stayEntry = bean.getStayEntry();
                    // read bean.validBrokerage
                    validBrokerage = bean.getValidBrokerage();
                    // read bean.totalBrokerage
                    totalBrokerage = bean.getTotalBrokerage();
                    // read bean.withdrawCash
                    withdrawCash = bean.getWithdrawCash();
                }


                // read bean.stayEntry == null
                isStayEntryNull = (stayEntry) == (null);
                // read bean.validBrokerage == null
                isValidBrokerageNull = (validBrokerage) == (null);
                // read bean.totalBrokerage == null
                isTotalBrokerageNull = (totalBrokerage) == (null);
                // read bean.withdrawCash == null
                isWithdrawCashNull = (withdrawCash) == (null);
            // Each null check sets one bit of a pair in the local mask, for example 0x1000 for a
            // non-null stay entry and 0x2000 for null; the blocks below convert a value to text
            // only when its non-null bit is set.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isStayEntryNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Valid brokerage sets two pairs of bits: 0x4 gates its text and 0x10 gates the
                // zero test.
                if (isValidBrokerageNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isTotalBrokerageNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isWithdrawCashNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
                // read bean.totalBrokerage
                stringValueOfObjectBeanTotalBrokerage = java.lang.String.valueOf(totalBrokerage);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // read bean.validBrokerage == 0
                isValidBrokerageZero = ViewDataBinding.safeUnbox(validBrokerage) == 0.0;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read bean.stayEntry
                stringValueOfObjectBeanStayEntry = java.lang.String.valueOf(stayEntry);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read bean.withdrawCash
                stringValueOfObjectBeanWithdrawCash = java.lang.String.valueOf(withdrawCash);
        }
        // String.valueOf of a non-null Double gives its decimal form; for example, 12.5 becomes
        // "12.5".
        if ((dirtyFlags & 0x4L) != 0) {
                // read bean.validBrokerage
                stringValueOfObjectBeanValidBrokerage = java.lang.String.valueOf(validBrokerage);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.validBrokerage == null ? 0 : bean.validBrokerage
                stringValueOfObjectBeanValidBrokerage = ((isValidBrokerageNull) ? ("0") : (stringValueOfObjectBeanValidBrokerage));
                // When the valid brokerage is null the default true stays; otherwise the zero test
                // decides. For example, 12.5 gives false, so the button is enabled, and 0.0 gives
                // true, so it stays disabled.
                if (!isValidBrokerageNull) {
                    isValidBrokerageNullOrZero = isValidBrokerageZero;
                }
                // read bean.withdrawCash == null ? 0 : bean.withdrawCash
                stringValueOfObjectBeanWithdrawCash = ((isWithdrawCashNull) ? ("0") : (stringValueOfObjectBeanWithdrawCash));
                // read bean.totalBrokerage == null ? 0 : bean.totalBrokerage
                stringValueOfObjectBeanTotalBrokerage = ((isTotalBrokerageNull) ? ("0") : (stringValueOfObjectBeanTotalBrokerage));
                // read bean.stayEntry == null ? 0 : bean.stayEntry
                stringValueOfObjectBeanStayEntry = ((isStayEntryNull) ? ("0") : (stringValueOfObjectBeanStayEntry));
            if ((dirtyFlags & 0x3L) != 0) {
                if (isValidBrokerageNullOrZero) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }

            withdrawEnabled = !isValidBrokerageNullOrZero;
            // The drawable is loaded through the button's context: the grey shape when withdrawing
            // is off, the normal shape otherwise.
            enablesInAppaAppCompatResourcesGetDrawableWithdrawButtonContextBgWithdrawalShapeBgWithdrawalShapeGrey = AppCompatResources.getDrawable(withdrawButton.getContext(), isValidBrokerageNullOrZero ? R.drawable.bg_withdrawal_shape_grey : R.drawable.bg_withdrawal_shape);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on 0x1 or 0x2 passes, so the button and the four amount texts
            // all update together from one snapshot of the bean.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.withdrawButton, enablesInAppaAppCompatResourcesGetDrawableWithdrawButtonContextBgWithdrawalShapeBgWithdrawalShapeGrey);
            this.withdrawButton.setEnabled(withdrawEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validBrokerageText, stringValueOfObjectBeanValidBrokerage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBrokerageText, stringValueOfObjectBeanTotalBrokerage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stayEntryText, stringValueOfObjectBeanStayEntry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawCashText, stringValueOfObjectBeanWithdrawCash);
        }
        // Only invalidateAll sets 0x2, so this fixed label is rebuilt on full rebinds and not on
        // each setBean.
        if ((dirtyFlags & 0x2L) != 0) {

                // Appends ">>" to the localized string resource.
                withdrawalHistory = withdrawalHistoryText.getResources().getString(R.string.withdrawal_history)+">>";
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.withdrawalHistoryText, withdrawalHistory);
        }
    }
}
