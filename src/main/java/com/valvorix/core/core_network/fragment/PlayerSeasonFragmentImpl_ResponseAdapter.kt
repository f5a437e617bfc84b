/*
 * Converts a player's season record between JSON and the PlayerSeasonFragment data classes, with
 * one adapter per class. The top adapter reads an optional position through PositionAdapter and an
 * optional list of per-tournament stat entries. Each entry adapter reads two optional nested
 * objects and six counts. Every field accepts absence or null except five of the counts, whose
 * absence stops decoding through missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.adapter.PositionAdapter

object PlayerSeasonFragmentImpl_ResponseAdapter {
  object PlayerSeasonFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonFragment> {
    val RESPONSE_NAMES: List<String> = listOf("position", "tournamentPlayerStatsFragment")

    /**
     * Neither field goes through missingField, so an absent key and an explicit null both leave
     * the property null. {} decodes to PlayerSeasonFragment(position = null,
     * tournamentPlayerStatsFragment = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonFragment {
      var _position: Position? = null
      var _tournamentPlayerStatsFragment: List<com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentPlayerStatsFragment?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = PositionAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Read the chain from the inside out: each element is an object or null, the elements
          // form a list, and the whole list may be null. For [null, {...}] the result is a
          // two-item list whose first item is null.
          1 -> _tournamentPlayerStatsFragment = PlayerSeasonFragmentImpl_ResponseAdapter.TournamentPlayerStatsFragment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonFragment(
        position = _position,
        tournamentPlayerStatsFragment = _tournamentPlayerStatsFragment
      )
    }

    /**
     * Nullable values are written as explicit JSON null rather than skipped, so both keys always
     * appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonFragment) {
      writer.name("position")
      PositionAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("tournamentPlayerStatsFragment")
      PlayerSeasonFragmentImpl_ResponseAdapter.TournamentPlayerStatsFragment.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournamentPlayerStatsFragment)
    }
  }

  object TournamentPlayerStatsFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentPlayerStatsFragment> {
    /**
     * Holds eight names, indexed 0 to 7 in the same order as the branches in fromJson, so
     * inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournamentStatsItemFragment", "matchesPlayerStatFragment", "numberOfMatch", "minutesPlayed", "redCard", "yellowCard", "assist", "goal")

    /**
     * Five counts are required: numberOfMatch, minutesPlayed, yellowCard, assist and goal. For
     * {"numberOfMatch":2,"minutesPlayed":180,"yellowCard":0,"assist":1,"goal":1}, the result has
     * redCard and both nested objects set to null. Dropping "goal" from that input makes
     * missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentPlayerStatsFragment {
      var _tournamentStatsItemFragment: com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentStatsItemFragment? = null
      var _matchesPlayerStatFragment: com.valvorix.core.core_network.fragment.PlayerSeasonFragment.MatchesPlayerStatFragment? = null
      var _numberOfMatch: Int? = null
      var _minutesPlayed: Int? = null
      var _redCard: Int? = null
      var _yellowCard: Int? = null
      var _assist: Int? = null
      var _goal: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() reads either JSON null or an object whose own fields are decoded by
          // TournamentStatsItemFragment.fromJson.
          0 -> _tournamentStatsItemFragment = PlayerSeasonFragmentImpl_ResponseAdapter.TournamentStatsItemFragment.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchesPlayerStatFragment = PlayerSeasonFragmentImpl_ResponseAdapter.MatchesPlayerStatFragment.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _numberOfMatch = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minutesPlayed = IntAdapter.fromJson(reader, customScalarAdapters)
          // redCard is the only count read through nullable(), which matches its Int? property;
          // the other counts use the plain IntAdapter.
          4 -> _redCard = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _yellowCard = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _assist = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _goal = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A count of 0 is a present value and passes the ?: checks. Only a key that never arrived
      // leaves its local null and reaches missingField.
      return com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentPlayerStatsFragment(
        tournamentStatsItemFragment = _tournamentStatsItemFragment,
        matchesPlayerStatFragment = _matchesPlayerStatFragment,
        numberOfMatch = _numberOfMatch ?: missingField(reader, "numberOfMatch"),
        minutesPlayed = _minutesPlayed ?: missingField(reader, "minutesPlayed"),
        redCard = _redCard,
        yellowCard = _yellowCard ?: missingField(reader, "yellowCard"),
        assist = _assist ?: missingField(reader, "assist"),
        goal = _goal ?: missingField(reader, "goal")
      )
    }

    /**
     * Writes all eight keys in RESPONSE_NAMES order, with redCard and the nested objects written
     * as explicit null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentPlayerStatsFragment) {
      writer.name("tournamentStatsItemFragment")
      PlayerSeasonFragmentImpl_ResponseAdapter.TournamentStatsItemFragment.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentStatsItemFragment)
      writer.name("matchesPlayerStatFragment")
      PlayerSeasonFragmentImpl_ResponseAdapter.MatchesPlayerStatFragment.obj().nullable().toJson(writer, customScalarAdapters, value.matchesPlayerStatFragment)
      writer.name("numberOfMatch")
      IntAdapter.toJson(writer, customScalarAdapters, value.numberOfMatch)
      writer.name("minutesPlayed")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutesPlayed)
      writer.name("redCard")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.redCard)
      writer.name("yellowCard")
      IntAdapter.toJson(writer, customScalarAdapters, value.yellowCard)
      writer.name("assist")
      IntAdapter.toJson(writer, customScalarAdapters, value.assist)
      writer.name("goal")
      IntAdapter.toJson(writer, customScalarAdapters, value.goal)
    }
  }

  object TournamentStatsItemFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentStatsItemFragment> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    /**
     * type is optional, so an absent key and a JSON null both give type = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentStatsItemFragment {
      var _type: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentStatsItemFragment(
        type = _type
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonFragment.TournamentStatsItemFragment) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    }
  }

  object MatchesPlayerStatFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonFragment.MatchesPlayerStatFragment> {
    val RESPONSE_NAMES: List<String> = listOf("seasonShortId")

    /**
     * Has the same shape as TournamentStatsItemFragment: one optional string, seasonShortId, which
     * is null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonFragment.MatchesPlayerStatFragment {
      var _seasonShortId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasonShortId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonFragment.MatchesPlayerStatFragment(
        seasonShortId = _seasonShortId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonFragment.MatchesPlayerStatFragment) {
      writer.name("seasonShortId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonShortId)
    }
  }
}
