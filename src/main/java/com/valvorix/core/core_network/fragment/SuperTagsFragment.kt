/*
 * Models a response fragment: an optional list of items, each pairing a reaction (id, name, url,
 * optional icon, and a kind with an optional author) with a vote and an optional count.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class SuperTagsFragment(
    val reactions: List<ReactionItem>?,
) : Fragment.Data {
  data class KindAuthor(
      val value: Any?,
  )
  data class Kind(
      val type: String,
      val author: KindAuthor?,
  )
  data class Reaction(
      val id: String,
      val icon: Any?,
      val name: String,
      val url: String,
      val kind: Kind,
  )
  data class ReactionItem(
      val reaction: Reaction,
      val vote: Int,
      val count: Int?,
  )
}

