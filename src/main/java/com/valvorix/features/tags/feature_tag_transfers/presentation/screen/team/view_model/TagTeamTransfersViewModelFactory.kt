/*
 * Implements the ViewModelProvider.Factory path that takes CreationExtras. It reads the fragment's
 * argument Bundle from the extras, resolves each injected Provider at creation time, and passes
 * both to TagTeamTransfersViewModel's constructor. Because Providers are held instead of
 * instances, nothing is taken from them until a new ViewModel is actually created. The constructor
 * is internal, so only this module can build the factory.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamFiltersReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.state.reducer.TeamTransfersReducer
import javax.inject.Provider

/**
 * Builds TagTeamTransfersViewModel from TagTeamTransfersFragment's arguments: the tag id, the team's
 * stat id and whether the header banner is shown.
 */
class TagTeamTransfersViewModelFactory internal constructor(
    private val commonStateReducer: Provider<TeamTransfersReducer>,
    private val filterStateReducer: Provider<TeamFiltersReducer>,
    private val getTeamTransfersInteractor: Provider<GetTeamTransfersInteractor>,
    private val getTransferNewsInteractor: Provider<GetTransferNewsInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getTeamTransferWindowsInteractor: Provider<GetTeamTransferWindowsInteractor>,
    private val transfersUtil: Provider<TransfersUtil>,
    private val analyticsTracker: Provider<TransfersAnalytics>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * The cast to T is unchecked but holds, because the require below admits only
     * TagTeamTransfersViewModel's class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other ViewModel class makes require throw IllegalArgumentException, so this factory
        // serves only this one screen.
        require(modelClass == TagTeamTransfersViewModel::class.java)
        // The Bundle can be absent. In that case, as with missing keys, tag_id and stat_object_id
        // become empty strings and the header banner defaults to shown.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // Each get() runs on every create call, so every new ViewModel receives whatever its
        // Provider yields at that moment.
        return TagTeamTransfersViewModel(
            tagId = arguments?.getString("tag_id").orEmpty(),
            statObjectId = arguments?.getString("stat_object_id").orEmpty(),
            hasHeaderAd = arguments?.getBoolean("arg_show_header_banner", true) ?: true,
            commonStateReducer = commonStateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getTeamTransfersInteractor = getTeamTransfersInteractor.get(),
            getTransferNewsInteractor = getTransferNewsInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getTeamTransferWindowsInteractor = getTeamTransferWindowsInteractor.get(),
            transfersUtil = transfersUtil.get(),
            analyticsTracker = analyticsTracker.get(),
            eventMediator = eventMediator.get(),
            navigator = navigator.get(),
        ) as T
    }
}
