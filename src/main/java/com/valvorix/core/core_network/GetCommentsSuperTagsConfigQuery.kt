/*
 * Reads the comment reactions configuration with a GraphQL query that takes no variables. The
 * adapter from adapter() parses it into Data, AdminQueries and SuperTagsConfig, down to a
 * SuperTagsFragment. id(), document() and name() return the companion constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetCommentsSuperTagsConfigQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragment

/**
 * The super tags (reactions) configured for comments.
 */
class GetCommentsSuperTagsConfigQuery : Query<GetCommentsSuperTagsConfigQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetCommentsSuperTagsConfigQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * With no fields to compare, every instance of this class equals every other, and the
   * exact-class check keeps objects of other types out. hashCode returns the same value for all
   * instances, which keeps it consistent with equals.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == GetCommentsSuperTagsConfigQuery::class.java

  override fun hashCode(): Int = GetCommentsSuperTagsConfigQuery::class.hashCode()

  data class Data(
      val adminQueries: AdminQueries?,
  ) : Query.Data

  data class AdminQueries(
      val superTagsConfig: SuperTagsConfig?,
  )

  /**
   * Every level from adminQueries down to superTags is nullable, so callers must handle a null at
   * each step.
   */
  data class SuperTagsConfig(
      val superTags: SuperTagsFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "bf6519be21c5a7340fb7c303e0d33cf5abb412ae547c89b08b15b043397689e4"

    const val OPERATION_DOCUMENT: String = "query GetCommentsSuperTagsConfig { adminQueries { superTagsConfig { superTags { __typename ...SuperTagsFragment } } } }  fragment SuperTagsFragment on ConfigAdminQueries { reactions { reaction { id icon name url kind { type author { value } } } vote count } }"

    const val OPERATION_NAME: String = "GetCommentsSuperTagsConfig"
  }
}
