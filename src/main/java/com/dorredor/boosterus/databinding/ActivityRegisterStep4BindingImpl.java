/*
 * Keeps the fourth registration-step screen in step with a CommonDataModel and a
 * RegisterMobileStep4Activity. Setters and model callbacks set bits in mDirtyFlags: 0x1 for a new
 * model, 0x2 for a new activity, 0x4 for property 48 and 0x8 for a full refresh. executeBindings
 * then clears those bits and pushes data4 into the password view and the button's enabled state,
 * or rebinds the next-button listener. Password input flows back into data4 through
 * passwdListener.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityRegisterStep4BindingImpl extends ActivityRegisterStep4Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to binding slots 3 to 9; slots 0 to 2 hold the root, the password view and the
    // next button, which this class binds.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 3);
    sViewsWithIds.put(R.id.layout_step_guide, 4);
    sViewsWithIds.put(R.id.step_1, 5);
    sViewsWithIds.put(R.id.step_2, 6);
    sViewsWithIds.put(R.id.step_3, 7);
    sViewsWithIds.put(R.id.tv_hint, 8);
    sViewsWithIds.put(R.id.layout_center, 9);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // variables
  private ActivityRegisterStep4BindingImpl.NextClickListener mActivityOnNextClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, so a pass is pending from the outset; the constructor's
   * invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegisterStep4BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the number of binding slots, indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterStep4BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed objects: only the model, at local field 0 as used by
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (com.dorredor.boosterus.widget.PasswdInputView) bindings[1]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
        , (android.widget.TextView) bindings[8]
        );
    this.nextButton.setTag(null);
    this.passwdInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone runs every block in executeBindings, because each mask tested there includes it.
      mDirtyFlags = 0x8L;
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
    // 54 selects the model and 174 the activity; any other id is left unset and returns false.
    if (54 == variableId) {
      setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else if (174 == variableId) {
      setActivity((com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel Model) {
    // Moves the observer at local field 0 to the new model, so its property changes reach
    // onChangeModel.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }
  @Override
  public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity Activity) {
    this.activity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
    }
    return false;
  }
  /**
   * Id 0, a change to the whole model, maps to bit 0x1 and property 48 to 0x4; both make the next
   * pass re-read data4, and any other id is ignored.
   */
  private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel ModelObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 48) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so changes made during the pass set fresh
    // bits instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorredor.boosterus.bean.CommonDataModel model = this.model;
    java.lang.String modelData4 = null;
    com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity activity = this.activity;
    boolean nextEnabled = false;
    ActivityRegisterStep4BindingImpl.NextClickListener activityOnNextClickListener = null;

    // 0xd is 0x1, 0x4 and 0x8. A null model or an empty data4 leaves nextEnabled false, which
    // disables the next button.
    if ((dirtyFlags & 0xdL) != 0) {

      if ((dirtyFlags & 0xdL) != 0) {

            if (model != null) {
              // read model.data4
              modelData4 = model.getData4();
            }

        // read !TextUtils.isEmpty(model.data4)
        nextEnabled = !android.text.TextUtils.isEmpty(modelData4);
      }
    }
    // 0xa is 0x2 and 0x8: a new activity or a full refresh rebinds the listener, and a null
    // activity leaves it null so the click handler is cleared.
    if ((dirtyFlags & 0xaL) != 0) {

        if (activity != null) {
          activityOnNextClickListener = ((mActivityOnNextClickAndroidViewViewOnClickListener == null) ? (mActivityOnNextClickAndroidViewViewOnClickListener = new ActivityRegisterStep4BindingImpl.NextClickListener()).setValue(activity) : mActivityOnNextClickAndroidViewViewOnClickListener.setValue(activity));
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

      this.nextButton.setOnClickListener(activityOnNextClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      this.nextButton.setEnabled(nextEnabled);
        // The model's password is handed to PasswdInputView.setPasswd on the same bits that
        // recompute the enabled state.
        com.dorredor.boosterus.widget.PasswdInputView.setPasswd(this.passwdInput, modelData4);
    }
    if ((dirtyFlags & 8L) != 0) {

        // Only a full refresh reaches this block, so the text watchers are attached once, and
        // passwdListener is their only non-null callback.
        com.dorredor.boosterus.widget.PasswdInputView.bindTextWatchers(this.passwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwdListener);
    }
  }
  // Listener Stub Implementations
  public static class NextClickListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity value;
    public NextClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep4Activity value) {
      this.value = value;
      // A null activity makes setValue return null, which clears the button's handler; a non-null
      // one returns this cached adapter.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNextClick(arg0); 
    }
  }
  // Writes the password typed into passwdInput back to model.data4
  private androidx.databinding.InverseBindingListener passwdListener = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String passwd = com.dorredor.boosterus.widget.PasswdInputView.getPasswd(passwdInput);
      com.dorredor.boosterus.bean.CommonDataModel model = ActivityRegisterStep4BindingImpl.this.model;
      boolean modelNotNull = (model) != (null);
      // Without a model the password is dropped; nothing is stored until setModel supplies one.
      if (modelNotNull) {
        model.setData4(passwd);
      }
    }
  };
}
