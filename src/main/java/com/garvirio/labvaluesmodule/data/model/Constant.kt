/*
 * Models one lab value with a name, startsBy value, optional conversion range and HTML name, and
 * detail rows.
 */
package com.garvirio.labvaluesmodule.data.model

data class Constant (var name:String, var startsBy:String,
                     var conversionMax:String?, var conversionMin:String?,
                     var nameFormatHTML:String?, var details:List<ConstantDetail>)
