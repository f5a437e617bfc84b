package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * PopularCommentsFragment on PopularCommentsFeed: the popular comments, each with the title and
 * the id and main sport of the post or news item it was written under.
 */
data class CommentSourceFragment(
    val items: List<Item>,
) : Fragment.Data {
  data class ParentTitle(
      val defaultValue: String?,
  )
  data class MainSport(
      val id: String?,
  )
  /**
   * A Post or a News item; both carry the same fields.
   */
  data class ParentObject(
      val __typename: String,
      val id: String?,
      val mainSport: MainSport?,
  )
  data class Reactions(
      val __typename: String,
      val reactionsFragment: ReactionsFragment,
  )
  data class User(
      val __typename: String,
      val userShortDataFragment: UserFragment2,
  )
  data class Item(
      val id: String,
      val text: String?,
      val application: String?,
      val parentTitle: ParentTitle?,
      val parentObject: ParentObject?,
      val reactions: Reactions?,
      val user: User?,
  )
}
