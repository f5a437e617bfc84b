/*
 * Static setters that write the person header fragment's two @Inject fields, its view model
 * factory and its capture register. Each call overwrites the field with the argument as given,
 * with no null check and no copy.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person;

import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory;

/**
 * Fields are assigned directly, so they must stay non-private in TagsPersonHeaderFragment.
 */
public abstract class TagsPersonHeaderFragment_MembersInjector {
  public static void injectViewModelFactory(TagsPersonHeaderFragment instance,
      TagsPersonHeaderViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenWidgetsCaptureRegister(TagsPersonHeaderFragment instance,
      ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister) {
    instance.screenWidgetsCaptureRegister = screenWidgetsCaptureRegister;
  }
}
