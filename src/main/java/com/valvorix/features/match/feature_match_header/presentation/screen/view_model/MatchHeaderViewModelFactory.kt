/*
 * Builds the match-header ViewModel through the lifecycle library's factory mechanism. It reads
 * the match id from the default-arguments bundle in the creation extras and takes each dependency
 * from its Provider only at the moment create runs. The factory serves exactly one ViewModel class
 * and rejects any other.
 */
package com.valvorix.features.match.feature_match_header.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderAnalyticsTracker
import com.valvorix.features.match.feature_match_header.domain.interactor.MatchHeaderInteractor
import com.valvorix.features.match.feature_match_header.presentation.state.MatchHeaderStateReducer
import javax.inject.Provider

internal class MatchHeaderViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val getMatchHeaderInteractor: Provider<MatchHeaderInteractor>,
    private val stateReducer: Provider<MatchHeaderStateReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val getMatchPollInteractor: Provider<GetMatchPollInteractor>,
    private val voteMatchPollInteractor: Provider<VoteMatchPollInteractor>,
    private val analyticsTracker: Provider<MatchHeaderAnalyticsTracker>,
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked, but the types match because require has already confirmed that
     * modelClass is MatchHeaderViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras,
    ): T {
        // A request for any other class fails here with IllegalArgumentException instead of
        // returning an instance of the wrong type.
        require(modelClass == MatchHeaderViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // If the bundle is absent or lacks the "arg_match_id" key, the id falls back to an empty
        // string and creation still goes ahead.
        val matchId = args?.getString("arg_match_id") ?: ""
        return MatchHeaderViewModel(
            matchId = matchId,
            stateReducer = stateReducer.get(),
            appNavigator = appNavigator.get(),
            getMatchHeaderInteractor = getMatchHeaderInteractor.get(),
            eventMediator = eventMediator.get(),
            getMatchPollInteractor = getMatchPollInteractor.get(),
            voteMatchPollInteractor = voteMatchPollInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
        ) as T
    }
}
