/*
 * Implements the About screen binding by recording which inputs changed in a bit mask and writing
 * only the affected views when executeBindings runs. Setters and the observable callbacks
 * (onFieldChange and its onChange helpers) only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the mask, reads the model texts, the two visibility flags
 * and the click handlers, and applies them to the views. Clicks go through five small listener
 * classes, each forwarding to one AboutActivity method; each listener is cached per binding so
 * later passes reuse it.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.activity.user.AboutActivity;
import com.dorredor.boosterus.bean.CommonDataModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the title bar is registered by id here, and it goes into slot 10 of the 11-slot
    // bindings array; the constructor reads the other bound views from slots 0 to 9.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 10);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.LinearLayout mboundView5;

  @NonNull
  private final android.widget.RelativeLayout mboundView6;

  @NonNull
  private final android.widget.ImageView mboundView8;

  @NonNull
  private final android.widget.TextView mboundView9;

  // click listeners
  private UserProtocolClickListener mActivityUserProtocolAndroidViewViewOnClickListener;

  private CheckVersionClickListener mActivityCheckVersionAndroidViewViewOnClickListener;

  private AppraiseClickListener mActivityAppraiseAndroidViewViewOnClickListener;

  private ContactUsClickListener mActivityContactUsAndroidViewViewOnClickListener;

  private VisionNewsClickListener mActivityVisionNewsAndroidViewViewOnClickListener;

  // runtime information
  private long mDirtyFlags = -1;

  public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 11-slot array that the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable slots in use: 0 for model, 1 for iconVisible and 2 for
    // bannerVisible. Slot 10 becomes titleView and slot 7 becomes checkVersionText.
    super(bindingComponent, root, 3
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared once a field holds its reference.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.checkVersionText.setTag(null);
    // setRootTag ties this binding to the root view before invalidateAll schedules the first full
    // pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask that executeBindings tests (0x71, 0x61, 0x51, 0x48, 0x44 and
        // 0x42), so one pass rewrites all views; assigning rather than OR-ing also replaces any
        // earlier bits.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x40 from invalidateAll, counts as pending until
      // executeBindings zeroes the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The integer id picks which setter receives the value. An unknown id changes nothing and
    // returns false, and a value of the wrong type for a known id fails at the cast.
    if (54 == variableId) {
      setModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else if (132 == variableId) {
      setIconVisible((androidx.databinding.ObservableBoolean) variable);
    }
    else if (174 == variableId) {
      setActivity((com.dorredor.boosterus.activity.user.AboutActivity) variable);
    }
    else if (127 == variableId) {
      setBannerVisible((androidx.databinding.ObservableBoolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CommonDataModel model) {
    // Moves the slot 0 observer from the old model to the new one, so later property changes reach
    // onFieldChange; a null model simply leaves nothing observed.
    updateRegistration(0, model);
    this.model = model;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs observers of this binding itself, and requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setBannerVisible(@Nullable ObservableBoolean bannerVisible) {
    updateRegistration(2, bannerVisible);
    this.bannerVisible = bannerVisible;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }

  @Override
  public void setIconVisible(@Nullable ObservableBoolean iconVisible) {
    updateRegistration(1, iconVisible);
    this.iconVisible = iconVisible;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  public void setActivity(@Nullable AboutActivity activity) {
    // The activity gets no observable registration, so only calling this setter again refreshes
    // the click listeners (bit 0x8); changes inside the activity do not.
    this.activity = activity;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateRegistration. Returning true asks the
    // parent for a rebind, and false ignores the change.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
      case 1 :
        return onChangeIconVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeBannerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel Model, int fieldId) {
    // Id 0 marks the whole model dirty (0x1), which reaches both text views. Ids 45 and 46 set
    // only 0x10 or 0x20; for example, id 45 gives 0x10, which matches the 0x51 and 0x71 masks but
    // not 0x61, so only mboundView1 is rewritten.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 45) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 46) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIconVisible(androidx.databinding.ObservableBoolean IconVisible, int fieldId) {
    // Only id 0 is acted on; it re-reads the icon flag under bit 0x2, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerVisible(androidx.databinding.ObservableBoolean BannerVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the mask under the lock means a setter that runs during this pass sets
      // fresh bits and triggers another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelData2 = null;
    // Fields are copied to locals once, so every view in this pass sees the same objects even if a
    // setter runs meanwhile.
    com.dorredor.boosterus.bean.CommonDataModel model = this.model;
    java.lang.String modelData1 = null;
    int iconVisibleInt0Visible8Gone = 0;
    com.dorredor.boosterus.activity.user.AboutActivity activity = this.activity;
    UserProtocolClickListener activityUserProtocolClickListener = null;
    CheckVersionClickListener activityCheckVersionClickListener = null;
    AppraiseClickListener activityAppraiseClickListener = null;
    ContactUsClickListener activityContactUsClickListener = null;
    VisionNewsClickListener activityVisionNewsClickListener = null;
    androidx.databinding.ObservableBoolean iconVisible = this.iconVisible;
    boolean bannerVisibleBoolean = false;
    int bannerVisibleInt0Visible8Gone = 0;
    boolean iconVisibleBoolean = false;
    androidx.databinding.ObservableBoolean bannerVisible = this.bannerVisible;

    if ((dirtyFlags & 0x71L) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

            // With a null model the text stays null, so the text view is given null rather than
            // keeping its old text.
            if (model != null) {
                // read model.data2
                modelData2 = model.getData2();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            if (model != null) {
                // read model.data1
                modelData1 = model.getData1();
            }
        }
    }
    if ((dirtyFlags & 0x42L) != 0) {



                // A null iconVisible reads as false, so mboundView8 becomes GONE.
                if (iconVisible != null) {
                    // read iconVisible.get()
                    iconVisibleBoolean = iconVisible.get();
                }
        if((dirtyFlags & 0x42L) != 0) {
            if(iconVisibleBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
                // read iconVisible.get() ? View.VISIBLE : View.GONE
                iconVisibleInt0Visible8Gone = ((iconVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x48L) != 0) {



                // With a null activity every listener local stays null, and the views receive null
                // listeners, which removes the earlier ones. Otherwise each cached listener is
                // created on first use and pointed at the current activity.
                if (activity != null) {
                    // read activity::onUserProtocolClick
                    activityUserProtocolClickListener = (((mActivityUserProtocolAndroidViewViewOnClickListener == null) ? (mActivityUserProtocolAndroidViewViewOnClickListener = new UserProtocolClickListener()) : mActivityUserProtocolAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onCheckVersionClick
                    activityCheckVersionClickListener = (((mActivityCheckVersionAndroidViewViewOnClickListener == null) ? (mActivityCheckVersionAndroidViewViewOnClickListener = new CheckVersionClickListener()) : mActivityCheckVersionAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onAppraiseClick
                    activityAppraiseClickListener = (((mActivityAppraiseAndroidViewViewOnClickListener == null) ? (mActivityAppraiseAndroidViewViewOnClickListener = new AppraiseClickListener()) : mActivityAppraiseAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onContactUsClick
                    activityContactUsClickListener = (((mActivityContactUsAndroidViewViewOnClickListener == null) ? (mActivityContactUsAndroidViewViewOnClickListener = new ContactUsClickListener()) : mActivityContactUsAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::onVisionNewsClick
                    activityVisionNewsClickListener = (((mActivityVisionNewsAndroidViewViewOnClickListener == null) ? (mActivityVisionNewsAndroidViewViewOnClickListener = new VisionNewsClickListener()) : mActivityVisionNewsAndroidViewViewOnClickListener).setValue(activity));
                }
    }
    if ((dirtyFlags & 0x44L) != 0) {



                // A null bannerVisible reads as false, so mboundView6 becomes GONE.
                if (bannerVisible != null) {
                    // read bannerVisible.get()
                    bannerVisibleBoolean = bannerVisible.get();
                }
        if((dirtyFlags & 0x44L) != 0) {
            if(bannerVisibleBoolean) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // read bannerVisible.get() ? View.VISIBLE : View.GONE
                bannerVisibleInt0Visible8Gone = ((bannerVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x51L) != 0) {

        // Views are written only after all values are computed. Each block tests the same mask
        // that decided whether its value was read, so no view is set from a value that was never
        // loaded.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelData1);
    }
    // One bit (0x8) governs all five listeners, so changing the activity rebinds every clickable
    // view together.
    if ((dirtyFlags & 0x48L) != 0) {

        this.mboundView2.setOnClickListener(activityAppraiseClickListener);
        this.mboundView3.setOnClickListener(activityVisionNewsClickListener);
        this.mboundView4.setOnClickListener(activityContactUsClickListener);
        this.mboundView5.setOnClickListener(activityUserProtocolClickListener);
        this.checkVersionText.setOnClickListener(activityCheckVersionClickListener);
    }
    if ((dirtyFlags & 0x44L) != 0) {

        this.mboundView6.setVisibility(bannerVisibleInt0Visible8Gone);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        this.mboundView8.setVisibility(iconVisibleInt0Visible8Gone);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelData2);
    }
  }
  // Listener Stub Implementations
  public static class UserProtocolClickListener implements android.view.View.OnClickListener{
      /**
       * Target activity; it is replaced each time a pass with bit 0x8 calls setValue.
       */
      private AboutActivity value;
      public UserProtocolClickListener setValue(AboutActivity value) {
          this.value = value;
          // Returning null for a null activity lets the caller clear the view's listener instead
          // of installing one with no target.
          return value == null ? null : this; }
      @Override
      public void onClick(android.view.View arg0) {
        // Passes the clicked view on to the activity from the most recent setValue.
        this.value.onUserProtocolClick(arg0); 
      }
  }
  /**
   * Same pattern as UserProtocolClickListener, but it calls onCheckVersionClick and is installed
   * on checkVersionText.
   */
  public static class CheckVersionClickListener implements android.view.View.OnClickListener{
      private AboutActivity value;
      public CheckVersionClickListener setValue(AboutActivity value) {
          this.value = value;
          return value == null ? null : this; }
      @Override
      public void onClick(android.view.View arg0) {
        this.value.onCheckVersionClick(arg0); 
      }
  }
  /**
   * Same pattern, calling onAppraiseClick; it is installed on mboundView2.
   */
  public static class AppraiseClickListener implements android.view.View.OnClickListener{
      private AboutActivity value;
      public AppraiseClickListener setValue(AboutActivity value) {
          this.value = value;
          return value == null ? null : this; }
      @Override
      public void onClick(android.view.View arg0) {
        this.value.onAppraiseClick(arg0); 
      }
  }
  /**
   * Same pattern, calling onContactUsClick; it is installed on mboundView4.
   */
  public static class ContactUsClickListener implements android.view.View.OnClickListener{
      private AboutActivity value;
      public ContactUsClickListener setValue(AboutActivity value) {
          this.value = value;
          return value == null ? null : this; }
      @Override
      public void onClick(android.view.View arg0) {
        this.value.onContactUsClick(arg0); 
      }
  }
  /**
   * Same pattern, calling onVisionNewsClick; it is installed on mboundView3.
   */
  public static class VisionNewsClickListener implements android.view.View.OnClickListener{
      private AboutActivity value;
      public VisionNewsClickListener setValue(AboutActivity value) {
          this.value = value;
          return value == null ? null : this; }
      @Override
      public void onClick(android.view.View arg0) {
        this.value.onVisionNewsClick(arg0); 
      }
  }
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): iconVisible
      flag 2 (0x4L): bannerVisible
      flag 3 (0x8L): activity
      flag 4 (0x10L): model.data1
      flag 5 (0x20L): model.data2
      flag 6 (0x40L): null
      flag 7 (0x80L): iconVisible.get() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): iconVisible.get() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): bannerVisible.get() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): bannerVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
