/*
 * Serves content screens with screen tracking, subcontent view events and a live chapter feed.
 * Chapter data comes from ContentSource as LiveData, and ChapterMapper converts it to a
 * ContentItem on each emission.
 */
package app.integration

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.entities.fromrelations.CompleteChapter
import com.garvirio.emee.util.utilities.AnalyticsTracker
import chaptermapping.ChapterMapper
import repository.TrackingManager
import screentracking.ScreenTracker
import contentmodel.ContentItem
import contentport.ContentAnalytics
import contentsource.ContentSource

class ContentAnalyticsAdapter(@Suppress("UNUSED_PARAMETER") application: Application) : ContentAnalytics {
    override fun trackScreen(title: String) {
        ScreenTracker.getInstance().trackScreen(title, false)
    }

    override fun getLanguageCode(context: Context): String {
        return "es"
    }

    override fun trackSubcontentViewed(sectionTitle: String, subTitle: String) {
        val information = TrackingManager.getInstance().userInformation
        // A user with a non-null id in TrackingManager logs the connected event name; a missing
        // user or id logs the anonymous one.
        val eventName: String = if (information != null && information.id != null) {
            "new_subcontent_viewed_connected"
        } else {
            "new_subcontent_viewed_anonymous"
        }
        // Read without !!, so an unset holder passes a null analytics instance instead of
        // throwing.
        val context: Context? = getContextLiveData().value
        AnalyticsTracker.getInstance().logSubcontentEvent(context?.let { FirebaseAnalytics.getInstance(it.applicationContext) }, eventName, sectionTitle, subTitle)
    }

    override fun getChapterLiveData(sectionId: Int): LiveData<ContentItem?> {
        // A new mediator is made per call, and its source is observed only while the returned
        // LiveData has active observers.
        val result = MediatorLiveData<ContentItem?>()
        result.addSource(ContentSource.getCompleteChapterLiveData(sectionId)) { chapter ->
            publishChapter(result, chapter)
        }
        return result
    }

    private fun publishChapter(result: MediatorLiveData<ContentItem?>, chapter: CompleteChapter?) {
        // Throws on emission if the mapper returns null.
        val item = ChapterMapper.toContentItem(chapter)!!
        result.value = item
    }
}
