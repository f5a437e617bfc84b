package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class PostViewModel(
    private val initialState: ContentScreenState,
    private val postStateReducer: PostVoteReducer,
    private val voteInteractor: VoteInteractor,
    private val coreAnalytics: ContentAnalytics,
    private val bestPostsInteractor: BestPostsInteractor,
    private val adsInteractor: AdsInteractor,
    private val commentActionHandler: CommentActionHandler,
    private val dispatchers: DispatcherProvider,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val contentBlocker: ContentBlocker,
    private val adminInteractor: AdminInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val currentUserInteractor: GetCurrentUserInfoInteractor,
    private val commentsRepository: CommentsRepository2,
) : ViewModel(), ContainerHost<ContentScreenState, ContentSideEffect> {

    private var initialized = false

    override val container: Container<ContentScreenState, ContentSideEffect> = container(
        initialState = initialState,
    ) {
        // Each call starts its own intent. The two subscriptions run for the life of the
        // container, while ads and user info load once.
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
        loadAds()
        loadCurrentUserInfo()
    }

    private suspend fun makeVote(
        footerModel: PostFooterModel,
        voteResult: VoteResult,
        state: SimpleSyntax<ContentScreenState, ContentSideEffect>
    ): ContentScreenState {
        // The new state is returned rather than reduced, so the caller must apply it. Without
        // that, neither the vote nor its error reaches the screen.
        return when (
            val operationResult = voteInteractor.vote(
                objectId = footerModel.postId,
                contentType = ContentType.POST,
                newVoteResult = voteResult,
                previousRating = footerModel.voteRatingModel,
            )
        ) {
            is OperationResult.Success -> {
                postStateReducer.reducePostVoteSuccess(state.state, operationResult.value)
            }

            is OperationResult.Failure -> postStateReducer.reducePostVoteError(
                state = state.state,
                withAuth = false,
                exception = operationResult.throwable,
            )
        }
    }

    private suspend fun makeCommentVote(
        objectId: String,
        previousRating: VoteRating?,
        newVoteResult: VoteResult,
        state: SimpleSyntax<ContentScreenState, ContentSideEffect>
    ): ContentScreenState {
        // Same flow as makeVote but for a comment. The outcome is keyed by objectId, and the
        // returned state still has to be applied by the caller.
        return when (
            val operationResult = voteInteractor.vote(
                objectId = objectId,
                contentType = ContentType.COMMENT,
                newVoteResult = newVoteResult,
                previousRating = previousRating,
            )
        ) {
            is OperationResult.Success -> postStateReducer.reduceCommentVoteSuccess(
                commentId = objectId,
                previousState = state.state,
                voteRatingModel = operationResult.value
            )

            is OperationResult.Failure -> postStateReducer.reduceCommentVoteError(
                previousState = state.state,
                withAuth = false,
                throwable = operationResult.throwable,
                objectId = objectId
            )
        }
    }

    /**
     * The three ad requests run one after another in a single intent, and each handler runs only
     * when its request succeeds.
     */
    private fun loadAds() = intent {
        headerBannerAdInteractor()
            .onSuccessSuspend { headerAd ->
                handleHeaderBannerAd(headerAd)
            }

        footerBannerAdInteractor()
            .onSuccessSuspend { footerAdSettings ->
                handleAdsPolicy(footerAdSettings)
            }

        adsInteractor()
            .onSuccessSuspend { dugoutAd ->
                handleDugoutContentAds(dugoutAd)
            }
    }

    // Long-running subscription, so it is not registered for idling
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // The new state is built in map from the state at that moment, then reduce { newState }
        // replaces the whole state. A change made by another intent between the two steps is
        // overwritten.
        commentCountNotificator.getNotifications(
            objectId = currentPostId,
            objectType = ContentType.POST,
        )
            .map { commentsCount ->
                postStateReducer.reduceCommentsCountChange(state, commentsCount)
            }
            .catch {
                // catch ends the flow after handling, so once getNotifications or the reducer in
                // map throws, no further comment-count updates arrive for this screen. A null
                // message becomes an empty error string.
                reduce {
                    state.copy(
                        error = it.message.orEmpty(),
                        isLoading = false,
                        isPartialLoading = false,
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    private fun loadCurrentUserInfo() = intent {
        // Only success updates the state. On failure currentUserInfo keeps whatever value the
        // state already held.
        currentUserInteractor()
            .onSuccessSuspend { currentUserInfo ->
                reduce { state.copy(currentUserInfo = currentUserInfo) }
            }
    }

    // Long-running subscription, so it is not registered for idling
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        voteInteractor.getVoteResultNotifications(
            objectId = currentPostId,
            objectType = ContentType.POST,
            extraField = postLink,
        )
            .map { voteResultUpdate ->
                postStateReducer.reduceVoteResultUpdate(state, voteResultUpdate)
            }
            .catch {
                // As with comment counts, an upstream failure here stops vote-result updates for
                // good. Both loading flags are cleared so no spinner remains after the error.
                reduce {
                    state.copy(
                        error = it.message.orEmpty(),
                        isLoading = false,
                        isPartialLoading = false,
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }
}
