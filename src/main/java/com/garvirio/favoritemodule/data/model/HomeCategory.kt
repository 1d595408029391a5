/*
 * Serializable category record whose integer type is mapped to an ItemHomeType through
 * StringUtility.getInstance().
 */
package com.garvirio.favoritemodule.data.model

import com.garvirio.favoritemodule.util.StringUtility
import com.garvirio.favoritemodule.util.constants.ItemHomeType
import java.io.Serializable

data class HomeCategory (var id: Int?,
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
     * Throws NullPointerException when type is null, because of the !! assertion; otherwise the
     * mapping is left to fromIntToItemType.
     */
    fun getHomeType(): ItemHomeType {
        return StringUtility.getInstance().fromIntToItemType(type!!)
    }

}
