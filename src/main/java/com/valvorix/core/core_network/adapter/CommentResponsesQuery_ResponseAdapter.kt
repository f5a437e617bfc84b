/*
 * Turns the JSON response of a comment-responses query into nested model objects and back.
 * Data.fromJson reads commentQueries, which reads comments, which reads list, so each level hands
 * the reader to the adapter of the level below. toJson walks the same chain in the other
 * direction. Every field here is nullable, so a key missing from the response leaves null in the
 * model instead of raising an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CommentListFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentListFragment
import com.valvorix.core.core_network.CommentResponsesQuery

object CommentResponsesQuery_ResponseAdapter {
  object Comments : Adapter<CommentResponsesQuery.Comments> {
    /**
     * These are the field names this adapter recognises. selectName returns the position of the
     * current name in this list, so 0 here means "list".
     */
    val RESPONSE_NAMES: List<String> = listOf("list")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentResponsesQuery.Comments {
      var _list: CommentListFragment? = null

      // The loop runs until selectName gives anything other than 0, which ends reading this
      // object. If "list" never appears, _list stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object before the fragment adapter reads it, and
          // nullable() maps a JSON null to null.
          0 -> _list = CommentListFragmentImpl_ResponseAdapter.CommentListFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentResponsesQuery.Comments(
        list = _list
      )
    }

    /**
     * Writes only the "list" key; the enclosing obj() wrapper opens and closes the surrounding
     * JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentResponsesQuery.Comments) {
      writer.name("list")
      CommentListFragmentImpl_ResponseAdapter.CommentListFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.list)
    }
  }

  object CommentQueries : Adapter<CommentResponsesQuery.CommentQueries> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentResponsesQuery.CommentQueries {
      var _comments: CommentResponsesQuery.Comments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _comments = CommentResponsesQuery_ResponseAdapter.Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentResponsesQuery.CommentQueries(
        comments = _comments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentResponsesQuery.CommentQueries) {
      writer.name("comments")
      CommentResponsesQuery_ResponseAdapter.Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Data : Adapter<CommentResponsesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentResponsesQuery.Data {
      var _commentQueries: CommentResponsesQuery.CommentQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentQueries = CommentResponsesQuery_ResponseAdapter.CommentQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentResponsesQuery.Data(
        commentQueries = _commentQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentResponsesQuery.Data) {
      writer.name("commentQueries")
      CommentResponsesQuery_ResponseAdapter.CommentQueries.obj().nullable().toJson(writer, customScalarAdapters, value.commentQueries)
    }
  }
}
