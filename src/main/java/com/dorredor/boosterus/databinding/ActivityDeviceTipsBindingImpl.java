/*
 * Fills the five content texts of the activity_device_tips layout from the model string.
 * AppUtils.isC27OrC30Model(model) picks between the device_car_tips_* and device_home_tips_*
 * string resources. Bit 0x1 marks a changed model and 0x2 a full refresh. setModel and
 * invalidateAll set these bits and request a rebind, and executeBindings clears them and rewrites
 * all five texts whenever either bit is set. The model is a plain String, so no change listener is
 * registered and onFieldChange always returns false.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityDeviceTipsBindingImpl extends ActivityDeviceTipsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title has an id without an expression, so it takes slot 6. Slots 1 to 5 are the
    // tagged content views.
    sViewsWithIds.put(R.id.top_titleview, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityDeviceTipsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A 7-slot array: the root in slot 0, the five content views in 1 to 5, and the title in 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityDeviceTipsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because the only variable is a String, which cannot be observed.
    super(bindingComponent, root, 0, (com.dorredor.boosterus.widget.TopTitleView) bindings[6], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.content1View.setTag(null);
    this.content1BoldView.setTag(null);
    this.content2View.setTag(null);
    this.content3View.setTag(null);
    this.content4View.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with the full-refresh bit. The 0x3 mask in executeBindings
        // includes it, so all five texts are filled on the first pass.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 152 is the id setModel announces. Any other id returns false.
    if (152 == variableId) {
      setModel((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable String Model) {
    // No updateRegistration call is made here, since a String cannot report changes. A new value
    // only has an effect through this setter.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are taken and cleared under the lock, so a setModel call during the pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ModelJavaLangObjectNullDeviceCarTipsContent1BoldContent1BoldViewResourcesGetStringRModelDeviceHomeTipsContent1Bold = null;
    java.lang.String ModelJavaLangObjectNullDeviceCarTipsContent2Content2ViewResourcesGetStringRModelDeviceHomeTipsContent2 = null;
    java.lang.String ModelJavaLangObjectNullDeviceCarTipsContent3Content3ViewResourcesGetStringRModelDeviceHomeTipsConent3 = null;
    java.lang.String model = mModel;
    java.lang.String ModelJavaLangObjectNullDeviceCarTipsContent1Content1ViewResourcesGetStringRModelDeviceHomeTipsContent1 = null;
    java.lang.String ModelJavaLangObjectNullDeviceCarTipsContent4Content4ViewResourcesGetStringRModelDeviceHomeTipsContent4 = null;
    boolean modelC27OrC30 = false;

    // Either source bit triggers the full choice: setting a new model gives 0x1, which passes this
    // test, so every text is reloaded, not just some of them.
    if ((dirtyFlags & 0x3L) != 0) {


        // read AppUtils.isC27OrC30Model(model)
        modelC27OrC30 = com.dorredor.boosterus.util.AppUtils.isC27OrC30Model(model);
      if((dirtyFlags & 0x3L) != 0) {
        if(modelC27OrC30) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
        }
      }


        // read AppUtils.isC27OrC30Model(model) ? @string/device_car_tips_content1_bold : @string/device_home_tips_content1_bold
        ModelJavaLangObjectNullDeviceCarTipsContent1BoldContent1BoldViewResourcesGetStringRModelDeviceHomeTipsContent1Bold = ((modelC27OrC30) ? (content1BoldView.getResources().getString(R.string.device_car_tips_content1_bold)) : (content1BoldView.getResources().getString(R.string.device_home_tips_content1_bold)));
        // read AppUtils.isC27OrC30Model(model) ? @string/device_car_tips_content2 : @string/device_home_tips_content2
        ModelJavaLangObjectNullDeviceCarTipsContent2Content2ViewResourcesGetStringRModelDeviceHomeTipsContent2 = ((modelC27OrC30) ? (content2View.getResources().getString(R.string.device_car_tips_content2)) : (content2View.getResources().getString(R.string.device_home_tips_content2)));
        // read AppUtils.isC27OrC30Model(model) ? @string/device_car_tips_content3 : @string/device_home_tips_conent3
        ModelJavaLangObjectNullDeviceCarTipsContent3Content3ViewResourcesGetStringRModelDeviceHomeTipsConent3 = ((modelC27OrC30) ? (content3View.getResources().getString(R.string.device_car_tips_content3)) : (content3View.getResources().getString(R.string.device_home_tips_conent3)));
        // read AppUtils.isC27OrC30Model(model) ? @string/device_car_tips_content1 : @string/device_home_tips_content1
        ModelJavaLangObjectNullDeviceCarTipsContent1Content1ViewResourcesGetStringRModelDeviceHomeTipsContent1 = ((modelC27OrC30) ? (content1View.getResources().getString(R.string.device_car_tips_content1)) : (content1View.getResources().getString(R.string.device_home_tips_content1)));
        // read AppUtils.isC27OrC30Model(model) ? @string/device_car_tips_content4 : @string/device_home_tips_content4
        ModelJavaLangObjectNullDeviceCarTipsContent4Content4ViewResourcesGetStringRModelDeviceHomeTipsContent4 = ((modelC27OrC30) ? (content4View.getResources().getString(R.string.device_car_tips_content4)) : (content4View.getResources().getString(R.string.device_home_tips_content4)));
    }
    // The same 0x3 condition guards the writes, so the five texts are always set together, from
    // one isC27OrC30Model result.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content1View, ModelJavaLangObjectNullDeviceCarTipsContent1Content1ViewResourcesGetStringRModelDeviceHomeTipsContent1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content1BoldView, ModelJavaLangObjectNullDeviceCarTipsContent1BoldContent1BoldViewResourcesGetStringRModelDeviceHomeTipsContent1Bold);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content2View, ModelJavaLangObjectNullDeviceCarTipsContent2Content2ViewResourcesGetStringRModelDeviceHomeTipsContent2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content3View, ModelJavaLangObjectNullDeviceCarTipsContent3Content3ViewResourcesGetStringRModelDeviceHomeTipsConent3);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content4View, ModelJavaLangObjectNullDeviceCarTipsContent4Content4ViewResourcesGetStringRModelDeviceHomeTipsContent4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
