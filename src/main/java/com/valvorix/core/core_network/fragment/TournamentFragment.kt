/*
 * Holds only a tournament's name, as a non-null string.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class TournamentFragment(
    val name: String,
) : Fragment.Data
