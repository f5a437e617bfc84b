/*
 * Holds the parsed about-match data as immutable values. Every top-level field is nullable, while
 * Venue.name, Referee type and name, and SideTeam id and name are required. Home and away share
 * the Side shape, whose team may carry a SideTag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * What the about-match widget shows: kick-off, venue and attendance, referees, and both sides' scores.
 */
data class AboutMatchFragment(
    val scheduledAt: String?,
    val venue: com.valvorix.core.core_network.fragment.AboutMatchFragment.Venue?,
    val attendance: Int?,
    val referees: List<com.valvorix.core.core_network.fragment.AboutMatchFragment.Referee>?,
    val home: com.valvorix.core.core_network.fragment.AboutMatchFragment.Side?,
    val away: com.valvorix.core.core_network.fragment.AboutMatchFragment.Side?
) : Fragment.Data {
    data class Venue(
        val name: String,
        val city: String?,
        val country: String?
    )

    data class Referee(
        val type: String,
        val name: String,
        val photo: String?,
        val role: String?,
        val country: String?
    )

    data class Side(
        val team: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTeam?,
        val score: Int?,
        val penaltyScore: Int?
    )

    data class SideTeam(
        val id: String,
        val name: String,
        val logo: String?,
        val tag: com.valvorix.core.core_network.fragment.AboutMatchFragment.SideTag?
    )

    /**
     * Keeps the typename next to a TagTeamInfoFragment read from the same JSON object, so the
     * tag's own fields live in that fragment, not here.
     */
    data class SideTag(
        val __typename: String,
        val tagTeamInfoFragment: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )
}
