/*
 * Converts the JSON response of TournamentTeamsQuery into nested model objects and back, with one
 * adapter object per level: Data, Stat, Football, Team, HomeTournament, Stage, MatchesData, Match,
 * Side, SideTeam and Lineup. Each fromJson walks one JSON object with selectName, keeps one local
 * per known key, and builds the model once the loop ends. Each toJson writes the same keys in a
 * fixed order into an object its caller has already opened. Only stat, football, a side team's id
 * and a lineup's __typename are required, and missingField is raised when one is absent; every
 * other named key falls back to null. Lineup entries are read twice: once for __typename, and
 * again by the team player fragment adapter after the buffered object is rewound.
 */
package com.valvorix.core.core_network.adapter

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

object TournamentTeamsQuery_ResponseAdapter {
  // Root of the response: "stat" is read through Stat.obj() without nullable(), so both an absent
  // key and a JSON null there fail rather than yield a null model.
  object Data : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Data> {
    /**
     * selectName returns the position of a matched key in this list, so the when branches below
     * must use the same indices; every adapter in this file keeps that pairing.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Data {
      var _stat: com.valvorix.core.core_network.TournamentTeamsQuery.Stat? = null

      // The loop runs until selectName returns something other than a listed index, which ends
      // reading of this object; a key seen twice simply overwrites the local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested object's opening and closing tokens around Stat's own key
          // loop.
          0 -> _stat = TournamentTeamsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For the input {} the local is still null and the elvis calls missingField, which throws
      // instead of returning, so no Data is built with a missing stat.
      return com.valvorix.core.core_network.TournamentTeamsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * No beginObject here: the caller's obj() wrapper opens and closes the object around these
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Data) {
      writer.name("stat")
      TournamentTeamsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  // One level down, football is required in the same way stat is in Data.
  object Stat : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Stat {
      var _football: com.valvorix.core.core_network.TournamentTeamsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = TournamentTeamsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Stat) {
      writer.name("football")
      TournamentTeamsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  // From this level on, fields are wrapped in nullable(), so a JSON null is accepted.
  object Football : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Football {
      var _team: com.valvorix.core.core_network.TournamentTeamsQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TournamentTeamsQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField call here: {} and {"team":null} both give a Football whose team is null.
      return com.valvorix.core.core_network.TournamentTeamsQuery.Football(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Football) {
      writer.name("team")
      TournamentTeamsQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  // homeTournament follows the same nullable rule, so a team with no home tournament is a normal
  // result, not a parse error.
  object Team : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("homeTournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Team {
      var _homeTournament: com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeTournament = TournamentTeamsQuery_ResponseAdapter.HomeTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.Team(
        homeTournament = _homeTournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Team) {
      writer.name("homeTournament")
      TournamentTeamsQuery_ResponseAdapter.HomeTournament.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournament)
    }
  }

  object HomeTournament : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament> {
    val RESPONSE_NAMES: List<String> = listOf("stages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament {
      var _stages: List<com.valvorix.core.core_network.TournamentTeamsQuery.Stage?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper chain reads inside out: Stage.obj() parses one stage, nullable() allows a
          // null entry, list() reads the array, and the outer nullable() allows a null field. For
          // [null, {"matchesData":null}] the result is a two-item list whose first item is null.
          0 -> _stages = TournamentTeamsQuery_ResponseAdapter.Stage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament(
        stages = _stages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.HomeTournament) {
      writer.name("stages")
      // toJson uses the same wrapper chain, so null entries and a null list are written back as
      // JSON nulls.
      TournamentTeamsQuery_ResponseAdapter.Stage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stages)
    }
  }

  // A stage keeps only its nullable matchesData object.
  object Stage : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Stage> {
    val RESPONSE_NAMES: List<String> = listOf("matchesData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Stage {
      var _matchesData: com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchesData = TournamentTeamsQuery_ResponseAdapter.MatchesData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.Stage(
        matchesData = _matchesData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Stage) {
      writer.name("matchesData")
      TournamentTeamsQuery_ResponseAdapter.MatchesData.obj().nullable().toJson(writer, customScalarAdapters, value.matchesData)
    }
  }

  object MatchesData : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData {
      var _matches: List<com.valvorix.core.core_network.TournamentTeamsQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here the elements are not wrapped in nullable(), so every array entry must be an
          // object; only the list as a whole may be null. {"matches":null} gives null, while
          // [null] fails inside the Match wrapper.
          0 -> _matches = TournamentTeamsQuery_ResponseAdapter.Match.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData(
        matches = _matches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.MatchesData) {
      writer.name("matches")
      TournamentTeamsQuery_ResponseAdapter.Match.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Match : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Match> {
    /**
     * home is index 0 and away is index 1; reordering this list without also changing the when
     * branches would swap the two sides.
     */
    val RESPONSE_NAMES: List<String> = listOf("home", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Match {
      var _home: com.valvorix.core.core_network.TournamentTeamsQuery.Side? = null
      var _away: com.valvorix.core.core_network.TournamentTeamsQuery.Side? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both sides share the Side adapter; an absent or null side stays null rather than
          // failing.
          0 -> _home = TournamentTeamsQuery_ResponseAdapter.Side.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _away = TournamentTeamsQuery_ResponseAdapter.Side.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.Match(
        home = _home,
        away = _away
      )
    }

    /**
     * Writes home before away and emits a JSON null for a missing side, so both keys are always
     * present in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Match) {
      writer.name("home")
      TournamentTeamsQuery_ResponseAdapter.Side.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      TournamentTeamsQuery_ResponseAdapter.Side.obj().nullable().toJson(writer, customScalarAdapters, value.away)
    }
  }

  object Side : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Side> {
    val RESPONSE_NAMES: List<String> = listOf("team", "lineup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Side {
      var _team: com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam? = null
      var _lineup: List<com.valvorix.core.core_network.TournamentTeamsQuery.Lineup?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TournamentTeamsQuery_ResponseAdapter.SideTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each lineup object, which the rewind inside Lineup.fromJson depends
          // on; both a null entry and a null list are allowed.
          1 -> _lineup = TournamentTeamsQuery_ResponseAdapter.Lineup.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.Side(
        team = _team,
        lineup = _lineup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Side) {
      writer.name("team")
      TournamentTeamsQuery_ResponseAdapter.SideTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("lineup")
      // Kept identical to the read chain so written lineups have the shape fromJson expects.
      TournamentTeamsQuery_ResponseAdapter.Lineup.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.lineup)
    }
  }

  // The team object may be null one level up, but once present it must carry an id, or
  // missingField throws.
  object SideTeam : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.SideTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  // Each lineup entry combines __typename with the fields of the team player fragment, both taken
  // from the same JSON object.
  object Lineup : Adapter<com.valvorix.core.core_network.TournamentTeamsQuery.Lineup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentTeamsQuery.Lineup {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of this lineup object so the fragment adapter
      // sees all its keys, including those the loop above did not select.
      reader.rewind()
      // Called without obj(), so it reads keys of the object already opened by the buffered
      // wrapper at the call site.
      val _teamPlayerFragment = com.valvorix.core.core_network.fragment.TeamPlayerFragmentImpl_ResponseAdapter.TeamPlayerFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename throws here, after the fragment has already been parsed.
      return com.valvorix.core.core_network.TournamentTeamsQuery.Lineup(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamPlayerFragment = _teamPlayerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentTeamsQuery.Lineup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is handed the writer right after __typename, inside the same lineup
      // object, mirroring how fromJson gave it the same object to read.
      com.valvorix.core.core_network.fragment.TeamPlayerFragmentImpl_ResponseAdapter.TeamPlayerFragment.toJson(writer, customScalarAdapters, value.teamPlayerFragment)
    }
  }
}
