/*
 * Implements the event filter drawer binding with one observed slot, the data model, and a bit
 * mask of pending work. The setters and the model's property changes set bits in mDirtyFlags and
 * request a rebind. executeBindings later swaps the mask to zero, pushes model values into the
 * radios and date texts, installs inverse listeners that copy radio checks back into the model,
 * and rebuilds the click listeners from the presenter. Bit 0x1 marks the model, 0x2 the presenter
 * and 0x4 a full refresh.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds layout_event_navigation.xml: the kind radios write flag1 to flag4 of the model back, the
 * date texts show data2 and data3 and open the presenter's date picker, and the two buttons reset or
 * apply the filter.
 */
public class LayoutEventNavigationBindingImpl extends LayoutEventNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is why
    // mapBindings is asked for 11 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.type_group, 1);
    sViewsWithIds.put(R.id.normal_radio, 2);
    sViewsWithIds.put(R.id.alert_radio, 3);
    sViewsWithIds.put(R.id.online_radio, 4);
    sViewsWithIds.put(R.id.offline_radio, 5);
    sViewsWithIds.put(R.id.date_group, 6);
    sViewsWithIds.put(R.id.start_date_text, 7);
    sViewsWithIds.put(R.id.end_date_text, 8);
    sViewsWithIds.put(R.id.reset_button, 9);
    sViewsWithIds.put(R.id.confirm_button, 10);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, so the
   * first pass installs the radio listeners.
   */
  private long mDirtyFlags = -1L;

  public LayoutEventNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutEventNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed slot, which setDataModel fills through updateRegistration(0,
    // ...).
    super(bindingComponent, root, 1
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.RadioButton) bindings[3]
        , (android.widget.RadioButton) bindings[4]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioGroup) bindings[6]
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
      // Assigns rather than ORs. 0x4 alone still reaches every block, because the data block tests
      // 0x5 and the click block tests 0x7.
      mDirtyFlags = 0x4L;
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
    // Returns true only for the dataModel and presenter ids, so a caller that sets any other
    // variable id gets false.
    boolean variableSet = true;
    if (BR.dataModel == variableId) {
      setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else if (BR.presenter == variableId) {
      setPresenter((com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
    // Registers the model in slot 0 before storing it, so its later property notifications arrive
    // in onFieldChange.
    updateRegistration(0, DataModel);
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter Presenter) {
    // The presenter is not observed. Only replacing it sets 0x2, which rebuilds the four click
    // listeners.
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // The model reports each property it changes: the four kind flags and the two dates.
        if (fieldId == BR._all || fieldId == BR.flag1 || fieldId == BR.flag2 || fieldId == BR.flag3
            || fieldId == BR.flag4 || fieldId == BR.data2 || fieldId == BR.data3) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          // Returning true tells the base class to schedule a rebind. Any other property returns
          // false and causes none.
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes that arrive during this pass set fresh bits
      // and cause another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
    com.dorredor.boosterus.activity.common.presenter.DateFilterPresenter presenter = mPresenter;
    // Runs on a model change or a full refresh. With a null model the views keep what they last
    // showed.
    if ((dirtyFlags & 0x5L) != 0 && dataModel != null) {
      // flag1 to flag4 are the kinds NORMAL, ALERT, ONLINE and OFFLINE; data2 and data3 the dates.
      CompoundButtonBindingAdapter.setChecked(this.normalRadio, dataModel.isFlag1());
      CompoundButtonBindingAdapter.setChecked(this.alertRadio, dataModel.isFlag2());
      CompoundButtonBindingAdapter.setChecked(this.onlineRadio, dataModel.isFlag3());
      CompoundButtonBindingAdapter.setChecked(this.offlineRadio, dataModel.isFlag4());
      TextViewBindingAdapter.setText(this.startDateText, dataModel.getData2());
      TextViewBindingAdapter.setText(this.endDateText, dataModel.getData3());
    }
    // Only a full refresh installs these. The listeners read mDataModel when they fire, so
    // replacing the model needs no reinstall.
    if ((dirtyFlags & 0x4L) != 0) {
      CompoundButtonBindingAdapter.setListeners(this.normalRadio, null, normalRadioChecked);
      CompoundButtonBindingAdapter.setListeners(this.alertRadio, null, alertRadioChecked);
      CompoundButtonBindingAdapter.setListeners(this.onlineRadio, null, onlineRadioChecked);
      CompoundButtonBindingAdapter.setListeners(this.offlineRadio, null, offlineRadioChecked);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      View.OnClickListener startClick = null;
      View.OnClickListener endClick = null;
      View.OnClickListener resetClick = null;
      View.OnClickListener confirmClick = null;
      // Without a presenter every click listener is set to null, so tapping the texts or buttons
      // does nothing. The lambdas capture the model read at bind time, and setting a new model
      // sets 0x1, which rebuilds them.
      if (presenter != null) {
        // Type 1 is the start date, capped by the end date; type 2 the end date, starting from
        // the start date.
        startClick = v -> presenter.showDatePicker(1, dataModel == null ? null : dataModel.getData3(),
            dataModel == null ? null : dataModel.getData2());
        endClick = v -> presenter.showDatePicker(2, dataModel == null ? null : dataModel.getData2(),
            dataModel == null ? null : dataModel.getData3());
        resetClick = presenter::onResetClick;
        confirmClick = presenter::onFilterClick;
      }
      this.startDateText.setOnClickListener(startClick);
      this.endDateText.setOnClickListener(endClick);
      this.resetButton.setOnClickListener(resetClick);
      this.confirmButton.setOnClickListener(confirmClick);
    }
  }

  /**
   * Builds the inverse listener for one radio. When the radio's checked state changes, the state
   * is copied into the matching flag of the current model: 1 to 3 pick flag1 to flag3, and any
   * other value picks flag4. With no model set, the change is dropped.
   */
  private InverseBindingListener checkedListener(final int flag, final CompoundButton button) {
    return new InverseBindingListener() {
      @Override
      public void onChange() {
        com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
        if (dataModel == null) {
          return;
        }
        boolean checked = button.isChecked();
        switch (flag) {
          case 1: dataModel.setFlag1(checked); break;
          case 2: dataModel.setFlag2(checked); break;
          case 3: dataModel.setFlag3(checked); break;
          default: dataModel.setFlag4(checked); break;
        }
      }
    };
  }

  /**
   * Field initializers run after the super constructor has assigned the radios, so each listener
   * holds a non-null button.
   */
  private final InverseBindingListener normalRadioChecked = checkedListener(1, normalRadio);
  private final InverseBindingListener alertRadioChecked = checkedListener(2, alertRadio);
  private final InverseBindingListener onlineRadioChecked = checkedListener(3, onlineRadio);
  private final InverseBindingListener offlineRadioChecked = checkedListener(4, offlineRadio);
}
