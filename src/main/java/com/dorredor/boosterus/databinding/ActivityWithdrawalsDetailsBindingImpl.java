/*
 * Fills the text views of the withdrawal details screen from one withdrawal record held in the
 * item field. setItem, or setVariable with BR.item, stores the record, sets bit 0x1 and schedules
 * a pass, while invalidateAll sets bit 0x2. executeBindings takes both bits under the lock and,
 * when either is set, writes eight texts together; a null record blanks all eight. The views at
 * slots 1-3, 12 and 13 (the button, the title view, and the record title, bank and type ids) are
 * only exposed, never written here.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds activity_withdrawals_details.xml: the record's amount, fee, account, number, remark, times
 * and status fill the text views.
 */
public class ActivityWithdrawalsDetailsBindingImpl extends ActivityWithdrawalsDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Thirteen ids take slots 1-13 and slot 0 is the root, giving the 14 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.action_button, 1);
    sViewsWithIds.put(R.id.title_view, 2);
    sViewsWithIds.put(R.id.tv_record_title, 3);
    sViewsWithIds.put(R.id.tv_record_amount, 4);
    sViewsWithIds.put(R.id.tv_record_status, 5);
    sViewsWithIds.put(R.id.tv_record_time, 6);
    sViewsWithIds.put(R.id.tv_record_fee, 7);
    sViewsWithIds.put(R.id.tv_record_account, 8);
    sViewsWithIds.put(R.id.tv_record_no, 9);
    sViewsWithIds.put(R.id.tv_record_remark, 10);
    sViewsWithIds.put(R.id.tv_record_date, 11);
    sViewsWithIds.put(R.id.tv_record_bank, 12);
    sViewsWithIds.put(R.id.tv_record_type, 13);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityWithdrawalsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityWithdrawalsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the superclass constructor's parameter order; a view of another type at one
    // of these ids fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, kept apart from setItem's 0x1 so that both can be pending
      // at once.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.item returns false, so the caller knows the variable was not taken.
    if (BR.item == variableId) {
      // The cast throws ClassCastException for an object of another type; null is accepted and
      // blanks the texts on the next pass.
      setItem((com.dorredor.boosterus.bean.WithdrawalsRecordBean.ListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dorredor.boosterus.bean.WithdrawalsRecordBean.ListBean Item) {
    // The record is stored before the flag is raised, so the pass that the flag schedules sees it.
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Callbacks added through addOnPropertyChangedCallback hear of the change now. requestRebind
    // then schedules executeBindings for the next frame, and repeated calls before it runs share
    // one pass.
    notifyPropertyChanged(BR.item);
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
      mDirtyFlags = 0;
    }
    // The record is read once into a local, so all eight texts come from the same record even if
    // setItem runs during the pass.
    com.dorredor.boosterus.bean.WithdrawalsRecordBean.ListBean item = this.item;
    // Either bit rewrites all eight texts, as they all derive from the one record. For example,
    // right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the first pass runs even
    // with no record set.
    if ((dirtyFlags & 0x3L) != 0) {
      String amount = null;
      String fee = null;
      String account = null;
      String number = null;
      String remark = null;
      String createTime = null;
      String updateTime = null;
      String status = null;
      // With a null record every text stays null, which clears the eight views.
      if (item != null) {
        // Status 0 is still being processed, any other value is done; amounts are in dollars, as
        // in the record list.
        amount = item.getMoney() == null ? null : "$" + item.getMoney();
        // A null money or fee gives null rather than the text "$null" that concatenation would
        // build; a money whose string form is 12.50 shows as "$12.50".
        fee = item.getFee() == null ? null : "$" + item.getFee();
        account = item.getAccount();
        number = item.getCashAdvanceNo();
        remark = item.getRemark();
        createTime = item.getCreateTime();
        updateTime = item.getUpdateTime();
        // The status text is resolved through the status view's resources, so it follows the
        // current configuration. Any non-zero status, such as 2, takes the same string as 1.
        status = this.tvRecordStatus.getResources().getString(item.getStatus() == 0
            ? R.string.processeding_ticket : R.string.processed_ticket);
      }
      // TextViewBindingAdapter.setText returns early when the text is unchanged, so a repeated
      // pass does not reset the view.
      TextViewBindingAdapter.setText(this.tvRecordAmount, amount);
      TextViewBindingAdapter.setText(this.tvRecordFee, fee);
      TextViewBindingAdapter.setText(this.tvRecordAccount, account);
      TextViewBindingAdapter.setText(this.tvRecordNo, number);
      TextViewBindingAdapter.setText(this.tvRecordRemark, remark);
      // createTime fills tv_record_time and updateTime fills tv_record_date.
      TextViewBindingAdapter.setText(this.tvRecordTime, createTime);
      TextViewBindingAdapter.setText(this.tvRecordDate, updateTime);
      TextViewBindingAdapter.setText(this.tvRecordStatus, status);
    }
  }
}
