/*
 * Fills the activity_my_refer_list views from the two data beans and keeps them in step when
 * either bean is replaced. Each setter stores its bean, sets its own dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the bits, reads the bean values and turns each
 * number into text, using "0" for null, then writes only the view group whose bean changed.
 * mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches it only while holding the lock on this object.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.MyRewardBean;
import com.dorredor.boosterus.bean.ReferDataTotalBean;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityMyReferListBindingImpl extends ActivityMyReferListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are absent from this table; mapBindings fills them from the binding tags on
        // those views, and slot 0 is the root, giving 23 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar, 10);
        sViewsWithIds.put(R.id.con_my_rewards, 11);
        sViewsWithIds.put(R.id.tv_my_rewards_title, 12);
        sViewsWithIds.put(R.id.tv_balance, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.tv_status_title, 15);
        sViewsWithIds.put(R.id.iv_click_icon, 16);
        sViewsWithIds.put(R.id.tv_click, 17);
        sViewsWithIds.put(R.id.view_line, 18);
        sViewsWithIds.put(R.id.iv_order_icon, 19);
        sViewsWithIds.put(R.id.tv_order, 20);
        sViewsWithIds.put(R.id.view_space, 21);
        sViewsWithIds.put(R.id.rv_referral_details, 22);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Views with bound text but no public field: 1 shows valid brokerage, 3 total brokerage, 4
     * stay entry, 5 withdraw cash, and 6 click count.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ActivityMyReferListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMyReferListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order: btnWithdrawal comes from slot
        // 2 and tvOrderCount from slot 7, the two tagged views that also have public fields.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[9]
            , (Button) bindings[2]
            , (CollapsingToolbarLayout) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (PullToRefreshRecyclerView) bindings[22]
            , (TopTitleView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[15]
            , (View) bindings[14]
            , (View) bindings[18]
            , (View) bindings[21]
            );
        // Slots 0 to 7 were found through their tags, so each tag is cleared once the reference is
        // held.
        this.btnWithdrawal.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvOrderCount.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks, 0x5 and 0x6, so the next pass rebuilds every view. With
                // both beans still null, all six texts become "0" and the button turns grey and
                // disabled.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 5 match the property ids the setters notify. Any other id returns false so the
        // caller knows it was not applied, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (3 == variableId) {
            setMyReward((MyRewardBean) variable);
        }
        else if (5 == variableId) {
            setReferDataTotal((ReferDataTotalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyReward(@Nullable MyRewardBean MyReward) {
        this.mMyReward = MyReward;
        synchronized(this) {
            // Bit 0x1 marks myReward changed. requestRebind schedules executeBindings instead of
            // running it, so several setter calls can share one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setReferDataTotal(@Nullable ReferDataTotalBean ReferDataTotal) {
        this.mReferDataTotal = ReferDataTotal;
        synchronized(this) {
            // Bit 0x2 marks referDataTotal changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets its bit again and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bean is read once, so the whole pass uses the same object even if a setter replaces
        // it meanwhile.
        MyRewardBean myReward = mMyReward;
        ReferDataTotalBean referDataTotal = mReferDataTotal;

        Double myRewardStayEntry = null;
        Double myRewardValidBrokerage = null;
        Double myRewardTotalBrokerage = null;
        Double myRewardWithdrawCash = null;
        boolean myRewardStayEntryIsNull = false;
        boolean myRewardValidBrokerageIsNull = false;
        boolean myRewardTotalBrokerageIsNull = false;
        boolean myRewardWithdrawCashIsNull = false;
        Integer referDataTotalClickCount = null;
        Integer referDataTotalOrderCount = null;
        boolean referDataTotalClickCountIsNull = false;
        boolean referDataTotalOrderCountIsNull = false;

        // 0x5 means myReward changed (0x1) or a full invalidation (0x4). A null bean leaves all
        // four values null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (myReward != null) {
                myRewardStayEntry = myReward.getStayEntry();
                myRewardValidBrokerage = myReward.getValidBrokerage();
                myRewardTotalBrokerage = myReward.getTotalBrokerage();
                myRewardWithdrawCash = myReward.getWithdrawCash();
            }
            myRewardStayEntryIsNull = myRewardStayEntry == null;
            myRewardValidBrokerageIsNull = myRewardValidBrokerage == null;
            myRewardTotalBrokerageIsNull = myRewardTotalBrokerage == null;
            myRewardWithdrawCashIsNull = myRewardWithdrawCash == null;

            // each flag pair marks whether the value text or its "0" fallback is used
            if (myRewardStayEntryIsNull) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            if (myRewardValidBrokerageIsNull) {
                // The null branch sets 0x10 and 0x40; the non-null branch sets 0x8, which gates
                // building the text, and 0x20, which gates the zero test.
                dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                dirtyFlags |= 0x8L | 0x20L;
            }
            if (myRewardTotalBrokerageIsNull) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            if (myRewardWithdrawCashIsNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // 0x6 means referDataTotal changed (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (referDataTotal != null) {
                referDataTotalClickCount = referDataTotal.getClickCount();
                referDataTotalOrderCount = referDataTotal.getOrderCount();
            }
            referDataTotalClickCountIsNull = referDataTotalClickCount == null;
            referDataTotalOrderCountIsNull = referDataTotalOrderCount == null;
            if (referDataTotalClickCountIsNull) {
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            if (referDataTotalOrderCountIsNull) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }

        // A text is built only when its value's non-null bit is set. "" + value uses the boxed
        // toString, so 12.5 gives "12.5" and an order count of 7 gives "7", while 0.0 gives "0.0".
        String orderCountText = (dirtyFlags & 0x800L) != 0 ? "" + referDataTotalOrderCount : null;
        String totalBrokerageText = (dirtyFlags & 0x8000L) != 0 ? "" + myRewardTotalBrokerage : null;
        // safeUnbox is reached only when bit 0x20 says the value is non-null, so a present 0.0
        // makes this true.
        boolean validBrokerageIsZero = (dirtyFlags & 0x20L) != 0
                && ViewDataBinding.safeUnbox(myRewardValidBrokerage) == 0.0;
        String stayEntryText = (dirtyFlags & 0x80000L) != 0 ? "" + myRewardStayEntry : null;
        String withdrawCashText = (dirtyFlags & 0x80L) != 0 ? "" + myRewardWithdrawCash : null;
        String validBrokerageText = (dirtyFlags & 0x8L) != 0 ? "" + myRewardValidBrokerage : null;
        String clickCountText = (dirtyFlags & 0x2000L) != 0 ? "" + referDataTotalClickCount : null;

        Drawable btnWithdrawalBackground = null;
        boolean btnWithdrawalEnabled = false;
        // Nulls become "0" after the texts were built, so a null brokerage shows "0" while a zero
        // one shows "0.0".
        if ((dirtyFlags & 0x5L) != 0) {
            if (myRewardValidBrokerageIsNull) {
                validBrokerageText = "0";
                validBrokerageIsZero = true;
            }
            if (myRewardWithdrawCashIsNull) {
                withdrawCashText = "0";
            }
            if (myRewardTotalBrokerageIsNull) {
                totalBrokerageText = "0";
            }
            if (myRewardStayEntryIsNull) {
                stayEntryText = "0";
            }
            // withdrawal is disabled and greyed out while there is no valid brokerage
            btnWithdrawalBackground = AppCompatResources.getDrawable(btnWithdrawal.getContext(),
                    validBrokerageIsZero ? R.drawable.bg_withdrawal_shape_grey : R.drawable.bg_withdrawal_shape);
            // Worked case: validBrokerage 12.5 leaves validBrokerageIsZero false, giving
            // bg_withdrawal_shape and an enabled button; 0.0 or null gives the grey shape and a
            // disabled button.
            btnWithdrawalEnabled = !validBrokerageIsZero;
        }
        String clickCountValue = null;
        String orderCountValue = null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Null counts fall back to "0"; otherwise the text built above is used.
            clickCountValue = referDataTotalClickCountIsNull ? "0" : clickCountText;
            orderCountValue = referDataTotalOrderCountIsNull ? "0" : orderCountText;
        }
        // Only views fed by a changed bean are written: a setReferDataTotal call alone sets 0x2,
        // which fails the 0x5 test, so the brokerage texts and the button keep their values.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapter.setBackground(this.btnWithdrawal, btnWithdrawalBackground);
            this.btnWithdrawal.setEnabled(btnWithdrawalEnabled);
            TextViewBindingAdapter.setText(this.mboundView1, validBrokerageText);
            TextViewBindingAdapter.setText(this.mboundView3, totalBrokerageText);
            TextViewBindingAdapter.setText(this.mboundView4, stayEntryText);
            TextViewBindingAdapter.setText(this.mboundView5, withdrawCashText);
        }
        // Likewise, a setMyReward call alone fails the 0x6 test and leaves the click and order
        // counts untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, clickCountValue);
            TextViewBindingAdapter.setText(this.tvOrderCount, orderCountValue);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
