/*
 * Binds the device and post detail layout. It has 63 id'd views plus one included video item
 * layout, and seven variables. The included binding is linked as a child, so invalidation, pending
 * checks, lifecycle owner and each binding pass are all forwarded to it. Four variables are
 * ObservableInt or observable beans registered in listener slots 0 to 3; three are plain
 * references that only their setters mark dirty. Each setter owns one bit from 0x1 to 0x40,
 * onFieldChange maps slots to those bits, and invalidateAll sets 0x100. executeBindings writes the
 * author name and the presenter's two click handlers, then runs the included binding.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds layout_device_detail_more_info.xml: the views come from their ids and the included layouts; the variables are kept and announced on
 * change.
 */
public class LayoutDeviceDetailMoreInfoBindingImpl extends LayoutDeviceDetailMoreInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The included-layout table is sized to the 64 binding slots, and setIncludes(0, ...) says the
    // include sits inside slot 0 (the root) and that its binding lands in slot 17.
    sIncludes = new ViewDataBinding.IncludedLayouts(64);
    sIncludes.setIncludes(0,
        new String[] {"layout_recyclerview_product_video_item"},
        new int[] {17},
        new int[] {R.layout.layout_recyclerview_product_video_item});
    sViewsWithIds = new SparseIntArray();
    // Views fill slots 1 to 63 in constructor argument order, skipping 17, which belongs to the
    // included layout.
    sViewsWithIds.put(R.id.cl_header, 1);
    sViewsWithIds.put(R.id.cl_top, 2);
    sViewsWithIds.put(R.id.et_activity, 3);
    sViewsWithIds.put(R.id.image_button, 4);
    sViewsWithIds.put(R.id.text_view4, 5);
    sViewsWithIds.put(R.id.tl_product_labels, 6);
    sViewsWithIds.put(R.id.video_view, 7);
    sViewsWithIds.put(R.id.iv_avatar, 8);
    sViewsWithIds.put(R.id.iv_cover, 9);
    sViewsWithIds.put(R.id.iv_logo, 10);
    sViewsWithIds.put(R.id.iv_share, 11);
    sViewsWithIds.put(R.id.iv_video, 12);
    sViewsWithIds.put(R.id.iv_video_play, 13);
    sViewsWithIds.put(R.id.iv_video_show, 14);
    sViewsWithIds.put(R.id.jz_cover, 15);
    sViewsWithIds.put(R.id.jz_preview, 16);
    sViewsWithIds.put(R.id.ll_buttons, 18);
    sViewsWithIds.put(R.id.ll_device, 19);
    sViewsWithIds.put(R.id.ll_device_price, 20);
    sViewsWithIds.put(R.id.ll_mini_info, 21);
    sViewsWithIds.put(R.id.ll_spec, 22);
    sViewsWithIds.put(R.id.rl_product, 23);
    sViewsWithIds.put(R.id.tv_activity, 24);
    sViewsWithIds.put(R.id.tv_channel, 25);
    sViewsWithIds.put(R.id.tv_channel_tx, 26);
    sViewsWithIds.put(R.id.tv_channel_width_tx, 27);
    sViewsWithIds.put(R.id.tv_connect_tx, 28);
    sViewsWithIds.put(R.id.tv_connect_type_tx, 29);
    sViewsWithIds.put(R.id.tv_description, 30);
    sViewsWithIds.put(R.id.tv_enb_tx, 31);
    sViewsWithIds.put(R.id.tv_gain_tx, 32);
    sViewsWithIds.put(R.id.tv_hardware_version, 33);
    sViewsWithIds.put(R.id.tv_hardware_version_tx, 34);
    sViewsWithIds.put(R.id.tv_last_connect_tx, 35);
    sViewsWithIds.put(R.id.tv_location, 36);
    sViewsWithIds.put(R.id.tv_location_tx, 37);
    sViewsWithIds.put(R.id.tv_name, 38);
    sViewsWithIds.put(R.id.tv_name_tx, 39);
    sViewsWithIds.put(R.id.tv_power_tx, 40);
    sViewsWithIds.put(R.id.tv_running_tx, 41);
    sViewsWithIds.put(R.id.tv_serial_no, 42);
    sViewsWithIds.put(R.id.tv_serial_no_tx, 43);
    sViewsWithIds.put(R.id.tv_ue_tx, 44);
    sViewsWithIds.put(R.id.tv_version, 45);
    sViewsWithIds.put(R.id.tv_version_tx, 46);
    sViewsWithIds.put(R.id.tv_extra_info, 47);
    sViewsWithIds.put(R.id.tv_extra_info_tx, 48);
    sViewsWithIds.put(R.id.view_space, 49);
    sViewsWithIds.put(R.id.tv_time, 50);
    sViewsWithIds.put(R.id.iv_sex, 51);
    sViewsWithIds.put(R.id.con_link, 52);
    sViewsWithIds.put(R.id.tv_url, 53);
    sViewsWithIds.put(R.id.tv_url_title, 54);
    sViewsWithIds.put(R.id.tv_focus, 55);
    sViewsWithIds.put(R.id.flowlayout_aite, 56);
    sViewsWithIds.put(R.id.tv_comment, 57);
    sViewsWithIds.put(R.id.tv_dianzan, 58);
    sViewsWithIds.put(R.id.tv_topic, 59);
    sViewsWithIds.put(R.id.ll_group, 60);
    sViewsWithIds.put(R.id.tv_group_name, 61);
    sViewsWithIds.put(R.id.tv_join_num, 62);
    sViewsWithIds.put(R.id.tv_join_group, 63);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;
  /**
   * One click stub of each kind is created lazily and reused on later passes; only the presenter
   * inside it changes.
   */
  private SupportClickListener mSupportClickListener;
  private SpecClickListener mSpecClickListener;

  public LayoutDeviceDetailMoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 64 slots: the root at 0, the include at 17 and the id'd views in the rest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
  }

  private LayoutDeviceDetailMoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields; the setters here use slots 0 to 3, and onFieldChange also handles slot 4.
    super(bindingComponent, root, 5
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.dorredor.boosterus.widget.ExpandableTextView) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.dorredor.boosterus.widget.CircleImageView) bindings[8]
        , (com.dorredor.boosterus.widget.RImageView) bindings[9]
        , (com.dorredor.boosterus.widget.CircleImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.dorredor.boosterus.widget.RImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.dorredor.boosterus.widget.RImageView) bindings[15]
        , (cn.jzvd.JzvdStd) bindings[16]
        , (com.dorredor.boosterus.databinding.LayoutRecyclerviewProductVideoItemBinding) bindings[17]
        , (android.widget.LinearLayout) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.recyclerview.widget.RecyclerView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[42]
        , (android.widget.TextView) bindings[43]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.TextView) bindings[47]
        , (android.widget.TextView) bindings[48]
        , (android.view.View) bindings[49]
        , (android.widget.TextView) bindings[50]
        , (android.widget.ImageView) bindings[51]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[55]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[56]
        , (android.widget.TextView) bindings[57]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[59]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.TextView) bindings[61]
        , (android.widget.TextView) bindings[62]
        , (android.widget.TextView) bindings[63]
        );
    // Marks layoutVideo as a child of this binding, so its rebinds are driven from here rather
    // than on their own.
    setContainedBinding(this.layoutVideo);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x100 is above every variable bit (0x1 to 0x40) and the slot-4 bit 0x80, so it stands for
      // a full refresh and satisfies every mask in executeBindings.
      mDirtyFlags = 0x100L;
    }
    // The included binding is invalidated too, so its own pass, run from executeBindings, also
    // refreshes everything.
    layoutVideo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still owed by the included layout counts as pending here.
    if (layoutVideo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 54, 174 and 195 are compared as plain numbers, in the same way as the BR constants; any
    // other id returns false.
    if (BR.trafficCount == variableId) {
      setTrafficCount((androidx.databinding.ObservableInt) variable);
    }
    else if (BR.deviceDetail == variableId) {
      setDeviceDetail((com.dorredor.boosterus.bean.DeviceDetailBean) variable);
    }
    else if (54 == variableId) {
      setDynamicDetail((com.dorredor.boosterus.bean.DynamicDetailBean) variable);
    }
    else if (BR.productRelated == variableId) {
      setProductRelated((com.dorredor.boosterus.bean.ProductRelatedBean) variable);
    }
    else if (174 == variableId) {
      setListener((com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter) variable);
    }
    else if (BR.onlineStatus == variableId) {
      setOnlineStatus((androidx.databinding.ObservableInt) variable);
    }
    else if (195 == variableId) {
      setSignalStrength((androidx.databinding.ObservableInt) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTrafficCount(@Nullable androidx.databinding.ObservableInt TrafficCount) {
    // Slot 0 is watched, and onFieldChange case 0 maps it back to bit 0x1.
    updateRegistration(0, TrafficCount);
    this.mTrafficCount = TrafficCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.trafficCount);
    super.requestRebind();
  }

  @Override
  public void setDeviceDetail(@Nullable com.dorredor.boosterus.bean.DeviceDetailBean DeviceDetail) {
    updateRegistration(1, DeviceDetail);
    this.mDeviceDetail = DeviceDetail;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.deviceDetail);
    super.requestRebind();
  }

  @Override
  public void setDynamicDetail(@Nullable com.dorredor.boosterus.bean.DynamicDetailBean DynamicDetail) {
    // Not registered as an observable: changes inside the bean do not mark 0x4, only a new call to
    // this setter does.
    this.mDynamicDetail = DynamicDetail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setProductRelated(@Nullable com.dorredor.boosterus.bean.ProductRelatedBean ProductRelated) {
    // Stored and marked dirty without registration, like dynamicDetail.
    this.mProductRelated = ProductRelated;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.productRelated);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter Listener) {
    // The presenter is not watched; replacing it marks 0x10, which rewires both click handlers on
    // the next pass.
    this.mListener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setOnlineStatus(@Nullable androidx.databinding.ObservableInt OnlineStatus) {
    // Slot 2 is watched; because plain variables took bits 0x4 to 0x10, its bit is 0x20.
    updateRegistration(2, OnlineStatus);
    this.mOnlineStatus = OnlineStatus;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.onlineStatus);
    super.requestRebind();
  }

  @Override
  public void setSignalStrength(@Nullable androidx.databinding.ObservableInt SignalStrength) {
    // Slot 3 pairs with bit 0x40, so slot numbers and bit positions differ from here on.
    updateRegistration(3, SignalStrength);
    this.mSignalStrength = SignalStrength;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Mapping of slots to bits: 0 to 0x1, 1 to 0x2, 2 to 0x20, 3 to 0x40, 4 to 0x80; each reacts
      // only to BR._all.
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
      case 3:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x40L;
          }
          return true;
        }
        return false;
      case 4:
        // Slot 4 marks 0x80, a bit that none of the masks in executeBindings tests except through
        // 0x100.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x80L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Swapping to zero under the lock keeps bits set by a concurrent setter for the following
      // pass.
      mDirtyFlags = 0;
    }
    com.dorredor.boosterus.bean.DynamicDetailBean dynamicDetail = mDynamicDetail;
    // The post's author name comes from dynamicDetail.userName; the other views are filled in by
    // DeviceDetailPresenter.
    if ((dirtyFlags & 0x104L) != 0) {
      // 0x104 is 0x4 | 0x100: e.g. flags 0x2 (deviceDetail changed) give 0x2 & 0x104 = 0, so the
      // name is left as is; a null bean clears it to null.
      this.tvName.setText(dynamicDetail != null ? dynamicDetail.getUserName() : null);
    }
    com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter listener = mListener;
    // The support header toggles the support section, and the spec row opens the data sheet.
    if ((dirtyFlags & 0x110L) != 0) {
      // 0x110 is 0x10 | 0x100; a null presenter removes both click listeners, otherwise each view
      // gets its reused stub now holding the current presenter.
      this.textView4.setOnClickListener(listener == null ? null
          : (mSupportClickListener == null ? (mSupportClickListener = new SupportClickListener()) : mSupportClickListener).setValue(listener));
      this.llSpec.setOnClickListener(listener == null ? null
          : (mSpecClickListener == null ? (mSpecClickListener = new SpecClickListener()) : mSpecClickListener).setValue(listener));
    }
    // Runs the included binding's pending pass after this binding's own views are set.
    executeBindingsOn(layoutVideo);
  }

  // Listener Stub Implementations
  public static class SupportClickListener implements View.OnClickListener {
    /**
     * Holds the presenter that the click is forwarded to; replaced by setValue on each binding
     * pass.
     */
    private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
    public SupportClickListener setValue(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
      this.value = value;
      // Returning null for a null presenter makes the view end up with no listener rather than a
      // stub with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // Forwards the click on the support header to the presenter's onClickSupport.
      this.value.onClickSupport(arg0);
    }
  }

  /**
   * Same reuse pattern as SupportClickListener, forwarding to onClickTechSpecSheets instead.
   */
  public static class SpecClickListener implements View.OnClickListener {
    private com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value;
    public SpecClickListener setValue(com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      // The presenter decides what opening the spec sheet does; this stub only passes the clicked
      // view.
      this.value.onClickTechSpecSheets(arg0);
    }
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so observable data in the included layout follows the same lifecycle owner as this
    // binding.
    layoutVideo.setLifecycleOwner(lifecycleOwner);
  }
}
