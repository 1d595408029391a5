/*
 * Fills ItemListStore by installing a new empty list and then appending the given strings, and
 * writes the alphabet flag into AlphabetSettings.
 */
package app.settings

import itemlist.ItemListStore

class SettingsController() {
    fun replaceGlossaryItems(itemList: List<String>) {
        ItemListStore.setItemList(mutableListOf())
        ItemListStore.getItemList().addAll(itemList)
    }

    fun setAlphabet(alphabet: Boolean) {
        AlphabetSettings.isAlphabet = alphabet
    }

}
