/*
 * Mutable record of one search entry: numeric ids, type and content codes, a title and an optional
 * date.
 */
package com.garvirio.searchmodule.data.model

import java.util.Date

data class SearchItem (var id:Int,
                       var userId:Int,
                       var type:Int,
                       var contentType:Int,
                       var contentSubType:Int,
                       var title:String,
                       var date:Date?)
