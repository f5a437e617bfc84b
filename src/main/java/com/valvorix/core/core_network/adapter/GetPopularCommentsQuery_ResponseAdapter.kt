/*
 * Turns the JSON data of the popular comments query into nested objects and back. Data requires
 * both commentsQueries and adminQueries; commentsQueries requires commentsByDay and
 * commentsByWeek, and adminQueries requires configQueries. The three leaf adapters read only
 * __typename themselves, then rewind the reader and let a shared fragment adapter read the same
 * object again, so each leaf holds its typename plus a fragment object. For that rewind to work,
 * the parents wrap the leaves in obj(true), which buffers the object, while Data reaches its
 * children through plain obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CommentSourceFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetPopularCommentsQuery

object GetPopularCommentsQuery_ResponseAdapter {
  object CommentsByDay : Adapter<GetPopularCommentsQuery.CommentsByDay> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * This is the first of two passes over one buffered object: the loop keeps only __typename and
     * ends once selectName returns something other than 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.CommentsByDay {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the comment source fragment adapter reads
      // its fields from the beginning; without this it would start where the typename loop
      // stopped, at the end of the object, and find nothing. For example, given an object with
      // __typename and the fragment's fields, the loop stores the typename and then the fragment
      // reads its own fields from that same object. This only works because CommentsQueries
      // reaches this adapter through obj(true).
      reader.rewind()
      val _popularCommentsFragment = CommentSourceFragmentImpl_ResponseAdapter.CommentSourceFragment.fromJson(reader, customScalarAdapters)
      // __typename is checked after the fragment has already been read, so a missing typename is
      // raised only at this point.
      return GetPopularCommentsQuery.CommentsByDay(
        __typename = ___typename ?: missingField(reader, "__typename"),
        popularCommentsFragment = _popularCommentsFragment
      )
    }

    /**
     * The fragment writes its fields into the same JSON object right after __typename, not under a
     * nested key, which mirrors how fromJson read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.CommentsByDay) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommentSourceFragmentImpl_ResponseAdapter.CommentSourceFragment.toJson(writer, customScalarAdapters, value.popularCommentsFragment)
    }
  }

  object CommentsByWeek : Adapter<GetPopularCommentsQuery.CommentsByWeek> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads the same way as CommentsByDay: __typename first, then a rewind and a second pass by
     * the same comment source fragment adapter, so both periods share one fragment shape.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.CommentsByWeek {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _popularCommentsFragment = CommentSourceFragmentImpl_ResponseAdapter.CommentSourceFragment.fromJson(reader, customScalarAdapters)
      return GetPopularCommentsQuery.CommentsByWeek(
        __typename = ___typename ?: missingField(reader, "__typename"),
        popularCommentsFragment = _popularCommentsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.CommentsByWeek) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CommentSourceFragmentImpl_ResponseAdapter.CommentSourceFragment.toJson(writer, customScalarAdapters, value.popularCommentsFragment)
    }
  }

  object CommentsQueries : Adapter<GetPopularCommentsQuery.CommentsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("commentsByDay", "commentsByWeek")

    /**
     * Either key may come first in the JSON, since selectName matches by name. Both must be
     * present; if both are missing, missingField is raised for commentsByDay, because the
     * constructor arguments are evaluated in order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.CommentsQueries {
      var _commentsByDay: GetPopularCommentsQuery.CommentsByDay? = null
      var _commentsByWeek: GetPopularCommentsQuery.CommentsByWeek? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the child object, which the child's reader.rewind() needs in order
          // to read it a second time.
          0 -> _commentsByDay = GetPopularCommentsQuery_ResponseAdapter.CommentsByDay.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _commentsByWeek = GetPopularCommentsQuery_ResponseAdapter.CommentsByWeek.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPopularCommentsQuery.CommentsQueries(
        commentsByDay = _commentsByDay ?: missingField(reader, "commentsByDay"),
        commentsByWeek = _commentsByWeek ?: missingField(reader, "commentsByWeek")
      )
    }

    /**
     * Writes both keys in a fixed order, day then week, with the same buffered wrapping used for
     * reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.CommentsQueries) {
      writer.name("commentsByDay")
      GetPopularCommentsQuery_ResponseAdapter.CommentsByDay.obj(true).toJson(writer, customScalarAdapters, value.commentsByDay)
      writer.name("commentsByWeek")
      GetPopularCommentsQuery_ResponseAdapter.CommentsByWeek.obj(true).toJson(writer, customScalarAdapters, value.commentsByWeek)
    }
  }

  object ConfigQueries : Adapter<GetPopularCommentsQuery.ConfigQueries> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Uses the same two-pass read as the comment adapters, but the second pass goes to the super
     * tags fragment adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.ConfigQueries {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the super tags fragment would begin where the typename loop stopped,
      // at the end of the object.
      reader.rewind()
      val _superTagsFragment = SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.fromJson(reader, customScalarAdapters)
      return GetPopularCommentsQuery.ConfigQueries(
        __typename = ___typename ?: missingField(reader, "__typename"),
        superTagsFragment = _superTagsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.ConfigQueries) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.toJson(writer, customScalarAdapters, value.superTagsFragment)
    }
  }

  object AdminQueries : Adapter<GetPopularCommentsQuery.AdminQueries> {
    val RESPONSE_NAMES: List<String> = listOf("configQueries")

    /**
     * configQueries is required, and because its adapter rewinds the reader, it is read through
     * obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.AdminQueries {
      var _configQueries: GetPopularCommentsQuery.ConfigQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _configQueries = GetPopularCommentsQuery_ResponseAdapter.ConfigQueries.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPopularCommentsQuery.AdminQueries(
        configQueries = _configQueries ?: missingField(reader, "configQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.AdminQueries) {
      writer.name("configQueries")
      GetPopularCommentsQuery_ResponseAdapter.ConfigQueries.obj(true).toJson(writer, customScalarAdapters, value.configQueries)
    }
  }

  object Data : Adapter<GetPopularCommentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("commentsQueries", "adminQueries")

    /**
     * The top-level object is read through plain obj(), since no rewind happens at this level. A
     * missing commentsQueries or adminQueries ends in missingField, checked in that order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPopularCommentsQuery.Data {
      var _commentsQueries: GetPopularCommentsQuery.CommentsQueries? = null
      var _adminQueries: GetPopularCommentsQuery.AdminQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _commentsQueries = GetPopularCommentsQuery_ResponseAdapter.CommentsQueries.obj().fromJson(reader, customScalarAdapters)
          1 -> _adminQueries = GetPopularCommentsQuery_ResponseAdapter.AdminQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPopularCommentsQuery.Data(
        commentsQueries = _commentsQueries ?: missingField(reader, "commentsQueries"),
        adminQueries = _adminQueries ?: missingField(reader, "adminQueries")
      )
    }

    /**
     * Writes commentsQueries then adminQueries, each nested in its own object through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPopularCommentsQuery.Data) {
      writer.name("commentsQueries")
      GetPopularCommentsQuery_ResponseAdapter.CommentsQueries.obj().toJson(writer, customScalarAdapters, value.commentsQueries)
      writer.name("adminQueries")
      GetPopularCommentsQuery_ResponseAdapter.AdminQueries.obj().toJson(writer, customScalarAdapters, value.adminQueries)
    }
  }
}

/**
 * The adapter GetPopularCommentsQuery.adapter() uses: the Data adapter of GetPopularCommentsQuery_ResponseAdapter.
 */
object GetPopularCommentsResponseAdapter : Adapter<GetPopularCommentsQuery.Data> by GetPopularCommentsQuery_ResponseAdapter.Data
