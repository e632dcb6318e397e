/*
 * Shows up to nine LTE entries from a CommonDataModel's list in nine copies of an included item
 * layout, plus a header image whose clicks trigger a refresh on a NetworkNewsFragment. Item k and
 * its matching sibling view are visible only when the list holds more than k entries. The model
 * and fragment setters, and onFieldChange when an observed model or list entry reports a change,
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * reads the list, moves observers onto the entries it reads, and pushes each entry into its item
 * binding. It also sets visibilities and the click listener, then runs the included bindings.
 * After construction the flag word is only changed inside synchronized(this) blocks.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.LTEInfo;

import java.util.List;

/**
 * Holds nine included item bindings and ten observed local fields: field 0 is the model, and
 * fields 1 to 9 each watch one list entry in a fixed but shuffled order.
 */
public class LayoutNearestNineInfoBindingImpl extends LayoutNearestNineInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three binding slots. The nine item layouts are included under the container in
        // slot 3 and land in slots 12 to 20, which hold list indices 0 to 8 in order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(3, 
            new String[] {"layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item", "layout_nearest_nine_info_item"},
            new int[] {12, 13, 14, 15, 16, 17, 18, 19, 20},
            new int[] {com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item,
                com.dorredor.boosterus.R.layout.layout_nearest_nine_info_item});
        // These two views are found by id rather than by binding tag, and go to slots 21 and 22,
        // which the superclass constructor receives as its TextView and content LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.tv_lately_nine, 21);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_nearest_nine_info_content, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Views in slots 2 and 4 to 11 each pair with one list position: slot 2 with index 0, and slot
     * n with index n-3. Each is shown only when the list is long enough to contain that index.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Item bindings for list indices 0 (slot 12) through 8 (slot 20). Each receives its LTEInfo
     * through setInfo, and may receive null.
     */
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView12;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView13;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView14;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView15;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView16;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView17;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView18;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView19;
    @Nullable
    private final com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding mboundView20;

    // OnClickListeners for methods
    private FragmentClickListener mFragmentClickListener;

    /**
     * Bit layout: 0x1 is the model, 0x2 to 0x200 are the nine observed entries (local fields 1 to
     * 9), 0x400 is newsFragment, 0x800 is the model's object property, and 0x1000 is a full
     * refresh. It starts with every bit set, but the constructor's invalidateAll replaces that
     * with 0x1000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public LayoutNearestNineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 23 slots by binding tag, id and include
        // before the private constructor picks them out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private LayoutNearestNineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields are reserved for observation: the model plus nine list entries. Slot 3
        // is the container holding the includes, slot 22 is the content layout, and slot 21 is the
        // text view.
        super(bindingComponent, root, 10
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Tags placed in the layout to locate bound views are cleared once each view has been
        // captured.
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView12 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[12];
        // Each included binding is linked to this one, so that its rebinds are coordinated with
        // this binding's passes.
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[15];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (com.dorredor.boosterus.databinding.LayoutNearestNineInfoItemBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full binding pass, so the views never show their raw layout state once
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 alone is enough for a full refresh, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated as well; otherwise they would keep values from
        // their previous pass.
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; any included binding with pending work
            // also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 32 or 174 returns false, telling the caller the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 32: model, 174: newsFragment
        if (32 == variableId) {
            setModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) variable);
        }
        else if (174 == variableId) {
            setNewsFragment((com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> Model) {
        // Puts local field 0 onto the new model so its property changes reach onFieldChange; the
        // observer on any previous model is dropped.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Every entry and visibility mask includes 0x1, but the fragment mask 0x1400 does not,
            // so a new model rebinds entries and visibilities without touching the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setNewsFragment(@Nullable com.dorredor.boosterus.activity.toolbox.NetworkNewsFragment NewsFragment) {
        // The fragment is not registered as an observed field, so changes inside it never trigger
        // a rebind; only replacing it does.
        this.mNewsFragment = NewsFragment;
        synchronized(this) {
            // 0x400 appears only in mask 0x1400, so this reruns just the click-listener binding.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so anything lifecycle-aware they observe follows
        // the same lifecycle.
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model, 1 to 9 for list
        // entries. A true return makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>>) object, fieldId);
            case 1 :
                return onChangeInfo1((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 2 :
                return onChangeInfo2((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 3 :
                return onChangeInfo3((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 4 :
                return onChangeInfo4((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 5 :
                return onChangeInfo5((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 6 :
                return onChangeInfo6((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 7 :
                return onChangeInfo7((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 8 :
                return onChangeInfo8((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
            case 9 :
                return onChangeInfo9((com.dorredor.boosterus.bean.LTEInfo) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    private boolean onChangeModel(com.dorredor.boosterus.bean.CommonDataModel<java.util.List<com.dorredor.boosterus.bean.LTEInfo>> Model, int fieldId) {
        // 0: any property, 162: object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    // Only the list reference changed, so 0x800 is set. Every entry and visibility
                    // mask includes it, while the listener mask 0x1400 does not.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 watches list index 7. Among the per-entry masks, its bit 0x2 appears only in
     * 0x1803, so a change here re-reads index 7 and rebinds slot 19 alone.
     */
    private boolean onChangeInfo1(com.dorredor.boosterus.bean.LTEInfo Info1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 watches list index 3: its bit 0x4 drives mask 0x1805 and slot 15.
     */
    private boolean onChangeInfo2(com.dorredor.boosterus.bean.LTEInfo Info2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 watches list index 1: its bit 0x8 drives mask 0x1809 and slot 13.
     */
    private boolean onChangeInfo3(com.dorredor.boosterus.bean.LTEInfo Info3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 watches list index 8: its bit 0x10 drives mask 0x1811 and slot 20.
     */
    private boolean onChangeInfo4(com.dorredor.boosterus.bean.LTEInfo Info4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 watches list index 4: its bit 0x20 drives mask 0x1821 and slot 16.
     */
    private boolean onChangeInfo5(com.dorredor.boosterus.bean.LTEInfo Info5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 watches list index 0: its bit 0x40 drives mask 0x1841 and slot 12.
     */
    private boolean onChangeInfo6(com.dorredor.boosterus.bean.LTEInfo Info6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 watches list index 2: its bit 0x80 drives mask 0x1881 and slot 14.
     */
    private boolean onChangeInfo7(com.dorredor.boosterus.bean.LTEInfo Info7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 watches list index 5: its bit 0x100 drives mask 0x1901 and slot 17.
     */
    private boolean onChangeInfo8(com.dorredor.boosterus.bean.LTEInfo Info8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 watches list index 6: its bit 0x200 drives mask 0x1a01 and slot 18.
     */
    private boolean onChangeInfo9(com.dorredor.boosterus.bean.LTEInfo Info9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and fragment are read once into locals, so the whole pass works from one
        // consistent pair.
        CommonDataModel<List<LTEInfo>> model = mModel;
        NetworkNewsFragment newsFragment = mNewsFragment;
        View.OnClickListener newsFragmentRefreshAndroidViewViewOnClickListener = null;
        List<LTEInfo> modelObject = null;
        LTEInfo modelObjectGetInt0 = null;
        LTEInfo modelObjectGetInt1 = null;
        LTEInfo modelObjectGetInt2 = null;
        LTEInfo modelObjectGetInt3 = null;
        LTEInfo modelObjectGetInt4 = null;
        LTEInfo modelObjectGetInt5 = null;
        LTEInfo modelObjectGetInt6 = null;
        LTEInfo modelObjectGetInt7 = null;
        LTEInfo modelObjectGetInt8 = null;
        int visibleIfSizeAbove0 = 0;
        int visibleIfSizeAbove1 = 0;
        int visibleIfSizeAbove2 = 0;
        int visibleIfSizeAbove3 = 0;
        int visibleIfSizeAbove4 = 0;
        int visibleIfSizeAbove5 = 0;
        int visibleIfSizeAbove6 = 0;
        int visibleIfSizeAbove7 = 0;
        int visibleIfSizeAbove8 = 0;

        // 0x1bff covers the model, the nine entry bits, the list bit and the full refresh bit; it
        // leaves out only the fragment bit 0x400.
        if ((dirtyFlags & 0x1bffL) != 0) {

                // A null model leaves modelObject null, which later yields null entries and a size
                // of 0, hiding every item.
                if (model != null) {
                    // read model.object
                    modelObject = model.getObject();
                }
            // Each block like this re-reads one index when the model, its list, a full refresh or
            // that entry's own bit is dirty. getFromList gives null for an index past the end of
            // the list. updateRegistration then moves the local field onto the entry now at that
            // index.
            if ((dirtyFlags & 0x1803L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt7 = getFromList(modelObject, 7);
                    }
                    updateRegistration(1, modelObjectGetInt7);
            }
            if ((dirtyFlags & 0x1805L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt3 = getFromList(modelObject, 3);
                    }
                    updateRegistration(2, modelObjectGetInt3);
            }
            if ((dirtyFlags & 0x1809L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt1 = getFromList(modelObject, 1);
                    }
                    updateRegistration(3, modelObjectGetInt1);
            }
            if ((dirtyFlags & 0x1811L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt8 = getFromList(modelObject, 8);
                    }
                    updateRegistration(4, modelObjectGetInt8);
            }
            if ((dirtyFlags & 0x1821L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt4 = getFromList(modelObject, 4);
                    }
                    updateRegistration(5, modelObjectGetInt4);
            }
            if ((dirtyFlags & 0x1841L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt0 = getFromList(modelObject, 0);
                    }
                    updateRegistration(6, modelObjectGetInt0);
            }
            if ((dirtyFlags & 0x1881L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt2 = getFromList(modelObject, 2);
                    }
                    updateRegistration(7, modelObjectGetInt2);
            }
            // Visibility depends only on list size, so it is recomputed for model, list or
            // full-refresh changes, not for a single entry's change. Example: a size of 3 passes
            // the >0, >1 and >2 tests, so slots 12 to 14 and views 2, 4 and 5 become VISIBLE and
            // everything else GONE.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // A null list counts as size 0, so a missing list hides all items rather than
                    // failing.
                    int modelObjectSize = 0;
                    if (modelObject != null) {
                        // read model.object.size()
                        modelObjectSize = modelObject.size();
                    }

                    boolean modelObjectSizeInt2 = modelObjectSize > 2;
                    boolean modelObjectSizeInt6 = modelObjectSize > 6;
                    boolean modelObjectSizeInt3 = modelObjectSize > 3;
                    boolean modelObjectSizeInt0 = modelObjectSize > 0;
                    boolean modelObjectSizeInt4 = modelObjectSize > 4;
                    boolean modelObjectSizeInt7 = modelObjectSize > 7;
                    boolean modelObjectSizeInt1 = modelObjectSize > 1;
                    boolean modelObjectSizeInt5 = modelObjectSize > 5;
                    boolean modelObjectSizeInt8 = modelObjectSize > 8;
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt2 ? 0x40000000L : 0x20000000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt6 ? 0x10000L : 0x8000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt3 ? 0x10000000L : 0x8000000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt0 ? 0x4000000L : 0x2000000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt4 ? 0x40000L : 0x20000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt7 ? 0x100000L : 0x80000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt1 ? 0x1000000L : 0x800000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt5 ? 0x4000L : 0x2000L;
                }
                if((dirtyFlags & 0x1801L) != 0) {
                    dirtyFlags |= modelObjectSizeInt8 ? 0x400000L : 0x200000L;
                }

                    // read model.object.size() > n ? View.VISIBLE : View.GONE
                    visibleIfSizeAbove2 = modelObjectSizeInt2 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove6 = modelObjectSizeInt6 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove3 = modelObjectSizeInt3 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove0 = modelObjectSizeInt0 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove4 = modelObjectSizeInt4 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove7 = modelObjectSizeInt7 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove1 = modelObjectSizeInt1 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove5 = modelObjectSizeInt5 ? View.VISIBLE : View.GONE;
                    visibleIfSizeAbove8 = modelObjectSizeInt8 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1901L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt5 = getFromList(modelObject, 5);
                    }
                    updateRegistration(8, modelObjectGetInt5);
            }
            if ((dirtyFlags & 0x1a01L) != 0) {

                    if (modelObject != null) {
                        modelObjectGetInt6 = getFromList(modelObject, 6);
                    }
                    updateRegistration(9, modelObjectGetInt6);
            }
        }
        // The listener is rebuilt on a new fragment or a full refresh. With a null fragment the
        // local stays null, and the image's click listener is cleared below.
        if ((dirtyFlags & 0x1400L) != 0) {

                // A single FragmentClickListener instance is reused across passes, and setValue
                // swaps which fragment it calls.
                if (newsFragment != null) {
                    // read newsFragment::onRefreshClick
                    newsFragmentRefreshAndroidViewViewOnClickListener = (((mFragmentClickListener == null) ? (mFragmentClickListener = new FragmentClickListener()) : mFragmentClickListener).setValue(newsFragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1400L) != 0) {

            // mboundView1 is the header image; a click passes the clicked view to the fragment's
            // onRefreshClick.
            this.mboundView1.setOnClickListener(newsFragmentRefreshAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The views and item roots at list positions 0 to 8 all get their visibility from the
            // same size tests, so each item and its paired view appear and disappear together.
            this.mboundView10.setVisibility(visibleIfSizeAbove7);
            this.mboundView11.setVisibility(visibleIfSizeAbove8);
            this.mboundView2.setVisibility(visibleIfSizeAbove0);
            this.mboundView12.getRoot().setVisibility(visibleIfSizeAbove0);
            this.mboundView13.getRoot().setVisibility(visibleIfSizeAbove1);
            this.mboundView14.getRoot().setVisibility(visibleIfSizeAbove2);
            this.mboundView15.getRoot().setVisibility(visibleIfSizeAbove3);
            this.mboundView16.getRoot().setVisibility(visibleIfSizeAbove4);
            this.mboundView17.getRoot().setVisibility(visibleIfSizeAbove5);
            this.mboundView18.getRoot().setVisibility(visibleIfSizeAbove6);
            this.mboundView19.getRoot().setVisibility(visibleIfSizeAbove7);
            this.mboundView20.getRoot().setVisibility(visibleIfSizeAbove8);
            this.mboundView4.setVisibility(visibleIfSizeAbove1);
            this.mboundView5.setVisibility(visibleIfSizeAbove2);
            this.mboundView6.setVisibility(visibleIfSizeAbove3);
            this.mboundView7.setVisibility(visibleIfSizeAbove4);
            this.mboundView8.setVisibility(visibleIfSizeAbove5);
            this.mboundView9.setVisibility(visibleIfSizeAbove6);
        }
        if ((dirtyFlags & 0x1841L) != 0) {

            // Each item is given its entry only when that entry's mask is dirty. Indices past the
            // end of the list pass null, which the item binding must accept.
            this.mboundView12.setInfo(modelObjectGetInt0);
        }
        if ((dirtyFlags & 0x1809L) != 0) {

            this.mboundView13.setInfo(modelObjectGetInt1);
        }
        if ((dirtyFlags & 0x1881L) != 0) {

            this.mboundView14.setInfo(modelObjectGetInt2);
        }
        if ((dirtyFlags & 0x1805L) != 0) {

            this.mboundView15.setInfo(modelObjectGetInt3);
        }
        if ((dirtyFlags & 0x1821L) != 0) {

            this.mboundView16.setInfo(modelObjectGetInt4);
        }
        if ((dirtyFlags & 0x1901L) != 0) {

            this.mboundView17.setInfo(modelObjectGetInt5);
        }
        if ((dirtyFlags & 0x1a01L) != 0) {

            this.mboundView18.setInfo(modelObjectGetInt6);
        }
        if ((dirtyFlags & 0x1803L) != 0) {

            this.mboundView19.setInfo(modelObjectGetInt7);
        }
        if ((dirtyFlags & 0x1811L) != 0) {

            this.mboundView20.setInfo(modelObjectGetInt8);
        }
        // Brings each included binding up to date in this same pass, so the entries set above
        // appear without waiting for a separate frame.
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView20);
    }
    // Listener Stub Implementations
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to; it is replaced on each setValue call.
         */
        private NetworkNewsFragment value;
        public FragmentClickListener setValue(NetworkNewsFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller attach no listener, rather than
            // one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only reached through a listener attached after a non-null setValue, so value holds
            // the fragment from that call.
            this.value.onRefreshClick(arg0); 
        }
    }
}
