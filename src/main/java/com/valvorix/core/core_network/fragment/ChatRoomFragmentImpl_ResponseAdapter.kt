/*
 * Translates ChatRoomFragment between JSON and Kotlin, with one adapter per nested type, all
 * driven by the ChatRoomFragment adapter at the bottom. Plain nested objects (the chatroom, its
 * logos, the chatty users) are read field by field through obj(). The two message fields go
 * through obj(true) instead, which buffers the JSON object so that FirstUnreadMessage and
 * LastMessage can read __typename, rewind, and let ChatMessageFragmentImpl_ResponseAdapter read
 * the same object again. Required fields missing when an object ends abort parsing through
 * missingField, and nullable ones stay null. Each toJson mirrors its reader, writing every field
 * in list order.
 */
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
  /**
   * Reads one entry of a room's logos array: a single optional url string, with the same shape as
   * the chat message Avatar.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent url and a JSON null url both give Logo(url = null).
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.Logo(url = _url)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the room's own record: id and name are required, while the pinned flag and logos are
   * optional.
   */
  object Chatroom : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isPinned", "logos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom {
      var _id: String? = null
      var _name: String? = null
      var _isPinned: Boolean? = null
      var _logos: List<com.valvorix.core.core_network.fragment.ChatRoomFragment.Logo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isPinned = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Logo.obj() to each element. nullable() sits
          // outside list(), so the whole array may be null, but each element goes through obj()
          // with no null check. An absent field gives null, and [] gives an empty list.
          3 -> _logos = ChatRoomFragmentImpl_ResponseAdapter.Logo.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"r1","name":"General"} yields Chatroom("r1", "General", isPinned = null,
      // logos = null); without a name, missingField aborts.
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        isPinned = _isPinned,
        logos = _logos
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.Chatroom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isPinned")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isPinned)
      writer.name("logos")
      // Uses the same obj().list().nullable() chain as the read path, so null logos are written as
      // JSON null and otherwise as an array of objects.
      ChatRoomFragmentImpl_ResponseAdapter.Logo.obj().list().nullable().toJson(writer, customScalarAdapters, value.logos)
    }
  }

  /**
   * Wraps a single optional user and hands its object to UserFragment2Impl_ResponseAdapter through
   * obj().nullable().
   */
  object ChattyUser : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser {
      var _user: UserFragment2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = UserFragment2Impl_ResponseAdapter.UserFragment2.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "user" is absent or null, the entry is ChattyUser(user = null) rather than a failure.
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.ChattyUser) {
      writer.name("user")
      UserFragment2Impl_ResponseAdapter.UserFragment2.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads the object in two passes: first for __typename, then again from the start for the
   * message fields.
   */
  object FirstUnreadMessage : Adapter<com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage> {
    /**
     * Only __typename is listed here; the message fields are taken in the second pass, after
     * rewind().
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns the reader to the start of this object. This works because the caller
      // wraps the adapter in obj(true), which buffers the object; a streaming reader cannot go
      // back.
      reader.rewind()
      // The ChatMessageFragment adapter is called directly, not through obj(), because the object
      // is already open; it reads id, text and the other message fields from the same object that
      // held __typename.
      val _chatMessageFragment = ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the message has been read, so an error in the message
      // fields comes before a missing-__typename error.
      return com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage(
        __typename = ___typename ?: missingField(reader, "__typename"),
        chatMessageFragment = _chatMessageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatRoomFragment.FirstUnreadMessage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the message fields straight into the same object after __typename, with no nested
      // key, which reverses the two-pass read.
      ChatMessageFragmentImpl_ResponseAdapter.ChatMessageFragment.toJson(writer, customScalarAdapters, value.chatMessageFragment)
    }
  }

  /**
   * The same two-pass read and flat write as FirstUnreadMessage, applied to the room's last
   * message.
   */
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

      // Needs the buffering from obj(true) at the call site in the same way; without it, the
      // fragment read below would start after the end of the object.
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

  /**
   * The entry adapter for a room summary; of its fields only chatroom is required.
   */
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
          // chatroom uses obj() without nullable(); if the field never appears, missingField
          // aborts once the loop ends.
          0 -> _chatroom = ChatRoomFragmentImpl_ResponseAdapter.Chatroom.obj().fromJson(reader, customScalarAdapters)
          // Each chatty user is a required object inside an optional array, so an absent field
          // gives null and [] gives an empty list.
          1 -> _chattyUsers = ChatRoomFragmentImpl_ResponseAdapter.ChattyUser.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the message object so FirstUnreadMessage can rewind; nullable() lets
          // a room with no unread message carry null.
          2 -> _firstUnreadMessage = ChatRoomFragmentImpl_ResponseAdapter.FirstUnreadMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _lastMessage = ChatRoomFragmentImpl_ResponseAdapter.LastMessage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Example: {"chatroom":{"id":"r1","name":"General"},"unreadMessagesCount":3} gives a
          // room with chattyUsers, firstUnreadMessage and lastMessage null and a count of 3.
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

    /**
     * Writes all five fields in RESPONSE_NAMES order into an object the caller has opened, using
     * the same adapter chains as fromJson.
     */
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
