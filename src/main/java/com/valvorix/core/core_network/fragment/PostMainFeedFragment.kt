/*
 * Holds feed items and pagination info, each wrapping a __typename with nested fragment data; the
 * pagination fragment may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class PostMainFeedFragment(
    val items: List<Item>,
    val paginationInfo: PaginationInfo,
) : Fragment.Data {
    data class Item(
        val __typename: String,
        val postFeedFragment: PostFragment2,
    )

    data class PaginationInfo(
        val __typename: String,
        val paginationInfoFragment: BooleanFlagFragment?,
    )
}
