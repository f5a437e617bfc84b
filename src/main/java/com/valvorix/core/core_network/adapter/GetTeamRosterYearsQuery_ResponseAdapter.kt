/*
 * Converts the JSON response of GetTeamRosterYearsQuery to and from its Kotlin model, with one
 * adapter object for each level: Data holds stat, Stat holds football, Football holds stat_team,
 * Stat_team holds the rosterYears list, and RosterYear holds four strings. Each fromJson fills
 * nullable holders in a selectName loop and then builds the model. Each toJson writes the keys
 * back in RESPONSE_NAMES order. A parent reaches its child through obj(), which opens and closes
 * the child's JSON object around the child's own fields. Only stat_team may be null; every other
 * field is required and fails through missingField when its key never appears.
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
import com.valvorix.core.core_network.GetTeamRosterYearsQuery

object GetTeamRosterYearsQuery_ResponseAdapter {
  /**
   * All four values are required strings, so a roster year that lacks any of them makes the whole
   * parse fail instead of producing a partial entry.
   */
  object RosterYear : Adapter<GetTeamRosterYearsQuery.RosterYear> {
    /**
     * Each position in this list is the branch number used in fromJson below, so reordering or
     * inserting a name without updating the when branches would send values into the wrong
     * holders.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "year", "shortName", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.RosterYear {
      var _id: String? = null
      var _year: String? = null
      var _shortName: String? = null
      var _endDate: String? = null

      // The loop ends on any selectName result other than 0 to 3. Keys may arrive in any order,
      // and a key repeated in the response overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _year = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endDate = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"1","year":"2020","shortName":"20"} with no endDate reaches this point
      // with _endDate still null, and missingField stops the parse for "endDate".
      return GetTeamRosterYearsQuery.RosterYear(
        id = _id ?: missingField(reader, "id"),
        year = _year ?: missingField(reader, "year"),
        shortName = _shortName ?: missingField(reader, "shortName"),
        endDate = _endDate ?: missingField(reader, "endDate")
      )
    }

    /**
     * Writes only the fields, without braces; the obj() wrapper used by Stat_team supplies the
     * surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.RosterYear) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("year")
      StringAdapter.toJson(writer, customScalarAdapters, value.year)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
      writer.name("endDate")
      StringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  object Stat_team : Adapter<GetTeamRosterYearsQuery.Stat_team> {
    val RESPONSE_NAMES: List<String> = listOf("rosterYears")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Stat_team {
      var _rosterYears: List<GetTeamRosterYearsQuery.RosterYear>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array of RosterYear objects. There is no nullable() layer,
          // so neither the list nor any entry may be null in the model, and an absent rosterYears
          // key fails at missingField below.
          0 -> _rosterYears = GetTeamRosterYearsQuery_ResponseAdapter.RosterYear.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamRosterYearsQuery.Stat_team(
        rosterYears = _rosterYears ?: missingField(reader, "rosterYears")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Stat_team) {
      writer.name("rosterYears")
      GetTeamRosterYearsQuery_ResponseAdapter.RosterYear.obj().list().toJson(writer, customScalarAdapters, value.rosterYears)
    }
  }

  object Football : Adapter<GetTeamRosterYearsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Football {
      var _stat_team: GetTeamRosterYearsQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_team is the one nullable link in the chain: a JSON null or a missing stat_team
          // key both leave the field null rather than failing.
          0 -> _stat_team = GetTeamRosterYearsQuery_ResponseAdapter.Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamRosterYearsQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Football) {
      writer.name("stat_team")
      GetTeamRosterYearsQuery_ResponseAdapter.Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTeamRosterYearsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Stat {
      var _football: GetTeamRosterYearsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTeamRosterYearsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // {"stat":{"football":{"stat_team":null}}} parses to a Data whose stat_team is null, whereas
      // {"stat":{}} fails here because football never appeared.
      return GetTeamRosterYearsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Stat) {
      writer.name("football")
      GetTeamRosterYearsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root adapter for the response data; in this file it is not wrapped in obj(), unlike every
   * nested adapter.
   */
  object Data : Adapter<GetTeamRosterYearsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamRosterYearsQuery.Data {
      var _stat: GetTeamRosterYearsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTeamRosterYearsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamRosterYearsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamRosterYearsQuery.Data) {
      writer.name("stat")
      GetTeamRosterYearsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTeamRosterYearsQuery.adapter() uses: the Data adapter of GetTeamRosterYearsQuery_ResponseAdapter.
 */
object GetTeamRosterYearsDataAdapter : Adapter<GetTeamRosterYearsQuery.Data> by GetTeamRosterYearsQuery_ResponseAdapter.Data
