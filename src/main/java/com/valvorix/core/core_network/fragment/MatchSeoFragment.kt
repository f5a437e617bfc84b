package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.TagSeoPageType

/**
 * The header of a tournament group in the match center: name, page data, logo and tabs.
 */
data class MatchSeoFragment(
    val name: String,
    val seo: Seo?,
    val subtitle: Subtitle?,
    val slug: String,
    val image: Image?
) : Fragment.Data {
    data class Seo(
        val title: String?,
        val logo: Logo?,
        val tabTypes: List<TagSeoPageType>?
    )

    data class Logo(
        val url: Any?
    )

    data class Subtitle(
        val text: Text?
    )

    data class Text(
        val value: String?
    )

    data class Image(
        val url: Any?
    )
}
