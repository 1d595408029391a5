package com.garvirio.engglossary_module.ui.glossary

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garvirio.engglossary_module.core.entities.CompleteGlossaryItem
import com.garvirio.engglossary_module.utils.FROM_FAVORITE
import com.garvirio.engglossary_module.utils.FROM_HOME
import com.garvirio.engglossary_module.utils.FROM_SEARCH

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class GlossaryViewModel : ViewModel() {

	/** All glossary data list. */
	val glossaries = MutableLiveData<List<CompleteGlossaryItem>>().apply { emptyList<CompleteGlossaryItem>() }

	/** All favorite item list. */
	val glossariesFav = MutableLiveData<List<CompleteGlossaryItem>>().apply { emptyList<CompleteGlossaryItem>() }

	/** All search item list. */
	val glossariesSearch = MutableLiveData<List<CompleteGlossaryItem>>().apply { emptyList<CompleteGlossaryItem>() }

	/**
	 * List of the items previously visited by the user through links, used to track
	 * the link navigation history.
	 */
	val linkNavigationStack = mutableListOf<CompleteGlossaryItem>()

	/**
	 * CompositeDisposable used to cancel the subscription when onCleared() is called.
	 * The subscription to the publisher updates [glossaries], [glossariesFav] and
	 * [glossariesSearch] live data elements and logs potential errors.
	 * */
	private val disposable = CompositeDisposable()

	/**
	 * glossariesPublisher is a PublishSubject, so emissions sent before this view model subscribes
	 * are never received.
	 */
	init {
		disposable.add(
			glossariesPublisher
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ glossaryCollectionMap ->
					when {
						// A map holding both favorite and search keys updates only glossariesFav,
						// because favorite is checked first.
						glossaryCollectionMap[FROM_FAVORITE] != null -> {
							glossariesFav.postValue(glossaryCollectionMap[FROM_FAVORITE])
						}
						glossaryCollectionMap[FROM_SEARCH] != null -> {
							glossariesSearch.postValue(glossaryCollectionMap[FROM_SEARCH])
						}
						else -> {
							// Produces no effect; HOME is posted below whenever the map holds it.
							glossaryCollectionMap[FROM_HOME]
						}
					}
					// Runs for every emission; glossaries is only updated when the map holds HOME.
					glossaryCollectionMap[FROM_HOME]?.let { glossaries.postValue(it) }
				}, { error ->
					error.message?.let { Log.d("Error", it) }
				})
		)
	}

	/**
	 * Entries are only ever added here; nothing in this class removes them.
	 */
	fun addIemToHistory(item: CompleteGlossaryItem){
		linkNavigationStack.add(item)
	}


	/** Call when ViewModel is no more used, object clean all subscription to avoid memory leak */
	override fun onCleared() {
		super.onCleared()
		disposable.clear()
	}
}
