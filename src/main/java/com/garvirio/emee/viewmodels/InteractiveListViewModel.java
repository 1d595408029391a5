/*
 * Keeps an integer content type and uses it to fetch interactive items of that type from the
 * anatomy use cases and the home section title from the glossary use cases.
 */
package com.garvirio.emee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvirio.core.entities.Interactive;
import com.garvirio.core.scenarios.anatomy.AnatomyUseCasesKt;
import com.garvirio.core.scenarios.glossary.GlossaryUseCasesKt;

import java.util.List;

public class InteractiveListViewModel extends ViewModel {

    private int typeContentInput;

    public InteractiveListViewModel(int typeID) {

        this.typeContentInput = typeID;
    }

    public LiveData<List<Interactive>> getInteractiveList() {

        // The type is passed by value, so a LiveData returned here stays bound to its type; after
        // updateType, call again.
        return AnatomyUseCasesKt.retrieveInteractiveByType(typeContentInput);
    }

    public void updateType(int type) {
        this.typeContentInput = type;
    }

    public String getHomeSecTitleByTypeContent() {
        return GlossaryUseCasesKt.getHomeSectionTitleByTypeContent(typeContentInput);
    }
}
