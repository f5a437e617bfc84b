/*
 * Orbit view model for one tournaments page, which renders a TournamentsPageState and emits no
 * side effects. On creation it starts separate loads for the header and footer banner ads, then
 * the main content. The main content is recommended tournaments plus sport countries. Every state
 * change goes through TournamentsPageReducer, and each successful load also fills
 * TournamentsDataHolder, which is cleared when the view model is destroyed. User actions either
 * adjust state (search, dialog dismiss), navigate with an analytics event, or rerun the shared
 * reload.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tournaments.TournamentsModel
import com.valvorix.common.common_ui.presentation.compose.common.tournaments.TournamentGroupItem
import com.valvorix.common.common_utils.extension.launchWithScope
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.result_api.zipResultsSuspend
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsPageType
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageReducer
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

internal class TournamentsPageViewModel(
    private val pageType: TournamentsPageType,
    private val navigator: AppNavigator,
    private val reducer: TournamentsPageReducer,
    private val tournamentsAnalyticsTracker: TournamentsAnalyticsTracker,
    private val getRecommendedInteractor: GetRecommendedInteractor,
    private val getCountriesInteractor: GetCountriesInteractor,
    private val tournamentsDataHolder: TournamentsDataHolder,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
) : ViewModel(), ContainerHost<TournamentsPageState, Nothing> {

    /**
     * The ad loads run as their own intents, separate from reload, so a missing or failed banner
     * never blocks or errors the tournament content.
     */
    override val container = container<TournamentsPageState, Nothing>(
        initialState = TournamentsPageState(),
        onCreate = {
            loadHeaderBannerAd()
            loadFooterBannerAd()
            reload()
        },
    )

    /**
     * Holds the current content load so a later reload can cancel it; null until the first reload.
     */
    private var job: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Drops the tournaments that saveTournaments stored, tying the holder's lifetime to this
        // view model.
        tournamentsDataHolder.clear()
    }

    /**
     * Failures are ignored, so the footer slot keeps its previous state.
     */
    private fun loadFooterBannerAd() = intent {
        getFooterBannerAdInteractor
            .execute()
            .onSuccessSuspend { banner ->
                reduce { reducer.applyFooterBannerAd(state, banner) }
            }
    }

    /**
     * Same as the footer load: only a successful result changes state.
     */
    private fun loadHeaderBannerAd() = intent {
        getHeaderBannerAdInteractor
            .execute()
            .onSuccessSuspend { banner ->
                reduce { reducer.applyHeaderBannerAd(state, banner) }
            }
    }

    private fun reload() = intent {
        // Cancelling first keeps a slower, older request from overwriting the result of this newer
        // one.
        job?.cancel()
        reduce { reducer.setLoading(state) }
        job = launchWithScope {
            // Both results must succeed to reach applyTournaments; if either fails, the page gets
            // the error state instead.
            zipResultsSuspend(
                { getRecommendedInteractor.execute() },
                { getCountriesInteractor.execute(true) },
            )
                .onSuccessSuspend { (tournaments, sportCountries) ->
                    saveTournaments(tournaments)
                    // The holder is filled before the state shows the data, so anything reading
                    // the holder after this update already sees these tournaments.
                    reduce {
                        reducer.applyTournaments(
                            state = state,
                            tournaments = tournaments,
                            sportCountries = sportCountries,
                        )
                    }
                }
                .onErrorSuspend {
                    reduce { reducer.applyError(state) }
                }
        }
    }

    private fun saveTournaments(model: TournamentsModel) {
        // The model's matchDays go in as the international club list and its group as the national
        // team list.
        tournamentsDataHolder.save(
            internationalClubTournaments = model.matchDays,
            nationalTeamTournaments = model.group,
        )
    }

    fun onGroupClick(group: TournamentGroupItem) = intent {
        navigator.openTournamentGroup(
            title = group.title,
            groupId = group.id,
            tabId = group.type.name,
        )
        // The analytics event is recorded after the navigation request, using the group's type as
        // the tag.
        tournamentsAnalyticsTracker.trackGroupClick(group.type)
    }

    /**
     * Pull-to-refresh and the retry button both rerun the same cancel-and-load path.
     */
    fun onRefresh() = intent { reload() }

    fun onRetryClick() = intent { reload() }

    fun onTournamentBottomDialogDismiss() = intent {
        reduce { reducer.dismissTournamentDialog(state) }
    }

    fun onTournamentClick(id: String) = intent {
        tournamentsAnalyticsTracker.trackTournamentClick(id)
        navigator.openTag(
            TagIdModel(
                id = id,
                type = TagIdModel.Type.ID,
            ),
        )
    }

    fun onTournamentGroupSearch(inputText: String) = intent {
        reduce {
            reducer.applySearchQuery(
                query = inputText,
                state = state,
            )
        }
    }

    fun onTournamentSearchClick() = intent {
        reduce { reducer.openSearch(state) }
    }

    fun onViewCreated() = intent {
        val state = this.state
        // Reloads only when no load is running and there is no data. For example, this covers
        // coming back to the view after a failed load, without restarting a request that is in
        // progress.
        if (!state.isLoading && state.isEmpty) {
            reload()
        }
    }
}
