/*
 * Converts the GetBestPostsQuery response between JSON and its model classes. Data reads
 * postQueries, which holds bestPosts and its items, a list of Post objects. Each Post reads its
 * scalars directly and hands title, text, mainSport, authors and tags to the adapters above it,
 * with each tag read through PostFragmentImpl_ResponseAdapter after a rewind. Every fromJson runs
 * one loop: selectName matches the next key against a name list, the matching adapter decodes the
 * value, and -1 ends the loop. Most fields stay null when missing, while id, publicationTime,
 * postQueries, the user's id and name, and each tag's __typename throw through missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetBestPostsQuery
import com.valvorix.core.core_network.fragment.PostFragmentImpl_ResponseAdapter

object GetBestPostsQuery_ResponseAdapter {
  /**
   * Reads an object whose only key is defaultValue; a null or missing defaultValue gives
   * Title(defaultValue = null).
   */
  object Title : Adapter<GetBestPostsQuery.Title> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Title {
      var _defaultValue: String? = null
      while (true) {
        // selectName returns 0 for defaultValue, skips any other key, and returns -1 at the end of
        // the object, which breaks the loop.
        when (reader.selectName(listOf("defaultValue"))) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.Title(defaultValue = _defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Title) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  /**
   * Same shape as Title, for the text object of a post.
   */
  object Text : Adapter<GetBestPostsQuery.Text> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Text {
      var _defaultValue: String? = null
      while (true) {
        when (reader.selectName(listOf("defaultValue"))) {
          0 -> _defaultValue = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.Text(defaultValue = _defaultValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Text) {
      writer.name("defaultValue")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.defaultValue)
    }
  }

  object MainSport : Adapter<GetBestPostsQuery.MainSport> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.MainSport {
      var _id: String? = null
      var _slug: String? = null
      while (true) {
        // Index 0 is id and index 1 is slug; both are nullable, so either may be absent without
        // error.
        when (reader.selectName(listOf("id", "slug"))) {
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"slug": "x"} gives MainSport(id = null, slug = "x").
      return GetBestPostsQuery.MainSport(id = _id, slug = _slug)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.MainSport) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Unlike in MainSport, both id and name are required here and are read with the non-null
   * StringAdapter.
   */
  object User : Adapter<GetBestPostsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.User {
      var _id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(listOf("id", "name"))) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": "u1"} with no name key throws from missingField for name.
      return GetBestPostsQuery.User(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.User) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Author : Adapter<GetBestPostsQuery.Author> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Author {
      var _user: GetBestPostsQuery.User? = null
      while (true) {
        when (reader.selectName(listOf("user"))) {
          // user may be null or absent, giving Author(user = null).
          0 -> _user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.Author(user = _user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Author) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads a tag item twice: __typename first, then the post fragment from the same object after
   * rewinding.
   */
  object TagItem : Adapter<GetBestPostsQuery.TagItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.TagItem {
      var ___typename: String? = null
      while (true) {
        when (reader.selectName(listOf("__typename"))) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The rewind depends on Post reading each tag with obj(true), which buffers the object;
      // selectName skipped the fragment fields above.
      reader.rewind()
      val _postFragment = PostFragmentImpl_ResponseAdapter.PostFragment.fromJson(reader, customScalarAdapters)
      return GetBestPostsQuery.TagItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postFragment = _postFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.TagItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written into the same object, right after __typename.
      PostFragmentImpl_ResponseAdapter.PostFragment.toJson(writer, customScalarAdapters, value.postFragment)
    }
  }

  object Post : Adapter<GetBestPostsQuery.Post> {
    /**
     * The index into this list picks the branch below: 0 id, 1 title, 2 mainSport, 3 authors, 4
     * publicationTime, 5 announce, 6 text, 7 tags.
     */
    val RESPONSE_NAMES: List<String> =
      listOf("id", "title", "mainSport", "authors", "publicationTime", "announce", "text", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Post {
      var _id: String? = null
      var _title: GetBestPostsQuery.Title? = null
      var _mainSport: GetBestPostsQuery.MainSport? = null
      var _authors: List<GetBestPostsQuery.Author?>? = null
      // Typed as Any because AnyAdapter returns the JSON value as read (a string, number, boolean,
      // map or list) rather than a typed value.
      var _publicationTime: Any? = null
      var _announce: String? = null
      var _text: GetBestPostsQuery.Text? = null
      var _tags: List<GetBestPostsQuery.TagItem>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-null StringAdapter and must be present; a missing key throws
          // after the loop.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _mainSport = MainSport.obj().nullable().fromJson(reader, customScalarAdapters)
          // Both levels are nullable: authors may be null, and so may each entry; for example,
          // [null, {"user": null}] gives a null and then Author(user = null).
          3 -> _authors = Author.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // AnyAdapter is used without nullable(), and the field is required below; a
          // publicationTime key that never appears throws from missingField.
          4 -> _publicationTime = AnyAdapter.fromJson(reader, customScalarAdapters)
          5 -> _announce = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _text = Text.obj().nullable().fromJson(reader, customScalarAdapters)
          // The tags list may be null but its elements may not; obj(true) buffers each element so
          // that TagItem can rewind it.
          7 -> _tags = TagItem.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id and publicationTime are required; the other six fields fall back to null when
      // missing.
      return GetBestPostsQuery.Post(
        id = _id ?: missingField(reader, "id"),
        title = _title,
        mainSport = _mainSport,
        authors = _authors,
        publicationTime = _publicationTime ?: missingField(reader, "publicationTime"),
        announce = _announce,
        text = _text,
        tags = _tags
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, writing a JSON null for null fields instead
     * of omitting them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Post) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("mainSport")
      MainSport.obj().nullable().toJson(writer, customScalarAdapters, value.mainSport)
      writer.name("authors")
      Author.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.authors)
      writer.name("publicationTime")
      AnyAdapter.toJson(writer, customScalarAdapters, value.publicationTime)
      writer.name("announce")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.announce)
      writer.name("text")
      Text.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("tags")
      TagItem.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Holds the list of best posts under the items key.
   */
  object BestPosts : Adapter<GetBestPostsQuery.BestPosts> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.BestPosts {
      var _items: List<GetBestPostsQuery.Post>? = null
      while (true) {
        when (reader.selectName(listOf("items"))) {
          // items may be null, but each Post in it must be a non-null object.
          0 -> _items = Post.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.BestPosts(items = _items)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.BestPosts) {
      writer.name("items")
      Post.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object PostQueries : Adapter<GetBestPostsQuery.PostQueries> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.PostQueries {
      var _bestPosts: GetBestPostsQuery.BestPosts? = null
      while (true) {
        when (reader.selectName(listOf("bestPosts"))) {
          // A null or absent bestPosts gives PostQueries(bestPosts = null).
          0 -> _bestPosts = BestPosts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBestPostsQuery.PostQueries(bestPosts = _bestPosts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.PostQueries) {
      writer.name("bestPosts")
      BestPosts.obj().nullable().toJson(writer, customScalarAdapters, value.bestPosts)
    }
  }

  object Data : Adapter<GetBestPostsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBestPostsQuery.Data {
      var _postQueries: GetBestPostsQuery.PostQueries? = null
      while (true) {
        when (reader.selectName(listOf("postQueries"))) {
          // postQueries has no nullable(), so a JSON null there is not accepted, and a missing key
          // reaches missingField below.
          0 -> _postQueries = PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response with no postQueries key throws here instead of yielding an empty Data.
      return GetBestPostsQuery.Data(postQueries = _postQueries ?: missingField(reader, "postQueries"))
    }

    /**
     * Writes only postQueries; the caller opens and closes the surrounding data object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBestPostsQuery.Data) {
      writer.name("postQueries")
      PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}
