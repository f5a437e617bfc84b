package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Orbit host whose side-effect type is Nothing, so it never posts side effects. Screen changes go
 * through navigator calls inside intents instead.
 */
class PostViewModel(
    private val coreAnalytics: ContentAnalytics,
    private val adsInteractor: AdsInteractor,
    private val commentActionInteractor: CommentActionInteractor,
    private val commentActionHandler: CommentActionHandler,
    private val eventMediator: EventMediator,
    private val adminInteractor: AdminInteractor,
    private val adminChecker: AdminDeleteInteractor,
    override val container: Container<ContentScreenState, Nothing>,
    private val reducerLazy: Lazy<PostVoteReducer>,
) : ViewModel(), ContainerHost<ContentScreenState, Nothing> {

    fun onShowHiddenCommentClick(id: String) {
        intent {
            // The reducer takes the current state plus the comment id and returns the replacement
            // state.
            reduce { getPostStateReducer().showHiddenComment(state, id) }
        }
    }

    fun onViewDestroyed() {
        intent {
            // Runs before isViewActive is cleared within the same intent, so the reset always
            // happens first.
            resetPostState()
            reduce {
                state.copy(isViewActive = false)
            }
        }
    }

    fun openAllComments() {
        intent {
            // An empty contentId falls back to getCurrentPostId(), and a non-empty one is used as
            // is. Unlike openComments, this path records no analytics.
            navigator.openComments(
                state.contentId.ifEmpty { getCurrentPostId() },
            )
        }
    }

    fun openBestPost(postId: String) {
        intent {
            getPostAnalytics().trackBestPostClick(postId)
            navigator.openPost(postId)
        }
    }

    fun openBlog(blogId: String) {
        intent {
            getPostAnalytics().trackBlogClick(blogId)
            navigator.openBlog(
                blogId = blogId,
                sportId = state.sportId,
            )
        }
    }

    fun openBrowser(url: String) {
        intent {
            navigator.openBrowser(url)
        }
    }

    /**
     * Records the top flag before navigating, then uses the same contentId fallback as
     * openAllComments.
     */
    fun openComments(top: Boolean) {
        intent {
            getPostAnalytics().trackOpenComments(top)
            navigator.openComments(
                state.contentId.ifEmpty { getCurrentPostId() },
            )
        }
    }

    /**
     * Same flow as openMatchListener, but it opens the BROADCAST tab. openMatchStatisticsListener
     * opens STATISTICS.
     */
    fun openMatchBroadcastListener(matchId: String) {
        intent {
            getMatchWidgetAnalyticsInteractor().trackMatchBroadcastClick(matchId)
            navigator.openMatchTab(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            getMatchWidgetAnalyticsInteractor().trackMatchClick(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            getMatchWidgetAnalyticsInteractor().trackMatchStatisticsClick(matchId)
            navigator.openMatchTab(matchId, MatchTab.STATISTICS)
        }
    }
}
