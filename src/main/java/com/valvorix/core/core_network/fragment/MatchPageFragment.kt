package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchPageType

/**
 * One page (tab) of the match screen.
 */
data class MatchPageFragment(
    val type: MatchPageType
) : Fragment.Data
