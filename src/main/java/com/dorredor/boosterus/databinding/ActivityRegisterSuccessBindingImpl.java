/*
 * Binds the register-success layout to a RegisterSuccessActivity and to the user's session type.
 * setActivity stores the activity, sets a dirty bit and schedules executeBindings. executeBindings
 * then points four buttons at the activity's click methods and shows one of two LinearLayouts,
 * chosen by whether UserSessionHelper reports an enterprise user. mDirtyFlags is the state shared
 * by the setters and executeBindings and is always touched under synchronized(this); bit 0x1 means
 * the activity changed and 0x2 means a full refresh. The four static listener classes each forward
 * onClick to one activity method; they are created on first use and reused on later passes.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityRegisterSuccessBindingImpl extends ActivityRegisterSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title view has an id; it takes index 7 of the eight-slot bindings array, while
    // indices 0 to 6 hold the bound views without ids that the constructor reads.
    sViewsWithIds.put(R.id.top_titleview, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final Button mboundView2;

  @NonNull
  private final Button mboundView3;

  @NonNull
  private final LinearLayout mboundView4;

  @NonNull
  private final Button mboundView5;

  @NonNull
  private final Button mboundView6;

  private GuideClickListener mActivityOnClickGuideAndroidViewViewOnClickListener;

  private MyDeviceClickListener mActivityOnClickMyDeviceAndroidViewViewOnClickListener;

  private FinishClickListener mActivityOnFinishClickAndroidViewViewOnClickListener;

  private KeepRegisterClickListener mActivityOnKeepRegisterClickAndroidViewViewOnClickListener;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x2
   * straight away.
   */
  private long mDirtyFlags = -1L;

  public ActivityRegisterSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root's hierarchy and returns the 8 views as an array; because
    // sIncludes is null, there are no included layouts to resolve.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityRegisterSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable is ever registered, which is why onFieldChange
    // simply returns false.
    super(bindingComponent, root, 0
        , (TopTitleView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (Button) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (Button) bindings[6];
    this.mboundView6.setTag(null);
    // Attaches this binding to the root view, so a later bind on the same view can find the
    // existing binding.
    setRootTag(root);
    // Forces the first pass to do everything: the flags become 0x2, which passes both the 0x3
    // listener check and the 0x2 visibility check.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because the
        // 0x3 mask in executeBindings also matches 0x2.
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
    // Only variable id 174 is accepted, the same id that setActivity passes to
    // notifyPropertyChanged. Any other id returns false, telling the caller the variable is not
    // part of this layout.
    if (174 == variableId) {
      setActivity((com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable RegisterSuccessActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      // Sets only 0x1. A pass that follows just setActivity therefore rewires the click listeners
      // but leaves the enterprise and individual visibilities as they were.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(174);
    // Schedules executeBindings instead of running it here, so the views change on the next
    // binding pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass sets
      // its bit again and causes another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener activityOnKeepRegisterClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener activityOnFinishClickAndroidViewViewOnClickListener = null;
    com.dorredor.boosterus.activity.toolbox.RegisterSuccessActivity activity = mActivity;
    android.view.View.OnClickListener activityOnClickMyDeviceAndroidViewViewOnClickListener = null;
    int androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertEnterpriseUser = 0;
    int androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertIndividualUser = 0;
    android.view.View.OnClickListener activityOnClickGuideAndroidViewViewOnClickListener = null;

    // 0x3 matches after setActivity (0x1) or invalidateAll (0x2). With a null activity the locals
    // stay null, and the buttons below are given null listeners instead of keeping an old
    // activity's handlers.
    if ((dirtyFlags & 0x3L) != 0) {
        if (activity != null) {
            // listeners are created once and re-pointed at the current activity
            if (mActivityOnClickGuideAndroidViewViewOnClickListener == null) {
                mActivityOnClickGuideAndroidViewViewOnClickListener = new GuideClickListener();
            }
            activityOnClickGuideAndroidViewViewOnClickListener = mActivityOnClickGuideAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnClickMyDeviceAndroidViewViewOnClickListener == null) {
                mActivityOnClickMyDeviceAndroidViewViewOnClickListener = new MyDeviceClickListener();
            }
            activityOnClickMyDeviceAndroidViewViewOnClickListener = mActivityOnClickMyDeviceAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnFinishClickAndroidViewViewOnClickListener == null) {
                mActivityOnFinishClickAndroidViewViewOnClickListener = new FinishClickListener();
            }
            activityOnFinishClickAndroidViewViewOnClickListener = mActivityOnFinishClickAndroidViewViewOnClickListener.setValue(activity);
            if (mActivityOnKeepRegisterClickAndroidViewViewOnClickListener == null) {
                mActivityOnKeepRegisterClickAndroidViewViewOnClickListener = new KeepRegisterClickListener();
            }
            activityOnKeepRegisterClickAndroidViewViewOnClickListener = mActivityOnKeepRegisterClickAndroidViewViewOnClickListener.setValue(activity);
        }
    }

    // Visibility depends on the session and not on the activity, so it is recomputed only after
    // invalidateAll; setActivity alone never re-checks the user type.
    if ((dirtyFlags & 0x2L) != 0) {
        // extra flag bits record which branch of the user check was taken
        if (UserSessionHelper.isEnterpriseUser(getRoot().getContext())) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        } else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }

        // For an enterprise user, mboundView1 becomes VISIBLE and mboundView4 GONE; for any other
        // user it is the reverse. isEnterpriseUser is called separately for each of these values.
        androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertEnterpriseUser = ((UserSessionHelper.isEnterpriseUser(getRoot().getContext()))) ? (View.VISIBLE) : (View.GONE);
        androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertIndividualUser = ((UserSessionHelper.isEnterpriseUser(getRoot().getContext()))) ? (View.GONE) : (View.VISIBLE);
    }

    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertEnterpriseUser);
      this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVisibilityTypeConvertIndividualUser);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // mboundView2 calls onKeepRegisterClick, mboundView3 onFinishClick, mboundView5
      // onClickMyDevice and mboundView6 onClickGuide.
      this.mboundView2.setOnClickListener(activityOnKeepRegisterClickAndroidViewViewOnClickListener);
      this.mboundView3.setOnClickListener(activityOnFinishClickAndroidViewViewOnClickListener);
      this.mboundView5.setOnClickListener(activityOnClickMyDeviceAndroidViewViewOnClickListener);
      this.mboundView6.setOnClickListener(activityOnClickGuideAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class GuideClickListener implements android.view.View.OnClickListener{
    private RegisterSuccessActivity value;
    /**
     * Re-points this reused instance at the given activity and returns it. For a null activity it
     * returns null, so setOnClickListener would clear the button's listener.
     */
    public GuideClickListener setValue(RegisterSuccessActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      // Dereferences the stored activity without a check. executeBindings only attaches this
      // instance after setValue has received a non-null activity.
      this.value.onClickGuide(arg0); 
    }
  }
  /**
   * Follows the same pattern as GuideClickListener but forwards clicks to onClickMyDevice.
   */
  public static class MyDeviceClickListener implements android.view.View.OnClickListener{
    private RegisterSuccessActivity value;
    public MyDeviceClickListener setValue(RegisterSuccessActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickMyDevice(arg0); 
    }
  }
  /**
   * Follows the same pattern but forwards clicks to onFinishClick.
   */
  public static class FinishClickListener implements android.view.View.OnClickListener{
    private RegisterSuccessActivity value;
    public FinishClickListener setValue(RegisterSuccessActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onFinishClick(arg0); 
    }
  }
  /**
   * Follows the same pattern but forwards clicks to onKeepRegisterClick.
   */
  public static class KeepRegisterClickListener implements android.view.View.OnClickListener{
    private RegisterSuccessActivity value;
    public KeepRegisterClickListener setValue(RegisterSuccessActivity value) {
      this.value = value;
      return value == null ? null : this;}
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onKeepRegisterClick(arg0); 
    }
  }
}
