/*
 * Serves the match header feature through eleven functions, each forwarding to an injected
 * component: the match network source, the poll interactors, the utilities, the analytics tracker
 * and the share tooling. The navigator is returned exactly as passed in. The other ten functions
 * look up their value on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.matches.di.MatchesApi
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor
import com.valvorix.common.common_utils.date.DateFormatter
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.common_tool.share.ShareLauncher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.features.match.feature_match_header.di.MatchHeaderDependencies

/**
 * Gives the MatchHeaderDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class MatchHeaderDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val appNavigator: AppNavigator,
    private val networkCoreApi: CoreNetworkApi,
    private val matchesApi: MatchesApi,
    private val commonToolApi: ShareDependencies,
    private val analyticsCoreApi: AnalyticsComponent,
) : MatchHeaderDependencies {
    override fun matchNetworkSource(): MatchNetworkSource = networkCoreApi.matchNetworkSource()
    override fun appNavigator(): AppNavigator = appNavigator
    /**
     * The result catcher handed out here is commonUtilsApi's resultHandler, exposed under a
     * different member name.
     */
    override fun resultCatcher(): ResultCatcher = commonUtilsApi.resultHandler
    override fun resourceManager(): ResourceManager = commonUtilsApi.resourceManager
    override fun dateFormatter(): DateFormatter = commonUtilsApi.dateFormatter
    override fun eventMediator(): EventMediator = commonUtilsApi.eventMediator
    /**
     * Reading a match poll and voting on it are two separate interactors, both made by calls on
     * matchesApi.
     */
    override fun getMatchPollInteractor(): GetMatchPollInteractor = matchesApi.matchPollInteractor()
    override fun voteMatchPollInteractor(): VoteMatchPollInteractor = matchesApi.voteMatchPollInteractor()
    override fun analyticsTracker(): AnalyticsTracker = analyticsCoreApi.analyticsTracker
    /**
     * Both share members come from the same ShareDependencies component: its shareInteractor
     * serves as the screen capture register and its shareManager serves as the share launcher.
     */
    override fun screenWidgetsCaptureRegister(): ScreenWidgetsCaptureRegister = commonToolApi.shareInteractor
    override fun shareLauncher(): ShareLauncher = commonToolApi.shareManager
}
