/*
 * Models a category holding direct constants, nested subcategories, or both, each list nullable.
 */
package com.garvirio.labvaluesmodule.data.model

data class Category(var title:String, var note:String?,
                    var constants:List<Constant>?, var subcategories:List<SubCategory>?)
