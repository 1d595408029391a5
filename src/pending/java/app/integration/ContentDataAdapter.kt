/*
 * Answers content-data queries by section id. Each query is delegated to a static data source, and
 * ContentEntityMapper converts the result where the port needs module types.
 */
package app.integration

import home.HomeCategories
import home.HomeSections
import contentdata.Chapter2
import contentdata.ContentItem
import contentdata.FavoriteEntry
import contentdataport.ContentDataRepository
import contentdatamapping.ContentEntityMapper
import repository.ContentRepositoryDefaults
import repository.UserDataSource
import sectionsource.SectionDataSource
import contentsource.ContentSource

class ContentDataAdapter : ContentDataRepository {
    private val repository = lazy { UserDataSource() }

    override fun getChapterInfo(sectionId: Int): Chapter2? {
        val chapter = ContentRepositoryDefaults.getChapterInfo(sectionId)
        // A null result from the mapper passes straight through to the caller.
        return ContentEntityMapper.toChapter2(chapter)
    }

    override fun getChapterContent(sectionId: Int): FavoriteEntry {
        val item = ContentSource.getFavoriteItem(sectionId)
        // Throws if the mapper returns null, so the section must have a favorite item that
        // converts.
        return ContentEntityMapper.toFavoriteEntry(item)!!
    }

    override fun getContentTitle(sectionId: Int): String {
        return SectionDataSource.getSectionTitle(sectionId)
    }

    override fun isDownloaded(sectionId: Int): Boolean {
        // Downloaded and premium state come from two different home objects.
        return HomeCategories.isDownloaded(sectionId)
    }

    override fun isPremium(sectionId: Int): Boolean {
        return HomeSections.isPremium(sectionId)
    }

    override fun getResource(sectionId: Int): ContentItem {
        val item = HomeCategories.getResource(sectionId)
        return ContentEntityMapper.toContentItem(item)
    }
}
