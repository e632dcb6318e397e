/*
 * Binds a CommonDataModel to a screen with three text fields and their labels. flag1 shows or
 * hides etFirst with tvLabel1, flag3 does the same for etSecond with tvLabel3, and flag2 does it
 * for etThird with tvLabel4, also adding a marker drawable to tvLabel4. data2 fills etFirst and
 * data3 fills both etSecond and etThird, and text typed into any of the three is written back to
 * the model. setCommonData and the model's change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose bits are set.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dorredor.boosterus.R;

public class ActivityDeviceSourceBindingImpl extends ActivityDeviceSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids point at views that have ids but no binding expressions, placing them in slots
        // 7 to 10 of the bindings array. Slots 0 to 6 hold the root and the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 7);
        sViewsWithIds.put(R.id.tv_device_source, 8);
        sViewsWithIds.put(R.id.ll_spinner, 9);
        sViewsWithIds.put(R.id.spinner, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener data2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonData.data2
            //         is commonData.setData2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirst);
            // localize variables for thread safety
            com.dorredor.boosterus.bean.CommonDataModel commonData = mCommonData;
            // commonData != null
            boolean commonDataJavaLangObjectNull = false;


            // With no model bound the edit is dropped, and the field simply keeps what the user
            // typed.
            commonDataJavaLangObjectNull = (commonData) != (null);
            if (commonDataJavaLangObjectNull) {




                commonData.setData2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Writes etSecond's text into data3. If the model then reports field 47, the 0x10 bit makes
     * the next pass rewrite both etSecond and etThird.
     */
    private InverseBindingListener data3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonData.data3
            //         is commonData.setData3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSecond);
            // localize variables for thread safety
            com.dorredor.boosterus.bean.CommonDataModel commonData = mCommonData;
            // commonData != null
            boolean commonDataJavaLangObjectNull = false;


            commonDataJavaLangObjectNull = (commonData) != (null);
            if (commonDataJavaLangObjectNull) {




                commonData.setData3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Like data3Listener but fed from etThird, so both fields write the same data3 property and
     * each one's edits show up in the other after a rebind.
     */
    private InverseBindingListener data3ThirdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of commonData.data3
            //         is commonData.setData3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThird);
            // localize variables for thread safety
            com.dorredor.boosterus.bean.CommonDataModel commonData = mCommonData;
            // commonData != null
            boolean commonDataJavaLangObjectNull = false;


            commonDataJavaLangObjectNull = (commonData) != (null);
            if (commonDataJavaLangObjectNull) {




                commonData.setData3(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityDeviceSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 11 slots: slots 0 to 6 come from tagged views and slots 7 to 10 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the CommonDataModel, under
        // local id 0. The views are passed by their slot positions, so this order must match the
        // parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to locate bound views, so they no longer look like
        // binding markers.
        this.etFirst.setTag(null);
        this.etSecond.setTag(null);
        this.etThird.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it.
                // Assigning it, rather than OR-ing it in, replaces any smaller pending bits
                // because a full pass covers them all.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a variable, a model field or invalidateAll, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the id setCommonData announces through notifyPropertyChanged. Any other id is
        // rejected with false, so the caller knows this layout has no such variable.
        if (54 == variableId) {
            setCommonData((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommonData(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonData) {
        // Moves the change listener to the new model under local id 0, so that model's property
        // changes reach onFieldChange. Passing null only drops the old registration.
        updateRegistration(0, CommonData);
        this.mCommonData = CommonData;
        synchronized(this) {
            // 0x1 is part of every mask in executeBindings, so a new model rereads all three flags
            // and both strings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonData((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonData(com.dorredor.boosterus.bean.CommonDataModel CommonData, int fieldId) {
        // Field id 0 signals that the whole object changed, so it is treated like a new model with
        // bit 0x1. The named ids set one bit each: flag1 0x2, data2 0x4, flag2 0x8, data3 0x10,
        // flag3 0x20. For example, a data2 change (46) sets 0x4, which only the 0x45 mask matches,
        // so just etFirst's text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag1
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // data2
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // flag2
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // data3
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // flag3
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unknown field ids leave the flags untouched and return false, so no rebind happens.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonDataData2 = null;
        boolean commonDataFlag1 = false;
        boolean commonDataFlag2 = false;
        // Read once so that every value in this pass comes from the same model. When it is null
        // the strings stay null and the flags false, so all three fields and labels become GONE
        // and their text is cleared.
        com.dorredor.boosterus.bean.CommonDataModel commonData = mCommonData;
        android.graphics.drawable.Drawable commonDataFlag2TvLabel4AndroidDrawableIcMustFlagTvLabel4ContextGetDrawableIcMustFlagCommonDataFlag2TvLabel4AndroidDrawableNull = null;
        int commonDataFlag3ViewGONETvLabel3VisibilityETSecondVisibility = 0;
        java.lang.String commonDataData3 = null;
        int flag1ViewVISIBLEViewGONETvLabel1VisibilityETFirstVisibility = 0;
        int commonDataFlag2ViewVISIBLEViewGONETvLabel4VisibilityETThirdVisibility = 0;
        boolean commonDataFlag3 = false;

        // 0x7f is the union of all seven source bits. For example, a flag3 change gives 0x20: this
        // test passes, only the 0x61 block below matches, and only etSecond and tvLabel3 change
        // visibility.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x45 combines the full-refresh, model and data2 bits.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (commonData != null) {
                            // read commonData.data2
                            commonDataData2 = commonData.getData2();
                        }
                }
                // 0x61 combines the full-refresh, model and flag3 bits.
                if ((dirtyFlags & 0x61L) != 0) {

                        if (commonData != null) {
                            // read commonData.flag3
                            commonDataFlag3 = commonData.isFlag3();
                        }
                    if((dirtyFlags & 0x61L) != 0) {
                        if(commonDataFlag3) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        commonDataFlag3ViewGONETvLabel3VisibilityETSecondVisibility = ((commonDataFlag3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x51 combines the full-refresh, model and data3 bits.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (commonData != null) {
                            // read commonData.data3
                            commonDataData3 = commonData.getData3();
                        }
                }
                // 0x49 combines the full-refresh, model and flag2 bits. The drawable is loaded
                // only when flag2 is true. Otherwise it is null, which removes any marker left
                // from an earlier pass.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (commonData != null) {
                            // read commonData.flag2
                            commonDataFlag2 = commonData.isFlag2();
                        }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(commonDataFlag2) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read commonData.flag2 ? @drawable/ic_must_flag : null
                        commonDataFlag2TvLabel4AndroidDrawableIcMustFlagTvLabel4ContextGetDrawableIcMustFlagCommonDataFlag2TvLabel4AndroidDrawableNull = ((commonDataFlag2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLabel4.getContext(), R.drawable.ic_must_flag)) : (null));
                        commonDataFlag2ViewVISIBLEViewGONETvLabel4VisibilityETThirdVisibility = ((commonDataFlag2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x43 combines the full-refresh, model and flag1 bits.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (commonData != null) {
                            // read commonData.flag1
                            commonDataFlag1 = commonData.isFlag1();
                        }
                    if((dirtyFlags & 0x43L) != 0) {
                        if(commonDataFlag1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        flag1ViewVISIBLEViewGONETvLabel1VisibilityETFirstVisibility = ((commonDataFlag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirst, commonDataData2);
        }
        // The watchers are attached only on a full refresh, not on every data change, so each
        // field keeps a single listener.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThird, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, data3ThirdListener);
        }
        // The input field and its label always share one visibility value, so they are shown or
        // hidden together.
        if ((dirtyFlags & 0x43L) != 0) {

            this.etFirst.setVisibility(flag1ViewVISIBLEViewGONETvLabel1VisibilityETFirstVisibility);
            this.tvLabel1.setVisibility(flag1ViewVISIBLEViewGONETvLabel1VisibilityETFirstVisibility);
        }
        // Both fields receive the same data3 value, keeping them in step after either one is
        // edited.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSecond, commonDataData3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThird, commonDataData3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.etSecond.setVisibility(commonDataFlag3ViewGONETvLabel3VisibilityETSecondVisibility);
            this.tvLabel3.setVisibility(commonDataFlag3ViewGONETvLabel3VisibilityETSecondVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.etThird.setVisibility(commonDataFlag2ViewVISIBLEViewGONETvLabel4VisibilityETThirdVisibility);
            // The drawable is set before the visibility change, so tvLabel4 is in its final state
            // whenever it becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLabel4, commonDataFlag2TvLabel4AndroidDrawableIcMustFlagTvLabel4ContextGetDrawableIcMustFlagCommonDataFlag2TvLabel4AndroidDrawableNull);
            this.tvLabel4.setVisibility(commonDataFlag2ViewVISIBLEViewGONETvLabel4VisibilityETThirdVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
