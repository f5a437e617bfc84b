package com.valvorix.feature_tag_custom_tab.presentation.screen;

import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory;

/**
 * Static setter that writes straight into the fragment's field, so viewModelFactory on
 * CustomTabFragment must stay non-private for this assignment to compile.
 */
public abstract class CustomTabFragmentInjector {
  public static void injectViewModelFactory(CustomTabFragment instance,
      CustomTabViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
