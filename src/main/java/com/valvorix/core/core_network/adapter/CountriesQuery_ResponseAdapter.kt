/*
 * Turns the JSON response of the countries query into model objects and back. Data reads stat,
 * stat reads football, football reads countries, and countries reads an edges list whose items
 * each carry a __typename plus the fields of a country fragment. stat, football and edges must be
 * present or missingField fails the parse, while countries and each list item may be null. Edge
 * objects are read buffered, so Edge.fromJson can look for __typename, rewind, and let the
 * fragment adapter read the same object from its start.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.CountryFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.CountriesQuery

object CountriesQuery_ResponseAdapter {
  object Edge : Adapter<CountriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Edge {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the buffered object so the fragment adapter reads all of its
      // fields. This depends on Countries reading each edge with obj(true).
      reader.rewind()
      val _countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs only after the fragment is parsed; a missing key makes
      // missingField fail the parse.
      return CountriesQuery.Edge(
        __typename = ___typename ?: missingField(reader, "__typename"),
        countryFragment = _countryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Edge) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same JSON object directly after __typename, matching
      // how fromJson reads them from one object.
      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters, value.countryFragment)
    }
  }

  object Countries : Adapter<CountriesQuery.Countries> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Countries {
      var _edges: List<CountriesQuery.Edge?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each edge, nullable() keeps null edges as null entries, and list()
          // reads the JSON array around them.
          0 -> _edges = CountriesQuery_ResponseAdapter.Edge.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent edges key fails the parse, while an empty array gives an empty list.
      return CountriesQuery.Countries(
        edges = _edges ?: missingField(reader, "edges")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Countries) {
      writer.name("edges")
      CountriesQuery_ResponseAdapter.Edge.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Football : Adapter<CountriesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("countries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Football {
      var _countries: CountriesQuery.Countries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // countries is nullable, so a missing or null value leaves Football.countries as null.
          0 -> _countries = CountriesQuery_ResponseAdapter.Countries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesQuery.Football(
        countries = _countries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Football) {
      writer.name("countries")
      CountriesQuery_ResponseAdapter.Countries.obj().nullable().toJson(writer, customScalarAdapters, value.countries)
    }
  }

  object Stat : Adapter<CountriesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Stat {
      var _football: CountriesQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable() wrapper, and a missing key ends in missingField, so Stat
          // always holds a Football.
          0 -> _football = CountriesQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Stat) {
      writer.name("football")
      CountriesQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<CountriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesQuery.Data {
      var _stat: CountriesQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top-level entry; a body without stat fails the parse.
          0 -> _stat = CountriesQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesQuery.Data) {
      writer.name("stat")
      CountriesQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
