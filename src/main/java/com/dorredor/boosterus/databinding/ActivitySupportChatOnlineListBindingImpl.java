/*
 * Binds the online support user list. It maps the title bar and user list from the layout and
 * tracks one observable variable, the userInfo bean. setVariable routes BR.userInfo to
 * setUserInfo, which registers the bean in observable slot 0, stores it, sets dirty bit 0x1,
 * announces the property and requests a rebind. If the bean later reports a change to all its
 * fields, onFieldChange sets the same bit. invalidateAll uses a separate bit, 0x2, and
 * executeBindings takes and clears whatever bits are set.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds activity_support_chat_online_list.xml: the views come from their ids; the variables are kept and announced on
 * change.
 */
public class ActivitySupportChatOnlineListBindingImpl extends ActivitySupportChatOnlineListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_title_view, 1);
    sViewsWithIds.put(R.id.rv_users, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySupportChatOnlineListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0, top_title_view at 1 and rv_users at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivitySupportChatOnlineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot: slot 0 holds the userInfo bean once setUserInfo registers it.
    super(bindingComponent, root, 1
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is a different bit from the 0x1 that setUserInfo sets. Assigning it drops a pending
      // 0x1, but any nonzero value still counts as pending.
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
    // For example, setVariable(BR.userInfo, bean) stores the bean and returns true, while any
    // other id returns false. A value of the wrong type fails the cast with ClassCastException.
    if (BR.userInfo == variableId) {
      setUserInfo((com.dorredor.boosterus.bean.BaseUserInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.dorredor.boosterus.bean.BaseUserInfoBean UserInfo) {
    // Registers the new bean in slot 0 before storing it, so change listeners follow the current
    // bean. Passing null unregisters the earlier one.
    updateRegistration(0, UserInfo);
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the userInfo property changed, then schedules the
    // rebind.
    notifyPropertyChanged(BR.userInfo);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a change reported for all fields (BR._all) marks the bean dirty and returns true. A
        // change to a single field returns false and leaves the flags alone.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The layout binds no expressions to these views; the variables are read by the callers.
  }
}
