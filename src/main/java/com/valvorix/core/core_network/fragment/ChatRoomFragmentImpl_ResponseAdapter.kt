package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object ChatRoomFragmentImpl_ResponseAdapter {
  object ChatroomUser : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatroomUser> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatroomUser {
      var _user: UserFragment2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = UserFragment2Impl_ResponseAdapter.UserFragment2.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatroomUser(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatroomUser) {
      writer.name("user")
      UserFragment2Impl_ResponseAdapter.UserFragment2.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Chatroom : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "users")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _users: List<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatroomUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _users = ChatRoomFragmentImpl_ResponseAdapter.ChatroomUser.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        users = _users
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("users")
      ChatRoomFragmentImpl_ResponseAdapter.ChatroomUser.obj().list().nullable().toJson(writer, customScalarAdapters, value.users)
    }
  }

  object ChatUserRef : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatUserRef> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatUserRef {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _userFragment2 = UserFragment2Impl_ResponseAdapter.UserFragment2.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatUserRef(
        __typename = ___typename ?: missingField(reader, "__typename"),
        userFragment2 = _userFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatUserRef) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragment2Impl_ResponseAdapter.UserFragment2.toJson(writer, customScalarAdapters, value.userFragment2)
    }
  }

  object ChatMember : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatMember> {
    val RESPONSE_NAMES: List<String> = listOf("user", "role", "lastReadMessageId", "removed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatMember {
      var _user: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatUserRef? = null
      var _role: String? = null
      var _lastReadMessageId: String? = null
      var _removed: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = ChatRoomFragmentImpl_ResponseAdapter.ChatUserRef.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _lastReadMessageId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _removed = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatMember(
        user = _user,
        role = _role,
        lastReadMessageId = _lastReadMessageId,
        removed = _removed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatMember) {
      writer.name("user")
      ChatRoomFragmentImpl_ResponseAdapter.ChatUserRef.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("role")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("lastReadMessageId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.lastReadMessageId)
      writer.name("removed")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.removed)
    }
  }

  object ChattyUser : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser> {
    val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser {
      var _member: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChatMember? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _member = ChatRoomFragmentImpl_ResponseAdapter.ChatMember.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser(
        member = _member ?: missingField(reader, "member")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser) {
      writer.name("member")
      ChatRoomFragmentImpl_ResponseAdapter.ChatMember.obj().toJson(writer, customScalarAdapters, value.member)
    }
  }

  object FirstUnreadMessage : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  object LastMessage : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.LastMessage> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.LastMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.LastMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.LastMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  object ChatRoomFragment : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment> {
    val RESPONSE_NAMES: List<String> = listOf("chatroom", "chattyUsers", "firstUnreadMessage", "lastMessage", "unreadMessagesCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment {
      var _chatroom: com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom? = null
      var _chattyUsers: List<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser>? = null
      var _firstUnreadMessage: com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage? = null
      var _lastMessage: com.valvorix.core.core_network.fragment.ChatRoomFragment.LastMessage? = null
      var _unreadMessagesCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _chatroom = ChatRoomFragmentImpl_ResponseAdapter.Chatroom.obj().fromJson(reader, customScalarAdapters)
          1 -> _chattyUsers = ChatRoomFragmentImpl_ResponseAdapter.ChattyUser.obj().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _firstUnreadMessage = ChatRoomFragmentImpl_ResponseAdapter.FirstUnreadMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastMessage = ChatRoomFragmentImpl_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _unreadMessagesCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatRoomFragment(
        chatroom = _chatroom ?: missingField(reader, "chatroom"),
        chattyUsers = _chattyUsers,
        firstUnreadMessage = _firstUnreadMessage,
        lastMessage = _lastMessage,
        unreadMessagesCount = _unreadMessagesCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment) {
      writer.name("chatroom")
      ChatRoomFragmentImpl_ResponseAdapter.Chatroom.obj().toJson(writer, customScalarAdapters, value.chatroom)
      writer.name("chattyUsers")
      ChatRoomFragmentImpl_ResponseAdapter.ChattyUser.obj().list().nullable().toJson(writer, customScalarAdapters, value.chattyUsers)
      writer.name("firstUnreadMessage")
      ChatRoomFragmentImpl_ResponseAdapter.FirstUnreadMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.firstUnreadMessage)
      writer.name("lastMessage")
      ChatRoomFragmentImpl_ResponseAdapter.LastMessage.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMessage)
      writer.name("unreadMessagesCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.unreadMessagesCount)
    }
  }
}
