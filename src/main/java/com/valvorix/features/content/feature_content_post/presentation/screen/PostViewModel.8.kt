package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Holds the post screen state in an Orbit container. The side-effect type is Nothing, so every
 * outcome has to reach the UI through state.
 */
class PostViewModel(
    private val coreAnalytics: ContentAnalytics,
    private val coreAnalytics2: CoreAnalytics,
    private val adsInteractor: AdsInteractor,
    private val dispatchers: DispatcherProvider,
    private val navigator: AppNavigator,
    private val commentsRepository: CommentsRepository2
) : ViewModel(), ContainerHost<ContentScreenState, Nothing> {
    override val container: Container<ContentScreenState, Nothing>

    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.inputTextChanged(newInput)
        }

    fun commentMakeVote(commentId: String, voteRatingModel: VoteRating, vote: VoteResult) =
        intent {
            // Building the flow inside flow { } means an exception thrown while doVote creates its
            // flow also reaches catch. onCompletion runs after both success and a caught failure,
            // so voteFinished always follows voteApplied or voteFailed.
            flow { emitAll(votingInteractor.doVote(commentId, vote, voteRatingModel)) }
                .catch { reduce { reducer.voteFailed(commentId, state) } }
                .onCompletion { reduce { reducer.voteFinished(commentId, state) } }
                .collect { result -> reduce { reducer.voteApplied(result, state) } }
        }

    fun replyResponse(comment: Comment) =
        intent {
            commentsAnalytics.replyClicked(comment.id)
            reduce { reducer.replyResponse(comment, state) }
        }

    fun reportComment(id: String, reason: String) =
        intent {
            reportContentFor(id, ContentType.COMMENT, reason)
        }

    fun deleteComment(id: String, replies: Boolean) =
        intent {
            commentActionInteractor.deleteComment(id, replies)
        }

    /**
     * A null id means the dialog is for the post itself, so the last post id is reported instead.
     */
    fun reportDialogShown(id: String?) =
        intent { postAnalytics.reportDialogShown(id ?: lastPostId) }

    /**
     * A post is reported by lastPostId, while reportComment passes the comment id with the COMMENT
     * type.
     */
    fun reportPost(reason: String) =
        intent { reportContentFor(lastPostId, ContentType.POST, reason) }

    fun screenShown() =
        intent {
            postAnalytics.screenShown(lastPostId)
            reduce { reducer.screenShown(state) }
        }

    fun editCommentClick(id: String, text: String) =
        intent { sendCommentInteractor.invoke(commentId = id, newInput = text) }

    fun expandParentComment(id: String) =
        intent {
            reduce { reducer.expandParentComment(id, state) }
        }
}
