package app.integration

import android.content.Context
import com.garvirio.database.contentDatabase
import com.garvirio.emee.util.utilities.ViewUtility
import com.garvirio.engnewcontentindicator.repository.ContentRepository

/**
 * Tells the new-content indicator what the content database holds: each visible home category,
 * under the name its home card shows, with the content version it came with (the highest
 * `chapter.version` of the chapters under its sections; the indicator's base version 2 when it has
 * none or an older one), and under it each article of the article categories with its chapter's
 * version, as the articles list records their views. The newest of these versions becomes the
 * selected content version, so a category or an article is marked new for a user whose stored
 * content version is older, until they view it.
 */
object NewContentCatalogue {

    const val APP_NAME = "ENEA_ES"
    private const val BASE_VERSION = 2

    private const val CATEGORY_VERSIONS =
        "SELECT hc.description, MAX(CAST(ch.version AS INTEGER)) FROM home_category hc " +
            "LEFT JOIN home_section hs ON hs.home_category = hc.id " +
            "LEFT JOIN chapter ch ON ch.home_section = hs.id " +
            "WHERE hc.hidden = 0 GROUP BY hc.id ORDER BY hc.ordre"

    /** The articles: the sections of the survival-guide, blog and year-of-nursing categories (home types 7, 8, 14). */
    private const val ARTICLE_VERSIONS =
        "SELECT hc.description, hs.title, MAX(CAST(ch.version AS INTEGER)) FROM home_section hs " +
            "JOIN home_category hc ON hs.home_category = hc.id JOIN chapter ch ON ch.home_section = hs.id " +
            "WHERE hc.hidden = 0 AND hc.type IN (7, 8, 14) GROUP BY hs.id ORDER BY hc.ordre, hs.ordre"

    fun register(context: Context, repository: ContentRepository) {
        val versions = LinkedHashMap<String, Int>()
        contentDatabase.openHelper.readableDatabase.query(CATEGORY_VERSIONS).use { cursor ->
            while (cursor.moveToNext()) {
                val name = ViewUtility.getInstance().getStringResourceByName(context, cursor.getString(0))
                val version = if (cursor.isNull(1)) BASE_VERSION else maxOf(cursor.getInt(1), BASE_VERSION)
                if (name != null) versions[name] = version
            }
        }
        val ids = versions.mapValues { (name, version) -> repository.addContent(name, null, version, false, APP_NAME) }
        contentDatabase.openHelper.readableDatabase.query(ARTICLE_VERSIONS).use { cursor ->
            while (cursor.moveToNext()) {
                val category = ViewUtility.getInstance().getStringResourceByName(context, cursor.getString(0))
                val article = ViewUtility.getInstance().getStringResourceByName(context, cursor.getString(1))
                val parent = ids[category] ?: continue
                if (article != null) repository.addContent(article, parent, maxOf(cursor.getInt(2), BASE_VERSION), false, APP_NAME)
            }
        }
        val current = versions.values.maxOrNull() ?: BASE_VERSION
        if (current > repository.getUnseenCount()) repository.markAsSelected(current)
    }
}
