/*
 * Static setters for the team header fragment's two @Inject fields, the view model factory and the
 * capture register. Each call stores the argument as passed, replacing any earlier value, with no
 * null check.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team;

import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory;

/**
 * Fields are assigned directly, so they must stay non-private in TagsTeamHeaderFragment.
 */
public abstract class TagsTeamHeaderFragment_MembersInjector {
  public static void injectViewModelFactory(TagsTeamHeaderFragment instance,
      TagsTeamHeaderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenWidgetsCaptureRegister(TagsTeamHeaderFragment instance,
      ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
    instance.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
  }
}
