/*
 * Turns the JSON data of the poll tags query into nested objects and back, with one adapter per
 * level: Data holds pollQueries, which holds get, which holds a list of tags, each with an id.
 * Each fromJson matches field names against its RESPONSE_NAMES, and the returned index picks the
 * field. A parent reaches its child through obj(), which wraps the child adapter in the begin and
 * end of a JSON object. Required fields that never arrive end in missingField, and toJson writes
 * every field back in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPollTagsQuery

object GetPollTagsQuery_ResponseAdapter {
  object Tag : Adapter<GetPollTagsQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Reads fields until selectName returns something other than 0. If id comes twice, the later
     * value wins. If it never comes, missingField is raised instead of building a Tag.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollTagsQuery.Tag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollTagsQuery.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollTagsQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Get : Adapter<GetPollTagsQuery.Get> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    /**
     * tags is read as a nullable list of Tag objects, so an absent key and an explicit null both
     * give tags = null, and no missingField is raised at this level.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollTagsQuery.Get {
      var _tags: List<GetPollTagsQuery.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tags = GetPollTagsQuery_ResponseAdapter.Tag.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollTagsQuery.Get(
        tags = _tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollTagsQuery.Get) {
      writer.name("tags")
      GetPollTagsQuery_ResponseAdapter.Tag.obj().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object PollQueries : Adapter<GetPollTagsQuery.PollQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    /**
     * get is required, so an object without it ends in missingField, even though the Get it would
     * hold may itself carry null tags.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollTagsQuery.PollQueries {
      var _get: GetPollTagsQuery.Get? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _get = GetPollTagsQuery_ResponseAdapter.Get.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollTagsQuery.PollQueries(
        get = _get ?: missingField(reader, "get")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollTagsQuery.PollQueries) {
      writer.name("get")
      GetPollTagsQuery_ResponseAdapter.Get.obj().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetPollTagsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pollQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPollTagsQuery.Data {
      var _pollQueries: GetPollTagsQuery.PollQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pollQueries = GetPollTagsQuery_ResponseAdapter.PollQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPollTagsQuery.Data(
        pollQueries = _pollQueries ?: missingField(reader, "pollQueries")
      )
    }

    /**
     * Writes the field name, then hands the value to the PollQueries adapter wrapped in obj(),
     * which opens and closes the nested object around its fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPollTagsQuery.Data) {
      writer.name("pollQueries")
      GetPollTagsQuery_ResponseAdapter.PollQueries.obj().toJson(writer, customScalarAdapters, value.pollQueries)
    }
  }
}
