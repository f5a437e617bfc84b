package com.valvorix.features.feature_tournaments.domain.data_holder

import com.valvorix.common.common_models.domain.tournaments.Tournament

/**
 * Keeps the international club and national team tournaments of the last recommendation load for
 * the group screen, which opens them by group id.
 */
interface TournamentsDataHolder {
    fun save(internationalClubTournaments: List<Tournament>, nationalTeamTournaments: List<Tournament>)

    fun getTournaments(groupId: String): List<Tournament>

    fun clear()
}
