/*
 * Reads and writes the JSON response of the sports list query. Data holds a single nullable sports
 * object. Sports takes its __typename in a first pass, then rewinds and lets the sports fragment
 * adapter read the rest of the same object. Writing reverses this, emitting __typename followed by
 * the fragment's fields inside one object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SportsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.SportsListQuery

object SportsListQuery_ResponseAdapter {
  object Sports : Adapter<SportsListQuery.Sports> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsListQuery.Sports {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind works only on the buffered reader set up by obj(true) in Data.fromJson. It lets
      // the fragment adapter read the sports object from its first field again.
      reader.rewind()
      val _sportsFragment = SportsFragmentImpl_ResponseAdapter.SportsFragment.fromJson(reader, customScalarAdapters)
      // missingField throws, so a sports object without __typename fails parsing.
      return SportsListQuery.Sports(
        __typename = ___typename ?: missingField(reader, "__typename"),
        sportsFragment = _sportsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsListQuery.Sports) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields land in the same object after __typename, with no extra key or
      // nesting.
      SportsFragmentImpl_ResponseAdapter.SportsFragment.toJson(writer, customScalarAdapters, value.sportsFragment)
    }
  }

  object Data : Adapter<SportsListQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("sports")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsListQuery.Data {
      var _sports: SportsListQuery.Sports? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null value or a missing sports key leaves Data.sports null. An object is buffered
          // first so Sports can read it twice.
          0 -> _sports = SportsListQuery_ResponseAdapter.Sports.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SportsListQuery.Data(
        sports = _sports
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsListQuery.Data) {
      writer.name("sports")
      SportsListQuery_ResponseAdapter.Sports.obj(true).nullable().toJson(writer, customScalarAdapters, value.sports)
    }
  }
}
