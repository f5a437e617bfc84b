/*
 * Converts MatchTeamsGoalsPerQuarterFragment between JSON and Kotlin for Apollo. The top adapter
 * reads home and away as JSON arrays whose elements may be null, and each non-null element is a
 * buffered object read by Home or Away. Those two read __typename, rewind and read the same object
 * again with MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter, giving one quarter's goals per
 * element. toJson writes the same arrays back, element by element.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

object MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter {
  /**
   * Adapter for one element of the home array; it keeps __typename and the parsed quarter fragment
   * side by side.
   */
  object Home : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Home {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered element so the quarter adapter can read quarter and
      // the goal counts the loop skipped; that adapter in turn skips __typename.
      reader.rewind()
      val _matchTeamGoalsPerQuarterFragment = MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamGoalsPerQuarterFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Home(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamGoalsPerQuarterFragment = _matchTeamGoalsPerQuarterFragment
      )
    }

    /**
     * The quarter fields follow __typename inside the same element object, the flat shape fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamGoalsPerQuarterFragment.toJson(writer, customScalarAdapters, value.matchTeamGoalsPerQuarterFragment)
    }
  }

  /**
   * Reads elements of the away array the same way Home reads elements of the home array.
   */
  object Away : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Away {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _matchTeamGoalsPerQuarterFragment = MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamGoalsPerQuarterFragment.fromJson(reader, customScalarAdapters)
      return com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Away(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamGoalsPerQuarterFragment = _matchTeamGoalsPerQuarterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchTeamGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamGoalsPerQuarterFragment.toJson(writer, customScalarAdapters, value.matchTeamGoalsPerQuarterFragment)
    }
  }

  /**
   * Adapter for the whole fragment, where home and away are lists with one entry per element of
   * the response arrays.
   */
  object MatchTeamsGoalsPerQuarterFragment : Adapter<com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment> {
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment {
      var _home: List<com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Home?>? = null
      var _away: List<com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment.Away?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapters compose inside out: obj(true) buffers each element for Home's rewind,
          // nullable() turns a JSON null element into a null entry, and list() reads the array.
          // For example, [null, {...}] yields a two-entry list whose first entry is null.
          0 -> _home = MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.Home.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          1 -> _away = MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.Away.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The lists themselves are required, so a missing key throws through missingField, while an
      // empty array [] gives an empty list and passes.
      return com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment(
        home = _home ?: missingField(reader, "home"),
        away = _away ?: missingField(reader, "away")
      )
    }

    /**
     * Writes each list with the same adapter chain, so null entries are written as JSON null and
     * keep their place.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragment) {
      writer.name("home")
      MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.Home.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.Away.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.away)
    }
  }
}
