/*
 * Holds the feed data read by NewsFeedFragment2Impl_ResponseAdapter: feed items that may each
 * carry a news, post or poll part, a flat list of match results, and a Matches group whose past,
 * current and upcoming entries each pair a __typename with MatchDetailsFragment2.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

data class NewsFeedFragment2(
    val items: List<Item>?,
    val lastMatches: List<LastMatch?>?,
    val matches: Matches?,
) : Fragment.Data {
  data class Item(
      val news: NewsContentFeedFragment?,
      val post: PostContentFragment?,
      val poll: PollFeedFragment?,
  )
  /**
   * Not the same as LastMatch1: this holds only a StatResult, while LastMatch1 holds full match
   * details.
   */
  data class LastMatch(
      val result: StatResult?,
  )
  data class Matches(
      val lastMatches: List<LastMatch1?>?,
      val currentMatch: CurrentMatch?,
      val nextMatches: List<NextMatch?>?,
  )
  data class LastMatch1(
      val __typename: String,
      val matchDetailsFragment2: MatchDetailsFragment2,
  )
  data class CurrentMatch(
      val __typename: String,
      val matchDetailsFragment2: MatchDetailsFragment2,
  )
  data class NextMatch(
      val __typename: String,
      val matchDetailsFragment2: MatchDetailsFragment2,
  )
}
