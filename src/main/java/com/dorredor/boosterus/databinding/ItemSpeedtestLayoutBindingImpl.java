/*
 * Keeps a speed test row's views in step with its two variables by recording changes as bits in
 * mDirtyFlags and applying them later in executeBindings. Setters and the observable change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the ObservableBoolean or the SpeedTestBean getters,
 * formats strings from resources, and writes only the views whose masks match. Listeners are
 * registered per slot with updateRegistration, so onFieldChange receives the slot number and
 * routes it to that variable's handler, and the flag mapping at the end names every bit the masks
 * use.
 */
package com.dorredor.boosterus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.R;

public class ItemSpeedtestLayoutBindingImpl extends ItemSpeedtestLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks the inflated tree and returns seven views, one per index the private
     * constructor reads; both lookup tables are null, so no included layouts or extra id lookups
     * are involved.
     */
    public ItemSpeedtestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSpeedtestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 for visibleFlag and 1 for speedTest, matching
        // the indices given to updateRegistration; index 3 is the icon and index 1 the date text.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags mapBindings used to locate each view.
        this.signalIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.timeText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then requests the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x80, the invalidateAll bit; every
                // mask in executeBindings includes it, so one pass rewrites all six views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value means a change was recorded but executeBindings has not yet taken it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by variable id so callers can set it without knowing this class; an
        // unknown id leaves the binding unchanged and returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (117 == variableId) {
            setVisibleFlag((androidx.databinding.ObservableBoolean) variable);
        }
        else if (133 == variableId) {
            setSpeedTest((com.dorredor.boosterus.bean.SpeedTestBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisibleFlag(@Nullable androidx.databinding.ObservableBoolean VisibleFlag) {
        // Registering slot 0 moves the listener from the previous ObservableBoolean to the new
        // one, so later set() calls arrive in onFieldChange; passing null just drops the old
        // listener.
        updateRegistration(0, VisibleFlag);
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, then schedules
        // executeBindings instead of binding at once.
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setSpeedTest(@Nullable com.dorredor.boosterus.bean.SpeedTestBean SpeedTest) {
        // Slot 1 listens to the bean itself, so its property notifications reach
        // onChangeSpeedTest.
        updateRegistration(1, SpeedTest);
        this.speedTest = SpeedTest;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 exist; returning false for any other slot asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSpeedTest((com.dorredor.boosterus.bean.SpeedTestBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        // Only fieldId 0, a change of the whole value, is handled; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpeedTest(com.dorredor.boosterus.bean.SpeedTestBean SpeedTest, int fieldId) {
        // Each property id sets its own bit from the flag mapping (57 sets 0x10 for delay, for
        // example), so only the views fed by that getter are refreshed; 0 covers a change of the
        // whole bean and sets the same bit as assigning a new one.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change recorded while views are being
        // written sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean VisibleFlag = this.visibleFlag;
        com.dorredor.boosterus.bean.SpeedTestBean speedTest = this.speedTest;
        // These defaults apply when a variable is null: visibility falls to GONE, numbers to zero,
        // the wifi branch to false, and testTime to null.
        boolean visibleFlagGet = false;
        int visibleFlagViewVISIBLEViewGONE = 0;
        java.lang.String speedTestTestTime = null;
        java.lang.String speedTestFormattedDate = null;
        java.lang.String speedTestFormattedTime = null;
        java.lang.String speedTestDelayJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSpeedTestImplDownloadSpeedViewFloatDownloadTextResourcesGetStringR_string_speed_test_download_itemJavaLangObjectUnboxedJavaLangString = null;
        java.lang.String speedTestUploadSpeedJavaLangString = null;
        boolean speedTestWifi = false;
        float speedTestDownloadSpeed = 0f;
        int speedTestDelay = 0;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesInternalGetDrawableSignalIconContextDrawableSpeedTestWifiSpeedTestSignal = null;
        float speedTestUploadSpeed = 0f;

        // 0x81 is visibleFlag or invalidateAll; a null ObservableBoolean reads as false, so
        // timeText is hidden.
        if ((dirtyFlags & 0x81L) != 0) {

                if (VisibleFlag != null) {
                    // read visibleFlag.get()
                    visibleFlagGet = VisibleFlag.get();
                }
            if((dirtyFlags & 0x81L) != 0) {
                if(visibleFlagGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read visibleFlag.get() ? View.VISIBLE : View.GONE
                visibleFlagViewVISIBLEViewGONE = ((visibleFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xfe matches any speedTest bit or invalidateAll, and each inner mask combines one
        // property bit with the bean bit 0x2 and invalidateAll 0x80. Example: a delay change sets
        // 0x10, which matches 0x92 but not 0xc2, 0x86, 0x8a or 0xa2, so only the delay string is
        // rebuilt.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (speedTest != null) {
                        // read speedTest.uploadSpeed
                        speedTestUploadSpeed = speedTest.getUploadSpeed();
                    }

                    // The resource string is the format pattern and the float speed its only
                    // argument, formatted in the default locale.
                    speedTestUploadSpeedJavaLangString = java.lang.String.format(mboundView6.getResources().getString(R.string.speed_test_upload_item), speedTestUploadSpeed);
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (speedTest != null) {
                        // read speedTest.testTime
                        speedTestTestTime = speedTest.getTestTime();
                    }

                    // testTime is null here when speedTest is null; both DateUtil calls receive
                    // the same value.
                    speedTestFormattedDate = com.dorredor.boosterus.util.DateUtil.formatIsoDate(speedTestTestTime);
                    speedTestFormattedTime = com.dorredor.boosterus.util.DateUtil.formatIsoTime(speedTestTestTime);
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (speedTest != null) {
                        // read speedTest.wifi
                        speedTestWifi = speedTest.getWifi();
                    }
                if((dirtyFlags & 0x8aL) != 0) {
                    if(speedTestWifi) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // AppCompatResources resolves the drawable from the icon's context: the wifi
                    // icon when getWifi is true, otherwise the signal icon, which includes the
                    // case where speedTest is null.
                    androidxAppcompatContentResResourcesInternalGetDrawableSignalIconContextDrawableSpeedTestWifiSpeedTestSignal = androidx.appcompat.content.res.AppCompatResources.getDrawable(signalIcon.getContext(), speedTestWifi ? R.drawable.icon_speedtest_wifi : R.drawable.icon_speedtest_signal);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (speedTest != null) {
                        // read speedTest.delay
                        speedTestDelay = speedTest.getDelay();
                    }

                    speedTestDelayJavaLangString = java.lang.String.format(mboundView4.getResources().getString(R.string.speed_test_delay_item), speedTestDelay);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (speedTest != null) {
                        // read speedTest.downloadSpeed
                        speedTestDownloadSpeed = speedTest.getDownloadSpeed();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxSpeedTestImplDownloadSpeedViewFloatDownloadTextResourcesGetStringR_string_speed_test_download_itemJavaLangObjectUnboxedJavaLangString = java.lang.String.format(mboundView5.getResources().getString(R.string.speed_test_download_item), speedTestDownloadSpeed);
            }
        }
        // Each write uses the same mask as the value it sets, so a view is touched only when that
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x8aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.signalIcon, androidxAppcompatContentResResourcesInternalGetDrawableSignalIconContextDrawableSpeedTestWifiSpeedTestSignal);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, speedTestFormattedTime);
            // Both texts come from the one testTime read: the formatted time goes to mboundView2
            // and the formatted date to timeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, speedTestFormattedDate);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, speedTestDelayJavaLangString);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxSpeedTestImplDownloadSpeedViewFloatDownloadTextResourcesGetStringR_string_speed_test_download_itemJavaLangObjectUnboxedJavaLangString);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, speedTestUploadSpeedJavaLangString);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // Visibility depends only on visibleFlag, so timeText's text and its visibility update
            // under separate masks.
            this.timeText.setVisibility(visibleFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visibleFlag
        flag 1 (0x2L): speedTest
        flag 2 (0x4L): speedTest.testTime
        flag 3 (0x8L): speedTest.wifi
        flag 4 (0x10L): speedTest.delay
        flag 5 (0x20L): speedTest.downloadSpeed
        flag 6 (0x40L): speedTest.uploadSpeed
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): visibleFlag.get() is false
        flag 9 (0x200L): visibleFlag.get() is true
        flag 10 (0x400L): speedTest.wifi is false
        flag 11 (0x800L): speedTest.wifi is true
    flag mapping end*/
}
