/*
 * Provides the players module with network sources, the main settings store, result handling and
 * the ads manager. These come through getter functions that forward to four injected components on
 * each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.players.di.PlayersDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.core_ads.di.AdsComponent
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_network.di.CoreNetworkApi
import com.valvorix.core.core_network.source.PlayersNetworkSource
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagCareerNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent

class PlayersDependenciesAdapter(
    private val commonUtilsApi: CommonUtilsApi,
    private val coreNetworkApi: CoreNetworkApi,
    private val coreSettingsApi: CoreSettingsExposedComponent,
    private val adsComponent: AdsComponent,
) : PlayersDependencies {
    /**
     * Each getter maps to a source by return type, not by name: getNetworkService yields the
     * season source, getSquadService the tag career source, getPlayersService the tag statistics
     * source and getStatsService the players source.
     */
    override fun getNetworkService(): SeasonNetworkSource = coreNetworkApi.seasonNetworkSource
    override fun getSettingsStore(): MainSettingsDataSource = coreSettingsApi.mainSettingsDataSource()
    override fun getSquadService(): TagCareerNetworkSource = coreNetworkApi.tagCareerNetworkSource
    override fun getPlayersService(): TagStatisticsNetworkSource = coreNetworkApi.tagStatisticsNetworkSource
    override fun getResultHandler(): ResultCatcher = commonUtilsApi.resultHandler
    override fun getAdsManager(): AdsManager = adsComponent.adsManager
    override fun getStatsService(): PlayersNetworkSource = coreNetworkApi.playersNetworkSource
}
