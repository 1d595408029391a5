/*
 * Answers content queries by asking the database from AppDatabaseProvider.getDatabase() for a DAO
 * on every call and converting each returned record to a core entity with its to… function.
 * Nothing is cached between calls. The only state touched is contextStore, which receives the
 * context when the instance is built. Search methods return an RxJava Single whose list is rebuilt
 * by the private helpers at the end. Those helpers stream each row through an Observable, map it
 * to a SearchItem and collect the results with toList. getCompleteChapter instead wraps the DAO's
 * LiveData so that conversion runs on every emission.
 */
package app.content

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Chapter
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.GlossaryItem
import com.garvirio.core.entities.HomeCategory
import com.garvirio.core.entities.HomeSection
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.SearchItem
import com.garvirio.core.entities.Section
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory
import com.garvirio.core.entities.fromrelations.CompleteOverViewItem
import io.reactivex.Observable
import io.reactivex.Single
import relations.CompleteConstant
import relations.CompleteGlossaryItem2
import repository.ContentRepository

internal class ContentRepositoryImpl(
    context: Context
) : ContentRepository {

    /**
     * Runs once per instance, at construction, so contextStore.n receives the context before any
     * query method can be called.
     */
    init {
        contextStore.n(context)
    }

    /**
     * Unlike getHomeCategory, the DAO result is converted without a safe call.
     */
    override fun getCompleteHomeCategory(id: Int): CompleteHomeCategory =
        AppDatabaseProvider.getDatabase().getHomeCategoryDao().getCompleteHomeCategory(id).toCompleteHomeCategory()

    override fun getHomeCategory(id: Int): HomeCategory? =
        AppDatabaseProvider.getDatabase().getHomeCategoryDao().getHomeCategory(id)?.toHomeCategory()

    override fun getCategories(): List<Category>? =
        AppDatabaseProvider.getDatabase().getCategoryDao().getCategories().map { it.toCategory() }

    override fun getCategoriesByTitle(title: String): List<Category>? =
        AppDatabaseProvider.getDatabase().getCategoryDao().getCategoriesByTitle(title).map { it.toCategory() }


    override fun getCompleteHomeCategories(): List<CompleteHomeCategory>? =
        AppDatabaseProvider.getDatabase().getHomeCategoryDao().getCompleteHomeCategories().map { it.toCompleteHomeCategory() }

    override fun getHomeSection(id: Int): HomeSection? =
        AppDatabaseProvider.getDatabase().getHomeSectionDao().getHomeSection(id).toHomeSection()

    /**
     * flatMap swaps each emitted list for the Single built by toSearchItemsFromConstants, giving
     * one SearchItem per CompleteConstant in the same order. An empty result yields an empty list.
     */
    override fun searchConstants(title: String): Single<List<SearchItem>> {

        return AppDatabaseProvider.getDatabase().getConstantDao().searchConstants(title)
            .flatMap {
                it.toSearchItemsFromConstants()
            }
    }

    override fun getHomeSectionTitle(id: Int): String =
        AppDatabaseProvider.getDatabase().getHomeSectionDao().getHomeSectionTitle(id)

    /**
     * The return type is inferred from the cross-ref DAO's getSectionRef.
     */
    override fun getSectionRef(id: Int) =
        AppDatabaseProvider.getDatabase().getCrossRefDao().getSectionRef(id)

    override fun getSectionId(title: String): Int =
        AppDatabaseProvider.getDatabase().getSectionDao().getSectionId(title)

    override fun getSections(id: Int): List<Section>? =
        AppDatabaseProvider.getDatabase().getSectionDao().getSections(id).map {
            it.toSection()
        }


    override fun getChapter(id: Int): Chapter? =
        AppDatabaseProvider.getDatabase().getChapterDao().getChapter(id)?.toChapter()


    override fun getSectionPage(id: Int, itemsNum: Int): List<Section>? =
        AppDatabaseProvider.getDatabase().getSectionDao().getSectionPage(id, itemsNum).map {
            it.toSection()
        }


    /**
     * Rows become SearchItems through toSearchItemFromChapter. searchSections converts the same
     * record type through toSearchItemFromSection instead.
     */
    override fun searchSectionPage(title: String, id: Int, itemsNum: Int): Single<List<SearchItem>> {
        return AppDatabaseProvider.getDatabase().getSectionDao().searchSectionPage(title, id, itemsNum).flatMap {
            it.toSearchItemsFromSectionRows()
        }
    }

    /**
     * The DAO is queried twice: once to log the constant's id under the tag DBADAPTER at error
     * level, and again for the returned conversion.
     */
    override fun getConstant(id: Int): Constant? {
        Log.e("DBADAPTER", AppDatabaseProvider.getDatabase().getConstantDao().getConstant(id).constant.id.toString())
        return AppDatabaseProvider.getDatabase().getConstantDao().getConstant(id).toConstant()
    }

    override fun getConstants(): List<Constant>? =
        AppDatabaseProvider.getDatabase().getConstantDao().getConstants().map { it.toConstant() }

    /**
     * Section hits for title and id are converted by toSearchItemsFromSectionEntities, which goes
     * through toMinimumSection and toSearchItemFromSection.
     */
    override fun searchSections(title: String, id: Int): Single<List<SearchItem>> {
        return AppDatabaseProvider
            .getDatabase().getSectionDao().searchSections(title, id)
            .flatMap {
                it.toSearchItemsFromSectionEntities()
            }


    }

    //GLOSSARY
    override fun getGlossaryItems(id: Int, itemsNum: Int, lastItemId: Int): Single<List<CompleteGlossaryItem>> {

        // A plain map is enough here because converting the glossary rows is a synchronous list
        // mapping, with no inner Single. id, itemsNum and lastItemId are passed to the DAO
        // unchanged.
        return AppDatabaseProvider.getDatabase().getGlossaryDao().getGlossaryItems(id, itemsNum, lastItemId).map { it.toCompleteGlossaryItems() }

    }

    override fun getGlossaryPage(itemsNum: Int, lastItemId: Int): Single<List<CompleteGlossaryItem>> {
        // toCompleteGlossaryItemList maps each row exactly as toCompleteGlossaryItems does.
        return AppDatabaseProvider.getDatabase().getGlossaryDao().getGlossaryPage(itemsNum, lastItemId).map { it.toCompleteGlossaryItemList() }
    }

    override fun searchGlossary(title: String): Single<List<SearchItem>> {
        // Each MinimumGlossaryRecord is converted through toMinimumGlossary and then
        // toSearchItemFromGlossary.
        return AppDatabaseProvider.getDatabase().getGlossaryDao().searchGlossary(title).flatMap { it.toSearchItemsFromSearchRows() }
    }


    override fun getConstantId(name: String): Int =
        AppDatabaseProvider.getDatabase().getConstantDao().getConstantId(name)

    override fun getText(id: Int): String =
        AppDatabaseProvider.getDatabase().getTextDao().getText(id)

    override fun getSection(id: Int): Section =
        AppDatabaseProvider.getDatabase().getSectionDao().getSection(id).toSection()

    override fun getGlossaryItemBySectionRef(sectionRef: String): CompleteGlossaryItem {
        return AppDatabaseProvider.getDatabase().getGlossaryDao().getGlossaryItemBySectionRef(sectionRef).toCompleteGlossaryItem()
    }


    override fun getOverviewItems(): List<CompleteOverViewItem>? {

        return AppDatabaseProvider.getDatabase().getOverviewDao().getOverviewItems().map {
            it.toCompleteOverviewItem()
        }
    }

    override fun getChapterByTitle(chapterTitle: String): Chapter? =
        AppDatabaseProvider.getDatabase().getChapterDao().getChapterByTitle(chapterTitle)?.toChapter()

    /**
     * Transformations.map applies toCompleteChapter on the main thread each time the DAO's
     * LiveData emits. Conversion therefore happens only while the returned LiveData is observed.
     */
    override fun getCompleteChapter(id: Int): LiveData<CompleteChapter?>? {
        return Transformations.map(
            AppDatabaseProvider.getDatabase().getChapterDao().getCompleteChapter(id)
        ) {
            it.toCompleteChapter()
        }
    }

    override fun getGlossaryItem(id: Int): GlossaryItem? =
        AppDatabaseProvider.getDatabase().getGlossaryDao().getGlossaryItem(id).toGlossaryItem()

    override fun getItems(id: Int): List<Item>? =
        AppDatabaseProvider.getDatabase().getItemDao().getItems(id).map { it.toItem() }

    /**
     * The safe call means a null DAO result becomes a null return rather than an empty list.
     */
    override fun getAllConstants(): List<Constant>? =
        (AppDatabaseProvider.getDatabase().getConstantDao().getAllConstants())
            ?.map { it.toConstant() }

    /**
     * The return type is inferred; a null DAO result passes through as null.
     */
    override fun getConstantsByLetter(letter: String) =
        (AppDatabaseProvider.getDatabase().getConstantDao().getConstantsByLetter(letter))?.map { it.toConstant() }
}

