/*
 * Holds one comment as parsed from a GraphQL response: text, timestamp, deletion flag, source, a
 * required author and rating, and an optional reference to the comment it replies to, built from
 * ReactionsFragment and ReplyFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class CommentFragment(
    val id: String,
    val text: String,
    val timestamp: Any?,
    val isDeleted: Boolean,
    val source: String?,
    val author: CommentAuthor,
    val rating: CommentRating,
    val replyRef: ReplyRef?,
) : Fragment.Data {
  data class Avatar(
      val url: Any?,
  )
  data class CommentUser(
      val id: String,
      val name: String,
      val avatar: Avatar?,
      val isStaff: Boolean?,
  )
  data class CommentAuthor(
      val user: CommentUser,
  )
  data class CommentRating(
      val vote: ReactionsFragment,
  )
  data class ReplyRef(
      val reply: ReplyFragment?,
  )
}

