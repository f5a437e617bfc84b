/*
 * Holds one team of a match parsed from a GraphQL response. The name fields and teamName are
 * required, while logo, the fallback and two TagTeamInfoFragment wrappers may be null.
 * MatchTeamFragment2Impl_ResponseAdapter builds it field by field and writes it back in the same
 * shape.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team of a match as its header and its news show it: names, logo and tag.
 */
data class MatchTeamFragment2(
    val name: String,
    val fallbackName: String,
    val shortName: com.valvorix.core.core_network.fragment.MatchTeamFragment2.ShortName,
    val logo: String?,
    val teamNameFallback: String?,
    val info: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Info?,
    val link: com.valvorix.core.core_network.fragment.MatchTeamFragment2.Link?,
    val teamName: com.valvorix.core.core_network.fragment.MatchTeamFragment2.TeamName
) : Fragment.Data {
    data class ShortName(
        val value: String?
    )

    /**
     * Info and Link keep __typename because their adapters read a TagTeamInfoFragment from the
     * same JSON object.
     */
    data class Info(
        val __typename: String,
        val name: String?,
        val logo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class Link(
        val __typename: String,
        val name: String?,
        val teamInfo: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )

    data class TeamName(
        val name: String
    )
}
