/*
 * Fetches only the ids of a news item's tags, given the news id. Variables go out through
 * GetNewsTagsQuery_VariablesAdapter, and the reply is read into Data, NewsQueries, News and a list
 * of Tag.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetNewsTagsQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.GetNewsTagsQuery_VariablesAdapter

/**
 * The tags of a news item.
 */
class GetNewsTagsQuery(
    val id: String
) : Query<GetNewsTagsQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * id() returns OPERATION_ID. It is separate from the id property, which carries the news id as
   * $id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetNewsTagsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetNewsTagsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val newsQueries: NewsQueries?,
  ) : Query.Data

  data class NewsQueries(
      val get: News?,
  )

  /**
   * tags is non-null once get is present, but newsQueries and get themselves may be null.
   */
  data class News(
      val tags: List<Tag>,
  )

  data class Tag(
      val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "8ae64c46c25ffb1d35387627083cb18a78f2fc28d96bb32e6040b61967bae831"

    /**
     * The $id variable is passed to get as its id argument, and only tags { id } is selected.
     */
    const val OPERATION_DOCUMENT: String = "query GetNewsTags(\$id: ID!) { newsQueries { get(id: \$id) { tags { id } } } }"

    const val OPERATION_NAME: String = "GetNewsTags"
  }
}
