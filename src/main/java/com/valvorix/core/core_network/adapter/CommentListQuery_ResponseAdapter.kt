/*
 * Parses and writes the reply of CommentListQuery down four levels. Data reads commentsQueries,
 * CommentsQueries reads comments, Comments reads page, and page holds the CommentsPageFragment
 * read by its fragment adapter. No field here is required: each level uses nullable() and starts
 * as null. A reply that is missing any level, or has null there, therefore yields a Data whose
 * lower properties are null rather than a parse error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CommentsPageFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.CommentListQuery

object CommentListQuery_ResponseAdapter {
  object Comments : Adapter<CommentListQuery.Comments> {
    val RESPONSE_NAMES: List<String> = listOf("page")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.Comments {
      var _page: CommentsPageFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // page is read with obj(true), so the fragment adapter works on a buffered copy of the
          // object, as with the feed fragments in ClubMainFeedQuery_ResponseAdapter.
          0 -> _page = CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentListQuery.Comments(
        page = _page
      )
    }

    /**
     * A null page is written as "page": null, so the name is always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.Comments) {
      writer.name("page")
      CommentsPageFragmentImpl_ResponseAdapter.CommentsPageFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.page)
    }
  }

  object CommentsQueries : Adapter<CommentListQuery.CommentsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("comments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.CommentsQueries {
      var _comments: CommentListQuery.Comments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null for comments stops here through nullable(), and Comments.fromJson is not
          // called.
          0 -> _comments = CommentListQuery_ResponseAdapter.Comments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentListQuery.CommentsQueries(
        comments = _comments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.CommentsQueries) {
      writer.name("comments")
      CommentListQuery_ResponseAdapter.Comments.obj().nullable().toJson(writer, customScalarAdapters, value.comments)
    }
  }

  object Data : Adapter<CommentListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsQueries")

    /**
     * For example, {"commentsQueries":{"comments":null}} gives Data(CommentsQueries(null)), and a
     * reply with no commentsQueries name gives Data(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommentListQuery.Data {
      var _commentsQueries: CommentListQuery.CommentsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsQueries = CommentListQuery_ResponseAdapter.CommentsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CommentListQuery.Data(
        commentsQueries = _commentsQueries
      )
    }

    /**
     * Writes each level in the same nesting, with null written wherever a level is missing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommentListQuery.Data) {
      writer.name("commentsQueries")
      CommentListQuery_ResponseAdapter.CommentsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
  }
}
