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

import app.dictionary.DictionaryItemClickListener;
import app.dictionary.ItemEventListener;
import app.settings.SettingsController;

import labvalues.DimenIds;
import labvalues.LabValueManager;
import labvalues.LabValueRepository;
import labvalues.LayoutIds;
import labvalues.StringIds;
import labvalues.ViewIds;

import labdata.DictionaryEntry;
import labdata.LabGroup;

/**
 * Category checklist. The wheel picks a category, and the list shows its lab groups under sticky
 * headers named after each group.
 */
public class ChecklistCategoryFragment extends Fragment implements DictionaryItemClickListener {
    private RecyclerView recyclerView;
    private LabGroupAdapter adapter;
    private StickyHeaderDecoration itemDecoration;

    private int contentType;
    /**
     * newInstance passes no arguments, so these keep Java defaults: both ids are 0, not -1, and
     * contentType is 0.
     */
    private int favoriteItemId;
    private int searchedItemId;
    private String searchedText = "";

    private String selectedCategory;

    public ChecklistCategoryFragment() {
    }

    private StickyHeaderDecoration.HeaderCallback createHeaderCallback(final List<LabGroup> groups) {
        return new StickyHeaderDecoration.HeaderCallback() {
            @Override
            public boolean isHeaderPosition(int position) {
                // The first row always has a header; later rows get one when the group name
                // changes. position indexes groups directly, so groups needs an entry for every
                // adapter position.
                if (position == 0) {
                    return true;
                } else {
                    String category = groups.get(position).getName();
                    String lastCategory = groups.get(position - 1).getName();
                    return !category.equals(lastCategory);
                }
            }

            @Override
            public String getHeaderText(int position) {
                return groups.get(position).getName();
            }
        };
    }

    private void scrollToFirstMatch(LinearLayoutManager layoutManager, DictionaryEntry word) {
        if (adapter.getSelectedPositions().size() > 0) {
            // Scrolls to one row above the first selected position.
            layoutManager.scrollToPositionWithOffset(adapter.getSelectedPositions().get(0) - 1, 0);
        }
    }

    private void onCategorySelected(String category, Boolean isSettings) {
        // update content
        loadCategory(category, isSettings);
    }

    public static ChecklistCategoryFragment newInstance() {
        ChecklistCategoryFragment fragment = new ChecklistCategoryFragment();
        return fragment;
    }


    private void loadCategory(String category, Boolean isSettings) {
        // update Alphabet Wheel content
        broadcastWheelScroll(category);
        List<LabGroup> groups = LabValueRepository.getManager().getGroupsForCategory(category);
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        adapter.clearSelection();
        adapter.setGroups(groups);
        // Add new sticky header to recycler
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new StickyHeaderDecoration(
                getContext(),
                getResources().getDimensionPixelSize(DimenIds.HEADER_OFFSET),
                true,
                createHeaderCallback(groups),
                LayoutIds.HEADER,

                ViewIds.HEADER_TEXT);
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void broadcastWheelScroll(String category) {
        // Update desired category & broadcast it
        Intent intent = new Intent("com.wheel.WHEEL_SCROLL");
        intent.putExtra("character", category);
        intent.putExtra("browse_checklist", getString(StringIds.BROWSE_CHECKLIST));

        // For content type 2, this second putExtra replaces the browse_checklist value set above.
        if (contentType == 2)
            intent.putExtra("browse_checklist", getString(StringIds.BROWSE_CHECKLIST_ALT));

        if (null != getActivity())
            getActivity().sendBroadcast(intent);
        LabValueManager labManager = LabValueRepository.getManager();
        if (category.equals(getResources().getString(StringIds.ALL)))
            labManager.trackEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_All");
        else
            labManager.trackEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_" + category);
    }

    @Override
    public void onItemClick(Object item) {
        // Broadcast the entry so it gets added to the favorites
        Intent intent = new Intent("com.garvirio.checkList.ACTION_ADD_FAVORITE");
        // The clicked item must be a DictionaryEntry, or this cast throws ClassCastException.
        DictionaryEntry entry = (DictionaryEntry) item;
        // These locals shadow the fields of the same names; the fields stay unchanged.
        int favoriteItemId = LabValueRepository.getManager().getFavoriteItemId(entry.getText());
        int contentType = 4;
        int type = 18;
        int subType = 0;
        // The title falls back to the entry text when it is null.
        String comment = entry.getTitle() != null ? entry.getTitle() : entry.getText();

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
        selectedCategory = getResources().getString(StringIds.ALL);

        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            favoriteItemId = getArguments().getInt("favoriteItemId", -1);
            searchedItemId = getArguments().getInt("searchedItemId", -1);
            searchedText = getArguments().getString("text of searched");
        }

        List<LabGroup> groups = LabValueRepository.getManager().getAllGroups();
        List<String> categories = new LinkedList<String>();

        for (int i = 0; i < groups.size(); i++) {
            LabGroup group = groups.get(i);
            categories.add(group.getName());
        }

        // Force alphabet wheel settings
        SettingsController alphabetSettings = new SettingsController();
        // Sorting happens before "All" is inserted, so "All" always stays first whatever its text.
        // Duplicate group names are kept.
        Collections.sort(categories);
        categories.add(0, getResources().getString(StringIds.ALL));
        alphabetSettings.setItems(categories);
        alphabetSettings.setSettingsLoaded(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        View view = inflater.inflate(LayoutIds.CATEGORY, container, false);

        /* Initialize fragment's view elements */
        recyclerView = view.findViewById(ViewIds.CATEGORY_RECYCLER_VIEW);
        AlphabetWheel alphabetWheel = view.findViewById(ViewIds.ALPHABET_WHEEL);

        alphabetWheel.setSelectedCharacter(selectedCategory);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ItemEventListener itemSelectedListener = word -> {
            scrollToFirstMatch(layoutManager, word);
        };

        // Before any wheel event, the wheel is told "All" and the first list shows the groups for
        // "All".
        broadcastWheelScroll(selectedCategory);
        List<LabGroup> groups = LabValueRepository.getManager().getGroupsForCategory(selectedCategory);

        // The adapter and the header callback start from the same groups list; loadCategory later
        // replaces both together.
        adapter = new LabGroupAdapter(getActivity(), groups, itemSelectedListener, this::onItemClick);
        recyclerView.setAdapter(adapter);

        // Create the sticky headers.
        itemDecoration = new StickyHeaderDecoration(getContext(),
                getResources().getDimensionPixelSize(DimenIds.HEADER_OFFSET),
                true,
                createHeaderCallback(groups),
                LayoutIds.HEADER,
                ViewIds.HEADER_TEXT);
        recyclerView.addItemDecoration(itemDecoration);

        // Register a listener that fires when the selected alphabet wheel character changes
        alphabetWheel.setOnWheelScrollListener((character, settings) -> {
            onCategorySelected(character, settings);
        });
        return view;
    }

}
