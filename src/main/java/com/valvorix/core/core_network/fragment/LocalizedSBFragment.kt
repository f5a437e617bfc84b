/*
 * Holds a required list of structured body fragments.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class LocalizedSBFragment(
    val items: List<StructuredBodyFragment>,
) : Fragment.Data
