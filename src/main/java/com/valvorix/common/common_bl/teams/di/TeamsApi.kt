/*
 * Declares the interactors that features get from the teams module, and
 * TeamsApiModuleHolder.create returns it. The component in DaggerTeamsComponent implements each
 * accessor by asking the module again with a freshly built repository.
 * TeamHomeTournamentAndSeasonInteractor is not offered here and is used only inside the popular
 * line-up interactor.
 */
package com.valvorix.common.common_bl.teams.di

import com.valvorix.common.common_bl.teams.domain.GetPlayersPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetPlayersRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetSeasonPlayersRankStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamRosterYearsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsAndTournamentsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTopPlayersStatsInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentPromotionInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamTypeInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsPerGameRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamsRankStatInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.TeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRangeStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamRankInteractor

/**
 * Team interactors the teams business module gives to the features.
 */
interface TeamsApi {
    /**
     * Gives a per-game player ranking for one attribute, while playersRankStatInteractor gives the
     * overall ranking.
     */
    fun playersPerGameRankStatInteractor(): GetPlayersPerGameRankStatInteractor

    fun playersRankStatInteractor(): GetPlayersRankStatInteractor

    /**
     * Unlike the two accessors above, this one ranks over several attributes and accepts an
     * optional limit.
     */
    fun seasonPlayersRankStatsInteractor(): GetSeasonPlayersRankStatsInteractor

    fun teamFormInteractor(): TeamFormInteractor

    fun teamIconInteractor(): GetTeamIconInteractor

    /**
     * The component builds this one with a second collaborator, the home tournament and season
     * interactor.
     */
    fun teamPopularLineupInteractor(): GetTeamPopularLineupInteractor

    /**
     * Takes a team id and an android.util.Range of Int years.
     */
    fun teamRangeStatsInteractor(): TeamRangeStatsInteractor

    fun teamRankInteractor(): TeamRankInteractor

    fun teamRosterYearsInteractor(): GetTeamRosterYearsInteractor

    fun teamSeasonsAndTournamentsInteractor(): GetTeamSeasonsAndTournamentsInteractor

    /**
     * Callers must build the TeamNetworkRequest themselves.
     */
    fun teamSeasonsInteractor(): GetTeamSeasonsInteractor

    fun teamTopPlayersStatsInteractor(): GetTeamTopPlayersStatsInteractor

    fun teamTournamentPromotionInteractor(): GetTeamTournamentPromotionInteractor

    fun teamTypeInteractor(): GetTeamTypeInteractor

    /**
     * These two team rankings take no list of team ids, unlike the player rankings.
     */
    fun teamsPerGameRankStatInteractor(): GetTeamsPerGameRankStatInteractor

    fun teamsRankStatInteractor(): GetTeamsRankStatInteractor
}
