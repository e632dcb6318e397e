/*
 * Tracks what changed in a 64-bit dirty mask and refreshes only the affected switch. Model
 * property changes arrive through onFieldChange, which sets one bit per property, and
 * executeBindings reads the model flags whose masks match before re-checking the switches. User
 * toggles travel back through the two InverseBindingListener fields into setFlag1 or setFlag2. The
 * settings presenter sets a bit that no view reads; it matters only when a click builds two
 * digit-pair strings from the model's current flags and hands them to updateNoticeSetting.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

/**
 * Two-way binds flag1Switch and flag2Switch to dataModel.flag1 and flag2. Clicks go to
 * onItemClick with source 1 or 2.
 */
public class ActivityNotifyWarnBindingImpl extends ActivityNotifyWarnBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 3 to 5; the root in slot 0 and the switches in slots 1 and 2 are found by
        // layout tags, so mapBindings needs six slots.
        sViewsWithIds.put(R.id.top_titleview, 3);
        sViewsWithIds.put(R.id.rl_device, 4);
        sViewsWithIds.put(R.id.rl_news_warn, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * This and mCallback2 are created once in the constructor and forward to onItemClick with
     * source ids 1 and 2 respectively.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener flag1SwitchisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when flag1Switch's checked state changes, through the listener that
        // executeBindings installs with CompoundButtonBindingAdapter.setListeners, and copies the
        // new state into the model.
        @Override
        public void onChange() {
            // Inverse of dataModel.isFlag1()
            //         is dataModel.setFlag1((boolean) callbackArg_0)
            boolean callbackArg_0 = flag1Switch.isChecked();
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            // With no model the toggle is dropped, and any later rebind of this switch resets it
            // to unchecked because executeBindings then uses false.
            if (dataModelJavaLangObjectNull) {




                dataModel.setFlag1(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener flag2SwitchisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for flag2Switch, writing through setFlag2 under the same null rule.
        @Override
        public void onChange() {
            // Inverse of dataModel.isFlag2()
            //         is dataModel.setFlag2((boolean) callbackArg_0)
            boolean callbackArg_0 = flag2Switch.isChecked();
            // dataModel
            com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
            // dataModel != null
            boolean dataModelJavaLangObjectNull = false;



            dataModelJavaLangObjectNull = (dataModel) != (null);
            if (dataModelJavaLangObjectNull) {




                dataModel.setFlag2(callbackArg_0);
            }
        }
    };

    public ActivityNotifyWarnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyWarnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for dataModel; the views are passed in the superclass's
        // parameter order, so slots go 1, 2, 4, 5, 3.
        super(bindingComponent, root, 1
            , (android.widget.Switch) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[3]
            );
        // Clears the tags mapBindings used to find the two switches.
        this.flag1Switch.setTag(null);
        this.flag2Switch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 marks the constant bindings. It is also in the 0x15 and 0x19 masks, so a
                // full invalidate re-reads both flags as well as reattaching the listeners.
                mDirtyFlags = 0x10L;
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
        // 54 is the dataModel variable id and 174 the settings id; other ids return false.
        if (54 == variableId) {
            setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (174 == variableId) {
            setSettings((com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
        // Moves observation in slot 0 from the previous model to this one, so its property changes
        // reach onFieldChange; null just drops the old observer.
        updateRegistration(0, DataModel);
        this.mDataModel = DataModel;
        synchronized(this) {
            // 0x1 is in both the 0x15 and 0x19 masks, so a new model refreshes both switches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter Settings) {
        this.mSettings = Settings;
        synchronized(this) {
            // 0x2 is in none of executeBindings' masks, so a new presenter changes no view and is
            // only used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; returning false for anything else triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataModel(com.dorredor.boosterus.bean.CommonDataModel DataModel, int fieldId) {
        // fieldId 0 means the whole model changed; 88 and 89 are flag1 and flag2, mapped to 0x4
        // and 0x8. Example: a change to 88 sets 0x4, which matches the 0x15 mask but not 0x19, so
        // only flag1Switch is re-checked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 89) {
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
        // Both default to false, which is what the switches show when dataModel is null.
        boolean dataModelFlag2 = false;
        boolean dataModelFlag1 = false;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dataModel
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;

        // 0x1d is 0x1, 0x4, 0x8 and 0x10 together, every bit that can need a model read; a
        // settings-only change, 0x2, skips the reads.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (dataModel != null) {
                    // read dataModel.flag2
                    dataModelFlag2 = dataModel.isFlag2();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (dataModel != null) {
                    // read dataModel.flag1
                    dataModelFlag1 = dataModel.isFlag1();
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Reached on a full invalidate: attaches the click listeners and the inverse
            // listeners, with null meaning no further OnCheckedChangeListener is chained.
            this.flag1Switch.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flag1Switch, null, flag1SwitchisCheckedAttrChanged);
            this.flag2Switch.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.flag2Switch, null, flag2SwitchisCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The adapter calls setChecked only when the switch differs from the value, so a
            // rebind that matches what the user just toggled fires no change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flag1Switch, dataModelFlag1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.flag2Switch, dataModelFlag2);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads both flags at click time and needs settings and dataModel to be
        // non-null; otherwise the click does nothing.
        switch(sourceId) {
            case 2: {
                // dataModel
                com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
                // settings
                com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter settings = mSettings;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // settings != null
                boolean settingsJavaLangObjectNull = false;



                settingsJavaLangObjectNull = (settings) != (null);
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if ((settingsJavaLangObjectNull) && (dataModelJavaLangObjectNull)) {




                    boolean flag11 = dataModel.isFlag1();
                    boolean flag2 = dataModel.isFlag2();
                    java.lang.String f1 = null;
                    java.lang.String f2 = null;
                    // For source 2, f2 is the current pair, flag1 digit then flag2 digit, and f1
                    // is the same pair with the flag2 digit inverted. Example: flag1 true and
                    // flag2 false gives f1 "11" and f2 "10".
                    if(flag11) {
                        if(flag2) {
                            f1 = "1" + "0";
                            f2 = "1" + "1";
                        } else {
                            f1 = "1" + "1";
                            f2 = "1" + "0";
                        }
                    } else {
                        if(flag2) {
                            f1 = "0" + "0";
                            f2 = "0" + "1";
                        } else {
                            f1 = "0" + "1";
                            f2 = "0" + "0";
                        }
                    }
                    settings.updateNoticeSetting(f1, f2);
                }
                break;
            }
            case 1: {
                // dataModel
                com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
                // settings
                com.dorredor.boosterus.activity.common.presenter.NotifySettingPresenter settings = mSettings;
                // dataModel != null
                boolean dataModelJavaLangObjectNull = false;
                // settings != null
                boolean settingsJavaLangObjectNull = false;



                settingsJavaLangObjectNull = (settings) != (null);
                dataModelJavaLangObjectNull = (dataModel) != (null);
                if ((settingsJavaLangObjectNull) && (dataModelJavaLangObjectNull)) {




                    boolean flag11 = dataModel.isFlag1();
                    boolean flag2 = dataModel.isFlag2();
                    java.lang.String f1 = null;
                    java.lang.String f2 = null;
                    // For source 1, f2 is again the current pair but f1 inverts the flag1 digit
                    // instead: flag1 true and flag2 false gives f1 "00" and f2 "10".
                    if(flag11) {
                        if(flag2) {
                            f1 = "0" + "1";
                            f2 = "1" + "1";
                        } else {
                            f1 = "0" + "0";
                            f2 = "1" + "0";
                        }
                    } else {
                        if(flag2) {
                            f1 = "1" + "1";
                            f2 = "0" + "1";
                        } else {
                            f1 = "1" + "0";
                            f2 = "0" + "0";
                        }
                    }
                    settings.updateNoticeSetting(f1, f2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): settings
        flag 2 (0x4L): dataModel.flag1
        flag 3 (0x8L): dataModel.flag2
        flag 4 (0x10L): null
    flag mapping end*/
}
