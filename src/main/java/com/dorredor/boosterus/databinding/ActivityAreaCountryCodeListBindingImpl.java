/*
 * Keeps the area or country code list screen's views in step with a CommonDataModel and an
 * AreaCountryCodeListActivity. Setters and model change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. Search text flows from data1 into searchInput and back
 * through searchTextWatcher, and the clear button is hidden while that text is empty. Taps on the
 * container reach onItemClick to focus the search field, and taps on the clear button go to the
 * activity's onClickClearSearch.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.activity.user.AreaCountryCodeListActivity;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.listener.ItemClickListener;
import com.dorredor.boosterus.util.AppUtils;
import com.dorredor.boosterus.widget.SideBar;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityAreaCountryCodeListBindingImpl extends ActivityAreaCountryCodeListBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array: slots 4 to 7 feed the top title, app bar, list and side bar passed to the
     * base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_titleview, 4);
        sViewsWithIds.put(R.id.app_bar_layout, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.sidebar, 7);
    }
    // listeners
    @Nullable
    private final View.OnClickListener clearClickListener;
    /**
     * Created lazily in executeBindings and reused on later rebinds, with only its target activity
     * replaced.
     */
    private ClearSearchClickListener clearSearchListener;
    /**
     * Installed once, on the initial binding; when data is null the typed text is not stored
     * anywhere.
     */
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // writes the search text back into data.data1
            String dataData1 = TextViewBindingAdapter.getTextString(searchInput);
            CommonDataModel dataModel = data;
            if (dataModel != null) {
                dataModel.setData1(dataData1);
            }
        }
    };

    // 0x1: data, 0x2: activity, 0x4: data.data1, 0x8: initial binding
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView clearButton;

    public ActivityAreaCountryCodeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots, 0 to 7: slots 0 to 3 hold the root layout, container,
        // search field and clear button, and slots 4 to 7 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private ActivityAreaCountryCodeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: only data, registered at slot 0 in setData and
        // dispatched by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[5]
            , (EditText) bindings[2]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (SideBar) bindings[7]
            , (TopTitleView) bindings[4]
            );
        this.searchInput.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearButton = (ImageView) bindings[3];
        this.clearButton.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id created here, so onItemClick needs
        // no sourceId check.
        clearClickListener = new ItemClickListener(this, 1);
        // Replaces the field's initial -1, leaving just the initial-binding bit pending for the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed for a full refresh, because both masks that executeBindings
                // tests, 0xd and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings, which resets the field to 0, means the
            // views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (54 == variableId) {
                setData((CommonDataModel) variable);
            }
            else if (174 == variableId) {
                setActivity((AreaCountryCodeListActivity) variable);
            }
            else {
                // Unknown ids return false so the caller can tell that this binding did not take
                // the variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CommonDataModel Data) {
        // Moves the change observer from the previous model to Data before storing it, so field
        // changes of the old model no longer mark this binding dirty.
        updateRegistration(0, Data);
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable AreaCountryCodeListActivity Activity) {
        // The activity is not observed, so only calling setActivity again refreshes the clear
        // button's listener.
        this.activity = Activity;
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
                return onChangeData((CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommonDataModel Data, int fieldId) {
        // Field id 0 is handled like a new model and sets the same bit as setData; any other id
        // except 45 returns false to report the change as not relevant.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            // data1
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Reached from clearClickListener when the container is tapped; the clicked view is
        // ignored and searchInput is passed to AppUtils.
        AppUtils.focusAndShowKeyboard(searchInput);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CommonDataModel data = this.data;
        AreaCountryCodeListActivity activity = this.activity;
        // TextUtils.isEmpty(data.getData1()) ? 4 : 0
        int androidDataBindingViewVISIBILITY = 0;
        // data.getData1()
        String dataData1 = null;
        // activity != null ? (activity::onClickClearSearch) : null
        ClearSearchClickListener activityOnClickClearSearch = null;

        // 0xd covers data, data1 and the initial binding. Example: data1 null or "" makes
        // TextUtils.isEmpty true and the visibility 4 (INVISIBLE), hiding the clear button, while
        // "ab" gives 0 (VISIBLE).
        if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    dataData1 = data.getData1();
                }
                boolean dataData1Empty = TextUtils.isEmpty(dataData1);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataData1Empty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                androidDataBindingViewVISIBILITY = ((dataData1Empty) ? (4) : (0));
        }
        // 0xa covers activity and the initial binding; with a null activity the listener stays
        // null and the clear button's click listener is removed at the end.
        if ((dirtyFlags & 0xaL) != 0) {
                if (activity != null) {
                    if (clearSearchListener == null) {
                        clearSearchListener = new ClearSearchClickListener();
                    }
                    activityOnClickClearSearch = clearSearchListener.setValue(activity);
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Text and clear button visibility are written together, so the button's visibility
            // follows the text just set.
            TextViewBindingAdapter.setText(this.searchInput, dataData1);
            this.clearButton.setVisibility(androidDataBindingViewVISIBILITY);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
            this.container.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.clearButton.setOnClickListener(activityOnClickClearSearch);
        }
    }
    // Listener Stub Implementations
    public static class ClearSearchClickListener implements View.OnClickListener{
        private AreaCountryCodeListActivity value;
        /**
         * Returns null for a null activity so that no listener is attached that would call through
         * a null target in onClick.
         */
        public ClearSearchClickListener setValue(AreaCountryCodeListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickClearSearch(arg0); 
        }
    }
}
