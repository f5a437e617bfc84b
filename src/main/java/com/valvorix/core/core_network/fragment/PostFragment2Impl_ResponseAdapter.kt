/*
 * Converts PostFragment2 and its nested parts between Apollo's streaming JSON and Kotlin objects,
 * with one Adapter object per nested class. Reading starts in the PostFragment2 adapter, which
 * sends each key to a child adapter wrapped in obj(), list() and nullable() to match that field's
 * shape; the children hand author, body block, reaction and blog data on to those types' fragment
 * adapters. Writing walks the same tree in a fixed key order. Each fromJson gathers fields in
 * local vars and builds the immutable object only after the JSON object is consumed.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.DocumentStatus
import com.valvorix.core.core_network.type.adapter.DocumentStatusAdapter

/**
 * Nested objects share names with the data classes they convert, so inside this object the model
 * types are spelled fully qualified to get past the shadowing.
 */
object PostFragment2Impl_ResponseAdapter {
  object Title : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.Title> {
    /**
     * Positions in this list are the indexes the when branches match, so a new key needs both an
     * entry here and a branch with the same index.
     */
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.Title {
      var _text: String? = null

      // selectName returns the index of the next key that appears in RESPONSE_NAMES, skipping the
      // values of keys it does not list; any other result, reached when no listed key remains,
      // breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() consumes a JSON null itself, so a null value and an absent key both leave
          // text null.
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.Title(
        text = _text
      )
    }

