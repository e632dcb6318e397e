/*
 * Keeps an improved-signal screen in step with a MatchingDataModel. Two text fields show the
 * model's acreage and room and write edits back to it, and the confirm button is enabled from the
 * kind, acreage and room values. The constructor collects the layout's views into a 16-slot array,
 * hands them to the base class and schedules a first full bind. Setting the model, or a property
 * change the model reports, sets bits in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears those bits under the instance lock and refreshes only the views whose inputs changed,
 * while edits return to the model through the two inverse listeners.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityImprovedSignalBindingImpl extends ActivityImprovedSignalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the bindings array. Slot 0 is the root and slots 1–3 are
        // nameEditText, valueEditText and confirmButton, found by tag, so these ids start at 4.
        sViewsWithIds.put(R.id.top_titleview, 4);
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.rb_office, 7);
        sViewsWithIds.put(R.id.rb_vehicle, 8);
        sViewsWithIds.put(R.id.tv_title2, 9);
        sViewsWithIds.put(R.id.tv_title3, 10);
        sViewsWithIds.put(R.id.tv_car_type, 11);
        sViewsWithIds.put(R.id.car_type_radio_group, 12);
        sViewsWithIds.put(R.id.rb_car1, 13);
        sViewsWithIds.put(R.id.rb_car2, 14);
        sViewsWithIds.put(R.id.rb_car3, 15);
    }
    /**
     * Root ConstraintLayout taken from slot 0 of the bindings array; it is kept so its tag can be
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityImprovedSignalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 16 slots: the root, the three tagged
        // views and the twelve ids in sViewsWithIds. sIncludes is null, so no included binding
        // layouts are handled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityImprovedSignalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the MatchingDataModel, at local id 0.
        // Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags the layout used to locate these views.
        this.confirmButton.setTag(null);
        this.nameEditText.setTag(null);
        this.valueEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Schedules the first bind; the text watchers are installed only when bit 0x10 is set, and
        // only invalidateAll sets it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because executeBindings treats it
                // as part of mask 0x1f and recomputes every view value, and it is the only bit
                // that installs the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a change that arrived after the last bind, means a
            // rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the same id passed to notifyPropertyChanged for the model; any other id returns
        // false and leaves the binding unchanged.
        if (152 == variableId) {
            setMatchingData((com.dorredor.boosterus.bean.MatchingDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMatchingData(@Nullable com.dorredor.boosterus.bean.MatchingDataModel MatchingData) {
        // Moves the observer registration for local field 0 to the new model and drops the old
        // one, so later property changes on it reach onFieldChange; with null, only the old
        // registration is dropped.
        updateRegistration(0, MatchingData);
        this.mMatchingData = MatchingData;
        synchronized(this) {
            // Bit 0x1 stands for the whole model, so the next bind re-reads acreage, room and
            // kind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMatchingData((com.dorredor.boosterus.bean.MatchingDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a property id into a dirty bit: 0 means the whole object changed (0x1), and the
     * acreage, room and kind ids set 0x2, 0x4 and 0x8. Returning true asks the base class to
     * rebind; an unknown id returns false and the views stay as they are.
     */
    private boolean onChangeMatchingData(com.dorredor.boosterus.bean.MatchingDataModel MatchingData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // acreage
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // room
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 134) {
            // kind
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // bind sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String acreageMatchingDataAcreage = null;
        java.lang.String matchingDataKind = null;
        boolean matchingDataKindEqualsOne = false;
        boolean hasAcreage = false;
        boolean hasRoom = false;
        boolean confirmEnabled = false;
        com.dorredor.boosterus.bean.MatchingDataModel matchingData = mMatchingData;
        java.lang.String roomMatchingDataRoom = null;
        boolean matchingDataKindEqualsZero = false;

        // 0x1f covers model (0x1), acreage (0x2), room (0x4), kind (0x8) and the full-refresh bit
        // (0x10); bits from 0x20 up are set only in this local copy to record which branch a value
        // took.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x13 (model, acreage or full refresh) is the set of changes that affect the name
                // field's text, so a room-only or kind-only change skips this read.
                if ((dirtyFlags & 0x13L) != 0 && matchingData != null) {
                    // read matchingData.acreage
                    acreageMatchingDataAcreage = matchingData.getAcreage();
                }
                // Kind is read on any change, since the button state depends on it whatever
                // changed.
                if (matchingData != null) {
                    // read matchingData.kind
                    matchingDataKind = matchingData.getKind();
                }
                if (matchingDataKind != null) {
                    // read matchingData.kind.equals("0")
                    matchingDataKindEqualsZero = matchingDataKind.equals("0");
                }
                // Marks the kind "0" branch with 0x100, and every other kind, null included, with
                // 0x80.
                if (matchingDataKindEqualsZero) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // 0x15 (model, room or full refresh) is the set of changes that affect the value
                // field's text.
                if ((dirtyFlags & 0x15L) != 0 && matchingData != null) {
                    // read matchingData.room
                    roomMatchingDataRoom = matchingData.getRoom();
                }
        }

        // Acreage is read again here because the read above is skipped for a room-only or
        // kind-only change, yet the button still needs it when kind is "0". TextUtils.isEmpty
        // treats null as empty, so a null model or null acreage gives hasAcreage false.
        if ((dirtyFlags & 0x100L) != 0) {
                    if (matchingData != null) {
                        // read matchingData.acreage
                        acreageMatchingDataAcreage = matchingData.getAcreage();
                    }
                hasAcreage = !android.text.TextUtils.isEmpty(acreageMatchingDataAcreage);
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            if (!matchingDataKindEqualsZero) {
                hasAcreage = false;
            }
            // 0x40 means kind is "0" and acreage is non-empty, the only case in which room is
            // checked; 0x20 covers everything else.
            if (hasAcreage) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // Room is re-read for the same reason as acreage above: a kind-only or acreage-only change
        // skips the 0x15 read.
        if ((dirtyFlags & 0x40L) != 0) {
                    if (matchingData != null) {
                        // read matchingData.room
                        roomMatchingDataRoom = matchingData.getRoom();
                    }
                hasRoom = !android.text.TextUtils.isEmpty(roomMatchingDataRoom);
        }

        // hasRoom ends true only when kind is "0" and both acreage and room are non-empty; 0x400
        // records that case and 0x200 all others.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (!hasAcreage) {
                hasRoom = false;
            }
            if (hasRoom) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }

        // Kind "1" is tested only on the 0x200 branch, since 0x400 already enables the button; a
        // null kind leaves the result false.
        if ((dirtyFlags & 0x200L) != 0 && matchingDataKind != null) {
                // read matchingData.kind.equals("1")
                matchingDataKindEqualsOne = matchingDataKind.equals("1");
        }

        if ((dirtyFlags & 0x1fL) != 0) {
            // enabled for kind "1", or for kind "0" once acreage and room are filled in
            confirmEnabled = hasRoom ? true : matchingDataKindEqualsOne;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: kind "0", acreage "50" and room "" give hasAcreage true and hasRoom false,
            // so 0x200 is set, kind.equals("1") is false and the button is disabled; with room "2"
            // instead, hasRoom is true and the button is enabled.
            this.confirmButton.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The name field shows acreage; it is refreshed on model, acreage or full-refresh
            // bits, and a null model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEditText, acreageMatchingDataAcreage);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The watchers are installed only on a full refresh (0x10), because the two listener
            // fields never change; after that, each text edit calls its listener, which copies the
            // text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)acreageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)roomListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The value field shows room and is refreshed on model, room or full-refresh bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEditText, roomMatchingDataRoom);
        }
    }
    /**
     * Copies the name field's text into the model's acreage on each edit; with no model set, the
     * edit is dropped.
     */
    private InverseBindingListener acreageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of matchingData.acreage
            java.lang.String acreageText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEditText);
            // localize variables for thread safety
            com.dorredor.boosterus.bean.MatchingDataModel matchingData = mMatchingData;
            boolean matchingDataNotNull = (matchingData) != (null);
            if (matchingDataNotNull) {
                matchingData.setAcreage(((java.lang.String) (acreageText)));
            }
        }
    };
    /**
     * Same as acreageListener, but copies the value field's text into the model's room.
     */
    private InverseBindingListener roomListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of matchingData.room
            java.lang.String roomText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueEditText);
            // localize variables for thread safety
            com.dorredor.boosterus.bean.MatchingDataModel matchingData = mMatchingData;
            boolean matchingDataNotNull = (matchingData) != (null);
            if (matchingDataNotNull) {
                matchingData.setRoom(((java.lang.String) (roomText)));
            }
        }
    };
    /**
     * Bit map: 0x1 model object, 0x2 acreage, 0x4 room, 0x8 kind, 0x10 full refresh. The all-ones
     * start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
