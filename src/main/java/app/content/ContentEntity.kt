/*
 * Plain record for one content item: required name, version, sub-content flag and app name, with
 * optional id and parent and a mutable selection flag.
 */
package app.content

data class ContentEntity(
    val IdContent: Int? = null,

    val NameContent: String,

    val VersionContent: Int,

    var Parent: Int? = null,

    var HasSubContent: Boolean,

    val AppName: String,

    var isSelected: Boolean = false
)
