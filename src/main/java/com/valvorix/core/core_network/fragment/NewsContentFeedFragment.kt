/*
 * Holds one news feed item: required id, headline, comment count and two flags, plus optional
 * time, label, image and link.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class NewsContentFeedFragment(
    val id: String,
    val headline: Headline,
    val commentsCount: Int,
    val time: Any?,
    val isMainNews: Boolean,
    val isMainSection: Boolean,
    val specialLabel: String?,
    val image: Image?,
    val link: String?,
) : Fragment.Data {
  data class Headline(
      val text: String?,
  )
  data class Image(
      val url: String?,
  )
}

