/*
 * Holds one chat message as parsed from a GraphQL response: its text, deletion and read flags,
 * author, and an optional parent message with a slimmer author shape. Its nullability matches what
 * ChatMessageFragmentImpl_ResponseAdapter requires.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class ChatMessageFragment(
    val id: String,
    val text: String,
    val createdAt: Any?,
    val isDeleted: Boolean,
    val isRead: Boolean?,
    val user: MessageUser?,
    val parentMessage: ParentMessage?,
) : Fragment.Data {
  data class Avatar(
      val url: String?,
  )
  data class MessageUser(
      val id: String,
      val name: String,
      val avatar: Avatar?,
      val hasActiveSubscription: Boolean?,
  )
  data class ParentMessageUser(
      val name: String,
      val hasActiveSubscription: Boolean?,
  )
  data class ParentMessage(
      val id: String,
      val text: String?,
      val isDeleted: Boolean,
      val user: ParentMessageUser?,
  )
}

