/*
 * Fills the match squad feature's dependency interface by forwarding each property read to one
 * injected component: utilities, analytics, network, core settings, ads, team interactors,
 * settings domain hints or share tooling. appNavigator is stored as passed in. All other members
 * are getters, so construction calls nothing on the components, and each value is looked up when
 * it is read. Compared with the statistics adapter, it has no event mediator or plain banner ad,
 * and it adds main settings, the team lineup and top player stats interactors, and the suspended
 * hint pair.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.settings.di.SettingsComponent
import com.valvorix.common.common_bl.settings.domain.CheckShouldShowSuspendedHintInteractor
import com.valvorix.common.common_bl.settings.domain.SetSuspendedHintDismissedInteractor
import com.valvorix.common.common_bl.teams.di.TeamsApi
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.common_tool.di.ShareDependencies
import com.valvorix.common_tool.share.ScreenWidgetsCaptureRegister
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.MatchNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent
import com.valvorix.features.match.feature_match_squad.di.MatchSquadFeatureApi

/**
 * Gives the MatchSquadFeatureApi what it reads from the components the app holds. Nothing is
 * cached: each read asks the component again.
 */
class MatchSquadDependenciesAdapter(
    override val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: CoreSettingsExposedComponent,
    private val networkCoreApi: CoreNetworkApi,
    private val adsApi: AdsApi,
    private val teamsApi: TeamsApi,
    private val settingsApi: SettingsComponent,
    private val analyticsCoreApi: AnalyticsComponent,
    private val commonToolApi: ShareDependencies,
) : MatchSquadFeatureApi {
    override val resultHandler: ResultCatcher
        get() = commonUtilsApi.resultHandler
    override val resourceManager: ResourceManager
        get() = commonUtilsApi.resourceManager
    override val analyticsTracker: AnalyticsTracker
        get() = analyticsCoreApi.analyticsTracker
    /**
     * Match data comes from the network component's matchNetworkSource call, made on each read.
     */
    override val matchNetworkSource: MatchNetworkSource
        get() = networkCoreApi.matchNetworkSource()
    /**
     * Main settings come from the core settings component. That component is distinct from
     * settingsApi, which here supplies only the suspended hint pair below.
     */
    override val mainSettingsDataSource: MainSettingsDataSource
        get() = settingsCoreApi.mainSettingsDataSource()
    override val headerBannerAdInteractor: GetHeaderBannerAdInteractor
        get() = adsApi.headerBannerAdInteractor()
    override val footerBannerAdInteractor: GetFooterBannerAdInteractor
        get() = adsApi.footerBannerAdInteractor()
    /**
     * The popular lineup and top players stats interactors are two separate calls on teamsApi.
     */
    override val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor
        get() = teamsApi.teamPopularLineupInteractor()
    override val getTeamTopPlayersStatsInteractor: GetTeamTopPlayersStatsInteractor
        get() = teamsApi.teamTopPlayersStatsInteractor()
    /**
     * settingsGateway and settingsLimit are served as the check and dismiss interactors, the same
     * pairing the match home adapter uses.
     */
    override val checkShouldShowSuspendedHintInteractor: CheckShouldShowSuspendedHintInteractor
        get() = settingsApi.settingsGateway
    override val setSuspendedHintDismissedInteractor: SetSuspendedHintDismissedInteractor
        get() = settingsApi.settingsLimit
    /**
     * The capture register comes from the share component's shareInteractor property.
     */
    override val screenWidgetsCaptureRegister: ScreenWidgetsCaptureRegister
        get() = commonToolApi.shareInteractor
}
