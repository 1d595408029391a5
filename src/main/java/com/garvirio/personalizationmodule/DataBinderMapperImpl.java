/*
 * Maps the module's six data-bound layouts to their binding classes for the data binding library.
 * A layout resource id is first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected tag string before the matching binding
 * class is built. getLayoutId runs the other way, from tag to resource id. convertBrIdToString
 * names BR ids, and collectDependencies returns the base adapters mapper as this mapper's only
 * dependency.
 */
package com.garvirio.personalizationmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirio.personalizationmodule.databinding.FragmentOptinBindingImpl;
import com.garvirio.personalizationmodule.databinding.FragmentPersonalizationBindingImpl;
import com.garvirio.personalizationmodule.databinding.FragmentPersonalizationContentBindingImpl;
import com.garvirio.personalizationmodule.databinding.FragmentRegister1BindingImpl;
import com.garvirio.personalizationmodule.databinding.PersonalizationItemBindingImpl;
import com.garvirio.personalizationmodule.databinding.PersonalizationStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not a layout of this module".
   */
  private static final int LAYOUT_FRAGMENTOPTIN = 1;

  private static final int LAYOUT_FRAGMENTPERSONALIZATION = 2;

  private static final int LAYOUT_FRAGMENTPERSONALIZATIONCONTENT = 3;

  private static final int LAYOUT_FRAGMENTREGISTER1 = 4;

  private static final int LAYOUT_PERSONALIZATIONITEM = 5;

  private static final int LAYOUT_PERSONALIZATIONSTEP = 6;

  /**
   * Sized for the six layouts; keys are R.layout ids and values are the local codes switched on
   * below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_optin, LAYOUT_FRAGMENTOPTIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalization, LAYOUT_FRAGMENTPERSONALIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personalization_content, LAYOUT_FRAGMENTPERSONALIZATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register1, LAYOUT_FRAGMENTREGISTER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalization_item, LAYOUT_PERSONALIZATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personalization_step, LAYOUT_PERSONALIZATIONSTEP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_optin gives 1. A layout from another module gives 0, skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view without a tag throws instead of returning null. A tag that
      // differs from the expected string throws IllegalArgumentException naming the layout and the
      // tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTOPTIN: {
          if ("layout/fragment_optin_0".equals(tag)) {
            return new FragmentOptinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_optin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZATION: {
          if ("layout/fragment_personalization_0".equals(tag)) {
            return new FragmentPersonalizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALIZATIONCONTENT: {
          if ("layout/fragment_personalization_content_0".equals(tag)) {
            return new FragmentPersonalizationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personalization_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER1: {
          if ("layout/fragment_register1_0".equals(tag)) {
            return new FragmentRegister1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZATIONITEM: {
          if ("layout/personalization_item_0".equals(tag)) {
            return new PersonalizationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personalization_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALIZATIONSTEP: {
          if ("layout/personalization_step_0".equals(tag)) {
            return new PersonalizationStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personalization_step is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup; otherwise only the first view's tag is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. Example: "layout/personalization_step_0" gives
    // R.layout.personalization_step, the reverse of the tag test in getDataBinder.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call, in a list sized for that one entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Only id 0 and the BR ids listed below have names here. Any other id returns null from
     * convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(BR.emSection, "emSection");
      sKeys.put(BR.handler, "handler");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.step, "step");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, so a key and its tag
     * test must change together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_optin_0", R.layout.fragment_optin);
      sKeys.put("layout/fragment_personalization_0", R.layout.fragment_personalization);
      sKeys.put("layout/fragment_personalization_content_0", R.layout.fragment_personalization_content);
      sKeys.put("layout/fragment_register1_0", R.layout.fragment_register1);
      sKeys.put("layout/personalization_item_0", R.layout.personalization_item);
      sKeys.put("layout/personalization_step_0", R.layout.personalization_step);
    }
  }
}
