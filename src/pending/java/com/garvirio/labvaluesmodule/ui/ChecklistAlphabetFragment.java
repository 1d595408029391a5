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

import app.dictionary.DictionaryItemClickListener;
import app.dictionary.ItemEventListener;
import app.settings.SettingsController;

import labvalues.DimenIds;
import labvalues.LabValueRepository;
import labvalues.LayoutIds;
import labvalues.StringIds;
import labvalues.ViewIds;

import labdata.DictionaryEntry;

/**
 * Alphabetic checklist. The wheel picks a letter, the list shows its entries under sticky letter
 * headers, and an item click asks for the entry to be made a favorite.
 */
public class ChecklistAlphabetFragment extends Fragment implements DictionaryItemClickListener {
    private int searchedItemId;
    private String searchedText = "";
    private RecyclerView recyclerView;
    private AlphabetWheel alphabetWheel;

    private LabSectionAdapter adapter;
    private List<String> availableLetters;
    StickyHeaderDecoration itemDecoration;
    private ConstraintLayout emptyView;

    private int contentType;
    private int favoriteItemId;

    private LinearLayoutManager layoutManager;
    private String selectedLetter;
    LinearSmoothScroller headerDecoration;

    /**
     * Holds searchedItemId and then favoriteItemId, in that order, and is handed to the adapter.
     */
    ArrayList<Integer> scrollPositions = new ArrayList<>();

    private void scrollToSection(Integer scrollIndex) {
        // A fresh layout manager replaces the current one. The field is updated too, so
        // scrollToFirstMatch uses the new one.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        headerDecoration.setTargetPosition(scrollIndex);
        // Only indexes above 13 scroll smoothly to the top of the list; smaller ones are still
        // highlighted below.
        if (scrollIndex > 13)
            recyclerView.getLayoutManager().startSmoothScroll(headerDecoration);

        adapter.setSelectedPosition(scrollIndex);
        adapter.notifyItemChanged(scrollIndex);
    }

