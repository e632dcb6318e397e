/*
 * Keeps the LTE info card's views in step with two observed objects: a CommonDataModel whose flag2
 * collapses or expands the detail container, and an LTEInfo whose eight string fields fill
 * captioned text lines. Setters and property-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later copies and clears those bits and refreshes only the
 * views whose mask they hit. Bit 0x800, set by invalidateAll from the constructor, forces a full
 * first pass, and that pass is the only time the icon's click listener is attached. Clicking the
 * icon reaches onItemClick, which flips flag2 on the model.
 */
package com.dorredor.boosterus.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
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
import com.dorredor.boosterus.bean.LTEInfo;
import com.dorredor.boosterus.listener.ItemClickListener;

import java.util.List;

public class LayoutLteInfoBindingImpl extends LayoutLteInfoBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor and attached to the icon only during a full (0x800) binding
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public LayoutLteInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of views in the layout, matching indices 0 to 11 of the bindings array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLteInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed variables and matches registration slots 0 and 1 used by the
        // two setters; index 0 of the array is the root LinearLayout and the other indices map to
        // the named fields.
        super(bindingComponent, root, 2
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            );
        // mapBindings has already located each view, so the views' tags are cleared before
        // setRootTag ties the root view to this binding.
        this.icon.setTag(null);
        this.container.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ciText.setTag(null);
        this.cellIdText.setTag(null);
        this.enbText.setTag(null);
        this.lteInfoText.setTag(null);
        this.pciText.setTag(null);
        this.rsrpText.setTag(null);
        this.rsrqText.setTag(null);
        this.sinrText.setTag(null);
        this.tacText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Starts with every view dirty, so the first executeBindings pass fills them all even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x800, so this one bit stands for every pending change.
                mDirtyFlags = 0x800L;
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
        if (32 == variableId) {
            setLteInfoModel((CommonDataModel<List<LTEInfo>>) variable);
        }
        else if (145 == variableId) {
            setLteInfo((LTEInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLteInfoModel(@Nullable CommonDataModel<List<LTEInfo>> LteInfoModel) {
        // Moves the observation for slot 0 to the new model before storing it, so later property
        // changes of that model arrive in onFieldChange with localFieldId 0 and the old model's
        // changes no longer do.
        updateRegistration(0, LteInfoModel);
        this.lteInfoModel = LteInfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces that variable 32 changed, then schedules executeBindings; bit 0x1 makes the
        // next pass redo the icon and the container.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLteInfo(@Nullable LTEInfo LteInfo) {
        // Same pattern on slot 1; bit 0x2 is in every text mask, so a new LTEInfo rewrites all
        // eight text lines plus the title.
        updateRegistration(1, LteInfo);
        this.lteInfo = LteInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; a true result reports the change as relevant so a
        // rebind follows, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLteInfoModel((CommonDataModel<List<LTEInfo>>) object, fieldId);
            case 1 :
                return onChangeLteInfo((LTEInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLteInfoModel(CommonDataModel<List<LTEInfo>> LteInfoModel, int fieldId) {
        // Field id 0 marks the whole model dirty with the same bit as replacing it, and 89 marks
        // only flag2 (0x4); other properties of the model are ignored because nothing in this
        // layout reads them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag2
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLteInfo(LTEInfo LteInfo, int fieldId) {
        // Each LTEInfo property has its own bit: a change reported for field 189 sets 0x100, and
        // the next pass rebuilds only rsrpText, since its mask is 0x902 = 0x800 | 0x100 | 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // cellid
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // tac
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // pci
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // ci
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // eNB
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // rsrp
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // rsrq
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // sinr
        else if (fieldId == 196) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View clickedView) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommonDataModel<List<LTEInfo>> model = lteInfoModel;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // Only toggles the model and requests no rebind itself, so the icon and container
            // change only if the model reports field 89 back through onChangeLteInfoModel; with a
            // null model the click does nothing.
            model.setFlag2(!model.isFlag2());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so changes that arrive while this
            // pass runs set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on local copies so that a setter called mid-pass cannot mix old and new objects
        // within one refresh.
        CommonDataModel<List<LTEInfo>> lteInfoModel = this.lteInfoModel;
        LTEInfo lteInfo = this.lteInfo;
        boolean lteInfoModelFlag2 = false;
        Drawable lteInfoModelFlag2Drawable = null;
        int lteInfoModelFlag2ViewGONEViewVISIBLE = 0;
        String lteInfoSinr = null;
        boolean lteInfoSinrEmpty = false;
        String lteInfoRsrp = null;
        boolean lteInfoRsrpEmpty = false;
        String lteInfoTac = null;
        boolean lteInfoTacEmpty = false;
        String lteInfoCi = null;
        boolean lteInfoCiEmpty = false;
        String lteInfoPci = null;
        boolean lteInfoPciEmpty = false;
        String lteInfoRsrq = null;
        boolean lteInfoRsrqEmpty = false;
        String lteInfoENB = null;
        boolean lteInfoEnbEmpty = false;
        String lteInfoCellid = null;
        boolean lteInfoCellidEmpty = false;
        String lteInfoCiLine = null;
        String lteInfoSinrLine = null;
        String lteInfoEnbLine = null;
        String lteInfoTitleLine = null;
        String lteInfoCellidLine = null;
        String lteInfoRsrpLine = null;
        String lteInfoTacLine = null;
        String lteInfoPciLine = null;
        String lteInfoRsrqLine = null;

        // 0x805 = 0x800 | 0x4 | 0x1, meaning a full pass, a flag2 change or a new model. A null
        // model counts as flag2 false, so the card shows expanded with the arrow_down icon and a
        // VISIBLE container.
        if ((dirtyFlags & 0x805L) != 0) {
            if (lteInfoModel != null) {
                // read lteInfoModel.flag2
                lteInfoModelFlag2 = lteInfoModel.isFlag2();
            }
            if(lteInfoModelFlag2) {
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            }

            // flag2 true picks icon_left and hides the container with GONE, which also frees its
            // layout space; false picks arrow_down and shows the container.
            lteInfoModelFlag2Drawable = AppCompatResources.getDrawable(icon.getContext(), lteInfoModelFlag2 ? R.drawable.icon_left : R.drawable.arrow_down);

            // read lteInfoModel.flag2 ? View.GONE : View.VISIBLE
            lteInfoModelFlag2ViewGONEViewVISIBLE = ((lteInfoModelFlag2) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xffa is 0x800 plus every LTEInfo bit (0x2 and 0x8 through 0x400), so this block runs
        // whenever any text may need redrawing, and each inner mask narrows it to one property.
        if ((dirtyFlags & 0xffaL) != 0) {
            if ((dirtyFlags & 0xc02L) != 0) {
                if (lteInfo != null) {
                    lteInfoSinr = lteInfo.getSinr();
                }
                // TextUtils.isEmpty is true for both null and "", so a null LTEInfo or a null
                // getter result is treated as empty and later shown as "-".
                lteInfoSinrEmpty = TextUtils.isEmpty(lteInfoSinr);
                if(lteInfoSinrEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x902L) != 0) {
                if (lteInfo != null) {
                    lteInfoRsrp = lteInfo.getRsrp();
                }
                lteInfoRsrpEmpty = TextUtils.isEmpty(lteInfoRsrp);
                if(lteInfoRsrpEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x812L) != 0) {
                if (lteInfo != null) {
                    lteInfoTac = lteInfo.getTac();
                }
                lteInfoTacEmpty = TextUtils.isEmpty(lteInfoTac);
                if(lteInfoTacEmpty) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x842L) != 0) {
                if (lteInfo != null) {
                    lteInfoCi = lteInfo.getCi();
                }
                lteInfoCiEmpty = TextUtils.isEmpty(lteInfoCi);
                if(lteInfoCiEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x822L) != 0) {
                if (lteInfo != null) {
                    lteInfoPci = lteInfo.getPci();
                }
                lteInfoPciEmpty = TextUtils.isEmpty(lteInfoPci);
                if(lteInfoPciEmpty) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                if (lteInfo != null) {
                    lteInfoRsrq = lteInfo.getRsrq();
                }
                lteInfoRsrqEmpty = TextUtils.isEmpty(lteInfoRsrq);
                if(lteInfoRsrqEmpty) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x882L) != 0) {
                if (lteInfo != null) {
                    lteInfoENB = lteInfo.getEnb();
                }
                lteInfoEnbEmpty = TextUtils.isEmpty(lteInfoENB);
                if(lteInfoEnbEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x80aL) != 0) {
                if (lteInfo != null) {
                    lteInfoCellid = lteInfo.getCellid();
                }
                lteInfoCellidEmpty = TextUtils.isEmpty(lteInfoCellid);
                if(lteInfoCellidEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        }
        // empty values are shown as "-" after their caption
        if ((dirtyFlags & 0x842L) != 0) {
                // For example, with getCi() returning null the line is the R.string.ci caption
                // followed directly by "-", with no separator added here.
                lteInfoCiLine = this.ciText.getResources().getString(R.string.ci)
                    + (lteInfoCiEmpty ? "-" : lteInfoCi);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                lteInfoSinrLine = this.sinrText.getResources().getString(R.string.sinr)
                    + (lteInfoSinrEmpty ? "-" : lteInfoSinr);
        }
        if ((dirtyFlags & 0x882L) != 0) {
                lteInfoEnbLine = this.enbText.getResources().getString(R.string.eNB)
                    + (lteInfoEnbEmpty ? "-" : lteInfoENB);
        }
        // The title is the network's name alone; the cell id has its own line ("-" when empty).
        if ((dirtyFlags & 0x80aL) != 0) {
                // Overwriting lteInfoCellid only changes the local copy; the title does not depend
                // on LTEInfo but is refreshed under the same mask as the cell id line.
                if (lteInfoCellidEmpty) {
                    lteInfoCellid = "-";
                }
                lteInfoTitleLine = this.lteInfoText.getResources().getString(R.string.lte_info);
                lteInfoCellidLine = this.cellIdText.getResources().getString(R.string.cellid) + lteInfoCellid;
        }
        if ((dirtyFlags & 0x902L) != 0) {
                lteInfoRsrpLine = this.rsrpText.getResources().getString(R.string.rsrp)
                    + (lteInfoRsrpEmpty ? "-" : lteInfoRsrp);
        }
        if ((dirtyFlags & 0x812L) != 0) {
                lteInfoTacLine = this.tacText.getResources().getString(R.string.tac)
                    + (lteInfoTacEmpty ? "-" : lteInfoTac);
        }
        if ((dirtyFlags & 0x822L) != 0) {
                lteInfoPciLine = this.pciText.getResources().getString(R.string.pci)
                    + (lteInfoPciEmpty ? "-" : lteInfoPci);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
                lteInfoRsrqLine = this.rsrqText.getResources().getString(R.string.rsrq)
                    + (lteInfoRsrqEmpty ? "-" : lteInfoRsrq);
        }
        // Only a full pass sets 0x800, so the listener is attached once after construction or
        // invalidateAll, not on each variable change.
        if ((dirtyFlags & 0x800L) != 0) {
            this.icon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // View writes come after all values are computed, each under the same mask that
            // produced its value, so a view is touched only when its inputs changed or on a full
            // pass.
            ImageViewBindingAdapter.setImageDrawable(this.icon, lteInfoModelFlag2Drawable);
            this.container.setVisibility(lteInfoModelFlag2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x842L) != 0) {
            TextViewBindingAdapter.setText(this.ciText, lteInfoCiLine);
        }
        if ((dirtyFlags & 0x80aL) != 0) {
            TextViewBindingAdapter.setText(this.cellIdText, lteInfoCellidLine);
            TextViewBindingAdapter.setText(this.lteInfoText, lteInfoTitleLine);
        }
        if ((dirtyFlags & 0x882L) != 0) {
            TextViewBindingAdapter.setText(this.enbText, lteInfoEnbLine);
        }
        if ((dirtyFlags & 0x822L) != 0) {
            TextViewBindingAdapter.setText(this.pciText, lteInfoPciLine);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            TextViewBindingAdapter.setText(this.rsrpText, lteInfoRsrpLine);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            TextViewBindingAdapter.setText(this.rsrqText, lteInfoRsrqLine);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.sinrText, lteInfoSinrLine);
        }
        if ((dirtyFlags & 0x812L) != 0) {
            TextViewBindingAdapter.setText(this.tacText, lteInfoTacLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lteInfoModel
        0x2L: lteInfo
        0x4L: lteInfoModel.flag2
        0x8L: lteInfo.cellid
        0x10L: lteInfo.tac
        0x20L: lteInfo.pci
        0x40L: lteInfo.ci
        0x80L: lteInfo.eNB
        0x100L: lteInfo.rsrp
        0x200L: lteInfo.rsrq
        0x400L: lteInfo.sinr
        0x800L: all
    */
}
