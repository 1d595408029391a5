/*
 * A home category row that can be serialized. Its integer type is converted to an ItemHomeType
 * when asked for.
 */
package com.garvirio.core.entities

import com.garvirio.core.util.StringUtility
import com.garvirio.core.util.constants.ItemHomeType
import java.io.Serializable

data class HomeCategory(
    val id: Int,
    val title: String?,
    val description: String?,
    val hidden: Int,
    val ordre: Int,
    val type: Int,
    val activated: Int,
    val subDescription: String?,
    val coverImage: String?
) : Serializable {
    /**
     * Maps type to an ItemHomeType; unknown values give UNKNOWN.
     */
    fun getHomeType(): ItemHomeType {
        // The mapping comes from StringUtility's shared instance and is looked up again on each
        // call.
        return StringUtility.getInstance().fromIntToItemType(type)
    }
}
