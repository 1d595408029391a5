/*
 * Supplies one complete chapter for a home section through a MutableLiveData it owns. For
 * onboarding it publishes an empty CompleteChapter at once; otherwise it watches the glossary use
 * case LiveData and copies only its first emitted value, then stops watching.
 */
package com.garvirio.emee.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.garvirio.core.entities.fromrelations.CompleteChapter;
import com.garvirio.core.scenarios.glossary.GlossaryUseCasesKt;

public class SectionChapterViewModel extends AndroidViewModel {

    private final MutableLiveData<CompleteChapter> completeChapterMutableLiveData = new MutableLiveData<>();

    public SectionChapterViewModel(@NonNull Application application, int sectionID, boolean isFromOnBoarding) {
        super(application);

        if (isFromOnBoarding) {

            // setValue here means the constructor must run on the main thread.
            completeChapterMutableLiveData.setValue(new CompleteChapter());

        } else {
            LiveData<CompleteChapter> completeChapterLiveData = GlossaryUseCasesKt.retrieveCompleteChapterByHomeSection(sectionID);
            // observeForever needs no lifecycle owner, so the observer removes itself after the
            // first onChanged; until the source emits, it stays registered and holds this view
            // model.
            completeChapterLiveData.observeForever(new Observer<CompleteChapter>() {
                @Override
                public void onChanged(CompleteChapter completeChapter) {
                    completeChapterMutableLiveData.setValue(completeChapter);
                    completeChapterLiveData.removeObserver(this);
                }
            });
        }
    }

    /**
     * Observers get the empty chapter, the first loaded chapter, or no value yet while loading.
     */
    public LiveData<CompleteChapter> getCompleteChapterList() {
        return completeChapterMutableLiveData;
    }
}
