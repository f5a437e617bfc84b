/*
 * Maps the JSON response of PostsDraftsByUserIdQuery to its Kotlin model and back through a chain
 * of adapters. Data requires a postQueries object, which PostQueries parses. PostQueries reads an
 * optional currentUserFeed. CurrentUserFeed reads __typename and then rewinds so that the
 * PostMainFeedFragment adapter can parse the same object. The rewind relies on the buffered reader
 * that obj(true) provides when PostQueries calls CurrentUserFeed. PostsDraftsByUserIdDataAdapter
 * delegates every Adapter call to Data.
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
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery

object PostsDraftsByUserIdQuery_ResponseAdapter {
  object CurrentUserFeed : Adapter<PostsDraftsByUserIdQuery.CurrentUserFeed> {
    /**
     * Only __typename is selected directly. All other fields belong to the fragment and are read
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.CurrentUserFeed {
      var ___typename: String? = null

      // The loop stops at the first selectName result other than 0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the fragment adapter read the whole object again, including fields the loop
      // above has already passed. Without the rewind, the fragment would start at the end of the
      // object.
      reader.rewind()
      val _postMainFeedFragment = PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.fromJson(reader, customScalarAdapters)
      return PostsDraftsByUserIdQuery.CurrentUserFeed(
        __typename = ___typename ?: missingField(reader, "__typename"),
        postMainFeedFragment = _postMainFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.CurrentUserFeed) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the object that already holds __typename.
      PostMainFeedFragmentImpl_ResponseAdapter.PostMainFeedFragment.toJson(writer, customScalarAdapters, value.postMainFeedFragment)
    }
  }

  object PostQueries : Adapter<PostsDraftsByUserIdQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("currentUserFeed")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.PostQueries {
      var _currentUserFeed: PostsDraftsByUserIdQuery.CurrentUserFeed? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers currentUserFeed so the rewind in CurrentUserFeed.fromJson can work.
          // A JSON null becomes a null currentUserFeed.
          0 -> _currentUserFeed = PostsDraftsByUserIdQuery_ResponseAdapter.CurrentUserFeed.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If currentUserFeed is absent, the result holds null rather than failing.
      return PostsDraftsByUserIdQuery.PostQueries(
        currentUserFeed = _currentUserFeed
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.PostQueries) {
      writer.name("currentUserFeed")
      PostsDraftsByUserIdQuery_ResponseAdapter.CurrentUserFeed.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentUserFeed)
    }
  }

  object Data : Adapter<PostsDraftsByUserIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostsDraftsByUserIdQuery.Data {
      var _postQueries: PostsDraftsByUserIdQuery.PostQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unbuffered obj() is used here, because PostQueries reads its fields in one pass.
          0 -> _postQueries = PostsDraftsByUserIdQuery_ResponseAdapter.PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without postQueries, missingField throws and no Data is returned.
      return PostsDraftsByUserIdQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PostsDraftsByUserIdQuery.Data) {
      writer.name("postQueries")
      PostsDraftsByUserIdQuery_ResponseAdapter.PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * The adapter PostsDraftsByUserIdQuery.adapter() uses: the Data adapter of PostsDraftsByUserIdQuery_ResponseAdapter.
 */
object PostsDraftsByUserIdDataAdapter : Adapter<PostsDraftsByUserIdQuery.Data> by PostsDraftsByUserIdQuery_ResponseAdapter.Data
