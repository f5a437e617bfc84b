/*
 * Drives the search screen. One Orbit container holds a SearchState and emits SearchSideEffect
 * values. When the container is created it starts the banner ad load, the recommendations load and
 * two event-bus subscriptions. After that, the UI calls the public methods to run searches, retry,
 * log analytics and navigate. Every state change goes through reduce, and most new states come
 * from stateReducer, which builds the next SearchState from the current one. Only the latest
 * query's search coroutine is kept in searchJob, so a new query replaces the previous one.
 */
package com.example.feature_search.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.feature_search.presentation.screen.state.SearchSideEffect
import com.example.feature_search.presentation.screen.state.SearchState
import com.example.feature_search.presentation.screen.state.StateReducer
import com.example.feature_search.presentation.screen.state.model.SearchTagModel
import com.example.feature_search_api.interactor.analytics.SearchAnalytics
import com.example.feature_search_api.interactor.search.SearchInteractor
import com.example.feature_search_api.interactor.search.SearchRecommendationsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.navigation.BottomTabs
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.mapError
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class SearchViewModel(
    private val searchInteractor: SearchInteractor,
    private val getSearchRecommendationsInteractor: SearchRecommendationsInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val analytics: SearchAnalytics,
    private val appNavigator: AppNavigator,
    private val stateReducer: StateReducer,
    private val screensCounter: ScreensCounter,
    private val eventMediator: EventMediator,
) : ViewModel(), ContainerHost<SearchState, SearchSideEffect> {

    /**
     * This block runs when the container is created. Each call starts its own intent, so a slow ad
     * or recommendations request does not hold up the subscriptions, and those keep collecting for
     * as long as the container lives.
     */
    override val container: Container<SearchState, SearchSideEffect> = container(SearchState()) {
        loadFooterBannerAd()
        loadRecommendations()
        subscribeOnBottomTabReselected()
        subscribeToUnreadDiscussions()
    }

    /**
     * This is the coroutine of the latest non-empty search. Only searchTag reads or replaces it,
     * and it cancels this job before each new query.
     */
    private var searchJob: Job? = null

    fun goBack() = intent {
        appNavigator.back()
    }

    /**
     * Only whether any discussions are unread is broadcast, not the count: 3 unread sends true and
     * 0 sends false. A failed request sends nothing.
     */
    fun loadUnreadDiscussionsCount() = intent {
        getUnreadDiscussionsCountInteractor()
            .onSuccessSuspend {
                // It uses the same "unread_discussions" key that subscribeToUnreadDiscussions
                // listens on.
                eventMediator.send(DomainEvent("unread_discussions", it > 0))
            }
    }

    fun onViewCreated() = intent {
        loadCurrentUser()
    }

    /**
     * The query is read from state when this intent runs, and the call is paired with whether the
     * last search returned any items.
     */
    private fun searchFieldInputEvent(resultsFound: Boolean) = intent {
        analytics.searchFieldInput(state.query, resultsFound)
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // The collect call suspends for the container's lifetime. A reselect of any tab other than
        // BottomTabs.SEARCH is ignored.
        eventMediator.observe("bottom_tab_reselected").collect { event ->
            if (event is DomainEvent && event.value == BottomTabs.SEARCH) {
                postSideEffect(SearchSideEffect.BottomTabReselected)
            }
        }
    }

    private fun subscribeToUnreadDiscussions() = intent {
        eventMediator.observe("unread_discussions").collect {
        }
    }

    /**
     * This starts a nested intent. If the user info request fails, the state keeps its previous
     * avatar.
     */
    private suspend fun loadCurrentUser() {
        intent {
            getCurrentUserInfoInteractor.execute().onSuccessSuspend { userInfo ->
                reduce {
                    stateReducer.userLoaded(
                        state = state,
                        avatarPath = userInfo.smallAvatarUrl,
                    )
                }
            }
        }
    }

    /**
     * A failed banner request is ignored, and the state simply has no banner.
     */
    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor
            .execute()
            .onSuccessSuspend { banner ->
                reduce {
                    stateReducer.footerBannerLoaded(
                        state = state,
                        banner = banner,
                    )
                }
            }
    }

    /**
     * On failure, the error is stored in state. reloadData can later call this again once the
     * query and tag list are both empty.
     */
    private fun loadRecommendations() = intent {
        getSearchRecommendationsInteractor
            .execute()
            .onSuccessSuspend { items ->
                reduce {
                    stateReducer.recommendationsLoaded(
                        state = state,
                        items = items
                    )
                }
            }
            .onErrorSuspend { error ->
                reduce {
                    state.copy(error = error)
                }
            }
    }

    fun openProfileNotifications() {
        intent {
            // The stored profile token is read. An empty string is treated as "not signed in".
            val token = userDataLocalSource.getUserToken()
            if (token.isEmpty()) {
                // With no token, the auth screen opens instead, without returning to the previous
                // screen.
                appNavigator.openAuthScreen(returnToPreviousScreen = false)
            } else {
                appNavigator.showProfileNotifications()
            }
        }
    }

    fun openTag(model: SearchTagModel) {
        intent {
            // An analytics event is sent only when recommendationsType is set. Tags without it
            // open with no event.
            model.recommendationsType?.let { searchType ->
                analytics.tagOpened(
                    searchType,
                    model.name
                )
            }
            // The tag is identified by its id (Type.ID), and its name is passed along for display.
            appNavigator.showTagScreen(
                TagIdModel(
                    id = model.id,
                    type = TagIdModel.Type.ID,
                ),
                model.name,
            )
        }
    }

    fun reloadData() {
        intent {
            // This picks what to retry. For example, with query "" and no tags, the
            // recommendations are reloaded. With query "abc", the search for "abc" is run again.
            if (state.query.isEmpty() && state.tags.items.isEmpty()) {
                loadRecommendations()
            } else {
                searchTag(state.query)
            }
        }
    }

    fun searchScreenShown() = intent {
        screensCounter.screenShown(innerScreen = false)
        analytics.screenShown()
    }

    fun searchTag(value: String) {
        intent {
            // The cancel comes before the emptiness check, so clearing the field also stops a
            // pending search.
            searchJob?.cancel()

            if (value.isNotEmpty()) {
                // The search runs in viewModelScope so that its Job can be stored and cancelled by
                // the next call. The loading flag is set before the request.
                searchJob = viewModelScope.launch {
                    reduce {
                        state.copy(isLoading = true)
                    }
                    // A successful response becomes a whole new state through searchLoaded, which
                    // uses the current state, the result and the query that was searched.
                    searchInteractor
                        .search(value)
                        .mapSuspend { result ->
                            stateReducer.searchLoaded(state, result, value)
                        }
                        .mapError { error ->
                            stateReducer.searchError(state, value, error)
                        }
                        .onSuccessSuspend { newState ->
                            if (newState.query.isNotEmpty()) {
                                // Input analytics fire only for a non-empty resulting query and
                                // record whether any items were found.
                                searchFieldInputEvent(newState.searchResults.items.isNotEmpty())
                            }
                            reduce {
                                newState
                            }
                        }
                }
            } else {
                reduce {
                    // An empty query sends no request. clearSearch builds the cleared state from
                    // the current one.
                    stateReducer.clearSearch(state, value)
                }
            }
        }
    }

    fun openProfile() = intent {
        val profileToken = userDataLocalSource.getUserToken()
        // The stored profile token is passed to the navigator as it is.
        appNavigator.showProfileScreen(profileToken)
    }
}
