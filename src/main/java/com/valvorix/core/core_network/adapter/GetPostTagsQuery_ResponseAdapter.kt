/*
 * Converts the JSON response of GetPostTagsQuery into its Kotlin model and back, with one adapter
 * object per level of nesting. Parsing runs top-down: Data reads postQueries through PostQueries,
 * which reads get through Get, which reads the tags array through Tag. Each fromJson collects its
 * listed fields in a loop and then builds the model, failing through missingField when a required
 * one never arrived. Each toJson writes the same names in the same order into an object that
 * something outside it has already opened.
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
import com.valvorix.core.core_network.GetPostTagsQuery

object GetPostTagsQuery_ResponseAdapter {
  object Tag : Adapter<GetPostTagsQuery.Tag> {
    /**
     * The position of a name in this list is the number selectName returns for it, so branch 0
     * below means "id"; reordering the list without updating the branches would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostTagsQuery.Tag {
      var _id: String? = null

      // The loop stops at the first selectName result that is not a listed index; if "id" appears
      // twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostTagsQuery.Tag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostTagsQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Get : Adapter<GetPostTagsQuery.Get> {
    val RESPONSE_NAMES: List<String> = listOf("tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostTagsQuery.Get {
      var _tags: List<GetPostTagsQuery.Tag?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain is built inside out: obj() reads one Tag, the inner nullable() allows a null
          // slot, list() reads the array, and the outer nullable() allows the whole field to be
          // null. So "tags": [{"id": "a"}, null] gives [Tag(id = "a"), null], and "tags": null
          // gives null.
          0 -> _tags = GetPostTagsQuery_ResponseAdapter.Tag.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // tags has no missingField fallback, so a response without the key still parses, with tags
      // left null.
      return GetPostTagsQuery.Get(
        tags = _tags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostTagsQuery.Get) {
      writer.name("tags")
      GetPostTagsQuery_ResponseAdapter.Tag.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  object PostQueries : Adapter<GetPostTagsQuery.PostQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostTagsQuery.PostQueries {
      var _get: GetPostTagsQuery.Get? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _get = GetPostTagsQuery_ResponseAdapter.Get.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike tags, get is required: a response object without "get" stops parsing here.
      return GetPostTagsQuery.PostQueries(
        get = _get ?: missingField(reader, "get")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostTagsQuery.PostQueries) {
      writer.name("get")
      GetPostTagsQuery_ResponseAdapter.Get.obj().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Data : Adapter<GetPostTagsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("postQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPostTagsQuery.Data {
      var _postQueries: GetPostTagsQuery.PostQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _postQueries = GetPostTagsQuery_ResponseAdapter.PostQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetPostTagsQuery.Data(
        postQueries = _postQueries ?: missingField(reader, "postQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPostTagsQuery.Data) {
      writer.name("postQueries")
      // Data.toJson opens no object of its own, so the caller must begin the data object before
      // calling it and close it afterwards.
      GetPostTagsQuery_ResponseAdapter.PostQueries.obj().toJson(writer, customScalarAdapters, value.postQueries)
    }
  }
}

/**
 * The adapter GetPostTagsQuery.adapter() uses: the Data adapter of GetPostTagsQuery_ResponseAdapter.
 */
object GetPostTagsResponseAdapter : Adapter<GetPostTagsQuery.Data> by GetPostTagsQuery_ResponseAdapter.Data
