package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists. Fields stay nullable, so
 * readers must still handle null.
 */
data class HomeCategory(
     var id : Int? = 0,

    // Title of the category
     var title : String? = "",
    //Description of the category
     var description : String? = "",

    //Determines if the category is hidden
     var hidden : Int? = 0,

    // Order
     var ordre : Int? = 0,

    //Type of the category.
     var type : Int? = 0,

    //Category active or not
     var activated : Int? = 0,

     var subDescription : String? = "",

    // image of category
     var coverImage : String? = ""
    ): Serializable
