/*
 * Immutable data for a page of comment edges, each a comment node with optional replies held as
 * CommentListFragment, plus optional page info.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class CommentsPageFragment(
    val edges: List<Edge>?,
    val pageInfo: PageInfo?,
) : Fragment.Data {
  data class RepliesRef(
      val comments: CommentListFragment?,
  )
  data class Edge(
      val node: CommentFragment,
      val repliesRef: RepliesRef?,
  )
  data class PageInfo(
      val hasNext: BooleanFragment?,
  )
}

