/*
 * Builds the all-ranking screen's ViewModel through the lifecycle factory API. Each dependency is
 * held as a Provider and resolved with get() only when create runs, so nothing is obtained when
 * the factory is built.
 */
package com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_all_ranking.presentation.screen.state.TagAllRankingStateReducer
import javax.inject.Provider

class TagAllRankingViewModelFactory(

    private val appNavigator: Provider<AppNavigator>,
    private val screenStateReducer: Provider<TagAllRankingStateReducer>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getFifaTableInteractor: Provider<GetFifaTableInteractor>

) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other requested class fails here with IllegalArgumentException before a ViewModel is
        // constructed.
        require(modelClass == TagAllRankingViewModel::class.java)
        // The unchecked cast to T matches the request only because the require above has already
        // pinned modelClass to this type.
        return TagAllRankingViewModel(
            screenReducer = screenStateReducer.get(),
            appNavigator = appNavigator.get(),
            headerBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            footerBannerAdInteractor = getFooterBannerAdInteractor.get(),
            fifaTableInteractor = getFifaTableInteractor.get(),
        ) as T
    }
}
