/*
 * Implements the feedback screen binding, tying four radio buttons, an edit text, an add-image
 * icon and a history text view to a CommonDataModel of string lists and a FeedbackSubmitPresenter.
 * Setting either variable, or a change event from the observed model, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears those bits, then updates only the views
 * whose masks match. User input flows the other way: radio checks go through onChecked into data1
 * or data2, and typing goes through an inverse listener into data3. Click listeners are reusable
 * wrappers that forward to the presenter.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemCheckListener;

import java.util.List;

public class ActivityMeBlackBindingImpl extends ActivityMeBlackBinding implements ItemCheckListener.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The title view and the recycler view have ids only, so
        // they sit at indexes 8 and 9, after indexes 0 to 7 used by the root and the views with
        // expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorredor.boosterus.R.id.top_titleview, 8);
        sViewsWithIds.put(com.dorredor.boosterus.R.id.rv_me_black, 9);
    }
    /**
     * Created lazily in executeBindings and reused across rebinds; setValue swaps the presenter
     * they forward to.
     */
    private AddImageClickListener mAddImageClickListener;
    private DeleteClickListener mDeleteClickListener;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;

    public ActivityMeBlackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMeBlackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field slot, 0, for commonData. The presenter is not
        // registered, so only its setter triggers a rebind for it.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[8]
            );
        // Tags are cleared once mapBindings has used them to locate each view.
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Source ids by button: mboundView1 is 1, mboundView2 is 2, mboundView3 is 3 and
        // mboundView4 is 4. These ids select the branch in onChecked.
        mCallback5 = new ItemCheckListener(this, 4);
        mCallback7 = new ItemCheckListener(this, 2);
        mCallback3 = new ItemCheckListener(this, 1);
        mCallback6 = new ItemCheckListener(this, 3);
        // Sets the full-rebind bit, so the first executeBindings also attaches the text watcher
        // and the radio listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x12, 0x1d, 0x15, 0x19, 0x10) includes bit
                // 0x10, so a full rebind refreshes every view.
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
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Any other id returns
        // false.
        if (174 == variableId) {
            setBlackListModel((com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter) variable);
        }
        else if (54 == variableId) {
            setCommonData((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonData(@Nullable com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> CommonData) {
        // Slot 0 switches observation to the new model, so its field change events reach
        // onChangeCommonData.
        updateRegistration(0, CommonData);
        this.commonData = CommonData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setBlackListModel(@Nullable com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter BlackListModel) {
        // The presenter is stored without observation, and only bit 0x2 is set.
        this.blackListModel = BlackListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonData((com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonData(com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> CommonData, int fieldId) {
        // Id 0 means the whole model changed and sets the same bit as a new model. Bit 0x4 from id
        // 47 appears only in mask 0x15, which reloads data3 into the edit text. Bit 0x8 from id
        // 162 appears only in mask 0x19, which reloads the object list and the add-image
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change arriving during the rebind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonDataData3 = null;
        com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter blackListModel = this.blackListModel;
        com.dorredor.boosterus.bean.CommonDataModel<java.util.List<java.lang.String>> commonData = this.commonData;
        java.util.List<java.lang.String> commonDataObject = null;
        AddImageClickListener blackListModelOnAddImageClick = null;
        DeleteClickListener blackListModelOnHistoryClick = null;

        int imageVisibility = 0;

        // With a null presenter both locals stay null, and the later setOnClickListener calls
        // clear the listeners on the two views.
        if ((dirtyFlags & 0x12L) != 0 && blackListModel != null) {
            if (mAddImageClickListener == null) {
                mAddImageClickListener = new AddImageClickListener();
            }
            // For a non-null presenter setValue returns the wrapper itself, so the same listener
            // object is reused on every rebind.
            blackListModelOnAddImageClick = mAddImageClickListener.setValue(blackListModel);
            if (mDeleteClickListener == null) {
                mDeleteClickListener = new DeleteClickListener();
            }
            blackListModelOnHistoryClick = mDeleteClickListener.setValue(blackListModel);
        }

        // 0x1d is the union of 0x15 and 0x19, so these reads are skipped when only the presenter
        // changed.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (commonData != null) {
                        // read commonData.data3
                        commonDataData3 = commonData.getData3();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (commonData != null) {
                        // read commonData.object
                        commonDataObject = commonData.getObject();
                    }


                    boolean commonDataObjectSizeInt0Int2 = false;

                // A null list counts as size 0. Example: a list of 3 gives 3 > 2, so true; a list
                // of 2, an empty list or a null list gives false.
                commonDataObjectSizeInt0Int2 = (commonDataObject != null ? commonDataObject.size() : 0) > (2);
                if((dirtyFlags & 0x19L) != 0) {
                    if(commonDataObjectSizeInt0Int2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // the add-image button is hidden once more than two items are present
                imageVisibility = commonDataObjectSizeInt0Int2?android.view.View.GONE:android.view.View.VISIBLE;
            }
        }
        // Visibility is applied only when the list or the whole model may have changed. Otherwise
        // imageVisibility keeps its default and is not used.
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView6.setVisibility(imageVisibility);
        }
        // Both click listeners come from the same presenter, so they are set together under its
        // mask.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView6.setOnClickListener(blackListModelOnAddImageClick);
            this.mboundView7.setOnClickListener(blackListModelOnHistoryClick);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Runs when the model, its data3 event or a full rebind is pending. A null model
            // passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, commonDataData3);
        }
        // Applied only on a full rebind, because the watcher and the four ItemCheckListener
        // instances are created once and never replaced.
        if ((dirtyFlags & 0x10L) != 0) {
            // The three text callbacks are null. The last argument is the inverse listener that
            // writes typed text back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            // Each radio button gets its own ItemCheckListener, whose source id routes the event
            // in onChecked. No inverse listener is passed, so the checked state is not read back
            // automatically.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback5, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // Listener Stub Implementations
    public static class AddImageClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter value;
        /**
         * Returning null for a null presenter lets executeBindings hand the result straight to the
         * view, where null clears the click listener.
         */
        public AddImageClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onAddImageClick.
            this.value.onAddImageClick(arg0); 
        }
    }
    public static class DeleteClickListener implements android.view.View.OnClickListener{
        private com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter value;
        public DeleteClickListener setValue(com.dorredor.boosterus.activity.common.presenter.FeedbackSubmitPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's onHistoryClick.
            this.value.onHistoryClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void onChecked(int sourceId , CompoundButton callbackArg_0, boolean isB) {
        // a checked button stores its value, an unchecked one keeps the current value
        CommonDataModel<List<String>> commonData = this.commonData;
        // Buttons 1 and 2 share data1, and buttons 3 and 4 share data2. Example: checking button 2
        // with isB true sets data1 to APP. Any event that arrives while commonData is null is
        // dropped.
        switch(sourceId) {
            case 1: {
                if (commonData != null) {
                    commonData.setData1(isB ? "DEVICE" : commonData.getData1());
                }
                break;
            }
            case 2: {
                if (commonData != null) {
                    commonData.setData1(isB ? "APP" : commonData.getData1());
                }
                break;
            }
            case 3: {
                if (commonData != null) {
                    commonData.setData2(isB ? "QUESTION" : commonData.getData2());
                }
                break;
            }
            case 4: {
                if (commonData != null) {
                    commonData.setData2(isB ? "SUGGEST" : commonData.getData2());
                }
                break;
            }
        }
    }
    // writes the edited text back into commonData.data3
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current text is read as a String and stored only while a model is bound. With no
            // model, the edit is not recorded anywhere.
            String editTextText = TextViewBindingAdapter.getTextString(editText);
            CommonDataModel<List<String>> commonData = ActivityMeBlackBindingImpl.this.commonData;
            if (commonData != null) {
                commonData.setData3(editTextText);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
