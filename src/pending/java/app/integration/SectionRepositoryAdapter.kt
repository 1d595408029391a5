/*
 * Maps section, category and item entities from SectionDataSource and ContentRepositoryDefaults
 * into section-module models through ModelMapper.
 */
package app.integration

import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Item
import com.garvirio.core.entities.Section
import sectionport.SectionRepository
import sectionmodel.CategoryModel
import sectionmodel.SectionItemModel
import sectionmodel.SectionModel
import sectionmapping.ModelMapper
import repository.ContentRepositoryDefaults
import sectionsource.SectionDataSource

class SectionRepositoryAdapter : SectionRepository {
    override fun getSections(sectionId: Int): List<SectionModel?>? {
        val sections: List<Section> = SectionDataSource.getSections(sectionId)
        // Throws if the mapper returns null for any section, so the list never holds nulls despite
        // its declared type.
        return sections.map { section -> ModelMapper.toSectionModel(section)!! }
    }

    override fun getSection(sectionId: Int): SectionModel? {
        val section: Section? = SectionDataSource.getSection(sectionId)
        // A missing section gives null without calling the mapper.
        return if (section != null) ModelMapper.toSectionModel(section) else null
    }

    override fun getCategoryByTitle(title: String): CategoryModel? {
        val category: Category? = ContentRepositoryDefaults.getCategoryByTitle(title)
        // A null category is passed to the mapper as is.
        return ModelMapper.toCategoryModel(category)
    }

    override fun indexOfSection(sectionModels: MutableList<SectionModel?>?, section: SectionModel?): Int? {
        // Returns -1 for a null list or when nothing matches, and a null element throws. Example:
        // ids [3, 7] and a section with id 7 give 1.
        val index: Int = sectionModels?.indexOfFirst { s ->
            s!!.id == section?.id
        } ?: -1
        return index
    }

    override fun getItems(sectionId: Int): List<SectionItemModel?>? {
        val items: List<Item> = SectionDataSource.getItems(sectionId)
        return items.map { item -> ModelMapper.toItemModel(item) }
    }

    override fun getSectionTitle(sectionId: Int): String {
        return SectionDataSource.getSectionTitle(sectionId)
    }

    override fun getSectionsInRange(startSection: Int, endSection: Int): List<SectionModel?>? {
        val sections: List<Section> = SectionDataSource.getSectionsInRange(startSection, endSection)
        // Same non-null rule as getSections, applied to the range fetched by SectionDataSource.
        return sections.map { section -> ModelMapper.toSectionModel(section)!! }
    }
}
