/*
 * Reads a Pagination object in two passes. The first pass collects __typename. Then, only for the
 * PaginationByCursor type, the reader rewinds and BooleanFragmentAdapter reads the same object
 * again. The result holds the type name and a fragment that is null for every other type. Writing
 * emits __typename and then, when the fragment is present, its fields inline in the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.valvorix.core.core_network.PaginationQuery.Pagination
import com.valvorix.core.core_network.fragment.BooleanFragment
import com.valvorix.core.core_network.fragment.BooleanFragmentAdapter

object PaginationByCursorAdapter : Adapter<Pagination> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Pagination {
    var paginationByCursorFragment: BooleanFragment? = null
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // check throws IllegalStateException when the object has no __typename, because the type test
    // below needs it.
    check(__typename != null) { "__typename was not found" }

    // The fragment is read only when the object's type is PaginationByCursor
    if (possibleTypes("PaginationByCursor").evaluate(customScalarAdapters.falseVariables,
        __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // rewind returns to the start of the current object, so the fragment adapter sees its fields
      // from the first one.
      reader.rewind()
      paginationByCursorFragment = BooleanFragmentAdapter.fromJson(reader, customScalarAdapters)
    }

    return Pagination(
      __typename = __typename,
      paginationByCursorFragment = paginationByCursorFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Pagination) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // A null fragment writes nothing, leaving an object with __typename alone.
    value.paginationByCursorFragment?.let { BooleanFragmentAdapter.toJson(writer,
        customScalarAdapters, it) }
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
