/*
 * Converts the JSON response of PostsFeedPopularQuery to and from its Kotlin model. Data requires
 * a posts object, which Posts parses. Posts reads an optional feedPopular. FeedPopular reads
 * __typename and then rewinds so the PostMainFeedFragment adapter can read the same object. The
 * rewind depends on the buffering that obj(true) adds where Posts calls FeedPopular.
 * PostsFeedPopularDataAdapter delegates every call to Data.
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
import com.valvorix.core.core_network.PostsFeedPopularQuery

object PostsFeedPopularQuery_ResponseAdapter {
  object FeedPopular : Adapter<PostsFeedPopularQuery.FeedPopular> {
    /**
     * Only __typename is matched by name. Every other field goes to the fragment adapter after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.FeedPopular {
      var ___typename: String? = null

      // Repeats until selectName returns anything other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind, the fragment adapter would start after the fields already read and
      // miss them.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      // missingField throws when __typename is absent, so FeedPopular is never built without it.
      return PostsFeedPopularQuery.FeedPopular(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.FeedPopular) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object that holds __typename.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object Posts : Adapter<PostsFeedPopularQuery.Posts> {
    val RESPONSE_NAMES: List<String> = listOf("feedPopular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Posts {
      var _feedPopular: PostsFeedPopularQuery.FeedPopular? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the feedPopular object so that FeedPopular can rewind it. A JSON
          // null becomes null.
          0 -> _feedPopular = PostsFeedPopularQuery_ResponseAdapter.FeedPopular.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If feedPopular is absent, the result is built with null and parsing does not fail.
      return PostsFeedPopularQuery.Posts(
        feedPopular = _feedPopular
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Posts) {
      writer.name("feedPopular")
      PostsFeedPopularQuery_ResponseAdapter.FeedPopular.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPopular)
    }
  }

  object Data : Adapter<PostsFeedPopularQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("posts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsFeedPopularQuery.Data {
      var _posts: PostsFeedPopularQuery.Posts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Posts reads in one pass, so plain obj() is used.
          0 -> _posts = PostsFeedPopularQuery_ResponseAdapter.Posts.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // posts is required: missingField throws when it never appeared.
      return PostsFeedPopularQuery.Data(
        posts = _posts ?: missingField(reader, "posts")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsFeedPopularQuery.Data) {
      writer.name("posts")
      PostsFeedPopularQuery_ResponseAdapter.Posts.obj().toJson(writer, customScalarAdapters, value.posts)
    }
  }
}

/**
 * The adapter PostsFeedPopularQuery.adapter() uses: the Data adapter of PostsFeedPopularQuery_ResponseAdapter.
 */
object PostsFeedPopularDataAdapter : Adapter<PostsFeedPopularQuery.Data> by PostsFeedPopularQuery_ResponseAdapter.Data
