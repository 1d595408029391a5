/*
 * Shows the child sections of the first top-level section for one content type as a list, with a
 * toolbar whose title comes from that type. Arguments read in onCreate (content type, favorite id,
 * searched id, search text) must be set before onCreateView uses them. When a favorite or searched
 * id is positive, the matching section is expanded and scrolled into view. A long press broadcasts
 * an add-favorite intent describing the pressed section.
 */
package com.garvirio.fpandcc.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.apptoolbar.AppToolBar;
import com.garvirio.apptoolbar.ToolbarMenu;
import com.garvirio.core.scenarios.ContentRepositoryImplementer;
import com.garvirio.core.entities.Section;
import com.garvirio.fpandcc.R;
import com.garvirio.fpandcc.utility.StringUtilityKt;

import java.util.ArrayList;
import java.util.List;

public class FundamentalProceduresFragment extends Fragment implements FPAndCCClickListener {

    private FPAndCCAdapter adapter;
    private int contentType;
    private int favoriteId;
    /**
     * Both ids default to -1, and only positive values trigger a section lookup.
     */
    private int searchedId;
    private LinearLayoutManager layoutManager;
    private List<Section> sections = new ArrayList<>();
    private String searchText = "";
    private final Integer noItemId = -1;

    /**
     * The section argument is ignored; the last adapter row is scrolled to the top with offset 0.
     * The count check avoids scrolling to position -1 on an empty list.
     */
    private void scrollToLastItem(Section lastSection) {
        if (adapter.getItemCount() > 0) {
            layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0);
        }
    }

    @Override
    public void onLongClick(Object item) {
        Intent updateFavoriteIntent = new Intent("com.garvirio.nestedList.ACTION_ADD_FAVORITE");
        Section section = (Section) item;
        updateFavoriteIntent.putExtra("favoriteItemId", section.getId());
        updateFavoriteIntent.putExtra("type", 12);
        updateFavoriteIntent.putExtra("Current content type", contentType);
        updateFavoriteIntent.putExtra("subType", section.getSubType());
        updateFavoriteIntent.putExtra("title", section.getTitle());
        // A detached fragment has no activity, so in that case no broadcast is sent.
        if (getActivity() != null) {
            getActivity().sendBroadcast(updateFavoriteIntent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            contentType = getArguments().getInt("Current content type");
            favoriteId = getArguments().getInt("favoriteItemId", -1);
            searchedId = getArguments().getInt("searchedItemId", noItemId);
            // getString returns null when the key is missing, replacing the "" default, which is
            // why getSubtitle checks for null.
            searchText = getArguments().getString("text of searched");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_content_with_header, container, false);
        Section favoriteSection = null;
        // A favorite id takes precedence: with favoriteId 5 and searchedId 9, section 5 is the one
        // expanded.
        if (favoriteId > 0) {
            favoriteSection = ContentRepositoryImplementer.INSTANCE.getSectionById(favoriteId);
        } else if (searchedId > 0) {
            favoriteSection = ContentRepositoryImplementer.INSTANCE.getSectionById(searchedId);
        }

        TextView tvTitle = view.findViewById(R.id.tvTitle);
        RecyclerView recyclerView = view.findViewById(R.id.rv_item);
        AppToolBar toolBar=view.findViewById(R.id.toolbar);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        toolBar.setUpToolbarListener(new AppToolBar.ToolbarListener() {
            @Override
            public ToolbarMenu getMenu() {
                // A null menu leaves the toolbar without menu items.
                return null;
            }

            // The search text is shown only when the screen was not opened from a favorite
            @Override
            public String getSubtitle() {
                if (favoriteId <= 0) {
                    if (searchText != null && !searchText.isEmpty()) {
                        return searchText;
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
            }

            @Override
            public void onBackClick() {
                getActivity().onBackPressed();
            }

            @Override
            public String getTitle() {
                // The repository returns a string resource name for the content type, which is
                // resolved to text against the activity.
                return StringUtilityKt.getStringResourceByName(getActivity(), ContentRepositoryImplementer.INSTANCE.getHomeSectionTitleBySubTypeContent(contentType));
            }
        });

        // The layout's own header is hidden and the toolbar shows the title instead.
        tvTitle.setVisibility(View.GONE);

        // The adapter calls this back to bring the last row into view.
        RCVCheckListCallBack scrollListener = this::scrollToLastItem;

        // Parent id 0 selects top-level sections, and the first one becomes the parent whose
        // children are listed.
        Section currentParentSection = (Section) ContentRepositoryImplementer.INSTANCE.retrieveSectionsByParentAndType(0, contentType).get(0);

        // Clearing first keeps a recreated view from appending a second copy to the retained list
        // field.
        sections.clear();
        sections.addAll(ContentRepositoryImplementer.INSTANCE.retrieveSectionsByParentAndType(currentParentSection.getId(), contentType));

        adapter = new FPAndCCAdapter(getActivity(), sections, scrollListener, currentParentSection.getTitle());
        adapter.setDictionaryItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Select and scroll to the favorite or searched section, if any
        if (favoriteSection != null) {
            // The same index is used to mark the row expanded, redraw it and scroll to it.
            adapter.setExpandedPosition(adapter.getItemIndex(favoriteSection));
            adapter.notifyItemChanged(adapter.getItemIndex(favoriteSection));
            recyclerView.scrollToPosition(adapter.getItemIndex(favoriteSection));
        }

        return view;
    }
}
