/*
 * Defines a GraphQL query for the Apollo client that fetches the current user's feed, filtered by
 * an optional post status. The client takes the query text, name and id from the companion
 * constants and writes postStatus through the variables adapter. It then parses the response
 * through the data adapter into the nested Data, PostQueries, CurrentUserFeed and Item classes,
 * which follow the shape of the selection set.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.adapter.GetCurrentUserHasPostsQueryDataAdapters
import com.valvorix.core.core_network.adapter.GetCurrentUserHasPostsQueryVariablesAdapters
import com.valvorix.core.core_network.type.DocumentStatus

data class GetCurrentUserHasPostsQuery(
    val postStatus: Optional<DocumentStatus>,
) : Query<GetCurrentUserHasPostsQuery.Data> {
  /**
   * The root field has an empty selection list, so it carries only the name "data" and the schema
   * Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.valvorix.core.core_network.type.Query.type
  )
      .selections(selections = emptyList())
      .build()

  override fun document(): String = query()

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> =
      GetCurrentUserHasPostsQueryDataAdapters.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    GetCurrentUserHasPostsQueryVariablesAdapters.marshal(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  data class Data(
    val postQueries: PostQueries,
  ) : Query.Data

  data class PostQueries(
    val currentUserFeed: CurrentUserFeed?,
  ) 

  data class CurrentUserFeed(
    val items: List<Item>,
  )

  data class Item(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "a983e6970244928d8fd3dbc9aa113d23b09f635ebbbe6bac6bee9763aac2b616"

    const val OPERATION_NAME: String = "GetCurrentUserHasPosts"

    /**
     * ${'$'} inserts a literal dollar sign, so the text holds $postStatus rather than a Kotlin
     * template. The fixed page 1 with pageSize 1 asks for at most one item id.
     */
    fun query(): String = "query GetCurrentUserHasPosts(${'$'}postStatus: DocumentStatus) { postQueries { currentUserFeed(input: { pagination: { ByPage: { page: 1 pageSize: 1 }  }  status: ${'$'}postStatus } ) { items { id } } } }"
  }
}
