/*
 * Reads and writes the JSON for TournamentShortFragment, with nested adapters for its translation
 * and country objects. The top-level fromJson collects id, translation, logo and country, passing
 * the two object fields to Translation and Country through obj(). toJson emits the same four
 * fields in the same order. id, logo, country and flagUrl are required and checked with
 * missingField, while translation and its name may be null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentShortFragmentImpl_ResponseAdapter {
  object TournamentShortFragment : Adapter<com.valvorix.core.core_network.fragment.TournamentShortFragment> {
    /**
     * Positions 0 to 3 here are the branch numbers below, so the list and the branches must stay
     * in step.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "translation", "logo", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentShortFragment {
      var _id: String? = null
      var _translation: com.valvorix.core.core_network.fragment.TournamentShortFragment.Translation? = null
      var _logo: String? = null
      var _country: com.valvorix.core.core_network.fragment.TournamentShortFragment.Country? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null before Translation is reached, so only
          // a real object is handed to that adapter.
          1 -> _translation = TournamentShortFragmentImpl_ResponseAdapter.Translation.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _country = TournamentShortFragmentImpl_ResponseAdapter.Country.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // translation has no missingField check, so a missing translation key and translation: null
      // both end up as null. Example: {"id":"7","logo":"l","country":{"flagUrl":"f"}} yields
      // translation = null with no error. Dropping logo from that response makes missingField
      // raise for logo.
      return com.valvorix.core.core_network.fragment.TournamentShortFragment(
        id = _id ?: missingField(reader, "id"),
        translation = _translation,
        logo = _logo ?: missingField(reader, "logo"),
        country = _country ?: missingField(reader, "country")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentShortFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("translation")
      // A null translation is written as an explicit null, so the output always contains the
      // translation key.
      TournamentShortFragmentImpl_ResponseAdapter.Translation.obj().nullable().toJson(writer, customScalarAdapters, value.translation)
      writer.name("logo")
      StringAdapter.toJson(writer, customScalarAdapters, value.logo)
      writer.name("country")
      TournamentShortFragmentImpl_ResponseAdapter.Country.obj().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Translation : Adapter<com.valvorix.core.core_network.fragment.TournamentShortFragment.Translation> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentShortFragment.Translation {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The name inside a translation is optional as well: a null or absent name produces
          // Translation(name = null).
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentShortFragment.Translation(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentShortFragment.Translation) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Country : Adapter<com.valvorix.core.core_network.fragment.TournamentShortFragment.Country> {
    val RESPONSE_NAMES: List<String> = listOf("flagUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentShortFragment.Country {
      var _flagUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flagUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // flagUrl is required; a country object without it stops parsing of the whole tournament
      // with a missingField error.
      return com.valvorix.core.core_network.fragment.TournamentShortFragment.Country(
        flagUrl = _flagUrl ?: missingField(reader, "flagUrl")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentShortFragment.Country) {
      writer.name("flagUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.flagUrl)
    }
  }
}
