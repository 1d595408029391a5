/*
 * Record linking a content id and version to a user id; every field has a default.
 */
package app.content

data class ViewedContent(
    val IdViewedContent: Int? = null,

    val VersionContent: Int? = 0,

    val IdContent: Int? = 0,

    val IdUser: String? = null
)
