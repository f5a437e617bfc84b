package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.common.common_models.domain.tournaments.TournamentGroup
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

class TournamentsDataHolderImpl : TournamentsDataHolder {
    private var groups: List<TournamentGroup> = emptyList()
    private var tournaments: List<Tournament> = emptyList()

    override fun save(groups: List<TournamentGroup>, tournaments: List<Tournament>) {
        this.groups = groups
        this.tournaments = tournaments
    }

    override fun getGroups() = groups

    override fun getTournaments() = tournaments

    override fun clear() {
        groups = emptyList()
        tournaments = emptyList()
    }
}
