/*
 * Serializable home section record whose numeric subType code is converted to a SubItemTypes value
 * when requested.
 */
package com.garvirio.articlesmodule.data.model

import com.garvirio.articlesmodule.util.constants.SubItemTypes
import com.garvirio.articlesmodule.util.fromIntToSubItemType
import java.io.Serializable

/**
 * Every property has a default, so HomeSection() works with no arguments.
 */
data class HomeSection(
        var id: Int? = 0,
        var title: String? = "",
        var subTitle: String? = "",
        var description: String? = "",
        var subDescription: String? = "",
        var hidden: Int? = 0,
        var ordre: Int? = 0,
        var background: String? = "",
        var cover: String? = "",
        var picture: String? = "",
        var subType: Int? = 0,
        var activated: Int? = 0,
        var homeCategory: Int? = 0
) : Serializable {
    /**
     * Throws NullPointerException if subType was set to null; the default 0 passes through.
     */
    fun getContentSubType(): SubItemTypes {
        return fromIntToSubItemType(subType!!)
    }
}
