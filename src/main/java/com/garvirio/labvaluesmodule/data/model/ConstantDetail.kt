/*
 * Holds one row pairing conventional units and values with SI ones, all nullable.
 */
package com.garvirio.labvaluesmodule.data.model

data class ConstantDetail(var title:String?, var conventional_unit:String?,
                          var conventional_value:String?, var si_unit:String?, var si_value:String?)
