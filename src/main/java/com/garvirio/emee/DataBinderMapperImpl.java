/*
 * Maps inflated views of this app module to their generated data binding classes, and translates
 * between layout tags, layout resource ids and bindable property ids. getDataBinder turns an
 * R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag
 * against the expected tag text, and then constructs the matching binding. getLayoutId and
 * convertBrIdToString read two lookup tables held in nested classes. collectDependencies lists the
 * mappers of library modules whose layouts have no entry here. The lookup tables and the switch
 * must list the same fourteen layouts with the same tag strings.
 */
package com.garvirio.emee;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elsevier.enfermeria.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.garvirio.emee.databinding.ActivityFullImageBindingImpl;
import com.garvirio.emee.databinding.ActivityHomeBindingImpl;
import com.garvirio.emee.databinding.ActivityPersonalisationBindingImpl;
import com.garvirio.emee.databinding.ActivitySlpashBindingImpl;
import com.garvirio.emee.databinding.ActivityWelcomeBindingImpl;
import com.garvirio.emee.databinding.ContentFullImageBindingImpl;
import com.garvirio.emee.databinding.FragmentAnatomySectionsBindingImpl;
import com.garvirio.emee.databinding.FragmentSignInUlBindingImpl;
import com.garvirio.emee.databinding.FragmentTemporaryContentSectionBindingImpl;
import com.garvirio.emee.databinding.ItemAnatomyBindingImpl;
import com.garvirio.emee.databinding.ItemSectionAnatomyBindingImpl;
import com.garvirio.emee.databinding.ItemSectionInteractiveAnatomyBindingImpl;
import com.garvirio.emee.databinding.TabBarBindingImpl;
import com.garvirio.emee.databinding.ToolbarAnatomyBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYFULLIMAGE = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYPERSONALISATION = 3;

  private static final int LAYOUT_ACTIVITYSLPASH = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  private static final int LAYOUT_CONTENTFULLIMAGE = 6;

  private static final int LAYOUT_FRAGMENTANATOMYSECTIONS = 7;

  private static final int LAYOUT_FRAGMENTSIGNINUL = 8;

  private static final int LAYOUT_FRAGMENTTEMPORARYCONTENTSECTION = 9;

  private static final int LAYOUT_ITEMANATOMY = 10;

  private static final int LAYOUT_ITEMSECTIONANATOMY = 11;

  private static final int LAYOUT_ITEMSECTIONINTERACTIVEANATOMY = 12;

  private static final int LAYOUT_TABBAR = 13;

  private static final int LAYOUT_TOOLBARANATOMY = 14;

  // Maps R.layout ids to the local indexes used by getDataBinder
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once when the class loads, and the capacity of 14 matches the fourteen entries. An
    // entry added here without a matching switch case finds no branch and falls through to return
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalisation, LAYOUT_ACTIVITYPERSONALISATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slpash, LAYOUT_ACTIVITYSLPASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_full_image, LAYOUT_CONTENTFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_anatomy_sections, LAYOUT_FRAGMENTANATOMYSECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_ul, LAYOUT_FRAGMENTSIGNINUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_temporary_content_section, LAYOUT_FRAGMENTTEMPORARYCONTENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anatomy, LAYOUT_ITEMANATOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_anatomy, LAYOUT_ITEMSECTIONANATOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_section_interactive_anatomy, LAYOUT_ITEMSECTIONINTERACTIVEANATOMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_bar, LAYOUT_TABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_anatomy, LAYOUT_TOOLBARANATOMY);
  }

  /**
   * Example: R.layout.tab_bar looks up to 13, the view's tag must equal layout-xxxhdpi/tab_bar_0,
   * and a TabBarBindingImpl is built on that view. A layout id from another module looks up to 0,
   * and null is returned without reading the tag. For a layout of this module, a missing tag
   * throws RuntimeException and any other tag text throws IllegalArgumentException naming the
   * received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFULLIMAGE: {
          // Each layout accepts only the tag naming its layout-xxxhdpi variant with the suffix _0.
          // A view carrying any other tag text is rejected rather than bound.
          if ("layout-xxxhdpi/activity_full_image_0".equals(tag)) {
            return new ActivityFullImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout-xxxhdpi/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALISATION: {
          if ("layout-xxxhdpi/activity_personalisation_0".equals(tag)) {
            return new ActivityPersonalisationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalisation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLPASH: {
          if ("layout-xxxhdpi/activity_slpash_0".equals(tag)) {
            return new ActivitySlpashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_slpash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout-xxxhdpi/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFULLIMAGE: {
          if ("layout-xxxhdpi/content_full_image_0".equals(tag)) {
            return new ContentFullImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANATOMYSECTIONS: {
          if ("layout-xxxhdpi/fragment_anatomy_sections_0".equals(tag)) {
            return new FragmentAnatomySectionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anatomy_sections is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINUL: {
          if ("layout-xxxhdpi/fragment_sign_in_ul_0".equals(tag)) {
            return new FragmentSignInUlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_ul is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEMPORARYCONTENTSECTION: {
          if ("layout-xxxhdpi/fragment_temporary_content_section_0".equals(tag)) {
            return new FragmentTemporaryContentSectionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_temporary_content_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANATOMY: {
          if ("layout-xxxhdpi/item_anatomy_0".equals(tag)) {
            return new ItemAnatomyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_anatomy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONANATOMY: {
          if ("layout-xxxhdpi/item_section_anatomy_0".equals(tag)) {
            return new ItemSectionAnatomyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_section_anatomy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSECTIONINTERACTIVEANATOMY: {
          if ("layout-xxxhdpi/item_section_interactive_anatomy_0".equals(tag)) {
            return new ItemSectionInteractiveAnatomyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_section_interactive_anatomy is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBAR: {
          if ("layout-xxxhdpi/tab_bar_0".equals(tag)) {
            return new TabBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARANATOMY: {
          if ("layout-xxxhdpi/toolbar_anatomy_0".equals(tag)) {
            return new ToolbarAnatomyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_anatomy is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of these layouts is bound from several root views. A null or empty array returns null,
   * and for a known layout only the first view's tag is checked for null. Every path ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag strings checked in getDataBinder back to R.layout ids, so
   * layout-xxxhdpi/tab_bar_0 gives R.layout.tab_bar. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the bindable property name for a local BR index from InnerBrLookup, so 7 gives item.
   * An index outside 0 to 12 gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call with four mappers: the data binding base adapters and three
   * library modules. Layouts from those modules have no entry in this class's tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.garvirio.ckassesmentcomponent.DataBinderMapperImpl());
    result.add(new com.garvirio.engrevisionqacomponent_module.DataBinderMapperImpl());
    result.add(new com.garvirio.personalizationmodule.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class, so the table is built the first time convertBrIdToString reads it
   * rather than when DataBinderMapperImpl loads. Index 0 is _all, and indexes 1 to 12 hold the
   * property names in alphabetical order.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "emSection");
      sKeys.put(2, "handler");
      sKeys.put(3, "homeSection");
      sKeys.put(4, "homeSectionTitle");
      sKeys.put(5, "isHomeSectionLocked");
      sKeys.put(6, "isHomeSectionNew");
      sKeys.put(7, "item");
      sKeys.put(8, "question");
      sKeys.put(9, "questionCategory");
      sKeys.put(10, "step");
      sKeys.put(11, "subItemTypes");
      sKeys.put(12, "viewmodelsignin");
    }
  }

  /**
   * Built the first time getLayoutId reads it. Each key must match exactly the tag string that
   * getDataBinder compares, otherwise a tag no longer leads to its layout id and binding.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout-xxxhdpi/activity_full_image_0", R.layout.activity_full_image);
      sKeys.put("layout-xxxhdpi/activity_home_0", R.layout.activity_home);
      sKeys.put("layout-xxxhdpi/activity_personalisation_0", R.layout.activity_personalisation);
      sKeys.put("layout-xxxhdpi/activity_slpash_0", R.layout.activity_slpash);
      sKeys.put("layout-xxxhdpi/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout-xxxhdpi/content_full_image_0", R.layout.content_full_image);
      sKeys.put("layout-xxxhdpi/fragment_anatomy_sections_0", R.layout.fragment_anatomy_sections);
      sKeys.put("layout-xxxhdpi/fragment_sign_in_ul_0", R.layout.fragment_sign_in_ul);
      sKeys.put("layout-xxxhdpi/fragment_temporary_content_section_0", R.layout.fragment_temporary_content_section);
      sKeys.put("layout-xxxhdpi/item_anatomy_0", R.layout.item_anatomy);
      sKeys.put("layout-xxxhdpi/item_section_anatomy_0", R.layout.item_section_anatomy);
      sKeys.put("layout-xxxhdpi/item_section_interactive_anatomy_0", R.layout.item_section_interactive_anatomy);
      sKeys.put("layout-xxxhdpi/tab_bar_0", R.layout.tab_bar);
      sKeys.put("layout-xxxhdpi/toolbar_anatomy_0", R.layout.toolbar_anatomy);
    }
  }
}
