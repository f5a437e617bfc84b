/*
 * Lists the eleven objects the match header component takes from outside. In
 * DaggerMatchHeaderComponent nine of them back providers that are resolved on demand.
 * eventMediator, screenWidgetsCaptureRegister and shareLauncher are read once at fragment
 * injection, and eventMediator is used both ways. A null from any accessor the component calls
 * ends in NullPointerException.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor;
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister;
import com.valvorix.common_tool.share.ShareLauncher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.module_injector.ModuleInjector;

public interface MatchHeaderDependencies extends ModuleInjector {
    MatchNetworkSource matchNetworkSource();

    AppNavigator appNavigator();

    ResultCatcher resultCatcher();

    ResourceManager resourceManager();

    DateFormatter dateFormatter();

    EventMediator eventMediator();

    GetMatchPollInteractor getMatchPollInteractor();

    VoteMatchPollInteractor voteMatchPollInteractor();

    AnalyticsTracker analyticsTracker();

    /**
     * Neither this nor shareLauncher has a provider; both are read only at fragment injection.
     */
    ScreenWidgetsCaptureRegister screenWidgetsCaptureRegister();

    ShareLauncher shareLauncher();
}
