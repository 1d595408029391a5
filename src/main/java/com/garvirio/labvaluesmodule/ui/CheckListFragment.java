/*
 * Hosts the lab-values screen: a toolbar, a sort switch and a child container that shows either
 * the alphabetic or the category list. onCreate reads the launch arguments (search text, searched
 * and favorite item ids, initial sort mode). onCreateView uses them to pick the first child
 * fragment and log an analytics event for it. The toolbar listener decides subtitle and reference
 * from the same arguments. A reference tap opens a ReferenceDialogFragment that reports back
 * through onActivityResult.
 */
package com.garvirio.labvaluesmodule.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.garvirio.apptoolbar.AppToolBar;
import com.garvirio.labvaluesmodule.utility.FragmentNavigator;
import com.garvirio.labvaluesmodule.utility.SwitcherButton;

import com.garvirio.apptoolbar.Reference;
import com.garvirio.labvaluesmodule.LabValueModuleIntegrationKt;
import com.garvirio.labvaluesmodule.R;

public class CheckListFragment extends Fragment {
    private int contentType;
    /**
     * Values of 0 or less mean the screen was not opened from a favorite; the toolbar then shows
     * search text instead of the reference.
     */
    private int favoriteItemId;

    /**
     * Holds the open reference dialog; it is null again after the fragment is recreated, which
     * onActivityResult handles by looking the dialog up by tag.
     */
    ReferenceDialogFragment referenceDialog = null;
    private int fragmentType;
    private String searchedText = "";
    /**
     * Takes precedence over searchedText in the subtitle when both are set.
     */
    private String htmlSearchedText = null;
    private int searchedItemId;

    public CheckListFragment() {
        // Required empty public constructor
    }

    /**
     * 0 selects the alphabetic list, any other value the category list. The alphabetic list starts
     * with no search text and ids of -1, so a switch drops the original search or favorite
     * context.
     */
    private void showSortFragment(int clicked) {
        if(clicked == 0) {
            FragmentNavigator.getInstance().replaceFragment(
                    getChildFragmentManager(),
                    R.id.lab_values_container,
                    ChecklistAlphabetFragment.newInstance("",-1,-1));

        }else{
            FragmentNavigator.getInstance().replaceFragment(
                    getChildFragmentManager(),
                    R.id.lab_values_container,
                    ChecklistCategoryFragment.newInstance());
        }
    }

    /**
     * The target fragment and request code 1 route the dialog's result to onActivityResult; the
     * "dialog" tag is what onActivityResult searches for.
     */
    private void showReferenceDialog(Reference reference) {
        referenceDialog = new ReferenceDialogFragment();
        referenceDialog.setTargetFragment(CheckListFragment.this, 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REFERENCE_KEY", reference);
        referenceDialog.setArguments(bundle);
        referenceDialog.show(requireFragmentManager(), "dialog");
    }

    private void setupToolbar(View view) {

        AppToolBar toolBar = view.findViewById(R.id.lab_values_toolbar);
        toolBar.setOnReferenceClickListener(reference -> {
            showReferenceDialog(reference);
        });

        toolBar.setUpToolbarListener(
                new AppToolBar.ToolbarListener() {
                    @Override
                    public String getTitle() {
                        return getResources().getString(R.string.lab_values_title);
                    }

                    // Example: opened from search with searchedText "Sodium" and no HTML text
                    // gives subtitle "Sodium"; opened from a favorite (id above 0) gives no
                    // subtitle.
                    @Override
                    public String getSubtitle() {
                        if (favoriteItemId <= 0 && htmlSearchedText != null)
                            return htmlSearchedText;
                        else if (favoriteItemId <= 0 && searchedText != null && !searchedText.isEmpty())
                            return searchedText;
                        else
                            return null;
                    }

                    @Override
                    public Reference getReference() {
                        // No reference is shown during a search (no favorite, non-empty text), or
                        // when the reference title string resource is empty.
                        if (favoriteItemId <= 0 && searchedText != null && !searchedText.isEmpty() ||
                                getResources().getString(R.string.lab_values_reference_title).equals(""))
                            return null;
                        else
                            return new Reference(getResources().getString(R.string.lab_values_reference_title), getResources().getString(R.string.lab_values_reference_picture));
                    }

                    @Override
                    public void onBackClick() {
                        getActivity().onBackPressed();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result dismisses the dialog; other result codes leave it open.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (referenceDialog == null) {
                // After recreation the field is lost, so the dialog is found again through the tag
                // used in showReferenceDialog.
                Fragment restored = requireFragmentManager().findFragmentByTag("dialog");
                if (restored instanceof ReferenceDialogFragment) {
                    referenceDialog = (ReferenceDialogFragment) restored;
                }
            }
            if (referenceDialog != null) {
                referenceDialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            // Missing ids default to -1, which the toolbar and child fragments treat as "not set".
            // Without any arguments the fields keep 0, which the toolbar also treats as "not a
            // favorite".
            favoriteItemId  = getArguments().getInt("favoriteItemId", -1);
            searchedItemId = getArguments().getInt("searchedItemId", -1);
            // May be null when the key is absent; getSubtitle and getReference check for null
            // before using it.
            searchedText = getArguments().getString("text of searched");
            htmlSearchedText = getArguments().getString("html format of searched text");
            fragmentType = getArguments().getInt("fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lab_values, container, false);
        // setup toolbar
        setupToolbar(view);

        SwitcherButton sortByButton = view.findViewById(R.id.lab_values_switcher);

        // Keeps the switch's visual state in step with the child fragment chosen below.
        sortByButton.setClicked(fragmentType);
        // Only 0 and 1 load a child fragment; any other fragmentType leaves the container empty.
        if(fragmentType == 0) {
            FragmentNavigator.getInstance().replaceFragment(
                    getChildFragmentManager(),
                    R.id.lab_values_container,
                    ChecklistAlphabetFragment.newInstance(searchedText, searchedItemId, favoriteItemId));
            // The sort-selection event is sent only for the initial display; switching through
            // showSortFragment sends none.
            LabValueModuleIntegrationKt.getLabValueBuilder().sendFirebaseEvent(
                    "LabValues",
                    "SortView selection",
                    "Alphabetic_selected");

        }else if(fragmentType == 1){
            FragmentNavigator.getInstance().replaceFragment(
                    getChildFragmentManager(),
                    R.id.lab_values_container,
                    ChecklistCategoryFragment.newInstance());
            LabValueModuleIntegrationKt.getLabValueBuilder().sendFirebaseEvent(
                    "LabValues",
                    "SortView selection",
                    "Category_selected");
        }

        sortByButton.setOnSwitchClickListener(clicked -> {
            showSortFragment(clicked);
        });
        return view;
    }
}
