/*
 * Finds the eleven views of the equipment detail layout by id from a root view and keeps a single
 * dirty flag for them. The layout has no variables or expressions, so a binding pass only clears
 * that flag. Calls such as invalidateAll set the flag, and executeBindings resets it.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityDeviceWifiAccessEquipmentDetailBindingImpl extends ActivityDeviceWifiAccessEquipmentDetailBinding {
   @Nullable
   private static final IncludedLayouts includedLayouts = null;
   /**
    * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
    * array size of 12 covers slots 0 to 11.
    */
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Nonzero means a pass is pending and 0 means up to date; every read and write happens under
    * the lock on this.
    */
   private long mDirtyFlags;
   @NonNull
   private final ConstraintLayout rootLayout;

   static {
      viewIdMap.put(R.id.top_titleview, 1);
      viewIdMap.put(R.id.iv_status, 2);
      viewIdMap.put(R.id.cb_device, 3);
      viewIdMap.put(R.id.view_line1, 4);
      viewIdMap.put(R.id.tv_mac, 5);
      viewIdMap.put(R.id.view_line2, 6);
      viewIdMap.put(R.id.rl_remark, 7);
      viewIdMap.put(R.id.tv_remark_title, 8);
      viewIdMap.put(R.id.tv_remark_setting, 9);
      viewIdMap.put(R.id.view_line4, 10);
      viewIdMap.put(R.id.btn_del, 11);
   }

   public ActivityDeviceWifiAccessEquipmentDetailBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 12, includedLayouts, viewIdMap));
   }

   private ActivityDeviceWifiAccessEquipmentDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // Each slot index must match viewIdMap: btn_del is put at 11, so bindings[11] is cast to
      // Button for btnDel. Changing a map entry without changing the matching cast gives the wrong
      // view or a ClassCastException.
      super(component, root, 0, (Button)bindings[11], (Switch)bindings[3], (ImageView)bindings[2], (RelativeLayout)bindings[7], (TopTitleView)bindings[1], (TextView)bindings[5], (TextView)bindings[9], (TextView)bindings[8], (View)bindings[4], (View)bindings[6], (View)bindings[10]);
      // invalidateAll below replaces this -1 with 1 and schedules the first pass.
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Records this binding on the root view, after its tag is cleared on the line before.
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * No expressions are bound, so the pass only marks the binding as up to date.
    */
   @Override
   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // A single bit is enough because the pass does the same thing whatever caused it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * The constructor passes a localFieldCount of 0, so no observable is registered and no change
    * is reported here.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returns true for any variable id and stores nothing.
    */
   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
