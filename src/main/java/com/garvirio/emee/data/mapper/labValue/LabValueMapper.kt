/*
 * Converts core-entity lab-value objects into the lab-values module's models. It walks a category
 * down through its subcategories and constants to each constant's details. Each function builds
 * one target object from its matching source and calls the next-level converter for the children.
 * convertLabValueItem instead builds a search-module list item.
 */
package com.garvirio.emee.data.mapper.labValue

import com.garvirio.core.entities.ConstantDetail
import com.garvirio.searchmodule.data.model.ConstantItem

fun convertCategory(category: com.garvirio.core.entities.Category): com.garvirio.labvaluesmodule.data.model.Category {
    val title = category.title
    val note = category.note
    // Null constants or subcategories stay null here rather than becoming empty lists, and map
    // keeps their order.
    val constants = category.constants?.map { convertConstant(it) }
    val subCategories = category.subcategories?.map { convertSubCategory(it) }
    return com.garvirio.labvaluesmodule.data.model.Category(title, note, constants, subCategories)
}

fun convertSubCategory(subCategory: com.garvirio.core.entities.SubCategory) = com.garvirio.labvaluesmodule.data.model.SubCategory(
        subCategory.title,
        subCategory.constants.map { convertConstant(it) }
)

/**
 * Arguments are positional, so their order must match the target constructor; conversionMax is
 * passed before conversionMin.
 */
fun convertConstant(constant: com.garvirio.core.entities.Constant) = com.garvirio.labvaluesmodule.data.model.Constant(
        constant.name,
        constant.startsBy,
        constant.conversionMax,
        constant.conversionMin,
        constant.nameFormatHTML,
        constant.details.map { convertConstantDetail(it) }
)

fun convertConstantDetail(constantDetail: ConstantDetail) = com.garvirio.labvaluesmodule.data.model.ConstantDetail(
        constantDetail.title,
        constantDetail.conventional_unit,
        constantDetail.conventional_value,
        constantDetail.si_unit,
        constantDetail.si_value
)

/**
 * Null input gives null; otherwise only id, name, startsBy and nameFormatHTML are carried over
 * into the search item.
 */
fun convertLabValueItem(glossaryItem: com.garvirio.core.entities.Constant?)
        = glossaryItem?.let { ConstantItem(glossaryItem.id, glossaryItem.name, glossaryItem.startsBy, glossaryItem.nameFormatHTML) }
