/*
 * Reads and writes the JSON response of GetTagInformationQuery. Data requires tagQueries,
 * tagQueries may carry a tag under get, and each tag's fields go to the variable definition
 * fragment adapter. Tag first reads __typename, then rewinds so the fragment sees the object from
 * its start; TagQueries supplies the buffered reader this needs through obj(true).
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
import com.valvorix.core.core_network.GetTagInformationQuery
import com.valvorix.core.core_network.fragment.VariableDefinitionImpl_ResponseAdapter

object GetTagInformationQuery_ResponseAdapter {
  object Data : Adapter<GetTagInformationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationQuery.Data {
      var _tagQueries: GetTagInformationQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tagQueries is read through obj(), which opens and closes its JSON object around
          // TagQueries.fromJson.
          0 -> _tagQueries = GetTagInformationQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If tagQueries never appeared, missingField throws instead of returning a Data.
      return GetTagInformationQuery.Data(
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationQuery.Data) {
      writer.name("tagQueries")
      GetTagInformationQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }

  object TagQueries : Adapter<GetTagInformationQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("get")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationQuery.TagQueries {
      var _get: GetTagInformationQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets get be null or absent, giving TagQueries(get = null).
          0 -> _get = GetTagInformationQuery_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTagInformationQuery.TagQueries(
        get = _get
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationQuery.TagQueries) {
      writer.name("get")
      GetTagInformationQuery_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.get)
    }
  }

  object Tag : Adapter<GetTagInformationQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagInformationQuery.Tag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Replays the tag object from its first key; the loop above has already read past every key,
      // so without this rewind the fragment would find nothing to read.
      reader.rewind()
      // Read for every tag regardless of __typename.
      val _variableDefinition = VariableDefinitionImpl_ResponseAdapter.VariableDefinition.fromJson(reader, customScalarAdapters)

      return GetTagInformationQuery.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        variableDefinition = _variableDefinition
      )
    }

    /**
     * Writes __typename, then the fragment's fields flat in the same object, so the output can be
     * read back through the same rewind path.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTagInformationQuery.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      VariableDefinitionImpl_ResponseAdapter.VariableDefinition.toJson(writer, customScalarAdapters, value.variableDefinition)
    }
  }
}
