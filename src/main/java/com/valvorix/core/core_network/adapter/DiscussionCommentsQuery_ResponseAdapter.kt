/*
 * Reads and writes the JSON response of DiscussionCommentsQuery: Data holds commentsQueries,
 * commentsQueries holds comments, and comments holds a page read by the CommentsPageFragment
 * adapter. All three levels are optional and pass through obj().nullable(), so a null or absent
 * key at any level ends the descent with a null field. Only the page is wrapped with obj(true),
 * which buffers its object before handing it to the fragment adapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.DiscussionCommentsQuery
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.fragment.CommentsPageFragmentImpl_ResponseAdapter

object DiscussionCommentsQuery_ResponseAdapter {
  object Comments : Adapter<DiscussionCommentsQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.Comments {
      // Starts null; if the JSON has no page key, the loop exits and Comments(page = null) is
      // built.
      var _page: CommentsPageFragment? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the whole page object into a buffer first, so the fragment adapter
          // works on a rewindable reader instead of the streaming one.
          0 -> _page = CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionCommentsQuery.Comments(page = _page)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionCommentsQuery.Comments) {
      writer.name("page")
      // Writing uses the same obj(true) wrapper as reading, which keeps the page's braces and null
      // handling symmetric with fromJson.
      CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object CommentsQueries : Adapter<DiscussionCommentsQuery.CommentsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.CommentsQueries {
      var _comments: DiscussionCommentsQuery.Comments? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Refers to the Comments adapter in this object. A null or absent comments key gives
          // CommentsQueries(comments = null).
          0 -> _comments = Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionCommentsQuery.CommentsQueries(comments = _comments)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionCommentsQuery.CommentsQueries) {
      writer.name("comments")
      Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Data : Adapter<DiscussionCommentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscussionCommentsQuery.Data {
      var _commentsQueries: DiscussionCommentsQuery.CommentsQueries? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsQueries = CommentsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DiscussionCommentsQuery.Data(commentsQueries = _commentsQueries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscussionCommentsQuery.Data) {
      writer.name("commentsQueries")
      CommentsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
  }
}
