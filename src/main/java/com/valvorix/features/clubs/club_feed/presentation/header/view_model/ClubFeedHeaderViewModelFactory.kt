/*
 * Builds ClubFeedHeaderViewModel through the AndroidX CreationExtras factory API. It reads a tag
 * id from the default arguments bundle. It takes each collaborator from its injected Provider only
 * inside create, so dependencies are resolved when a view model is created, not when the factory
 * is built.
 */
package com.valvorix.features.clubs.club_feed.presentation.header.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetTeaserAdInteractor
import com.valvorix.common.common_bl.matches.domain.GetShortTeaserInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer
import javax.inject.Provider

public class ClubFeedHeaderViewModelFactory(
    private val stateReducer: Provider<ClubFeedHeaderStateReducer>,
    private val appNavigator: Provider<AppNavigator>,
    private val getShortTeaserInteractor: Provider<GetShortTeaserInteractor>,
    private val analyticsTracker: Provider<ClubFeedAnalyticsTracker>,
    private val getTeaserAdInteractor: Provider<GetTeaserAdInteractor>,
    private val eventMediator: Provider<EventMediator>
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked; it rests on the class check at the top of create.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other model class fails with IllegalArgumentException, so this factory serves
        // exactly one view model type.
        require(modelClass == ClubFeedHeaderViewModel::class.java)
        val args = extras[DEFAULT_ARGS_KEY]
        // A missing arguments bundle and a missing arg_tag_id key both give an empty tag id rather
        // than null.
        val tagId = args?.getString("arg_tag_id").orEmpty()
        // Arguments are passed by position, so their order has to match the view model
        // constructor; the navigator comes before the reducer here, unlike the field order above.
        return ClubFeedHeaderViewModel(
            tagId,
            appNavigator.get(),
            stateReducer.get(),
            getShortTeaserInteractor.get(),
            analyticsTracker.get(),
            getTeaserAdInteractor.get(),
            eventMediator.get(),
        ) as T
    }
}
