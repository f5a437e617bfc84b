/*
 * Writes the variables of GetTagCustomTabContentQuery as the keys tagId, tabHru and language, in
 * that fixed order, into a JSON object the caller has already opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.valvorix.core.core_network.GetTagCustomTabContentQuery
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object GetTagCustomTabContentVariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: GetTagCustomTabContentQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("tagId")
    StringAdapter.toJson(writer, customScalarAdapters, value.tagId)
    writer.name("tabHru")
    StringAdapter.toJson(writer, customScalarAdapters, value.tabHru)
    writer.name("language")
    // language goes through LanguageTypeAdapter instead of StringAdapter, so its JSON form is
    // whatever that adapter writes.
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
