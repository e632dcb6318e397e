/*
 * Binds a CommonDataModel to the share-device layout, keeping the code EditText and model.data1 in
 * two-way sync. The confirm button is enabled only while data1 is non-empty. setModel, model field
 * changes and invalidateAll record bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings takes and clears those bits and updates both views, attaching the text watcher
 * only on the full refresh.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.bean.CommonDataModel;

public class ActivityShareDeviceBindingImpl extends ActivityShareDeviceBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id map is needed because all three mapped views, the root, EditText and button, are found
    // through their tags.
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // writes the edited text back into model.data1
  private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {

      String textString = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(codeInput);

      CommonDataModel model = mModel;

      if (model != null) {

        model.setData1(textString);
      }
    }
  };
  /**
   * -1 marks everything dirty until the first pass. Bits used: 0x1 model set or replaced, 0x2
   * model field change, 0x4 full refresh.
   */
  private long mDirtyFlags = -1L;

  public ActivityShareDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityShareDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, slot 0, observes the model; bindings[1] is the EditText and
    // bindings[2] the button.
    super(bindingComponent, root, 1, (android.widget.Button) bindings[2],
        (android.widget.EditText) bindings[1]);
    this.confirmButton.setTag(null);
    this.codeInput.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than ORed, since the full-refresh bit already makes every block in
      // executeBindings run.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (54 == variableId) {
      setModel((CommonDataModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CommonDataModel Model) {
    // Moves the slot-0 observer from the previous model to the new one, so its field changes reach
    // onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeModel((CommonDataModel) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 sets 0x1 and 45 sets 0x2; any other id returns false and schedules no rebind.
   */
  private boolean onChangeModel(CommonDataModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 45) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock lets changes made during binding set new bits and trigger another
    // pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String modelData1 = null;
    boolean modelData1IsEmpty = false;
    com.dorredor.boosterus.bean.CommonDataModel model = mModel;

    // Every bit is in mask 0x7, so any change re-reads data1. Example: data1 "" gives isEmpty
    // true, so the button is disabled.
    if ((dirtyFlags & 0x7L) != 0) {

      if (model != null) {
        // read model.data1
        modelData1 = model.getData1();
      }

      // read TextUtils.isEmpty(model.data1)
      modelData1IsEmpty = android.text.TextUtils.isEmpty(modelData1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.confirmButton.setEnabled(!modelData1IsEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, modelData1);
    }
    // Attaching the watcher only on full refresh keeps rebinds from adding it repeatedly.
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter
          .setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
              (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
              (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
              codeInputandroidTextAttrChanged);
    }
  }
}
