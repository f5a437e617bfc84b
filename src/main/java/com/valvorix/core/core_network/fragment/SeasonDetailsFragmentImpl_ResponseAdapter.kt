/*
 * Reads and writes the season-details fragment and its three nested types through Apollo's JSON
 * reader and writer. Each fromJson collects the keys named in RESPONSE_NAMES into nullable locals
 * and stops when selectName reports no further listed key. It then builds the data class, throwing
 * through missingField for any required key that never appeared. The outer adapter calls
 * TournamentFilterSeason, which calls TournamentInfo, which calls TournamentGroup, and obj() wraps
 * each nested object so the wrapper handles the object braces. Each toJson writes the same keys in
 * list order, with nested values going through the same adapter chain.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object SeasonDetailsFragmentImpl_ResponseAdapter {
  /**
   * Innermost adapter: only id is read, so the group carries nothing else.
   */
  object TournamentGroup : Adapter<com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentGroup> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentGroup {
      var _id: String? = null

      while (true) {
        // selectName gives the key's position in RESPONSE_NAMES, so if that list is reordered the
        // branch numbers must be changed to match.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no id key stops here with the missingField error.
      return com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentGroup(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentGroup) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object TournamentInfo : Adapter<com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentInfo> {
    val RESPONSE_NAMES: List<String> = listOf("shortName", "tournamentGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentInfo {
      var _shortName: String? = null
      var _tournamentGroup: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The group is optional, so a null or absent tournamentGroup leaves the property null.
          // For example, {"shortName":"X"} gives TournamentInfo("X", null).
          1 -> _tournamentGroup = SeasonDetailsFragmentImpl_ResponseAdapter.TournamentGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentInfo(
        shortName = _shortName,
        tournamentGroup = _tournamentGroup
      )
    }

    /**
     * Always writes both keys, and a null value is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentInfo) {
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
      writer.name("tournamentGroup")
      SeasonDetailsFragmentImpl_ResponseAdapter.TournamentGroup.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentGroup)
    }
  }

  object TournamentFilterSeason : Adapter<com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentFilterSeason> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentFilterSeason {
      var _id: String? = null
      var _name: String? = null
      var _tournament: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // tournament may be null, but id and name are required below.
          2 -> _tournament = SeasonDetailsFragmentImpl_ResponseAdapter.TournamentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"1","tournament":null} has no name, so missingField throws even though a
      // null tournament is allowed.
      return com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentFilterSeason(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        tournament = _tournament
      )
    }

    /**
     * Writes id and name unconditionally and writes tournament through the same nullable obj chain
     * used for reading, so a read followed by a write keeps the same shape.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentFilterSeason) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tournament")
      SeasonDetailsFragmentImpl_ResponseAdapter.TournamentInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object SeasonDetailsFragment : Adapter<com.valvorix.core.core_network.fragment.SeasonDetailsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("seasonShortId", "startsAt", "tournamentFilterSeason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.SeasonDetailsFragment {
      var _seasonShortId: String? = null
      var _startsAt: String? = null
      var _tournamentFilterSeason: com.valvorix.core.core_network.fragment.SeasonDetailsFragment.TournamentFilterSeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonShortId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startsAt = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Unlike the nested objects, this one is wrapped without nullable(), matching the
          // non-null tournamentFilterSeason property.
          2 -> _tournamentFilterSeason = SeasonDetailsFragmentImpl_ResponseAdapter.TournamentFilterSeason.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"seasonShortId":"S1","tournamentFilterSeason":{"id":"7","name":"N"}} gives
      // startsAt = null and tournament = null. Leaving out seasonShortId makes missingField throw
      // instead.
      return com.valvorix.core.core_network.fragment.SeasonDetailsFragment(
        seasonShortId = _seasonShortId ?: missingField(reader, "seasonShortId"),
        startsAt = _startsAt,
        tournamentFilterSeason = _tournamentFilterSeason ?: missingField(reader, "tournamentFilterSeason")
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, and startsAt is written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.SeasonDetailsFragment) {
      writer.name("seasonShortId")
      StringAdapter.toJson(writer, customScalarAdapters, value.seasonShortId)
      writer.name("startsAt")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startsAt)
      writer.name("tournamentFilterSeason")
      SeasonDetailsFragmentImpl_ResponseAdapter.TournamentFilterSeason.obj().toJson(writer, customScalarAdapters, value.tournamentFilterSeason)
    }
  }
}
