package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Where a match is shown: the card text, the broadcasters and the bookmakers that stream it.
 */
data class BroadcastFragment2(
    val title: String?,
    val broadcasters: List<BroadcasterItem>,
    val bookmakers: List<BookmakerItem>?
) : Fragment.Data {
    data class BroadcasterItem(
        val name: String,
        val logo: BroadcasterLogo?,
        val valvorixLink: String?
    )

    data class BroadcasterLogo(
        val url: String?
    )

    data class BookmakerItem(
        val title: String,
        val logo: BookmakerLogo?,
        val link: String?
    )

    data class BookmakerLogo(
        val url: String?
    )
}
