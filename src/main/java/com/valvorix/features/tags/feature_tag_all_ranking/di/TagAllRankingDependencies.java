/*
 * Contract the host supplies to the all-ranking component. Every getter must return non-null,
 * because the component's providers reject null results at get time. getAdsRepository returns the
 * footer banner interactor, and getAdsController returns the header one.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.di;

import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.module_injector.ModuleInjector;

public interface TagAllRankingDependencies extends ModuleInjector {
    ResourceManager getResourceManager();

    AppNavigator getNavigator();

    GetFooterBannerAdInteractor getAdsRepository();

    GetHeaderBannerAdInteractor getAdsController();

    GetFifaTableInteractor getTournamentRepository();
}
