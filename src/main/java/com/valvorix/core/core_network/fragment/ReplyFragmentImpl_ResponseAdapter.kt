/*
 * Converts the reply fragment between JSON and ReplyFragment across three nested levels.
 * ReplyFragment reads the top keys and hands author to ReplyAuthor, which hands user to ReplyUser,
 * which hands avatar to Avatar. Required keys are checked only after each object's loop ends, so
 * key order in the JSON does not matter, but a missing required key at any level throws and ends
 * the whole parse. toJson writes the same tree back, with keys in RESPONSE_NAMES order and null
 * optional fields as JSON nulls.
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

object ReplyFragmentImpl_ResponseAdapter {
  object Avatar : Adapter<com.valvorix.core.core_network.fragment.ReplyFragment.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReplyFragment.Avatar {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The avatar url is kept without a fixed type through AnyAdapter; an absent key and a
          // JSON null both give null.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ReplyFragment.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReplyFragment.Avatar) {
      writer.name("url")
      // A null url is written as a JSON null, so the key is always present.
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object ReplyUser : Adapter<com.valvorix.core.core_network.fragment.ReplyFragment.ReplyUser> {
    /**
     * Branches 0 to 3 in fromJson match these names by position.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar", "isStaff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReplyFragment.ReplyUser {
      var _id: String? = null
      var _name: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.ReplyFragment.Avatar? = null
      var _isStaff: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatar may be absent or null; obj() reads its braces and nullable() maps null to a
          // null Avatar.
          2 -> _avatar = ReplyFragmentImpl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          // isStaff is nullable, unlike isDeleted on the reply itself, so a missing flag gives
          // null rather than an error.
          3 -> _isStaff = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id": "u1", "name": "N"} gives ReplyUser("u1", "N", null, null); dropping name
      // makes missingField throw.
      return com.valvorix.core.core_network.fragment.ReplyFragment.ReplyUser(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        avatar = _avatar,
        isStaff = _isStaff
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReplyFragment.ReplyUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      ReplyFragmentImpl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("isStaff")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isStaff)
    }
  }

  object ReplyAuthor : Adapter<com.valvorix.core.core_network.fragment.ReplyFragment.ReplyAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReplyFragment.ReplyAuthor {
      var _user: com.valvorix.core.core_network.fragment.ReplyFragment.ReplyUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // user has no nullable() wrapper, and the missingField check below makes it required.
          0 -> _user = ReplyFragmentImpl_ResponseAdapter.ReplyUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.ReplyFragment.ReplyAuthor(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReplyFragment.ReplyAuthor) {
      writer.name("user")
      // user is non-null on the model, so it is always written as a nested object.
      ReplyFragmentImpl_ResponseAdapter.ReplyUser.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object ReplyFragment : Adapter<com.valvorix.core.core_network.fragment.ReplyFragment> {
    /**
     * Five names, so fromJson has branches 0 to 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "timestamp", "isDeleted", "author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.ReplyFragment {
      var _id: String? = null
      var _text: String? = null
      var _timestamp: Any? = null
      var _isDeleted: Boolean? = null
      var _author: com.valvorix.core.core_network.fragment.ReplyFragment.ReplyAuthor? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp is the only optional top-level key; AnyAdapter keeps it without a fixed
          // type.
          2 -> _timestamp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The author object is read by ReplyAuthor, which in turn reads the user and its avatar.
          4 -> _author = ReplyFragmentImpl_ResponseAdapter.ReplyAuthor.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Checks run in argument order, so if both id and text are missing, the exception is raised
      // for id.
      return com.valvorix.core.core_network.fragment.ReplyFragment(
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        timestamp = _timestamp,
        isDeleted = _isDeleted ?: missingField(reader, "isDeleted"),
        author = _author ?: missingField(reader, "author")
      )
    }

    /**
     * Writes all five keys every time, nesting author and its user as objects and writing a null
     * timestamp as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.ReplyFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("timestamp")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("author")
      ReplyFragmentImpl_ResponseAdapter.ReplyAuthor.obj().toJson(writer, customScalarAdapters, value.author)
    }
  }
}
