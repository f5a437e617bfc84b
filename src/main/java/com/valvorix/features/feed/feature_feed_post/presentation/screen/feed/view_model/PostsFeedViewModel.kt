/*
 * Drives a posts feed screen through an Orbit MVI container whose state is PostsScreenState and
 * whose one-off effects are PostsScreenEffect. The initial state picks a sport from the app type
 * or the feed arguments. The onCreate block then loads user info and the first page, and opens
 * subscriptions to vote results, comment counts, tab reselection, post deletion and authorization
 * status. Most state changes pass through FeedPostStateReducer inside reduce, so each public
 * method is an intent that calls an interactor and folds the result into state. Navigation goes to
 * AppNavigator, and pickers and report outcomes are posted as side effects.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import androidx.lifecycle.ViewModel
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.app.AppType
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.posts_feed.PostsFeedFilter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onReadySuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.core.core_network.extensions.toSportModel
import com.valvorix.core.core_network.wrapper.Sports
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.AnalyticsInteractor
import com.valvorix.features.feed.feature_feed_post.domain.interactor.posts_feed.PostFeedInteractor
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.FeedPostStateReducer
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenEffect
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class PostsFeedViewModel internal constructor(
    internal val feedArguments: FeedArguments?,
    internal val postsFeedInteractor: PostFeedInteractor,
    private val userDataLocalSource: UserSettingsDataSource,
    private val commentAddedNotificationInteractor: CommentCountNotificator,
    private val checkShouldShowTopBarSubscriptionButtonInteractor: CheckShouldShowTopBarSubscriptionButtonInteractor,
    internal val stateReducer: FeedPostStateReducer,
    private val analyticsInteractor: AnalyticsInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    internal val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val voteInteractor: VoteInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val appTypeHolder: AppTypeHolder
) : ViewModel(), ContainerHost<PostsScreenState, PostsScreenEffect> {

    override val container: Container<PostsScreenState, PostsScreenEffect> = container(
        initialState = PostsScreenState(
            selectedSport = when {
                // In the VALVORIX_INT app the default sport always wins, even when the arguments
                // carry a sportId; otherwise the argument's sport is used, and with neither the
                // selected sport stays null.
                appTypeHolder.appType == AppType.VALVORIX_INT -> Sports.defaultId().toSportModel()
                // The non-null check on sportId also smart-casts feedArguments, which is why the
                // property can be read without a safe call here.
                feedArguments?.sportId != null -> feedArguments.sportId.toSportModel()
                else -> null
            }
        ),
        onCreate = {
            checkShouldShowPremiumButton()
            loadCurrentUserInfo()
            initialLoading()
            subscribeToVoteResultNotifications()
            subscribeToCommentAddedNotifications()
            subscribeOnBottomTabReselected()
            subscribeToPostDeleted()
            subscribeToUserAuthorizations()
        }
    )

    /**
     * Created once per ViewModel on first read and passed to the vote interactor as the session
     * key. NONE skips synchronization, so the first read is assumed to come from one thread.
     */
    private val sessionId: String by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    private fun checkShouldShowPremiumButton() = intent {
        checkShouldShowTopBarSubscriptionButtonInteractor.execute()
            .onSuccessSuspend { shouldShow ->
                reduce { state.copy(showPremiumButton = shouldShow) }
            }
    }

    /**
     * Sets the filter before the first load. For example, with the switcher hidden and no
     * postFilter argument, the filter becomes NEW; with the switcher visible, whatever filter is
     * already in state is kept.
     */
    private fun initialLoading() = intent {
        val postFilterSwitcherVisible = feedArguments?.postFilterSwitcherVisible ?: false

        reduce {
            state.copy(
                postFilterSwitcherVisible = postFilterSwitcherVisible,
                postFilterSelected = if (postFilterSwitcherVisible) {
                    state.postFilterSelected
                } else {
                    feedArguments?.postFilter ?: PostsFeedFilter.NEW
                }
            )
        }

        // Called after the reduce, so the default sport argument of reloadData reads the state
        // that this intent just wrote.
        reloadData()
    }

    private fun loadCurrentUserInfo() = intent {
        // Skips the call while a previous load is still in flight, because onCreate and
        // onViewCreated can both trigger it; the flag set below is cleared in onReadySuspend.
        if (state.userInfoLoading) return@intent

        reduce { state.copy(userInfoLoading = true) }

        getCurrentUserInfoInteractor.execute()
            .onSuccessSuspend { user ->
                reduce {
                    state.copy(
                        currentUserRoles = user.roles,
                        userIsPremium = user.isPremium,
                        authUserId = user.id
                    )
                }
            }
            .onReadySuspend {
                reduce { state.copy(userInfoLoading = false) }
            }
    }

    private fun onAddReactionsToContentClick(id: String, reactionType: VoteResult) = intent {
        addReactionsToContentInteractor.execute(
            contentId = id,
            reactionType = reactionType,
            contentType = ContentType.POST,
        ).onSuccessSuspend {
            // The reducer gets the interactor's success value and updates the matching post's
            // reactions; failures only reach the log.
            reduce { stateReducer.applyVote(state, it) }
        }
            .onErrorSuspend {
                AppLogger.logThrowable(it)
            }
    }

    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id).onErrorSuspend { AppLogger.logThrowable(it) }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The ban runs until a timestamp three days from now, as computed by DateFormatter.
        temporaryBanUserInteractor.execute(id, DateFormatter.getTimestampAfterDays(3)).onErrorSuspend { AppLogger.logThrowable(it) }
    }

    private fun subscribeOnBottomTabReselected() = intent {
        // Each reselect event reloads the first page with the currently selected sport and refresh
        // left false.
        eventMediator.observe("bottom_tab_reselected").collect {
            reloadData()
        }
    }

    // Long-lived subscription, so it is not registered for idling
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // The reduce inside map is the real work, and the empty collect only drives the flow. Once
        // catch logs an error the flow completes, so vote updates stop for the rest of this
        // ViewModel's life.
        voteInteractor
            .observeResults(
                contentType = ContentType.POST,
                sessionId = sessionId
            )
            .map { event ->
                reduce {
                    // Each event is wrapped as a Success so the reducer can apply the new rating
                    // to the post whose id is event.objectId.
                    stateReducer.applyVoteRating(
                        state = state,
                        voteRatingResult = OperationResult.Success(event.result),
                        postId = event.objectId
                    )
                }
            }
            .catch { AppLogger.logThrowable(it) }
            .collect { }
    }

    // Long-lived subscription, so it is not registered for idling
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        commentAddedNotificationInteractor.observe(contentType = ContentType.POST)
            .flowOn(dispatcherProvider.io())
            .map { postId ->
                reduce { stateReducer.incrementCount(postId, ContentType.POST, state) }
            }
            .catch { AppLogger.logThrowable(it) }
            .collect { }
    }

    private fun subscribeToPostDeleted() = intent {
        // The event payload must be the deleted post's id as a String; any other type makes the
        // cast throw.
        eventMediator.observe("delete_post").collect { event ->
            reduce { stateReducer.removePost(state, event.data as String) }
        }
    }

    private fun subscribeToUserAuthorizations() = intent {
        authorizedStatusInteractor.getAuthorizedStatus().collect { isAuthorized ->
            reduce {
                state.copy(
                    authUserId = if (isAuthorized) state.authUserId else ""
                )
            }
        }
    }

    /**
     * The default is read from the state when the function is called, not when the object is
     * built. The filter is not passed; the sport, refresh flag and the blog or tag reach the interactor.
     */
    fun reloadData(sportModel: SportModel? = container.stateFlow.value.selectedSport, refresh: Boolean = false) = intent {
        // Only success updates state via withFeedData; a failed first-page load leaves the
        // previous list on screen.
        postsFeedInteractor
            .loadFirstPage(sportModel, refresh, feedArguments?.blogId, feedArguments?.tagId, feedArguments?.tagCategory, feedArguments?.tagObjectName, feedArguments?.tagObjectLogo)
            .onSuccessSuspend { items ->
                reduce { stateReducer.withFeedData(state, items) }
            }
    }

    fun onButtonSwitchClick(button: Any) = intent {
        // The argument is cast to ButtonCategory without a check, and the reload after it uses the
        // updated state.
        reduce { stateReducer.withButton(state, button.unsafeCast<ButtonCategory>()) }
        reloadData()
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) = intent {
        // requireValue enforces that admin actions always carry a content id.
        val id = adminActionModel.id.requireValue()
        // Each branch launches its own intent, so this one finishes without waiting for the admin
        // call to complete.
        when (adminActionModel.type) {
            AdminActionType.ADD_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_UP)
            AdminActionType.SUBTRACT_LIKES -> onAddReactionsToContentClick(id, VoteResult.VOTE_DOWN)
            AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
            AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
        }
    }

    fun loadMoreItems() = intent {
        // Paging is refused while a load runs or after the reducer has reported no more pages.
        if (state.loading || !state.hasMore) return@intent
        // Pages are requested with the selected filter only; the sport and blog or tag go only to
        // loadFirstPage.
        postsFeedInteractor
            .loadPosts(state.postFilterSelected)
            .map { newItems ->
                reduce { stateReducer.withList(state, newItems) }
            }
            .onStart { reduce { state.copy(loading = true) } }
            .catch {
                AppLogger.logThrowable(it)
                // Clearing the flag on error lets a later scroll retry the request.
                reduce { state.copy(loading = false) }
            }
            .collect { reduce { state.copy(loading = false) } }
    }

    fun adClick(adUnitId: String) = intent {
        analyticsInteractor.trackAdClick(adUnitId)
    }

    fun adShown(adUnitId: String) = intent {
        analyticsInteractor.trackAdShown(adUnitId)
    }

    fun onBlogClicked(id: String) = intent {
        // The post's blog row holds the blog's name and avatar: the blog screen shows them.
        val blog = state.data.firstNotNullOfOrNull { (it as? PostFeedModel)?.blogInfo?.takeIf { info -> info.id == id } }
        appNavigator.showBlogScreen(id = id, avatar = blog?.logo, title = blog?.name)
    }

    fun onDeleteUserPostClick(id: String) = intent {
        deleteUserPostInteractor.execute(id).onSuccessSuspend {
            // The post is removed locally only after the server delete succeeds.
            reduce { stateReducer.removePost(state, id) }
        }.onErrorSuspend {
            AppLogger.logThrowable(it)
        }
    }

    fun onViewCreated() = intent {
        // Lets the screen refresh roles and premium status each time its view is created; the
        // loading guard drops overlapping calls.
        loadCurrentUserInfo()
    }

    fun openComments(id: String) = intent {
        appNavigator.openComments(id)
    }

    fun openPost(post: PostFeedModel) = intent {
        appNavigator.openPost(post.id)
    }

    /**
     * Unlike the other navigation calls, this one runs directly rather than inside an intent.
     */
    fun openAuth() = appNavigator.openAuth()

    fun openProfile() = intent {
        // The profile opened is the user id stored in local settings, not authUserId from state.
        appNavigator.openProfile(userId = userDataLocalSource.getUserId())
    }

    fun openSportsSelector() = intent {
        // The picker does not open while a page is loading, nor while no sport is selected.
        if (state.loading) return@intent
        val selectedSport = state.selectedSport ?: return@intent
        analyticsInteractor.trackSportPickerOpened()
        // The picker receives the current selection and the sport list from state; the chosen
        // sport comes back through sportSelected.
        postSideEffect(
            PostsScreenEffect.ShowSportPicker(
                selectedSport = selectedSport,
                sports = state.sports
            )
        )
    }

    fun onTopBarPremiumClick() = intent {
        analyticsInteractor.trackPremiumClick()
        appNavigator.openSubscription()
    }

    fun report(id: String, reason: String) = intent {
        val result = complaintsInteractor.sendComplaint(
            contentId = id,
            contentType = ContentType.POST,
            reason = reason,
        )
        // A successful complaint shows a confirmation carrying the returned data; any failure
        // falls back to showing the complaint form.
        when (result) {
            is OperationResult.Success -> postSideEffect(PostsScreenEffect.ShowReportSuccessful(result.data))
            is OperationResult.Failure -> postSideEffect(PostsScreenEffect.ShowComplaintFormEffect)
        }
    }

    fun reportDialogShown(id: String) = intent {
        analyticsInteractor.trackReportDialogShown(id)
    }

    fun onSearchClick() = intent {
        appNavigator.openSearch()
    }

    fun sportSelected(sport: SportModel) = intent {
        // Analytics and the stored sport are updated only for feeds that allow picking a sport,
        // but the state change and reload below happen either way.
        if (feedArguments?.isSportSelectable == true) {
            analyticsInteractor.trackSportSelected(sport, selectedFilter = feedArguments.postFilter)
            analyticsInteractor.setSelectedSport(sport.id)
        }

        reduce { state.copy(selectedSport = sport) }

        // The sport is passed explicitly with refresh true, so the reload does not depend on the
        // default argument's state read.
        reloadData(sport, true)
    }

    fun onPremiumClick() = intent {
        appNavigator.openPremium()
    }

    fun postsFeedScreenShown() = intent {
        // The tag and filter come from the arguments, not from state, so a filter switched on
        // screen is not what gets reported.
        analyticsInteractor.trackScreenShown(
            selectedSport = state.selectedSport,
            selectedTagId = feedArguments?.tagId,
            selectedTagType = feedArguments?.tagCategory,
            selectedFilter = feedArguments?.postFilter,
        )
    }
}
