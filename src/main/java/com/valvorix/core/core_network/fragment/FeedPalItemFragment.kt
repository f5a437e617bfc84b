/*
 * Model of a feed page: a required list of items, each with a __typename and a post or poll
 * fragment, plus optional page info wrapping a BooleanFlagFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class FeedPalItemFragment(
    val items: List<Item>,
    val pageInfo: PageInfo?,
) : Fragment.Data {
  data class PostItem(
      val __typename: String,
      val postFragment: PostFragment2,
  )
  data class PollItem(
      val __typename: String,
      val pollFragment: PollFeedFragment,
  )
  data class Item(
      val __typename: String,
      val post: PostItem?,
      val poll: PollItem?,
  )
  data class PageInfo(
      val __typename: String,
      val pageInfoFragment: BooleanFlagFragment,
  )
}

