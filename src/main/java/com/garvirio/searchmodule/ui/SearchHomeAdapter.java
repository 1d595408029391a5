/*
 * Shows search results in a RecyclerView, each row with the item title rendered from HTML and a
 * category label. updateList replaces the list and the current query together, then redraws all
 * rows. Tapping a row asks navigationPort whether the item's sub type or type is locked. A locked
 * item goes to onLockedContentClick; otherwise navigationPort is told the content was opened and
 * the listener's onClick receives the row position. Taps do nothing until setItemClickListener has
 * been called.
 */
package com.garvirio.searchmodule.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.searchmodule.R;
import com.garvirio.searchmodule.SearchModuleIntegrationKt;
import com.garvirio.searchmodule.data.model.SearchItem;
import com.garvirio.searchmodule.utils.OnListItemClick;
import com.garvirio.searchmodule.utils.StringUtility;

import java.util.List;

public class SearchHomeAdapter extends RecyclerView.Adapter<SearchHomeHolder> {

    private final Context mContext;
    /**
     * May be null, in which case getItemCount reports 0 and no rows are bound.
     */
    private List<SearchItem> glossaryItemList;
    private String searchString;

    private OnListItemClick onListItemClick;
    public SearchHomeAdapter(@NonNull Context context,
                             @Nullable List<SearchItem> glossaryItems) {
        mContext = context;
        glossaryItemList = glossaryItems;
        // Starts empty so no highlighting happens before the first updateList.
        searchString = "";
    }
    public void setItemClickListener(OnListItemClick listener) {
        this.onListItemClick = listener;
    }
    @NonNull
    @Override
    public SearchHomeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_item_search_home, parent, false);

        return new SearchHomeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHomeHolder holder, int position) {
        final SearchItem item = glossaryItemList.get(position);
        if (item != null) {

            // Highlighting runs only for a non-empty query no longer than the title, e.g. query
            // "ab" on title "a" is skipped.
            if(searchString != null && !searchString.isEmpty() && item.getTitle().length() >= searchString.length()) {
                StringUtility.getInstance().setSearchItemStyle(mContext,holder.mTextResultSearch,item.getTitle(), searchString);
            }
        }
        holder.mTextResultSearch.setText(HtmlCompat.fromHtml(item.getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // The category key is "itemContent" followed by content type and sub type, e.g. type 2 and
        // sub type 1 give "itemContent21".
        holder.mCategoryResultSearch.setText(SearchModuleIntegrationKt.navigationPort.getCategoryResultSearch(mContext, "itemContent"+ item.getContentType()+item.getContentSubType() ));
        holder.itemView.setOnClickListener(v->{
            if(onListItemClick != null) {
                if (SearchModuleIntegrationKt.navigationPort.isHomeSectionOfContentItemLocked(item.getContentSubType()) || SearchModuleIntegrationKt.navigationPort.isHomeCategoryLocked(item.getType())) {
                    onListItemClick.onLockedContentClick();
                } else {
                    SearchModuleIntegrationKt.navigationPort.contentOpened(mContext, item.getContentSubType());
                    // getAdapterPosition is read at click time, so the position reflects list
                    // changes made since the row was bound.
                    onListItemClick.onClick(v, holder.getAdapterPosition());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        if(glossaryItemList != null){
            return glossaryItemList.size();
        }
        return 0;
    }

    public void updateList(List<SearchItem> items, String searchString) {
        this.glossaryItemList = items;
        this.searchString = searchString;
        // Rebinding every row also reapplies the new query to every visible title.
        this.notifyDataSetChanged();
    }
}
