package com.garvirio.engglossary_module.core.entities

import java.io.Serializable

/**
 * Equality and hash cover every mutable field. Changing one after using an instance as a map key
 * or set member breaks lookup.
 */
data class HomeSection(
     var id : Int? = 0,
    // Title of the section
     var title : String? = "",
    //subTitle of the section
     var subTitle : String? = "",
    //description of the section
     var description : String? = "",
     var subDescription : String? = "",
    //Determines if the section is hidden
     var hidden : Int? = 0,
    // Order
     var ordre : Int? = 0,

     var background : String? = "",
     var cover : String? = "",

     var picture : String? = "",

    //Type of the section
     var subType : Int? = 0,

     // section active or not
     var activated : Int? = 0,

     // number of category
     var homeCategory : Int? = 0
):Serializable
