package com.garvirio.database

import org.parceler.Parcel
import org.parceler.ParcelConstructor

/**
 * Parceler rebuilds it through this constructor, and the wrapper relies on this field set.
 */
@Parcel
data class AssetRoomEntity @ParcelConstructor constructor(
        val id: Int, val cross_ref: Int, val glossary_text: Int, val content: Int,
        val asset_ref: String?, val title: String?, val caption: String?, val source: String?, val link: String?)
