package com.garvirio.articlesmodule.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.apptoolbar.AppToolBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.content2.ContentEntity;

import listener.ItemClickListener;

import model.SectionInfo;

import res.LayoutIds;
import res.ViewIds;

import scope.ScopeHolder;

import session.ArticleSessionStore;

import toolbar.Reference2;

import utils.ArticleListFactory;
import utils.ResourceResolver;

import app.content.viewmodel.ContentViewModel;

/**
 * Lists a section's articles, flags the ones not yet viewed, and records a view before navigating
 * to the chosen article.
 */
public class ArticlesListFragment extends InjectableFragment {
    private SectionInfo section;
    private String contentTitle="";
    private String emeeCode = "";
    /**
     * These defaults survive only when there are no arguments; when arguments exist,
     * Bundle.getString returns null for an absent key.
     */
    private String sectionTitle = "ClinicalKey Student Question Banks";
    private ArticleListAdapter adapter;
    ContentViewModel viewedContentTracker;
    private List<ContentEntity> articleList = new ArrayList<>();
    private List<ContentEntity> visibleArticles = new ArrayList<>();
    private List<String> selectedNames = new ArrayList<>();
    private List<String> selectedTitles = new ArrayList<>();
    private List<ContentEntity> loadedArticles = new ArrayList<>();
    private int sectionIndex;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // section must be present, because onCreateView uses it without a null check.
            section = (SectionInfo) getArguments().getSerializable("Argument intent home");
            contentTitle = getArguments().getString("EMEE_title");
            emeeCode = getArguments().getString("EMEE");
            sectionTitle = getArguments().getString("SECTION_TITLE");
            sectionIndex = getArguments().getInt("SECTION_INDEX");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.articlesList, container, false);

        AppToolBar toolbar = view.findViewById(ViewIds.toolbar);
        toolbar.setUpToolbarListener(new AppToolBar.ToolbarListener() {
            @Override public String getSubtitle() { return null; }
            @Override public String getTitle() {
                // The title is read from the section header each time the toolbar asks for it.
                return ResourceResolver.getInstance().getString(getContext(), section.getHeader().getTitleId());
            }
            @Override public Reference2 getReference() { return null; }
            @Override public void onBackClicked() { getActivity().onBackPressed();
            }
        });

        RecyclerView recycler = view.findViewById(ViewIds.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        String languageSuffix = ArticleSessionStore.INSTANCE.getLanguageSuffix(requireContext());

        adapter = new ArticleListAdapter(getContext(), contentTitle, languageSuffix, ArticleListFactory.getInstance().createList(section.getArticles()));

        recycler.setAdapter(adapter);

        // viewedContentTracker is set by ArticlesListFragmentInjector during onAttach, so it is
        // non-null by the time the view is created.
        loadedArticles = viewedContentTracker.getAllContentBlocking();
        // This must be set before the first layout pass, because the adapter calls isEmpty on this
        // list in every bind and never checks it for null.
        selectedTitles = viewedContentTracker.getNonViewedForSection(emeeCode);
        adapter.setVisibleTitles(selectedTitles);

        adapter.setItemClickListener(new ItemClickListener() {
                                         @Override
                                         public void onItemClick(View view, int position, String title, Boolean isSeen) {
                                             if (section.getArticles() == null || section.getArticles().isEmpty()) {
                                                 return;
                                             }
                                             Log.i("viewedContentTitle", "sectionIndex: "+sectionIndex);
                                             // The view is recorded on every click, before
                                             // navigation happens.
                                             viewedContentTracker.addViewedContentForJava(sectionTitle, title, sectionIndex, emeeCode);
                                             // isSeen is true when the new-content indicator was
                                             // showing at click time.
                                             if (isSeen) {
                                                 ArticleSessionStore.INSTANCE.markNewContentViewed(sectionTitle, title);
                                             }
                                             Bundle args = new Bundle();
                                             // These keys must match those read in
                                             // ArticleContentFragment.onCreate. position also
                                             // indexes section.getArticles(), so the adapter list
                                             // must keep the same order.
                                             args.putInt("section id key type", section.getArticles().get(position).getSectionId());
                                             args.putInt("position", position);
                                             // requireNonNull throws if the header type is null,
                                             // and then neither navigation nor setCurrentArticle
                                             // runs.
                                             ScopeHolder.navigator.navigate(args, Objects.requireNonNull(section.getHeader().getType()), ResourceResolver.getInstance().getString(getContext(),section.getArticles().get(position).getTitleKey()));
                                             ArticleSessionStore.INSTANCE.setCurrentArticle(section.getArticles().get(position).getTitleKey());
                                         }
                                     }
        );

        return view;
    }
}
