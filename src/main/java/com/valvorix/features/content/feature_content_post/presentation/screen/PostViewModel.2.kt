package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalytics
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

@Suppress("RedundantSuspendModifier")
class PostViewModel : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {

    override val container: Container<ContentScreenState, PostIntent>
    private val postId: String
    private val langCode: String

    private val postInteractor: PostInteractor
    private val postAnalytics: PostAnalytics
    private val coreAnalytics: ContentAnalytics
    private val coreAnalytics2: CoreAnalytics
    private val commentsInteractor: CommentsInteractor
    private val bestPostsInteractor: BestPostsInteractor
    private val adsInteractor: AdsInteractor
    private val commentActionInteractor: CommentActionInteractor
    private val commentActionHandler: CommentActionHandler

    private val dispatchers: DispatcherProvider
    private val adminInteractor: DeleteUserPostInteractor
    private val adminInteractor2: AdminInteractor

    private var isActionPending: Boolean = false
    private val reducerLazy: Lazy<PostVoteReducer>

    /**
     * The progress state is emitted first. Any upstream error is logged and replaced by the error
     * placeholder, after which the flow completes.
     */
    private fun cleanLoadDataSource(intent: SimpleSyntax<ContentScreenState, PostIntent>): Flow<ContentScreenState> {
        // With no tag filter selected, the "ALL_COMMENT" tag is requested.
        val tag = intent.state.selectedCommentTagFilter?.tag ?: "ALL_COMMENT"
        return postInteractor
            .getPostFlow(postId = postId, langCode = langCode.ifEmpty { null }, commentFilterString = tag)
            .onEach { content ->
                if (content.url.isNotEmpty()) {
                    // A post that carries a URL opens that link instead of updating the comments
                    // count.
                    navigator.openLink(content.url)
                } else {
                    commentsInteractor.setCommentsCount(content.commentsCount)
                    reducer.getReloadDataResultState(intent.state, content)
                }
            }
            .flatMapLatest { content ->
                val isBlocked = contentBlocker.isBlocked()
                // flatMapLatest cancels the best-posts and comments flow of the previous post
                // emission, so only the latest content is rendered.
                getBestPostsFlow(contentId = content.postId).mapCommentsFlow(
                    intent,
                    content,
                    isBlocked
                )
            }
            .onStart { emit(reducer.getReloadDataProgressState(intent.state)) }
            .catch {
                AppLogger.instance.logThrowable(it)
                emit(reducer.showErrorPlaceholder(intent.state))
            }
    }

    private fun report(id: String, contentType: ContentType, reason: String) {
        intent {
            // parentId and parentType are set only when a comment is reported, pointing at this
            // post. For any other content type both stay null.
            when (val result = complaintsInteractor.reportContent(
                id = id,
                contentType = contentType,
                parentId = postId.takeIf { contentType == ContentType.COMMENT },
                parentType = ContentType.POST.takeIf { contentType == ContentType.COMMENT },
                reportText = reason
            )) {
                is OperationResult.Success ->
                    postSideEffect(PostIntent.ComplaintReportedEvent(result.value))

                is OperationResult.Failure ->
                    postSideEffect(PostIntent.ComplaintFailedEvent)
            }
        }
    }

    private fun deleteAnotherUserComment(id: String) {
        intent {
            // state.contentId is used when it is non-empty; otherwise this falls back to the
            // constructor's postId.
            val operation = adminDeleteInteractor.deleteComment(
                postId = state.contentId.ifEmpty { postId },
                commentId = id,
                contentType = ContentType.POST
            )
            // After the admin delete succeeds, deleteCurrentUserComment runs for the same id. On
            // failure only AdminOperationFailure is posted.
            operation.onSuccessSuspend {
                deleteCurrentUserComment(id)
            }.onErrorSuspend {
                postSideEffect(PostIntent.AdminOperationFailure)
            }
        }
    }
}
