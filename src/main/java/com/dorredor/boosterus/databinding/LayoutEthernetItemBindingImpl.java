/*
 * Keeps the ethernet item views and two observable beans in step in both directions. Replacing
 * ipInfo or deviceNet, or a property change either bean reports, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes the bits under the lock and updates only the
 * views they cover. In the other direction, text watchers and checked listeners attached during a
 * full bind push user edits back into ipInfo or deviceNet, and drop them while that bean is null.
 * The bit-to-property map is the comment after mDirtyFlags, and every mask in executeBindings
 * includes the 0x10000 all-bindings bit.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LayoutEthernetItemBindingImpl extends LayoutEthernetItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; sViewsWithIds gives slots 16 to 21 to views found only by
        // id, after staticIpLayout in slot 0, the twelve editors in slots 1 to 12, divider in 13
        // and the two radio buttons in 14 and 15.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rl_ethernet, 16);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_ethernet, 17);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_ip, 18);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_sm, 19);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.ll_dg, 20);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rg_ethernet, 21);
    }
    // listeners
    private InverseBindingListener gateway4EditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when gateway4Edit's text changes: it reads the current text and stores it through
        // setEtherGateway4. The ipInfo field is copied into a local once, so the null check and
        // the call see the same object; with no ipInfo bound, the typed text is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherGateway4
            //         is ipInfo.setEtherGateway4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gateway4Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                // If the bean's setter reports etherGateway4 (field 77), onChangeIpInfo sets bit
                // 0x2000, and the next pass hands the same text back to gateway4Edit.
                ipInfo.setEtherGateway4(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for gateway1Edit through setEtherGateway1; its forward direction uses bit 0x400
     * and field 74.
     */
    private InverseBindingListener gateway1EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherGateway1
            //         is ipInfo.setEtherGateway1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gateway1Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherGateway1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * gateway3Edit feeds setEtherGateway3; the forward direction uses bit 0x1000 and field 76.
     */
    private InverseBindingListener gateway3EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherGateway3
            //         is ipInfo.setEtherGateway3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gateway3Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherGateway3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * gateway2Edit feeds setEtherGateway2; the forward direction uses bit 0x800 and field 75.
     */
    private InverseBindingListener gateway2EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherGateway2
            //         is ipInfo.setEtherGateway2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gateway2Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherGateway2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * ip4Edit feeds setEtherIp4; the forward direction uses bit 0x20 and field 81.
     */
    private InverseBindingListener ip4EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherIp4
            //         is ipInfo.setEtherIp4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ip4Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherIp4(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * ip1Edit feeds setEtherIp1; the forward direction uses bit 0x4 and field 78.
     */
    private InverseBindingListener ip1EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherIp1
            //         is ipInfo.setEtherIp1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ip1Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherIp1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * ip3Edit feeds setEtherIp3; the forward direction uses bit 0x10 and field 80.
     */
    private InverseBindingListener ip3EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherIp3
            //         is ipInfo.setEtherIp3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ip3Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherIp3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * ip2Edit feeds setEtherIp2; the forward direction uses bit 0x8 and field 79.
     */
    private InverseBindingListener ip2EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.etherIp2
            //         is ipInfo.setEtherIp2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ip2Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEtherIp2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mask4Edit feeds setEterMask4; the forward direction uses bit 0x200 and field 72.
     */
    private InverseBindingListener mask4EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.eterMask4
            //         is ipInfo.setEterMask4((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mask4Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEterMask4(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mask1Edit feeds setEterMask1; the forward direction uses bit 0x40 and field 69.
     */
    private InverseBindingListener mask1EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.eterMask1
            //         is ipInfo.setEterMask1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mask1Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEterMask1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mask3Edit feeds setEterMask3; the forward direction uses bit 0x100 and field 71.
     */
    private InverseBindingListener mask3EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.eterMask3
            //         is ipInfo.setEterMask3((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mask3Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEterMask3(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * mask2Edit feeds setEterMask2; the forward direction uses bit 0x80 and field 70.
     */
    private InverseBindingListener mask2EditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ipInfo.eterMask2
            //         is ipInfo.setEterMask2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mask2Edit);
            // ipInfo != null
            boolean ipInfoJavaLangObjectNull = false;
            // ipInfo
            com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = LayoutEthernetItemBindingImpl.this.ipInfo;



            ipInfoJavaLangObjectNull = (ipInfo) != (null);
            if (ipInfoJavaLangObjectNull) {


                ipInfo.setEterMask2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Copies autoRadioButton's checked state straight into deviceNet.etherAuto, so checking it
     * stores true; nothing is written while deviceNet is null.
     */
    private InverseBindingListener autoRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNet.etherAuto
            //         is deviceNet.setEtherAuto((boolean) callbackArg_0)
            boolean callbackArg_0 = autoRadioButton.isChecked();
            // deviceNet.etherAuto
            boolean deviceNetEtherAuto = false;
            // deviceNet != null
            boolean deviceNetEtherAutoJavaLangObjectNull = false;
            // deviceNet
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = LayoutEthernetItemBindingImpl.this.deviceNet;



            deviceNetEtherAutoJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetEtherAutoJavaLangObjectNull) {




                deviceNetEtherAuto = callbackArg_0;
                deviceNet.setEtherAuto(deviceNetEtherAuto);
            }
        }
    };
    /**
     * Writes the negation of manualRadioButton's checked state, so both buttons drive the one
     * etherAuto flag. When the group switches, both listeners may fire, and their writes agree:
     * manual checked gives false, and auto unchecked also gives false.
     */
    private InverseBindingListener manualRadioButtonandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of deviceNet.etherAuto
            //         is deviceNet.setEtherAuto((boolean) callbackArg_0)
            boolean callbackArg_0 = !manualRadioButton.isChecked();
            // deviceNet.etherAuto
            boolean deviceNetEtherAuto = false;
            // deviceNet != null
            boolean deviceNetJavaLangObjectNull = false;
            // deviceNet
            com.dorredor.boosterus.bean.DeviceNetBean deviceNet = LayoutEthernetItemBindingImpl.this.deviceNet;



            deviceNetJavaLangObjectNull = (deviceNet) != (null);
            if (deviceNetJavaLangObjectNull) {




                deviceNetEtherAuto = callbackArg_0;
                deviceNet.setEtherAuto(deviceNetEtherAuto);
            }
        }
    };

    /**
     * mapBindings walks root and fills a 22-slot array with the views it finds, including those
     * listed in sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public LayoutEthernetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutEthernetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches registration slot 0 used by setIpInfo and slot 1 used
        // by setDeviceNet. Arguments follow the superclass parameter order, not the array index;
        // for example gateway4Edit comes from slot 12 while ip1Edit comes from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[12]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[9]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[11]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[10]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[4]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[1]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[3]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[2]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[8]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[5]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[7]
            , (com.dorredor.boosterus.widget.IpEditText) bindings[6]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RelativeLayout) bindings[16]
            );
        // Overwrites the view tags after mapping: the twelve editors get fixed string tags, and
        // staticIpLayout, divider and both radio buttons are cleared to null.
        this.staticIpLayout.setTag(null);
        this.gateway4Edit.setTag("11");
        this.gateway1Edit.setTag("8");
        this.gateway3Edit.setTag("10");
        this.gateway2Edit.setTag("9");
        this.ip4Edit.setTag("3");
        this.ip1Edit.setTag("0");
        this.ip3Edit.setTag("2");
        this.ip2Edit.setTag("1");
        this.mask4Edit.setTag("7");
        this.mask1Edit.setTag("4");
        this.mask3Edit.setTag("6");
        this.mask2Edit.setTag("5");
        this.divider.setTag(null);
        this.autoRadioButton.setTag(null);
        this.manualRadioButton.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full pass, the only kind of pass that attaches the watchers and listeners.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x10000 alone instead of OR-ing it in; since every mask in
     * executeBindings includes that bit, the next pass rereads every property and reattaches every
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True from the moment a setter or property change sets a bit until executeBindings clears
     * mDirtyFlags; the read is locked so it sees the writes made by setters and change callbacks.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 157 goes to setIpInfo and 62 to setDeviceNet, the same ids those
     * setters pass to notifyPropertyChanged. Any other id returns false and changes nothing; a
     * value of the wrong type for a matching id makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setIpInfo((com.dorredor.boosterus.bean.NetWorkIpInfoBean) variable);
        }
        else if (62 == variableId) {
            setDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIpInfo(@Nullable com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo) {
        // updateRegistration moves slot 0's change callback from the previous ipInfo to the new
        // one, so a replaced bean's changes stop reaching onFieldChange. Bit 0x1 is part of every
        // ipInfo text mask, so all twelve editors are refreshed on the next pass.
        updateRegistration(0, ipInfo);
        this.ipInfo = ipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    @Override
    public void setDeviceNet(@Nullable com.dorredor.boosterus.bean.DeviceNetBean deviceNet) {
        // Slot 1 holds deviceNet's registration; bit 0x2 is part of both the mode and the
        // etherAuto masks, so replacing the bean refreshes visibility, enabled state and both
        // radio buttons together.
        updateRegistration(1, deviceNet);
        this.deviceNet = deviceNet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered bean reports a change; localFieldId is the slot
     * given to updateRegistration. Returning true asks for a rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIpInfo((com.dorredor.boosterus.bean.NetWorkIpInfoBean) object, fieldId);
            case 1 :
                return onChangeDeviceNet((com.dorredor.boosterus.bean.DeviceNetBean) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each ipInfo property id its own bit so one change touches one editor; field id 0 marks
     * the whole bean and reuses bit 0x1. Example: fieldId 80 sets 0x10, and of the masks in
     * executeBindings only the etherIp3 one, 0x10011, matches, so ip3Edit alone gets new text. Ids
     * not listed return false and cause no rebind.
     */
    private boolean onChangeIpInfo(com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 78) { // etherIp1
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 79) { // etherIp2
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 80) { // etherIp3
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 81) { // etherIp4
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 69) { // eterMask1
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 70) { // eterMask2
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 71) { // eterMask3
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 72) { // eterMask4
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 74) { // etherGateway1
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 75) { // etherGateway2
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 76) { // etherGateway3
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 77) { // etherGateway4
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mode (151) sets 0x4000, which only the staticIpLayout visibility uses; etherAuto (73) sets
     * 0x8000, which drives the editors, the divider and both radio buttons. A whole-bean change
     * (id 0) sets 0x2 and refreshes both.
     */
    private boolean onChangeDeviceNet(com.dorredor.boosterus.bean.DeviceNetBean deviceNet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 151) { // mode
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 73) { // etherAuto
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ipInfoEtherGateway4 = null;
        boolean deviceNetEtherAuto = false;
        java.lang.String ipInfoEtherGateway1 = null;
        java.lang.String ipInfoEtherGateway3 = null;
        java.lang.String ipInfoEterMask4 = null;
        com.dorredor.boosterus.bean.DeviceNetBean deviceNet = this.deviceNet;
        boolean deviceNetModeEquals2 = false;
        java.lang.String ipInfoEtherIp1 = null;
        java.lang.String ipInfoEtherIp3 = null;
        java.lang.String ipInfoEterMask3 = null;

        // Both beans are read once from their fields, so a setter called meanwhile cannot swap
        // them partway through. A null bean leaves every derived local at its default: null text,
        // mode 0 and etherAuto false.
        com.dorredor.boosterus.bean.NetWorkIpInfoBean ipInfo = this.ipInfo;
        int deviceNetMode = 0;
        int staticIpLayoutVisibility = 0;
        java.lang.String ipInfoEterMask1 = null;
        java.lang.String ipInfoEtherGateway2 = null;
        java.lang.String ipInfoEterMask2 = null;
        int dividerVisibility = 0;
        java.lang.String ipInfoEtherIp2 = null;
        boolean autoChecked = false;
        boolean notDeviceNetEtherAuto = false;
        java.lang.String ipInfoEtherIp4 = null;

        // 0x13ffd combines bit 0x1, every ipInfo property bit from 0x4 to 0x2000 and the
        // all-bindings bit, so a change to deviceNet alone skips this block. Each getter below
        // runs only when its own bit, 0x1 or 0x10000 is set.
        if ((dirtyFlags & 0x13ffdL) != 0) {


            if ((dirtyFlags & 0x12001L) != 0 && ipInfo != null) {
                // read ipInfo.etherGateway4
                ipInfoEtherGateway4 = ipInfo.getEtherGateway4();
            }
            if ((dirtyFlags & 0x10401L) != 0 && ipInfo != null) {
                // read ipInfo.etherGateway1
                ipInfoEtherGateway1 = ipInfo.getEtherGateway1();
            }
            if ((dirtyFlags & 0x11001L) != 0 && ipInfo != null) {
                // read ipInfo.etherGateway3
                ipInfoEtherGateway3 = ipInfo.getEtherGateway3();
            }
            if ((dirtyFlags & 0x10201L) != 0 && ipInfo != null) {
                // read ipInfo.eterMask4
                ipInfoEterMask4 = ipInfo.getEterMask4();
            }
            if ((dirtyFlags & 0x10005L) != 0 && ipInfo != null) {
                // read ipInfo.etherIp1
                ipInfoEtherIp1 = ipInfo.getEtherIp1();
            }
            if ((dirtyFlags & 0x10011L) != 0 && ipInfo != null) {
                // read ipInfo.etherIp3
                ipInfoEtherIp3 = ipInfo.getEtherIp3();
            }
            if ((dirtyFlags & 0x10101L) != 0 && ipInfo != null) {
                // read ipInfo.eterMask3
                ipInfoEterMask3 = ipInfo.getEterMask3();
            }
            if ((dirtyFlags & 0x10041L) != 0 && ipInfo != null) {
                // read ipInfo.eterMask1
                ipInfoEterMask1 = ipInfo.getEterMask1();
            }
            if ((dirtyFlags & 0x10801L) != 0 && ipInfo != null) {
                // read ipInfo.etherGateway2
                ipInfoEtherGateway2 = ipInfo.getEtherGateway2();
            }
            if ((dirtyFlags & 0x10081L) != 0 && ipInfo != null) {
                // read ipInfo.eterMask2
                ipInfoEterMask2 = ipInfo.getEterMask2();
            }
            if ((dirtyFlags & 0x10009L) != 0 && ipInfo != null) {
                // read ipInfo.etherIp2
                ipInfoEtherIp2 = ipInfo.getEtherIp2();
            }
            if ((dirtyFlags & 0x10021L) != 0 && ipInfo != null) {
                // read ipInfo.etherIp4
                ipInfoEtherIp4 = ipInfo.getEtherIp4();
            }
        }
        // 0x1c002 combines deviceNet (0x2), mode (0x4000), etherAuto (0x8000) and the all-bindings
        // bit.
        if ((dirtyFlags & 0x1c002L) != 0) {


            // With etherAuto true, every editor is disabled, the divider is VISIBLE and
            // autoRadioButton is checked. With false, the editors are enabled, the divider is
            // INVISIBLE so it still keeps its space, and manualRadioButton is checked.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (deviceNet != null) {
                        // read deviceNet.etherAuto
                        deviceNetEtherAuto = deviceNet.isEtherAuto();
                    }
                if((dirtyFlags & 0x18002L) != 0) {
                    if(deviceNetEtherAuto) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read deviceNet.etherAuto ? View.VISIBLE : View.INVISIBLE
                    dividerVisibility = ((deviceNetEtherAuto) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !deviceNet.etherAuto
                    notDeviceNetEtherAuto = !deviceNetEtherAuto;
                    // read deviceNet.etherAuto
                    autoChecked = deviceNetEtherAuto;
            }
            // staticIpLayout is shown only for mode 2 and set to GONE for any other value,
            // including the default 0 when deviceNet is null. Example: mode 1 makes
            // deviceNetModeEquals2 false, giving GONE.
            if ((dirtyFlags & 0x14002L) != 0) {

                    if (deviceNet != null) {
                        // read deviceNet.mode
                        deviceNetMode = deviceNet.getMode();
                    }


                    // read (deviceNet.mode) == (2)
                    deviceNetModeEquals2 = (deviceNetMode) == (2);
                if((dirtyFlags & 0x14002L) != 0) {
                    if(deviceNetModeEquals2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read (deviceNet.mode) == (2) ? View.VISIBLE : View.GONE
                    staticIpLayoutVisibility = deviceNetModeEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Visibility is applied under the same mask that computed it, so the local's default 0,
        // which equals View.VISIBLE, is never written from a mode that was not read.
        if ((dirtyFlags & 0x14002L) != 0) {

            this.staticIpLayout.setVisibility(staticIpLayoutVisibility);
        }
        // One flag drives setEnabled on all twelve editors and the manual button's checked state,
        // keeping them in lockstep; CompoundButtonBindingAdapter.setChecked leaves a button alone
        // when it already has that state, so the checked listeners do not echo.
        if ((dirtyFlags & 0x18002L) != 0) {

            this.gateway4Edit.setEnabled(notDeviceNetEtherAuto);
            this.gateway1Edit.setEnabled(notDeviceNetEtherAuto);
            this.gateway3Edit.setEnabled(notDeviceNetEtherAuto);
            this.gateway2Edit.setEnabled(notDeviceNetEtherAuto);
            this.ip4Edit.setEnabled(notDeviceNetEtherAuto);
            this.ip1Edit.setEnabled(notDeviceNetEtherAuto);
            this.ip3Edit.setEnabled(notDeviceNetEtherAuto);
            this.ip2Edit.setEnabled(notDeviceNetEtherAuto);
            this.mask4Edit.setEnabled(notDeviceNetEtherAuto);
            this.mask1Edit.setEnabled(notDeviceNetEtherAuto);
            this.mask3Edit.setEnabled(notDeviceNetEtherAuto);
            this.mask2Edit.setEnabled(notDeviceNetEtherAuto);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRadioButton, autoChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualRadioButton, notDeviceNetEtherAuto);
        }
        // When ipInfo is null the local is still null, and null is what reaches setText.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway4Edit, ipInfoEtherGateway4);
        }
        // Watchers and checked listeners are attached only on a full pass (bit 0x10000), so
        // invalidateAll, not a setter, installs them. Each watcher calls its inverse listener when
        // its editor's text changes.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway4Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gateway4EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway1Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gateway1EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway3Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gateway3EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gateway2Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gateway2EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ip4Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ip4EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ip1Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ip1EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ip3Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ip3EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ip2Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ip2EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask4Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mask4EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask1Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mask1EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask3Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mask3EditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mask2Edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mask2EditandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoRadioButtonandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.manualRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, manualRadioButtonandroidCheckedAttrChanged);
        }
        // The remaining editors use the same per-field masks as their getters above, for example
        // 0x10401 for gateway1.
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway1Edit, ipInfoEtherGateway1);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway3Edit, ipInfoEtherGateway3);
        }
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gateway2Edit, ipInfoEtherGateway2);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip4Edit, ipInfoEtherIp4);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip1Edit, ipInfoEtherIp1);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip3Edit, ipInfoEtherIp3);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ip2Edit, ipInfoEtherIp2);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask4Edit, ipInfoEterMask4);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask1Edit, ipInfoEterMask1);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask3Edit, ipInfoEterMask3);
        }
        // mask2Edit's mask 0x10081 matches bit 0x80 from eterMask2 (field 70), 0x1 for a new
        // ipInfo, or 0x10000 for a full pass.
        if ((dirtyFlags & 0x10081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mask2Edit, ipInfoEterMask2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: ipInfo
        0x2L: deviceNet
        0x4L: ipInfo.etherIp1
        0x8L: ipInfo.etherIp2
        0x10L: ipInfo.etherIp3
        0x20L: ipInfo.etherIp4
        0x40L: ipInfo.eterMask1
        0x80L: ipInfo.eterMask2
        0x100L: ipInfo.eterMask3
        0x200L: ipInfo.eterMask4
        0x400L: ipInfo.etherGateway1
        0x800L: ipInfo.etherGateway2
        0x1000L: ipInfo.etherGateway3
        0x2000L: ipInfo.etherGateway4
        0x4000L: deviceNet.mode
        0x8000L: deviceNet.etherAuto
        0x10000L: all bindings
        0x20000L / 0x40000L: (deviceNet.mode) == (2) false / true
        0x80000L / 0x100000L: deviceNet.etherAuto false / true
    flag mapping end*/
}
