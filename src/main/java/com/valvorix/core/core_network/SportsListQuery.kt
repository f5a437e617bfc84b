/*
 * Defines a variable-free Apollo query that fetches the sports items, each with its sportId and
 * name, through SportsFragment and SportFragment. Because there are no variables,
 * serializeVariables writes nothing, and equals and hashCode make every instance interchangeable.
 * The reply is Data, whose nullable sports field holds the fragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SportsListQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.SportsFragment

/**
 * The list of sports for the sport filter; an empty or missing list maps to no filters.
 */
class SportsListQuery : Query<SportsListQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SportsListQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * Compares classes only: with no variables, two instances describe the same request, so any
   * SportsListQuery equals any other and none equals null.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == SportsListQuery::class.java

  /**
   * Hashes the class itself, which keeps it consistent with equals by giving every instance the
   * same hash.
   */
  override fun hashCode(): Int = SportsListQuery::class.hashCode()

  data class Data(
      val sports: Sports?,
  ) : Query.Data

  data class Sports(
      val __typename: String,
      val sportsFragment: SportsFragment,
  )

  companion object {
    const val OPERATION_ID: String = "2f9afdb878e0a2b96bb435251cbfc3ac8372a48d719a32d793e90056ccb92c66"

    const val OPERATION_DOCUMENT: String = "query SportsList { sports { __typename ...SportsFragment } }  fragment SportsFragment on SportQueries { items { __typename sportId ...SportFragment } }  fragment SportFragment on Sport { name }"

    const val OPERATION_NAME: String = "SportsList"
  }
}
