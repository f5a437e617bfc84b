/*
 * Models a chat room summary from a GraphQL response: the room itself, its participants, the first
 * unread and last messages, and an unread count. The two message wrappers pair the object's
 * __typename with a full ChatMessageFragment read from the same JSON object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class ChatRoomFragment(
    val chatroom: Chatroom,
    val chattyUsers: List<ChattyUser>?,
    val firstUnreadMessage: FirstUnreadMessage?,
    val lastMessage: LastMessage?,
    val unreadMessagesCount: Int?,
) : Fragment.Data {
  data class Logo(
      val url: String?,
  )
  data class Chatroom(
      val id: String,
      val name: String,
      val isPinned: Boolean?,
      val logos: List<Logo>?,
  )
  data class ChattyUser(
      val user: UserFragment2?,
  )
  data class FirstUnreadMessage(
      val __typename: String,
      val chatMessageFragment: ChatMessageFragment,
  )
  data class LastMessage(
      val __typename: String,
      val chatMessageFragment: ChatMessageFragment,
  )
}

