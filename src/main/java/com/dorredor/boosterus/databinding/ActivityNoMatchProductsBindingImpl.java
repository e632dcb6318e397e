/*
 * Binds the no-match layout's action button to the user's login state: a full rebind labels it
 * with a customer-service string or a login string, and a click opens a customer-service group
 * chat or the login screen. Each path queries UserSessionHelper.isLoggedIn with the root view's
 * context at the moment it runs. The activity variable is stored for getActivity, but
 * executeBindings does not read it.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravira.im.IMChatType;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.customersevice.CustomerServiceChatActivity;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.session.UserSessionHelper;
import com.dorredor.boosterus.util.AppUtils;

public class ActivityNoMatchProductsBindingImpl extends ActivityNoMatchProductsBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are found by id; slot 0, the root, and slot 1, the action button, are
        // found by their layout tags, giving mapBindings four slots.
        sViewsWithIds.put(R.id.image_no_data, 2);
        sViewsWithIds.put(R.id.tv_noti_msg, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built once in the constructor, forwarding clicks to onItemClick with source id 1; reattached
     * to the button on each full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityNoMatchProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNoMatchProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later bind() on that view returns it.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before setting the label and listener.
                mDirtyFlags = 0x2L;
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
        // 174 is the activity variable's id; other ids return false.
        if (174 == variableId) {
            setActivity((com.dorredor.boosterus.activity.common.RecommendProductsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.dorredor.boosterus.activity.common.RecommendProductsActivity Activity) {
        // Only stores the reference: no dirty flag is set and no rebind is requested.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if (UserSessionHelper.isLoggedIn(getRoot().getContext())) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: a logged-in user sees R.string.consult_customer_service and anyone else
            // sees R.string.login, resolved through the button's own resources.
            int textId = UserSessionHelper.isLoggedIn(getRoot().getContext())
                    ? R.string.consult_customer_service : R.string.login;
            TextViewBindingAdapter.setText(this.actionButton, this.actionButton.getResources().getString(textId));
            this.actionButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        UserSessionHelper.isLoggedIn(getRoot().getContext());
        // Login state is read at click time rather than taken from the label, so someone who
        // logged in after the last rebind goes straight to the chat.
        if (UserSessionHelper.isLoggedIn(getRoot().getContext())) {
            CustomerServiceChatActivity.startForType(getRoot().getContext(), IMChatType.IM_CHAT_GROUP_NEW);
        } else {
            AppUtils.openLoginScreen(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
        flag 2 (0x4L): logged out
        flag 3 (0x8L): logged in
    flag mapping end*/
}
