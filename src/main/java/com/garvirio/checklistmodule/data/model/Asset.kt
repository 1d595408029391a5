/*
 * Holds one asset record: three integer keys and five nullable text fields. Parceler rebuilds it
 * through the annotated constructor, and it also supports Java serialization.
 */
package com.garvirio.checklistmodule.data.model

import java.io.Serializable

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Asset data class
 */
@Parcel
data class Asset @ParcelConstructor
constructor(
    var id: Int,
    var crossRef: Int,
    var content: Int,
    var assetRef: String?,
    var title: String?,
    var caption: String?,
    var source: String?,
    var link: String?
) : Serializable
