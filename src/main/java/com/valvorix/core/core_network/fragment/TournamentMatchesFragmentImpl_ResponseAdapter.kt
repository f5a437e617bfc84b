/*
 * Converts TournamentMatchesFragment JSON to and from its data classes. The root reads optional
 * versus and summary objects, versus reads a nullable list of nullable meetings, and each meeting
 * reads two team sides. Each team side is read twice over the same object: first for __typename,
 * then, after rewind(), by TeamInfoFragment2's adapter. That is why those sides are wrapped in
 * obj(true). toJson walks the same tree and writes keys in RESPONSE_NAMES order, with explicit
 * nulls for absent optional values.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object TournamentMatchesFragmentImpl_ResponseAdapter {
  object TournamentMatchesFragment : Adapter<com.valvorix.core.core_network.fragment.TournamentMatchesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("versus", "summary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentMatchesFragment {
      var _versus: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus? = null
      var _summary: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both top-level parts are optional, so {} parses to a fragment with versus and summary
          // both null.
          0 -> _versus = TournamentMatchesFragmentImpl_ResponseAdapter.Versus.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _summary = TournamentMatchesFragmentImpl_ResponseAdapter.Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentMatchesFragment(
        versus = _versus,
        summary = _summary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentMatchesFragment) {
      writer.name("versus")
      TournamentMatchesFragmentImpl_ResponseAdapter.Versus.obj().nullable().toJson(writer, customScalarAdapters, value.versus)
      writer.name("summary")
      TournamentMatchesFragmentImpl_ResponseAdapter.Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
    }
  }

  object Versus : Adapter<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus> {
    val RESPONSE_NAMES: List<String> = listOf("meetings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus {
      var _meetings: List<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrappers apply inside out: each element may be null, the array becomes a list and the
          // whole list may be null. So [null, {...}] keeps a null at position 0.
          0 -> _meetings = TournamentMatchesFragmentImpl_ResponseAdapter.Meeting.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus(
        meetings = _meetings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Versus) {
      writer.name("meetings")
      TournamentMatchesFragmentImpl_ResponseAdapter.Meeting.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.meetings)
    }
  }

  // id, timestamp and hadPenalties are required; home, away and winnerTeamId may be missing or
  // null.
  object Meeting : Adapter<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("id", "home", "away", "timestamp", "hadPenalties", "winnerTeamId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting {
      var _id: String? = null
      var _home: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide? = null
      var _away: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide? = null
      var _timestamp: Int? = null
      var _hadPenalties: Boolean? = null
      var _winnerTeamId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the side's object so TeamSide.fromJson can call rewind() and read it
          // again.
          1 -> _home = TournamentMatchesFragmentImpl_ResponseAdapter.TeamSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> _away = TournamentMatchesFragmentImpl_ResponseAdapter.TeamSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // timestamp is read with IntAdapter, so it must fit a Kotlin Int.
          3 -> _timestamp = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hadPenalties = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _winnerTeamId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated top to bottom, so a missing id is reported before a missing
      // timestamp or hadPenalties.
      return com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting(
        id = _id ?: missingField(reader, "id"),
        home = _home,
        away = _away,
        timestamp = _timestamp ?: missingField(reader, "timestamp"),
        hadPenalties = _hadPenalties ?: missingField(reader, "hadPenalties"),
        winnerTeamId = _winnerTeamId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Meeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("home")
      // Writing uses the same obj(true).nullable() chain as reading, so home and away come out as
      // objects or as explicit nulls.
      TournamentMatchesFragmentImpl_ResponseAdapter.TeamSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      TournamentMatchesFragmentImpl_ResponseAdapter.TeamSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("timestamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("hadPenalties")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hadPenalties)
      writer.name("winnerTeamId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.winnerTeamId)
    }
  }

  // Reads one object in two passes. The loop collects only __typename and skips every other key,
  // then rewind() returns to the start of the object for TeamInfoFragment2's adapter.
  object TeamSide : Adapter<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the reader would sit at the end of the object and TeamInfoFragment2's
      // adapter would find no keys to read.
      reader.rewind()
      val _teamInfoFragment2 = com.valvorix.core.core_network.fragment.TeamInfoFragment2Impl_ResponseAdapter.TeamInfoFragment2.fromJson(reader, customScalarAdapters)

      // __typename is required, so a side object without it throws even when the team fields are
      // present.
      return com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamInfoFragment2 = _teamInfoFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.TeamSide) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name() precedes this call, so whatever the fragment adapter writes lands directly after
      // __typename in the side's object, not under a key of its own.
      com.valvorix.core.core_network.fragment.TeamInfoFragment2Impl_ResponseAdapter.TeamInfoFragment2.toJson(writer, customScalarAdapters, value.teamInfoFragment2)
    }
  }

  // startSeason and endSeason are optional strings, and tournamentsCount is required and kept as a
  // String. For example, {"tournamentsCount":"4"} gives Summary(null, null, "4").
  object Summary : Adapter<com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("startSeason", "endSeason", "tournamentsCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary {
      var _startSeason: String? = null
      var _endSeason: String? = null
      var _tournamentsCount: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startSeason = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _endSeason = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _tournamentsCount = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary(
        startSeason = _startSeason,
        endSeason = _endSeason,
        tournamentsCount = _tournamentsCount ?: missingField(reader, "tournamentsCount")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TournamentMatchesFragment.Summary) {
      writer.name("startSeason")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startSeason)
      writer.name("endSeason")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endSeason)
      writer.name("tournamentsCount")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentsCount)
    }
  }
}
