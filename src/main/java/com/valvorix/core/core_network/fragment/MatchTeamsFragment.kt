/*
 * Holds the two sides of a match, each pairing the object's __typename with a ClubFragment parsed
 * from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both sides of a match, each read through ClubFragment.
 */
data class MatchTeamsFragment(
    val home: Home,
    val away: Away
) : Fragment.Data {
    data class Home(
        val __typename: String,
        val clubFragment: com.valvorix.core.core_network.fragment.ClubFragment
    )

    data class Away(
        val __typename: String,
        val clubFragment: com.valvorix.core.core_network.fragment.ClubFragment
    )
}
