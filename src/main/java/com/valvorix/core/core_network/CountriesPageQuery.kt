/*
 * Asks for the recommended countries with no variables and reads each entry through
 * CountryFragment. Because there is nothing to send, serializeVariables writes nothing, and equals
 * and hashCode treat all instances as one query. The response adapter fills Data through Stat and
 * Football down to the entries.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CountriesPageQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CountryFragment

/**
 * The countries the match center recommends first.
 */
class CountriesPageQuery : Query<CountriesPageQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CountriesPageQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation has no variables.
  }

  /**
   * With no constructor values, any two instances describe the same request, so equality is by
   * class alone. hashCode also uses the class, which keeps equal objects with equal hashes.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == CountriesPageQuery::class.java

  override fun hashCode(): Int = CountriesPageQuery::class.hashCode()

  data class Data(
      val stat: Stat,
  ) : Query.Data

  data class Stat(
      val football: Football,
  )

  data class Football(
      val recommendedCountries: RecommendedCountries?,
  )

  /**
   * entries is non-null, but its elements may be null, so a caller filters out nulls before
   * reading countryFragment.
   */
  data class RecommendedCountries(
      val entries: List<Entry?>,
  )

  data class Entry(
      val __typename: String,
      val countryFragment: CountryFragment,
  )

  companion object {
    const val OPERATION_ID: String = "edfab545ee0a90942113e10ade0dfb3f8120a5c885182a77aeae701816a7ff0c"

    /**
     * recommendedCountries is the alias for stat_matchCenterRecommendedCountries. CountryFragment
     * renames code to id, and it reads the flag as a PNG picture whose main value comes back as
     * link.
     */
    const val OPERATION_DOCUMENT: String = "query CountriesPage { stat { football { recommendedCountries: stat_matchCenterRecommendedCountries { entries { __typename ...CountryFragment } } } } }  fragment CountryFragment on statCountry { id: code name flag: picture(format: PNG, productType: VALVORIX) { link: main } }"

    const val OPERATION_NAME: String = "CountriesPage"
  }
}
