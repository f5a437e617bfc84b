package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.MatchWidgetAnalyticsInteractor
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenSideEffect
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalytics
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.container

/**
 * Drives one post screen through an Orbit container. postId and langCode are fixed for the life of
 * the instance, so showing a different post needs a new ViewModel.
 */
internal class PostViewModel(
    private val postId: String,
    private val langCode: String,
    private val postStateReducer: PostStateReducer,
    private val postInteractor: PostInteractor,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val subscribeInteractor: ContentSubscriptionManager,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: PostAnalytics,
    private val sendCommentInteractor: SendCommentInteractor,
    private val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: CoreAnalytics,
    private val matchWidgetAnalyticsInteractor: MatchWidgetAnalyticsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val commentsFeedInteractor: CommentsInteractor,
    private val getBestPostsInteractor: BestPostsInteractor,
    private val getDugoutContentInteractor: AdsInteractor,
    private val deleteCommentInteractor: CommentActionInteractor,
    private val editCommentInteractor: CommentActionHandler,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val appContentBlockerManager: ContentBlocker,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val deleteUserCommentInteractor: AdminDeleteInteractor,
    private val getCommentsFiltersInfoInteractor: CommentsRepository,
) : ViewModel(), ContainerHost<ContentScreenState, ContentScreenSideEffect> {

    override val container: Container<ContentScreenState, ContentScreenSideEffect> =
        container(
            initialState = ContentScreenState(),
        ) {
            // Orbit runs this once, when the container is first accessed, not when the ViewModel
            // is constructed.
            onContainerCreated(it)
        }

    // With LazyThreadSafetyMode.NONE there is no locking, so this must only be read from one
    // thread. It is built on first read and then reused.
    private val defaultTitle by lazy(LazyThreadSafetyMode.NONE) { createDefaultTitle() }

    // Starts false. Until something sets it, a successful reaction reports isFollow as false.
    private var isAuthorized = false

    // Each call starts a separate intent, so rapid taps can send several reaction requests.
    private fun onAddReactionsToPostClick(
        id: String,
        reactionType: VoteResult
    ) = intent {
        // The reaction targets the id argument, tagged as a post, which need not be this screen's
        // postId.
        addReactionsToContentInteractor.addReactionsToContent(
            postId = id,
            reactionId = reactionType,
            contentType = ContentType.POST
        )
            .onSuccessSuspend {
                onAddReactionsToPostClickSuccess(isFollow = isAuthorized, postLink = getPostId())
            }.onErrorSuspend {
                onAddReactionsToPostClickError()
            }
    }

    private fun onPermanentBanClick(id: String) = intent {
        // Only failure is handled here. On success this intent changes no state and posts no side
        // effect.
        permanentlyBanUserInteractor.invoke(id).onErrorSuspend {
            // The error callback gets this screen's postId, not the id that was passed in for the
            // ban.
            onPermanentBanClickError(postId = postId)
        }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The ban expires three days from the moment of the click, not from any server time.
        temporaryBanUserInteractor.invoke(
            id = id,
            expdate = DateFormatter.getTimestampAfterDays(days = 3),
        ).onErrorSuspend {
            // As with the permanent ban, the failure is reported with the screen's postId rather
            // than the id passed in.
            onTemporaryBanClickError(postId = postId)
        }
    }

    private fun openAuth() = intent {
        appNavigator.openAuth(true)
    }
}
