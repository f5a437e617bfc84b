/*
 * Forwards a team id and an android.util.Range to getTournamentsTeamParticipated. Range already
 * rejects a lower bound above the upper one when built, and nothing further is checked here.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import android.util.Range
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class TeamRangeStatsInteractorImpl(private val repository: TeamsRepository) : TeamRangeStatsInteractor {
    override suspend fun execute(teamId: String, range: Range<Int>) =
        repository.getTournamentsTeamParticipated(teamId, range)
}
