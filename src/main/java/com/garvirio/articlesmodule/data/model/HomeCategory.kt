/*
 * Serializable home category record whose numeric type code is converted to an ItemHomeType when
 * requested.
 */
package com.garvirio.articlesmodule.data.model

import com.garvirio.articlesmodule.util.constants.ItemHomeType
import com.garvirio.articlesmodule.util.fromIntToItemType
import java.io.Serializable

data class HomeCategory(
        var id: Int?,
        var title: String?,
        var description: String?,
        var hidden: Int?,
        var ordre: Int?,
        var type: Int?,
        var activated: Int?,
        var subDescription: String?,
        var coverImage: String?
) : Serializable {
    /**
     * Throws NullPointerException when type is null, because the !! assertion runs before
     * fromIntToItemType is called.
     */
    fun getHomeType(): ItemHomeType {
        return fromIntToItemType(type!!)
    }
}
