/*
 * Backs the search screen. Text from onInputSearchTextChanger goes into a relay, is debounced and
 * deduplicated, and each non-empty query fans out to six navigationPort searches whose merged
 * results land in searchList for the UI. configureAutoComplete must run before input arrives,
 * because the relay keeps no values for later subscribers, and onCleared disposes that pipeline.
 * Recent searches are read, added and deleted through the recent search repository, and the typed
 * title is held separately in stringSearchInput.
 */
package com.garvirio.searchmodule.ui;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jakewharton.rxrelay2.PublishRelay;
import com.garvirio.searchmodule.SearchModuleIntegrationKt;
import com.garvirio.searchmodule.data.model.RecentSearchItem;
import com.garvirio.searchmodule.data.model.SearchItem;
import com.garvirio.searchmodule.data.repository.RecentSearchRepositoryKt;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SearchViewModel extends ViewModel {

    /**
     * Section names and type codes passed to navigationPort to choose which nested list sections
     * are searched.
     */
    private static final String FUNDAMENTAL_PROCEDURES = "Fundamental procedures";
    private static final int FUNDAMENTAL_PROCEDURES_TYPE = 1;
    private static final String COMMON_CLINICAL = "A systems approach";
    private static final int COMMON_CLINICAL_TYPE = 2;
    /**
     * Sub types for the two checklist searches.
     */
    private static int CHECKLIST_SUBTYPE_1 = 1;
    private static int CHECKLIST_SUBTYPE_2 = 2;
    private Disposable autoCompleteDisposable;
    /**
     * A PublishRelay has no terminal events and delivers only values sent after subscription.
     */
    private PublishRelay<String> autoCompletePublishSubject = PublishRelay.create();
    private MutableLiveData<String> stringSearchInput = new MutableLiveData<>();
    private MutableLiveData<List<SearchItem>> searchList = new MutableLiveData<>();

    @NonNull
    private Observable<List<SearchItem>> searchGlossariesAndSections(String searchString) {

        // Callers pass a trimmed non-empty string, so charAt(0) exists; only a leading é or œ is
        // upper-cased, e.g. "écho" becomes "Écho", and any other first letter stays as typed.
        String searchStringModifiedTitle = searchString;
        if(searchStringModifiedTitle.charAt(0) == 'é') {
            searchStringModifiedTitle = 'É' + searchStringModifiedTitle.substring(1) ;
        } else if (searchStringModifiedTitle.charAt(0) == 'œ') {
            searchStringModifiedTitle = 'Œ' + searchStringModifiedTitle.substring(1) ;
        }

        // Single.zip waits for all six searches and fails if any one fails; the combiner
        // concatenates them as glossaries, fundamental sections, systems sections, second
        // checklist, lab values, then first checklist.
        return Single.zip(SearchModuleIntegrationKt.navigationPort.searchForGlossariesByTitle(searchStringModifiedTitle),
                SearchModuleIntegrationKt.navigationPort.searchNestedListSections(searchStringModifiedTitle,FUNDAMENTAL_PROCEDURES, FUNDAMENTAL_PROCEDURES_TYPE),
                SearchModuleIntegrationKt.navigationPort.searchNestedListSections(searchStringModifiedTitle,COMMON_CLINICAL,COMMON_CLINICAL_TYPE),
                SearchModuleIntegrationKt.navigationPort.searchForLabvaluesByTitle(searchStringModifiedTitle),
                SearchModuleIntegrationKt.navigationPort.searchCheckListSections(searchStringModifiedTitle,CHECKLIST_SUBTYPE_1),
                SearchModuleIntegrationKt.navigationPort.searchCheckListSections(searchStringModifiedTitle,CHECKLIST_SUBTYPE_2),
                (glossaryItems, fundamentalSectionItems, systemicSectionItems,labValues,checkListItems,checkList2Items) -> {
                    List<SearchItem> items = new ArrayList<SearchItem>();
                    items.addAll(glossaryItems);
                    items.addAll(fundamentalSectionItems);
                    items.addAll(systemicSectionItems);
                    items.addAll(checkList2Items);
                    items.addAll(labValues);
                    items.addAll(checkListItems);
                    return items;
                })
                .toObservable();
    }

    LiveData<List<SearchItem>> getSearchListLiveData() {
        return searchList;
    }

        void configureAutoComplete() {
        autoCompleteDisposable = autoCompletePublishSubject
                .debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .switchMap(searchString -> {
                    // An empty query clears the list without calling any search.
                    if (searchString.isEmpty()) {
                        return Observable.just( new ArrayList<SearchItem>());
                    } else {
                        return searchGlossariesAndSections(searchString)
                                .onErrorReturn(throwable -> {
                                    Log.e("SearchViewModel", "Search failed", throwable);
                                    return new ArrayList<SearchItem>();
                                });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchListValues -> searchList.setValue(searchListValues));
    }
    void onInputSearchTextChanger(String text) {
        // Trimming makes whitespace-only input empty, which clears results, and makes "ab "
        // deduplicate against "ab".
        autoCompletePublishSubject.accept(text.trim());
    }

    LiveData<List<RecentSearchItem>> retrieveRecentSearchItems() {
        return RecentSearchRepositoryKt.getRecentSearchRepository().retrieveRecentSearchItems();
    }

    void addRecentSearchItem(RecentSearchItem recentSearchItem) {
        RecentSearchRepositoryKt.getRecentSearchRepository().addRecentSearch(recentSearchItem);
    }

    void deleteRecentSearchItem(RecentSearchItem recentSearchItem) {
        RecentSearchRepositoryKt.getRecentSearchRepository().deleteRecentSearchItem(recentSearchItem);
    }
    void updateTitleSearch(String text) {
        this.stringSearchInput.setValue(text);
    }
    LiveData<String> getTitleSearch() {
        return this.stringSearchInput;
    }

    void deleteAndAddRecentSearchItem(RecentSearchItem recentSearchItem) {
        // Both actions are deferred: nothing touches the database until subscribe, and then the
        // delete finishes before the insert starts.
        Completable deleteCompletable = Completable.fromAction(() -> RecentSearchRepositoryKt.getRecentSearchRepository().deleteRecentSearchItem(recentSearchItem));
        // The date is changed on the object before either deferred action runs, so the re-inserted
        // item carries the current time.
        recentSearchItem.setDate(new Date());
        Completable insertCompletable = Completable.fromAction(() -> RecentSearchRepositoryKt.getRecentSearchRepository().addRecentSearch(recentSearchItem));
        deleteCompletable
                .andThen(Completable.fromAction(() -> Log.d("db actions", "Delete finished")))
                .andThen(insertCompletable)
                .andThen(Completable.fromAction(() -> Log.d("db actions", "Insert finished")))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.single())
                .subscribe();
    }
    @Override
    protected void onCleared() {
        super.onCleared();
        // Null when configureAutoComplete was never called.
        if (autoCompleteDisposable != null) {
            autoCompleteDisposable.dispose();
        }
    }
}
