/*
 * Holds one section's text, image and flag fields as a Serializable data object with defaults, and
 * turns its integer subType into a SubItemTypes value through the shared StringUtility instance.
 */
package com.garvirio.favoritemodule.data.model

import com.garvirio.favoritemodule.util.StringUtility
import com.garvirio.favoritemodule.util.constants.SubItemTypes
import java.io.Serializable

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
    var homeCategory: Int?= 0
): Serializable{
    fun getContentSubType(): SubItemTypes {
        // subType defaults to 0 but is nullable, so the !! throws if it was set to null.
        return StringUtility.getInstance().fromIntToSubItemType(subType!!)
    }
}
