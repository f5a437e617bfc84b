package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment


data class ChatRoomFragment(
    val chatroom: Chatroom,
    val chattyUsers: List<ChattyUser>?,
    val firstUnreadMessage: FirstUnreadMessage?,
    val lastMessage: LastMessage?,
    val unreadMessagesCount: Int?,
) : Fragment.Data {
  data class ChatroomUser(
      val user: UserFragment2?,
  )
  data class Chatroom(
      val id: String,
      val name: String,
      val logo: String?,
      val users: List<ChatroomUser>?,
  )
  data class ChatUserRef(
      val __typename: String,
      val userFragment2: UserFragment2,
  )
  data class ChatMember(
      val user: ChatUserRef?,
      val role: String?,
      val lastReadMessageId: String?,
      val removed: Boolean?,
  )
  data class ChattyUser(
      val member: ChatMember,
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

