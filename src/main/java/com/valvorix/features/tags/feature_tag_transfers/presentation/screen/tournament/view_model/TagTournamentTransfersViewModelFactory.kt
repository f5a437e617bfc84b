/*
 * Creates the tournament transfers view model from the creation extras. It checks the requested
 * class, reads two string arguments, and calls get on each Provider at that moment rather than
 * when the factory is built. The two reducers and every interactor reach the view model only
 * through this call. Nothing is kept between calls, so each create goes through the same steps
 * again.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.CommonStateReducer
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.state.reducer.FilterStateReducer
import javax.inject.Provider

/**
 * Builds TagTournamentTransfersViewModel from TagTournamentTransfersFragment's arguments: the tag id
 * and the tournament's stat id.
 */
class TagTournamentTransfersViewModelFactory internal constructor(
    private val commonStateReducer: Provider<CommonStateReducer>,
    private val filterStateReducer: Provider<FilterStateReducer>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getTournamentTransfersInteractor: Provider<GetTournamentTransfersInteractor>,
    private val getTournamentParticipantsInteractor: Provider<GetTournamentParticipantsInteractor>,
    private val getTournamentTransferWindowsInteractor: Provider<GetTournamentTransferWindowsInteractor>,
    private val getTransferNewsInteractor: Provider<GetTransferNewsInteractor>,
    private val transfersUtil: Provider<TransfersUtil>,
    private val analyticsTracker: Provider<TransfersAnalytics>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    /**
     * Type erasure means the cast to T cannot be checked at runtime, so the warning is suppressed
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class fails with IllegalArgumentException before any Provider is asked. That
        // check is what makes the unchecked cast at the end hold.
        require(modelClass == TagTournamentTransfersViewModel::class.java)
        // The arguments bundle under DEFAULT_ARGS_KEY may be absent; then both ids below become
        // empty strings.
        val arguments = extras[DEFAULT_ARGS_KEY]
        // The keys tag_id and stat_object_id must match those under which the arguments were
        // stored. A missing key, or one holding something other than a string, also yields an
        // empty string rather than an error.
        return TagTournamentTransfersViewModel(
            tagId = arguments?.getString("tag_id").orEmpty(),
            statObjectId = arguments?.getString("stat_object_id").orEmpty(),
            commonStateReducer = commonStateReducer.get(),
            filterStateReducer = filterStateReducer.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            getTournamentTransfersInteractor = getTournamentTransfersInteractor.get(),
            getTournamentParticipantsInteractor = getTournamentParticipantsInteractor.get(),
            getTournamentTransferWindowsInteractor = getTournamentTransferWindowsInteractor.get(),
            getTransferNewsInteractor = getTransferNewsInteractor.get(),
            transfersUtil = transfersUtil.get(),
            analyticsTracker = analyticsTracker.get(),
            navigator = navigator.get(),
        ) as T
    }
}
