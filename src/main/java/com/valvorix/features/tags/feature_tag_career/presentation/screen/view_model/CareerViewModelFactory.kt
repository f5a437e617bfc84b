/*
 * Creates CareerViewModel for the ViewModelProvider. create reads three string arguments from the
 * default-args bundle in the CreationExtras, then takes one instance from each injected Provider
 * and passes everything to the view model's constructor. Providers are only resolved inside
 * create, so nothing is built until a view model is requested, and get() is called again on every
 * create.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.view_model

import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.tags.feature_tag_career.domain.interactor.CareerStatsInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.GetPlayerInjuriesInteractor
import com.valvorix.features.tags.feature_tag_career.domain.interactor.analytics.CareerAnalyticsInteractor
import com.valvorix.features.tags.feature_tag_career.presentation.screen.CareerScreenReducer
import javax.inject.Provider

/**
 * Builds CareerViewModel from the fragment's arguments (CareerFragment.newInstance) and the
 * component's providers.
 */
internal class CareerViewModelFactory(
    private val careerInteractor: Provider<CareerInteractor>,
    private val getPlayerPositionsInteractor: Provider<CareerStatsInteractor>,
    private val getPlayerInjuriesInteractor: Provider<GetPlayerInjuriesInteractor>,
    private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
    private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
    private val analyticsInteractor: Provider<CareerAnalyticsInteractor>,
    private val stateReducer: Provider<CareerScreenReducer>,
    private val eventMediator: Provider<EventMediator>,
    private val navigator: Provider<AppNavigator>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Only CareerViewModel is supported; any other class fails here with
        // IllegalArgumentException, which is also what makes the unchecked cast to T at the end
        // hold.
        require(modelClass == CareerViewModel::class.java)
        // The arguments bundle must reach the extras under DEFAULT_ARGS_KEY; without it, creation
        // fails with IllegalArgumentException.
        val bundle: Bundle = requireNotNull(extras[DEFAULT_ARGS_KEY])
        // Only arg_tag_id is required; a missing arg_tag_object_id becomes an empty string, while
        // a missing arg_element_anchor_id is passed on as a null searchText.
        return CareerViewModel(
            tagId = requireNotNull(bundle.getString("arg_tag_id")) { "tagId is not provided" },
            tagObjectId = bundle.getString("arg_tag_object_id").orEmpty(),
            searchText = bundle.getString("arg_element_anchor_id"),
            careerInteractor = careerInteractor.get(),
            getPlayerPositionsInteractor = getPlayerPositionsInteractor.get(),
            getPlayerInjuriesInteractor = getPlayerInjuriesInteractor.get(),
            getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
            getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
            analyticsInteractor = analyticsInteractor.get(),
            stateReducer = stateReducer.get(),
            eventMediator = eventMediator.get(),
            navigator = navigator.get(),
        ) as T
    }
}
