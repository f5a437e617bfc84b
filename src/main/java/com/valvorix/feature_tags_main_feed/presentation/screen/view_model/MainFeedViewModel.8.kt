package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.leagues.domain.LeaguesInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class MainFeedViewModel(
    private val tagId: String,
    private val voteInteractor: VoteInteractor,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val getPlayerInteractor: GetPlayerInteractor,
    private val mainFeedTeamsInteractor: MainFeedTeamsInteractor,
    private val getPlayerWidgetsByCategoryInteractor: GetPlayerWidgetsByCategoryInteractor,
    private val deleteUserPostInteractor: DeleteUserPostInteractor,
    private val votePollUseCase: VotePollUseCase,
    private val leaguesInteractor: LeaguesInteractor,
    private val getTeamPopularLineupInteractor: GetTeamPopularLineupInteractor,
) : ViewModel(), ContainerHost<MainFeedScreenState, Nothing> {

    /**
     * The side-effect type is Nothing, so this container never posts side effects. Navigation and
     * analytics run directly inside intents.
     */
    override val container: Container<MainFeedScreenState, Nothing> =
        container(MainFeedScreenState())


    fun onPollOptionSelectChange(option: PollFeedWidgetOptionUIModel, isSelected: Boolean) {
        intent {
            togglePollOptionSelectChange(option, isSelected)
        }
    }

    fun onMakePollVoteClick(pollId: String, isChecked: Boolean) {
        intent {
            makePollVoteClick(pollId, isChecked)
        }
    }

    fun onLeaderboardTagClick(id: String) {
        intent {
            // The id is wrapped as TagIdModel.Type.ID, the same way player clicks are.
            navigator.openTag(TagIdModel(id, TagIdModel.Type.ID))
        }
    }

    fun onMatchBettingOddsClick() {
        intent {
            // The URL is fixed, so every match opens the same odds page.
            navigator.openUrl("https://follow.feed-app.example/default_native_ads?creative_id=odds")
        }
    }

    fun onNewsCommentsClick(id: String) {
        intent {
            navigator.openNewsComments(id)
        }
    }

    fun onPlayHistoryItemClick(itemId: String) {
        intent {
            // The reducer derives the new selection from the state current at reduce time, so
            // queued intents don't overwrite each other's updates.
            reduce { stateReducer.selectPlayHistoryItem(state, itemId) }
        }
    }

    fun onPlayerClick(playerTagId: String) {
        intent {
            navigator.openTag(TagIdModel(playerTagId, TagIdModel.Type.ID))
        }
    }

    fun onPollCommentsClick(pollId: String) {
        intent {
            // Title and comments clicks send the same poll-click event, so analytics cannot tell
            // them apart.
            analyticsInteractor.trackPollClick(pollId)
            navigator.openPollComments(pollId)
        }
    }

    fun onPollExpandClick(pollId: String) {
        intent {
            analyticsInteractor.trackPollExpandClick(pollId)
            // The click is tracked before the reduce, so it is recorded even when the reducer
            // leaves the state unchanged.
            reduce { stateReducer.insertPollResults(state, pollId) }
        }
    }

    fun onPollTitleClick(pollId: String) {
        intent {
            analyticsInteractor.trackPollClick(pollId)
            navigator.openPoll(pollId)
        }
    }
}
