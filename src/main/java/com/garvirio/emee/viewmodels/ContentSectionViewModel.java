/*
 * Holds a section id in a MutableLiveData and exposes the full section for it by switch-mapping
 * that id into the glossary use case lookup, so every id set on the input starts a new retrieval.
 */
package com.garvirio.emee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garvirio.core.entities.fromrelations.CompleteSection;
import com.garvirio.core.scenarios.glossary.GlossaryUseCasesKt;

public class ContentSectionViewModel extends ViewModel {
    // Input data
    private MutableLiveData<Integer> sectionIdInput = new MutableLiveData<>();

    public ContentSectionViewModel(int sectionID) {

        updateSectionId(sectionID);
    }

    private void updateSectionId(int sectionId) {

        // setValue must run on the main thread, so this view model has to be constructed there.
        this.sectionIdInput.setValue(sectionId);
    }

    public LiveData<CompleteSection> getCompleteSection() {

        // Each call builds a new switchMap LiveData, so callers should observe one returned
        // instance rather than call again per observer.
        return Transformations.switchMap(sectionIdInput, input ->
        {
            return GlossaryUseCasesKt.retrieveCompleteSectionById(input);
        });
    }
}
