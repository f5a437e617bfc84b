/*
 * Puts a view-model factory and a screen-capture register into a TagsTournamentHeaderFragment, one
 * static method per field. Each call overwrites its field with no null check, so a null argument
 * is stored as is and a second call replaces the first value.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament;

import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory;

/**
 * Fields are assigned directly, so they must stay non-private in TagsTournamentHeaderFragment.
 */
public abstract class TagsTournamentHeaderFragment_MembersInjector {
  public static void injectViewModelFactory(TagsTournamentHeaderFragment instance,
      TagsTournamentHeaderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenWidgetsCaptureRegister(TagsTournamentHeaderFragment instance,
      ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
    instance.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
  }
}
