/*
 * Implements the customer support binding: it maps four views, routes variable ids to setters and
 * tracks what changed in a dirty-bit mask. In executeBindings it writes commonDataModel's data1
 * into data1Text and hides that view when flag1 is true. Setting the model registers it as
 * observed slot 0, sets bit 0x1 and requests a rebind. Later property changes on the model arrive
 * through onFieldChange and set narrower bits. executeBindings takes and clears the mask under the
 * lock, then uses masks 0x29 and 0x31 to decide which of the two view updates to run.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class FragmentCustomerSupportBindingImpl extends FragmentCustomerSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // data1Text, in slot 1, has no entry here: mapBindings finds it by the tag its expressions
        // give it, which is why that tag is cleared in the constructor.
        sViewsWithIds.put(R.id.top_titleview, 2);
        sViewsWithIds.put(R.id.chat_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mRootView;

    public FragmentCustomerSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, data1Text and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for commonDataModel and 1 for userBean, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.data1Text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in both 0x29 and 0x31, so the first pass sets both the text and the
                // visibility.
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
        boolean variableSet = true;
        // Each known variable id goes to its typed setter; an unknown id returns false, and an
        // object of the wrong type fails at the cast.
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else if (232 == variableId) {
            setUserBean((com.dorredor.boosterus.bean.UserBean) variable);
        }
        else if (174 == variableId) {
            setCustomerSupportFragment((com.dorredor.boosterus.fragment.CustomerSupportFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Registration comes first, so the previous model stops reporting and a non-null new one
        // sends its property changes to onFieldChange under slot 0.
        updateRegistration(0, CommonDataModel);
        this.commonDataModel = CommonDataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs listeners on this binding, while requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setUserBean(@Nullable com.dorredor.boosterus.bean.UserBean UserBean) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.userBean = UserBean;
    }
    @Override
    public void setCustomerSupportFragment(@Nullable com.dorredor.boosterus.fragment.CustomerSupportFragment CustomerSupportFragment) {
        this.customerSupportFragment = CustomerSupportFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones passed to updateRegistration; returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
            case 1 :
                return onChangeUserBean((com.dorredor.boosterus.bean.UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // fieldId 0 means every property changed, so the whole-model bit 0x1 is set and both view
        // updates will run.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserBean(com.dorredor.boosterus.bean.UserBean UserBean, int fieldId) {
        // Bit 0x2 is in neither mask, so it only makes hasPendingBindings true until the next
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = this.commonDataModel;
        int commonDataModelFlag1ViewGONEViewVISIBLE = 0;
        java.lang.String commonDataModelData1 = null;
        boolean commonDataModelFlag1 = false;

        // 0x39 covers every bit that either view update depends on.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null model flag1 stays false, so the view is shown, and data1 stays
                    // null, so the text is set to null.
                    if (commonDataModel != null) {
                        // read commonDataModel.flag1
                        commonDataModelFlag1 = commonDataModel.isFlag1();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(commonDataModelFlag1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read commonDataModel.flag1 ? View.GONE : View.VISIBLE
                    commonDataModelFlag1ViewGONEViewVISIBLE = ((commonDataModelFlag1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (commonDataModel != null) {
                        // read commonDataModel.data1
                        commonDataModelData1 = commonDataModel.getData1();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The androidx setText adapter skips the call when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.data1Text, commonDataModelData1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs whenever the model or its flag1 property changes, independently of the text
            // update above.
            com.dravira.im.ViewBindingAdapters.setVisibility(this.data1Text, commonDataModelFlag1ViewGONEViewVISIBLE);
        }
    }
    // dirty flag: 0x1 commonDataModel, 0x2 userBean, 0x8 and 0x10 field changes of commonDataModel, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
