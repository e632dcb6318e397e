/*
 * Drives the language picker screen. It maps the inflated views into fields, shows a checked or
 * circle icon on each row from the model's data1 string, and writes "en" or "zh" back into that
 * model when a row is tapped. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * the views. Taps reach onItemClick through two ItemClickListener callbacks; if the model reports
 * the change, it returns through onFieldChange to redraw the icons.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.listener.ItemClickListener;

public class ActivitySetLanguageBindingImpl extends ActivitySetLanguageBinding implements ItemClickListener.ItemClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title view is looked up by id, into slot 5; mapBindings fills the root and the
        // four bound views into slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_titleview, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Handler for englishRow, built with index 1, which onItemClick turns into "en".
     */
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Handler for chineseRow, built with index 2, which onItemClick turns into "zh".
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySetLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySetLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: slot 0 holds the CommonDataModel observer used by onFieldChange.
        // Slot mapping is 4 chineseIcon, 2 englishIcon, 3 chineseRow, 1 englishRow, 5 title view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dorredor.boosterus.widget.TopTitleView) bindings[5]
            );
        // Tags are cleared once the views are mapped, so no binding tags stay on them.
        this.chineseIcon.setTag(null);
        this.englishIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chineseRow.setTag(null);
        this.englishRow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Forces a first pass, so the icons and row listeners are set even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 is the full-refresh bit and lies inside the 0x7
                // icon mask, so one pass recomputes the icons and also installs the row listeners,
                // which only bit 0x4 triggers.
                mDirtyFlags = 0x4L;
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
        // 54 is the only variable id this layout accepts; any other id returns false, so the
        // caller knows it was not taken.
        if (54 == variableId) {
            setCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel CommonDataModel) {
        // Moves observer slot 0 to the new model before storing it, so changes from the old model
        // no longer mark this binding dirty.
        updateRegistration(0, CommonDataModel);
        this.mCommonDataModel = CommonDataModel;
        synchronized(this) {
            // Bit 0x1 means the model object itself was replaced; it lies within the 0x7 mask that
            // recomputes both icons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonDataModel((com.dorredor.boosterus.bean.CommonDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonDataModel(com.dorredor.boosterus.bean.CommonDataModel CommonDataModel, int fieldId) {
        // Field id 0 is a whole-object notice and is treated like a new model (bit 0x1).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingCommonDataModelData1 = null;
        boolean commonDataModelDataData1EnEquals = false;
        boolean commonDataModelDataData1ZhEquals = false;
        com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
        android.graphics.drawable.Drawable commonDataModelDataData1EnEqualsEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_checkedEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_circle = null;
        android.graphics.drawable.Drawable commonDataModelDataData1ZhEqualsChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_checkedChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_circle = null;

        // Bits 0x1, 0x2 and 0x4 all feed the icons. A null model leaves data1 null, so neither
        // equals test matches and both rows show the circle.
        if ((dirtyFlags & 0x7L) != 0) {



                if (commonDataModel != null) {
                    // read commonDataModel.data1
                    androidxDatabindingViewDataBindingCommonDataModelData1 = commonDataModel.getData1();
                }


                // read TextUtils.equals(commonDataModel.data1, "zh")
                commonDataModelDataData1ZhEquals = android.text.TextUtils.equals(androidxDatabindingViewDataBindingCommonDataModelData1, "zh");
                // read TextUtils.equals(commonDataModel.data1, "en")
                commonDataModelDataData1EnEquals = android.text.TextUtils.equals(androidxDatabindingViewDataBindingCommonDataModelData1, "en");
            // Bits 0x8 to 0x40 record the chosen branch in the local copy only; mDirtyFlags is
            // already zero here.
            if((dirtyFlags & 0x7L) != 0) {
                if(commonDataModelDataData1ZhEquals) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(commonDataModelDataData1EnEquals) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.equals(commonDataModel.data1, "zh") ? @drawable/common_sign_checked : @drawable/common_sign_circle
                commonDataModelDataData1ZhEqualsChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_checkedChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_circle = ((commonDataModelDataData1ZhEquals) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(chineseIcon.getContext(), R.drawable.common_sign_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(chineseIcon.getContext(), R.drawable.common_sign_circle)));
                // read TextUtils.equals(commonDataModel.data1, "en") ? @drawable/common_sign_checked : @drawable/common_sign_circle
                commonDataModelDataData1EnEqualsEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_checkedEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_circle = ((commonDataModelDataData1EnEquals) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(englishIcon.getContext(), R.drawable.common_sign_checked)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(englishIcon.getContext(), R.drawable.common_sign_circle)));
        }
        // Example: data1 "zh" gives chineseIcon common_sign_checked and englishIcon
        // common_sign_circle. "en" swaps them, and any other value, such as "fr", shows two
        // circles.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.chineseIcon, commonDataModelDataData1ZhEqualsChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_checkedChineseIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableChineseIconContextR_drawable_common_sign_circle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.englishIcon, commonDataModelDataData1EnEqualsEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_checkedEnglishIconAndroidxAppcompatContentResAppCompatResourcesGetDrawableEnglishIconContextR_drawable_common_sign_circle);
        }
        // Listeners are installed only on a full refresh (bit 0x4), because both callbacks are
        // fixed objects created in the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            this.chineseRow.setOnClickListener(mCallback2);
            this.englishRow.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Index 1 comes from englishRow and index 2 from chineseRow; with no model set, a tap does
        // nothing.
        if (index == 1) {

            // callback1
            com.dorredor.boosterus.bean.CommonDataModel commonDataModel = mCommonDataModel;
            java.lang.String javaLangStringEn = "en";
            // null commonDataModel

            boolean commonDataModelJavaLangObjectNull = false;

            commonDataModelJavaLangObjectNull = (commonDataModel) != (null);
            if (commonDataModelJavaLangObjectNull) {

                // Writes into the model, not the views; the icons change only after the model
                // reports the change and a rebind runs.
                commonDataModel.setData1(javaLangStringEn);
            }
        }
        else if (index == 2) {

            // callback2
            com.dorredor.boosterus.bean.CommonDataModel commonDataModel1 = mCommonDataModel;
            java.lang.String javaLangStringZh = "zh";
            // null commonDataModel1

            boolean commonDataModel1JavaLangObjectNull = false;

            commonDataModel1JavaLangObjectNull = (commonDataModel1) != (null);
            if (commonDataModel1JavaLangObjectNull) {

                commonDataModel1.setData1(javaLangStringZh);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
