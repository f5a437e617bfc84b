package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class TagFeedFragment(
    val items: List<Item>?,
) : Fragment.Data {
  /**
   * One feed entry whose three fragments are each optional and read independently.
   */
  data class Item(
      val news: NewsContentFeedFragment?,
      val post: PostContentFragment?,
      val poll: PollFeedFragment?,
  )
}

