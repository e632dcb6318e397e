/*
 * Binds a CommonDataModel to the region screen. Its data1 text fills editText and decides whether
 * the ImageView mboundView4 is shown, and text typed into editText flows back into data1.
 * setCommonData registers the model at local slot 0, so its property changes come in through
 * onFieldChange and onModelChanged, which set dirty flags. executeBindings takes the flags under
 * the lock and refreshes the text and visibility on any flag. It attaches the text watcher and
 * three click listeners only on the full-rebind flag. Each click listener is built with this
 * handler and a case number that onItemClick switches on.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class ActivityDeviceRegionBindingImpl extends ActivityDeviceRegionBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only slots 5 and 6 are found by view id. Slots 1 to 4 are located by tag during mapping, and
    // slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.rv_device, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final ImageView mboundView4;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;
  @Nullable
  private final View.OnClickListener mCallback3;
  // writes the edited text back into commonData.data1
  private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // When commonData is null, the typed text is read and then dropped, so editText keeps the
      // text with no model holding it.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
      CommonDataModel commonData = ActivityDeviceRegionBindingImpl.this.commonData;
      if (commonData != null) {
        commonData.setData1(callbackArg_0);
      }
    }
  };

  public ActivityDeviceRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDeviceRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 is the CommonDataModel registered in setCommonData, and its changes
    // reach onFieldChange with autoBindingId 0.
    super(bindingComponent, root, 1
      , (AppBarLayout) bindings[5]
      , (EditText) bindings[3]
      , (RelativeLayout) bindings[1]
      , (PullToRefreshRecyclerView) bindings[6]
      );
    this.editText.setTag(null);
    this.rlRoot.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (ImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ItemClickListener(this, 3);
    mCallback1 = new ItemClickListener(this, 1);
    mCallback2 = new ItemClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x4 alone is enough. executeBindings treats any bit in 0x7 as a text refresh, so
        // a full rebind redoes the text, the visibility and the listeners.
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
  protected boolean onFieldChange(int autoBindingId, Object object, int fieldId) {
    switch (autoBindingId) {
      case 0 :
        return onModelChanged((CommonDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onModelChanged(CommonDataModel Model, int fieldId) {
    // Field id 0 sets flag 0x1 and field id 45 sets flag 0x2. Any other field id returns false and
    // sets no flag.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
      case 45: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCommonData(@Nullable CommonDataModel CommonData) {
    // updateRegistration at slot 0 stops observing any previous model and observes the new one, so
    // later property changes go through onModelChanged.
    updateRegistration(0, CommonData);
    this.commonData = CommonData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 54 is accepted, the same id that setCommonData notifies; any other id
    // returns false.
    if (54 == variableId) {
      setCommonData((CommonDataModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a model change during this pass sets
      // them again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonDataModel commonData = this.commonData;
    boolean androidTextTextUtilsIsEmptyCommonDataData1 = false;
    String commonDataData1 = null;
    int androidTextTextUtilsIsEmptyCommonDataData1ViewINVISIBLEViewVISIBLE = 0;

    // For example, data1 null or "" makes TextUtils.isEmpty true, so mboundView4 becomes INVISIBLE
    // and still keeps its space in the layout; "abc" makes it VISIBLE. A null commonData leaves
    // commonDataData1 null, so editText gets null and the image is hidden.
    if ((dirtyFlags & 0x7L) != 0) {
        if (commonData != null) {
            // read commonData.data1
            commonDataData1 = commonData.getData1();
        }

        // read android.text.TextUtils.isEmpty(commonData.data1)
        androidTextTextUtilsIsEmptyCommonDataData1 = TextUtils.isEmpty(commonDataData1);
      if((dirtyFlags & 0x7L) != 0) {
        if(androidTextTextUtilsIsEmptyCommonDataData1) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
        // read (android.text.TextUtils.isEmpty(commonData.data1)) ? (View.INVISIBLE) : (View.VISIBLE)
        androidTextTextUtilsIsEmptyCommonDataData1ViewINVISIBLEViewVISIBLE = ((androidTextTextUtilsIsEmptyCommonDataData1) ? (View.INVISIBLE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.editText, commonDataData1);
        this.mboundView4.setVisibility(androidTextTextUtilsIsEmptyCommonDataData1ViewINVISIBLEViewVISIBLE);
    }
    // Only the full-rebind flag attaches the watcher and the listeners. They are therefore set
    // after construction and after each invalidateAll, not on every data change.
    if ((dirtyFlags & 0x4L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        this.rlRoot.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
        this.mboundView4.setOnClickListener(mCallback3);
    }
  }
  // dirty flags: 0x1 commonData changed, 0x2 commonData.data1 changed, 0x4 full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;

    // 1: rlRoot, 2: mboundView2, 3: mboundView4
    @Override
    public final void onItemClick(int switchCase, View view) {
        // An unknown case number does nothing.
        switch (switchCase) {
            case 1:
                AppUtils.focusAndShowKeyboard(editText);
                break;
            case 2:
                // recyclerView is copied to a local and checked for null before autoRefresh is
                // called.
                PullToRefreshRecyclerView list = recyclerView;
                if (list != null) {
                    list.autoRefresh();
                }
                break;
            case 3:
                // Hands both editText and recyclerView to AppUtils.clearTextAndRefresh.
                AppUtils.clearTextAndRefresh(editText, recyclerView);
                break;
        }
    }
}
