/*
 * Reads and writes the JSON response of PostsFeedEditorialQuery through three nested adapters.
 * Data reads an optional feed, Feed reads an optional posts object, and Posts reads __typename
 * before handing the same object to the PostMainFeedFragment adapter. Posts rewinds its reader,
 * which relies on the buffering that obj(true) adds in Feed. Apart from __typename inside posts,
 * every level may be null or absent without failing the parse.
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
import com.valvorix.core.core_network.PostsFeedEditorialQuery

object PostsFeedEditorialQuery_ResponseAdapter {
  object Posts : Adapter<PostsFeedEditorialQuery.Posts> {
    /**
     * Only __typename is matched here. The fragment adapter consumes the other fields after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Posts {
      var ___typename: String? = null

      // The loop ends as soon as selectName returns anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns the buffered reader to the start of the posts object, so the fragment
      // sees every field.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // If __typename is missing, missingField throws.
      return PostsFeedEditorialQuery.Posts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedEditorialQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written next to __typename, inside the same JSON object.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Feed : Adapter<PostsFeedEditorialQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Feed {
      var _posts: PostsFeedEditorialQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the posts object for the rewind in Posts.fromJson. A JSON null gives
          // posts = null.
          0 -> _posts = PostsFeedEditorialQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsFeedEditorialQuery.Feed(
        posts = _posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedEditorialQuery.Feed) {
      writer.name("posts")
      PostsFeedEditorialQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Data : Adapter<PostsFeedEditorialQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedEditorialQuery.Data {
      var _feed: PostsFeedEditorialQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is unbuffered here because Feed never rewinds. A null feed is kept as null.
          0 -> _feed = PostsFeedEditorialQuery_ResponseAdapter.Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // feed stays null if the key never appeared.
      return PostsFeedEditorialQuery.Data(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedEditorialQuery.Data) {
      writer.name("feed")
      PostsFeedEditorialQuery_ResponseAdapter.Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }
}
