/*
 * Keeps the third registration-step screen in step with a CommonDataModel and a
 * RegisterMobileStep3Activity. Setters and model change callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits, reads just the model values
 * the bits call for, and pushes them into the views. Bits 0x1 (model replaced), 0x4, 0x8, 0x10 and
 * 0x20 (single model properties) and 0x40 (full refresh) drive text, enabled state and visibility,
 * while 0x2 (activity replaced) drives the click listeners. Text typed into the phone EditText
 * flows back into the model through an inverse-binding listener.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.SelectServiceBean;

public class ActivityRegisterStep3BindingImpl extends ActivityRegisterStep3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps view ids to slots in the array filled by mapBindings; slots 9 to 15 are found by these
    // ids, and slots 0 to 8 hold the views this class binds data to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 9);
    sViewsWithIds.put(R.id.layout_step_guide, 10);
    sViewsWithIds.put(R.id.step_1, 11);
    sViewsWithIds.put(R.id.step_2, 12);
    sViewsWithIds.put(R.id.step_3, 13);
    sViewsWithIds.put(R.id.tv_hint, 14);
    sViewsWithIds.put(R.id.layout_center, 15);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.EditText mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;
  // variables
  private ActivityRegisterStep3BindingImpl.GetCodeAgainListener mActivityGetCodeAgainAndroidViewViewOnClickListener;
  private ActivityRegisterStep3BindingImpl.NextClickListener mActivityOnNextClickAndroidViewViewOnClickListener;
  private ActivityRegisterStep3BindingImpl.NoGetCodeListener mActivityNoGetCodeAndroidViewViewOnClickListener;
  private ActivityRegisterStep3BindingImpl.SwitchEmailListener mActivitySwitchEmailAndroidViewViewOnClickListener;
  private ActivityRegisterStep3BindingImpl.UpdateInfoListener mActivityUpdateInfoAndroidViewViewOnClickListener;
  // Writes the text typed into mboundView2 back to model.data3
  private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(ActivityRegisterStep3BindingImpl.this.mboundView2);
      CommonDataModel<SelectServiceBean> model = ActivityRegisterStep3BindingImpl.this.model;
      // With no model set, the typed text is dropped; nothing is stored until setModel supplies
      // one.
      if (model != null) {
        model.setData3(text);
      }
    }
  };

  /**
   * Starts with every bit set, so hasPendingBindings reports true from the outset; the
   * constructor's invalidateAll then narrows it to the full-refresh bit 0x40.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegisterStep3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the number of binding slots, indices 0 to 15, covering both the data-bound views and
    // the ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterStep3BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the count of observed objects: only the model, watched at local field 0 as
    // registered in setModel and routed in onFieldChange. Slot 1 becomes hintText and slot 8
    // nextButton.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[1]
        );
    // Each view this class updates has its tag cleared once captured in a field; setRootTag then
    // attaches the binding to the root view.
    this.nextButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x40 alone makes every block in executeBindings run, because each
      // mask tested there includes 0x40.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set, including the initial -1, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 174 selects the activity variable and 54 the model; any other id leaves the binding
    // unchanged and returns false.
    if (174 == variableId) {
      setActivity((com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity) variable);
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
  public void setActivity(@Nullable com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Only bit 0x2 is set, so the next pass rebuilds the click listeners without re-reading
      // model values.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }
  @Override
  public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.dorredor.boosterus.bean.SelectServiceBean> Model) {
    // updateRegistration moves the observer at local field 0 from the previous model to this one,
    // so later property changes arrive through onFieldChange. Bit 0x1 makes the next pass re-read
    // every model value.
    updateRegistration(0, Model);
    this.model = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed object, so changes from any other id are reported as
    // unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property id reported by the model into a dirty bit: 0, a change to the whole model,
   * into 0x1 (the same bit setModel uses), 49 into 0x4, 46 into 0x8, 47 into 0x10 and 88 into
   * 0x20. True asks the base class for a rebind; unknown ids return false and change nothing.
   */
  private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel ModelObj, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 47) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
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
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelData5 = null;
    String modelData2 = null;
    boolean modelIsFlag1 = false;
    String hintTextFormatted = null;
    CommonDataModel<SelectServiceBean> model = this.model;
    int mboundView5Visibility = 0;
    int mboundView4Visibility = 0;
    RegisterMobileStep3Activity activity = this.activity;
    boolean nextEnabled = false;
    String modelData3 = null;
    ActivityRegisterStep3BindingImpl.NextClickListener activityOnNextClickListener = null;
    ActivityRegisterStep3BindingImpl.GetCodeAgainListener activityGetCodeAgainListener = null;
    ActivityRegisterStep3BindingImpl.NoGetCodeListener activityNoGetCodeListener = null;
    ActivityRegisterStep3BindingImpl.SwitchEmailListener activitySwitchEmailListener = null;
    ActivityRegisterStep3BindingImpl.UpdateInfoListener activityUpdateInfoListener = null;

    // 0x7d gathers every bit that involves the model (0x1, 0x4, 0x8, 0x10, 0x20 and 0x40); each
    // inner block narrows this to the bits for its own properties.
    if ((dirtyFlags & 0x7dL) != 0) {

      // Runs on model replacement, bit 0x10 (property 47) or a full refresh. For example, data3
      // that is null or "" leaves nextEnabled false, so the next button stays disabled until the
      // phone field has text.
      if ((dirtyFlags & 0x51L) != 0) {

            if (model != null) {
              // read model.data3
              modelData3 = model.getData3();
            }

        // read !TextUtils.isEmpty(model.data3)
        nextEnabled = !TextUtils.isEmpty(modelData3);
      }
      // Runs on model replacement, bit 0x4 or 0x8 (properties 49 and 46), or a full refresh; both
      // parts of the number are re-read together because the hint shows them joined.
      if ((dirtyFlags & 0x4dL) != 0) {

            if (model != null) {
              // read model.data5
              modelData5 = model.getData5();
              // read model.data2
              modelData2 = model.getData2();
            }

        // read ("+") + (model.data5)
        String plusModelData5 = ("+") + (modelData5);
        // read (("+") + (model.data5)) + (model.data2)
        String fullPhoneNumber = (plusModelData5) + (modelData2);
        // With data5 "44" and data2 "7000", the argument passed to String.format is "+447000"; the
        // resource is fetched again on every pass through this block.
        String sendSmsCodeHint = hintText.getResources().getString(R.string.send_sms_code_hint);
        hintTextFormatted = String.format(sendSmsCodeHint, fullPhoneNumber);
      }
      // Runs on model replacement, bit 0x20 (property 88) or a full refresh. A true flag1 shows
      // mboundView4 and sets mboundView5 to GONE; false, including a null model, does the reverse,
      // so exactly one of the two is visible.
      if ((dirtyFlags & 0x61L) != 0) {

        if (model != null) {
          // read model.flag1
          modelIsFlag1 = model.isFlag1();
        }
        if((dirtyFlags & 0x61L) != 0) {
          if(modelIsFlag1) {
            {
              dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
            }
          }
          else {
            {
              dirtyFlags |= 0x80L;
              dirtyFlags |= 0x200L;
            }
          }
        }

        // read model.flag1 ? View.GONE : View.VISIBLE
        mboundView5Visibility = ((modelIsFlag1) ? (View.GONE) : (View.VISIBLE));
        // read !model.flag1 ? View.GONE : View.VISIBLE
        mboundView4Visibility = ((!modelIsFlag1) ? (View.GONE) : (View.VISIBLE));
      }
    }
    // Runs when the activity changes or on a full refresh. With a null activity every listener
    // local stays null, so the views below lose their click handlers.
    if ((dirtyFlags & 0x42L) != 0) {

        if (activity != null) {
          // Each adapter is created once and then reused; setValue only swaps the activity it
          // forwards to, and it returns the adapter itself because activity is non-null here.
          activityOnNextClickListener = ((mActivityOnNextClickAndroidViewViewOnClickListener == null) ? (mActivityOnNextClickAndroidViewViewOnClickListener = new ActivityRegisterStep3BindingImpl.NextClickListener()).setValue(activity) : mActivityOnNextClickAndroidViewViewOnClickListener.setValue(activity));
          activityGetCodeAgainListener = ((mActivityGetCodeAgainAndroidViewViewOnClickListener == null) ? (mActivityGetCodeAgainAndroidViewViewOnClickListener = new ActivityRegisterStep3BindingImpl.GetCodeAgainListener()).setValue(activity) : mActivityGetCodeAgainAndroidViewViewOnClickListener.setValue(activity));
          activityNoGetCodeListener = ((mActivityNoGetCodeAndroidViewViewOnClickListener == null) ? (mActivityNoGetCodeAndroidViewViewOnClickListener = new ActivityRegisterStep3BindingImpl.NoGetCodeListener()).setValue(activity) : mActivityNoGetCodeAndroidViewViewOnClickListener.setValue(activity));
          activitySwitchEmailListener = ((mActivitySwitchEmailAndroidViewViewOnClickListener == null) ? (mActivitySwitchEmailAndroidViewViewOnClickListener = new ActivityRegisterStep3BindingImpl.SwitchEmailListener()).setValue(activity) : mActivitySwitchEmailAndroidViewViewOnClickListener.setValue(activity));
          activityUpdateInfoListener = ((mActivityUpdateInfoAndroidViewViewOnClickListener == null) ? (mActivityUpdateInfoAndroidViewViewOnClickListener = new ActivityRegisterStep3BindingImpl.UpdateInfoListener()).setValue(activity) : mActivityUpdateInfoAndroidViewViewOnClickListener.setValue(activity));
        }
    }
    // TextViewBindingAdapter.setText skips the update when the EditText already shows the same
    // text, so writing data3 back after the user types does not reset the field.
    if ((dirtyFlags & 0x51L) != 0) {

      this.nextButton.setEnabled(nextEnabled);
      TextViewBindingAdapter.setText(this.mboundView2, modelData3);
    }
    if ((dirtyFlags & 0x42L) != 0) {

      // All five listeners are replaced together, since a new activity affects each of them.
      this.nextButton.setOnClickListener(activityOnNextClickListener);
      this.mboundView3.setOnClickListener(activityGetCodeAgainListener);
      this.mboundView4.setOnClickListener(activityNoGetCodeListener);
      this.mboundView6.setOnClickListener(activitySwitchEmailListener);
      this.mboundView7.setOnClickListener(activityUpdateInfoListener);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Only a full refresh reaches this block, so the watcher is attached once rather than on
      // every model change; its only non-null callback is the inverse listener that writes text
      // back to data3.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      this.mboundView4.setVisibility(mboundView4Visibility);
      this.mboundView5.setVisibility(mboundView5Visibility);
    }
    if ((dirtyFlags & 0x4dL) != 0) {

      // Uses the same mask that rebuilt hintTextFormatted, so the text set here is always the one
      // computed in this pass.
      TextViewBindingAdapter.setText(this.hintText, hintTextFormatted);
    }
  }
  // Listener Stub Implementations
  public static class GetCodeAgainListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value;
    /**
     * Returns null for a null activity, so the caller can pass the result straight to
     * setOnClickListener and clear the handler; the field is still overwritten, so a cached
     * adapter can hold null until a non-null activity is set.
     */
    public GetCodeAgainListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The adapter is attached to a view only after setValue returned it for a non-null activity.
      this.value.onClickGetCodeAgain(arg0); 
    }
  }
  public static class NextClickListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value;
    public NextClickListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onNextClick(arg0); 
    }
  }
  public static class NoGetCodeListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value;
    public NoGetCodeListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickNoGetCode(arg0); 
    }
  }
  public static class SwitchEmailListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value;
    public SwitchEmailListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickSwitchEmail(arg0); 
    }
  }
  public static class UpdateInfoListener implements android.view.View.OnClickListener{
    private com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value;
    public UpdateInfoListener setValue(com.dorredor.boosterus.activity.user.RegisterMobileStep3Activity value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickUpdateInfo(arg0); 
    }
  }
}
