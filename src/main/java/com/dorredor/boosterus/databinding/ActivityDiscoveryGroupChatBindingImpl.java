/*
 * Binds the group chat screen's layout to a CommonDataModel, pushing the model's data2, data1 and
 * flag1 into the input box, the send button and the empty-state text. Setters and onFieldChange
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates just the views whose bits are set. Typed text travels the
 * opposite way, from etInput through editTextListener into the model. The text watcher that feeds
 * editTextListener is attached only in a pass carrying bit 0x20, which invalidateAll sets.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ActivityDiscoveryGroupChatBindingImpl extends ActivityDiscoveryGroupChatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 4 to 12 of the bindings array. Slot 0 is the root, and
        // slots 1 to 3 hold tvEmpty, etInput and tvSend, which the constructor reads by slot and
        // clears the tags on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 4);
        sViewsWithIds.put(R.id.rl_status_bar, 5);
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.tv_top_title, 7);
        sViewsWithIds.put(R.id.iv_top_right, 8);
        sViewsWithIds.put(R.id.swiperefreshlayout, 9);
        sViewsWithIds.put(R.id.lv_messages, 10);
        sViewsWithIds.put(R.id.send_layout, 11);
        sViewsWithIds.put(R.id.iv_add_image, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Two-way binding: writes the edited text back into commonDataModel.data2
    private androidx.databinding.InverseBindingListener editTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text as a String. When no model is bound, the edit is stored
            // nowhere, and binding a model later overwrites etInput with that model's data2.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInput);
            com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
            boolean commonDataModelJavaLangObjectNull = false;


            commonDataModelJavaLangObjectNull = (commonDataModel) != (null);
            if (commonDataModelJavaLangObjectNull) {




                commonDataModel.setData2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x20.
     * Bits: 0x1 means the model was replaced or its field id 0 fired, 0x4 is field 45, 0x8 is
     * field 88, 0x10 is field 46, and 0x20 is a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActivityDiscoveryGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 covers the root, the three views read by slot index and the nine
        // ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDiscoveryGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects and matches the single registration slot 0 that
        // setCommonDataModel uses. The views must follow the superclass constructor's parameter
        // order, because they are matched by position.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        
        // These tags only served to locate the views during mapBindings, so they are cleared once
        // the fields are set.
        this.tvSend.setTag(null);
        this.etInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets every bound view from a possibly null model and
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every guard in
                // executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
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
        // Id 101 goes to setChatType and id 54 to setCommonDataModel, and the cast throws
        // ClassCastException for an object of another type. Any other id returns false, so the
        // caller can tell the value was not taken.
        boolean variableSet = true;
        if (101 == variableId) {
            setChatType((com.dravira.im.IMChatType) variable);
        }
        else if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Moves the observer in slot 0 from the old model to the new one. Later property changes
        // on the new model then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setChatType(@Nullable com.dravira.im.IMChatType ChatType) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and no view in
        // executeBindings reads mChatType.
        this.mChatType = ChatType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to the dirty bit of the views that read it. An unknown id returns
     * false and leaves the flags untouched, so no rebind follows.
     */
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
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
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bits are taken and cleared under the lock. A change arriving while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        boolean commonDataModelVmData2CommonDataModelData2InEdTvSendEnableJavaLangStringTrimIsEmpty = false;
        java.lang.String javaLangStringTrimOfCommonDataModelData2 = null;
        java.lang.String commonDataModelVmData2 = null;
        java.lang.String commonDataModelData1 = null;
        boolean commonDataModelVmFlag1 = false;
        int commonDataModelVmFlag1ViewGONEViewVISIBLE = 0;

        // 0x3d is the union of every bit that needs the model read, so a pass without any of them
        // skips all getters.
        if ((dirtyFlags & 0x3dL) != 0) {
            if((dirtyFlags & 0x31L) != 0) {
                if(commonDataModel != null) {
                    commonDataModelVmData2 = commonDataModel.getData2();
                }


                // For data2 "  hi " the trimmed text "hi" enables tvSend. For "   " trimming gives
                // an empty string, and for null the trim is skipped; both cases leave tvSend
                // disabled.
                if (commonDataModelVmData2!= null) {
                    javaLangStringTrimOfCommonDataModelData2 = commonDataModelVmData2.trim();
                }
                // tvSend is enabled only when the trimmed input is not empty
                commonDataModelVmData2CommonDataModelData2InEdTvSendEnableJavaLangStringTrimIsEmpty = !android.text.TextUtils.isEmpty(javaLangStringTrimOfCommonDataModelData2);
            }
            if ((dirtyFlags & 0x25L) != 0) {

                if (commonDataModel != null) {
                    commonDataModelData1 = commonDataModel.getData1();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // With no model, flag1 stays false, so tvEmpty ends up VISIBLE.
                if (commonDataModel != null) {
                    commonDataModelVmFlag1 = commonDataModel.isFlag1();
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(commonDataModelVmFlag1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // tvEmpty is hidden while flag1 is set
                commonDataModelVmFlag1ViewGONEViewVISIBLE = commonDataModelVmFlag1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvSend.setEnabled(commonDataModelVmData2CommonDataModelData2InEdTvSendEnableJavaLangStringTrimIsEmpty);
            // TextViewBindingAdapter.setText leaves etInput alone when its text already matches.
            // The value written back by editTextListener therefore does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInput, commonDataModelVmData2);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only in a pass carrying 0x20, so the watcher is attached once per full rebind
            // and not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmpty, commonDataModelData1);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Hands the VISIBLE or GONE value computed above to ViewBindingAdapters.setVisibility.
            com.dravira.im.ViewBindingAdapters.setVisibility(this.tvEmpty, commonDataModelVmFlag1ViewGONEViewVISIBLE);
        }
    }
}
