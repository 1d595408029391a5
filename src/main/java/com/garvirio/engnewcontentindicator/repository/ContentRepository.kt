package com.garvirio.engnewcontentindicator.repository

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.content.ContentEntity
import com.garvirio.engnewcontentindicator.source.isUserSessionProviderSet
import com.garvirio.engnewcontentindicator.source.userSessionProvider

/**
 * The new-content indicator's store of content and of what each user has viewed, in a small
 * SQLite database of its own.
 *
 * - `content` holds one [ContentEntity] row per content item: a top-level section of an app
 *   (Parent null, HasSubContent true) or a page under it, with the content version it first
 *   appeared in. `isSelected` is set once that version has been selected ([markAsSelected]).
 * - `viewed_content` holds one `app.content.ViewedContent` row per item a user viewed.
 * - `selected_version` keeps the content version selected last.
 *
 * An item is new for a user while its version is selected, is newer than the version stored for
 * that user, and the user has not viewed it.
 */
class ContentRepository(context: Context) {

    private val helper = Helper(context.applicationContext)

    /**
     * The content version selected last with [markAsSelected]; 0 until one is selected. Views are
     * recorded against this version.
     */
    fun getUnseenCount(): Int {
        helper.readableDatabase.rawQuery(
            "SELECT version FROM $TABLE_VERSION WHERE id = 0", null
        ).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * Selects [version] as the current content version: every item of that version or an older
     * one becomes selected, and so can be reported as new.
     */
    fun markAsSelected(version: Int) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val values = ContentValues().apply {
                put("id", 0)
                put("version", version)
            }
            db.insertWithOnConflict(TABLE_VERSION, null, values, SQLiteDatabase.CONFLICT_REPLACE)
            db.execSQL(
                "UPDATE $TABLE_CONTENT SET isSelected = CASE WHEN VersionContent <= ? THEN 1 ELSE 0 END",
                arrayOf<Any>(version)
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Adds a content item unless one of that name already stands under the same parent in the same
     * app; returns the id of the row either way. A new item is selected when its version is not
     * newer than the selected version.
     */
    fun addContent(
        nameContent: String,
        parent: Int?,
        versionContent: Int,
        hasSubContent: Boolean,
        appName: String
    ): Int {
        findContentId(nameContent, parent, appName)?.let { return it }
        val values = ContentValues().apply {
            put("NameContent", nameContent)
            put("VersionContent", versionContent)
            if (parent == null) putNull("Parent") else put("Parent", parent)
            put("HasSubContent", if (hasSubContent) 1 else 0)
            put("AppName", appName)
            put("isSelected", if (versionContent <= getUnseenCount()) 1 else 0)
        }
        return helper.writableDatabase.insert(TABLE_CONTENT, null, values).toInt()
    }

    /**
     * Records that the signed-in user (if any) viewed [pageName] in section [sectionName] of
     * [appName]. The section and the page are added to the catalogue with [baseVersion] when
     * missing, so content first met through a view is never new. The view is stored with
     * [viewedVersion]. When the page and the section are the same name, the section itself is
     * the viewed item. [index] is the item's position on the caller's screen; rows are matched by
     * name, so it is not stored.
     */
    fun updateContent(
        sectionName: String?,
        pageName: String?,
        baseVersion: Int,
        viewedVersion: Int,
        index: Int,
        appName: String?
    ) {
        val app = appName.orEmpty()
        val section = sectionName?.takeIf { it.isNotEmpty() }
        val page = pageName?.takeIf { it.isNotEmpty() }
        if (section == null && page == null) return
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            val sectionId = section?.let { addContent(it, null, baseVersion, page != null && page != it, app) }
            val viewedId = if (page == null || page == section) {
                sectionId!!
            } else {
                addContent(page, sectionId, baseVersion, false, app)
            }
            val userId = currentUserId()
            if (!isViewed(viewedId, userId)) {
                val values = ContentValues().apply {
                    put("VersionContent", viewedVersion)
                    put("IdContent", viewedId)
                    if (userId == null) putNull("IdUser") else put("IdUser", userId)
                }
                db.insert(TABLE_VIEWED, null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun getAllContents(): List<ContentEntity> =
        query("SELECT * FROM $TABLE_CONTENT ORDER BY IdContent", emptyArray())

    /**
     * The items new for [userId] under [parentName]: the pages of the section of that name when
     * there is one, else every item of the app of that name (its sections and their pages).
     */
    fun getContentsByParent(parentName: String?, userVersion: Int, userId: String?): List<ContentEntity> {
        val name = parentName.orEmpty()
        val sectionId = helper.readableDatabase.rawQuery(
            "SELECT IdContent FROM $TABLE_CONTENT WHERE NameContent = ? AND Parent IS NULL AND HasSubContent = 1 LIMIT 1",
            arrayOf(name)
        ).use { if (it.moveToFirst()) it.getInt(0) else null }
        return if (sectionId != null) {
            newContent("c.Parent = ?", arrayOf(sectionId.toString()), userVersion, userId)
        } else {
            newContent("c.AppName = ?", arrayOf(name), userVersion, userId)
        }
    }

    /**
     * The pages new for [userId] in section [sectionName] of [appName].
     */
    fun getContentList(sectionName: String, appName: String, userVersion: Int, userId: String?): List<ContentEntity> =
        newContent(
            "c.Parent IN (SELECT IdContent FROM $TABLE_CONTENT WHERE NameContent = ? AND AppName = ? AND Parent IS NULL)",
            arrayOf(sectionName, appName),
            userVersion,
            userId
        )

    private fun newContent(where: String, args: Array<String>, userVersion: Int, userId: String?): List<ContentEntity> {
        val viewedBy = if (userId == null) "v.IdUser IS NULL" else "v.IdUser = ?"
        val sql = "SELECT c.* FROM $TABLE_CONTENT c WHERE $where AND c.isSelected = 1 AND c.VersionContent > ? " +
            "AND NOT EXISTS (SELECT 1 FROM $TABLE_VIEWED v WHERE v.IdContent = c.IdContent AND $viewedBy) " +
            "ORDER BY c.IdContent"
        val allArgs = args + userVersion.toString() + listOfNotNull(userId)
        return query(sql, allArgs)
    }

    private fun findContentId(nameContent: String, parent: Int?, appName: String): Int? {
        val sql = if (parent == null) {
            "SELECT IdContent FROM $TABLE_CONTENT WHERE NameContent = ? AND AppName = ? AND Parent IS NULL LIMIT 1"
        } else {
            "SELECT IdContent FROM $TABLE_CONTENT WHERE NameContent = ? AND AppName = ? AND Parent = ? LIMIT 1"
        }
        val args = listOfNotNull(nameContent, appName, parent?.toString()).toTypedArray()
        helper.readableDatabase.rawQuery(sql, args).use { cursor ->
            return if (cursor.moveToFirst()) cursor.getInt(0) else null
        }
    }

    private fun isViewed(idContent: Int, userId: String?): Boolean {
        val sql = if (userId == null) {
            "SELECT 1 FROM $TABLE_VIEWED WHERE IdContent = ? AND IdUser IS NULL LIMIT 1"
        } else {
            "SELECT 1 FROM $TABLE_VIEWED WHERE IdContent = ? AND IdUser = ? LIMIT 1"
        }
        val args = listOfNotNull(idContent.toString(), userId).toTypedArray()
        helper.readableDatabase.rawQuery(sql, args).use { return it.moveToFirst() }
    }

    private fun currentUserId(): String? =
        if (isUserSessionProviderSet()) userSessionProvider.getUserId()?.takeIf { it.isNotEmpty() } else null

    private fun query(sql: String, args: Array<String>): List<ContentEntity> {
        helper.readableDatabase.rawQuery(sql, args).use { cursor ->
            val list = ArrayList<ContentEntity>(cursor.count)
            while (cursor.moveToNext()) list.add(cursor.toContentEntity())
            return list
        }
    }

    private fun Cursor.toContentEntity(): ContentEntity {
        val parentIndex = getColumnIndexOrThrow("Parent")
        return ContentEntity(
            IdContent = getInt(getColumnIndexOrThrow("IdContent")),
            NameContent = getString(getColumnIndexOrThrow("NameContent")),
            VersionContent = getInt(getColumnIndexOrThrow("VersionContent")),
            Parent = if (isNull(parentIndex)) null else getInt(parentIndex),
            HasSubContent = getInt(getColumnIndexOrThrow("HasSubContent")) == 1,
            AppName = getString(getColumnIndexOrThrow("AppName")),
            isSelected = getInt(getColumnIndexOrThrow("isSelected")) == 1
        )
    }

    private class Helper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE $TABLE_CONTENT (IdContent INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "NameContent TEXT NOT NULL, VersionContent INTEGER NOT NULL, Parent INTEGER, " +
                    "HasSubContent INTEGER NOT NULL, AppName TEXT NOT NULL, isSelected INTEGER NOT NULL DEFAULT 0)"
            )
            db.execSQL(
                "CREATE TABLE $TABLE_VIEWED (IdViewedContent INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "VersionContent INTEGER, IdContent INTEGER NOT NULL, IdUser TEXT)"
            )
            db.execSQL("CREATE TABLE $TABLE_VERSION (id INTEGER PRIMARY KEY, version INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
    }

    companion object {
        const val DATABASE_NAME = "new_content_indicator.db"
        private const val DATABASE_VERSION = 1
        private const val TABLE_CONTENT = "content"
        private const val TABLE_VIEWED = "viewed_content"
        private const val TABLE_VERSION = "selected_version"
    }
}
