/*
 * Applies the handler and device detail variables to the topology layout. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind; executeBindings later reads and clears
 * those bits under the object lock and updates only the views whose inputs changed. Bit 0x1 marks
 * a new device detail, 0x2 a new handler, 0x4 a change to field 215 of the observed bean, and 0x8
 * a full refresh from invalidateAll. The root layout and hint text are shown only when the bean
 * holds a topology, and clicks on the hint text reach the handler through TopologyClickListener.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.common.presenter.DeviceDetailPresenter;
import com.dorredor.boosterus.bean.DeviceDetailBean;
import com.dorredor.boosterus.bean.Topology;
import com.dorredor.boosterus.widget.TopologyView;

public class LayoutTopologyBindingImpl extends LayoutTopologyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only slots 2 and 3 are found by view id; the constructor also reads slots 0 and 1, which
    // have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_topPanel, 2);
    sViewsWithIds.put(R.id.topology_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Stays null until the first bind that has a non-null handler.
   */
  private TopologyClickListener mHandlerTopologyAndroidViewViewOnClickListener;

  public LayoutTopologyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of view slots mapBindings fills, matching indices 0 through 3 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutTopologyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 matches the single observable slot 0 that setDeviceDetail
    // registers.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (TopologyView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.hintText.setTag(null);
    setRootTag(root);
    // The first executeBindings therefore runs with the full-refresh bit set and applies every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with 0x8. That bit is in both
        // masks executeBindings checks (0xa and 0xd), so every view is refreshed.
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
    // Any id other than the handler's 174 or the detail's 60 returns false, telling the caller the
    // variable does not belong to this layout.
    if (174 == variableId) {
      setHandler((DeviceDetailPresenter) variable);
    }
    else if (60 == variableId) {
      setDeviceDetail((DeviceDetailBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable DeviceDetailPresenter Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // The handler is not registered as observable, so only bit 0x2 is raised before observers of
    // this binding are notified.
    notifyPropertyChanged(174);
    super.requestRebind();
  }

  @Override
  public void setDeviceDetail(@Nullable DeviceDetailBean DeviceDetail) {
    // Registering slot 0 routes the bean's change notifications to onFieldChange with localFieldId
    // 0.
    updateRegistration(0, DeviceDetail);
    this.mDeviceDetail = DeviceDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDeviceDetail((DeviceDetailBean) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 means the whole bean changed, so it reuses bit 0x1, and field 215 raises 0x4. Any
   * other field returns false and sets no bit.
   */
  private boolean onChangeDeviceDetail(DeviceDetailBean DeviceDetail, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 215) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Because the flags are copied and zeroed under the lock, a setter that runs during this pass
    // sets fresh bits for the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeviceDetailPresenter handler = mHandler;
    DeviceDetailBean deviceDetail = mDeviceDetail;
    TopologyClickListener handlerTopologyListener = null;
    int rootVisibility = 0;
    int hintTextVisibility = 0;

    // 0xa is the new handler (0x2) or a full refresh (0x8). A null handler leaves
    // handlerTopologyListener null, which clears the hint text's click listener below.
    if ((dirtyFlags & 0xaL) != 0 && handler != null) {
        // one listener instance is reused and rebound to the current handler
        if (mHandlerTopologyAndroidViewViewOnClickListener == null) {
            mHandlerTopologyAndroidViewViewOnClickListener = new TopologyClickListener();
        }
        handlerTopologyListener = mHandlerTopologyAndroidViewViewOnClickListener.withHandler(handler);
    }

    // 0xd covers a new detail (0x1), field 215 (0x4) and a full refresh (0x8). For example, a bean
    // whose getTopology() returns null gives GONE for both the root and the hint, and a non-null
    // topology gives VISIBLE.
    if ((dirtyFlags & 0xdL) != 0) {
        if ((dirtyFlags & 0xdL) != 0) {
            Topology deviceDetailTopology = deviceDetail != null ? deviceDetail.getTopology() : null;
            boolean hasTopology = deviceDetailTopology != null;
            dirtyFlags |= hasTopology ? 0x80L : 0x40L;
            rootVisibility = hasTopology ? View.VISIBLE : View.GONE;
        }
        // Hint visibility is recomputed on field 215 changes as well, like root visibility, on
        // 0x1, 0x4 or 0x8.
        Topology deviceDetailTopology1 = deviceDetail != null ? deviceDetail.getTopology() : null;
        boolean hasTopology1 = deviceDetailTopology1 != null;
        dirtyFlags |= hasTopology1 ? 0x20L : 0x10L;
        hintTextVisibility = hasTopology1 ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0xdL) != 0) {
        this.mboundView0.setVisibility(rootVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.hintText.setOnClickListener(handlerTopologyListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.hintText.setVisibility(hintTextVisibility);
    }
  }
  // Listener Stub Implementations
    public static class TopologyClickListener implements android.view.View.OnClickListener{
        private DeviceDetailPresenter value;
        public TopologyClickListener withHandler(DeviceDetailPresenter value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings pass the result straight to
            // setOnClickListener to remove the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because withHandler returns this listener only for a non-null
            // handler.
            this.value.onTopologyClick(view);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
