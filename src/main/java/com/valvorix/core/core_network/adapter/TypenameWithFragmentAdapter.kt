/*
 * Handles the Data of the match squad tab query. It reads __typename, rewinds to the object's
 * start, and reads the same fields again through MatchTeamsFragmentAdapter. The result pairs the
 * type name with that fragment. Writing puts __typename first and the fragment's fields after it,
 * in one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.valvorix.core.core_network.MatchSquadTabDataQuery.Data
import com.valvorix.core.core_network.fragment.MatchTeamsFragmentAdapter

object TypenameWithFragmentAdapter : Adapter<Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields are read again from the start of the object
    reader.rewind()
    val matchTeamsFragment = MatchTeamsFragmentAdapter.fromJson(reader, customScalarAdapters)
    // __typename is checked only after the fragment has been parsed. A missing type name therefore
    // still costs a full fragment read before missingField throws.
    return Data(
      __typename = __typename ?: missingField(reader, "__typename"),
      matchTeamsFragment = matchTeamsFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields go straight into the current object, because no field name opens a
    // nested one.
    MatchTeamsFragmentAdapter.toJson(writer, customScalarAdapters, value.matchTeamsFragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
