/*
 * Holds a parsed reply: a required id, text, deletion flag and author, an untyped optional
 * timestamp, and the author's user with a required id and name plus an optional avatar and staff
 * flag.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class ReplyFragment(
    val id: String,
    val text: String,
    val timestamp: Any?,
    val isDeleted: Boolean,
    val author: ReplyAuthor,
) : Fragment.Data {
  data class Avatar(
      val url: Any?,
  )
  data class ReplyUser(
      val id: String,
      val name: String,
      val avatar: Avatar?,
      val isStaff: Boolean?,
  )
  data class ReplyAuthor(
      val user: ReplyUser,
  )
}

