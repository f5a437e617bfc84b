/*
 * Parses and writes the response of GetPollByIdQuery: Data requires "pollQueries", PollQueries
 * requires "get", and Get holds the poll. Get and its "topLevelComments" object are each read
 * twice: once by their own selectName loop, then again after a rewind by a fragment adapter.
 * PollFeedFragment reads the poll and CommentsPageFragment reads the comments. Their parents
 * therefore read them through obj(true), which buffers each object so that rewinding works.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CommentsPageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.PollFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetPollByIdQuery

object GetPollByIdQuery_ResponseAdapter {
  /**
   * Reads the comments object. The loop keeps only "__typename", and CommentsPageFragment reads
   * the rest after the rewind and stores it as commentsFeedFragment.
   */
  object TopLevelComments : Adapter<GetPollByIdQuery.TopLevelComments> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollByIdQuery.TopLevelComments {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start at the end of the object and find no
      // fields.
      reader.rewind()
      val _commentsFeedFragment = CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.fromJson(reader, customScalarAdapters)
      return GetPollByIdQuery.TopLevelComments(
        __typename = ___typename ?: missingField(reader, "__typename"),
        commentsFeedFragment = _commentsFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollByIdQuery.TopLevelComments) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.toJson(writer, customScalarAdapters, value.commentsFeedFragment)
    }
  }

  /**
   * Reads the poll object. Its own loop takes "__typename" and the required "topLevelComments",
   * and then the whole object goes again to PollFeedFragment.
   */
  object Get : Adapter<GetPollByIdQuery.Get> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "topLevelComments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollByIdQuery.Get {
      var ___typename: String? = null
      var _topLevelComments: GetPollByIdQuery.TopLevelComments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering is nested here. PollQueries already buffers the Get object, and this inner
          // obj(true) buffers the comments object so that TopLevelComments can rewind inside it.
          1 -> _topLevelComments = GetPollByIdQuery_ResponseAdapter.TopLevelComments.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // After the loop the reader is at the end of the poll object, so the rewind lets
      // PollFeedFragment read it from the start. _topLevelComments has already been built and is
      // not read again.
      reader.rewind()
      val _pollFeedFragment = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.fromJson(reader, customScalarAdapters)
      // The required keys are checked only after the fragment read. For example, an object with
      // "__typename" but no "topLevelComments" reaches this point, and missingField then throws.
      return GetPollByIdQuery.Get(
        __typename = ___typename ?: missingField(reader, "__typename"),
        topLevelComments = _topLevelComments ?: missingField(reader, "topLevelComments"),
        pollFeedFragment = _pollFeedFragment
      )
    }

    /**
     * Writes "__typename", then "topLevelComments" as its own nested object, then the poll
     * fragment's fields flat in the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollByIdQuery.Get) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("topLevelComments")
      GetPollByIdQuery_ResponseAdapter.TopLevelComments.obj(true).toJson(writer, customScalarAdapters, value.topLevelComments)
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.toJson(writer, customScalarAdapters, value.pollFeedFragment)
    }
  }

  object PollQueries : Adapter<GetPollByIdQuery.PollQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollByIdQuery.PollQueries {
      var _get: GetPollByIdQuery.Get? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // "get" is required, and because Get rewinds inside itself it is read through obj(true).
          0 -> _get = GetPollByIdQuery_ResponseAdapter.Get.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollByIdQuery.PollQueries(
        get = _get ?: missingField(reader, "get")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollByIdQuery.PollQueries) {
      writer.name("get")
      GetPollByIdQuery_ResponseAdapter.Get.obj(true).toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetPollByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pollQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollByIdQuery.Data {
      var _pollQueries: GetPollByIdQuery.PollQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PollQueries never rewinds, so a plain obj() is enough here.
          0 -> _pollQueries = GetPollByIdQuery_ResponseAdapter.PollQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollByIdQuery.Data(
        pollQueries = _pollQueries ?: missingField(reader, "pollQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollByIdQuery.Data) {
      writer.name("pollQueries")
      GetPollByIdQuery_ResponseAdapter.PollQueries.obj().toJson(writer, customScalarAdapters, value.pollQueries)
    }
  }
}

/**
 * The adapter GetPollByIdQuery.adapter() uses: the Data adapter of GetPollByIdQuery_ResponseAdapter.
 */
object GetPollByIdDataAdapter : Adapter<GetPollByIdQuery.Data> by GetPollByIdQuery_ResponseAdapter.Data
