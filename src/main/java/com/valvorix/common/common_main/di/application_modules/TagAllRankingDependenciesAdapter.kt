/*
 * Implements TagAllRankingDependencies from an AppNavigator and three components held by the
 * constructor. The navigator is the only value stored as it is, so getNavigator returns that one
 * instance on every call; the resource manager comes from CommonUtilsApi, the two banner
 * interactors from AdsApi and the FIFA table interactor from TableApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.ads.di.AdsApi
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.di.TableApi
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_all_ranking.di.TagAllRankingDependencies

/**
 * Gives the TagAllRankingDependencies what it reads from the components the app holds.
 * Nothing is cached: each read asks the component again.
 */
class TagAllRankingDependenciesAdapter(
    private val appNavigator: AppNavigator,
    private val commonUtilsApi: CommonUtilsApi,
    private val adsApi: AdsApi,
    private val tableApi: TableApi,
) : TagAllRankingDependencies {
    override fun getResourceManager(): ResourceManager = commonUtilsApi.resourceManager
    override fun getNavigator(): AppNavigator = appNavigator
    /**
     * getAdsRepository yields the footer banner interactor and getAdsController the header one; go
     * by the return types, not the member names, when wiring.
     */
    override fun getAdsRepository(): GetFooterBannerAdInteractor = adsApi.footerBannerAdInteractor()
    override fun getAdsController(): GetHeaderBannerAdInteractor = adsApi.headerBannerAdInteractor()
    override fun getTournamentRepository(): GetFifaTableInteractor = tableApi.fifaTableInteractor()
}
