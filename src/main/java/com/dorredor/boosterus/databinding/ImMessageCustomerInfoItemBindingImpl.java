/*
 * Fills the im_message_customer_info_item views from three inputs: a customer info object, a
 * message and an expansion flag. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. The message and the flag are also registered as observed fields, so their own
 * change notifications set the same bits through onFieldChange. executeBindings later snapshots
 * and clears the bits, then recomputes and applies only the view properties whose inputs are
 * marked. All flag updates take a lock on this object.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.IMBaseMessage;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CustomerBaseDeviceInfo;
import com.dorredor.boosterus.bean.CustomerBaseInfo;
import com.dorredor.boosterus.util.DateUtil;

import java.util.List;

public class ImMessageCustomerInfoItemBindingImpl extends ImMessageCustomerInfoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the contact-info view is located by id, landing in slot 7; the constructor reads
        // the other slots as the root and the tagged views.
        sViewsWithIds.put(R.id.tv_contact_info, 7);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView accountText;
    @NonNull
    private final TextView deviceInfoText;
    @NonNull
    private final View orderDivider;

    public ImMessageCustomerInfoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven views the constructor reads, indices 0 through
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImMessageCustomerInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: index 0 for the message and index 1 for the expansion flag,
        // matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Each view's tag is cleared once it has been mapped, and setRootTag then stores this
        // binding on the root view.
        this.containerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.accountText = (TextView) bindings[2];
        this.accountText.setTag(null);
        this.deviceInfoText = (TextView) bindings[3];
        this.deviceInfoText.setTag(null);
        this.orderDivider = (View) bindings[5];
        this.orderDivider.setTag(null);
        this.contactView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It intersects each of the masks 0xc, 0x9 and 0xa
                // tested in executeBindings, so every view property is recomputed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; an unknown
        // id stores nothing and returns false.
        if (41 == variableId) {
            setCustomerInfo((CustomerBaseInfo) variable);
        }
        else if (148 == variableId) {
            setMessage((IMBaseMessage) variable);
        }
        else if (124 == variableId) {
            setExpanded((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomerInfo(@Nullable CustomerBaseInfo CustomerInfo) {
        this.mCustomerInfo = CustomerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable ObservableBoolean Expanded) {
        // Registering at index 1 replaces any earlier flag object, so notifications from the old
        // one no longer reach onFieldChange.
        updateRegistration(1, Expanded);
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable IMBaseMessage Message) {
        updateRegistration(0, Message);
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a notification by registration index; any other index leaves nothing dirty and
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((IMBaseMessage) object, fieldId);
            case 1 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessage(IMBaseMessage Message, int fieldId) {
        // Only fieldId 0, the data binding id for all properties, marks the message dirty; a
        // notification naming a single property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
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
        // The flags are copied and cleared under the lock. A setter running during the rest of
        // this method therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomerBaseInfo customerInfo = mCustomerInfo;
        IMBaseMessage message = mMessage;
        ObservableBoolean expanded = mExpanded;
        String formattedCreateTime = null;
        String accountString = null;
        List<CustomerBaseDeviceInfo> customerInfoDeviceInfoList = null;
        boolean customerInfoDeviceInfoListNull = false;
        int orderIdVisibility = 0;
        int expandedVisibility = 0;
        int deviceInfoListVisibility = 0;

        // dirty bits: 0x1 message, 0x2 expanded, 0x4 customerInfo, 0x8 full rebind
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for customer info (0x4) or a full rebind (0x8). For example, after only
            // setCustomerInfo, dirtyFlags is 0x4, so 0x4 & 0xc is nonzero while 0x4 & 0x9 and 0x4
            // & 0xa are zero. Only the account, list and order-id views are touched.
            String customerInfoAccount = null;
            String customerInfoDeviceOrderId = null;
            if (customerInfo != null) {
                customerInfoAccount = customerInfo.getAccount();
                customerInfoDeviceInfoList = customerInfo.getDeviceInfoList();
                customerInfoDeviceOrderId = customerInfo.getDeviceOrderId();
            }
            // With null customer info the concatenation still runs, so the text becomes the
            // account label followed by ":null".
            accountString = accountText.getResources().getString(R.string.account) + ":" + customerInfoAccount;
            customerInfoDeviceInfoListNull = customerInfoDeviceInfoList == null;
            // TextUtils.isEmpty counts null and zero-length alike, so a missing order id also
            // hides the divider and contact view.
            boolean customerInfoDeviceOrderIdIsEmpty = TextUtils.isEmpty(customerInfoDeviceOrderId);
            if ((dirtyFlags & 0xcL) != 0) {
                if (customerInfoDeviceInfoListNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= customerInfoDeviceOrderIdIsEmpty ? 0x80L : 0x40L;
            }
            orderIdVisibility = customerInfoDeviceOrderIdIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null message leaves the time null, and that null is passed on to
            // DateUtil.formatIsoDateTimeLocalized.
            if (message != null) {
                formattedCreateTime = message.getCreateTime();
            }
            formattedCreateTime = DateUtil.formatIsoDateTimeLocalized(formattedCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null flag object counts as collapsed, so the time text is hidden.
            boolean expandedGet = false;
            if (expanded != null) {
                expandedGet = expanded.get();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= expandedGet ? 0x800L : 0x400L;
            }
            expandedVisibility = expandedGet ? View.VISIBLE : View.GONE;
        }
        // the list is only read when it was found non-null above
        boolean customerInfoDeviceInfoListIsEmpty = (dirtyFlags & 0x100L) != 0 && customerInfoDeviceInfoList != null ? customerInfoDeviceInfoList.isEmpty() : false;
        if ((dirtyFlags & 0xcL) != 0) {
            // A null list is treated like an empty one, so both the container and the device-info
            // text are hidden.
            if (customerInfoDeviceInfoListNull) {
                customerInfoDeviceInfoListIsEmpty = true;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= customerInfoDeviceInfoListIsEmpty ? 0x20L : 0x10L;
            }
            deviceInfoListVisibility = customerInfoDeviceInfoListIsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // containerLayout and deviceInfoText always share one visibility value, as do
            // orderDivider and contactView.
            this.containerLayout.setVisibility(deviceInfoListVisibility);
            TextViewBindingAdapter.setText(this.accountText, accountString);
            this.deviceInfoText.setVisibility(deviceInfoListVisibility);
            this.orderDivider.setVisibility(orderIdVisibility);
            this.contactView.setVisibility(orderIdVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Text and visibility of timeText are applied under different masks, so a message
            // change updates the text without re-reading the expansion flag.
            TextViewBindingAdapter.setText(this.timeText, formattedCreateTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.timeText.setVisibility(expandedVisibility);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
