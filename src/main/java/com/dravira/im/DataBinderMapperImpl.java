/*
 * Android data-binding mapper that binds no layouts itself. Its layout tables are empty, so it
 * only resolves binding property ids to names and lists the base adapters mapper as a dependency
 * for other lookups.
 */
package com.dravira.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to its tag-requirement mask; it is empty, so get returns its default 0 for
   * every layout.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrNameHolder.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int mask;
    mask = tagRequiredIds.get(layoutId);
    // Only a positive mask requires a tagged root view; with the empty table this branch is
    // skipped and null is returned.
    if (mask > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
        } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int mask;
    mask = tagRequiredIds.get(layoutId);
    if (mask > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
        } else { 
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any unknown tag both map to 0; sKeys is empty, so every tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  /**
   * The static block runs on first access from convertBrIdToString; ids 0 to 15 map to bindable
   * property names, and any other id returns null from SparseArray.get.
   */
  private static class BrNameHolder {
    static final SparseArray<String> brNames = new SparseArray<String>(16);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "chatMode");
      brNames.put(2, "context");
      brNames.put(3, "fromAccount");
      brNames.put(4, "fromAccountIcon");
      brNames.put(5, "fromAccountName");
      brNames.put(6, "lastMsg");
      brNames.put(7, "lastTime");
      brNames.put(8, "localFilePath");
      brNames.put(9, "oname");
      brNames.put(10, "toAccount");
      brNames.put(11, "toAccountIcon");
      brNames.put(12, "toAccountName");
      brNames.put(13, "type");
      brNames.put(14, "unread");
      brNames.put(15, "userId");
       }
  }
}
