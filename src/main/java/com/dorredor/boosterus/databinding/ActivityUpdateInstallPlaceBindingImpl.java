/*
 * Implements the install-place binding with a bitmask of pending changes. The setters and change
 * notifications from the observed place model fill this mask. On rebind, executeBindings reads
 * mPlace and mActivity to set the name text and the edit button's click listener. Typing flows
 * back the other way: textListener writes the field's text into place.data1, so the edit box and
 * the model are linked both ways. executeBindings copies and clears the mask under the object
 * lock, then updates only the views whose bits were set.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityUpdateInstallPlaceBindingImpl extends ActivityUpdateInstallPlaceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id, in slot 3. The root, edit box and button are tagged
        // views in slots 0 to 2, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.top_titleview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    private ActivityClickListener mActivityOnClickEditPlace;

    public ActivityUpdateInstallPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateInstallPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved: slot 0, used by setPlace for the place model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            );
        // Clearing each bound view's tag drops the marker mapBindings used to find it.
        this.nameEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editButton.setTag(null);
        setRootTag(root);
        // Starts the first pass so the text, the text watcher and the click listener are all set
        // once the rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is contained in every mask tested in
                // executeBindings (0xa, 0xd and 0x8), so this one bit forces a full pass.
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

    // variable ids: 174 = activity, 54 = place
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity) variable);
        }
        else if (54 == variableId) {
            setPlace((com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlace(@Nullable com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng> Place) {
        // Moves the slot-0 listener from the old model to this one, so later property changes
        // arrive through onFieldChange.
        updateRegistration(0, Place);
        this.mPlace = Place;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity Activity) {
        // The activity is not observed: only this setter sets bit 0x2, and changes inside the
        // activity trigger nothing.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlace((com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng>) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = whole object, 45 = data1
    private boolean onChangePlace(com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng> Place, int fieldId) {
        // A whole-object change sets the same bit as replacing the model, while a data1 change
        // sets 0x4. Both are in mask 0xd, so either one re-reads the text. Returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeData1 = null;
        com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity activity = mActivity;
        com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng> place = mPlace;
        ActivityClickListener activityOnClickEditPlace = null;

        // Mask 0xa means the activity changed (0x2) or this is the first pass (0x8). One listener
        // object is created lazily and reused; only its target is swapped.
        if ((dirtyFlags & 0xaL) != 0) {



                if (activity != null) {
                    // read activity::onClickEditPlace
                    activityOnClickEditPlace = (((mActivityOnClickEditPlace == null) ? (mActivityOnClickEditPlace = new ActivityClickListener()) : mActivityOnClickEditPlace).setValue(activity));
                }
        }
        // Mask 0xd covers a new place (0x1), a data1 change (0x4) or the first pass (0x8). With a
        // null place, placeData1 stays null and the field is set to null text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (place != null) {
                    // read place.data1
                    placeData1 = place.getData1();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, placeData1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on the first pass and stays on the field through later
            // rebinds.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // setValue returns null for a null activity, so the button's click handler is cleared
            // in that case.
            this.editButton.setOnClickListener(activityOnClickEditPlace);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of place.data1
            //         is place.setData1((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // place
            com.dorredor.boosterus.bean.CommonDataModel<com.google.android.gms.maps.model.LatLng> place = mPlace;
            // place != null
            boolean placeNotNull = false;



            // Reads mPlace at callback time. If no place is bound, the typed text is not stored
            // anywhere.
            placeNotNull = (place) != (null);
            if (placeNotNull) {




                place.setData1(((java.lang.String) (text)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): place
        flag 1 (0x2L): activity
        flag 2 (0x4L): place.data1
        flag 3 (0x8L): null
    flag mapping end*/
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity value;
        /**
         * Returns itself when a target is given and null otherwise, so callers can pass the result
         * straight to setOnClickListener.
         */
        public ActivityClickListener setValue(com.dorredor.boosterus.activity.toolbox.UpdateInstallPlaceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickEditPlace(view); 
        }
    }
}
