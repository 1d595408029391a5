/*
 * Builds an argument Bundle from a FavoriteItem and hands it to the navigator to open the
 * analytics, content, alternate or lab screen. Three of the functions pass only ids and the
 * content type. openFavoriteContent instead loads the stored favorite entry, its content item and
 * its chapter from the repository, resolves localized titles, then opens content. Each call builds
 * a fresh Bundle and navigates as its last step.
 */
package app.favorites.ui

import android.os.Bundle
import android.util.Log
import common.StringResources
import model.FavoriteItem
import services.Services

fun openFavoriteInAnalytics(favoriteItem: FavoriteItem) {
    val screen = Bundle()

    screen.putInt("Current content type", favoriteItem.contentType)
    screen.putInt("favoriteItemId", favoriteItem.id)

    Services.navigator().openAnalytics(screen)
}

fun openFavoriteContent(favoriteItem: FavoriteItem) {
    val fav = Services.repository().getFavoriteEntry(favoriteItem.id)
    // fav!! throws when the repository has no favorite entry for this id, and item!! below throws
    // the same way for a missing content item.
    val item = Services.repository().getContentItem(fav!!.contentId)
    val subType = fav.subType
    val chapterTitle = Services.repository().getChapter(fav.chapterId)?.title
    val versionTitle = Services.repository().getGlossaryTitle(fav.subType)
    // The glossary title from the repository is used as a string resource name, and the localized
    // text found under that name is what gets passed on.
    val versionTitlesTranslations = StringResources.getStringByName(Services.context(), versionTitle)
    val glossaryTitle = versionTitlesTranslations
    // Int values are concatenated as text, so content type 2 with content id 15 gives the key
    // "itemContent215".
    val toolbarItem =
        StringResources.getStringByName(Services.context(), "itemContent" + favoriteItem.contentType + favoriteItem.contentId)

    val screen = Bundle()
    screen.putInt(
        "Current content type", item!!.type.id!!
    )
    screen.putString("Current toolbar item", toolbarItem)
    screen.putInt("Current content sub type", subType)
    screen.putString(
        "title chapter", chapterTitle
    )
    // The scroll position comes from the stored entry, not from the FavoriteItem passed in.
    screen.putInt(
        "postion to scroll inside chapter, only for search", fav.position
    )
    screen.putString("title", fav.title)
    screen.putString("glossary_title", glossaryTitle)
    // The wheel is shown for every content type except 3
    screen.putBoolean("isWheelVisible", (item.type.id!! != 3))

    Services.navigator().openContent(screen)
}

fun openFavoriteAlternate(favoriteItem: FavoriteItem) {
    val screen = Bundle()

    screen.putInt("Current content type", favoriteItem.contentType)
    screen.putInt("favoriteItemId", favoriteItem.id)

    Services.navigator().openAlternate(screen)
}

fun logFavoriteLab(favoriteItem: FavoriteItem) {
    // Logs the title at error level before opening the lab.
    Log.e("procede to lab", favoriteItem.title)

    val screen = Bundle()

    screen.putInt("favoriteItemId", favoriteItem.id)

    Services.navigator().openLab(screen)
}
