package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalytics
import java.util.UUID
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class PostViewModel : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {

    private var isActionPending = false

    private val complaintsInteractor: ComplaintsInteractor

    private val authNotifications: AuthorizedStatusInteractor

    private val commentCountNotificator: CommentCountNotificator

    private val postAnalytics: PostAnalytics
    private val commentsAnalytics: CommentsAnalytics
    private val coreAnalytics: ContentAnalytics
    private val coreAnalytics2: CoreAnalytics

    private val commentsInteractor: CommentsInteractor

    private val commentActionInteractor: CommentActionInteractor
    private val dispatchers: DispatcherProvider
    private val navigator: AppNavigator
    private val contentBlocker: ContentBlocker

    private val adminInteractor: AdminInteractor
    private val adminDeleteInteractor: AdminDeleteInteractor
    private val deleteUserPostInteractor: DeleteUserPostInteractor

    private val commentsRepository: CommentsRepository2

    override val container: Container<ContentScreenState, PostIntent>

    private val reducerLazy: Lazy<String>

    private fun deleteCurrentUserComment(id: String) {
        intent {
            // An empty contentId in state falls back to currentPostId, so the delete still targets
            // this post before state holds its id.
            val contentId = (
                state.contentId.ifEmpty {
                    currentPostId
                }
                )

            commentActionInteractor
                .deleteComment(
                    contentId = contentId,
                    commentId = id,
                    contentType = ContentType.POST
                )
                .onSuccessSuspend {
                    deleteCurrentUserCommentSuccess(id)
                }
                .onErrorSuspend {
                    deleteCurrentUserCommentFailure(it)
                }
        }
    }


    private suspend fun editComment() {
        intent {
            commentActionInteractor2
                .editComment(
                    contentId = state.contentId.ifEmpty { currentPostId },
                    commentId = state.editingCommentId,
                    contentType = ContentType.POST,
                    commentText = sendCommentInteractor.getCommentText()
                )
                .onSuccessSuspend {
                    editCommentSuccess(it)
                }
                .onErrorSuspend {
                    editCommentFailure(it)
                }
        }
    }

    private fun createDefaultTitle(): String {
        // A random UUID gives a distinct title on every call.
        return UUID.randomUUID().toString()
    }

    private val adsInteractor: AdsInteractor

    private val bestPostsInteractor: BestPostsInteractor
    private fun getBestPosts(sportId: String) =
        flow {
            // getOrThrow throws on a failed result, so no value is emitted and the exception
            // reaches the collector.
            emit(
                bestPostsInteractor.getBestPosts(sportId).getOrThrow()
            )
        }.map { bestPosts ->
            getBestPostsMapped(bestPosts)
        }

    private fun resetState() {
        postAnalytics.logEvent()
    }

    /**
     * Delegated to reducerLazy, so the value is computed on first read and the same string is
     * returned afterwards.
     */
    private val currentPostId: String by reducerLazy


    private suspend fun handleAction(
        currentState: ContentScreenState,
        syntax: SimpleSyntax<ContentScreenState, PostIntent>,
        intent: PostIntent
    ) {
        // A NotAuthException opens auth instead of posting the intent; any other error posts the
        // intent as a side effect, and no error posts nothing.
        if (currentState.error is NotAuthException){
            openAuth()
        }else if (currentState.error != null) {
            syntax.postSideEffect(intent)
        }
        // Cleared on every path, together with the error below, so a later action is not held back
        // by this one.
        isActionPending = false
        syntax.reduce {
            currentState.copy(
                error = null
            )
        }
    }

    private fun subscribeToAuthNotifications() {
        // registerIdling = false keeps this never-ending collection from being counted as pending
        // work by the container's idling registration.
        intent(registerIdling = false) {
            authNotifications.observeAuthStatus()
                .flatMapLatest {
                    getBestPosts(state.sportId)
                }
                .flowOn(dispatchers.io())
                .collect { bestPosts ->
                    reduce { state.copy(bestPosts = bestPosts) }
                }

        }
    }

}
