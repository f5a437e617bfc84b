/*
 * Holds an optional flag value with an optional current page and page size.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class BooleanFlagFragment(
    val value: Boolean?,
    val currentPage: Int?,
    val pageSize: Int?,
) : Fragment.Data