/**
 * fromIterable emits each record, map converts it, and toList gathers the results into a Single.
 * For example, two records give a two-item list in the same order.
 */
private fun List<MinimumSectionRecord>.toSearchItemsFromSectionEntities() = Observable.fromIterable(this)
    .map(MinimumSectionRecord::toSearchItemFromMinimumSection)
    .toList()

private fun MinimumSectionRecord.toSearchItemFromMinimumSection(): SearchItem =
    this.toMinimumSection().toSearchItemFromSection()

/**
 * Same stream-map-collect pipeline as above, applied to glossary search rows.
 */
private fun List<MinimumGlossaryRecord>.toSearchItemsFromSearchRows() = Observable.fromIterable(this)
    .map(MinimumGlossaryRecord::toSearchItemFromSearchRow)
    .toList()

private fun MinimumGlossaryRecord.toSearchItemFromSearchRow(): SearchItem {
    return this
        .toMinimumGlossary()
        .toSearchItemFromGlossary()
}

/**
 * Same pipeline for constants, where each CompleteConstant converts through its toSearchItem.
 */
private fun List<CompleteConstant>.toSearchItemsFromConstants() = Observable.fromIterable(this)
    .map(CompleteConstant::toSearchItemFromConstant)
    .toList()

private fun CompleteConstant.toSearchItemFromConstant(): SearchItem {
    return this.toSearchItem()
}

/**
 * Matches toSearchItemsFromSectionEntities except that each row ends in toSearchItemFromChapter.
 */
private fun List<MinimumSectionRecord>.toSearchItemsFromSectionRows() = Observable.fromIterable(this)
    .map(MinimumSectionRecord::toSearchItemFromSectionRow)
    .toList()

private fun MinimumSectionRecord.toSearchItemFromSectionRow(): SearchItem {
    return this
        .toMinimumSection()
        .toSearchItemFromChapter()
}

/**
 * Used by getGlossaryItems; it converts every CompleteGlossaryItem2 to a CompleteGlossaryItem.
 */
private fun List<CompleteGlossaryItem2>.toCompleteGlossaryItems(): List<CompleteGlossaryItem> =
    this.map(CompleteGlossaryItem2::toCompleteGlossaryItem)

/**
 * Used by getGlossaryPage; its body is the same mapping as toCompleteGlossaryItems.
 */
private fun List<CompleteGlossaryItem2>.toCompleteGlossaryItemList(): List<CompleteGlossaryItem> =
    this.map(CompleteGlossaryItem2::toCompleteGlossaryItem)
