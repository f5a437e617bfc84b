/*
 * Builds TagPersonCostViewModel from navigation arguments and injected dependencies. Dagger hands
 * in a Provider for each collaborator. create reads the tag id and stat object id from the
 * default-args Bundle in CreationExtras, resolves every Provider and passes it all to the view
 * model constructor. Only the TagPersonCostViewModel class is accepted.
 */
package com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_cost.domain.TagCostAnalyticsTracker
import com.valvorix.features.tags.feature_tag_cost.domain.TagPersonCostTabDataInteractor
import com.valvorix.features.tags.feature_tag_cost.presentation.screen.person.state.TagPersonCostScreenStateReducer
import javax.inject.Inject
import javax.inject.Provider

/**
 * Each dependency is wrapped in a Provider, so it is resolved only when create runs. Every new
 * view model gets whatever instances the graph hands out at that moment.
 */
internal class TagPersonCostViewModelFactory @Inject constructor(
    private val appNavigator: Provider<AppNavigator>,
    private val screenStateReducer: Provider<TagPersonCostScreenStateReducer>,
    private val getPersonCostTabDataInteractor: Provider<TagPersonCostTabDataInteractor>,
    private val checkHasUserActivePremiumInteractor: Provider<CheckHasUserActivePremiumInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val analyticsTracker: Provider<TagCostAnalyticsTracker>,
    private val eventMediator: Provider<EventMediator>
) :  ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Asking for any other class fails with IllegalArgumentException. This check is also what
        // makes the unchecked cast to T at the end hold.
        require(modelClass == TagPersonCostViewModel::class.java)

        // When a fragment's viewModels delegate creates the view model, this Bundle holds the
        // fragment's arguments. It is null when no arguments were set.
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing Bundle or a missing key gives an empty string instead of null, so the view
        // model always gets non-null ids. TagTeamCostFragment.newInstance writes its ids under
        // these same keys.
        val tagId = args?.getString("arg_tag_id").orEmpty()
        // The stat object id is passed on to the view model as personStatId.
        val objectId = args?.getString("arg_stat_object_id").orEmpty()
        return TagPersonCostViewModel(
            tagId = tagId,
            personStatId = objectId,
            screenStateReducer = screenStateReducer.get(),
            appNavigator = appNavigator.get(),
            checkHasUserActivePremiumInteractor = checkHasUserActivePremiumInteractor.get(),
            getPersonCostTabDataInteractor = getPersonCostTabDataInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            analyticsTracker = analyticsTracker.get(),
            eventMediator = eventMediator.get()
        ) as T
    }
}
