/*
 * Implements the detail binding for a layout whose only bound object is the root ConstraintLayout.
 * It tracks a bean variable and a dirty mask in the same way as the speed test binding, but
 * executeBindings only clears the mask and writes nothing to the views.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.bean.SpeedTestBean;

public class ActivitySpeedTestDetailBindingImpl extends ActivitySpeedTestDetailBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // No views are looked up by id; mapBindings fills a single slot, the root.
        viewIdMap = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ActivitySpeedTestDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ActivitySpeedTestDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll narrows the mask to 0x2, the full-refresh bit.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2l;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 197 routes to setBean; any other id returns false.
        if (197 == variableId) {
            setBean((com.dorredor.boosterus.bean.SpeedTestBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable SpeedTestBean Bean) {
        // Only assigns the field: no listener slot is registered, and no bit or rebind is
        // requested here.
        this.bean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanChanged((com.dorredor.boosterus.bean.SpeedTestBean) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true only for field id 0; other ids are ignored.
     */
    private boolean onBeanChanged(SpeedTestBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock makes hasPendingBindings return false until something
        // sets a bit again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
