/*
 * Applies a CommonDataModel and a GsmInfo to the WCDMA info layout. The model's flag3 picks the
 * arrow icon and whether the detail panel is shown. The GsmInfo's lac, psc and cid are each shown
 * as a label string followed by the number. Setters and observed field changes set bits in
 * mDirtyFlags and request a rebind, and executeBindings copies and clears those bits, then updates
 * only the views tied to them. A click on the arrow icon reaches onItemClick through
 * ItemClickListener and flips flag3 on the model, leaving any redraw to the model's own change
 * notification.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.GsmInfo;
import com.dorredor.boosterus.bean.LTEInfo;
import com.dorredor.boosterus.listener.ItemClickListener;

import java.util.List;

public class LayoutWcdmaInfoBindingImpl extends LayoutWcdmaInfoBinding implements ItemClickListener.ItemClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slot 6 is found by view id; slots 0 through 5 have no entry here yet are read by the
    // constructor.
    sViewsWithIds.put(R.id.tv_wcdma_info, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public LayoutWcdmaInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots, indices 0 to 6, as the constructor reads them below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutWcdmaInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 covers observable slot 0 for the data model and slot 1 for GsmInfo. Note
    // that cidText comes from slot 4 and pscText from slot 5.
    super(bindingComponent, root, 2
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    this.arrowIcon.setTag(null);
    this.detailPanel.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.lacText.setTag(null);
    this.pscText.setTag(null);
    this.cidText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ItemClickListener(this, 1);
    // invalidateAll runs only after mCallback1 is assigned, so the first pass, which attaches the
    // listener under bit 0x40, finds it non-null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask executeBindings tests (0x45, 0x7a, 0x4a, 0x62, 0x52 and 0x40
        // itself), so a full refresh rewrites every bound view.
        mDirtyFlags = 0x40L;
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
    // 32 selects the data model and 97 the GsmInfo; any other id returns false.
    if (32 == variableId) {
      setDataModel((CommonDataModel<List<LTEInfo>>) variable);
    }
    else if (97 == variableId) {
      setGsmInfo((GsmInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable CommonDataModel<List<LTEInfo>> DataModel) {
    // Slot 0 observes the model, so its change notifications reach onChangeDataModel.
    updateRegistration(0, DataModel);
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setGsmInfo(@Nullable GsmInfo GsmInfo) {
    // Slot 1 observes the GsmInfo, so its field changes route to onChangeGsmInfo.
    updateRegistration(1, GsmInfo);
    this.mGsmInfo = GsmInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataModel((CommonDataModel<List<LTEInfo>>) object, fieldId);
      case 1 :
        return onChangeGsmInfo((GsmInfo) object, fieldId);
    }
    return false;
  }
  /**
   * Field 0 means the whole model changed and reuses bit 0x1, while field 90 sets 0x4. The 0x45
   * mask in executeBindings treats both the same way.
   */
  private boolean onChangeDataModel(CommonDataModel<List<LTEInfo>> DataModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 90) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Each tracked field gets its own bit so only one text is redrawn: 135 sets 0x8 (lac, mask
   * 0x4a), 29 sets 0x10 (cid, mask 0x52) and 179 sets 0x20 (psc, mask 0x62). Field 0 reuses 0x2,
   * which is in all three masks.
   */
  private boolean onChangeGsmInfo(GsmInfo GsmInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 135) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 29) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 179) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommonDataModel<List<LTEInfo>> dataModel = mDataModel;
    GsmInfo gsmInfo = mGsmInfo;
    Drawable arrowIconDrawable = null;
    int detailPanelVisibility = 0;
    String lacString = null;
    String pscString = null;
    String cidString = null;
    boolean lacStringNull = false;
    boolean pscStringNull = false;
    boolean cidStringNull = false;

    // 0x45 means a full refresh, a new model or model field 90. A null model counts as flag3
    // false, so the panel is shown with the down arrow.
    if ((dirtyFlags & 0x45L) != 0) {
        boolean dataModelIsFlag3 = dataModel != null ? dataModel.isFlag3() : false;
        if (dataModelIsFlag3) {
            dirtyFlags |= 0x1000L | 0x10000L;
        }
        else {
            dirtyFlags |= 0x800L | 0x8000L;
        }
        // flag3 set means the detail panel is collapsed
        arrowIconDrawable = AppCompatResources.getDrawable(arrowIcon.getContext(),
            dataModelIsFlag3 ? R.drawable.icon_left : R.drawable.arrow_down);
        detailPanelVisibility = dataModelIsFlag3 ? View.GONE : View.VISIBLE;
    }

    // 0x7a is the union of the three per-field masks, so this block is skipped when only the model
    // changed.
    if ((dirtyFlags & 0x7aL) != 0) {
        if ((dirtyFlags & 0x4aL) != 0) {
            // A null GsmInfo shows 0, so the text becomes the lac label followed by 0.
            int gsmInfoLac = gsmInfo != null ? gsmInfo.getLac() : 0;
            lacString = lacText.getResources().getString(R.string.lac) + gsmInfoLac;
            lacStringNull = lacString == null;
            dirtyFlags |= lacStringNull ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            int gsmInfoPsc = gsmInfo != null ? gsmInfo.getPsc() : 0;
            pscString = pscText.getResources().getString(R.string.sign) + gsmInfoPsc;
            pscStringNull = pscString == null;
            dirtyFlags |= pscStringNull ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x52L) != 0) {
            int gsmInfoCid = gsmInfo != null ? gsmInfo.getCid() : 0;
            cidString = cidText.getResources().getString(R.string.cid) + gsmInfoCid;
            cidStringNull = cidString == null;
            dirtyFlags |= cidStringNull ? 0x4000L : 0x2000L;
        }
    }

    long pscDirty = dirtyFlags & 0x62L;
    // For example, a psc of 12 yields the sign label followed by 12. When pscDirty is zero the
    // value stays null and the text is left untouched below.
    String pscValue = pscDirty != 0 ? (pscStringNull ? "-" : pscString) : null;
    long lacDirty = dirtyFlags & 0x4aL;
    String lacValue = lacDirty != 0 ? (lacStringNull ? "-" : lacString) : null;
    long cidDirty = dirtyFlags & 0x52L;
    String cidValue = cidDirty != 0 ? (cidStringNull ? "-" : cidString) : null;

    if ((dirtyFlags & 0x40L) != 0) {
        // The listener is attached only on a full refresh because mCallback1 stays the same for
        // the binding's whole lifetime.
        arrowIcon.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x45L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowIconDrawable);
        this.detailPanel.setVisibility(detailPanelVisibility);
    }
    if (lacDirty != 0) {
        TextViewBindingAdapter.setText(this.lacText, lacValue);
    }
    if (pscDirty != 0) {
        TextViewBindingAdapter.setText(this.pscText, pscValue);
    }
    if (cidDirty != 0) {
        TextViewBindingAdapter.setText(this.cidText, cidValue);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View view) {
    // localize variables for thread safety
    CommonDataModel<List<LTEInfo>> dataModel = mDataModel;
    // sourceId is not checked because mCallback1, with id 1, is the only callback. A click with no
    // model set does nothing.
    boolean dataModelNotNull = dataModel != null;
    if (dataModelNotNull) {
        // For example, a flag3 of false becomes true, which the 0x45 branch turns into the left
        // arrow and a GONE panel on the next pass.
        dataModel.setFlag3(!dataModel.isFlag3());
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
