/*
 * Binds the ticket form to a CommonDataModel in both directions. Model values fill four EditTexts
 * and two TextViews, edits in the EditTexts are written back through InverseBindingListeners, and
 * the size of the model's list decides whether the add-image tile shows. A long bit mask records
 * what changed: setData and a whole-model change set 0x1, each property change sets one bit from
 * 0x2 to 0x80, and invalidateAll sets 0x100 for a full pass. executeBindings takes and clears that
 * mask under the object lock, then reads and writes only the values whose mask bits are set.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are listed here, at slots 11 to 19. Slots 1 to
        // 10 hold the bound views, which mapBindings finds by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 11);
        sViewsWithIds.put(R.id.sl_content, 12);
        sViewsWithIds.put(R.id.ll_device, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.rv_img, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.ll_phone, 17);
        sViewsWithIds.put(R.id.line2, 18);
        sViewsWithIds.put(R.id.line3, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Kept here rather than in the base class, so these two output views are reachable only inside
     * this binding; slot 1 holds tvData6 and slot 7 holds tvData3.
     */
    @NonNull
    private final android.widget.TextView tvData6;
    @NonNull
    private final android.widget.TextView tvData3;
    // Two-way binding: edited text is written back into the model
    private androidx.databinding.InverseBindingListener etData5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the EditText's current text into a String. The data field is
            // read when the callback fires, so an edit goes to whichever model was set most
            // recently.
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etData5);
            com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> model = data;
            // With no model set, the typed text is dropped and nothing is stored.
            if (model != null) {
                model.setData5(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etData2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etData2);
            com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> model = data;
            if (model != null) {
                model.setData2(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etData4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etData4);
            com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> model = data;
            if (model != null) {
                model.setData4(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener etData1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etData1);
            com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> model = data;
            if (model != null) {
                // Follows the same pattern as the three listeners above, writing etData1's text
                // through setData1.
                model.setData1(text);
            }
        }
    };

    /**
     * Any nonzero value means a pass is pending; the constructor's invalidateAll replaces the
     * initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 is the root ConstraintLayout, 1 to 10 are the bound views, and 11
        // to 19 are the entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the model that setData
        // observes. Each array index below must match the slot mapBindings filled for that view.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ScrollView) bindings[12]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.etData5.setTag(null);
        this.etData2.setTag(null);
        this.etData4.setTag(null);
        this.etData1.setTag(null);
        this.ivAddMore.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvData6 = (android.widget.TextView) bindings[1];
        this.tvData6.setTag(null);
        this.tvData3 = (android.widget.TextView) bindings[7];
        this.tvData3.setTag(null);
        this.tvDataEmail.setTag(null);
        this.tvDataName.setTag(null);
        this.tvDataNumber.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x100 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because every mask in
                // executeBindings includes 0x100. That means 0x100 alone already reads every model
                // value and also installs the watchers and label texts.
                mDirtyFlags = 0x100L;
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
        // 54 is the binding id of the "data" variable
        if (54 == variableId) {
            setData((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> Data) {
        // Stops observing the previous model and observes this one in slot 0, so its property
        // changes reach onFieldChange; passing null only removes the old listener.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            // 0x1 is part of every value mask, so a new model refreshes all texts and the tile's
            // visibility on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed, then schedules a pass
        // rather than binding at once.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, and it holds the model; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    // Maps a changed model property id to its dirty flag
    private boolean onChangeData(com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> Data, int fieldId) {
        // Id 0 stands for a change to every property, so it marks the whole model, just as setData
        // does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unmatched ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a change that arrives while this
            // pass runs sets fresh bits, which are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataData5 = null;
        java.lang.String dataData3 = null;
        java.lang.String dataData1 = null;
        java.lang.String dataData6 = null;
        java.lang.String dataData4 = null;
        java.lang.String dataData2 = null;
        // Read once into a local so that every getter and the visibility test in this pass use the
        // same model, even if setData runs meanwhile.
        com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> model = data;
        java.util.List<java.lang.String> dataObject = null;
        int ivAddMoreVisibility = 0;

        // 0x1ff covers all nine flags. Each inner mask is one property's own bit plus 0x1 for a
        // new model and 0x100 for a full pass; for example, 0x181 is 0x80, 0x1 and 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    dataData5 = model.getData5();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (model != null) {
                    dataData3 = model.getData3();
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (model != null) {
                    dataData1 = model.getData1();
                }
            }
            if ((dirtyFlags & 0x103L) != 0) {
                if (model != null) {
                    dataData6 = model.getData6();
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (model != null) {
                    dataData4 = model.getData4();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (model != null) {
                    dataData2 = model.getData2();
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (model != null) {
                    // A null model or a null list counts as size 0.
                    dataObject = model.getObject();
                }
                // the add button is hidden once more than three images are present
                boolean moreThanThree = (dataObject != null ? dataObject.size() : 0) > 3;
                if((dirtyFlags & 0x109L) != 0) {
                    if(moreThanThree) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // Example: a list of four strings gives GONE, while three strings, an empty list
                // or a null list gives VISIBLE.
                ivAddMoreVisibility = moreThanThree ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the content is unchanged. If the
            // model reports an edit back, the same text is not set again over the user's typing. A
            // null model passes null, which leaves the field empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etData5, dataData5);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only on a pass that includes 0x100 and attaches the inverse listeners that
            // carry typed text to the model; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etData5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etData5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etData2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etData2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etData4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etData4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etData1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etData1androidTextAttrChanged);
            // Label texts are string resources with a colon appended, so a string X becomes X:;
            // they do not depend on the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataEmail, this.tvDataEmail.getResources().getString(R.string.email_hint) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataName, this.tvDataName.getResources().getString(R.string.name) + ":");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDataNumber, this.tvDataNumber.getResources().getString(R.string.number_hint) + ":");
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etData2, dataData2);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etData4, dataData4);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etData1, dataData1);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // the add tile and its word (the FrameLayout holding both) hide together
            ((android.view.View) this.ivAddMore.getParent()).setVisibility(ivAddMoreVisibility);
        }
        if ((dirtyFlags & 0x103L) != 0) {
            // tvData6 and tvData3 have no inverse listener, so their text changes only through the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData6, dataData6);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvData3, dataData3);
        }
    }
}
