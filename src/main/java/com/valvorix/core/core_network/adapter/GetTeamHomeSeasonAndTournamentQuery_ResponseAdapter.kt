/*
 * Converts the JSON response of GetTeamHomeSeasonAndTournamentQuery into its nested Kotlin model
 * and back, with one adapter object for each level of JSON object. Parsing enters at Data, which
 * reads "stat" through Stat. Stat reads "football" through Football, and Football reads the
 * optional "stat_team" through Stat_team. Each level hands its child object to the next adapter,
 * wrapped by obj(). Stat_team is the only level that reads its object twice: once for __typename,
 * and again after a rewind through the SeasonAndTournamentFragment adapter. That is why Football
 * wraps it with obj(true), which buffers the object so it can be rewound. toJson follows the same
 * path from the top down.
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
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTeamHomeSeasonAndTournamentQuery

object GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter {
  /**
   * Reads one stat_team object that carries __typename plus the fields of
   * SeasonAndTournamentFragment, all at the same JSON level.
   */
  object Stat_team : Adapter<GetTeamHomeSeasonAndTournamentQuery.Stat_team> {
    /**
     * Only __typename is matched by name here; the fragment's fields are left for the fragment
     * adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Stat_team {
      var ___typename: String? = null

      // selectName gives the index of the next key found in RESPONSE_NAMES, and any other result
      // reaches else and ends the loop, so keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the fragment adapter sees every field
      // again; this relies on the buffered reader that the obj(true) wrapper in Football supplies.
      reader.rewind()
      val _homeTournamentAndSeasonFragment = SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename reaches missingField, whose Nothing return type means it throws
      // instead of yielding a value; the fragment result is used exactly as returned.
      return GetTeamHomeSeasonAndTournamentQuery.Stat_team(
        __typename = ___typename ?: missingField(reader, "__typename"),
        homeTournamentAndSeasonFragment = _homeTournamentAndSeasonFragment
      )
    }

    /**
     * Writes keys in a fixed order, while fromJson accepts them in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeSeasonAndTournamentQuery.Stat_team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so whatever the fragment adapter writes goes into the
      // same object as __typename rather than under a nested key.
      SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.toJson(writer, customScalarAdapters, value.homeTournamentAndSeasonFragment)
    }
  }

  object Football : Adapter<GetTeamHomeSeasonAndTournamentQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Football {
      var _stat_team: GetTeamHomeSeasonAndTournamentQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_team may be absent or JSON null, and both cases leave _stat_team null because no
          // missingField check follows; obj(true) buffers the object so Stat_team.fromJson can
          // rewind it.
          0 -> _stat_team = GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Stat_team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeSeasonAndTournamentQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeSeasonAndTournamentQuery.Football) {
      writer.name("stat_team")
      // nullable() writes JSON null for a null stat_team, so the "stat_team" key is present in the
      // output either way.
      GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Stat_team.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTeamHomeSeasonAndTournamentQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Stat {
      var _football: GetTeamHomeSeasonAndTournamentQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // football is required: if the key never appears, the loop ends with _football still null
      // and missingField throws, naming "football".
      return GetTeamHomeSeasonAndTournamentQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeSeasonAndTournamentQuery.Stat) {
      writer.name("football")
      GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root adapter for the query's data object; GetTeamHomeSeasonAndTournamentDataAdapter below
   * forwards every Adapter call to it.
   */
  object Data : Adapter<GetTeamHomeSeasonAndTournamentQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeSeasonAndTournamentQuery.Data {
      var _stat: GetTeamHomeSeasonAndTournamentQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike stat_team, stat has no nullable() wrapper, which matches the non-null model
          // field; its absence throws at the missingField below.
          0 -> _stat = GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeSeasonAndTournamentQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeSeasonAndTournamentQuery.Data) {
      writer.name("stat")
      GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTeamHomeSeasonAndTournamentQuery.adapter() uses: the Data adapter of GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.
 */
object GetTeamHomeSeasonAndTournamentDataAdapter : Adapter<GetTeamHomeSeasonAndTournamentQuery.Data> by GetTeamHomeSeasonAndTournamentQuery_ResponseAdapter.Data
