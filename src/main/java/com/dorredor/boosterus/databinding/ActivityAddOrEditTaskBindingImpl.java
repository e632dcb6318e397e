/*
 * Implements the add-or-edit binding with a two-way text link between nameEdit and the model's
 * data1 value. Pending work is kept as bits in mDirtyFlags: 0x1 when the model is replaced or
 * reports field 0, 0x2 when it reports field 45, and 0x4 from invalidateAll. setDataModel sets a
 * bit and requests a rebind, and onChangeDataModel sets bits when the observed model reports a
 * change. executeBindings later reads and clears the bits under the object lock, pushes data1 into
 * nameEdit, and installs the watcher whose listener writes edits back into the model.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityAddOrEditTaskBindingImpl extends ActivityAddOrEditTaskBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings returns; slot 0 is the root, and slot
    // 1, nameEdit, has no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_remind_time, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Runs when nameEdit's text changes, through the watcher installed in executeBindings. It copies
   * the text into data1 only when a model is set, so edits made while no model is set are dropped.
   */
  private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of dataModel.data1
      String dataModelData1 = TextViewBindingAdapter.getTextString(nameEdit);
      CommonDataModel dataModel = ActivityAddOrEditTaskBindingImpl.this.dataModel;
      boolean dataModelJavaLangObjectNull = false;
      boolean dataModelData1JavaLangObjectNull = false;
      // dataModel != null
      dataModelJavaLangObjectNull = (dataModel) != (null);
      if (dataModelJavaLangObjectNull) {
        dataModelData1JavaLangObjectNull = true;
      }
      if (dataModelData1JavaLangObjectNull) {
        dataModel.setData1(((String) (dataModelData1)));
      }
    }
  };
  /**
   * Starts with all bits set; the constructor's call to invalidateAll then narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityAddOrEditTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, nameEdit and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAddOrEditTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, which setDataModel fills through updateRegistration.
    super(bindingComponent, root, 1
        , (EditText) bindings[1]
        , (TopTitleView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.nameEdit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings pass both to set the text and to attach the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits are replaced. 0x4 lies inside the 0x7 mask,
        // so a full pass runs both the text step and the watcher step.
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
    // Accepts only id 54, the same id that setDataModel announces; any other id returns false and
    // nothing is stored.
    if (54 == variableId) {
      setDataModel((CommonDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable CommonDataModel DataModel) {
    // Registers the new model in observable slot 0 so that its change events reach onFieldChange,
    // and only then stores the field.
    updateRegistration(0, DataModel);
    this.dataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataModel((CommonDataModel) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the binding dirty and returns true for fields 0 and 45; any other field returns false
   * and marks nothing. Both bits lead to the same data1 read.
   */
  private boolean onChangeDataModel(CommonDataModel DataModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 45) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot of the bits and clears them under the lock, so changes that arrive during
      // the view work set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataModelData1 = null;
    CommonDataModel dataModel = this.dataModel;

    // With a null model, dataModelData1 stays null and that null is passed to setText.
    if ((dirtyFlags & 0x7L) != 0) {

                if (dataModel != null) {
                    // read dataModel.data1
                    dataModelData1 = dataModel.getData1();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.nameEdit, dataModelData1);
    }
    // Only invalidateAll sets this bit. For example, flags 0x1 give 0x1 & 0x7 = 1, so the text is
    // set, while 0x1 & 0x4 = 0, so the watcher is not attached again.
    if ((dirtyFlags & 0x4L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
    }
  }
}
