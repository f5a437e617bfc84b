/*
 * Defines, for the Apollo client, a GraphQL query with no variables that fetches the country list.
 * It supplies the query text, its name, a fixed id and an adapter that reads the response into the
 * nested Data classes. The Data classes follow the selection path stat, football, countries,
 * edges, and each edge holds the fields of CountryFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CountriesQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CountryFragment

/**
 * All countries, for the country pickers.
 */
class CountriesQuery : Query<CountriesQuery.Data> {
  /**
   * The root field is named data and typed as the schema's Query type. It lists no selections, so
   * the response's shape is described only by adapter() and the Data classes below.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() wraps the generated adapter so that it reads Data from the response's data object. The
   * nesting Data, Stat, Football, Countries, Edge must match the document's selections, or parsing
   * fails.
   */
  override fun adapter(): Adapter<Data> = CountriesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * The query takes no arguments, so every instance equals every other and all share one hash
   * code. The exact class comparison keeps objects of any other type unequal.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == CountriesQuery::class.java

  override fun hashCode(): Int = CountriesQuery::class.hashCode()

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  data class Football(
      val countries: Countries?,
  )

  /**
   * countries itself may be null. edges is never null, but any entry in it may be null, so a
   * caller needs two null checks before it reaches an edge's CountryFragment.
   */
  data class Countries(
      val edges: List<Edge?>,
  )

  data class Edge(
      val __typename: String,
      val countryFragment: CountryFragment,
  )

  companion object {
    const val OPERATION_ID: String = "d6c0308b20c54585e8bd39b0f1d19c2a071fa92bb3b2c54a50995fe8e2c3d340"

    /**
     * countries is an alias for the server field stat_countries. The fragment renames code to id
     * and exposes the PNG picture's main link as flag.link.
     */
    const val OPERATION_DOCUMENT: String = "query Countries { stat { football { countries: stat_countries { edges { __typename ...CountryFragment } } } } }  fragment CountryFragment on statCountry { id: code name flag: picture(format: PNG, productType: VALVORIX) { link: main } }"

    const val OPERATION_NAME: String = "Countries"
  }
}
