/*
 * Resolves this module's data-binding layout to its binding class. The layout resource id is first
 * mapped to a local constant. The view's tag is then checked against the expected layout tag, and
 * only after that is DefaultAdapterLinkagePrimaryBindingImpl built. getLayoutId maps a tag back to
 * the resource id, convertBrIdToString names the bindable variable ids, and collectDependencies
 * adds the base adapters mapper for layouts not known here.
 */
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
  private static final int LAYOUT_DEFAULT_ADAPTER_LINKAGE_PRIMARY = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_adapter_linkage_primary, LAYOUT_DEFAULT_ADAPTER_LINKAGE_PRIMARY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an unknown key, so 0 marks a layout this mapper does not
    // handle, and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DEFAULT_ADAPTER_LINKAGE_PRIMARY: {
          // Only a root view tagged exactly "layout/default_adapter_linkage_primary_0" is
          // accepted; any other tag throws instead of binding the wrong view.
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
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a view array only the first view's tag is checked, and no case builds a binding here,
      // so every path returns null.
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
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/default_adapter_linkage_primary_0", R.layout.default_adapter_linkage_primary);
    }
  }

  private static class InnerBrLookup {
    /**
     * Ids 1 and 2 match the serial and unReadCountIM variables of the binding; id 0 maps to
     * "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "serial");
      sKeys.put(2, "unReadCountIM");
    }
  }
}
