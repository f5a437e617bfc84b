package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

data class NewsFeedFragment2(
    val items: List<Item>?,
    val lastMatches: List<LastMatch?>?,
) : Fragment.Data {
  data class Item(
      val news: NewsContentFeedFragment?,
      val post: PostContentFragment?,
      val poll: PollFeedFragment?,
  )
  data class LastMatch(
      val result: StatResult?,
  )
}

