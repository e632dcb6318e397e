/*
 * Keeps three watched variables in listener slots 0 to 2, and each setter marks its own dirty bit:
 * showTime 0x1, message 0x2, dataModel 0x4. invalidateAll marks 0x8. A binding pass copies and
 * clears the flags, then updates each view group only when its variable's bit or the 0x8 bit is
 * set. A full invalidation therefore refreshes every view, while a single change touches only the
 * views that read it.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;
import com.dorredor.boosterus.util.DateUtil;

/**
 * Binds im_message_sys_fourty_eight_device_or_service_notify.xml: the views come from their ids.
 * showTime shows the time line, message gives its text, and dataModel carries a submitted comment
 * (data8 the stars, flag2 "useful", flag1 "useless"); which sections show is left to the adapter.
 */
public class ImMessageSysFourtyEightDeviceOrServiceNotifyBindingImpl extends ImMessageSysFourtyEightDeviceOrServiceNotifyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.radio_group, 2);
    sViewsWithIds.put(R.id.rating_bar, 3);
    sViewsWithIds.put(R.id.button, 4);
    sViewsWithIds.put(R.id.tab_useful, 5);
    sViewsWithIds.put(R.id.second_tab, 6);
    sViewsWithIds.put(R.id.title_view, 7);
    sViewsWithIds.put(R.id.description_view, 8);
    sViewsWithIds.put(R.id.time_view, 9);
    // Slots 1 to 10 follow the constructor's argument order; with the root at 0 the array holds
    // 11.
    sViewsWithIds.put(R.id.commented_label, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ImMessageSysFourtyEightDeviceOrServiceNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ImMessageSysFourtyEightDeviceOrServiceNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per registered variable: showTime, message and dataModel.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RadioGroup) bindings[2]
        , (com.dorredor.boosterus.widget.ratingbar.AndRatingBar) bindings[3]
        , (android.widget.Button) bindings[4]
        , (com.dorredor.boosterus.widget.TabView) bindings[5]
        , (com.dorredor.boosterus.widget.TabView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the bit that every mask in executeBindings includes, so setting it alone forces all
      // views to refresh.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // BR.timeVisible is routed to setShowTime; an unknown id returns false and stores nothing.
    if (BR.timeVisible == variableId) {
      setShowTime((androidx.databinding.ObservableBoolean) variable);
    }
    else if (BR.message == variableId) {
      setMessage((com.dravira.im.IMBaseMessage) variable);
    }
    else if (BR.dataModel == variableId) {
      setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShowTime(@Nullable androidx.databinding.ObservableBoolean ShowTime) {
    // Registered in slot 0, so an ObservableBoolean set() reaches onFieldChange case 0 and marks
    // 0x1.
    updateRegistration(0, ShowTime);
    this.showTime = ShowTime;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.timeVisible);
    super.requestRebind();
  }

  @Override
  public void setMessage(@Nullable com.dravira.im.IMBaseMessage Message) {
    // Slot 1 watches the message, and any BR._all change on it marks 0x2, which refreshes the time
    // text.
    updateRegistration(1, Message);
    this.message = Message;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
    // Slot 2 watches the model; case 2 of onFieldChange also reacts to three property ids, so a
    // change to one of those properties alone re-marks 0x4.
    updateRegistration(2, DataModel);
    this.dataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only a whole-object change (BR._all) on the boolean marks its bit.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
      case 2:
        // 52 data8, 88 flag1, 89 flag2: the CommonDataModel properties read below.
        if (fieldId == BR._all || fieldId == 52 || fieldId == 88 || fieldId == 89) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing under the lock lets a setter that runs mid-pass leave its bit set for
    // the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fields are read once into locals so the whole pass works from one set of values even if a
    // setter runs meanwhile.
    androidx.databinding.ObservableBoolean showTime = this.showTime;
    com.dravira.im.IMBaseMessage message = this.message;
    com.dorredor.boosterus.bean.CommonDataModel dataModel = this.dataModel;

    // A null showTime hides the time line.
    if ((dirtyFlags & 0x9L) != 0) {
      // 0x9 is 0x1 | 0x8: with flags 0x2 (message only), 0x2 & 0x9 is 0 and visibility is left
      // alone, while flags 0x8 from invalidateAll shows or hides the line.
      boolean timeShown = showTime != null && showTime.get();
      this.timeView.setVisibility(timeShown ? View.VISIBLE : View.GONE);
    }
    // 0xa is 0x2 | 0x8, so the time text is reformatted only for a message change or a full
    // invalidation; a null message passes null to the formatter.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView,
          DateUtil.formatIsoDateTimeLocalized(message != null ? message.getCreateTime() : null));
    }
    // A null model shows no stars and neither choice.
    if ((dirtyFlags & 0xcL) != 0) {
      // 0xc is 0x4 | 0x8: a model change updates the rating and both check states together.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar,
          dataModel != null ? dataModel.getData8() : 0f);
      // Each check state is computed independently, so both buttons can end up checked or both
      // unchecked depending on the two flags.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.usefulButton,
          dataModel != null && dataModel.isFlag2());
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.uselessButton,
          dataModel != null && dataModel.isFlag1());
    }
  }
}
