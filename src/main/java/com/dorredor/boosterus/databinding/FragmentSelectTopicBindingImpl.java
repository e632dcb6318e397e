/*
 * Binds the select-topic layout to a CommonDataModel. The search field's text is kept two-way with
 * the model's data1, and the clear icon is shown only when that text is non-empty. setModel, the
 * model's change callbacks (onFieldChange, then onChangeModel) and invalidateAll each set bits in
 * mDirtyFlags under the object lock. executeBindings later takes a snapshot of those bits, clears
 * them, reads data1 and writes the text and icon visibility. Typing goes back to the model through
 * the InverseBindingListener, which executeBindings installs only on a full rebind.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.chad.library.PullToRefreshRecyclerView;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;

public class FragmentSelectTopicBindingImpl extends FragmentSelectTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need only an id lookup, and they land in slots 3 and 4 of the bindings
        // array; mapBindings fills the other slots from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.recyclerview_topic, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private InverseBindingListener searchEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back to model.data1
            String textString = TextViewBindingAdapter.getTextString(searchEditText);
            CommonDataModel model = mModel;
            // With no model set, the typed text is not stored anywhere.
            boolean modelNotNull = (model) != (null);
            if (modelNotNull) {
                model.setData1(((java.lang.String) textString));
            }
        }
    };

    public FragmentSelectTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 view slots, and their indices match the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0, the model, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (PullToRefreshRecyclerView) bindings[4]
            );
        this.searchEditText.setTag(null);
        this.clearIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone falls inside the 0x7 mask, which refreshes
                // the text and icon, and it also reattaches the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54: id of the "model" variable
        if (54 == variableId) {
            setModel((CommonDataModel) variable);
        }
        else {
            // Any other variable id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonDataModel Model) {
        // Registers the new model in observation slot 0, so its property-change callbacks reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the model variable (id 54) changed, then schedules
        // the rebind.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(CommonDataModel Model, int fieldId) {
        // 0: whole model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 45: model.data1 changed
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other model properties don't affect this layout, so they are ignored and no bit is set.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelData1 = null;
        boolean data1Empty = false;
        int clearIconVisibility = 0;
        CommonDataModel model = mModel;

        // A change to the model, a change to data1 or a full rebind (0x1|0x2|0x4 = 0x7) recomputes
        // the values. Example: a new model with data1 "abc" sets 0x1, data1Empty is false and the
        // icon becomes VISIBLE; a null model, or data1 that is null or "", gives INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    modelData1 = model.getData1();
                }


                data1Empty = TextUtils.isEmpty(modelData1);
            if((dirtyFlags & 0x7L) != 0) {
                if(data1Empty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the clear icon is hidden while there is no search text
                clearIconVisibility = ((data1Empty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // modelData1 is null when there is no model, so unsetting the model also clears the
            // field.
            TextViewBindingAdapter.setText(this.searchEditText, modelData1);
            this.clearIcon.setVisibility(clearIconVisibility);
        }
        // The watcher is installed only on a full rebind (0x4), which happens after construction
        // or invalidateAll, and not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchEditTextandroidTextAttrChanged);
        }
    }
    /* dirty flags:
        0x1L: model
        0x2L: model.data1
        0x4L: full rebind
        0x8L / 0x10L: data1 not empty / empty
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
