/*
 * Shows lab-value constants grouped by category, with a wheel listing the category titles.
 * onCreate collects and sorts the titles and gives them, after an "all" entry, to the wheel
 * builder. onCreateView broadcasts the initial selection and sets up the list, sticky headers and
 * wheel listener. Each wheel change reloads the groups for the chosen title through loadCategory.
 * Long-pressing a constant broadcasts a request to add it to favorites, as in the alphabetic view.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engwheelcomponent_module.ui.AlphabetWheel;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import com.garvirio.engwheelcomponent_module.source.WheelComponentBuilder;
import com.garvirio.engwheelcomponent_module.source.WheelComponentBuilderKt;
import com.garvirio.labvaluesmodule.LabValueBuilder;
import com.garvirio.labvaluesmodule.LabValueModuleIntegrationKt;
import com.garvirio.labvaluesmodule.R;
import com.garvirio.labvaluesmodule.data.model.Category;
import com.garvirio.labvaluesmodule.data.model.Constant;

public class ChecklistCategoryFragment extends Fragment implements ConstantItemClickListener {
    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Replaced on every category change; loadCategory removes the old one first so headers are not
     * drawn twice.
     */
    private StickyHeaderDecoration itemDecoration;

    private int contentType;
    /**
     * The factory passes no arguments, so this and the other argument fields keep their defaults
     * of 0 or "".
     */
    private int favoriteItemId;
    private int searchedItemId;
    private String searchedText = "";

    /**
     * Starts as the wheel's "all" label and is used only for the initial view.
     */
    private String selectedCategory;

    public ChecklistCategoryFragment() {
    }

    /**
     * A header starts where a group's title differs from the one before; titles
     * ["Blood","Blood","Urine"] give headers at 0 and 2.
     */
    private StickyHeaderDecoration.HeaderCallback createHeaderCallback(final List<Category> groups) {
        return new StickyHeaderDecoration.HeaderCallback() {
            @Override
            public boolean isHeaderPosition(int position) {
                if (position == 0) {
                    return true;
                } else {
                    String category = groups.get(position).getTitle();
                    String lastCategory = groups.get(position - 1).getTitle();
                    return !category.equals(lastCategory);
                }
            }

            @Override
            public String getHeaderText(int position) {
                return groups.get(position).getTitle();
            }
        };
    }

    /**
     * Scrolls so the row before the first expanded row is at the top; expanded position 3 scrolls
     * to 2.
     */
    private void scrollToFirstMatch(LinearLayoutManager layoutManager, Constant word) {
        if (adapter.getExpandedPosition().size() > 0) {
            layoutManager.scrollToPositionWithOffset(adapter.getExpandedPosition().get(0) - 1, 0);
        }
    }

    private void onCategorySelected(String category, Boolean isSettings) {
        // update content
        loadCategory(category, isSettings);
    }

    /**
     * Sets no arguments, so contentType stays 0 and the default browse label is broadcast.
     */
    public static ChecklistCategoryFragment newInstance() {
        ChecklistCategoryFragment fragment = new ChecklistCategoryFragment();
        return fragment;
    }


    /**
     * The wheel is updated first, then the list is sent back to the top before new groups arrive.
     * Expansion is reset so no expanded position survives into the new list.
     */
    private void loadCategory(String category, Boolean isSettings) {
        // update Alphabet Wheel content
        broadcastWheelScroll(category);
        // The cast below relies on onCreateView having installed a LinearLayoutManager.
        List<Category> groups = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveCategoriesByTitle(category);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        adapter.resetExpend();
        adapter.updateChapter(groups);
        // Add new sticky header to recycler
        recyclerView.removeItemDecoration(itemDecoration);
        // The callback must use the same groups list given to the adapter, so header titles line
        // up with the rows.
        itemDecoration = new StickyHeaderDecoration(
                getContext(),
                getResources().getDimensionPixelSize(R.dimen.lab_values_header_offset),
                true,
                createHeaderCallback(groups),
                R.layout.lab_values_header,

                R.id.lab_values_header_text);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * Same broadcast and analytics as the alphabetic view, with a category title in place of a
     * letter; title "Blood" logs "LabValues_Wheel_Blood".
     */
    private void broadcastWheelScroll(String category) {
        // Update desired category & broadcast it
        Intent intent = new Intent("com.wheel.WHEEL_SCROLL");
        intent.putExtra("character", category);
        intent.putExtra("browse_checklist", getString(R.string.lab_values_browse));

        // The second putExtra with the same key replaces the default browse label.
        if (contentType == 2)
            intent.putExtra("browse_checklist", getString(R.string.lab_values_browse_alt));

        if (null != getActivity())
            getActivity().sendBroadcast(intent);
        LabValueBuilder labManager = LabValueModuleIntegrationKt.getLabValueBuilder();
        if (category.equals(getResources().getString(R.string.alphabet_wheel_all)))
            labManager.sendFirebaseEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_All");
        else
            labManager.sendFirebaseEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_" + category);
    }

    /**
     * The item must be a Constant, or the cast below throws ClassCastException.
     */
    @Override
    public void onLongClick(Object item) {
        // Broadcast the entry so it gets added to the favorites
        Intent intent = new Intent("com.garvirio.checkList.ACTION_ADD_FAVORITE");
        // The clicked item must be a Constant, or this cast throws ClassCastException.
        Constant entry = (Constant) item;
        // These locals shadow the fragment fields of the same names, so the fragment's state is
        // left unchanged; the content type, type and subtype are fixed values.
        int favoriteItemId = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveLabvalueIdItemsbyName(entry.getName());
        int contentType = 4;
        int type = 18;
        int subType = 0;
        // The HTML-formatted name is used as the title when present, otherwise the plain name.
        String comment = entry.getNameFormatHTML() != null ? entry.getNameFormatHTML() : entry.getName();

        intent.putExtra("favoriteItemId", favoriteItemId);
        intent.putExtra("Current content type", contentType);
        intent.putExtra("type", type);
        intent.putExtra("subType", subType);
        intent.putExtra("title", comment);

        if (null != getActivity())
            getActivity().sendBroadcast(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Chosen here because onCreateView preselects and loads this label first.
        selectedCategory = getResources().getString(R.string.alphabet_wheel_all);

        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            favoriteItemId = getArguments().getInt("favoriteItemId", -1);
            searchedItemId = getArguments().getInt("searchedItemId", -1);
            searchedText = getArguments().getString("text of searched");
        }

        // One title is taken per category, in the order returned; duplicate titles would appear
        // twice on the wheel.
        List<Category> groups = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveCategories();
        List<String> categories = new LinkedList<String>();

        for (int i = 0; i < groups.size(); i++) {
            Category group = groups.get(i);
            categories.add(group.getTitle());
        }

        // Force alphabet wheel settings
        WheelComponentBuilder alphabetSettings = WheelComponentBuilderKt.getWheelComponentBuilder();
        // Sorted before "all" is inserted, so "all" stays at index 0 whatever it sorts as.
        Collections.sort(categories);
        categories.add(0, getResources().getString(R.string.alphabet_wheel_all));
        alphabetSettings.setList(categories);
        // False selects the category mode of the wheel, unlike the alphabetic fragment's true.
        alphabetSettings.setType(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        View view = inflater.inflate(R.layout.fragment_lab_values_category, container, false);

        /* Initialize fragment's view elements */
        recyclerView = view.findViewById(R.id.lab_values_category_list);
        AlphabetWheel alphabetWheel = view.findViewById(R.id.lab_values_wheel);

        alphabetWheel.setSelectedCharacter(selectedCategory);

        // Kept local and captured by the item-selected lambda; loadCategory gets the same manager
        // back from the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RCVCheckListCallBack itemSelectedListener = word -> {
            scrollToFirstMatch(layoutManager, word);
        };

        // Broadcast before the list exists, so listeners learn the initial selection even though
        // loadCategory is not called for it.
        broadcastWheelScroll(selectedCategory);
        // The initial groups are whatever retrieveCategoriesByTitle returns for the "all" label.
        List<Category> groups = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveCategoriesByTitle(selectedCategory);

        adapter = new CategoryAdapter(getActivity(), groups, itemSelectedListener, this);
        recyclerView.setAdapter(adapter);

        // Create the sticky headers.
        itemDecoration = new StickyHeaderDecoration(getContext(),
                getResources().getDimensionPixelSize(R.dimen.lab_values_header_offset),
                true,
                createHeaderCallback(groups),
                R.layout.lab_values_header,
                R.id.lab_values_header_text);
        // Sections come from the same groups list given to the adapter.
        recyclerView.addItemDecoration(itemDecoration);

        // Register a listener that fires when the selected alphabet wheel character changes
        alphabetWheel.setOnWheelScrollListener((character, settings) -> {
            // Every wheel change reloads the list through loadCategory.
            onCategorySelected(character, settings);
        });
        return view;
    }

}
