/*
 * Lists the articles of one home category and routes taps to the article screen. The arguments
 * give the category, an indicator title, a code, a section title and an index. The code selects
 * which titles the injected tracker reports as not yet viewed, and those rows get the new-content
 * indicator. A tap records the view in the tracker, reports the opening to the article port when
 * the row was marked new, and hands the section id and position to the navigation port.
 */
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

import app.content.ContentEntity;
import androidx.fragment.app.Fragment;
import dagger.hilt.android.AndroidEntryPoint;
import javax.inject.Inject;
import com.elsevier.enfermeria.R;
import com.garvirio.apptoolbar.Reference;
import com.garvirio.articlesmodule.data.model.CompleteHomeCategory;
import com.garvirio.articlesmodule.util.ArrayUtility;
import com.garvirio.articlesmodule.util.ViewUtility;
import static com.garvirio.articlesmodule.source.ArticleModuleIntegrationKt.getArticlePort;
import static com.garvirio.articlesmodule.source.navigation.ArticlesNavigationIntegrationKt.getNavigationPort;

import listener.ItemClickListener;







import app.content.viewmodel.ContentViewModel;

@AndroidEntryPoint(Fragment.class)
public class ArticlesListFragment extends Hilt_ArticlesListFragment {
    /**
     * Deserialized category. The toolbar title and the click handling dereference it, so the
     * fragment expects it in its arguments.
     */
    private CompleteHomeCategory section;
    private String contentTitle="";
    private String emeeCode = "";
    /**
     * These defaults survive only when there are no arguments at all. When arguments exist,
     * Bundle.getString returns null for a missing key and overwrites them.
     */
    private String sectionTitle = "ClinicalKey Student Question Banks";
    private ArticleListAdapter adapter;
    /**
     * Injected by Hilt; used both to look up titles not yet viewed and to record views.
     */
    @Inject ContentViewModel viewedContentTracker;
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
            section = (CompleteHomeCategory) getArguments().getSerializable("Argument intent home");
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
        View view = inflater.inflate(R.layout.fragment_articles_list, container, false);

        AppToolBar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setUpToolbarListener(new AppToolBar.ToolbarListener() {
            @Override public String getSubtitle() { return null; }
            // Resolved each time the toolbar asks, from the category's title resource name.
            @Override public String getTitle() {
                return ViewUtility.getInstance().getStringResourceByName(getContext(), section.getHomeCategory().getTitle());
            }
            @Override public Reference getReference() { return null; }
            @Override public void onBackClick() { getActivity().onBackPressed();
            }
        });

        RecyclerView recycler = view.findViewById(R.id.recycler_view_articles);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        String languageSuffix = requireContext().getString(R.string.i5_content_language);

        // Rows follow ArrayUtility's sort of the category's sections, and contentTitle becomes the
        // label on each row's indicator.
        adapter = new ArticleListAdapter(getContext(), contentTitle, languageSuffix, ArrayUtility.getInstance().sortListHomeSectionByOrdre(section.getHomeSectionList()));

        recycler.setAdapter(adapter);

        // viewedContentTracker is injected by Hilt during onAttach, so it is non-null by the time
        // the view is created.
        loadedArticles = viewedContentTracker.getAllContentForSection();
        // Titles not yet viewed under emeeCode. setVisibleTitles must run before the recycler
        // first binds, because the adapter reads this list without a null check.
        selectedTitles = viewedContentTracker.getNonViewedForSection(emeeCode);
        adapter.setVisibleTitles(selectedTitles);

        adapter.setItemClickListener(new ItemClickListener() {
                                         @Override
                                         public void onItemClick(View view, int position, String title, Boolean isMarkedNew) {
                                             // Guards the position lookups below against a missing
                                             // or empty section list.
                                             if (section.getHomeSectionList() == null || section.getHomeSectionList().isEmpty()) {
                                                 return;
                                             }
                                             Log.i("viewedContentTitle", "sectionIndex: "+sectionIndex);
                                             // Recorded for every tap, whether or not the row was
                                             // marked new.
                                             viewedContentTracker.addViewedContentForJava(sectionTitle, title, sectionIndex, emeeCode);
                                             // isMarkedNew is true when the new-content indicator was
                                             // showing at click time.
                                             if (isMarkedNew) {
                                                 getArticlePort().contentOpened(title);
                                             }
                                             Bundle args = new Bundle();
                                             // These keys must match those read in
                                             // ArticleContentFragment.onCreate. position also
                                             // indexes section.getHomeSectionList(), so the adapter list
                                             // must keep the same order.
                                             args.putInt("section id key type", section.getHomeSectionList().get(position).getId());
                                             args.putInt("position", position);
                                             // Objects.requireNonNull throws if the category has
                                             // no home type, so navigation never receives a null
                                             // type. The title passed is resolved again from the
                                             // section at this position.
                                             getNavigationPort().articleClicked(args, Objects.requireNonNull(section.getHomeCategory().getHomeType()), ViewUtility.getInstance().getStringResourceByName(getContext(),section.getHomeSectionList().get(position).getTitle()));
                                         }
                                     }
        );

        return view;
    }
}
