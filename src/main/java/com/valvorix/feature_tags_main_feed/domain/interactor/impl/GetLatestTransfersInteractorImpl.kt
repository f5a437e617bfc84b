/*
 * Fetches up to ten of the newest football transfers for a team or a tournament tag, but only
 * while the current calendar month falls inside a summer or winter transfer window.
 * getLatestTransfers first checks the date, then routes by TagCategory to one of two private
 * chains that each look up transfer windows and build a first-page, date-descending request for
 * the current season. Each chain is built with flatMapSuspend, so every lookup's result feeds the
 * next. Outside the window months a failure result is returned without calling any dependency.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.tournaments.domain.GetLatestSeasonTournamentParticipantsInteractor
import com.valvorix.common.common_bl.tournaments.domain.GetTournamentTypeInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_models.domain.transfers.TeamTransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersRequest
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.filter
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.util.TransfersUtil
import com.valvorix.feature_tags_main_feed.domain.interactor.GetLatestTransfersInteractor
import java.util.Calendar

/**
 * transfersUtil supplies the current season id and the fallback window type for both request
 * builders, so team and tournament requests always target the same season.
 */
internal class GetLatestTransfersInteractorImpl(
    private val getTeamTransfersInteractor: GetTeamTransfersInteractor,
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val getLatestSeasonTournamentParticipantsInteractor: GetLatestSeasonTournamentParticipantsInteractor,
    private val getTournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor,
    private val getTeamTransferWindowsInteractor: GetTeamTransferWindowsInteractor,
    private val getTournamentTypeInteractor: GetTournamentTypeInteractor,
    private val transfersUtil: TransfersUtil,
) : GetLatestTransfersInteractor {

    /**
     * Both ranges are inclusive and use zero-based Calendar.MONTH values.
     */
    companion object {
        private val SUMMER_WINDOW_MONTHS = 6..8
        private val WINTER_WINDOW_MONTHS = 0..1
    }

    /**
     * Only the first window from the window lookup is used; an empty list gives null and falls
     * back to the default window type.
     */
    private suspend fun getTeamTransfers(teamId: String) =
        getTeamTransferWindowsInteractor.execute(teamId = teamId)
            .flatMapSuspend { windows ->
                val window = windows.firstOrNull()
                // The current season is requested; if the team has no window, the default window
                // type. Only the first page of 10 newest transfers is requested.
                getTeamTransfersInteractor.execute(
                    request = TeamTransfersRequest(
                        teamId = teamId,
                        itemsQuantity = 10,
                        currentPage = 1,
                        sortBy = TransfersSortType.DESC_DATE,
                        seasonId = transfersUtil.currentSeasonId(),
                        window = window?.type ?: transfersUtil.defaultWindowType(),
                        direction = TransfersDirection.ALL,
                    )
                )
            }

    /**
     * The steps run in a fixed order: format check, then latest-season participants, then windows,
     * then transfers. The participants list is captured in the closure and only used in the final
     * request, while the window lookup uses the tournament id alone.
     */
    private suspend fun getTournamentTransfers(tournamentId: String) =
        getTournamentTypeInteractor(tournamentId = tournamentId)
            .filter { data -> data.competitionFormat != TournamentCompetitionFormat.DOMESTIC_LEAGUE }
            .flatMapSuspend { getLatestSeasonTournamentParticipantsInteractor(tournamentId = tournamentId) }
            .flatMapSuspend { participants ->
                getTournamentTransferWindowsInteractor.execute(tournamentId = tournamentId)
                    .flatMapSuspend { windows ->
                        val window = windows.firstOrNull()
                        // The current season is requested; if no window is returned, the default
                        // window type. The request is limited to the latest-season
                        // participant ids.
                        getTournamentTransfersInteractor.execute(
                            request = TransfersRequest(
                                tournamentId = tournamentId,
                                itemsQuantity = 10,
                                currentPage = 1,
                                sortBy = TransfersSortType.DESC_DATE,
                                seasonId = transfersUtil.currentSeasonId(),
                                window = window?.type ?: transfersUtil.defaultWindowType(),
                                direction = TransfersDirection.ALL,
                                participantsId = participants.map { it.id }
                            )
                        )
                    }
            }

    /**
     * Latest transfers are available only in the months of the summer (July to September)
     * and winter (January to February) transfer windows.
     */
    private fun isLatestTransfersAvailable(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Because MONTH is zero-based, August gives 7, which is in 6..8, and the method returns
        // true. May gives 4, which is in neither range, so it returns false.
        val month = calendar.get(Calendar.MONTH)
        if (month !in SUMMER_WINDOW_MONTHS && month !in WINTER_WINDOW_MONTHS) return false
        return true
    }

    /**
     * The date check runs before the category is inspected. On a date outside the windows, even an
     * unsupported category gets the failure result rather than the IllegalArgumentException.
     */
    override suspend fun getLatestTransfers(
        id: String,
        category: TagCategory,
    ) = if (isLatestTransfersAvailable()) {
        // Only FOOTBALL_TEAM and FOOTBALL_TOURNAMENT are routed. Any other category throws instead
        // of returning a failure, so callers must handle both outcomes.
        when (category) {
            TagCategory.FOOTBALL_TEAM -> getTeamTransfers(teamId = id)
            TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTransfers(tournamentId = id)
            else -> throw IllegalArgumentException("Transfers can be provided for team and tournaments only!")
        }
    } else {
        // The unavailable case is reported as a failure value, not a thrown exception.
        failure(Exception("Latest transfers are unavailable for current date!"))
    }

}
