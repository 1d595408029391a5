/*
 * Shows lab-value constants grouped by letter, driven by an alphabet wheel. onCreate builds the
 * list of letters that have entries and pushes the wheel's letter list and mode to the wheel
 * builder before the view exists. onCreateView wires the RecyclerView, adapter, sticky headers and
 * wheel listener. If the fragment was opened for a searched or favorite item, it preselects that
 * item's letter and scrolls to it. Each letter change is broadcast and logged. Long-pressing an
 * entry broadcasts a request to add it to favorites.
 */
package com.garvirio.labvaluesmodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engwheelcomponent_module.ui.AlphabetWheel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.garvirio.engwheelcomponent_module.source.WheelComponentBuilder;
import com.garvirio.engwheelcomponent_module.source.WheelComponentBuilderKt;
import com.garvirio.labvaluesmodule.LabValueBuilder;
import com.garvirio.labvaluesmodule.LabValueModuleIntegrationKt;
import com.garvirio.labvaluesmodule.R;
import com.garvirio.labvaluesmodule.data.model.Category;
import com.garvirio.labvaluesmodule.data.model.Constant;

public class ChecklistAlphabetFragment extends Fragment implements ConstantItemClickListener {
    /**
     * Set to -1 when missing from the arguments; only values above 0 trigger the initial jump to a
     * searched item.
     */
    private int searchedItemId;
    private String searchedText = "";
    private RecyclerView recyclerView;
    private AlphabetWheel alphabetWheel;

    private AlphabetAdapter adapter;
    /**
     * Letters from the wheel list, without its first entry, that have at least one constant; these
     * are the adapter's initial sections.
     */
    private List<String> availableLetters;
    /**
     * Replaced each time a letter is chosen; the old decoration must be removed first or headers
     * would be drawn twice.
     */
    StickyHeaderDecoration itemDecoration;
    private ConstraintLayout emptyView;

    private int contentType;
    private int favoriteItemId;

    /**
     * Reassigned by scrollToSection, so scrollToFirstMatch always works on the manager currently
     * attached.
     */
    private LinearLayoutManager layoutManager;
    private String selectedLetter;
    /**
     * A smooth scroller that snaps its target to the top of the list; it is reused for every
     * section jump.
     */
    LinearSmoothScroller headerDecoration;

    /**
     * Holds the searched id then the favorite id, in that order, for the adapter.
     */
    ArrayList<Integer> scrollPositions = new ArrayList<>();

    /**
     * Installs a fresh layout manager before scrolling. The smooth scroll runs only for indexes
     * above 13, but the target row is always marked expanded and redrawn, so index 5 expands in
     * place without scrolling.
     */
    private void scrollToSection(Integer scrollIndex) {
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        headerDecoration.setTargetPosition(scrollIndex);
        if (scrollIndex > 13)
            recyclerView.getLayoutManager().startSmoothScroll(headerDecoration);

        adapter.setExpandedPosition(scrollIndex);
        adapter.notifyItemChanged(scrollIndex);
    }

    /**
     * A position starts a header when it is the first one or its letter differs from the previous
     * one; for sections ["A","A","B"] headers fall at positions 0 and 2.
     */
    private StickyHeaderDecoration.HeaderCallback createHeaderCallback(final List<String> sections) {
        return new StickyHeaderDecoration.HeaderCallback() {
            @Override
            public boolean isHeaderPosition(int position) {
                if (position == 0)
                    return true;
                else {
                    String thisLetter = sections.get(position);
                    String lastLetter = sections.get(position - 1);
                    return !thisLetter.equals(lastLetter);
                }
            }

            @Override
            public String getHeaderText(int position) {
                return sections.get(position);
            }
        };
    }

    private void scrollToFirstMatch(Constant word) {
        if (adapter.getExpandedPosition().size() > 0) {
            // Scrolls so the row just before the first expanded row is at the top; an expanded
            // position of 7 scrolls to 6 with no offset.
            layoutManager.scrollToPositionWithOffset(adapter.getExpandedPosition().get(0) - 1, 0);
        }
    }

