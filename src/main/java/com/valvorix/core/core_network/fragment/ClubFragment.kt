package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team as a match side: name, logo and its tag (for the localized name).
 */
data class ClubFragment(
    val id: String,
    val name: String,
    val logo: String?,
    val tag: Tag?
) : Fragment.Data {
    data class Tag(
        val __typename: String,
        val id: String,
        val tagTeamInfoFragment: com.valvorix.core.core_network.fragment.TagTeamInfoFragment
    )
}
