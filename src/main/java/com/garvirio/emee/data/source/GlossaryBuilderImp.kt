/*
 * Serves glossary data to the glossary module. A wheel scroll starts a background query whose
 * converted results are pushed to glossariesPublisher, keyed by the caller's source. Link clicks
 * and chapter-title lookups answer synchronously. The single CompositeDisposable keeps only the
 * latest wheel query subscribed.
 */
package com.garvirio.emee.data.source

import android.content.Context
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.scenarios.glossary.retrieveChapterTitleById
import com.garvirio.core.scenarios.glossary.retrieveCompleteGlossaryItem
import com.garvirio.core.scenarios.glossary.retrieveCompleteGlossaryItemOnLinkClicked
import com.garvirio.emee.R
import com.garvirio.emee.util.convertCompleteGlossaryItem
import com.garvirio.emee.util.utilities.AnalyticsUtility
import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.core.source.GlossaryPort
import com.garvirio.engglossary_module.ui.glossary.glossariesPublisher

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class GlossaryBuilderImp : GlossaryPort {
    /**
     * Holds the latest wheel query's subscription; an earlier one is disposed on the next scroll.
     */
    private var compositeDisposable = CompositeDisposable()

    override fun onWheelScrolled(selectedCharacter: String, type: Int, subType: Int, source: String, context: Context) {
        // Clearing first disposes the earlier subscription, so a slower result for a previous
        // letter is not published after the newer one.
        compositeDisposable.clear()
        // The query runs on the io scheduler with no observeOn, so the publisher receives on a
        // background thread. Errors only log their message, and an error without a message is
        // dropped silently.
        compositeDisposable.add(retrieveCompleteGlossaryItem(selectedCharacter, type, subType)!!.subscribeOn(Schedulers.io())
                .map { glossaryList -> glossaryList.map { convertCompleteGlossaryItem(it) } }
                .subscribe({ glossaryList ->
                    glossariesPublisher.onNext(mapOf(source to glossaryList))
                }, { e ->
                    e.message?.let { Log.d("Error", it) }
                })
        )
        // The analytics event is sent on every scroll, whether or not the query succeeds.
        AnalyticsUtility.getInstance().sendEventToFirebase(FirebaseAnalytics.getInstance(context), context.resources.getString(R.string.txt_events_category_dictionnary_az), context.resources.getString(R.string.txt_events_action_wheel), selectedCharacter)
    }

    override fun retrieveGlossaryItemOnLinkClicked(glossaryTextId: Int?, linkType: String?): CompleteGlossaryItem? {
        return retrieveCompleteGlossaryItemOnLinkClicked(glossaryTextId, linkType)?.let { convertCompleteGlossaryItem(it) }
    }

    override fun retrieveChapterById(chapterId: Int): String {
        // A missing title yields an empty string rather than null.
        return retrieveChapterTitleById(chapterId) ?: ""
    }
}
