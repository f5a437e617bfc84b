package com.valvorix.features.feature_tournaments.domain.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.tournaments.TournamentGroup

/**
 * Keeps the last loaded recommended groups and tournaments for the group screen.
 */
interface TournamentsDataHolder {
    fun save(groups: List<TournamentGroup>, tournaments: List<Tournament>)

    fun getGroups(): List<TournamentGroup>

    fun getTournaments(): List<Tournament>

    fun clear()
}
