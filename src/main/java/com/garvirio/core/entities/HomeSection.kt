/*
 * A home section row in which every field may be null, ids included. Its integer subType is
 * converted to a SubItemTypes when asked for.
 */
package com.garvirio.core.entities

import com.garvirio.core.util.StringUtility
import com.garvirio.core.util.constants.SubItemTypes
import java.io.Serializable

data class HomeSection(
    val id: Int?,
    val title: String?,
    val subTitle: String?,
    val description: String?,
    val subDescription: String?,
    val hidden: Int?,
    val ordre: Int?,
    val background: String?,
    val cover: String?,
    val picture: String?,
    val subType: Int?,
    val activated: Int?,
    val homeCategory: Int?
) : Serializable {
    /**
     * Throws NullPointerException when subType is null.
     */
    fun getContentSubType(): SubItemTypes {
        // Callers must make sure subType is set before calling, because the forced unwrap throws
        // otherwise.
        return StringUtility.getInstance().fromIntToSubItemType(subType!!)
    }
}
