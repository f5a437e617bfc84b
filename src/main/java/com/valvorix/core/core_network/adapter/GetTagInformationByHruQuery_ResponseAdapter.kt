/*
 * Converts the JSON response of GetTagInformationByHruQuery to its model and back. The data object
 * must hold tagQueries, tagQueries may hold a tag under the key get, and each tag keeps its
 * __typename while its other fields are parsed by the variable definition fragment adapter. Tag
 * rewinds the reader to give the fragment the whole object, which relies on TagQueries creating it
 * with obj(true), a buffered reader.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTagInformationByHruQuery
import com.valvorix.core.core_network.fragment.VariableDefinitionImpl_ResponseAdapter

object GetTagInformationByHruQuery_ResponseAdapter {
  object Data : Adapter<GetTagInformationByHruQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationByHruQuery.Data {
      var _tagQueries: GetTagInformationByHruQuery.TagQueries? = null

      // Only tagQueries is matched; other keys of the data object are skipped, and the loop ends
      // once selectName finds no more listed keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tagQueries = GetTagInformationByHruQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagInformationByHruQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationByHruQuery.Data) {
      writer.name("tagQueries")
      GetTagInformationByHruQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }

  object TagQueries : Adapter<GetTagInformationByHruQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationByHruQuery.TagQueries {
      var _get: GetTagInformationByHruQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // get is nullable: a JSON null or an absent key both leave TagQueries(get = null);
          // obj(true) buffers the tag so Tag.fromJson can rewind.
          0 -> _get = GetTagInformationByHruQuery_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagInformationByHruQuery.TagQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationByHruQuery.TagQueries) {
      writer.name("get")
      GetTagInformationByHruQuery_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Tag : Adapter<GetTagInformationByHruQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationByHruQuery.Tag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first key of the tag object after the loop consumed it; without the
      // buffering from obj(true) this call cannot replay the object.
      reader.rewind()
      // The fragment is parsed for every tag, with no check on __typename.
      val _variableDefinition = VariableDefinitionImpl_ResponseAdapter.VariableDefinition.fromJson(reader, customScalarAdapters)

      // A tag without __typename fails here through missingField, after the fragment has already
      // been read.
      return GetTagInformationByHruQuery.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        variableDefinition = _variableDefinition
      )
    }

    /**
     * The fragment's fields are written into the tag object beside __typename, with no wrapping
     * key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationByHruQuery.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VariableDefinitionImpl_ResponseAdapter.VariableDefinition.toJson(writer, customScalarAdapters, value.variableDefinition)
    }
  }
}
