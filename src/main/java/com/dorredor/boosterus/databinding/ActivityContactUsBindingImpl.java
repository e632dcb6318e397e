/*
 * Binds the contact-us layout: three text rows show phone, email and website lines built from
 * string resources, and clicking a row dials, emails or opens the matching value. One observable
 * boolean, enabled, chooses between the *_eu_info and plain *_info resource for each value. That
 * choice applies both to the displayed text and to the click action. Setting enabled, or a change
 * inside it, sets dirty bits and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock and redraws only what they cover, while clicks come back through
 * ItemClickListener into onItemClick with the source id given at construction.
 */
package com.dorredor.boosterus.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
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

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;

public class ActivityContactUsBindingImpl extends ActivityContactUsBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: enabled changed, 0x2: full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root and the three tagged child views; no
        // id-only views are needed because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks; local field 0 is enabled,
        // registered in setEnabled.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the layout's binding marker from each view once it has been
        // located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 tie the phone, email and website rows to the matching cases in
        // onItemClick; changing one id means changing its case too.
        mCallback2 = new ItemClickListener(this, 1);
        mCallback3 = new ItemClickListener(this, 2);
        mCallback4 = new ItemClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Because
                // executeBindings tests 0x3 for the text, a full rebind still redraws every row
                // and also reattaches the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 110 is handled, as enabled; any other id leaves state alone and returns false. A
        // non-ObservableBoolean passed for 110 fails the cast with ClassCastException.
        if (110 == variableId) {
            setEnabled((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable ObservableBoolean Enabled) {
        // Registering under local field 0 subscribes to the observable, so its later set() calls
        // reach onFieldChange; passing null only drops the old subscription.
        updateRegistration(0, Enabled);
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        // Field id 0 is the whole-object notification that an ObservableBoolean sends when its
        // value changes; other ids are ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while the views are updating
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean enabled = this.enabled;
        Spanned websiteText = null;
        Spanned emailText = null;
        Spanned phoneText = null;
        int enabledInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null enabled leaves enabledInt at 0, so the rows show the plain *_info
                // strings.
                if (enabled != null) {
                    enabledInt = enabled.get() ? 1 : 0;
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(enabledInt != 0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
                else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }

            // Example: with enabled.get() true the website row uses support_website_eu_info; with
            // false, or with no enabled set, it uses support_website_info.
            String enabledWebsiteStr = mboundView3.getResources().getString(enabledInt != 0 ? R.string.support_website_eu_info : R.string.support_website_info);
            String enabledEmailStr = mboundView2.getResources().getString(enabledInt != 0 ? R.string.support_email_eu_info : R.string.support_email_info);
            String enabledPhoneStr = mboundView1.getResources().getString(enabledInt != 0 ? R.string.support_phone_eu_info : R.string.support_phone_info);
            // contact_info_model is formatted with the label first and the value second, and the
            // result is parsed as HTML, so markup in these resources is rendered rather than shown
            // literally.
            websiteText = Html.fromHtml(String.format(mboundView3.getResources().getString(R.string.contact_info_model),
                    mboundView3.getResources().getString(R.string.contact_info_website), enabledWebsiteStr));
            emailText = Html.fromHtml(String.format(mboundView2.getResources().getString(R.string.contact_info_model),
                    mboundView2.getResources().getString(R.string.ticket_contact_info_email), enabledEmailStr));
            phoneText = Html.fromHtml(String.format(mboundView1.getResources().getString(R.string.contact_info_model),
                    mboundView1.getResources().getString(R.string.ticket_contact_info_phone), enabledPhoneStr));
        }
        // The listeners are fixed objects made in the constructor, so they are only set on a full
        // rebind (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // These calls are skipped unless enabled changed or a full rebind is pending, so a
            // pass with no relevant bits leaves the text as it is.
            TextViewBindingAdapter.setText(this.mboundView1, phoneText);
            TextViewBindingAdapter.setText(this.mboundView2, emailText);
            TextViewBindingAdapter.setText(this.mboundView3, websiteText);
        }
    }

    @Override
    public final void onItemClick(int mSourceId , View callbackArg_0) {
        // The field is read at click time, so the action follows the current value of enabled, not
        // the value last drawn.
        ObservableBoolean enabled = this.enabled;
        Resources resources;
        int stringId;

        switch(mSourceId) {
            case 1: {
                // While enabled is null, a click does nothing, although the row still shows the
                // plain *_info text.
                if (enabled != null) {
                    resources = mboundView1.getResources();
                    stringId = enabled.get() ? R.string.support_phone_eu_info : R.string.support_phone_info;
                    AppUtils.dialPhone(getRoot().getContext(), resources.getString(stringId));
                }
                break;
            }
            case 2: {
                if (enabled != null) {
                    resources = mboundView2.getResources();
                    stringId = enabled.get() ? R.string.support_email_eu_info : R.string.support_email_info;
                    AppUtils.sendEmail(getRoot().getContext(), resources.getString(stringId));
                }
                break;
            }
            case 3: {
                if (enabled != null) {
                    resources = mboundView3.getResources();
                    stringId = enabled.get() ? R.string.support_website_eu_info : R.string.support_website_info;
                    AppUtils.openUrl(getRoot().getContext(), resources.getString(stringId));
                }
                break;
            }
        }
    }
}