    /**
     * Only the name and value are written; the surrounding braces come from the obj() wrapper the
     * caller applies, as the PostFragment2 adapter does with Title.obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.Title) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Image : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.Image> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.Image {
      var _value: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps the value in whatever form the JSON held, such as a string, number,
          // map or list, because the model types it as Any?.
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.Image(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.Image) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  object AuthorItem : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.AuthorItem> {
    val RESPONSE_NAMES: List<String> = listOf("author")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.AuthorItem {
      var _author: AuthorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object before the AuthorFragment adapter reads it; every
          // fragment adapter in this file is wrapped this way, while the local adapters use plain
          // obj().
          0 -> _author = AuthorFragmentImpl_ResponseAdapter.AuthorFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.AuthorItem(
        author = _author
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.AuthorItem) {
      writer.name("author")
      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.author)
    }
  }

  /**
   * Same shape as AuthorItem, but it needs its own adapter because its only key is "user" rather
   * than "author".
   */
  object UserItem : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.UserItem> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.UserItem {
      var _user: AuthorFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _user = AuthorFragmentImpl_ResponseAdapter.AuthorFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.UserItem(
        user = _user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.UserItem) {
      writer.name("user")
      AuthorFragmentImpl_ResponseAdapter.AuthorFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object Body : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.Body> {
    val RESPONSE_NAMES: List<String> = listOf("blocks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.Body {
      var _blocks: List<StructuredBodyFragment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() on the list: a JSON null under blocks is not accepted by list(), an
          // absent key falls through to missingField below, and an empty array passes as an empty
          // list.
          0 -> _blocks = StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a Body without blocks fails the whole PostFragment2 read rather
      // than yielding a null body.
      return com.valvorix.core.core_network.fragment.PostFragment2.Body(
        blocks = _blocks ?: missingField(reader, "blocks")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.Body) {
      writer.name("blocks")
      StructuredBodyFragmentImpl_ResponseAdapter.StructuredBodyFragment.obj(true).list().toJson(writer, customScalarAdapters, value.blocks)
    }
  }

  object VoteRating : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.VoteRating> {
    val RESPONSE_NAMES: List<String> = listOf("summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.VoteRating {
      var _summary: ReactionsFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // summary is required: the reactions adapter runs without nullable(), and missingField
          // below throws if the key never arrives, although the parent may still set voteRating
          // itself to null.
          0 -> _summary = ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.VoteRating(
        summary = _summary ?: missingField(reader, "summary")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.VoteRating) {
      writer.name("summary")
      ReactionsFragmentImpl_ResponseAdapter.ReactionsFragment.obj(true).toJson(writer, customScalarAdapters, value.summary)
    }
  }

  object Blog : Adapter<com.valvorix.core.core_network.fragment.PostFragment2.Blog> {
    val RESPONSE_NAMES: List<String> = listOf("subscription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2.Blog {
      var _subscription: BlogInfoFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // subscription is optional and, like the author data, is read through a buffered
          // fragment adapter.
          0 -> _subscription = BlogInfoFragmentImpl_ResponseAdapter.BlogInfoFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2.Blog(
        subscription = _subscription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2.Blog) {
      writer.name("subscription")
      BlogInfoFragmentImpl_ResponseAdapter.BlogInfoFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  /**
   * Entry point for a whole post; every nested adapter above is reached through one of its
   * branches.
   */
  object PostFragment2 : Adapter<com.valvorix.core.core_network.fragment.PostFragment2> {
    /**
     * Thirteen keys, indexes 0 to 12, fixing both the when branches in fromJson and the write
     * order in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "publicationTime", "modifiedTime", "image", "authors", "users", "body", "commentsCount", "voteRating", "specialLabel", "blog", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PostFragment2 {
      // Every local starts null, so after the loop null means absent or JSON null; only id, body,
      // commentsCount and status are then checked with missingField, and the other nine pass
      // through as null.
      var _id: String? = null
      var _title: com.valvorix.core.core_network.fragment.PostFragment2.Title? = null
      var _publicationTime: Any? = null
      var _modifiedTime: Any? = null
      var _image: com.valvorix.core.core_network.fragment.PostFragment2.Image? = null
      var _authors: List<com.valvorix.core.core_network.fragment.PostFragment2.AuthorItem>? = null
      var _users: List<com.valvorix.core.core_network.fragment.PostFragment2.UserItem>? = null
      var _body: com.valvorix.core.core_network.fragment.PostFragment2.Body? = null
      var _commentsCount: Int? = null
      var _voteRating: com.valvorix.core.core_network.fragment.PostFragment2.VoteRating? = null
      var _specialLabel: String? = null
      var _blog: com.valvorix.core.core_network.fragment.PostFragment2.Blog? = null
      var _status: DocumentStatus? = null

      // Keys may arrive in any order, and a repeated key overwrites the earlier value. Example:
      // {"commentsCount":3,"id":"p1","likes":7} makes selectName return 8, then 0, skip likes and
      // end; _body is still null, so building the result throws from missingField naming "body".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and commentsCount use bare adapters, so a JSON null under either key is rejected
          // instead of stored.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = PostFragment2Impl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _publicationTime = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _modifiedTime = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _image = PostFragment2Impl_ResponseAdapter.Image.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list may be null or absent, but each element must be an object, since nullable()
          // wraps only the list.
          5 -> _authors = PostFragment2Impl_ResponseAdapter.AuthorItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _users = PostFragment2Impl_ResponseAdapter.UserItem.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // body uses obj() with no nullable(), so unlike title or image a JSON null here is not
          // accepted.
          7 -> _body = PostFragment2Impl_ResponseAdapter.Body.obj().fromJson(reader, customScalarAdapters)
          8 -> _commentsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _voteRating = PostFragment2Impl_ResponseAdapter.VoteRating.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _specialLabel = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 -> _blog = PostFragment2Impl_ResponseAdapter.Blog.obj().nullable().fromJson(reader, customScalarAdapters)
          // DocumentStatusAdapter is applied without nullable(), making status as required as id.
          12 -> _status = DocumentStatusAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PostFragment2(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        publicationTime = _publicationTime,
        modifiedTime = _modifiedTime,
        image = _image,
        authors = _authors,
        users = _users,
        body = _body ?: missingField(reader, "body"),
        commentsCount = _commentsCount ?: missingField(reader, "commentsCount"),
        voteRating = _voteRating,
        specialLabel = _specialLabel,
        blog = _blog,
        status = _status ?: missingField(reader, "status")
      )
    }

    /**
     * Writes all thirteen keys in RESPONSE_NAMES order, emitting null for empty optionals instead
     * of dropping them, and leaves the enclosing braces to the caller. Keys skipped while reading
     * are not written back, so a read followed by a write loses them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PostFragment2) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      PostFragment2Impl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("publicationTime")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.publicationTime)
      writer.name("modifiedTime")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.modifiedTime)
      writer.name("image")
      PostFragment2Impl_ResponseAdapter.Image.obj().nullable().toJson(writer, customScalarAdapters, value.image)
      writer.name("authors")
      PostFragment2Impl_ResponseAdapter.AuthorItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.authors)
      writer.name("users")
      PostFragment2Impl_ResponseAdapter.UserItem.obj().list().nullable().toJson(writer, customScalarAdapters, value.users)
      writer.name("body")
      PostFragment2Impl_ResponseAdapter.Body.obj().toJson(writer, customScalarAdapters, value.body)
      writer.name("commentsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.commentsCount)
      writer.name("voteRating")
      PostFragment2Impl_ResponseAdapter.VoteRating.obj().nullable().toJson(writer, customScalarAdapters, value.voteRating)
      writer.name("specialLabel")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.specialLabel)
      writer.name("blog")
      PostFragment2Impl_ResponseAdapter.Blog.obj().nullable().toJson(writer, customScalarAdapters, value.blog)
      writer.name("status")
      DocumentStatusAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
