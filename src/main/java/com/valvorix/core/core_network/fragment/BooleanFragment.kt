/*
 * Holds a required flag value plus optional page cursors, a total item count and a previous-page
 * flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class BooleanFragment(
    val value: Boolean,
    val endCursor: String?,
    val startCursor: String?,
    val totalItemsCount: Int?,
    val hasPrevPage: Boolean?,
) : Fragment.Data
