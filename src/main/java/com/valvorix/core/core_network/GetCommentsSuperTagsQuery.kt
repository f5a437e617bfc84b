/*
 * Lists the super tags on the comments of one object, chosen by objectClass and id. Variables go
 * out through GetCommentsSuperTagsQuery_VariablesAdapter. The adapter from adapter() reads the
 * reply into Data and CommentsQueries, whose superTags list holds SuperTagsFragment values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetCommentsSuperTagsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetCommentsSuperTagsQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.SuperTagsFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * The super tags given to comments on one object.
 */
class GetCommentsSuperTagsQuery(
    val objectClass: ObjectClass,
    val id: String
) : Query<GetCommentsSuperTagsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * The id property is the object's id and is sent as a variable. id() is a separate method that
   * returns OPERATION_ID.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetCommentsSuperTagsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // objectClass and id fill $objectClass and $id, which the document passes to superTags as
    // objectClass and objectID.
    GetCommentsSuperTagsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val commentsQueries: CommentsQueries?,
  ) : Query.Data

  /**
   * The superTags list as a whole may be null, but its entries are non-null fragments.
   */
  data class CommentsQueries(
      val superTags: List<SuperTagsFragment>?,
  )

  companion object {
    const val OPERATION_ID: String = "bdfc807b24d36bb9cdf05b118b39a647c703fdd66a3f82b8f84a4b5126214bed"

    const val OPERATION_DOCUMENT: String = "query GetCommentsSuperTags(\$objectClass: ObjectClass!, \$id: ID!) { commentsQueries { superTags(objectClass: \$objectClass, objectID: \$id) { __typename ...SuperTagsFragment } } }  fragment SuperTagsFragment on ConfigAdminQueries { reactions { reaction { id icon name url kind { type author { value } } } vote count } }"

    const val OPERATION_NAME: String = "GetCommentsSuperTags"
  }
}
