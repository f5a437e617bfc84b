/*
 * Writes the three variables of ChangeMatchSubscriptionStatusMutation into a variables object the
 * caller has opened: matchId as a String, enabled as a Boolean and language through
 * LanguageTypeAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object ChangeMatchSubscriptionStatusMutation_VariablesAdapter {
  /**
   * None of the three goes through nullable(), so each call writes all three keys. For example,
   * matchId "m1" and enabled false give "matchId":"m1","enabled":false, followed by the language
   * value.
   */
  fun serializeVariables(
    writer: JsonWriter,
    value: ChangeMatchSubscriptionStatusMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("matchId")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    writer.name("enabled")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
