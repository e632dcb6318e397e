/*
 * Keeps an address form and an EditAddressBean in step in both directions, and decides whether the
 * submit button is enabled. Setting the bean, or a property change reported by the observed bean,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits, reads only the getters the bits call for, and pushes the values into four EditTexts. Text
 * typed into those fields flows back through four inverse listeners into the bean's setters. The
 * button is enabled only when address1, postalcode and country are all non-empty, and each later
 * test is skipped once an earlier one fails.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Gives each view that is reached only by its id a fixed slot in the bindings array. Slots
        // 6 to 16 are taken here, which leaves slots 0 to 5 for the root and the five views that
        // the constructor finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.tv_purchase, 8);
        sViewsWithIds.put(R.id.ll_spinner, 9);
        sViewsWithIds.put(R.id.spinner_country, 10);
        sViewsWithIds.put(R.id.tv_street, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.ll_spinner_city, 13);
        sViewsWithIds.put(R.id.spinner_city, 14);
        sViewsWithIds.put(R.id.tv_province, 15);
        sViewsWithIds.put(R.id.tv_postal_code, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener postalcodeListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs on etName. It reads etName's
        // current text and stores it as the bean's postal code. mEditAddress is read into a local
        // once, so a setEditAddress(null) on another thread cannot turn it null between the check
        // and the call. With no bean set, the typed text is not stored anywhere and stays only in
        // the view.
        @Override
        public void onChange() {
            // Inverse of editAddress.postalcode
            //         is editAddress.setPostalcode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // editAddress != null
            boolean editAddressJavaLangObjectNull = false;
            // editAddress
            com.dorredor.boosterus.bean.EditAddressBean editAddress = mEditAddress;
            // editAddress != null
            editAddressJavaLangObjectNull = (editAddress) != (null);



            if (editAddressJavaLangObjectNull) {




                editAddress.setPostalcode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener provinceListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etPhone: its text becomes the bean's province, and is dropped when no
        // bean is set.
        @Override
        public void onChange() {
            // Inverse of editAddress.province
            //         is editAddress.setProvince((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // editAddress != null
            boolean editAddressJavaLangObjectNull = false;
            // editAddress
            com.dorredor.boosterus.bean.EditAddressBean editAddress = mEditAddress;
            // editAddress != null
            editAddressJavaLangObjectNull = (editAddress) != (null);



            if (editAddressJavaLangObjectNull) {




                editAddress.setProvince(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etRegion's text goes to address1, and is dropped when no bean is set.
     */
    private androidx.databinding.InverseBindingListener address1Listener = new androidx.databinding.InverseBindingListener() {
        // Triggered by the watcher placed on etRegion when flag 0x40 is processed.
        @Override
        public void onChange() {
            // Inverse of editAddress.address1
            //         is editAddress.setAddress1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRegion);
            // localize variables for thread safety
            // editAddress != null
            boolean editAddressJavaLangObjectNull = false;
            // editAddress
            com.dorredor.boosterus.bean.EditAddressBean editAddress = mEditAddress;
            // editAddress != null
            editAddressJavaLangObjectNull = (editAddress) != (null);



            if (editAddressJavaLangObjectNull) {




                editAddress.setAddress1(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * etSpecific's text goes to address2, and is dropped when no bean is set.
     */
    private androidx.databinding.InverseBindingListener address2Listener = new androidx.databinding.InverseBindingListener() {
        // Triggered by the watcher placed on etSpecific when flag 0x40 is processed.
        @Override
        public void onChange() {
            // Inverse of editAddress.address2
            //         is editAddress.setAddress2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSpecific);
            // localize variables for thread safety
            // editAddress != null
            boolean editAddressJavaLangObjectNull = false;
            // editAddress
            com.dorredor.boosterus.bean.EditAddressBean editAddress = mEditAddress;
            // editAddress != null
            editAddressJavaLangObjectNull = (editAddress) != (null);



            if (editAddressJavaLangObjectNull) {




                editAddress.setAddress2(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    
    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 17 slots. That count must
        // exceed every slot index used, and the highest is 16 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; slot 0 holds the bean
        // registered in setEditAddress. The casts fix which bindings slot each parent field
        // receives.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[10]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // The layout tags only serve to find these views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.btnSubmit.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etRegion.setTag(null);
        this.etSpecific.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that DataBindingUtil lookups on the root return
        // this instance.
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x40 bit alone is enough for a full refresh, because every mask tested in
                // executeBindings includes it. All fields are reread, the button is recomputed and
                // the watchers are installed.
                mDirtyFlags = 0x40L;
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
        // Only variable id 54 is recognised. Any other id changes nothing and reports false.
        if (54 == variableId) {
            setEditAddress((com.dorredor.boosterus.bean.EditAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditAddress(@Nullable com.dorredor.boosterus.bean.EditAddressBean EditAddress) {
        // Registers the new bean in observable slot 0 in place of the old one. Its later property
        // changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, EditAddress);
        this.mEditAddress = EditAddress;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new bean refreshes every field and the
            // button state. It does not reinstall the watchers, because 0x40 is not set.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 54 changed; the views themselves are
        // updated later by the scheduled rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot. Anything else is ignored and reports no change, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEditAddress((com.dorredor.boosterus.bean.EditAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEditAddress(com.dorredor.boosterus.bean.EditAddressBean EditAddress, int fieldId) {
        // Field id 0 stands for a change of the whole object and marks the bean bit, which rereads
        // everything. Each other recognised id marks one property bit; for example, id 11 sets
        // 0x2, which later refreshes etRegion and the button. Unrecognised ids return false and
        // schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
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
            // The bits are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and gets its own pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once. A null bean leaves every string null, which later empties the
        // fields and disables the button.
        com.dorredor.boosterus.bean.EditAddressBean editAddress = mEditAddress;
        java.lang.String editAddressPostalcode = null;
        java.lang.String editAddressAddress2 = null;
        java.lang.String editAddressAddress1 = null;
        java.lang.String editAddressProvince = null;
        java.lang.String editAddressCountry = null;
        boolean address1NotEmpty = false;
        boolean address1AndPostalcodeNotEmpty = false;
        boolean countryNotEmpty = false;
        boolean btnSubmitEnabled = false;

        // 0x7f covers flags 0 to 6, the only ones set from outside this method; the higher flags
        // are added below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 is bean, postalcode and listeners.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (editAddress != null) {
                        // read editAddress.postalcode
                        editAddressPostalcode = editAddress.getPostalcode();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (editAddress != null) {
                        // read editAddress.address2
                        editAddressAddress2 = editAddress.getAddress2();
                    }
            }
            // 0x73 groups every input of the button: bean, address1, postalcode, country and
            // listeners. Address1 is read and tested first, and the result picks flag 0x400 or
            // 0x200, so that later steps know whether to look further.
            if ((dirtyFlags & 0x73L) != 0) {

                    if (editAddress != null) {
                        // read editAddress.address1
                        editAddressAddress1 = editAddress.getAddress1();
                    }
                    // read !TextUtils.isEmpty(editAddress.address1)
                    address1NotEmpty = !android.text.TextUtils.isEmpty(editAddressAddress1);
                if((dirtyFlags & 0x73L) != 0) {
                    if(address1NotEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x49 is bean, province and listeners.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (editAddress != null) {
                        // read editAddress.province
                        editAddressProvince = editAddress.getProvince();
                    }
            }
            // 0x61 is bean, country and listeners.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (editAddress != null) {
                        // read editAddress.country
                        editAddressCountry = editAddress.getCountry();
                    }
            }
        }
        // The postal code is tested only when address1 is non-empty, as a short-circuit AND would
        // do. For example, an empty address1 leaves 0x400 clear, so the postal code is never
        // checked here and the pair stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                if (editAddress != null) {
                    // read editAddress.postalcode
                    editAddressPostalcode = editAddress.getPostalcode();
                }
                // read !TextUtils.isEmpty(editAddress.postalcode)
                address1AndPostalcodeNotEmpty = !android.text.TextUtils.isEmpty(editAddressPostalcode);
        }

        if ((dirtyFlags & 0x73L) != 0) {

                // address1 and postalcode both filled in
                address1AndPostalcodeNotEmpty = ((address1NotEmpty) ? (address1AndPostalcodeNotEmpty) : (false));
            // Picks 0x100 only when both address1 and the postal code are filled in, so country is
            // read only in that case.
            if((dirtyFlags & 0x73L) != 0) {
                if(address1AndPostalcodeNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Example: address1 "A", postalcode "1" and an empty country set 0x400 and then 0x100.
        // countryNotEmpty is false, so the button ends disabled.
        if ((dirtyFlags & 0x100L) != 0) {

                if (editAddress != null) {
                    // read editAddress.country
                    editAddressCountry = editAddress.getCountry();
                }
                // read !TextUtils.isEmpty(editAddress.country)
                countryNotEmpty = !android.text.TextUtils.isEmpty(editAddressCountry);
        }

        if ((dirtyFlags & 0x73L) != 0) {

                // submit is enabled only when address1, postalcode and country are all filled in
                btnSubmitEnabled = ((address1AndPostalcodeNotEmpty) ? (countryNotEmpty) : (false));
        }
        // batch finished
        if ((dirtyFlags & 0x73L) != 0) {

            // The button state is rewritten whenever the bean or any of its inputs changed. With
            // no bean set, it is written as false.
            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // etName shows the bean's postal code. It is refreshed under 0x51, the same mask that
            // reads the value above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, editAddressPostalcode);
        }
        // Watchers are installed only on a full invalidate, not on every bean change. Each one
        // calls its inverse listener when its field's text changes, and that listener feeds the
        // bean.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, postalcodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, provinceListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRegion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSpecific, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, address2Listener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // etPhone shows the bean's province.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, editAddressProvince);
        }
        // 0x43 is bean, address1 and listeners. etRegion shows address1.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRegion, editAddressAddress1);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // etSpecific shows address2 and is refreshed under 0x45, the same mask that reads it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecific, editAddressAddress2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editAddress
        flag 1 (0x2L): editAddress.address1
        flag 2 (0x4L): editAddress.address2
        flag 3 (0x8L): editAddress.province
        flag 4 (0x10L): editAddress.postalcode
        flag 5 (0x20L): editAddress.country
        flag 6 (0x40L): text change listeners
        flag 7 (0x80L): address1 or postalcode empty
        flag 8 (0x100L): address1 and postalcode filled in
        flag 9 (0x200L): address1 empty
        flag 10 (0x400L): address1 filled in
     flag mapping end*/
}