    /**
     * The keys written here are the ones onCreate reads. "Current content type" is not written, so
     * contentType reads as 0 and the default browse label is used.
     */
    public static ChecklistAlphabetFragment newInstance(String text, int searchedItemId, int favoriteItemId) {
        ChecklistAlphabetFragment fragment = new ChecklistAlphabetFragment();
        Bundle args = new Bundle();
        args.putInt("searchedItemId", searchedItemId);
        args.putInt("favoriteItemId", favoriteItemId);
        args.putString("text of searched", text);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The "all" label shows every constant under all available letters; any other letter shows
     * only that letter's constants as one section. The entries list only decides whether the empty
     * view is shown; the adapter receives just the letters.
     */
    private void onLetterSelected(String letter, Boolean isSettings) {
        // update Alphabet Wheel content
        broadcastWheelScroll(letter);
        // update content
        List<Constant> entries = Collections.emptyList();
        List<String> showLetters = Collections.emptyList();

        if (letter.equals(getResources().getString(R.string.alphabet_wheel_all))) {
            entries = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstants();
            showLetters = availableLetters;
        } else {
            entries = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstantByLetter(letter);
            showLetters = Collections.singletonList(letter);
        }
        // Expansion is cleared before the sections change, so no stale expanded position points
        // into the new list.
        adapter.resetExpend();
        adapter.updateChapter(showLetters);

        // Add new sticky header to recycler
        recyclerView.removeItemDecoration(itemDecoration);
        // The header callback must use the same letter list given to the adapter, or header text
        // would not match the rows.
        itemDecoration = new StickyHeaderDecoration(
                getContext(),
                getResources().getDimensionPixelSize(R.dimen.lab_values_header_offset),
                true,
                createHeaderCallback(showLetters),
                R.layout.lab_values_header,
                R.id.lab_values_header_text);
        recyclerView.addItemDecoration(itemDecoration);

        // A null or empty result shows the empty view; otherwise it is hidden.
        if (null == entries || entries.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void broadcastWheelScroll(String letter) {
        // Update desired letter & broadcast it
        Intent intent = new Intent("com.wheel.WHEEL_SCROLL");
        // Carries the chosen letter to whatever receiver listens for the wheel-scroll action.
        intent.putExtra("character", letter);
        intent.putExtra("browse_checklist", getString(R.string.lab_values_browse));

        // Putting the same key again replaces the value, so content type 2 switches to the
        // alternate browse label.
        if (contentType == 2)
            intent.putExtra("browse_checklist", getString(R.string.lab_values_browse_alt));

        // Skipped when the fragment is detached; the analytics event below is still sent.
        if (null != getActivity())
            getActivity().sendBroadcast(intent);

        // track the wheel selection
        if (letter.equals(getResources().getString(R.string.alphabet_wheel_all)))
            LabValueModuleIntegrationKt.getLabValueBuilder().sendFirebaseEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_All");
        else
            LabValueModuleIntegrationKt.getLabValueBuilder().sendFirebaseEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_" + letter);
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
        // These locals shadow the fragment's favoriteItemId and contentType fields, so the
        // fragment's own state is left unchanged. The id is looked up by the entry's name, and the
        // content type, type and subtype are fixed values.
        int favoriteItemId = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveLabvalueIdItemsbyName(entry.getName());
        int contentType = 4;
        int type = 18;
        int subType = 0;
        // The HTML-formatted name is preferred as the favorite title; the plain name is used only
        // when it is null.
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
        // Defaults to the wheel's "all" label, so the full list is shown unless a search or
        // favorite selects a letter.
        selectedLetter = getResources().getString(R.string.alphabet_wheel_all);

        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            favoriteItemId = getArguments().getInt("favoriteItemId", -1);
            searchedItemId = getArguments().getInt("searchedItemId", -1);
            searchedText = getArguments().getString("text of searched");
        }

        // The first entry of this list is skipped when collecting letters but kept in the list
        // given to the wheel.
        List<String> letters =  LabValueModuleIntegrationKt.getLabValueBuilder().getWheelAlphabetList();

        availableLetters = new LinkedList<String>();

        // skip the first entry and keep only letters that have entries
        for (int i = 1; i <= letters.size()-1; i++) {
            List<Constant> entries = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstantByLetter(letters.get(i));
            // Letters whose lookup returns null or an empty list get no section.
            if (null != entries && !entries.isEmpty())
                availableLetters.add(letters.get(i));
        }

        // Force alphabet wheel settings
        WheelComponentBuilder alphabetSettings = WheelComponentBuilderKt.getWheelComponentBuilder();
        // onCreate runs before onCreateView, so these settings are applied before the wheel view
        // is inflated. setType(true) is the alphabetic mode; the category fragment passes false.
        alphabetSettings.setList(letters);
        alphabetSettings.setType(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        View view = inflater.inflate(R.layout.fragment_lab_values_alphabet, container, false);

        emptyView = view.findViewById(R.id.lab_values_empty);

        /* Initialize fragment's view elements */
        recyclerView = view.findViewById(R.id.lab_values_alphabet_list);
        alphabetWheel = view.findViewById(R.id.lab_values_wheel);

        // hide the empty view
        emptyView.setVisibility(View.GONE);

        alphabetWheel.setSelectedCharacter(selectedLetter);

        // Must be set before scrollToSection or scrollToFirstMatch use the layout manager.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter calls back with a word; the list then scrolls to the first expanded row.
        RCVCheckListCallBack itemSelectedListener = word -> scrollToFirstMatch(word);

        // SNAP_TO_START aligns the target row with the top of the list when the smooth scroll
        // finishes.
        headerDecoration =  new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // Cleared first so a recreated view does not keep ids from an earlier pass.
        scrollPositions.clear();
        scrollPositions.add(searchedItemId);
        scrollPositions.add(favoriteItemId);
        /* Create adapter */
        adapter = new AlphabetAdapter(getActivity(), availableLetters, itemSelectedListener, scrollPositions, this);
        // Rows come from availableLetters; onLetterSelected later replaces the sections through
        // updateChapter.
        recyclerView.setAdapter(adapter);

        // Create the sticky headers.
        itemDecoration = new StickyHeaderDecoration(getContext(),
                getResources().getDimensionPixelSize(R.dimen.lab_values_header_offset),
                true,
                createHeaderCallback(availableLetters),
                R.layout.lab_values_header,
                R.id.lab_values_header_text);
        // Sections are taken from availableLetters, the same list the adapter started with.
        recyclerView.addItemDecoration(itemDecoration);

        // The wheel reports each new letter and a settings flag; both are passed on to
        // onLetterSelected.
        alphabetWheel.setOnWheelScrollListener((character, settings) -> {
            onLetterSelected(character, settings);
        });

        // A search takes precedence over a favorite. With neither, the "all" label stays selected
        // and is broadcast.
        String letter = selectedLetter;
        // searchedText must be non-empty here, or charAt(0) throws.
        if(searchedItemId > 0) {
            // Locale.ROOT keeps the uppercase letter independent of the device language. Example:
            // "œdème" gives "Œ", which is mapped to "O" below so it matches a wheel letter.
            letter = String.valueOf(searchedText.charAt(0)).toUpperCase(Locale.ROOT);
            switch (letter) {
                case "Œ":
                    letter = "O";
                    break;
                case "É":
                    letter = "E";
                    break;
                default:
                    break;
            }
            Log.e("LEtter", letter);

            alphabetWheel.setSelectedCharacter(letter);
            // The index comes from the builder for this letter and id and is handed to
            // scrollToSection.
            scrollToSection(LabValueModuleIntegrationKt.getLabValueBuilder().getConstantItemIndex(letter, searchedItemId));
        }else if(favoriteItemId > 0){
            // The favorite id must resolve to a constant; otherwise requireNonNull throws
            // NullPointerException.
            Constant word = LabValueModuleIntegrationKt.getLabValueBuilder().retrieveConstantById(favoriteItemId);
            letter = String.valueOf(Objects.requireNonNull(word).getName().charAt(0)).toUpperCase(Locale.ROOT);
            switch (letter) {
                case "Œ":
                    letter = "O";
                    break;
                case "É":
                    letter = "E";
                    break;
                default:
                    break;
            }

            alphabetWheel.setSelectedCharacter(letter);
            scrollToSection(LabValueModuleIntegrationKt.getLabValueBuilder().getConstantItemIndex(letter, favoriteItemId));
        }
        // Sent after the selection is settled, so listeners receive the preselected letter rather
        // than the default.
        broadcastWheelScroll(letter);
        Log.e("letter", letter);
        return view;
    }
}
