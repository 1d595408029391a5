/*
 * Keeps a small in-memory glossary and serves lookups from it as RxJava Singles. initData fills a
 * private map with one complete entry per key letter, each wrapping a GlossaryItem and its one
 * text. retrieveData reads that map, so it returns empty results until initData has run.
 */
package com.garvirio.engglossary_module.core.data

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryText
import com.garvirio.engglossary_module.core.entities.GlossaryItem
import com.garvirio.engglossary_module.core.entities.GlossaryText
import io.reactivex.Single

// Sample glossary entries keyed by their first letter
private val mapGlossary = HashMap<String, CompleteGlossaryItem>()
fun initData() {

    // Each text's second argument repeats its item's id (994 here), which links the text to this
    // item.
    var gItem = GlossaryItem(
        994, 1, "AAA", 0, "B-dt0010", 2, 20
    )
    var t1Exp = GlossaryText(2416, 994, "Anévrisme de l'aorte abdominale")
    val deepExpText1 =
        CompleteGlossaryText(t1Exp, emptyList(), emptyList(), emptyList(), emptyList())
    val gi1 = CompleteGlossaryItem(
        gItem,
        listOf(deepExpText1)

    )
    // Assigning a key replaces any earlier entry, so each letter holds exactly one item.
    mapGlossary["A"] = gi1

    var gItem2 = GlossaryItem(
        1020, 2, "BAAR", 0, "B-dt0140", 2, 20
    )
    var t2Exp = GlossaryText(2442, 1020, "Bacille acido-alcoolo résistant")
    val deepExpText2 =
        CompleteGlossaryText(t2Exp, emptyList(), emptyList(), emptyList(), emptyList())
    val gi2 = CompleteGlossaryItem(
        gItem2,
        listOf(deepExpText2)

    )
    mapGlossary["B"] = gi2

    var gItem3 = GlossaryItem(
        1033, 3, "C-mes.", 0, "B-dt0205", 2, 20
    )
    var t3Exp = GlossaryText(2455, 1033, "Cuiller-mesure")
    val deepExpText3 =
        CompleteGlossaryText(t3Exp, emptyList(), emptyList(), emptyList(), emptyList())
    val gi3 = CompleteGlossaryItem(
        gItem3,
        listOf(deepExpText3)

    )
    mapGlossary["C"] = gi3

}

fun retrieveData(
    selectedCharacter: String,
    type: Int,
    subType: Int,
    source: String
): Single<List<CompleteGlossaryItem>> {
    // For example, "A" yields a one-item list holding item 994, while "D" yields an empty list
    // rather than an error.
    return if (mapGlossary[selectedCharacter] == null) Single.just(emptyList())
    else Single.just(listOf(mapGlossary[selectedCharacter]!!))
}
