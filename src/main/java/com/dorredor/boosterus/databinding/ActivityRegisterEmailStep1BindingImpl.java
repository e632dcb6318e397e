/*
 * Keeps the first email-registration step's inputs, checkbox and server name text in step with a
 * CommonDataModel, and enables the next button only when a service is chosen and both inputs hold
 * text. Setters and model field changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views whose
 * masks match. Edits in the two EditTexts and the checkbox travel back into the model through
 * inverse binding listeners. A click on the next button reaches onItemClick, which hands data1 and
 * data2 to the activity's checkEmail.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.Constants;
import com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ActivityRegisterEmailStep1BindingImpl extends ActivityRegisterEmailStep1Binding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id rather than by binding tag land at indices 8 to 15 of the bindings array.
    sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 8);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.layout_step_guide, 9);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.step_1, 10);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.step_2, 11);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.step_3, 12);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_hint, 13);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_register, 14);
    sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_user_agreement, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @NonNull
  private final android.widget.TextView mboundView5;
  // listeners
  private ServiceClickListener mActivityOnServiceClickAndroidViewViewOnClickListener;
  private SwitchMobileClickListener mActivityOnClickSwitchMobileAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener agreeCheckcheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.flag1
      boolean callbackArg_0 = agreeCheckBox.isChecked();
      // model
      com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
      // model != null
      boolean modelJavaLangObjectNull = false;

      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        model.setFlag1(((boolean) (callbackArg_0)));
      }
    }
  };
  /**
   * Same write-back path for secondInput into data2; the text is taken through getTextString as a
   * String.
   */
  private InverseBindingListener secondInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.data2
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(secondInput);
      // model
      com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
      // model != null
      boolean modelJavaLangObjectNull = false;

      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        model.setData2(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  /**
   * Mirrors the listener above for firstInput, writing into data1.
   */
  private InverseBindingListener firstInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of model.data1
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstInput);
      // model
      com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;
      // model != null
      boolean modelJavaLangObjectNull = false;

      modelJavaLangObjectNull = (model) != (null);
      if (modelJavaLangObjectNull) {


        model.setData1(((java.lang.String) (callbackArg_0)));
      }
    }
  };
  // End Inverse Binding Event Handlers

  public ActivityRegisterEmailStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 16-slot array, one entry per tagged or id-mapped view, before the
    // private constructor casts the entries into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityRegisterEmailStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot: slot 0 holds the model that setModel registers for observation.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[7]
        , (android.widget.CheckBox) bindings[6]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15]
        );
    // The tags served only to locate the views and are cleared once each view is held in a field.
    this.nextButton.setTag(null);
    this.agreeCheckBox.setTag(null);
    this.secondInput.setTag(null);
    this.firstInput.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.serverNameView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new ItemClickListener(this, 1);
    // Queues the first full bind, so the views show the model as soon as bindings run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the initial all-ones value with 0x40, a bit that every mask in executeBindings
        // includes, so the next pass touches every view.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a setter call or a model change has not yet reached the views.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 174: activity variable, 54: model variable
    if (174 == variableId) {
      setActivity((com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity) variable);
    }
    else if (54 == variableId) {
      setModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Bit 0x2 only matters to the 0x42 checks, so a new activity refreshes the two click
      // listeners and nothing else.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model) {
    // Observes the new model in slot 0 in place of any earlier one, so its property changes arrive
    // through onFieldChange.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is registered; any other slot falls through to false and causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean>) object, fieldId);
    }
    return false;
  }
  /**
   * A true return makes the base class schedule executeBindings; an unknown fieldId returns false
   * and the views stay as they are.
   */
  private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> ModelObject, int fieldId) {
    // whole model changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // model.object
    else if (fieldId == 162) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // model.data1
    else if (fieldId == 45) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // model.data2
    else if (fieldId == 46) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // model.flag1
    else if (fieldId == 88) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RegisterEmailStep1Activity activity = mActivity;
    CommonDataModel<SelectServiceBean> model = mModel;
    ServiceClickListener activityOnServiceClickAndroidViewViewOnClickListener = null;
    SwitchMobileClickListener activityOnClickSwitchMobileAndroidViewViewOnClickListener = null;
    java.lang.String modelData2 = null;
    java.lang.String modelData1 = null;
    java.lang.String serverNameServerName = null;
    boolean modelFlag1 = false;
    boolean modelObjectNotNull = false;
    int debugVisibility = 0;
    boolean modelData1NotEmpty = false;
    boolean modelData2NotEmpty = false;
    boolean nextButtonEnabled = false;

    // The listener stubs are built once and reused, each pointed at the current activity; with a
    // null activity the locals stay null and the views get no click listener.
    if ((dirtyFlags & 0x42L) != 0 && activity != null) {
        // read activity::onServiceClick
        activityOnServiceClickAndroidViewViewOnClickListener = ((mActivityOnServiceClickAndroidViewViewOnClickListener == null) ? (mActivityOnServiceClickAndroidViewViewOnClickListener = new ServiceClickListener()) : mActivityOnServiceClickAndroidViewViewOnClickListener).setValue(activity);
        // read activity::onClickSwitchMobile
        activityOnClickSwitchMobileAndroidViewViewOnClickListener = ((mActivityOnClickSwitchMobileAndroidViewViewOnClickListener == null) ? (mActivityOnClickSwitchMobileAndroidViewViewOnClickListener = new SwitchMobileClickListener()) : mActivityOnClickSwitchMobileAndroidViewViewOnClickListener).setValue(activity);
    }
    // 0x7d covers the model, its four fields and the full refresh; without one of these bits no
    // model value is read.
    if ((dirtyFlags & 0x7dL) != 0) {
        if ((dirtyFlags & 0x51L) != 0 && model != null) {
            // read model.data2
            modelData2 = model.getData2();
        }
        if ((dirtyFlags & 0x49L) != 0 && model != null) {
            // read model.data1
            modelData1 = model.getData1();
        }
        if ((dirtyFlags & 0x61L) != 0 && model != null) {
            // read model.flag1
            modelFlag1 = model.isFlag1();
        }
        // Reads model.object whenever anything feeding the next button changed; the 0x1000 and
        // 0x800 bits are set only on this local copy, to steer the later branches.
        if ((dirtyFlags & 0x5dL) != 0) {
            SelectServiceBean modelObject = null;
            if (model != null) {
                // read model.object
                modelObject = model.getObject();
            }
            modelObjectNotNull = modelObject != null;
            if (modelObjectNotNull) {
                // 0x1000 forces data1 to be read even when its own mask missed. If only object
                // changed (0x4), the 0x49 test fails and modelData1 is still null here, so the
                // step below reads it again.
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            if ((dirtyFlags & 0x45L) != 0 && modelObject != null) {
                // read model.object.serverName
                serverNameServerName = modelObject.getServerName();
            }
        }
    }
    // DEBUG_MODE is read only on a full refresh; it sets mboundView2 and serverNameView to VISIBLE
    // when true and GONE when false.
    if ((dirtyFlags & 0x40L) != 0) {
        boolean debugMode = Constants.DEBUG_MODE;
        if (debugMode) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
        debugVisibility = debugMode ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x1000L) != 0) {
        if (model != null) {
            modelData1 = model.getData1();
        }
        modelData1NotEmpty = !TextUtils.isEmpty(modelData1);
    }
    if ((dirtyFlags & 0x5dL) != 0) {
        // data1 only counts while a service is selected
        if (!modelObjectNotNull) {
            modelData1NotEmpty = false;
        }
        if (modelData1NotEmpty) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
    }
    else {
        // Without any 0x5d bit the button state is not recomputed, and the false left here is
        // never applied.
        modelData1NotEmpty = false;
    }
    // 0x100 is set only when a service is selected and data1 has text, so data2 is read only when
    // it can still decide the result.
    if ((dirtyFlags & 0x100L) != 0) {
        if (model != null) {
            modelData2 = model.getData2();
        }
        modelData2NotEmpty = !TextUtils.isEmpty(modelData2);
    }
    if ((dirtyFlags & 0x5dL) != 0) {
        // read model.object != null && !TextUtils.isEmpty(model.data1) && !TextUtils.isEmpty(model.data2)
        nextButtonEnabled = modelData1NotEmpty ? modelData2NotEmpty : false;
    }
    // batch finished
    if ((dirtyFlags & 0x5dL) != 0) {
        // Example: object set, data1 "a" and data2 "" give modelData1NotEmpty true, then data2 is
        // read as empty, so the button is disabled. With object null, the button is disabled
        // whatever the inputs hold.
        this.nextButton.setEnabled(nextButtonEnabled);
    }
    // Listeners and text watchers are attached on a full refresh only, because they read mModel
    // when they fire rather than holding a value.
    if ((dirtyFlags & 0x40L) != 0) {
        this.nextButton.setOnClickListener(mCallback6);
        CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, agreeCheckcheckedAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.secondInput, null, null, null, secondInputandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.firstInput, null, null, null, firstInputandroidTextAttrChanged);
        this.mboundView2.setVisibility(debugVisibility);
        this.serverNameView.setVisibility(debugVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        // The adapter leaves the checkbox alone when it already shows this state, so the
        // write-back listener does not feed on itself.
        CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelFlag1);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // setText skips text equal to what the field already shows, which keeps the watcher's
        // write-back from looping.
        TextViewBindingAdapter.setText(this.secondInput, modelData2);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.firstInput, modelData1);
    }
    // Null listeners clear earlier handlers once the activity has been set to null.
    if ((dirtyFlags & 0x42L) != 0) {
        this.mboundView5.setOnClickListener(activityOnClickSwitchMobileAndroidViewViewOnClickListener);
        this.serverNameView.setOnClickListener(activityOnServiceClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        // A null object leaves serverNameServerName null, so the server name view is given null
        // text.
        TextViewBindingAdapter.setText(this.serverNameView, serverNameServerName);
    }
  }

  @Override
  public final void onItemClick(int position, android.view.View view) {
    // localize variables for thread safety
    // model.data2
    java.lang.String modelData2 = null;
    // model.data1
    java.lang.String modelData1 = null;
    // activity
    com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity activity = mActivity;
    // activity != null
    boolean activityJavaLangObjectNull = false;
    // model != null
    boolean modelJavaLangObjectNull = false;
    // model
    com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> model = mModel;



    // Both fields are read into locals first; checkEmail is called only when activity and model
    // are both set, otherwise the click does nothing.
    activityJavaLangObjectNull = (activity) != (null);
    modelJavaLangObjectNull = (model) != (null);
    if (activityJavaLangObjectNull && modelJavaLangObjectNull) {


        // model.data1
        modelData1 = model.getData1();
        // model.data2
        modelData2 = model.getData2();


        // Passes the current model values, which the inverse listeners keep in line with what the
        // user typed.
        activity.checkEmail(modelData1, modelData2);
    }
  }
  // Listener Stub Implementations
  public static class ServiceClickListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity value;
    /**
     * Returning null for a null activity lets executeBindings install no listener rather than one
     * with nothing to forward to.
     */
    public ServiceClickListener setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity value) {
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the activity held from the last setValue call.
      this.value.onServiceClick(arg0); 
    }
  }
  public static class SwitchMobileClickListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity value;
    public SwitchMobileClickListener setValue(com.dorredor.boosterus.activity.user.RegisterEmailStep1Activity value) {
      // Same null handling as ServiceClickListener.setValue.
      this.value = value;
      return this.value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards clicks on mboundView5 to the activity's onClickSwitchMobile.
      this.value.onClickSwitchMobile(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): activity
      flag 2 (0x4L): model.object
      flag 3 (0x8L): model.data1
      flag 4 (0x10L): model.data2
      flag 5 (0x20L): model.flag1
      flag 6 (0x40L): null
      flag 7 (0x80L): model.object != null && !TextUtils.isEmpty(model.data1) is false
      flag 8 (0x100L): model.object != null && !TextUtils.isEmpty(model.data1) is true
      flag 9 (0x200L): Constants.DEBUG_MODE is false
      flag 10 (0x400L): Constants.DEBUG_MODE is true
      flag 11 (0x800L): model.object == null
      flag 12 (0x1000L): model.object != null
  flag mapping end*/
  //end
}
