package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTopPlayersStatsInteractor
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.event.MediatorEvent
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_ui.presentation.ui_model.rank_stats.PlayerStatUIModel
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.GetPlayerWidgetsByCategoryInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamRankInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.MainFeedTeamsInteractor
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedScreenState
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

@Suppress("TooManyFunctions")
class MainFeedViewModel(
    private val tagId: String,
    private val teamsInteractor: MainFeedTeamsInteractor,
    private val voteInteractor: VoteInteractor,
    private val analyticsInteractor: PollAnalyticsTracker,
    private val widgetsInteractor: GetPlayerWidgetsByCategoryInteractor,
    private val feedLoader: MainFeedTeamRankInteractor,
    private val playerInteractor: GetPlayerInteractor,
    private val tournamentInteractor: GetTournamentTopPlayersStatsInteractor,
    private val playersInteractor: PlayerSearchRepository,
) : ContainerHost<MainFeedScreenState, MainFeedSideEffect>, ViewModel() {
    private var loadJob: Job? = null

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackAdShown(adUnitId)
        }
    }

    fun onTransferClick(playerId: String) {
        intent {
            navigator.openTag(TagIdModel(playerId, TagIdModel.Type.ID))
        }
    }

    fun onTransferHistoryListItemClick(teamTagId: String, teamId: String) {
        intent {
            navigator.openTag(TagIdModel(teamTagId, TagIdModel.Type.ID))
        }
    }

    fun onTournamentInTransfersByTournamentsWidgetClick(id: String) {
        intent {
            runTournamentInTransfersByTournamentsWidgetClick(id = id)
        }
    }

    fun openCareer() {
        intent {
            eventMediator.send(MediatorEvent(key = "open_career"))
        }
    }

    fun openLink(url: String) {
        intent {
            eventMediator.send(
                AnalyticsEvent2(
                    key = "open_deep_link_or_external_link",
                    value = url,
                ),
            )
        }
    }

    fun openMatch(matchId: String) {
        intent {
            analyticsInteractor.trackMatchOpen(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openNews(
        newsId: String,
        link: String,
    ) {
        intent {
            runOpenNews(link = link, newsId = newsId)
        }
    }

    fun openPlayerTag(player: PlayerStatUIModel) {
        intent {
            // Analytics gets this screen's tagId, while navigation below opens the tapped player's
            // id.
            analyticsInteractor.trackPlayerOpen(tagId)
            // Name, logo and image are passed along with the id so the tag screen can show them
            // before its own data loads.
            navigator.openTagWithInfo(
                TagIdModel(player.id, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                player.name,
                player.tagLogo,
                player.image,
            )
        }
    }

    fun loadMore() {
        intent {
            val currentState = this.state

            // Guard reads the state captured when the intent starts; it skips the load while one
            // is running or after the last page reported no next page.
            if (currentState.loading || !currentState.hasMore) return@intent

            feedLoader
                .loadNextPage(tagId)
                .map { response ->
                    val latestState = state
                    // The new list start is the sum of the two counters: with comments 10 and
                    // rating 5, pageStart is 15.
                    val pageStart = latestState.comments + latestState.rating
                    val newWidgets = response.map { widgetFeedModel ->
                        widgetFeedModel.toPresentationModel(voteInteractor) as CommonWidgetModel
                    }.appendPlaceholders(
                        currentState = latestState,
                        hasMorePlaceholders = false,
                        pageStart = pageStart,
                        sidebarMinWidgetsCount = 0,
                    )

                    // The whole widget list is replaced by one MainFeedTag for this tag, holding
                    // only this page's widgets.
                    @Suppress("UNCHECKED_CAST")
                    latestState.copy(
                        error = null,
                        widgets = listOf(
                            MainFeedTag(
                                id = tagId,
                                widgets = newWidgets as List<CommonWidgetModel>,
                            ),
                        ),
                        loading = false,
                        currentListStart = pageStart,
                        hasMore = response.pageInfo.hasNextPage,
                    )
                }
                .collect { updatedState ->
                    reduce {
                        // Replaces the entire state with the copy built in map, so any change made
                        // between map and this reduce is lost.
                        updatedState
                    }
                }
        }
    }

    fun openPost(post: PostFeedModel) {
        intent {
            navigator.openPost(post.id)
        }
    }
}
