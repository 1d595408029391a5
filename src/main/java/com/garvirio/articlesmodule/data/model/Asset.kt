/*
 * Describes one asset with required numeric id, crossRef and content values plus nullable text
 * fields.
 */
package com.garvirio.articlesmodule.data.model

import java.io.Serializable

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler builds parcels through the annotated constructor, while Serializable also allows Java
 * serialization.
 */
@Parcel
data class Asset @ParcelConstructor constructor(
    var id: Int,
    var crossRef: Int,
    var content: Int,
    var assetRef: String?,
    var title: String?,
    var caption: String?,
    var source: String?,
    var link: String?) : Serializable
