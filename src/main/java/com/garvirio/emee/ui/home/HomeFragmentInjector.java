/*
 * Hilt entry point in the fragment component that injects HomeFragment's dependencies.
 */
package com.garvirio.emee.ui.home;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
