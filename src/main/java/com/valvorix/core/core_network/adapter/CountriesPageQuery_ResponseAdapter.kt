/*
 * Turns the JSON response of the countries-page query into model objects and back. Data reads
 * stat, stat reads football, football reads recommendedCountries, and that reads an entries list
 * whose items each carry a __typename plus the fields of a country fragment. stat, football and
 * entries are required, so a missing key makes missingField fail the parse, whereas
 * recommendedCountries and each list item may be null. Entry objects are read buffered, so
 * Entry.fromJson can scan for __typename and then rewind for the fragment adapter to read the same
 * object again.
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
import com.valvorix.core.core_network.CountriesPageQuery

object CountriesPageQuery_ResponseAdapter {
  object Entry : Adapter<CountriesPageQuery.Entry> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesPageQuery.Entry {
      // Holds __typename until the scan ends; it stays null if the key never appears.
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object so the fragment adapter sees every field,
      // including those the scan above passed. This relies on RecommendedCountries reading each
      // entry with obj(true).
      reader.rewind()
      val _countryFragment = CountryFragmentImpl_ResponseAdapter.CountryFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename calls missingField, which fails the parse. That check runs after the
      // fragment has already been read.
      return CountriesPageQuery.Entry(
        __typename = ___typename ?: missingField(reader, "__typename"),
        countryFragment = _countryFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesPageQuery.Entry) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no nested
      // object of their own.
      CountryFragmentImpl_ResponseAdapter.CountryFragment.toJson(writer, customScalarAdapters, value.countryFragment)
    }
  }

  object RecommendedCountries : Adapter<CountriesPageQuery.RecommendedCountries> {
    val RESPONSE_NAMES: List<String> = listOf("entries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesPageQuery.RecommendedCountries {
      var _entries: List<CountriesPageQuery.Entry?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each list item goes through obj(true) for buffering, then nullable() so a null item
          // stays null in the list, then list() to read the JSON array.
          0 -> _entries = CountriesPageQuery_ResponseAdapter.Entry.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // entries itself cannot be null: if the key is absent, missingField ends the parse.
      return CountriesPageQuery.RecommendedCountries(
        entries = _entries ?: missingField(reader, "entries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesPageQuery.RecommendedCountries) {
      writer.name("entries")
      CountriesPageQuery_ResponseAdapter.Entry.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  object Football : Adapter<CountriesPageQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("recommendedCountries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesPageQuery.Football {
      var _recommendedCountries: CountriesPageQuery.RecommendedCountries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _recommendedCountries = CountriesPageQuery_ResponseAdapter.RecommendedCountries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesPageQuery.Football(
        recommendedCountries = _recommendedCountries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesPageQuery.Football) {
      writer.name("recommendedCountries")
      CountriesPageQuery_ResponseAdapter.RecommendedCountries.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedCountries)
    }
  }

  object Stat : Adapter<CountriesPageQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesPageQuery.Stat {
      var _football: CountriesPageQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football uses obj() without nullable(), matching the non-null field it fills.
          0 -> _football = CountriesPageQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesPageQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesPageQuery.Stat) {
      writer.name("football")
      CountriesPageQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<CountriesPageQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountriesPageQuery.Data {
      var _stat: CountriesPageQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the top-level entry. stat is required, so a response without it fails here
          // rather than yielding an empty Data.
          0 -> _stat = CountriesPageQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CountriesPageQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountriesPageQuery.Data) {
      writer.name("stat")
      CountriesPageQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
