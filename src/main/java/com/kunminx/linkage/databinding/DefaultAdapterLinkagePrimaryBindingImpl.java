/*
 * Tracks which bound values changed through a bit mask of dirty flags: 0x1 marks the serial, 0x2
 * the unread count and 0x4 a full refresh. The setters and the observed count's change callback
 * set bits and then request a rebind. executeBindings only clears the mask, so the views keep
 * whatever the layout or other code gives them.
 */
package com.kunminx.linkage.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

/**
 * Binds default_adapter_linkage_primary.xml. Every view is found by its binding tag. The serial
 * (variable id 1) and the unread count (variable id 2, observed) are kept for the adapter that
 * reads them.
 */
public class DefaultAdapterLinkagePrimaryBindingImpl extends DefaultAdapterLinkagePrimaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
   * invalidateAll replaces the mask with 0x4.
   */
  private long mDirtyFlags = -1L;

  public DefaultAdapterLinkagePrimaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans the root for 10 tagged views, and that count must match the indices 0 to 9
    // read by the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DefaultAdapterLinkagePrimaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observable fields this binding can watch, which matches the single
    // registration slot 0 used for the unread count.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (View) bindings[9]
        );
    // The binding tags were needed only to locate the views, so each is cleared once it has been
    // mapped.
    this.mboundView0.setTag(null);
    this.layoutGroup.setTag(null);
    this.tvGroup.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView5.setTag(null);
    this.mboundView6.setTag(null);
    this.mboundView7.setTag(null);
    this.mboundView8.setTag(null);
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags locks on this object.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The ids are the library's own: 1 is serial and 2 is unReadCountIM.
    if (1 == variableId) {
      setSerial((String) variable);
    } else if (2 == variableId) {
      setUnReadCountIM((ObservableInt) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setSerial(@Nullable String value) {
    this.mSerial = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setUnReadCountIM(@Nullable ObservableInt value) {
    // Slot 0 moves its observer from the previous ObservableInt to this one, so later changes to
    // the count reach onFieldChange with localFieldId 0.
    updateRegistration(0, value);
    this.mUnReadCountIM = value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A fieldId of 0 means the whole observable changed, and it sets the same 0x2 bit that
    // assigning a new count object sets.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
