/*
 * A cross-reference with section reference, text and an optional asset list; glossaryText and
 * content default to zero when omitted.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

data class CrossRef(var id: Int?,
                    var sectionRef: String?,
                    var text: String?,
                    var assets: List<Asset>?,
                    var glossaryText:Int = 0,
                    var content: Int = 0) : Serializable
