package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

@Suppress("TooManyFunctions")
class PostViewModel(
    private val coreAnalytics: ContentAnalytics,
    private val coreAnalytics2: CoreAnalytics,
    private val commentsInteractor: CommentsInteractor,
    private val adsInteractor: AdsInteractor,
    private val navigator: AppNavigator,
    private val eventMediator: EventMediator,
    private val adminInteractor: AdminInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val commentsDomainInteractor: CommentsRepository2
) : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {

    @Suppress("unused")
    fun sendComment() {
        intent {
            // If sending is not allowed, the call returns with no keyboard change, no state change
            // and no navigation.
            if (!getSendCommentInteractor().canSendComment()) return@intent
            // An empty authUserId is handled as signed out. The state is marked unauthorized
            // before the auth screen opens.
            if (state.authUserId.isEmpty()) {
                postSideEffect(PostIntent.HideKeyboard)
                reduce { getPostStateReducer().onSendCommentUnauthorized(state) }
                navigator.openAuth(true)
            } else {
                postSideEffect(PostIntent.HideKeyboard)
                reduce { getPostStateReducer().onSendCommentStarted(state) }
                // In edit mode nothing is sent. The post is refreshed instead, after the started
                // state has been applied.
                if (state.isEditMode) {
                    refreshPostFor()
                } else {
                    // If contentId is empty, the id comes from getCurrentPostId(), so the comment
                    // always targets some post id.
                    val postId = state.contentId.ifEmpty { getCurrentPostId() }
                    getSendCommentInteractor().sendComment(postId, ContentType.POST, state.commentToReply)
                        .onSuccessSuspend {
                            applySentComment(it)
                        }
                        .onErrorSuspend {
                            applySendCommentError(it)
                        }
                }
            }
        }
    }

    @Suppress("unused")
    fun setFlags(isUnsupported: Boolean, shouldShowContentUnauthorized: Boolean) {
        coreAnalytics.setFlags(isUnsupported, shouldShowContentUnauthorized)
    }

    @Suppress("unused")
    fun structuredElementShown(itemId: String) {
        intent {
            getPostAnalytics().trackStructuredElement(
                element = itemId,
                structuredBody = state.data.filterIsInstance<StructuredBody>(),
                postId = getCurrentPostId()
            )
        }
    }

    @Suppress("unused")
    fun subscribeBlog(blogId: String) {
        intent {
            if (isAuthorized()) return@intent
            setLoadingFor(true)

            // Wrapping the single call in a flow makes the subscribing state apply before the
            // request and lets catch handle a thrown failure. A failure only clears loading and
            // leaves the rest of the state unchanged.
            flow { emit(adsInteractor.subscribeBlog(blogId)) }
                .map { result -> getPostStateReducer().blogSubscribed(state, result) }
                .onStart { reduce { getPostStateReducer().blogSubscribing(state) } }
                .catch { setLoadingFor(false) }
                .collect { newState ->
                    setLoadingFor(false)
                    // User data refresh is requested before the subscribed state is applied, with
                    // force set to false.
                    eventMediator.refreshUserData(force = false)
                    reduce { newState }
                }
        }
    }

    @Suppress("unused")
    fun openUrl(url: String) {
        navigator.openUrl(url)
    }

    @Suppress("unused")
    fun loadMoreResponses(parentId: String) {
        intent {
            getCommentsAnalytics().trackLoadMoreResponses(parentId)
            commentsInteractor.loadResponses(
                id = parentId,
                postId = state.contentId,
                contentType = ContentType.POST
            ).map { result ->
                getPostStateReducer().applyResponses(state, parentId, result)
            }.onStart {
                // The loading marker is applied only to this parentId, before the first response
                // batch arrives.
                reduce { getPostStateReducer().showResponsesLoading(state, parentId) }
            }.collect { newState ->
                reduce { newState }
            }
        }
    }

    @Suppress("unused")
    fun vote(footer: PostFooterModel, voteResult: VoteResult) {
        intent {
            // The vote call is wrapped in a flow so the started state applies first. If the call
            // throws, the failed state applies instead. The emitted result is not used, and the
            // reducer rebuilds the state from the current state.
            flow {
                emit(
                    voteInteractor.vote(
                        postId = getCurrentPostId(),
                        voteResult = voteResult,
                        footer = footer
                    )
                )
            }
                .onStart { reduce { getPostStateReducer().onVoteStarted(state) } }
                .catch { reduce { getPostStateReducer().onVoteFailed(state) } }
                .collect {
                    // User data is refreshed after a vote only for a logged-in user.
                    if (state.userLoggedIn) {
                        eventMediator.refreshUserData(force = false)
                    }
                    reduce { getPostStateReducer().vote(state) }
                }
        }
    }

    @Suppress("unused")
    fun trackMatchOpened(matchId: String) {
        coreAnalytics2.trackMatchOpened(matchId)
    }
}
