/*
 * Sets HomeFragment's homeRepository field to the given ContentViewModel through a stateless
 * static helper.
 */
package com.garvirio.emee.ui.home;

import app.content.viewmodel.ContentViewModel;

public final class HomeFragmentFieldInjector {
  public static void injectViewModelFactory(HomeFragment fragment,
      ContentViewModel viewModelFactory) {
    fragment.homeRepository = viewModelFactory;
  }
}
