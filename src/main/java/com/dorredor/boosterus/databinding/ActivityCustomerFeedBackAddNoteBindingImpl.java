/*
 * Connects the feedback note layout's nine id'd views to three variables. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, and rewrites countText only when the feedbackType bit or the full-refresh bit is set.
 * dataModel is also observed through slot 0, so change notices from the model itself mark its bit
 * dirty.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds activity_customer_feed_back_add_note.xml: the count text shows how many of the four
 * pictures are attached; the other variables are kept for the activity.
 */
public class ActivityCustomerFeedBackAddNoteBindingImpl extends ActivityCustomerFeedBackAddNoteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is the root layout, so the ids
    // take slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.send_button, 1);
    sViewsWithIds.put(R.id.note_edit, 2);
    sViewsWithIds.put(R.id.attachment_container, 3);
    sViewsWithIds.put(R.id.attachment_list, 4);
    sViewsWithIds.put(R.id.type_spinner, 5);
    sViewsWithIds.put(R.id.title_view, 6);
    sViewsWithIds.put(R.id.count_text, 7);
    sViewsWithIds.put(R.id.hint_text, 8);
    sViewsWithIds.put(R.id.status_text, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCustomerFeedBackAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the slot count: the root at 0 plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityCustomerFeedBackAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single slot that setDataModel
    // registers; views are cast from their slots in the order the superclass constructor takes
    // them.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.Spinner) bindings[5]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The bits are 0x1 dataModel, 0x2 feedbackType, 0x4 feedbackCategory and 0x8 full refresh.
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
    // An unknown id leaves variableSet false, telling the caller the variable is not part of this
    // layout; a value of the wrong type throws ClassCastException at the cast.
    if (BR.dataModel == variableId) {
      setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else if (BR.feedbackType == variableId) {
      setFeedbackType((Integer) variable);
    }
    else if (BR.feedbackCategory == variableId) {
      setFeedbackCategory((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
    // Replaces any observer on the previous model in slot 0 with one on the new model, so the new
    // model's change notices reach onFieldChange.
    updateRegistration(0, DataModel);
    this.dataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  public void setFeedbackType(@Nullable Integer FeedbackType) {
    this.feedbackType = FeedbackType;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.feedbackType);
    super.requestRebind();
  }

  @Override
  public void setFeedbackCategory(@Nullable Integer FeedbackCategory) {
    this.feedbackCategory = FeedbackCategory;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.feedbackCategory);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A whole-object change on the model marks bit 0x1 and returns true to ask for a rebind, while
    // a single-property change returns false and is ignored.
    switch (localFieldId) {
      case 0:
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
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
      // The flags are copied and cleared together under the lock, so a setter that runs meanwhile
      // is handled in the next pass rather than lost.
      mDirtyFlags = 0;
    }
    Integer feedbackType = this.feedbackType;
    // 0xa is 0x2 | 0x8, so the text is rewritten only on a feedbackType change or a full refresh;
    // with feedbackType 3 it reads "3/4", and with null it reads "0/4".
    if ((dirtyFlags & 0xaL) != 0) {
      // feedbackType holds the number of attached pictures; at most four can be attached.
      TextViewBindingAdapter.setText(this.countText, (feedbackType == null ? 0 : feedbackType) + "/4");
    }
  }
}
