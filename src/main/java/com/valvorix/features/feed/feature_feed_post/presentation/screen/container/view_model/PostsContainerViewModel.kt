package com.valvorix.features.feed.feature_feed_post.presentation.screen.container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_utils.coroutines.AppScopeProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.container.PostsContainerInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerEvent
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.container.PostsContainerScreenState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.viewModelContainer

@Suppress("LongParameterList")
internal class PostsContainerViewModel(
    private val sportId: String?,
    private val postsContainerInteractor: PostsContainerInteractor,
    private val postsContainerReducer: PostsContainerReducer,
    private val getUnreadDiscussionsCountInteractor: GetUnreadDiscussionsCountInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val eventMediator: EventMediator,
    private val analyticsInteractor: AnalyticsInteractor,
    private val appScopeProvider: AppScopeProvider,
    private val appNavigator: AppNavigator,
) : ViewModel(),
    ContainerHost<PostsContainerScreenState, PostsContainerEvent> {

    override val container: Container<PostsContainerScreenState, PostsContainerEvent> = viewModelContainer(
        initialState = PostsContainerScreenState()
    ) {
        // Runs once when the container is created; the user icon is loaded later, from
        // onViewCreated.
        checkShouldShowPremiumButton()
        reloadData()
        subscribeToUnreadDiscussions()
    }

    private fun subscribeToUnreadDiscussions() {
        intent {
            // Collects for as long as the container lives, so this intent never completes on its
            // own.
            eventMediator.observe("unread_discussions")
                .collect { event ->
                    reduce { state.copy(hasUnreadDiscussions = event.data == true) }
                }
        }
    }

    private fun checkShouldShowPremiumButton() {
        intent {
            checkShouldShowTopBarSubscriptionButtonInteractor.execute().onSuccessSuspend { shouldShowButton ->
                reduce {
                    postsContainerReducer.withPremiumState(state, shouldShowButton)
                }
            }
        }
    }

    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.execute().onSuccessSuspend {
                postSideEffect(
                    PostsContainerEvent.ShowUserIcon(it.smallAvatarUrl)
                )
            }
        }
    }

    fun selectSport(sport: SportModel) {
        intent {
            // Runs in appScopeProvider's scope rather than the intent's, so it is not cancelled
            // with this container and is not awaited before the analytics calls and state update
            // below.
            appScopeProvider.defaultScope.launch {
                postsContainerInteractor.updateSelectedSport(sport)
            }

            analyticsInteractor.trackSportSelected(sport = sport)
            analyticsInteractor.setSelectedSportId(sport.id)

            reduce { postsContainerReducer.withSelectedSport(state, sport) }
            postSideEffect(PostsContainerEvent.SportSelected(sport))
        }
    }

    fun goBack() {
        intent {
            appNavigator.goBack()
        }
    }

    fun loadUnreadDiscussionsCount() {
        intent {
            getUnreadDiscussionsCountInteractor.invoke().onSuccessSuspend {
                // Publishes only whether the count is positive (0 gives false, 3 gives true);
                // subscribeToUnreadDiscussions turns it into hasUnreadDiscussions.
                eventMediator.send(AnalyticsEvent2("unread_discussions", it > 0))
            }
        }
    }

    fun onPremiumClick() {
        intent {
            analyticsInteractor.trackPremiumClick()

            appNavigator.openPremium()
        }
    }

    fun onSearchClick() {
        intent {
            appNavigator.openSearch()
        }
    }

    fun onViewCreated() {
        intent {
            // Starts a separate intent, so this one returns without waiting for the user info.
            loadCurrentUserInfo()
        }
    }

    fun openProfile() {
        intent {
            val userId = userDataLocalSource.getUserId()

            appNavigator.openUserProfile(userId)
        }
    }

    fun openProfileNotifications() {
        intent {
            val userId = userDataLocalSource.getUserId()

            // An empty profile id is routed to the splash screen, which is not added to the back
            // stack.
            if (userId.isEmpty()) {
                appNavigator.openSplashScreen(addToBackStack = false)
            } else {
                appNavigator.openNotifications()
            }
        }
    }

    fun openSportsSelector() {
        intent {
            // Ignored while loading or after an error; with no selected sport nothing is tracked
            // or posted either.
            if (state.loading || state.hasError) return@intent

            state.selectedSport?.let { selectedSport ->
                analyticsInteractor.trackSportsSelectorOpened()
                postSideEffect(PostsContainerEvent.SportsUpdated(selectedSport, state.sports))
            }
        }
    }

    /**
     * Defaults to the sportId this ViewModel was created with, which may be null.
     */
    fun reloadData(selectedSportId: String? = sportId) {
        intent {
            // Skips a reload while one is in progress; the loading flag comes from showLoading
            // emitted in onStart, so the first emission always marks the state as loading.
            if (state.loading) return@intent

            postsContainerInteractor.getPosts(selectedSportId)
                .map { result ->
                    postsContainerReducer.applyFeedData(state, result, selectedSportId)
                }
                .onStart { emit(postsContainerReducer.showLoading(state)) }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }
}
