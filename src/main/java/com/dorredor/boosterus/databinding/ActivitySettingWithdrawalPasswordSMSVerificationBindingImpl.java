/*
 * Binds a CommonDataModel and the current user to the verification layout. The model's data1
 * drives the code EditText and decides whether the confirm button is enabled, while the user's
 * phone or e-mail fills the HTML tips text. Setters and field-change callbacks record what changed
 * as bits in mDirtyFlags under a lock. requestRebind then schedules executeBindings, which takes
 * and clears those bits and updates only the views whose inputs changed. The EditText's text
 * watcher is installed on the full refresh that the constructor requests through invalidateAll,
 * and it feeds edits back into the model.
 */
package com.dorredor.boosterus.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorredor.boosterus.R;
import com.dorredor.boosterus.bean.CommonDataModel;
import com.dorredor.boosterus.bean.UserBean;
import com.dorredor.boosterus.manager.UserManagerProvider;

public class ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl
    extends ActivitySettingWithdrawalPasswordSMSVerificationBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no binding expression to their slots 4 to 7 in the bindings
   * array; slots 0 to 3 are the tagged root, tips text, EditText and button.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_titleview, 4);
    sViewsWithIds.put(R.id.tv_get_code, 5);
    sViewsWithIds.put(R.id.view_line, 6);
    sViewsWithIds.put(R.id.tv_not_get_sms, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.EditText mboundView2;

  // writes the edited text back into model.data1
  private androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {

      String textString = androidx.databinding.adapters.TextViewBindingAdapter
          .getTextString(mboundView2);

      CommonDataModel model = mModel;

      if (model != null) {

        model.setData1(textString);
      }
    }
  };
  /**
   * Starting at -1 sets every bit, so anything before the first pass counts as dirty. Bits used:
   * 0x1 user replaced, 0x2 model set, 0x4 and 0x8 user field changes, 0x10 model field change,
   * 0x20 full refresh.
   */
  private long mDirtyFlags = -1L;

  public ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array from the view tags and sViewsWithIds, and the private
    // constructor then casts each slot to its view type.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySettingWithdrawalPasswordSMSVerificationBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local field slots: slot 0 observes the current user and slot 1 the model, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2, (android.widget.Button) bindings[3],
        (com.dorredor.boosterus.widget.TopTitleView) bindings[4],
        (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[1], (android.view.View) bindings[6]);
    // The tags were needed only for mapBindings to locate these views, so they are cleared once
    // the references are stored.
    this.confirmButton.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.EditText) bindings[2];
    this.mboundView2.setTag(null);
    this.tipsText.setTag(null);
    setRootTag(root);
    // Requests the first full bind so the views show the model and user before any change arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR, because the full-refresh bit alone already makes every
      // block in executeBindings run.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 54 is accepted; returning false for any other id tells the caller the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (54 == variableId) {
      setModel((CommonDataModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable CommonDataModel Model) {
    // Moves the observer in slot 1 from the previous model to this one, so its field changes reach
    // onFieldChange with localFieldId 1.
    updateRegistration(1, Model);
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true makes the base class schedule a rebind; an unknown slot returns false and
    // leaves the flags untouched.
    switch (localFieldId) {
      case 0:
        return onChangeUser((UserBean) object, fieldId);
      case 1:
        return onChangeModel((CommonDataModel) object, fieldId);
    }
    return false;
  }

  /**
   * Field id 0 sets 0x1, 169 sets 0x4 and 67 sets 0x8; any other id returns false and triggers no
   * rebind.
   */
  private boolean onChangeUser(UserBean User, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    } else if (fieldId == 169) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    } else if (fieldId == 67) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Field id 0 sets 0x2 and 45 sets 0x10, the two model bits that executeBindings reads in its
   * 0x32 mask.
   */
  private boolean onChangeModel(CommonDataModel Model, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    } else if (fieldId == 45) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change made while the views are updating
    // sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    CommonDataModel model = mModel;
    // 0x32 combines full refresh 0x20, model field 0x10 and model set 0x2. For example, setModel
    // alone gives 0x2, so data1 is re-read.
    long modelFlags = dirtyFlags & 0x32L;
    String data1;
    boolean data1NotEmpty;
    if (modelFlags != 0L) {
      if (model != null) {
        data1 = model.getData1();
      } else {
        // A null model yields null data1, which TextUtils.isEmpty treats as empty, so the field is
        // cleared and the button disabled.
        data1 = null;
      }
      boolean data1IsEmpty = TextUtils.isEmpty(data1);
      if (modelFlags != 0L) {
        dirtyFlags |= data1IsEmpty ? 0x200L : 0x100L;
      }
      data1NotEmpty = !data1IsEmpty;
    } else {
      data1 = null;
      data1NotEmpty = false;
    }

    // 0x2d is 0x20, 0x8, 0x4 and 0x1: a full refresh or a change to the user.
    long userFlags = dirtyFlags & 0x2dL;
    String phone;
    boolean hasPhone;
    if (userFlags != 0L) {
      // The user is fetched again on every such pass, and re-registering slot 0 keeps the observer
      // on whichever user object is current.
      UserBean user = UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext());
      updateRegistration(0, user);
      phone = user.getPhone();
      hasPhone = !TextUtils.isEmpty(phone);
      if (userFlags != 0L) {
        // Exactly one of 0x80 and 0x40 is set, so only one of the two tip strings below gets
        // built.
        if (hasPhone) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      phone = null;
      hasPhone = false;
    }
    if ((dirtyFlags & 0x29L) != 0L) {
      UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()).getEmail();
    }

    // tips mention the phone number when there is one, otherwise the e-mail address
    Spanned tips = (dirtyFlags & 0x80L) != 0L
        ? Html.fromHtml(String.format(tipsText.getResources()
            .getString(R.string.set_withdrawal_password_safe_tips), phone))
        : null;
    Spanned emailTips;
    if ((dirtyFlags & 0x40L) != 0L) {
      String email = UserManagerProvider.getInstance().getCurrentUser(getRoot().getContext()).getEmail();
      emailTips = Html.fromHtml(String.format(tipsText.getResources()
          .getString(R.string.set_withdrawal_password_safe_tips_email), email));
    } else {
      emailTips = null;
    }
    // setModel alone gives 0x2, and 0x2 & 0x2d is 0, so the tips text is left as it is. Only a
    // full refresh or a user change rewrites it.
    long tipsFlags = dirtyFlags & 0x2dL;
    if (tipsFlags != 0L) {
      if (!hasPhone) {
        tips = emailTips;
      }
    } else {
      tips = null;
    }

    // Example: typing makes the inverse listener set data1, which arrives as model field change
    // 0x10. That enables the button once data1 is non-empty and writes the text back to the field.
    if ((dirtyFlags & 0x32L) != 0) {
      this.confirmButton.setEnabled(data1NotEmpty);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data1);
    }
    // The watcher is attached only on a full refresh, so ordinary rebinds do not add it again.
    if ((dirtyFlags & 0x20L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null,
              (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null,
              (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null,
              codeInputandroidTextAttrChanged);
    }
    if (tipsFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter
          .setText(this.tipsText, tips);
    }
  }
}
