/*
 * Everything the match main component needs from outside, supplied by whoever builds it. Most
 * getters are wrapped in providers and read only when a view model asks for them.
 * getResourceManager, getShareHelper and getDatabaseApi are read directly while the fragment is
 * injected, and getAnalyticsTracker reaches the screen only through the module's analytics
 * repository. Every getter must return non-null, or the component throws a NullPointerException at
 * the moment it reads it.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader;
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader;
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.common_tool.share.ShareLauncher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_database.domain.DeviceCalendarDataSource;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchMainDependencies extends ModuleInjector {
   AppNavigator getNavigator();

   ScreensCounter getScreensCounter();

   EventMediator getEventMediator();

   ResourceManager getResourceManager();

   AnalyticsTracker getAnalyticsTracker();

   /**
    * Returns a ShareLauncher, which the component passes to the fragment's share handler setter.
    */
   ShareLauncher getShareHelper();

   PageShareLinkInteractor getPageInteractor();

   MatchesInteractor getMatchesInteractor();

   MatchShortInfoLoader getMatchesDataSource();

   MatchStatusLoader getMatchesFetcher();

   /**
    * The component wraps this SaveFavoriteMatchesInfoInteractor in MatchesUpdatesProvider. Trace
    * values by these return types rather than by the getter names.
    */
   SaveFavoriteMatchesInfoInteractor getMatchesRepository();

   SaveMatchSavedToDeviceCalendarInteractor getMatchesUpdates();

   RemoveFavoriteMatchesInfoInteractor getMatchesLoader();

   GetUnreadDiscussionsCountInteractor getDiscussionsInteractor();

   ContentSubscriptionManager getContentSubscriptions();

   GetCurrentUserIdInteractor getUserInteractor();

   GetCurrentUserInfoInteractor getUserDomainApi();

   DeviceCalendarDataSource getDatabaseApi();
}
