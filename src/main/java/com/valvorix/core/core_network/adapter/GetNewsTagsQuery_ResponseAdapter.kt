/*
 * Converts the JSON of a news-tags query response to GetNewsTagsQuery models and back, with one
 * Adapter per nesting level. Parsing enters at Data and descends through "newsQueries", "get" and
 * each element of "tags". obj() opens and closes every nested object around the inner adapter,
 * while list() and nullable() handle arrays and JSON null.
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
import com.valvorix.core.core_network.GetNewsTagsQuery

object GetNewsTagsQuery_ResponseAdapter {
  object Tag : Adapter<GetNewsTagsQuery.Tag> {
    /**
     * selectName returns a key's position in this list, and that position must match the branch
     * numbers in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsTagsQuery.Tag {
      var _id: String? = null

      // Keys may arrive in any order, and a repeated "id" keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object without "id", such as {}, makes missingField throw instead of returning a Tag.
      return GetNewsTagsQuery.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsTagsQuery.Tag) {
      // There is no beginObject here because the obj() wrapper around this adapter opens and
      // closes the object.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object News : Adapter<GetNewsTagsQuery.News> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsTagsQuery.News {
      var _tags: List<GetNewsTagsQuery.Tag>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements go through nullable(), so a null "tags" or a null
          // element fails to parse.
          0 -> _tags = GetNewsTagsQuery_ResponseAdapter.Tag.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNewsTagsQuery.News(
        tags = _tags ?: missingField(reader, "tags")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsTagsQuery.News) {
      writer.name("tags")
      GetNewsTagsQuery_ResponseAdapter.Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object NewsQueries : Adapter<GetNewsTagsQuery.NewsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsTagsQuery.NewsQueries {
      var _get: GetNewsTagsQuery.News? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent "get" key and an explicit null both leave _get null, which the model accepts
          // without a missingField check.
          0 -> _get = GetNewsTagsQuery_ResponseAdapter.News.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNewsTagsQuery.NewsQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsTagsQuery.NewsQueries) {
      writer.name("get")
      GetNewsTagsQuery_ResponseAdapter.News.obj().nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetNewsTagsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("newsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNewsTagsQuery.Data {
      var _newsQueries: GetNewsTagsQuery.NewsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Example: {"newsQueries":{"get":{"tags":[{"id":"a"}]}}} yields one Tag with id "a",
          // while {"newsQueries":null} yields Data(newsQueries = null).
          0 -> _newsQueries = GetNewsTagsQuery_ResponseAdapter.NewsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetNewsTagsQuery.Data(
        newsQueries = _newsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetNewsTagsQuery.Data) {
      writer.name("newsQueries")
      // The key is written even for a null value, giving "newsQueries":null rather than leaving
      // the key out.
      GetNewsTagsQuery_ResponseAdapter.NewsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.newsQueries)
    }
  }
}
