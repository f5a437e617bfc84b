/*
 * Keeps in memory the two tournament lists last passed to save and returns one of them by group
 * id. Unknown ids, and any id before save or after clear, give an empty list. The holder stores
 * the lists it is given as they are.
 */
package com.valvorix.features.feature_tournaments.data.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.domain.data_holder.TournamentsDataHolder

/**
 * The group ids are those TournamentsStateMapper gives the two international groups.
 */
class TournamentsDataHolderImpl : TournamentsDataHolder {
    private var internationalClubTournaments: List<Tournament> = emptyList()
    private var nationalTeamTournaments: List<Tournament> = emptyList()

    override fun save(internationalClubTournaments: List<Tournament>, nationalTeamTournaments: List<Tournament>) {
        this.internationalClubTournaments = internationalClubTournaments
        this.nationalTeamTournaments = nationalTeamTournaments
    }

    /**
     * For example, getTournaments("internationalTeamTournamentsGroup") returns the
     * nationalTeamTournaments list from the last save, and any other string returns an empty list.
     */
    override fun getTournaments(groupId: String) = when (groupId) {
        "internationalClubTournamentsGroup" -> internationalClubTournaments
        "internationalTeamTournamentsGroup" -> nationalTeamTournaments
        else -> emptyList()
    }

    override fun clear() {
        internationalClubTournaments = emptyList()
        nationalTeamTournaments = emptyList()
    }
}
