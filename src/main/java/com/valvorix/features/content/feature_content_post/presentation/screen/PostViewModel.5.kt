package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class PostViewModel(
    private val coreAnalytics: ContentAnalytics,
    private val adsInteractor: AdsInteractor,
    private val commentActionInteractor: CommentActionInteractor,
    private val commentActionHandler: CommentActionHandler,
    private val adminInteractor: AdminInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
) : ViewModel(), ContainerHost<ContentScreenState, PostSideEffect> {

    override val container: Container<ContentScreenState, PostSideEffect> = container(ContentScreenState())

    /**
     * Created on first use, so screens that never vote or close blocks never build it.
     */
    private val postVoteReducer by lazy { PostVoteReducer() }

    private fun onAddReactionsToCommentsClick(id: String, reactionType: VoteResult) {
        intent {
            adminInteractor.react(id, reactionType, ContentType.COMMENT)
                .onSuccessSuspend { reduce { postVoteReducer.onCommentReactionsChanged(state, it) } }
                .onErrorSuspend { }
        }
    }

    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // Admin actions on comments go straight to the shared comment handler; this screen
            // keeps no state for them.
            commentActionHandler.onAdminAction(adminActionModel)
        }
    }

    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            when (adminActionModel) {
                is AdminActionModel.RemovePost -> reduce { postVoteReducer.onRemovePostState(state) }
                // Only post removal and restoration are handled here. Removal changes local state
                // only, and restoration marks the post approved only after the server call
                // succeeds, so a failed restore leaves the flag unchanged.
                AdminActionModel.RestorePost -> adminInteractor.restore(
                    postId
                )
                    .onSuccessSuspend { updateCurrentPostApprovedProperty(true) }

                else -> Unit
            }
        }
    }

    fun onAppInstallClick(link: String, appName: String) {
        intent {
            // The click is tracked before leaving the app, so the event is recorded even if the
            // external link fails to open.
            commentsAnalytics.trackAppInstallClick(postId, appName)
            navigator.openExternalLink(link)
        }
    }

    fun onAppInstallModalShow(badgeModel: AppBadgeModel, source: String?) {
        intent {
            commentsAnalytics.trackAppInstallModalShow(postId, badgeModel, source)
        }
    }

    fun onBestsPostWidgetShown() {
        intent {
            // Only the first showing of the widget is tracked
            if (!state.isBestPostShown) {
                postAnalytics.trackBestPostsWidgetShown()
                // Setting the flag in the same intent as tracking means every later call skips the
                // analytics event.
                reduce { state.copy(isBestPostShown = true) }
            }
        }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent {
            reduce { postVoteReducer.onContentBlockerCloseClick(state, id) }
        }
    }

    fun onDeleteUserPostClick() {
        intent {
            // The screen closes only after a successful delete. On failure it stays open and shows
            // an error, so the user can retry.
            deleteUserPostInteractor.deletePost(postId)
                .onSuccessSuspend { navigator.exit() }
                .onErrorSuspend { postSideEffect(PostSideEffect.ShowError) }
        }
    }

    fun onDugoutCloseClick() {
        intent {
            reduce { postVoteReducer.onDugoutCloseClick(state) }
        }
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent {
            when (type) {
                // Only forum and team relations navigate. Any other relation type is ignored.
                BestPostsItemUIRelationType.FORUM -> navigator.openForum(
                    forumId = id,
                )

                BestPostsItemUIRelationType.TEAM -> navigator.openTeam(
                    clubId = id,
                )

                else -> Unit
            }
        }
    }

    fun onPremiumClick() {
        intent { navigator.openPremium("nickname_crown") }
    }

}
