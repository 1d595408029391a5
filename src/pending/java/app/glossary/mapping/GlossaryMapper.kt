/*
 * Maps core entity objects into the dictionary and summary models used by the UI.
 * toGlossaryCategory recurses through constants and subcategories, and each constant maps its own
 * details, so one call converts a whole category tree. The summary mapper keeps only identifying
 * and display fields.
 */
package app.glossary.mapping

import app.dictionary.DictionaryEntry
import app.dictionary.DictionarySubCategory
import app.dictionary.DictionarySubEntry
import app.dictionary.LabGroup
import app.summary.ConstantSummary
import com.garvirio.core.entities.Category
import com.garvirio.core.entities.Constant
import com.garvirio.core.entities.ConstantDetail
import com.garvirio.core.entities.SubCategory

object GlossaryMapper {

    /**
     * Null constants or subcategories stay null rather than becoming empty lists.
     */
    fun toGlossaryCategory(category: Category): LabGroup =
        LabGroup(
            title = category.title,
            note = category.note,
            labGroups = category.constants?.map { toGlossaryConstant(it) },
            subCategories = category.subcategories?.map { toGlossarySubCategory(it) }
        )

    fun toGlossaryConstant(constant: Constant): DictionaryEntry =
        DictionaryEntry(
            name = constant.name,
            startsBy = constant.startsBy,
            conversionMax = constant.conversionMax,
            conversionMin = constant.conversionMin,
            nameFormatHTML = constant.nameFormatHTML,
            labGroups = constant.details.map { toGlossaryConstantDetail(it) }
        )

    /**
     * Snake-case entity fields are copied into camel-case properties with the values left
     * unchanged.
     */
    fun toGlossaryConstantDetail(constantDetail: ConstantDetail): DictionarySubEntry =
        DictionarySubEntry(
            title = constantDetail.title,
            conventionalUnit = constantDetail.conventional_unit,
            conventionalValue = constantDetail.conventional_value,
            siUnit = constantDetail.si_unit,
            siValue = constantDetail.si_value
        )

    /**
     * Null in gives null out; the id is carried here but not in the DictionaryEntry mapping.
     */
    fun toConstantSummary(constant: Constant?): ConstantSummary? {
        if (constant == null) {
            return null
        }
        return ConstantSummary(
            id = constant.id,
            name = constant.name,
            startsBy = constant.startsBy,
            nameFormatHTML = constant.nameFormatHTML
        )
    }

    /**
     * The subcategory title becomes the entry's name.
     */
    fun toGlossarySubCategory(subCategory: SubCategory): DictionarySubCategory =
        DictionarySubCategory(
            name = subCategory.title,
            labGroups = subCategory.constants.map { toGlossaryConstant(it) }
        )
}
