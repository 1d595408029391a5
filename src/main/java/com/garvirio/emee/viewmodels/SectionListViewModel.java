/*
 * Holds a fixed section type set at construction and uses it to fetch sections of that type from
 * the anatomy use cases and the home section title from the glossary use cases.
 */
package com.garvirio.emee.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.garvirio.core.entities.Section;
import com.garvirio.core.scenarios.anatomy.AnatomyUseCasesKt;
import com.garvirio.core.scenarios.glossary.GlossaryUseCasesKt;

import java.util.List;

public class SectionListViewModel extends ViewModel {
  private final int typeSectionInput;

  public SectionListViewModel(int typeID) {
    this.typeSectionInput = typeID;
  }

  /**
   * Each call returns a fresh LiveData from the use case, so keep one instance per observer.
   */
  public LiveData<List<Section>> getSectionAnatomyList() {
    return AnatomyUseCasesKt.retrieveSectionByType(typeSectionInput);
  }

  public String getHomeSecTitleByTypeContent() {
    return GlossaryUseCasesKt.getHomeSectionTitleByTypeContent(typeSectionInput);
  }
}
