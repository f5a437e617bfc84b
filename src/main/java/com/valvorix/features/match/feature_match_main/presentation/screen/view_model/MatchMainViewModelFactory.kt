/*
 * ViewModelProvider factory that builds MatchMainViewModel. It checks the requested class, reads
 * the match id from the creation extras and takes one instance from each provider. Providers are
 * resolved only inside create. ViewModelProvider calls create only when no view model is stored
 * yet for the owner, so each new view model gets whatever the providers hand out at that moment.
 */
package com.valvorix.features.match.feature_match_main.presentation.screen.view_model

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.match.feature_match_main.domain.MatchMainAnalyticsRepository
import com.valvorix.features.match.feature_match_main.presentation.screen.state.MatchMainHeaderState
import javax.inject.Provider

/**
 * Takes the sixteen providers in DaggerMatchMainComponent's order; the match id comes from the
 * fragment's arguments.
 */
class MatchMainViewModelFactory(
    private val appNavigator: Provider<AppNavigator>,
    private val screensCounter: Provider<ScreensCounter>,
    private val eventMediator: Provider<EventMediator>,
    private val getCurrentUserIdInteractor: Provider<GetCurrentUserIdInteractor>,
    private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
    private val getUnreadDiscussionsCountInteractor: Provider<GetUnreadDiscussionsCountInteractor>,
    private val matchStatusInteractor: Provider<MatchStatusLoader>,
    private val screenStateReducer: Provider<MatchMainHeaderState>,
    private val pageShareLinkInteractor: Provider<PageShareLinkInteractor>,
    private val contentSubscriptionManager: Provider<ContentSubscriptionManager>,
    private val matchShortInfoInteractor: Provider<MatchShortInfoLoader>,
    private val saveFavoriteMatchesInfoInteractor: Provider<SaveFavoriteMatchesInfoInteractor>,
    private val removeFavoriteMatchesInfoInteractor: Provider<RemoveFavoriteMatchesInfoInteractor>,
    private val saveMatchSavedToDeviceCalendarInteractor: Provider<SaveMatchSavedToDeviceCalendarInteractor>,
    private val matchesInteractor: Provider<MatchesInteractor>,
    private val analyticsRepository: Provider<MatchMainAnalyticsRepository>,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, but the require in the body limits the result to MatchMainViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any other class throws IllegalArgumentException before any provider is touched.
        require(modelClass == MatchMainViewModel::class.java)
        // DEFAULT_ARGS_KEY holds the fragment's arguments. A missing bundle or key falls back to
        // an empty id instead of failing, and the key has to match the one written into the
        // fragment's arguments.
        val matchId = extras[DEFAULT_ARGS_KEY]?.getString("arg_match_id") ?: ""
        // Named arguments keep this mapping independent of the order of the providers in the
        // factory's constructor. Each provider's get() is called once per view model created.
        return MatchMainViewModel(
            matchId = matchId,
            appNavigator = appNavigator.get(),
            screensCounter = screensCounter.get(),
            eventMediator = eventMediator.get(),
            getCurrentUserIdInteractor = getCurrentUserIdInteractor.get(),
            getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
            getUnreadDiscussionsCountInteractor = getUnreadDiscussionsCountInteractor.get(),
            matchStatusInteractor = matchStatusInteractor.get(),
            screenStateReducer = screenStateReducer.get(),
            pageShareLinkInteractor = pageShareLinkInteractor.get(),
            contentSubscriptionManager = contentSubscriptionManager.get(),
            matchShortInfoInteractor = matchShortInfoInteractor.get(),
            saveFavoriteMatchesInfoInteractor = saveFavoriteMatchesInfoInteractor.get(),
            removeFavoriteMatchesInfoInteractor = removeFavoriteMatchesInfoInteractor.get(),
            saveMatchSavedToDeviceCalendarInteractor = saveMatchSavedToDeviceCalendarInteractor.get(),
            matchesInteractor = matchesInteractor.get(),
            analyticsRepository = analyticsRepository.get(),
        ) as T
    }
}
