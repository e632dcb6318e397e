/*
 * Binds one device-info chat message row: the message's formatted creation time, a device's cover
 * image, location, product or model, and name, plus an expanded flag that shows or hides the time
 * view. Setters and change callbacks from the three observed objects set bits in one shared dirty
 * mask under a lock and then request a rebind. executeBindings later snapshots and clears that
 * mask and updates only the views whose bits are set. Bit 0x10 marks a full refresh and is part of
 * every mask tested, so invalidateAll rewrites every bound view.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;

public class ImMessageDeviceInfoBindingImpl extends ImMessageDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots in the bindings array;
        // slots 0 to 5 are filled from layout tags instead, so the two ranges must not overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_device_info, 6);
        sViewsWithIds.put(R.id.iv_device_state, 7);
        sViewsWithIds.put(R.id.tv_connect_type, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_sent_device, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ImMessageDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 covers slots 0 to 11, the highest being tv_sent_device at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ImMessageDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed objects, matching registration ids 0 (message), 1
        // (deviceInfo) and 2 (expanded) used by the setters and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings read to place these views in their slots.
        this.leftIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Schedules the first bind so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone passes the 0x11, 0x1a and 0x14 tests in
                // executeBindings, so all three groups of views are rewritten.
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
        // Unknown ids fall through to false so the caller can tell the variable does not belong to
        // this layout; an object of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        // 148: message, 61: deviceInfo, 124: expanded
        if (148 == variableId) {
            setMessage((com.dravira.im.IMBaseMessage) variable);
        }
        else if (61 == variableId) {
            setDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) variable);
        }
        else if (124 == variableId) {
            setExpanded((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
        // Registering under id 0 moves change tracking to the new message, so later onFieldChange
        // calls with localFieldId 0 refer to this object.
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }
    @Override
    public void setDeviceInfo(@Nullable com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo) {
        // Bit 0x2 lies in the 0x12 and 0x1a masks, so a new device rewrites the cover image and
        // the title, time and status texts.
        updateRegistration(1, DeviceInfo);
        this.mDeviceInfo = DeviceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable androidx.databinding.ObservableBoolean Expanded) {
        // Bit 0x4 lies only in the 0x14 mask, so a new flag object changes just the visibility of
        // the time view.
        updateRegistration(2, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; an unmatched id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((com.dravira.im.IMBaseMessage) object, fieldId);
            case 1 :
                return onChangeDeviceInfo((com.dorredor.boosterus.bean.DeviceInfoBean) object, fieldId);
            case 2 :
                return onChangeExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(com.dravira.im.IMBaseMessage Message, int fieldId) {
        // fieldId 0 means the whole object reported a change, so it is treated like a fresh
        // setMessage; other property changes of the message are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceInfo(com.dorredor.boosterus.bean.DeviceInfoBean DeviceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // deviceInfo.name
        else if (fieldId == 153) {
            synchronized(this) {
                    // Only the name has its own bit: 0x8 passes the 0x1a test but not 0x12, so
                    // executeBindings rewrites statusText and skips the image, title and time
                    // updates.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(androidx.databinding.ObservableBoolean Expanded, int fieldId) {
        // Only a whole-object change of the flag is tracked; it sets the same bit as setExpanded.
        if (fieldId == 0) {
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
        // Copying and clearing the mask under the lock lets changes arriving during this pass set
        // new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravira.im.IMBaseMessage message = mMessage;
        java.lang.String messageCreateTime = null;
        java.lang.String model = null;
        java.lang.String deviceInfoState = null;
        androidx.databinding.ObservableBoolean expanded = mExpanded;
        com.dorredor.boosterus.bean.DeviceInfoBean deviceInfo = mDeviceInfo;
        int expandedViewVISIBLEViewGONE = 0;
        java.lang.String fileDownloadUrlDeviceInfoCoverId = null;
        java.lang.String deviceInfoLocation = null;
        java.lang.String deviceInfoProduct = null;
        boolean expandedGet = false;
        java.lang.String devicePro = null;
        boolean devicePro3 = false;

        // Message change or full refresh: recompute the time text; with no message, null is passed
        // to the formatter.
        if ((dirtyFlags & 0x11L) != 0) {



                if (message != null) {
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                }


                // read com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(message.createTime)
                messageCreateTime = com.dorredor.boosterus.util.DateUtil.formatIsoDateTimeLocalized(messageCreateTime);
        }
        // 0x1a combines a new device (0x2), a name change (0x8) and full refresh (0x10); the inner
        // 0x12 test narrows this to the cases that replace the device.
        if ((dirtyFlags & 0x1aL) != 0) {



                if ((dirtyFlags & 0x12L) != 0) {
                        if (deviceInfo != null) {
                            // read deviceInfo.coverId
                            fileDownloadUrlDeviceInfoCoverId = deviceInfo.getCoverId();
                            // read deviceInfo.location
                            deviceInfoLocation = deviceInfo.getLocation();
                            // read deviceInfo.product
                            deviceInfoProduct = deviceInfo.getProduct();
                        }


                        // read HttpApi.getFileDownloadUrl() + deviceInfo.coverId
                        fileDownloadUrlDeviceInfoCoverId = com.dorredor.boosterus.http1.HttpApi.getFileDownloadUrl() + fileDownloadUrlDeviceInfoCoverId;


                        // read deviceInfo.product == null
                        devicePro3 = (deviceInfoProduct) == (null);
                    // Records which side of the product-or-model choice is taken, so model is read
                    // below only when it will be shown.
                    if((dirtyFlags & 0x12L) != 0) {
                        if(devicePro3) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
                // Example: a device with product null and a model set gives devicePro3 true, adds
                // bit 0x40, reads model here, and timeText then shows the model.
                if ((dirtyFlags & 0x40L) != 0) {

                        if (deviceInfo != null) {
                            // read deviceInfo.model
                            model = deviceInfo.getModel();
                        }
                }
                // The cover URL is the download base from HttpApi followed by the cover id, handed
                // to MePresenter.loadImage for leftIcon.
                if ((dirtyFlags & 0x12L) != 0) {

                        // read com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(leftIcon, fileDownloadUrlDeviceInfoCoverId)
                        com.dorredor.boosterus.activity.common.presenter.MePresenter.loadImage(this.leftIcon, fileDownloadUrlDeviceInfoCoverId);
                        // read deviceInfo.product == null ? deviceInfo.model : deviceInfo.product
                        devicePro = ((devicePro3) ? (model) : (deviceInfoProduct));
                        // read androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, deviceInfoLocation)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, deviceInfoLocation);
                        // read androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, devicePro)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, devicePro);
                }

                // Read whenever any 0x1a bit is set. With no deviceInfo, statusText is set to null.
                if (deviceInfo != null) {
                    // read deviceInfo.name
                    deviceInfoState = deviceInfo.getName();
                }
        }
        // Flag change or full refresh: read the flag, treating a missing ObservableBoolean as
        // false.
        if ((dirtyFlags & 0x14L) != 0) {



                if (expanded != null) {
                    // read expanded.get()
                    expandedGet = expanded.get();
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(expandedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !expanded.get() ? 8 : 0
                    expandedViewVISIBLEViewGONE = ((expandedGet) ? (0) : (8));
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Views are written only after all values are computed, each group guarded by the same
            // mask that produced its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageCreateTime);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Visibility is 0 (View.VISIBLE) when expanded is true and 8 (View.GONE) when it is
            // false or the flag object is null.
            this.mboundView1.setVisibility(expandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // statusText shows the device name, or null when there is no device.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, deviceInfoState);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): deviceInfo
        flag 2 (0x4L): expanded
        flag 3 (0x8L): deviceInfo.name
        flag 4 (0x10L): null
        flag 5 (0x20L): deviceInfo.product != null
        flag 6 (0x40L): deviceInfo.product == null
        flag 7 (0x80L): !expanded.get()
        flag 8 (0x100L): expanded.get()
    flag mapping end*/
}
