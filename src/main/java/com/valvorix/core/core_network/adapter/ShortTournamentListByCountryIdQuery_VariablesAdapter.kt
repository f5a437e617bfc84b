/*
 * Writes the two query variables under their own keys: countryId as a JSON string, and language
 * through LanguageTypeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.ShortTournamentListByCountryIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object ShortTournamentListByCountryIdQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ShortTournamentListByCountryIdQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("countryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.countryId)
    writer.name("language")
    // Both values are written on every call. There is no Optional check, so neither key can be
    // left out of the request.
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
