/*
 * Runs glossary searches for a selected character, language and category, and publishes the mapped
 * results to SearchResultSubject keyed by the caller's source string. Each call first drops any
 * search still in flight, then logs a wheel analytics event with the selected character.
 */
package app.integration

import android.content.Context
import android.util.Log
import com.elsevier.enfermeria.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.garvirio.core.entities.fromrelations.CompleteGlossaryItem
import com.garvirio.emee.util.utilities.AnalyticsTracker
import glossarymodel.ItemModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import glossaryport.GlossarySearchRepository
import app.ui.list.SearchResultSubject
import contentsource.ContentSource
import support.GlossaryItemMapper

class GlossarySearchAdapter : GlossarySearchRepository {
    /**
     * Each search replaces the subscription held here from the previous call.
     */
    private val disposables = CompositeDisposable()

    override fun searchGlossary(selectedCharacter: String, langId: Int, categoryId: Int, source: String, context: Context) {
        // Disposes the earlier search so its late results are not published after the new one; the
        // composite stays usable after clear.
        disposables.clear()
        // No observeOn is applied, so the mapping and the onNext to SearchResultSubject both run
        // on an io thread.
        disposables.add(
            ContentSource.searchGlossaryItems(selectedCharacter, langId, categoryId)
                .subscribeOn(Schedulers.io())
                .map { items -> mapToGlossaryItems(items) }
                .subscribe(
                    { items -> emitSearchResult(source, items) },
                    { throwable -> logSearchError(throwable) }
                )
        )

        // Logged right after subscribing, whether or not the search later succeeds.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        AnalyticsTracker.getInstance().logEvent(
            firebaseAnalytics,
            context.resources.getString(R.string.txt_events_category_dictionnary_az),
            context.resources.getString(R.string.txt_events_action_wheel),
            selectedCharacter
        )
    }

    override fun getCharacterTitle(categoryId: Int): String {
        return ContentSource.getCharacterTitle(categoryId)
    }

    override fun getGlossaryItem(categoryId: Int?, key: String?): ItemModel? {
        val item = ContentSource.getGlossaryItem(categoryId, key)
        // A null from the source gives null without calling the mapper.
        return item?.let { GlossaryItemMapper.toItemModel(it) }
    }

    private fun mapToGlossaryItems(items: List<CompleteGlossaryItem>): List<ItemModel> {
        return items.map { item ->
            GlossaryItemMapper.toItemModel(item)
        }
    }

    private fun emitSearchResult(source: String, items: List<ItemModel>) {
        SearchResultSubject.getInstance()
            .onNext(mapOf(source to items))
    }

    private fun logSearchError(throwable: Throwable) {
        // Errors without a message are dropped without logging.
        throwable.message?.let { Log.d("Error", it) }
    }
}
