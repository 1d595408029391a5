/*
 * Turns a tapped favorite into a Bundle of arguments and hands it to the matching navigation port
 * method. The checklist, nested-list and lab-value paths copy ids straight from the item, while
 * the glossary path looks up the glossary item, its category and its chapter through the favorite
 * port and resolves toolbar strings from resources. Every function reads the module's lateinit
 * globals, so integration must have run first.
 */
package com.garvirio.favoritemodule.ui

import android.os.Bundle
import android.util.Log

import com.garvirio.favoritemodule.getStringResourceByName
import com.garvirio.favoritemodule.data.model.Chapter
import com.garvirio.favoritemodule.data.model.FavoriteItem
import com.garvirio.favoritemodule.source.appContext
import com.garvirio.favoritemodule.source.favoritePort
import com.garvirio.favoritemodule.source.navigationPort

fun proceedToCheckList(favoriteItem: FavoriteItem) {
    val checkListArguments = Bundle()
    checkListArguments.putInt("Current content type", favoriteItem.contentType)
    checkListArguments.putInt("favoriteItemId", favoriteItem.itemId)

    navigationPort.goToChecklistFromFavorite(
        checkListArguments
    )
}

/**
 * Uses the same two keys as the checklist path: the content type and the item id.
 */
fun proceedToNestedList(favoriteItem: FavoriteItem) {
    val arguments = Bundle()
    arguments.putInt("Current content type", favoriteItem.contentType)
    arguments.putInt("favoriteItemId", favoriteItem.itemId)

    navigationPort.goToNestedListFromFavorite(arguments)
}

/**
 * Unlike the checklist and nested-list paths, only the item id is passed, with no content type.
 */
fun proceedToLabValueList(favoriteItem: FavoriteItem) {
    Log.e("procede to lab", favoriteItem.title)
    val arguments = Bundle()
    arguments.putInt("favoriteItemId", favoriteItem.itemId)

    navigationPort.goToLabValueListFromFavorite(arguments)
}

/**
 * The favorite's itemId selects the glossary item, whose type selects the category and whose
 * chapter id selects the chapter; the glossary item and category are unwrapped with !!, so a
 * lookup returning null throws NullPointerException here.
 */
fun proceedToGlossary(favoriteItem: FavoriteItem) {
    val glossaryItem = favoritePort.retrieveGlossaryItemById(favoriteItem.itemId)
    val homeCategory = favoritePort.retrieveCompleteHomeCategoryByType(
        glossaryItem!!.type
    )
    val chapter: Chapter? = favoritePort.retrieveChapterById(glossaryItem.chapter)
    // Stays null when no chapter is found, and then goes into the bundle as a null string.
    var chapterTitle: String? = chapter?.title ?: null
    // The section title returned by the port is used as a resource name and resolved against
    // appContext.
    val currentToolbarItem =
        getStringResourceByName(

            appContext,
            favoritePort.getHomeSectionTitleByTypeContent(glossaryItem.subType)
        )

    // The resource name joins the two numbers as digits, e.g. contentType 2 and contentSubType 5
    // give itemContent25.
    val contentToolbarName = getStringResourceByName(

        appContext,
        "itemContent" + favoriteItem.contentType + favoriteItem.contentSubType
    )

    val checkListArguments = Bundle()
    checkListArguments.putInt("Current content type", homeCategory!!.homeCategory.type!!)
    checkListArguments.putString("Current toolbar item", contentToolbarName)
    checkListArguments.putInt("Current content sub type", glossaryItem.subType)
    checkListArguments.putString("title chapter", chapterTitle)
    checkListArguments.putInt(
        "postion to scroll inside chapter, only for search",
        glossaryItem.orderValue
    )
    checkListArguments.putString("title", glossaryItem.title)
    checkListArguments.putString("glossary_title", currentToolbarItem)
    // The wheel flag is true for every category type except 3.
    checkListArguments.putBoolean(
        "isWheelVisible",
        homeCategory.homeCategory.type!! != 3
    )

    navigationPort.goToGlossaryFromFavorite(checkListArguments)


}
