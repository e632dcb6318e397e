/*
 * Feeds the four observables of the register-user main screen into the included tab navigation
 * bar's binding and hands that binding the view pager. Setters and change callbacks set bits of
 * mDirtyFlags under the lock: 0x1 for scrollEnabled, 0x2 currentPage, 0x4 pageCount, 0x8 tabIndex,
 * 0x10 the included binding and 0x20 a full refresh. executeBindings takes and clears the flags,
 * passes each changed observable on to the child, then runs the child's bindings at once.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each extended to cover the included
 * binding as well.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.NoScrollViewPager;

public class ActivityRegisterUserMainBindingImpl extends ActivityRegisterUserMainBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: index 0 is the root RelativeLayout, index 1 is the tab bar binding
    // included under it, and index 2 is the view pager found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"layout_register_user_tab_navigation_bar"},
        new int[] {1},
        new int[] {R.layout.layout_register_user_tab_navigation_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityRegisterUserMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterUserMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five local fields: ids 0 to 3 are the observables registered by the setters and id 4 is the
    // included binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 5
        , (com.dorredor.boosterus.databinding.LayoutRegisterUserTabNavigationBarBinding) bindings[1]
        , (NoScrollViewPager) bindings[2]
        );
    // Marks the child as contained, so its rebind requests go through this binding instead of
    // being scheduled on their own.
    this.setContainedBinding(this.tabNavigationBar);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is part of every mask tested in executeBindings, so a full refresh re-sends all
        // four observables and the view pager.
        mDirtyFlags = 0x20L;
    }
    // The child keeps its own dirty flags, so it has to be invalidated separately.
    this.tabNavigationBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding also counts as pending here.
    if (tabNavigationBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (126 == variableId) {
      setScrollEnabled((androidx.databinding.ObservableBoolean) variable);
    }
    else if (105 == variableId) {
      setCurrentPage((androidx.databinding.ObservableInt) variable);
    }
    else if (161 == variableId) {
      setPageCount((androidx.databinding.ObservableInt) variable);
    }
    else if (209 == variableId) {
      setTabIndex((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCurrentPage(@Nullable ObservableInt CurrentPage) {
    // Moves the change listener for local field 1 from the previous observable to this one; a null
    // argument only unregisters. Later set calls on this object then arrive in
    // onChangeCurrentPage.
    updateRegistration(1, CurrentPage);
    this.mCurrentPage = CurrentPage;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setScrollEnabled(@Nullable ObservableBoolean ScrollEnabled) {
    updateRegistration(0, ScrollEnabled);
    this.mScrollEnabled = ScrollEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }
  @Override
  public void setPageCount(@Nullable ObservableInt PageCount) {
    updateRegistration(2, PageCount);
    this.mPageCount = PageCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(161);
    super.requestRebind();
  }
  @Override
  public void setTabIndex(@Nullable ObservableInt TabIndex) {
    updateRegistration(3, TabIndex);
    this.mTabIndex = TabIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeScrollEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeCurrentPage((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangePageCount((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeTabIndex((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onChangeTabNavigationBar((com.dorredor.boosterus.databinding.LayoutRegisterUserTabNavigationBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeScrollEnabled(ObservableBoolean ScrollEnabled, int fieldId) {
    // Only fieldId 0, the id a plain observable reports when its value is set, marks the binding
    // dirty. Any other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCurrentPage(ObservableInt CurrentPage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageCount(ObservableInt PageCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTabNavigationBar(LayoutRegisterUserTabNavigationBarBinding TabNavigationBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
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
    androidx.databinding.ObservableBoolean scrollEnabled = mScrollEnabled;
    androidx.databinding.ObservableInt currentPage = mCurrentPage;
    androidx.databinding.ObservableInt pageCount = mPageCount;
    androidx.databinding.ObservableInt tabIndex = mTabIndex;

    // the values are read, but the observables themselves are handed to the included layout
    if ((dirtyFlags & 0x21L) != 0 && scrollEnabled != null) {
        scrollEnabled.get();
    }
    if ((dirtyFlags & 0x22L) != 0 && currentPage != null) {
        currentPage.get();
    }
    if ((dirtyFlags & 0x24L) != 0 && pageCount != null) {
        pageCount.get();
    }
    if ((dirtyFlags & 0x28L) != 0 && tabIndex != null) {
        tabIndex.get();
    }
        if ((dirtyFlags & 0x22L) != 0) {
            // Example: currentPage.set(2) leads to onChangeCurrentPage, which sets 0x2; on the
            // next pass 0x2 & 0x22 is non-zero, so the same ObservableInt is passed to the child's
            // setDotCount.
            this.tabNavigationBar.setDotCount(currentPage);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.tabNavigationBar.setCheckedFlag(scrollEnabled);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.tabNavigationBar.setSelectedIndex(pageCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tabNavigationBar.setUnreadCount(tabIndex);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The pager is handed over only on a full refresh; the constructor's invalidateAll
            // guarantees this happens on the first pass.
            this.tabNavigationBar.setViewPager(this.viewpager);
        }
        // Runs the child's bindings now, after its variables were set above, so the tab bar is
        // updated in the same pass.
        executeBindingsOn(tabNavigationBar);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes the same lifecycle as this one.
    tabNavigationBar.setLifecycleOwner(lifecycleOwner);
  }

}
