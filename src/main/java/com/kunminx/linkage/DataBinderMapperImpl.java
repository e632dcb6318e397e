package com.kunminx.linkage;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.linkage.databinding.DefaultAdapterLinkagePrimaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * This id must be above zero, because getDataBinder treats 0 as an unknown layout.
   */
  private static final int a = 1;

  private static final SparseIntArray b = new SparseIntArray(1);

  static {
    // This is the only layout this mapper knows about.
    b.put(R.layout.default_adapter_linkage_primary, a);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that its ids are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id other than 0, 1 or 2.
    return a_2.a.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so any other layout id falls through and
    // returns null.
    int localizedLayoutId = b.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  a: {
          // Only the exact "_0" tag is accepted; a known layout with any other tag throws instead
          // of returning null.
          if("layout/default_adapter_linkage_primary_0".equals(tag)) {
            return new DefaultAdapterLinkagePrimaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for default_adapter_linkage_primary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Here the tag is only checked for presence, so this overload always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = b.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same value that means "no layout" above.
    Integer tmpVal = b_2.a.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class b_2 {
    static final HashMap<String, Integer> a = new HashMap<String, Integer>(1);

    static {
      a.put("layout/default_adapter_linkage_primary_0", R.layout.default_adapter_linkage_primary);
    }
  }

  private static class a_2 {
    static final SparseArray<String> a = new SparseArray<String>(3);

    static {
      a.put(0, "_all");
      a.put(1, "serial");
      a.put(2, "unReadCountIM");
    }
  }
}
