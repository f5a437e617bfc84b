/*
 * Maps the JSON answer of GetCommentsSuperTagsQuery to its model and back through two levels: Data
 * reads commentsQueries, and CommentsQueries reads superTags as a list of fragment objects. Each
 * fromJson loops over the object's keys by index into RESPONSE_NAMES and builds the model once the
 * object ends. Each toJson writes the same keys back. Both fields may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SuperTagsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.GetCommentsSuperTagsQuery

object GetCommentsSuperTagsQuery_ResponseAdapter {
  object CommentsQueries : Adapter<GetCommentsSuperTagsQuery.CommentsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("superTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSuperTagsQuery.CommentsQueries {
      var _superTags: List<SuperTagsFragment>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() makes the list itself nullable but each element required. A JSON
          // null for the whole field gives null, while an empty array gives an empty list.
          // obj(true) buffers each element object.
          0 -> _superTags = SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCommentsSuperTagsQuery.CommentsQueries(
        superTags = _superTags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSuperTagsQuery.CommentsQueries) {
      writer.name("superTags")
      SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.superTags)
    }
  }

  object Data : Adapter<GetCommentsSuperTagsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSuperTagsQuery.Data {
      var _commentsQueries: GetCommentsSuperTagsQuery.CommentsQueries? = null

      // The loop ends when selectName returns -1 at the end of the object. Unknown keys are
      // skipped, so an object without commentsQueries leaves the field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsQueries = GetCommentsSuperTagsQuery_ResponseAdapter.CommentsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCommentsSuperTagsQuery.Data(
        commentsQueries = _commentsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSuperTagsQuery.Data) {
      writer.name("commentsQueries")
      GetCommentsSuperTagsQuery_ResponseAdapter.CommentsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.commentsQueries)
    }
  }
}
