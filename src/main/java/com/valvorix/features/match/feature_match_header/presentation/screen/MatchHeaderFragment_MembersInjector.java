/*
 * Four static setters, one per lateinit field of MatchHeaderFragment, each assigning its argument
 * with no checks. Until the matching setter has run, reading that field throws
 * UninitializedPropertyAccessException.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.common_tool.share.ShareLauncher;
import dagger.Lazy;

/**
 * Writes the fragment's injected fields directly.
 */
public abstract class MatchHeaderFragment_MembersInjector {
  /**
   * Takes a raw Lazy, so the factory it wraps is not built until the fragment's view model
   * delegate calls get.
   */
  public static void injectViewModelFactory(MatchHeaderFragment instance, Lazy viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectEventMediator(MatchHeaderFragment instance, EventMediator eventMediator) {
    instance.eventMediator = eventMediator;
  }

  public static void injectShareLauncher(MatchHeaderFragment instance, ShareLauncher shareLauncher) {
    instance.shareLauncher = shareLauncher;
  }

  public static void injectScreenWidgetsCaptureRegister(MatchHeaderFragment instance,
      ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
    instance.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
  }
}
