/*
 * Immutable data holding a list of comment items and an optional page info, whose optional flag
 * carries hasNext, cursor and total.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class CommentListFragment(
    val items: List<Item>,
    val pageInfo: PageInfo?,
) : Fragment.Data {
  data class Item(
      val comment: CommentFragment,
  )
  data class Flag(
      val hasNext: Boolean,
      val cursor: String,
      val total: Int?,
  )
  data class PageInfo(
      val flag: Flag?,
  )
}

