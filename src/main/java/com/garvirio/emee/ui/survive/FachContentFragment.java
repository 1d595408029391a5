/*
 * Shows the content of one section identified by its id argument. A SectionChapterViewModel built
 * for that id supplies a CompleteChapter. Each non-empty emission is rendered into the parent
 * layout by CompleteSectionUtility, with this fragment as the listener for text taps. Link taps
 * that carry an href open in an external browser, long presses are ignored, and the back icon
 * delegates to the activity's back handling.
 */
package com.garvirio.emee.ui.survive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.garvirio.articlesmodule.util.IntentUtility;
import com.garvirio.articlesmodule.util.interfaces.OnTextViewClickMovementListener;
import com.garvirio.emee.util.utilities.content.CompleteSectionUtility;
import com.garvirio.emee.viewmodels.SectionChapterViewModel;
import com.garvirio.emee.viewmodels.factory.SectionsChapterViewModelFactory;

import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.ClickedLinkInfo;
import com.garvirio.core.entities.fromrelations.CompleteChapter;
import com.garvirio.emee.ui.misc.BaseFragment;


public class FachContentFragment extends BaseFragment implements OnTextViewClickMovementListener {

    /**
     * Stays 0 when there are no arguments. The key must match the one FachListFragment puts in its
     * bundle.
     */
    private int sectionId;

    public FachContentFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            sectionId = getArguments().getInt("section id key type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fach_content, container, false);

        LinearLayout parentLayout = view.findViewById(R.id.parent_content_layout);
        ImageView backIcon = view.findViewById(R.id.icon_back_anatomy);

        // The factory receives sectionId, so onCreate must have read the arguments before this
        // runs. The provider scopes the ViewModel to this fragment.
        SectionChapterViewModel fachContentViewModel =
                new ViewModelProvider(this, new SectionsChapterViewModelFactory(getActivity().getApplication(), sectionId, false))
                        .get(SectionChapterViewModel.class);

        // Observing with the view lifecycle owner removes the observer when the view is destroyed;
        // a recreated view registers a new one.
        fachContentViewModel.getCompleteChapterList().observe(getViewLifecycleOwner(), completeChapter ->
                renderChapter(parentLayout, completeChapter));

        backIcon.setOnClickListener(this::onBackClicked);

        return view;
    }

    private void renderChapter(LinearLayout parentLayout, CompleteChapter chapter) {
        // A missing chapter, or one without sections, leaves the layout untouched.
        if (chapter == null || chapter.getCompleteSectionList() == null || chapter.getCompleteSectionList().isEmpty())
            return;
        CompleteSectionUtility.getInstance().setSurvivingContent(chapter.getCompleteSectionList(), getLayoutInflater(), parentLayout, getFragmentManager(), this
                , getContext());
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    @Override
    public void onLongClick(String selectedText) {
        // text selection is ignored on this screen
    }

    @Override
    public void onLinkClicked(ClickedLinkInfo clickedLinkInfo) {
        // Only the link type's presence is checked, so any link with a non-null type and a
        // non-empty href opens in the browser.
        if (clickedLinkInfo == null || clickedLinkInfo.getLinkType() == null || clickedLinkInfo.getHref() == null
                || clickedLinkInfo.getHref().isEmpty()) return;
        IntentUtility.getInstance().externalBrowserIntent(getContext(), clickedLinkInfo.getHref());
    }

}
