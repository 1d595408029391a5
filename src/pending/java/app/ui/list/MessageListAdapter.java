/*
 * Feeds a RecyclerView from its own copy of ItemModel objects. onCreateViewHolder inflates each
 * row and keeps the inflater. onBindViewHolder writes the entry name, rebuilds the row content
 * through GlossaryRenderer with that inflater, shows the separator only under the last row and
 * wires a long press. Clicks and changes from the rendered content, and long presses, reach the
 * listener set by setListener. updateList swaps in a new list and redraws every row.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.GlossaryRenderer;

import app.resources.LayoutIds;

import app.model.ItemModel;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    private List<ItemModel> items = new ArrayList();
    private ItemClickListener listener;

    private LayoutInflater inflater;
    private Context context;

    /**
     * Copies the given items, so later changes to the caller's list are not seen until updateList
     * is called.
     */
    public MessageListAdapter(List<ItemModel> items, Context context) {
        this.items.addAll(items);
        this.context = context;
    }

    /**
     * Reports a long press as an item click and returns false, so the long click is not marked as
     * consumed.
     */
    private boolean notifyLongClick(ItemModel item, View view) {
        listener.onItemClick(item);
        return false;
    }

    /**
     * Returns the index of the first item whose entry name matches, so "C" in A, B, C gives 2.
     * With no match it returns 0, the same as the first position.
     */
    public int findPosition(String itemName){
        for(ItemModel item : items){
            if (item.getEntry().getName().equals(itemName)){
                return this.items.indexOf(item);
            }
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ItemModel item = items.get(position);
        if (item != null) {
            // Title
            if (item.getEntry() != null && item.getEntry().getName() != null) {
                holder.messageView.setText(item.getEntry().getName());
            }

            // Clear content (it would have been recycled)
            if (holder.contentLayout.getChildCount() > 0) {
                holder.contentLayout.removeAllViews();
            }

            // Render Glossary
            GlossaryRenderer.renderGlossary(context, item, inflater, holder.contentLayout, holder.itemLayout, new ItemClickListener() {
                @Override
                public void onItemClick(ItemModel item) {
                    listener.onItemClick(item);
                }

                @Override
                public void onItemChanged(ItemModel oldItem, ItemModel newItem) {
                    listener.onItemChanged(oldItem, newItem);
                }
            });

            // With 5 items, only position 4 shows the separator. Setting GONE on the others also
            // resets recycled rows.
            if (position == items.size() - 1) {
                holder.separatorLayout.setVisibility(View.VISIBLE);
            } else {
                holder.separatorLayout.setVisibility(View.GONE);
            }

            // Long press on item itself, will not have info of the internal components
            holder.itemLayout.setOnLongClickListener(v -> notifyLongClick(item, v));
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Kept for onBindViewHolder, which passes it to GlossaryRenderer; RecyclerView creates a
        // holder before binding it.
        inflater = LayoutInflater.from(parent.getContext());

        // Parent unwanted
        View childView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.listItem, parent, false);
        ItemViewHolder holder = new ItemViewHolder(childView);
        return holder;
    }

    public void setListener(ItemClickListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Clears and refills the adapter's own list, then redraws all rows.
     */
    public void updateList(List<ItemModel> models) {
        this.items.clear();
        this.items.addAll(models);
        this.notifyDataSetChanged();
    }
}
