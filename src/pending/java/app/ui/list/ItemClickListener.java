/*
 * Callbacks for a tapped item and for one item replaced by another.
 */
package app.ui.list;

import app.model.ItemModel;

public interface ItemClickListener {
    public void onItemClick(ItemModel item);
    public void onItemChanged(ItemModel oldItem, ItemModel newItem);
}
