/*
 * Lists the outside services the tags header component needs; the builder requires one
 * implementation of it, and the component reads each accessor through a provider or, for
 * shareService, directly at fragment injection.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.NetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.module_injector.ModuleInjector;

/**
 * Every accessor must return non-null, because the component wraps each call in
 * checkNotNullFromComponent and a null fails with NullPointerException at the point of use.
 */
public interface TagsHeaderDependencies extends ModuleInjector {
    ContentBlocker contentBlocker();
    AnalyticsTracker analytics();
    CheckHasUserActivePremiumInteractor subscriptions();
    ResultCatcher resultHandler();
    ResourceManager resourceManager();
    AppNavigator navigation();
    ScreenWidgetsCaptureRegister shareService();
    NetworkSource networkSource();
    EventMediator eventMediator();
    MainSettingsDataSource mainSettings();
    DateFormatter dateFormatter();
}