    private StickyHeaderDecoration.HeaderCallback createHeaderCallback(final List<String> sections) {
        return new StickyHeaderDecoration.HeaderCallback() {
            @Override
            public boolean isHeaderPosition(int position) {
                // The first row always gets a header; later rows get one only when their letter
                // differs from the previous row's. position indexes sections directly, so sections
                // needs an entry for every adapter position.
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

    private void scrollToFirstMatch(DictionaryEntry word) {
        if (adapter.getSelectedPositions().size() > 0) {
            // Scrolls to one row above the first selected position.
            layoutManager.scrollToPositionWithOffset(adapter.getSelectedPositions().get(0) - 1, 0);
        }
    }

    /**
     * These keys must match those read in onCreate. No content type is passed, so contentType
     * reads as 0 there.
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

    private void onLetterSelected(String letter, Boolean isSettings) {
        // update Alphabet Wheel content
        broadcastWheelScroll(letter);
        // update content
        List<DictionaryEntry> entries = Collections.emptyList();
        List<String> showLetters = Collections.emptyList();

        // "All" shows every letter that has entries; any other choice shows only that letter.
        if (letter.equals(getResources().getString(StringIds.ALL))) {
            entries = LabValueRepository.getManager().getAllEntries();
            showLetters = availableLetters;
        } else {
            entries = LabValueRepository.getManager().getEntriesForLetter(letter);
            showLetters = Collections.singletonList(letter);
        }
        adapter.clearSelection();
        adapter.setLetters(showLetters);

        // Add new sticky header to recycler
        recyclerView.removeItemDecoration(itemDecoration);
        itemDecoration = new StickyHeaderDecoration(
                getContext(),
                getResources().getDimensionPixelSize(DimenIds.HEADER_OFFSET),
                true,
                createHeaderCallback(showLetters),
                LayoutIds.HEADER,
                ViewIds.HEADER_TEXT);
        recyclerView.addItemDecoration(itemDecoration);

        // entries only decides whether the empty view shows; the adapter is fed the letters.
        if (null == entries || entries.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    private void broadcastWheelScroll(String letter) {
        // Update desired letter & broadcast it
        Intent intent = new Intent("com.wheel.WHEEL_SCROLL");
        intent.putExtra("character", letter);
        intent.putExtra("browse_checklist", getString(StringIds.BROWSE_CHECKLIST));

        // For content type 2, this second putExtra replaces the browse_checklist value set above.
        if (contentType == 2)
            intent.putExtra("browse_checklist", getString(StringIds.BROWSE_CHECKLIST_ALT));

        if (null != getActivity())
            getActivity().sendBroadcast(intent);

        // track the wheel selection
        if (letter.equals(getResources().getString(StringIds.ALL)))
            LabValueRepository.getManager().trackEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_All");
        else
            LabValueRepository.getManager().trackEvent("LabValues", "LabValues Wheel selection", "LabValues_Wheel_" + letter);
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
        selectedLetter = getResources().getString(StringIds.ALL);

        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            favoriteItemId = getArguments().getInt("favoriteItemId", -1);
            searchedItemId = getArguments().getInt("searchedItemId", -1);
            searchedText = getArguments().getString("text of searched");
        }

        List<String> letters =  LabValueRepository.getManager().getLetters();

        // Only letters with at least one entry go here, so this list can be shorter than the
        // letters given to the wheel.
        availableLetters = new LinkedList<String>();

        // skip the first entry and keep only letters that have entries
        for (int i = 1; i <= letters.size()-1; i++) {
            List<DictionaryEntry> entries = LabValueRepository.getManager().getEntriesForLetter(letters.get(i));
            if (null != entries && !entries.isEmpty())
                availableLetters.add(letters.get(i));
        }

        // Force alphabet wheel settings
        SettingsController alphabetSettings = new SettingsController();
        alphabetSettings.setItems(letters);
        alphabetSettings.setSettingsLoaded(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /* Inflate the layout for this fragment */
        View view = inflater.inflate(LayoutIds.ALPHABET, container, false);

        emptyView = view.findViewById(ViewIds.EMPTY_VIEW);

        /* Initialize fragment's view elements */
        recyclerView = view.findViewById(ViewIds.RECYCLER_VIEW);
        alphabetWheel = view.findViewById(ViewIds.ALPHABET_WHEEL);

        // hide the empty view
        emptyView.setVisibility(View.GONE);

        alphabetWheel.setSelectedCharacter(selectedLetter);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        ItemEventListener itemSelectedListener = word -> scrollToFirstMatch(word);

        headerDecoration =  new LinearSmoothScroller(getActivity()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scrollPositions.add(searchedItemId);
        scrollPositions.add(favoriteItemId);
        /* Create adapter */
        adapter = new LabSectionAdapter(getActivity(), availableLetters, itemSelectedListener, scrollPositions, this::onItemClick);
        recyclerView.setAdapter(adapter);

        // Create the sticky headers.
        itemDecoration = new StickyHeaderDecoration(getContext(),
                getResources().getDimensionPixelSize(DimenIds.HEADER_OFFSET),
                true,
                createHeaderCallback(availableLetters),
                LayoutIds.HEADER,
                ViewIds.HEADER_TEXT);
        recyclerView.addItemDecoration(itemDecoration);

        alphabetWheel.setOnWheelScrollListener((character, settings) -> {
            onLetterSelected(character, settings);
        });

        String letter = selectedLetter;
        // A search id wins over a favorite id. With neither, the wheel stays on "All".
        if(searchedItemId > 0) {
            // searchedText must be non-empty whenever searchedItemId > 0. Œ and É fold to O and E;
            // for example, "œdème" gives "Œ" and then "O". Other accented capitals pass through
            // unchanged.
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
            scrollToSection(LabValueRepository.getManager().getScrollPosition(letter, searchedItemId));
        }else if(favoriteItemId > 0){
            DictionaryEntry word = LabValueRepository.getManager().getEntryById(favoriteItemId);
            // The favorite's entry must exist, or requireNonNull throws NullPointerException.
            letter = String.valueOf(Objects.requireNonNull(word).getText().charAt(0)).toUpperCase(Locale.ROOT);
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
            scrollToSection(LabValueRepository.getManager().getScrollPosition(letter, favoriteItemId));
        }
        // This runs on every path, so the wheel is told the starting letter even without a search
        // or a favorite.
        broadcastWheelScroll(letter);
        Log.e("letter", letter);
        return view;
    }
}
