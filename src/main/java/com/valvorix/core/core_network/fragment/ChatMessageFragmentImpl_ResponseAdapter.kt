/*
 * Converts ChatMessageFragment and its nested types between JSON and Kotlin objects, with one
 * singleton adapter per type. Each fromJson takes the fields of the current JSON object in
 * whatever order they arrive and stores each in a nullable local. Only after the loop ends does it
 * build the data class, failing through missingField for any required field that never appeared.
 * Nested objects are delegated: the ChatMessageFragment adapter calls MessageUser and
 * ParentMessage, which call Avatar and ParentMessageUser, each wrapped by obj() so the wrapper,
 * not these adapters, opens and closes the JSON object. Each toJson writes every field, nulls
 * included, in RESPONSE_NAMES order.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Groups the adapters; none of them holds state beyond its constant RESPONSE_NAMES list, so one
 * instance of each serves every parse.
 */
object ChatMessageFragmentImpl_ResponseAdapter {
  /**
   * Reads and writes the avatar object's single url field; it never calls beginObject itself, so
   * the reader must already be inside the object, which obj() at the call sites arranges.
   */
  object Avatar : Adapter<com.valvorix.core.core_network.fragment.ChatMessageFragment.Avatar> {
    /**
     * A name's position in this list is the index that selectName returns and that the when
     * branches switch on; reordering the list without renumbering the branches would put values
     * into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatMessageFragment.Avatar {
      // Starts as null, so an absent url and an explicit JSON null both end up as Avatar(url =
      // null).
      var _url: String? = null

      // Any index other than the handled ones ends the loop; if a listed name came twice, the
      // later value would overwrite the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null through as a Kotlin null instead of handing it to
          // StringAdapter.
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ChatMessageFragment.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatMessageFragment.Avatar) {
      // The name is written even when url is null, so the output always carries "url", possibly as
      // null, inside an object the caller has opened.
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads a message author: id and name are required, while avatar and hasActiveSubscription may
   * be absent or null.
   */
  object MessageUser : Adapter<com.valvorix.core.core_network.fragment.ChatMessageFragment.MessageUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatMessageFragment.MessageUser {
      var _id: String? = null
      var _name: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.ChatMessageFragment.Avatar? = null
      var _hasActiveSubscription: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so a JSON null here is not accepted as a
          // value; only a real string fills _id.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested avatar object before Avatar.fromJson reads it and closes it
          // afterwards; nullable() turns a JSON null avatar into null without calling Avatar at
          // all.
          2 -> _avatar = ChatMessageFragmentImpl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _hasActiveSubscription = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"u1","name":"Ann"} yields MessageUser("u1", "Ann", avatar = null,
      // hasActiveSubscription = null), while {"name":"Ann"} stops at missingField for "id".
      return com.valvorix.core.core_network.fragment.ChatMessageFragment.MessageUser(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        avatar = _avatar,
        hasActiveSubscription = _hasActiveSubscription
      )
    }

    /**
     * Mirrors fromJson: required fields are written with plain adapters and optional ones through
     * nullable(), in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatMessageFragment.MessageUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      // Uses the same obj().nullable() chain as fromJson, so a null avatar is written as JSON null
      // and a present one as a nested object.
      ChatMessageFragmentImpl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("hasActiveSubscription")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
  }

  /**
   * A slimmer author shape used inside a parent message: it has no id or avatar, only a required
   * name and an optional subscription flag.
   */
  object ParentMessageUser : Adapter<com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessageUser> {
    val RESPONSE_NAMES: List<String> = listOf("name", "hasActiveSubscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessageUser {
      var _name: String? = null
      var _hasActiveSubscription: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasActiveSubscription = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing name aborts through missingField; hasActiveSubscription simply stays null.
      return com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessageUser(
        name = _name ?: missingField(reader, "name"),
        hasActiveSubscription = _hasActiveSubscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessageUser) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("hasActiveSubscription")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.hasActiveSubscription)
    }
  }

  /**
   * Reads the quoted parent message; unlike the top-level message, its text is nullable, while id
   * and isDeleted stay required.
   */
  object ParentMessage : Adapter<com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage> {
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "isDeleted", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage {
      var _id: String? = null
      var _text: String? = null
      var _isDeleted: Boolean? = null
      var _user: com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessageUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Parent text uses nullable(), so a parent whose text is null or omitted still parses.
          1 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // BooleanAdapter without nullable(): isDeleted must arrive as a real true or false.
          2 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _user = ChatMessageFragmentImpl_ResponseAdapter.ParentMessageUser.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"p1","isDeleted":true} gives ParentMessage(id = "p1", text = null,
      // isDeleted = true, user = null); dropping isDeleted instead fails through missingField.
      return com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage(
        id = _id ?: missingField(reader, "id"),
        text = _text,
        isDeleted = _isDeleted ?: missingField(reader, "isDeleted"),
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("user")
      // The parent's author goes through ParentMessageUser, not MessageUser, so only name and
      // hasActiveSubscription are written for it.
      ChatMessageFragmentImpl_ResponseAdapter.ParentMessageUser.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * The top-level adapter, which drives the nested ones; ChatRoomFragment's FirstUnreadMessage and
   * LastMessage adapters call it directly on a rewound reader.
   */
  object ChatMessageFragment : Adapter<com.valvorix.core.core_network.fragment.ChatMessageFragment> {
    /**
     * Seven names, whose indexes 0 to 6 match the branches of the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "createdAt", "isDeleted", "isRead", "user", "parentMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ChatMessageFragment {
      var _id: String? = null
      var _text: String? = null
      // createdAt is read with AnyAdapter, so it holds the value as decoded from JSON with no
      // conversion to a date type.
      var _createdAt: Any? = null
      var _isDeleted: Boolean? = null
      var _isRead: Boolean? = null
      var _user: com.valvorix.core.core_network.fragment.ChatMessageFragment.MessageUser? = null
      var _parentMessage: com.valvorix.core.core_network.fragment.ChatMessageFragment.ParentMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Here text is required, unlike ParentMessage.text; a message without text fails at
          // construction.
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isRead = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj().nullable() lets a message with a null user parse, and user stays null when the
          // field is absent.
          5 -> _user = ChatMessageFragmentImpl_ResponseAdapter.MessageUser.obj().nullable().fromJson(reader, customScalarAdapters)
          // The parent message is optional; when it is present, ParentMessage reads it inside its
          // own nested object.
          6 -> _parentMessage = ChatMessageFragmentImpl_ResponseAdapter.ParentMessage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id, text and isDeleted are required. For example,
      // {"id":"m1","text":"hi","isDeleted":false} builds a message whose createdAt, isRead, user
      // and parentMessage are all null.
      return com.valvorix.core.core_network.fragment.ChatMessageFragment(
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        createdAt = _createdAt,
        isDeleted = _isDeleted ?: missingField(reader, "isDeleted"),
        isRead = _isRead,
        user = _user,
        parentMessage = _parentMessage
      )
    }

    /**
     * Writes the fields without opening an object, so the caller (obj() or an enclosing adapter
     * such as FirstUnreadMessage) must already have one open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ChatMessageFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("createdAt")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("isRead")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isRead)
      writer.name("user")
      ChatMessageFragmentImpl_ResponseAdapter.MessageUser.obj().nullable().toJson(writer, customScalarAdapters, value.user)
      writer.name("parentMessage")
      // Ends the object body with parentMessage; a null parent is written as JSON null.
      ChatMessageFragmentImpl_ResponseAdapter.ParentMessage.obj().nullable().toJson(writer, customScalarAdapters, value.parentMessage)
    }
  }
}
