/*
 * Lists the three table interactors the table component gives out, covering team, tournament and
 * FIFA standings.
 */
package com.valvorix.common.common_bl.table.di

import com.valvorix.common.common_bl.table.domen.team.GetTeamTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetFifaTableInteractor
import com.valvorix.common.common_bl.table.domen.tournament.GetTournamentTableInteractor

/**
 * Table interactors of the table business module.
 */
interface TableApi {
    /**
     * Needs a tag id, a season id and a tournament season id, and returns a list of tables.
     */
    fun teamTableInteractor(): GetTeamTableInteractor

    fun tournamentTableInteractor(): GetTournamentTableInteractor

    fun fifaTableInteractor(): GetFifaTableInteractor
}
