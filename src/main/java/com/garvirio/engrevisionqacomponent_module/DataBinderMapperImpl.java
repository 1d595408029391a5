/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and
 * answers the reverse questions the data binding runtime asks: which layout a root tag names, and
 * which variable name a BR id stands for. A layout id is first translated to a small local case
 * number. The root view's tag is then checked against the expected marker, and only then is a
 * binding built. The two nested holder classes are loaded on first use, so their tables are filled
 * only when getLayoutId or convertBrIdToString is first called.
 */
package com.garvirio.engrevisionqacomponent_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvirio.engrevisionqacomponent_module.databinding.FragmentQuestionCategoriesBindingImpl;
import com.garvirio.engrevisionqacomponent_module.databinding.QuestionCategoryItemBindingImpl;
import com.garvirio.engrevisionqacomponent_module.databinding.ToolbarRevisionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the revision module's bound layouts (the categories screen, its toolbar and its rows) to their
 * binding classes; other layouts return null here and are left to the other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * means the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTQUESTIONCATEGORIES = 1;

  private static final int LAYOUT_QUESTIONCATEGORYITEM = 2;

  private static final int LAYOUT_TOOLBARREVISION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_categories, LAYOUT_FRAGMENTQUESTIONCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_category_item, LAYOUT_QUESTIONCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_revision, LAYOUT_TOOLBARREVISION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.toolbar_revision maps to 3, the root tag must then equal
    // "layout/toolbar_revision_0", and a ToolbarRevisionBindingImpl is returned; a layout from
    // another module gives 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so this throws at once rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTQUESTIONCATEGORIES: {
          if ("layout/fragment_question_categories_0".equals(tag)) {
            return new FragmentQuestionCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONCATEGORYITEM: {
          if ("layout/question_category_item_0".equals(tag)) {
            return new QuestionCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for question_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARREVISION: {
          if ("layout/toolbar_revision_0".equals(tag)) {
            return new ToolbarRevisionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_revision is invalid. Received: " + tag);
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
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // None of this module's layouts is listed in this switch, so once the tag check passes this
      // overload returns null for every layout id.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: a null or unknown tag gives 0, the same "not found" value that
    // getDataBinder's lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 7 and 13 are named here; any other id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is listed so that layouts and BR ids it knows are resolved
    // alongside this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(7, "item");
      sKeys.put(13, "fragment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_question_categories_0", R.layout.fragment_question_categories);
      sKeys.put("layout/question_category_item_0", R.layout.question_category_item);
      sKeys.put("layout/toolbar_revision_0", R.layout.toolbar_revision);
    }
  }
}
