/*
 * Writes TagPageQuery's three variables in the fixed order type, page, language into an object the
 * caller has opened, using PageTypeAdapter, TagPageInput_InputAdapter and LanguageTypeAdapter
 * respectively.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TagPageQuery
import com.valvorix.core.core_network.type.adapter.PageTypeAdapter
import com.valvorix.core.core_network.type.adapter.TagPageInput_InputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageTypeAdapter

object TagPageQuery_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: TagPageQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("type")
    PageTypeAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("page")
    // obj() wraps the input adapter so the page value is emitted between its own beginObject and
    // endObject calls, as a nested JSON object.
    TagPageInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.page)
    writer.name("language")
    LanguageTypeAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
