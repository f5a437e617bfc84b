package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A tournament in a short list: id, localized name, logo and country flag.
 */
data class TournamentShortFragment(
    val id: String,
    val translation: Translation?,
    val logo: String,
    val country: Country
) : Fragment.Data {
    data class Translation(
        val name: String?
    )

    data class Country(
        val flagUrl: String
    )
}
