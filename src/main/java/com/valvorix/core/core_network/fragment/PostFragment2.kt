/*
 * Lighter post model than PostDetailsFragment, adding modifiedTime, specialLabel, a blog
 * subscription and a required status; PostFragment2Impl_ResponseAdapter reads and writes it.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.DocumentStatus

data class PostFragment2(
    val id: String,
    val title: Title?,
    val publicationTime: Any?,
    val modifiedTime: Any?,
    val image: Image?,
    val authors: List<AuthorItem>?,
    val users: List<UserItem>?,
    val body: Body,
    val commentsCount: Int,
    val voteRating: VoteRating?,
    val specialLabel: String?,
    val blog: Blog?,
    val status: DocumentStatus,
) : Fragment.Data {
  data class Title(
      val text: String?,
  )
  data class Image(
      val value: Any?,
  )
  data class AuthorItem(
      val author: AuthorFragment?,
  )
  data class UserItem(
      val user: AuthorFragment?,
  )
  /**
   * blocks is non-null here, unlike in PostDetailsFragment, so every post carries a list, possibly
   * empty.
   */
  data class Body(
      val blocks: List<StructuredBodyFragment>,
  )
  /**
   * Optional as a whole, but summary is required once present.
   */
  data class VoteRating(
      val summary: ReactionsFragment,
  )
  data class Blog(
      val subscription: BlogInfoFragment?,
  )
}

