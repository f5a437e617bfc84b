package com.valvorix.features.matches.feature_match_center.domain.interactor.all.impl

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.match_center.MatchCenter
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.features.matches.feature_match_center.domain.interactor.all.AllMatchesInteractor
import com.valvorix.features.matches.feature_match_center.domain.repository.MatchesRepository

internal class LoadMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository
) : AllMatchesInteractor {

    override suspend fun loadMatches(
        dateInSeconds: Long,
        needUploadLogo: Boolean
    ): OperationResult<MatchCenter> {
        // dateInSeconds is in epoch seconds, not milliseconds; it is sent as an ISO date string.
        val formattedCalendar = DateFormatter.formatIsoDate(dateInSeconds * 1000)
        // The offset is read on every call rather than cached, so loads follow a change of device
        // timezone.
        val timeZone = DateFormatter.getTimezoneOffset()
        // The match center query has no logo option, so needUploadLogo does not reach it.
        return matchesRepository.loadTournamentsWithMatches(
            selectedDate = formattedCalendar,
            timeZone = timeZone,
            live = false
        )
    }

    /**
     * The live matches of today; the network source keeps no cache, so isFlushCache changes nothing.
     */
    override suspend fun invoke(isFlushCache: Boolean): OperationResult<MatchCenter> =
        matchesRepository.loadTournamentsWithMatches(
            selectedDate = DateFormatter.formatIsoDate(System.currentTimeMillis()),
            timeZone = DateFormatter.getTimezoneOffset(),
            live = true
        )
}
