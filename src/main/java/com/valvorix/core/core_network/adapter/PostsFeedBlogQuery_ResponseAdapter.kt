/*
 * Converts the JSON response of PostsFeedBlogQuery to and from Data, Feed and Posts models. Data
 * reads an optional feed. Feed reads an optional posts object. Posts reads __typename and then
 * rewinds so the PostMainFeedFragment adapter can parse the same object. Only __typename is
 * required, so a response whose feed or posts is null or absent still parses, with null in that
 * place.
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
import com.valvorix.core.core_network.PostsFeedBlogQuery

object PostsFeedBlogQuery_ResponseAdapter {
  object Posts : Adapter<PostsFeedBlogQuery.Posts> {
    /**
     * Only __typename is listed. The fragment adapter reads the rest after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedBlogQuery.Posts {
      var ___typename: String? = null

      // Collects __typename until selectName reports anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind works on the buffered reader that obj(true) supplies in Feed. It lets the
      // fragment adapter start again from the beginning of the posts object.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // A posts object without __typename makes missingField throw.
      return PostsFeedBlogQuery.Posts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedBlogQuery.Posts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow __typename in the same JSON object.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Feed : Adapter<PostsFeedBlogQuery.Feed> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedBlogQuery.Feed {
      var _posts: PostsFeedBlogQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Posts needs a buffered object for its rewind, hence obj(true). nullable() maps JSON
          // null to null.
          0 -> _posts = PostsFeedBlogQuery_ResponseAdapter.Posts.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // When posts is missing or null, Feed is still built with posts = null.
      return PostsFeedBlogQuery.Feed(
        posts = _posts
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedBlogQuery.Feed) {
      writer.name("posts")
      PostsFeedBlogQuery_ResponseAdapter.Posts.obj(true).nullable().toJson(writer, customScalarAdapters, value.posts)
    }
  }

  object Data : Adapter<PostsFeedBlogQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("feed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedBlogQuery.Data {
      var _feed: PostsFeedBlogQuery.Feed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Feed reads its fields in a single pass, so obj() without buffering is enough. A null
          // or absent feed gives Data(feed = null).
          0 -> _feed = PostsFeedBlogQuery_ResponseAdapter.Feed.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PostsFeedBlogQuery.Data(
        feed = _feed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedBlogQuery.Data) {
      writer.name("feed")
      PostsFeedBlogQuery_ResponseAdapter.Feed.obj().nullable().toJson(writer, customScalarAdapters, value.feed)
    }
  }
}
