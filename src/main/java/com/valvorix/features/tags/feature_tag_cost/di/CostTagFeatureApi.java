/*
 * Lists what the cost feature needs from outside itself: ads, analytics, date formatting,
 * discussions, events, navigation, three cost network sources, resources, result handling, premium
 * status and the current user. DaggerCostComponent takes one instance through its Builder and
 * wraps each getter in its own provider, which calls the getter again on every request.
 */
package com.valvorix.features.tags.feature_tag_cost.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.TagCostPersonNetworkSource;
import com.valvorix.core.core_network.source.TagCostTeamNetworkSource;
import com.valvorix.core.core_network.source.TagCostTournamentNetworkSource;
import com.valvorix.module_injector.ModuleInjector;

public interface CostTagFeatureApi extends ModuleInjector {
    // The application binds the getters under these names; the get* forms below are the names the
    // component reads.
    /**
     * The getter names do not match their return types: getAdsRepository gives the footer banner
     * interactor and getAdsSettings gives the header one. The component's AdsRepositoryProvider
     * and AdsSettingsProvider keep those same pairings.
     */
    GetFooterBannerAdInteractor footerBannerAdInteractor();

    default GetFooterBannerAdInteractor getAdsRepository() {
        return footerBannerAdInteractor();
    }

    GetHeaderBannerAdInteractor headerBannerAdInteractor();

    default GetHeaderBannerAdInteractor getAdsSettings() {
        return headerBannerAdInteractor();
    }

    AnalyticsTracker analyticsTracker();

    default AnalyticsTracker getAnalyticsTracker() {
        return analyticsTracker();
    }

    DateFormatter dateFormatter();

    default DateFormatter getDateFormatter() {
        return dateFormatter();
    }

    GetUnreadDiscussionsCountInteractor unreadDiscussionsCountInteractor();

    default GetUnreadDiscussionsCountInteractor getDiscussionsRepository() {
        return unreadDiscussionsCountInteractor();
    }

    EventMediator eventMediator();

    default EventMediator getEventMediator() {
        return eventMediator();
    }

    AppNavigator appNavigator();

    default AppNavigator getNavigator() {
        return appNavigator();
    }

    TagCostPersonNetworkSource tagCostPersonNetworkSource();

    default TagCostPersonNetworkSource getPersonCostNetworkSource() {
        return tagCostPersonNetworkSource();
    }

    TagCostTeamNetworkSource tagCostTeamNetworkSource();

    default TagCostTeamNetworkSource getTeamCostNetworkSource() {
        return tagCostTeamNetworkSource();
    }

    TagCostTournamentNetworkSource tagCostTournamentNetworkSource();

    default TagCostTournamentNetworkSource getTournamentCostNetworkSource() {
        return tagCostTournamentNetworkSource();
    }

    ResourceManager resourceManager();

    default ResourceManager getResourceManager() {
        return resourceManager();
    }

    ResultCatcher resultCatcher();

    default ResultCatcher getResultHandler() {
        return resultCatcher();
    }

    /**
     * Read by SubscriptionsProvider, and returns the premium check interactor.
     */
    CheckHasUserActivePremiumInteractor checkHasUserActivePremiumInteractor();

    default CheckHasUserActivePremiumInteractor getSubscriptionsRepository() {
        return checkHasUserActivePremiumInteractor();
    }

    GetCurrentUserInfoInteractor currentUserInfoInteractor();

    default GetCurrentUserInfoInteractor getUserRepository() {
        return currentUserInfoInteractor();
    }
}
