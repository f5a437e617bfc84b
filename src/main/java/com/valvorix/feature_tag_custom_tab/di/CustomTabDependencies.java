/*
 * Contract for everything the custom tab component takes from outside the feature: navigation,
 * event mediation, network content, settings, result handling and the embed interactor.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.ContentDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import com.valvorix.module_injector.ModuleInjector;

/**
 * DaggerCustomTabComponent wraps each method in a provider that throws if the method returns null.
 */
public interface CustomTabDependencies extends ModuleInjector {
  public AppNavigator navigation();

  public EventMediator eventMediator();

  public ContentDataSource networkSource();

  public ResultCatcher resultHandler();

  public MainSettingsDataSource settings();

  public EmbedInteractor interactor();
}
