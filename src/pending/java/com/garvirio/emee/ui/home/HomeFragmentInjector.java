package com.garvirio.emee.ui.home;

/**
 * Implemented by the generated component. injectIfNeeded casts the component to this type.
 */
public interface HomeFragmentInjector {
  void inject(HomeFragment homeFragment);
}
