/*
 * A source that exposes favorite items as observable LiveData, lets a position be selected and
 * lets items be added.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;

import com.garvirio.favoritemodule.data.model.FavoriteItem;

import java.util.List;

public interface ItemDataSource {

    public LiveData<List<FavoriteItem>> getItems();
    public void selectPosition(int position);
    public void addItem(FavoriteItem item);

}
