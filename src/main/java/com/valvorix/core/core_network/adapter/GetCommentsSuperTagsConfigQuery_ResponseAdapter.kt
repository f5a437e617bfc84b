/*
 * Turns the JSON answer of GetCommentsSuperTagsConfigQuery into its nested model and back, with
 * one adapter per level: Data holds adminQueries, AdminQueries holds superTagsConfig, and
 * SuperTagsConfig holds a superTags fragment. Each fromJson walks the keys of one object,
 * dispatches by index into RESPONSE_NAMES and hands nested objects to the adapter one level down.
 * Each toJson writes the same keys in the same order. Every field at every level is nullable, so
 * an absent key or a JSON null yields null rather than an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SuperTagsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.GetCommentsSuperTagsConfigQuery

object GetCommentsSuperTagsConfigQuery_ResponseAdapter {
  object SuperTagsConfig : Adapter<GetCommentsSuperTagsConfigQuery.SuperTagsConfig> {
    /**
     * Index order matters here: selectName returns a position in this list, and the branch numbers
     * in fromJson must match it.
     */
    val RESPONSE_NAMES: List<String> = listOf("superTags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSuperTagsConfigQuery.SuperTagsConfig {
      var _superTags: SuperTagsFragment? = null

      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 at the end of the
      // object, which breaks the loop. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object, which lets the reader rewind within it. nullable() lets
          // a JSON null through as null.
          0 -> _superTags = SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCommentsSuperTagsConfigQuery.SuperTagsConfig(
        superTags = _superTags
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSuperTagsConfigQuery.SuperTagsConfig) {
      // Only the field is written here. The enclosing braces come from the obj() wrapper that the
      // caller puts around this adapter.
      writer.name("superTags")
      SuperTagsFragmentImpl_ResponseAdapter.SuperTagsFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.superTags)
    }
  }

  object AdminQueries : Adapter<GetCommentsSuperTagsConfigQuery.AdminQueries> {
    val RESPONSE_NAMES: List<String> = listOf("superTagsConfig")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSuperTagsConfigQuery.AdminQueries {
      var _superTagsConfig: GetCommentsSuperTagsConfigQuery.SuperTagsConfig? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _superTagsConfig = GetCommentsSuperTagsConfigQuery_ResponseAdapter.SuperTagsConfig.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCommentsSuperTagsConfigQuery.AdminQueries(
        superTagsConfig = _superTagsConfig
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSuperTagsConfigQuery.AdminQueries) {
      writer.name("superTagsConfig")
      GetCommentsSuperTagsConfigQuery_ResponseAdapter.SuperTagsConfig.obj().nullable().toJson(writer, customScalarAdapters, value.superTagsConfig)
    }
  }

  object Data : Adapter<GetCommentsSuperTagsConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("adminQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCommentsSuperTagsConfigQuery.Data {
      var _adminQueries: GetCommentsSuperTagsConfigQuery.AdminQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _adminQueries = GetCommentsSuperTagsConfigQuery_ResponseAdapter.AdminQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCommentsSuperTagsConfigQuery.Data(
        adminQueries = _adminQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCommentsSuperTagsConfigQuery.Data) {
      writer.name("adminQueries")
      GetCommentsSuperTagsConfigQuery_ResponseAdapter.AdminQueries.obj().nullable().toJson(writer, customScalarAdapters, value.adminQueries)
    }
  }
}
