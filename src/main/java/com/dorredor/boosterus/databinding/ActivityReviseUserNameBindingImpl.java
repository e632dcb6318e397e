/*
 * Binds the user-name editing screen. nameInput shows and edits the model's data1, and clearButton
 * empties it. submitButton is enabled only when data1 is non-empty and differs from the user's
 * current name. Setters and observed changes on model and user set bits in mDirtyFlags and request
 * a rebind; executeBindings refreshes only the views those bits select. nameTextWatcher writes
 * typed text back into data1. A submit click is forwarded through ChangeUserNameClickListener to
 * the activity's changeUserName.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.ReviseUserNameActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ActivityReviseUserNameBindingImpl extends ActivityReviseUserNameBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies nameInput's text into model data1 after each edit; with a null model the typed text
     * is not stored.
     */
    private androidx.databinding.InverseBindingListener nameTextWatcher =new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Inverse of model.getData1()
            //         is model.setData1((java.lang.String) callbackArg_0)
            java.lang.String modelData1 = null;
            // model
            CommonDataModel model = ActivityReviseUserNameBindingImpl.this.model;
            // model.data1
            modelData1 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                model.setData1(((java.lang.String) (modelData1)));
            }
        }
    };




    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor and attached to clearButton in the first pass; it routes
     * clicks to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clear;
    /**
     * Created lazily on the first pass with a non-null activity, then reused, with its activity
     * replaced on later passes.
     */
    @Nullable
    private ChangeUserNameClickListener changeUserNameListener;

    /**
     * Clear handler: position and the clicked view are ignored. Setting data1 to the empty string
     * is enough to disable submitButton on the next pass, since the enable rule needs a non-empty
     * data1.
     */
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        CommonDataModel model = this.model;
        // model.setData1("")


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setData1("");
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title view is located by id, in slot 4. The other four views come from the
        // layout's binding tags, so mapBindings is asked for 5 entries.
        sViewsWithIds.put(R.id.top_titleview, 4);
    }

    public ActivityReviseUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReviseUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the model slot 0 and the user slot 1 for observation.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[4]
            );
        this.submitButton.setTag(null);
        this.nameInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clear = new ItemClickListener(this, 1);
        // Starts with only 0x20 set. Every mask in executeBindings contains 0x20, so the first
        // pass fills every view and wires all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 54, 232 and 174 select the model, user and activity. Any other id returns false, and
        // a value of the wrong type fails the cast.
        if (54 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else if (232 == variableId) {
            setUser((UserBean) variable);
        }
        else if (174 == variableId) {
            setActivity((ReviseUserNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable ReviseUserNameActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserBean User) {
        // Registers the user in slot 1, so changes to it reach onChangeUser.
        updateRegistration(1, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(232);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonDataModel) object, fieldId);
            case 1 :
                return onChangeUser((UserBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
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
        return false;
    }
    /**
     * fieldId 0 sets the same bit as setUser. 153 sets 0x10, which the masks route only to the
     * name lookup and the enable rule. Unlisted ids return false.
     */
    private boolean onChangeUser(UserBean User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field component.data1
        java.lang.String componentData1 = null;
        // field !android.text.TextUtils.isEmpty(component.data1)
        boolean androidTextTextUtilsIsEmptyComponentData1 = false;
        // field user.name
        java.lang.String userName = null;
        // field !android.text.TextUtils.equals(component.data1, user.name)
        boolean androidTextTextUtilsEqualsComponentData1UserName = false;
        // field (!android.text.TextUtils.isEmpty(component.data1)) ? (!android.text.TextUtils.equals(component.data1, user.name)) : false
        boolean androidTextTextUtilsIsEmptyComponentData1AndroidTextTextUtilsEqualsComponentData1UserNameFalse = false;
        // field component
        CommonDataModel component = model;
        // field user
        UserBean user = this.user;
        // field activity
        ReviseUserNameActivity activity = this.activity;
        // field activity != null ? changeUserNameListener.withActivity(activity) : null
        android.view.View.OnClickListener activityChangeUserNameClickListener = null;

        // 0x3b covers model, user, data1 (0x8), user-name change (0x10) and 0x20. The activity is
        // excluded because it does not affect enablement. Bits 0x40 and 0x80 record whether data1
        // is empty, and they stay in this local copy.
        if ((dirtyFlags & 0x3bL) != 0) {



                if (component != null) {
                    // read component.data1
                    componentData1 = component.getData1();
                }
                // read !android.text.TextUtils.isEmpty(component.data1)
                androidTextTextUtilsIsEmptyComponentData1 = !android.text.TextUtils.isEmpty(componentData1);
            if (androidTextTextUtilsIsEmptyComponentData1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (user != null) {
                    // read user.name
                    userName = user.getName();
                }
        }

        // Only the activity bit or 0x20 rebuilds the submit listener. With a null activity the
        // listener stays null, and setOnClickListener(null) removes any earlier one.
        if ((dirtyFlags & 0x24L) != 0) {
                if (activity != null) {
                    // read activity != null ? changeUserNameListener.withActivity(activity) : null
                    activityChangeUserNameClickListener = (((changeUserNameListener) == null) ? (changeUserNameListener = new ChangeUserNameClickListener()) : changeUserNameListener).withActivity(activity);
                }
        }

        // With user null, both branches yield null, so any non-empty data1 counts as different and
        // the button is enabled.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !android.text.TextUtils.equals(component.data1, user.name)
                androidTextTextUtilsEqualsComponentData1UserName = !android.text.TextUtils.equals(componentData1, (user != null) ? user.getName() : userName);
        }

        // Example: user name "Ann" and data1 "Ann" give false; data1 "Bo" gives true; data1 ""
        // skips the comparison and gives false.
        if ((dirtyFlags & 0x3bL) != 0) {

                // read (!android.text.TextUtils.isEmpty(component.data1)) ? (!android.text.TextUtils.equals(component.data1, user.name)) : false
                androidTextTextUtilsIsEmptyComponentData1AndroidTextTextUtilsEqualsComponentData1UserNameFalse = (androidTextTextUtilsIsEmptyComponentData1) ? (androidTextTextUtilsEqualsComponentData1UserName) : false;
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.submitButton.setOnClickListener(activityChangeUserNameClickListener);
        }
        if ((dirtyFlags & 0x3bL) != 0) {

                this.submitButton.setEnabled(androidTextTextUtilsIsEmptyComponentData1AndroidTextTextUtilsEqualsComponentData1UserNameFalse);
        }
        // The text is refreshed on the model bit, the data1 bit 0x8 or 0x20, but not on user
        // changes.
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, componentData1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextWatcher);
            this.clearButton.setOnClickListener(clear);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;



    /**
     * Holds one activity at a time. withActivity returns null for a null activity, so no listener
     * is attached. onClick calls changeUserName on whichever activity was set last.
     */
    public static class ChangeUserNameClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.user.ReviseUserNameActivity value;
        public ChangeUserNameClickListener withActivity(com.dorredor.boosterus.activity.user.ReviseUserNameActivity value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeUserName(arg0);
        }
    }
}
