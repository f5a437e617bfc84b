/*
 * Converts the PostsFeedWithSportsQuery response between JSON and its Kotlin model, with one
 * Adapter object per nested JSON object. Data reads the nullable feed and sports fields, Feed
 * reads the nullable posts object, and Posts and Sports each read __typename and then pass the
 * same object to a fragment adapter. Every level wraps its child adapter with obj() and
 * nullable(), so a JSON null becomes a null property. Posts and Sports rewind the reader, so their
 * callers wrap them in obj(true), which buffers the object and makes that second pass possible.
 * Each toJson writes fields in the same order that fromJson reads them.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PostMainFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SportsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.PostsFeedWithSportsQuery

object PostsFeedWithSportsQuery_ResponseAdapter {
  object Posts : Adapter<PostsFeedWithSportsQuery.Posts> {
    /**
     * Positions in this list are the branch numbers in the when of fromJson, so reordering the
     * list without reordering the branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Posts {
      var ___typename: String? = null

      // Only __typename is kept on this pass. The fragment's fields are left for the pass after
      // the rewind, and any result of selectName other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of this object so the fragment adapter can read its own fields from
      // the same JSON. This works only because Feed wraps Posts with obj(true).
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // missingField returns Nothing, so a missing __typename throws at this point, after the
      // fragment has already been read.
      return PostsFeedWithSportsQuery.Posts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename, and the enclosing obj
      // wrapper opens and closes that object.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Feed : Adapter<PostsFeedWithSportsQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Feed {
      var _posts: PostsFeedWithSportsQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the posts object so Posts.fromJson can rewind. nullable() turns a
          // JSON null into a null posts, and an absent key also leaves it null.
          0 -> _posts = PostsFeedWithSportsQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsFeedWithSportsQuery.Feed(
        posts = _posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Feed) {
      writer.name("posts")
      PostsFeedWithSportsQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Sports : Adapter<PostsFeedWithSportsQuery.Sports> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Sports {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same two-pass read as in Posts; Data supplies the buffered reader by wrapping
      // Sports with obj(true).
      reader.rewind()
      val _sportsFragment = SportsFragmentImpl_ResponseAdapter.SportsFragment.fromJson(reader, customScalarAdapters)
      return PostsFeedWithSportsQuery.Sports(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sportsFragment = _sportsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Sports) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SportsFragmentImpl_ResponseAdapter.SportsFragment.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
  }

  object Data : Adapter<PostsFeedWithSportsQuery.Data> {
    /**
     * feed is index 0 and sports is index 1. Both may be null or absent, and neither throws.
     */
    val RESPONSE_NAMES: List<String> = listOf("feed", "sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedWithSportsQuery.Data {
      var _feed: PostsFeedWithSportsQuery.Feed? = null
      var _sports: PostsFeedWithSportsQuery.Sports? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Feed never rewinds, so plain obj() without buffering is enough here, whereas Sports on
          // the next branch needs obj(true).
          0 -> _feed = PostsFeedWithSportsQuery_ResponseAdapter.Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _sports = PostsFeedWithSportsQuery_ResponseAdapter.Sports.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsFeedWithSportsQuery.Data(
        feed = _feed,
        sports = _sports
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedWithSportsQuery.Data) {
      writer.name("feed")
      PostsFeedWithSportsQuery_ResponseAdapter.Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
      writer.name("sports")
      PostsFeedWithSportsQuery_ResponseAdapter.Sports.obj(true).nullable().toJson(writer, customScalarAdapters, value.sports)
    }
  }
}
