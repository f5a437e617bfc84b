/*
 * Converts CommentFragment and its nested types between JSON and Kotlin. The CommentFragment
 * adapter collects fields in any order, then builds the comment, failing through missingField when
 * id, text, isDeleted, author or rating never appear. author and rating are non-nullable objects,
 * read through CommentAuthor, then CommentUser, then Avatar, and through CommentRating, then
 * ReactionsFragmentImpl_ResponseAdapter. replyRef is nullable, and its reply goes to
 * ReplyFragmentImpl_ResponseAdapter. Both of those shared fragment adapters are reached through
 * obj(true), which buffers their objects first. Each toJson writes every field in RESPONSE_NAMES
 * order into an object the caller has opened.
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

object CommentFragmentImpl_ResponseAdapter {
  /**
   * url is read with AnyAdapter, so unlike the chat message Avatar it keeps whatever JSON value
   * arrives instead of requiring a string.
   */
  object Avatar : Adapter<com.valvorix.core.core_network.fragment.CommentFragment.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment.Avatar {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() makes a JSON null url a Kotlin null; other values pass through AnyAdapter
          // without conversion.
          0 -> _url = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CommentFragment.Avatar(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment.Avatar) {
      writer.name("url")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the comment's user: id and name are required, while avatar and isStaff may be absent or
   * null.
   */
  object CommentUser : Adapter<com.valvorix.core.core_network.fragment.CommentFragment.CommentUser> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "avatar", "isStaff")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment.CommentUser {
      var _id: String? = null
      var _name: String? = null
      var _avatar: com.valvorix.core.core_network.fragment.CommentFragment.Avatar? = null
      var _isStaff: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens the nested avatar object for Avatar.fromJson; nullable() turns a JSON null
          // into a null avatar.
          2 -> _avatar = CommentFragmentImpl_ResponseAdapter.Avatar.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _isStaff = BooleanAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"u1","name":"Ann","isStaff":true} yields a user with avatar = null and
      // isStaff = true; a missing id aborts through missingField.
      return com.valvorix.core.core_network.fragment.CommentFragment.CommentUser(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        avatar = _avatar,
        isStaff = _isStaff
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment.CommentUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("avatar")
      CommentFragmentImpl_ResponseAdapter.Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("isStaff")
      BooleanAdapter.nullable().toJson(writer, customScalarAdapters, value.isStaff)
    }
  }

  /**
   * An author wrapper whose single user is required.
   */
  object CommentAuthor : Adapter<com.valvorix.core.core_network.fragment.CommentFragment.CommentAuthor> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment.CommentAuthor {
      var _user: com.valvorix.core.core_network.fragment.CommentFragment.CommentUser? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without nullable(), so only a real object is read as the user.
          0 -> _user = CommentFragmentImpl_ResponseAdapter.CommentUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "user" never appeared, missingField aborts, so every CommentAuthor holds a user.
      return com.valvorix.core.core_network.fragment.CommentFragment.CommentAuthor(
        user = _user ?: missingField(reader, "user")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment.CommentAuthor) {
      writer.name("user")
      CommentFragmentImpl_ResponseAdapter.CommentUser.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Wraps the comment's vote reactions; vote is required.
   */
  object CommentRating : Adapter<com.valvorix.core.core_network.fragment.CommentFragment.CommentRating> {
    val RESPONSE_NAMES: List<String> = listOf("vote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment.CommentRating {
      var _vote: ReactionsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the vote object before ReactionsFragmentImpl_ResponseAdapter reads
          // it, and there is no nullable(), so a null vote is not accepted.
          0 -> _vote = ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CommentFragment.CommentRating(
        vote = _vote ?: missingField(reader, "vote")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment.CommentRating) {
      writer.name("vote")
      // Writes through the same obj(true) chain as the read path.
      ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj(true).toJson(writer, customScalarAdapters, value.vote)
    }
  }

  /**
   * Holds a reference to a replied-to comment. Both ReplyRef itself (at its call site) and reply
   * inside it are nullable, so "no reply" can appear at either level.
   */
  object ReplyRef : Adapter<com.valvorix.core.core_network.fragment.CommentFragment.ReplyRef> {
    val RESPONSE_NAMES: List<String> = listOf("reply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment.ReplyRef {
      var _reply: ReplyFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the reply object for ReplyFragmentImpl_ResponseAdapter; nullable()
          // lets an absent or null reply give ReplyRef(reply = null).
          0 -> _reply = ReplyFragmentImpl_ResponseAdapter.ReplyFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CommentFragment.ReplyRef(
        reply = _reply
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment.ReplyRef) {
      writer.name("reply")
      ReplyFragmentImpl_ResponseAdapter.ReplyFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.reply)
    }
  }

  /**
   * The entry adapter for a comment, driving every nested adapter in this object.
   */
  object CommentFragment : Adapter<com.valvorix.core.core_network.fragment.CommentFragment> {
    /**
     * Eight names, whose indexes 0 to 7 match the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "text", "timestamp", "isDeleted", "source", "author", "rating", "replyRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CommentFragment {
      var _id: String? = null
      var _text: String? = null
      var _timestamp: Any? = null
      var _isDeleted: Boolean? = null
      var _source: String? = null
      var _author: com.valvorix.core.core_network.fragment.CommentFragment.CommentAuthor? = null
      var _rating: com.valvorix.core.core_network.fragment.CommentFragment.CommentRating? = null
      var _replyRef: com.valvorix.core.core_network.fragment.CommentFragment.ReplyRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp uses AnyAdapter, so it holds the decoded JSON value with no conversion to a
          // date type.
          2 -> _timestamp = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _source = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // author and rating use obj() without nullable(): both must be objects, and their
          // absence is caught below.
          5 -> _author = CommentFragmentImpl_ResponseAdapter.CommentAuthor.obj().fromJson(reader, customScalarAdapters)
          6 -> _rating = CommentFragmentImpl_ResponseAdapter.CommentRating.obj().fromJson(reader, customScalarAdapters)
          // replyRef is the only nested object here that may be null.
          7 -> _replyRef = CommentFragmentImpl_ResponseAdapter.ReplyRef.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required checks run in constructor-argument order, so if both id and author are absent the
      // error names id. A comment missing only author stops at missingField for "author".
      return com.valvorix.core.core_network.fragment.CommentFragment(
        id = _id ?: missingField(reader, "id"),
        text = _text ?: missingField(reader, "text"),
        timestamp = _timestamp,
        isDeleted = _isDeleted ?: missingField(reader, "isDeleted"),
        source = _source,
        author = _author ?: missingField(reader, "author"),
        rating = _rating ?: missingField(reader, "rating"),
        replyRef = _replyRef
      )
    }

    /**
     * Writes all eight fields in RESPONSE_NAMES order, using the same adapter chains as fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CommentFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("timestamp")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("source")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.source)
      writer.name("author")
      CommentFragmentImpl_ResponseAdapter.CommentAuthor.obj().toJson(writer, customScalarAdapters, value.author)
      writer.name("rating")
      CommentFragmentImpl_ResponseAdapter.CommentRating.obj().toJson(writer, customScalarAdapters, value.rating)
      writer.name("replyRef")
      // A null replyRef is written as JSON null; otherwise ReplyRef writes its reply inside a
      // nested object.
      CommentFragmentImpl_ResponseAdapter.ReplyRef.obj().nullable().toJson(writer, customScalarAdapters, value.replyRef)
    }
  }
}
