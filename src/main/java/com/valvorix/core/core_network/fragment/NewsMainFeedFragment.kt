/*
 * Holds a page of main-feed news items and optional pagination info. Each item has a headline,
 * sports, a comment count, flags, an optional label, image and link. The pagination info pairs a
 * __typename with BooleanFlagFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class NewsMainFeedFragment(
    val items: List<Item>,
    val paginationInfo: PaginationInfo?,
) : Fragment.Data {
  data class Headline(
      val text: String?,
  )
  data class SportName(
      val name: String?,
  )
  data class SportItem(
      val sport: SportName?,
  )
  data class Image(
      val url: String?,
  )
  /**
   * time is kept untyped as Any?, as produced by AnyAdapter.
   */
  data class Item(
      val id: String,
      val headline: Headline,
      val sports: List<SportItem>,
      val commentsCount: Int,
      val time: Any?,
      val isMainNews: Boolean,
      val isMainSection: Boolean,
      val specialLabel: String?,
      val image: Image?,
      val link: String?,
  )
  data class PaginationInfo(
      val __typename: String,
      val pageInfoFragment: BooleanFlagFragment,
  )
}

