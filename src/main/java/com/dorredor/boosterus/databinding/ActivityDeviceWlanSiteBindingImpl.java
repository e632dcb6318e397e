/*
 * Keeps a WLAN name field, a password input, a checkbox and a save button in two-way sync with a
 * CommonDataModel. Model changes set bits in mDirtyFlags through onFieldChange or
 * setCommonDataModel. executeBindings takes and clears those bits under a lock, calls only the
 * getters the bits ask for, and pushes the values into the views. In the other direction, three
 * InverseBindingListeners are installed on the full-rebind pass and copy user edits back into the
 * model. The save button is enabled only when data1 and data2 are both non-empty.
 */
package com.dorredor.boosterus.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.widget.PasswdInputView;
import com.dorredor.boosterus.widget.TopTitleView;

public class ActivityDeviceWlanSiteBindingImpl extends ActivityDeviceWlanSiteBinding {
   @Nullable
   private static final IncludedLayouts includedLayouts = null;
   @Nullable
   private static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Copies the checkbox state into flag1 when the user toggles it; with no model set, the change
    * stays only in the view.
    */
   private InverseBindingListener cbFlag1androidCheckedAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         boolean checked = ActivityDeviceWlanSiteBindingImpl.this.cbFlag1.isChecked();
         CommonDataModel model = ActivityDeviceWlanSiteBindingImpl.this.mCommonDataModel;
         if (model != null) {
            model.setFlag1(checked);
         }
      }
   };
   private long mDirtyFlags;
   /**
    * Copies the password input's value into data2; with no model set, the edit is not stored.
    */
   private InverseBindingListener passwordInputPasswdAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
         String passwd = PasswdInputView.getPasswd(ActivityDeviceWlanSiteBindingImpl.this.passwordInput);
         CommonDataModel model = ActivityDeviceWlanSiteBindingImpl.this.mCommonDataModel;
         if (model != null) {
            model.setData2(passwd);
         }
      }
   };
   @NonNull
   private final ConstraintLayout rootLayout;
   /**
    * Assigned in the constructor; it copies the name field's text into data1.
    */
   private InverseBindingListener etWlanNameandroidTextAttrChanged;

   static {
      // Only the four views that have no bindings are looked up by id here; slots 1 to 4
      // (etWlanName, passwordInput, cbFlag1, btnSave) are filled by mapBindings without this map,
      // and slot 0 is the root.
      viewIdMap.put(R.id.top_titleview, 5);
      viewIdMap.put(R.id.tv_wlan_name_title, 6);
      viewIdMap.put(R.id.tv_password_title, 7);
      viewIdMap.put(R.id.tv_tips, 8);
   }

   public ActivityDeviceWlanSiteBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      this(component, root, mapBindings(component, root, 9, includedLayouts, viewIdMap));
   }

   private ActivityDeviceWlanSiteBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
      // A localFieldCount of 1 reserves the single observable slot that setCommonDataModel
      // registers the model in.
      super(component, root, 1, (Button)bindings[4], (AppCompatCheckBox)bindings[3], (EditText)bindings[1], (PasswdInputView)bindings[2], (TopTitleView)bindings[5], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[6]);
      this.etWlanNameandroidTextAttrChanged = new InverseBindingListener() {
         @Override
         public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityDeviceWlanSiteBindingImpl.this.etWlanName);
            CommonDataModel model = ActivityDeviceWlanSiteBindingImpl.this.mCommonDataModel;
            if (model != null) {
               model.setData1(text);
            }
         }
      };
      this.mDirtyFlags = -1L;
      // Clears the tags on the bound views and the root once mapBindings has found them.
      this.btnSave.setTag(null);
      this.cbFlag1.setTag(null);
      this.etWlanName.setTag(null);
      this.passwordInput.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      // Overwrites the -1 with bit 16 alone.
      this.invalidateAll();
   }

   // Dirty bits: 1 model, 2 data1, 4 data2, 8 flag1, 16 full rebind.
   private boolean onCommonDataModelChanged(CommonDataModel model, int fieldId) {
      // Each field id this method knows sets its own bit; id 0 sets the same bit as replacing the
      // whole model, so every view that depends on the model is refreshed.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else if (fieldId == 45) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      } else if (fieldId == 46) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      } else if (fieldId == 88) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      } else {
         // An unknown field id leaves the flags unchanged and returns false.
         return false;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Taking and clearing the bits under the lock keeps any bit set by another thread during
         // this pass for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      CommonDataModel model = this.mCommonDataModel;
      boolean saveEnabled = false;
      String data2;
      String data1;
      boolean hasData1;
      boolean flag1;
      // 0x1f covers all five request bits, so the model's getters are called only if at least one
      // of them is set.
      if ((dirtyFlags & 0x1fL) != 0L) {
         // 0x15 is the model, data2 or full-rebind bit.
         if ((dirtyFlags & 0x15L) != 0L && model != null) {
            data2 = model.getData2();
         } else {
            data2 = null;
         }
         // 0x17 adds the data1 bit because the save button needs both strings: after a data2
         // notification alone (bit 4), data1 is still read so that saveEnabled can be worked out
         // again.
         if ((dirtyFlags & 0x17L) != 0L) {
            if (model != null) {
               data1 = model.getData1();
            } else {
               data1 = null;
            }
            hasData1 = !TextUtils.isEmpty(data1);
            // 0x40 marks that data2 must be read to decide whether saving is enabled
            if (hasData1) {
               dirtyFlags |= 0x40L;
            } else {
               dirtyFlags |= 0x20L;
            }
         } else {
            data1 = null;
            hasData1 = false;
         }
         // 0x19 is the model, flag1 or full-rebind bit; if none is set, flag1 stays false and the
         // checkbox is left untouched further down.
         flag1 = (dirtyFlags & 0x19L) != 0L && model != null ? model.isFlag1() : false;
      } else {
         data2 = null;
         data1 = null;
         flag1 = false;
         hasData1 = false;
      }
      boolean hasData2;
      if ((dirtyFlags & 0x40L) != 0L) {
         if (model != null) {
            // The second read is needed when only data1 changed (bit 2): 0x15 missed, so data2 is
            // still null at this point.
            data2 = model.getData2();
         }
         // A null or "" data2 gives false.
         hasData2 = !TextUtils.isEmpty(data2);
      } else {
         hasData2 = false;
      }
      if ((dirtyFlags & 0x17L) != 0L) {
         if (hasData1) {
            // With data1 "home" and data2 "" the result is false; with data1 "" the value stays
            // false and data2 is never read.
            saveEnabled = hasData2;
         }
         dirtyFlags |= saveEnabled ? 256L : 128L;
      } else {
         saveEnabled = false;
      }
      if ((dirtyFlags & 0x17L) != 0L) {
         this.btnSave.setEnabled(saveEnabled);
      }
      // Only the checkbox's own bits touch it, so a text change never resets a box the user has
      // checked.
      if ((dirtyFlags & 0x19L) != 0L) {
         CompoundButtonBindingAdapter.setChecked(this.cbFlag1, flag1);
      }
      // Watchers and listeners are set only on a full rebind, so they are installed once per
      // invalidateAll and not again on each model change.
      if ((dirtyFlags & 0x10L) != 0L) {
         CompoundButtonBindingAdapter.setListeners(this.cbFlag1, null, this.cbFlag1androidCheckedAttrChanged);
         TextViewBindingAdapter.setTextWatcher(this.etWlanName, null, null, null, this.etWlanNameandroidTextAttrChanged);
         PasswdInputView.bindTextWatchers(this.passwordInput, null, null, null, this.passwordInputPasswdAttrChanged);
      }
      // 0x13 leaves out the data2 bit, so a password change does not rewrite the name field.
      if ((dirtyFlags & 0x13L) != 0L) {
         TextViewBindingAdapter.setText(this.etWlanName, data1);
      }
      if ((dirtyFlags & 0x15L) != 0L) {
         PasswdInputView.setPasswd(this.passwordInput, data2);
      }
   }

   /**
    * Also true right after construction, because invalidateAll leaves bit 16 set until the first
    * pass.
    */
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
         // Bit 16 is in every mask, so the next pass reads every value and installs the listeners.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      switch(localFieldId) {
      // Slot 0 is the only observable slot, and it holds the model.
      case 0:
         changed = this.onCommonDataModelChanged((CommonDataModel)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   @Override
   public void setCommonDataModel(@Nullable CommonDataModel model) {
      // Registering before storing means later property changes of this model reach onFieldChange
      // with localFieldId 0.
      this.updateRegistration(0, model);
      this.mCommonDataModel = model;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Reports id 54, the same id that setVariable accepts, to listeners on this binding before
      // the rebind is requested.
      this.notifyPropertyChanged(54);
      super.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Ids other than 54 return false and leave the model unchanged.
      if (54 == variableId) {
         this.setCommonDataModel((CommonDataModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
