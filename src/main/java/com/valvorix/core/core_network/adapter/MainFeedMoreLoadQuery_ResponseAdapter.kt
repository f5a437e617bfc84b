/*
 * Reads and writes the MainFeedMoreLoadQuery response as a chain of Apollo adapters. Data requires
 * a postsWithPolls object, PostsWithPolls holds an optional feedPAL, and FeedPAL reads its own
 * __typename and then hands the same JSON object to the FeedPalItemFragment adapter. fromJson
 * descends Data, then PostsWithPolls, then FeedPAL, each level calling the next through obj();
 * toJson walks the same chain in the same order. FeedPAL rewinds the reader, so it is reached only
 * through obj(true), which buffers the object so it can be read a second time.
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
import com.valvorix.core.core_network.fragment.FeedPalItemFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.MainFeedMoreLoadQuery

object MainFeedMoreLoadQuery_ResponseAdapter {
  object FeedPAL : Adapter<MainFeedMoreLoadQuery.FeedPAL> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedMoreLoadQuery.FeedPAL {
      var ___typename: String? = null

      // selectName gives the position of the next key found in RESPONSE_NAMES, and any result
      // without a branch ends the loop. Every list entry therefore needs a matching branch, or the
      // keys after it stay unread.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of this object so the fragment adapter can read every field from
      // the beginning, __typename included. The buffering from obj(true) in PostsWithPolls is what
      // makes going back possible.
      reader.rewind()
      val _feedPalItemFragment = FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked only after the fragment has been parsed, so a missing or null
      // __typename throws through missingField at this point.
      return MainFeedMoreLoadQuery.FeedPAL(
        __typename = ___typename ?: missingField(reader, "__typename"),
        feedPalItemFragment = _feedPalItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedMoreLoadQuery.FeedPAL) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      FeedPalItemFragmentImpl_ResponseAdapter.FeedPalItemFragment.toJson(writer, customScalarAdapters, value.feedPalItemFragment)
    }
  }

  object PostsWithPolls : Adapter<MainFeedMoreLoadQuery.PostsWithPolls> {
    val RESPONSE_NAMES: List<String> = listOf("feedPAL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedMoreLoadQuery.PostsWithPolls {
      var _feedPAL: MainFeedMoreLoadQuery.FeedPAL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() sits outside obj(true). A JSON null therefore gives a null feedPAL without
          // buffering anything, while an object is buffered for FeedPAL's rewind.
          0 -> _feedPAL = MainFeedMoreLoadQuery_ResponseAdapter.FeedPAL.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedMoreLoadQuery.PostsWithPolls(
        feedPAL = _feedPAL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedMoreLoadQuery.PostsWithPolls) {
      writer.name("feedPAL")
      MainFeedMoreLoadQuery_ResponseAdapter.FeedPAL.obj(true).nullable().toJson(writer, customScalarAdapters, value.feedPAL)
    }
  }

  object Data : Adapter<MainFeedMoreLoadQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postsWithPolls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MainFeedMoreLoadQuery.Data {
      var _postsWithPolls: MainFeedMoreLoadQuery.PostsWithPolls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postsWithPolls = MainFeedMoreLoadQuery_ResponseAdapter.PostsWithPolls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MainFeedMoreLoadQuery.Data(
        postsWithPolls = _postsWithPolls ?: missingField(reader, "postsWithPolls")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MainFeedMoreLoadQuery.Data) {
      writer.name("postsWithPolls")
      MainFeedMoreLoadQuery_ResponseAdapter.PostsWithPolls.obj().toJson(writer, customScalarAdapters, value.postsWithPolls)
    }
  }
}

/**
 * The adapter MainFeedMoreLoadQuery.adapter() uses: the Data adapter of MainFeedMoreLoadQuery_ResponseAdapter.
 */
object MainFeedMoreLoadQueryResponseAdapter : Adapter<MainFeedMoreLoadQuery.Data> by MainFeedMoreLoadQuery_ResponseAdapter.Data
