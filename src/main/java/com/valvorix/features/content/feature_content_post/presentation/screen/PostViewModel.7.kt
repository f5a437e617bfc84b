package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("TooManyFunctions")
internal class PostViewModel(
    private val coreAnalytics: ContentAnalytics,
    private val matchWidgetAnalyticsInteractor: CoreAnalytics,
    private val adsInteractor: AdsInteractor,
    private val dispatchers: DispatcherProvider,
    reducerLazy: Lazy<PostVoteReducer>,
    private val eventMediator: EventMediator,
    private val adminChecker: AdminDeleteInteractor,
    override val container: Container<ContentScreenState, PostIntent>,
) : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {

    /**
     * The reducer is resolved from the Lazy on first access, so it is only created when the first
     * reduce runs.
     */
    private val stateReducer: PostVoteReducer by reducerLazy

    init {
        // Loading starts as soon as the view model is created, without ads.
        reloadData(false)
    }

    fun openMorePostsClick() = intent {
        postAnalytics.onMorePostsClick()
        navigator.openMorePosts(state.sportId)
    }

    fun adClick(adUnitId: String) = intent {
        postAnalytics.onAdClick(adUnitId)
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.onPlayerClick(
            matchId = matchId,
            playerId = matchWidgetPlayerModel.id,
        )
        // Player tags are always opened with the fixed type name, whatever the player's category.
        navigator.openTag(
            tag = TagIdModel(
                id = matchWidgetPlayerModel.id,
                type = TagIdModel.Type.ID,
            ),
            name = "FOOTBALL_PERSON",
            shortName = matchWidgetPlayerModel.shortName,
            fullName = matchWidgetPlayerModel.fullName,
            categoryName = matchWidgetPlayerModel.categoryName,
        )
    }

    fun adShown(adUnitId: String) = intent {
        postAnalytics.onAdShown(adUnitId)
    }

    fun openProfile(userId: String) = intent {
        postAnalytics.onProfileClick(userId)
        navigator.openProfile(userId)
    }

    fun backPressed() = intent {
        navigator.back()
    }

    fun closeReplyComment() = intent {
        // Outside edit mode only the reply target is cleared
        if (!state.isEditMode()) {
            // With no reply target set, the analytics call still runs and gets an empty id.
            postAnalytics.onCloseReplyComment(state.commentToReply?.id.orEmpty())
            reduce {
                stateReducer.setReplyComment(null, state)
            }
        } else {
            // In edit mode the edit state is closed before the input-clearing and keyboard-hiding
            // side effects are posted.
            reduce {
                stateReducer.closeEditComment(state)
            }
            postSideEffect(PostIntent.ClearInput)
            postSideEffect(PostIntent.HideKeyboard)
        }
    }

    fun openTextLink(url: String) = intent {
        postAnalytics.onTextLinkClick(url)
        // The link itself is not opened here; it is sent as an event through the mediator.
        eventMediator.send(
            AnalyticsEvent2("open_deep_link_or_external_link", url),
        )
    }

    fun commentHeaderShown() = intent {
        postAnalytics.onCommentHeaderShown(getCurrentPostId())
    }

    fun openStadiumListener(
        matchWidgetModel: MatchWidgetModel,
    ) = intent {
        postAnalytics.onStadiumClick(matchWidgetModel.id)
        navigator.openStadium(
            matchId = matchWidgetModel.id,
            matchDate = matchWidgetModel.statusBlockState?.date,
        )
    }

    fun openTag(
        tag: TagModel,
    ) = intent {
        postAnalytics.onTagClick()
        navigator.openTag(
            tag = TagIdModel(
                id = tag.id,
                tagName = if (tag.id.isNullOrEmpty().not()) {
                    null
                } else {
                    tag.name
                },
                type = TagIdModel.Type.ID,
            ),
            name = tag.type.orEmpty(),
            fullName = tag.name,
        )
    }

    fun reloadData(withAds: Boolean) = intent {
        reloadDataBlock(withAds)
    }

}
