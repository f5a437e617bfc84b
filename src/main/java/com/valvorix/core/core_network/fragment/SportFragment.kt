/*
 * Immutable fragment result holding one optional sport name.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class SportFragment(
    val name: String?,
) : Fragment.Data
