/*
 * Binds the post-editing layout, mapping its root and 34 id'd views into a 35-slot array and
 * passing them positionally to the parent constructor. One variable, a CommonDataModel, is tracked
 * in observable slot 0. setDataModel and field changes in the model set dirty bit 0x1, while
 * invalidateAll sets 0x2. executeBindings copies data1 into the AtEditText mine when either bit is
 * set, and installs the text watcher only on a full invalidation; mineTextChanged carries edits
 * back, so the text flows both ways.
 */
package com.dorredor.boosterus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorredor.boosterus.BR;
import com.dorredor.boosterus.R;

/**
 * Binds activity_release.xml: the content field shows and writes back data1 of the model; the
 * other views are driven by the activity. The tools and rows carry the ids that the activity's
 * onClick and link code read (iv_photo, tv_release_group, con_product, con_link, tv_links...).
 */
public class ActivityReleaseBindingImpl extends ActivityReleaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index that the private constructor casts; renumbering an entry
    // without changing the matching cast can throw ClassCastException or give a field the wrong
    // view.
    sViewsWithIds.put(R.id.check_box, 1);
    sViewsWithIds.put(R.id.layout_container, 2);
    sViewsWithIds.put(R.id.layout_body, 3);
    sViewsWithIds.put(R.id.layout_footer, 4);
    sViewsWithIds.put(R.id.con_link, 5);
    sViewsWithIds.put(R.id.layout_section, 6);
    sViewsWithIds.put(R.id.con_product, 7);
    sViewsWithIds.put(R.id.layout_extra, 8);
    sViewsWithIds.put(R.id.mine, 9);
    sViewsWithIds.put(R.id.relman, 10);
    sViewsWithIds.put(R.id.release_image_flow_layout, 11);
    sViewsWithIds.put(R.id.iv_aite, 12);
    sViewsWithIds.put(R.id.iv_clear_group, 13);
    sViewsWithIds.put(R.id.release_image_view3, 14);
    sViewsWithIds.put(R.id.iv_clear_topic, 15);
    sViewsWithIds.put(R.id.iv_close, 16);
    sViewsWithIds.put(R.id.iv_loc, 17);
    sViewsWithIds.put(R.id.iv_photo, 18);
    sViewsWithIds.put(R.id.release_image_view8, 19);
    sViewsWithIds.put(R.id.iv_topic, 20);
    sViewsWithIds.put(R.id.iv_url, 21);
    sViewsWithIds.put(R.id.iv_video, 22);
    sViewsWithIds.put(R.id.release_rating_bar, 23);
    sViewsWithIds.put(R.id.release_recycler_view, 24);
    sViewsWithIds.put(R.id.release_top_title_view, 25);
    sViewsWithIds.put(R.id.release_tv1, 26);
    sViewsWithIds.put(R.id.tv_links, 27);
    sViewsWithIds.put(R.id.release_tv3, 28);
    sViewsWithIds.put(R.id.release_tv4, 29);
    sViewsWithIds.put(R.id.tv_release_group, 30);
    sViewsWithIds.put(R.id.release_tv6, 31);
    sViewsWithIds.put(R.id.release_tv7, 32);
    sViewsWithIds.put(R.id.release_tv8, 33);
    // 34 is the highest index; with slot 0 for the root, the array built by mapBindings has 35
    // entries.
    sViewsWithIds.put(R.id.view, 34);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Bit 0x1 marks the data model as changed and 0x2 a full invalidation; -1 is replaced by 0x2
   * when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ActivityReleaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private ActivityReleaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, filled by setDataModel.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (com.dorredor.boosterus.widget.AtEditText) bindings[9]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[10]
        , (com.dorredor.boosterus.widget.Flowlayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (com.dorredor.boosterus.widget.ratingbar.AndRatingBar) bindings[23]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.dorredor.boosterus.widget.TopTitleView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.view.View) bindings[34]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Instance initializers run right after super(), so mineTextChanged is already set when this
    // first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Only BR.dataModel is accepted; the cast throws ClassCastException for an object that is not
    // a CommonDataModel, and any other id returns false.
    if (BR.dataModel == variableId) {
      setDataModel((com.dorredor.boosterus.bean.CommonDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataModel(@Nullable com.dorredor.boosterus.bean.CommonDataModel DataModel) {
    // Registers the model in slot 0 so that its property notifications reach onFieldChange; the
    // listener on a previous model is removed first.
    updateRegistration(0, DataModel);
    this.mDataModel = DataModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // data1 is the post text, bound both ways to the content field.
        if (fieldId == BR._all || fieldId == BR.data1) {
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
      mDirtyFlags = 0;
    }
    com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
    // 0x3 covers both bits, so a new model, a changed data1 or a full invalidation all push the
    // text; for example, setDataModel(null) sets 0x1 and the next pass calls setText(mine, null).
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, which
      // keeps the cursor where it is when the value returns from the user's own typing.
      TextViewBindingAdapter.setText(this.mine, dataModel == null ? null : dataModel.getData1());
    }
    // Only the invalidate bit installs the watcher, so setDataModel alone adds none; the listener
    // reads mDataModel on each change, so it need not be reinstalled per model.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mine, null, null, null, mineTextChanged);
    }
  }

  /**
   * Writes what the user types in the content field back to data1; without a model the text is
   * only kept by the view.
   */
  private final InverseBindingListener mineTextChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // The field is read on every change, so after setDataModel the edits go to the new model.
      com.dorredor.boosterus.bean.CommonDataModel dataModel = mDataModel;
      if (dataModel != null) {
        // If setData1 notifies data1, onFieldChange marks bit 0x1 and the next pass calls setText
        // with the text the view already has.
        dataModel.setData1(TextViewBindingAdapter.getTextString(mine));
      }
    }
  };
}
