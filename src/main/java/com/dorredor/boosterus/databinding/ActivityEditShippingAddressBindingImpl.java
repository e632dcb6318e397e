/*
 * Shows a ShoppingAddressBean.ListBean in six EditTexts and copies text typed there back into the
 * bean. setBean stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads all six getters at once and sets every field; on the first pass it also installs text
 * watchers that call the matching inverse listener. The bean is not registered for change
 * notifications, so changes made to it directly reach the views only after another setBean or
 * invalidateAll. A null bean empties all six fields and makes the listeners discard typed text.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityEditShippingAddressBindingImpl extends ActivityEditShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to bind.
        sIncludes = null;
        // Slots 7 to 22 hold views found by id. Slots 0 to 6 are the root and the six EditTexts
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rl_phone_number, 9);
        sViewsWithIds.put(R.id.tv_code, 10);
        sViewsWithIds.put(R.id.iv_email, 11);
        sViewsWithIds.put(R.id.tv_purchase, 12);
        sViewsWithIds.put(R.id.spinner_country, 13);
        sViewsWithIds.put(R.id.tv_province, 14);
        sViewsWithIds.put(R.id.spinner_province, 15);
        sViewsWithIds.put(R.id.tv_city, 16);
        sViewsWithIds.put(R.id.ll_spinner_city, 17);
        sViewsWithIds.put(R.id.spinner_city, 18);
        sViewsWithIds.put(R.id.tv_postal_code, 19);
        sViewsWithIds.put(R.id.ll_make_default_address, 20);
        sViewsWithIds.put(R.id.checkbox, 21);
        sViewsWithIds.put(R.id.bt_receive_gifts, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener receiverEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher on receiverEmailInput. It reads the field's text and, when a bean
        // is set, writes it as the bean's receiver email; without a bean the text stays only in
        // the view. The bean is read into a local once, so a concurrent setBean(null) cannot empty
        // it between the check and the call. The bean is not observed, so this write schedules no
        // rebind and the field keeps the text as typed.
        @Override
        public void onChange() {
            // Inverse of bean.receiverEmail
            //         is bean.setReceiverEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(receiverEmailInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setReceiverEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener receiverNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // receiverNameInput's text goes to the bean's receiver name, and is dropped when no bean
        // is set.
        @Override
        public void onChange() {
            // Inverse of bean.receiverName
            //         is bean.setReceiverName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(receiverNameInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setReceiverName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener phoneInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // phoneInput's text goes to the bean's phone, and is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.phone
            //         is bean.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener zipCodeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // zipCodeInput's text goes to the bean's zip code, and is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.zipCode
            //         is bean.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener streetInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // streetInput's text goes to the bean's street, and is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.street
            //         is bean.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(streetInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener addressInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // addressInput's text goes to the bean's address, and is dropped when no bean is set.
        @Override
        public void onChange() {
            // Inverse of bean.address
            //         is bean.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // localize variables for thread safety
            // bean
            com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
            // bean != null
            boolean beanJavaLangObjectNull = false;



            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {




                bean.setAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    public ActivityEditShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is one past 22, the highest slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEditShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots: nothing is registered for change callbacks, which is
        // why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[15]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // These tags only served to locate the views in mapBindings, so they are cleared once the
        // fields hold the views.
        this.receiverEmailInput.setTag(null);
        this.receiverNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.zipCodeInput.setTag(null);
        this.streetInput.setTag(null);
        this.addressInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil lookups on the root return
        // this instance.
        setRootTag(root);
        // Schedules the first bind. It fills the fields from any bean set by then and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask as well, so a full invalidate both refreshes the text
                // and installs the watchers.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 54 maps to setBean. Other ids leave state untouched and return false.
        if (54 == variableId) {
            setBean((com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean Bean) {

        // The bean is stored without updateRegistration, so the binding is never told about its
        // later property changes.
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 alone refreshes the text fields but does not reinstall the watchers, which
            // remain from the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 54 changed; the fields update later, in
        // the scheduled rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every call reports no change and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a setBean arriving mid-pass sets a
            // fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        com.dorredor.boosterus.bean.ShoppingAddressBean.ListBean bean = mBean;
        java.lang.String beanStreet = null;
        java.lang.String beanReceiverName = null;
        java.lang.String beanAddress = null;
        java.lang.String beanZipCode = null;
        java.lang.String beanPhone = null;
        java.lang.String beanReceiverEmail = null;

        // Runs on a bean change or a full invalidate. All six getters are read together, not per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every string null. setText with null then empties each field.
                if (bean != null) {
                    // read bean.street
                    beanStreet = bean.getStreet();
                    // read bean.receiverName
                    beanReceiverName = bean.getReceiverName();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.zipCode
                    beanZipCode = bean.getZipCode();
                    // read bean.phone
                    beanPhone = bean.getPhone();
                    // read bean.receiverEmail
                    beanReceiverEmail = bean.getReceiverEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view untouched when the new text matches its
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverEmailInput, beanReceiverEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiverNameInput, beanReceiverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, beanPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeInput, beanZipCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streetInput, beanStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, beanAddress);
        }
        // Watchers are installed only on a full invalidate. Each one calls its inverse listener
        // when the text changes, and that listener writes to whatever bean is current at that
        // moment.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiverEmailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, receiverEmailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.receiverNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, receiverNameInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.streetInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, streetInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): text change listeners
     flag mapping end*/
}
