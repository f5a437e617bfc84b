/*
 * Turns each load result or user action on the match table into a new MatchTableState made with
 * copy, and most transitions then hand that copy to withItems. footerBanner, tableHint and
 * saveScrollState return the copy directly, so renderItems stay as last built for those changes.
 * Play-off navigation lives in playoffState: matchInfo picks an initial round, shiftRound moves
 * through the round list of the current matchDetails, and duelExpandToggle keeps the expanded duel
 * ids. Favourites are a set of match ids, updated both from the screen's own taps and from domain
 * events.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.state

import com.valvorix.common.common_models.domain.ads.AdBanner
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.match.TeaserMatchModel
import com.valvorix.common.common_models.domain.match_new.MatchDetails
import com.valvorix.common.common_models.domain.match_new.favorite.FavoriteMatch
import com.valvorix.common.common_models.domain.statistics.TournamentStats
import com.valvorix.common.common_models.domain.table.TableModel
import com.valvorix.common.common_ui.presentation.ui_model.ScrollState
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchTourUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterBubbleUIModel
import com.valvorix.features.match.feature_match_table.presentation.mapper.MatchScreenItemsMapper

/**
 * Every change that shows on screen rebuilds the items through MatchScreenItemsMapper.
 */
class MatchTableScreenReducer(
    private val matchTableTabUIMapper: MatchScreenItemsMapper,
) {

    /**
     * Also clears isError, so a retry after a failure shows the loading state rather than the
     * error.
     */
    fun initialLoading(state: MatchTableState): MatchTableState =
        withItems(state.copy(isLoading = true, isError = false))

    /**
     * Clears isLoading along with setting the error; data fields loaded earlier stay in the state
     * and still reach the mapper.
     */
    fun error(state: MatchTableState): MatchTableState =
        withItems(state.copy(isLoading = false, isError = true))

    /** The play-off shows the first round until the user switches. */
    fun matchInfo(state: MatchTableState, matchDetails: MatchDetails): MatchTableState =
        withItems(
            state.copy(
                isLoading = false,
                isError = false,
                matchDetails = matchDetails,
                playoffState = state.playoffState.copy(
                    roundId = state.playoffState.roundId.ifEmpty {
                        // ifEmpty keeps a round the user already chose. Only while roundId is
                        // empty is the first round taken: rounds [r1, r2] give r1, and no rounds
                        // leave it empty.
                        matchDetails.playoffBrackets.rounds.firstOrNull()?.id.orEmpty()
                    },
                ),
            ),
        )

    /**
     * Unlike matchInfo, leaves isLoading, isError and the chosen play-off round as they are.
     */
    fun reloadTable(state: MatchTableState, matchDetails: MatchDetails): MatchTableState =
        withItems(state.copy(matchDetails = matchDetails))

    fun table(state: MatchTableState, table: TableModel): MatchTableState =
        withItems(state.copy(tableModel = table))

    fun anyBannerAd(state: MatchTableState, bannerAd: AdBanner?): MatchTableState =
        withItems(state.copy(adBanner = bannerAd))

    fun headerBanner(state: MatchTableState, banner: AdsHeaderBannerModel?): MatchTableState =
        withItems(state.copy(headerBanner = banner))

    /**
     * No withItems here, so renderItems are not rebuilt for a footer change.
     */
    fun footerBanner(state: MatchTableState, banner: AdsFooterBannerModel?): MatchTableState =
        state.copy(footerBanner = banner)

    fun topPlayers(state: MatchTableState, stats: TournamentStats): MatchTableState =
        withItems(state.copy(tournamentStats = stats))

    /**
     * teaser arrives untyped: anything but a List becomes an empty list, and elements that are not
     * TeaserMatchModel are dropped, so [model, "x"] keeps only model.
     */
    fun matchesTeaser(state: MatchTableState, teaser: Any): MatchTableState =
        withItems(state.copy(teaserMatches = (teaser as? List<*>).orEmpty().filterIsInstance<TeaserMatchModel>()))

    /**
     * Replaces the whole set rather than merging into it, so ids added earlier through
     * addToFavorites remain only if favorites also lists them; repeated ids collapse.
     */
    fun favoritesInfo(state: MatchTableState, favorites: List<FavoriteMatch>): MatchTableState =
        withItems(state.copy(favoriteMatchesIds = favorites.map { it.matchId }.toSet()))

    fun addToFavorites(state: MatchTableState, match: MatchTeaserUIModel): MatchTableState =
        withItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds + match.matchId))

    fun removeFromFavorites(state: MatchTableState, match: MatchTeaserUIModel): MatchTableState =
        withItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds - match.matchId))

    /**
     * When the event carries no id, the same state object comes back without a rebuild.
     */
    fun favoriteAdded(state: MatchTableState, event: DomainEvent): MatchTableState =
        event.matchId()?.let { addToFavoritesById(state, it) } ?: state

    fun favoriteRemoved(state: MatchTableState, event: DomainEvent): MatchTableState =
        event.matchId()?.let { withItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds - it)) } ?: state

    fun filterBubbleSelected(state: MatchTableState, type: TableFilterBubbleUIModel.Type): MatchTableState =
        withItems(state.copy(selectedFilterType = type))

    fun teamsTournamentPromotionTeam(state: MatchTableState, teamId: String): MatchTableState =
        withItems(state.copy(promotionTeamId = teamId))

    fun teamPromotionTour(state: MatchTableState, tour: MatchTourUIModel): MatchTableState =
        withItems(state.copy(promotionTour = tour))

    fun previousRound(state: MatchTableState): MatchTableState = shiftRound(state, -1)

    fun nextRound(state: MatchTableState): MatchTableState = shiftRound(state, 1)

    fun duelExpandToggle(state: MatchTableState, id: String, expanded: Boolean): MatchTableState {
        // Removing id first and appending it only when expanded keeps it at most once: [a, b] with
        // a expanded gives [b, a], with a collapsed gives [b].
        val expandedIds = state.playoffState.expandedIds.filter { it != id }.let { if (expanded) it + id else it }
        return withItems(state.copy(playoffState = state.playoffState.copy(expandedIds = expandedIds)))
    }

    /**
     * Neither the hint flag here nor the scroll state below goes through withItems.
     */
    fun tableHint(state: MatchTableState, isVisible: Boolean): MatchTableState =
        state.copy(isTableHintVisible = isVisible)

    fun saveScrollState(state: MatchTableState, scrollState: ScrollState): MatchTableState =
        state.copy(scrollState = scrollState)

    private fun addToFavoritesById(state: MatchTableState, matchId: String): MatchTableState =
        withItems(state.copy(favoriteMatchesIds = state.favoriteMatchesIds + matchId))

    /** Stays on the first or last round when there is none further in that direction. */
    private fun shiftRound(state: MatchTableState, step: Int): MatchTableState {
        val rounds = state.matchDetails?.playoffBrackets?.rounds.orEmpty()
        // index is -1 when roundId is empty or not in the list; then a step of +1 lands on the
        // first round and -1 finds nothing.
        val index = rounds.indexOfFirst { it.id == state.playoffState.roundId }
        // Example: rounds [r1, r2, r3] and roundId r2 give index 1; step +1 picks r3, step -1
        // picks r1. Past either end getOrNull gives null and the unchanged state returns.
        val round = rounds.getOrNull(index + step) ?: return state
        return withItems(state.copy(playoffState = state.playoffState.copy(roundId = round.id)))
    }

    /** The favourite events carry the saved FavoriteMatch, or just the match id. */
    private fun DomainEvent.matchId(): String? = (data as? FavoriteMatch)?.matchId ?: data as? String

    /**
     * Callers receive whatever the mapper returns for this state, not the copy passed in.
     */
    private fun withItems(state: MatchTableState): MatchTableState =
        matchTableTabUIMapper.buildMatchScreenItems(state)
}
