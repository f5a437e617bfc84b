/*
 * Converts the JSON answer of GetFifaTableDataQuery into its model and back, with one adapter
 * object per JSON object. Data holds stat, Stat holds football, Football holds a ranking list of
 * OwnObject1 entries, and each entry holds an OwnRankingRow. A row holds Team, TeamInfo and a
 * language code, and Team holds a Tag. Each fromJson collects fields into local vars while
 * selectName walks the object, then builds the model, throwing through missingField for any
 * required field that never appeared. Tag reads its object twice, once for __typename and once
 * after a rewind for a fragment, which is why Team reads it through obj(true).
 */
package com.valvorix.core.core_network.adapter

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
import com.valvorix.core.core_network.type.DltPos
import com.valvorix.core.core_network.type.adapter.DltPosAdapter

object GetFifaTableDataQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.Data {
      var _stat: com.valvorix.core.core_network.GetFifaTableDataQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Stat is read without nullable(), so stat must be a JSON object. A missing key falls
          // through to missingField below and throws.
          0 -> _stat = GetFifaTableDataQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Each toJson writes only name and value pairs. The obj() wrapper around the nested adapter
     * opens and closes the nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.Data) {
      writer.name("stat")
      GetFifaTableDataQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.Stat {
      var _football: com.valvorix.core.core_network.GetFifaTableDataQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football is required in the same way as stat: the adapter is not nullable, and an
          // absent key throws.
          0 -> _football = GetFifaTableDataQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.Stat) {
      writer.name("football")
      GetFifaTableDataQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("ranking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.Football {
      var _ranking: List<com.valvorix.core.core_network.GetFifaTableDataQuery.OwnObject1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // ranking may be null as a whole, but once present every element must be an object,
          // because list() sits inside nullable() and the element has no nullable(). For
          // [{...},{...}] this gives a list of two OwnObject1 values, and [] gives an empty list.
          0 -> _ranking = GetFifaTableDataQuery_ResponseAdapter.OwnObject1.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.Football(
        ranking = _ranking
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.Football) {
      writer.name("ranking")
      GetFifaTableDataQuery_ResponseAdapter.OwnObject1.obj().list().nullable().toJson(writer, customScalarAdapters, value.ranking)
    }
  }

  object OwnObject1 : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.OwnObject1> {
    /**
     * These five names map to branches 0 to 4 in fromJson. For example, a key "rank" makes
     * selectName return 2, which fills _rank. The list order and the branch numbers must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "dltPos", "rank", "points", "row")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.OwnObject1 {
      var _id: String? = null
      var _dltPos: DltPos? = null
      var _rank: Int? = null
      var _points: Int? = null
      var _row: com.valvorix.core.core_network.GetFifaTableDataQuery.OwnRankingRow? = null

      // Keys may arrive in any order, and each one fills its own var. A repeated key overwrites
      // the earlier value, and selectName skips unknown keys.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _dltPos = DltPosAdapter.fromJson(reader, customScalarAdapters)
          2 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _row = GetFifaTableDataQuery_ResponseAdapter.OwnRankingRow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required. The first absent one, checked in the order written here,
      // throws through missingField, so a row without points fails even if rank is present.
      return com.valvorix.core.core_network.GetFifaTableDataQuery.OwnObject1(
        id = _id ?: missingField(reader, "id"),
        dltPos = _dltPos ?: missingField(reader, "dltPos"),
        rank = _rank ?: missingField(reader, "rank"),
        points = _points ?: missingField(reader, "points"),
        row = _row ?: missingField(reader, "row")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.OwnObject1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("dltPos")
      DltPosAdapter.toJson(writer, customScalarAdapters, value.dltPos)
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
      writer.name("row")
      // row is written as a nested object by wrapping OwnRankingRow in obj(), which supplies the
      // braces that its toJson leaves out.
      GetFifaTableDataQuery_ResponseAdapter.OwnRankingRow.obj().toJson(writer, customScalarAdapters, value.row)
    }
  }

  object OwnRankingRow : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.OwnRankingRow> {
    val RESPONSE_NAMES: List<String> = listOf("id", "team", "teamInfo", "languageCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.OwnRankingRow {
      var _id: String? = null
      var _team: com.valvorix.core.core_network.GetFifaTableDataQuery.Team? = null
      var _teamInfo: com.valvorix.core.core_network.GetFifaTableDataQuery.TeamInfo? = null
      var _languageCode: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // team may be null or absent and the row still parses. teamInfo on the next line has no
          // nullable() and is required below. languageCode, like team, stays null when missing.
          1 -> _team = GetFifaTableDataQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _teamInfo = GetFifaTableDataQuery_ResponseAdapter.TeamInfo.obj().fromJson(reader, customScalarAdapters)
          3 -> _languageCode = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.OwnRankingRow(
        id = _id ?: missingField(reader, "id"),
        team = _team,
        teamInfo = _teamInfo ?: missingField(reader, "teamInfo"),
        languageCode = _languageCode
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.OwnRankingRow) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("team")
      // toJson always writes the team and languageCode keys, as JSON null when the value is null.
      // A row read without those keys therefore comes back out with them present.
      GetFifaTableDataQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("teamInfo")
      GetFifaTableDataQuery_ResponseAdapter.TeamInfo.obj().toJson(writer, customScalarAdapters, value.teamInfo)
      writer.name("languageCode")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.languageCode)
    }
  }

  object Team : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.Team {
      var _name: String? = null
      var _tag: com.valvorix.core.core_network.GetFifaTableDataQuery.Tag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is nullable on its own, so a Team with neither key parses to Team(null, null).
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Tag is read with obj(true) because Tag.fromJson rewinds the reader inside the object,
          // and that rewind needs the buffered copy that obj(true) makes.
          1 -> _tag = GetFifaTableDataQuery_ResponseAdapter.Tag.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.Team(
        name = _name,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.Team) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("tag")
      GetFifaTableDataQuery_ResponseAdapter.Tag.obj(true).nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object Tag : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.Tag> {
    /**
     * Only __typename is named here. Every other key of the tag object is skipped on the first
     * pass and left to the fragment adapter on the second.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.Tag {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of this object so the fragment adapter can read
      // the same keys again. Without it, the fragment adapter would start at the end of the object
      // and find no fields.
      reader.rewind()
      // The fragment is read on every call, whatever __typename holds.
      val _tagTeamInfo = com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetFifaTableDataQuery.Tag(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tagTeamInfo = _tagTeamInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.Tag) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written straight after __typename into the same JSON object,
      // because its toJson is called without an obj() wrapper.
      com.valvorix.core.core_network.fragment.TagTeamInfoFragmentImpl_ResponseAdapter.TagTeamInfoFragment.toJson(writer, customScalarAdapters, value.tagTeamInfo)
    }
  }

  object TeamInfo : Adapter<com.valvorix.core.core_network.GetFifaTableDataQuery.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("fallbackName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetFifaTableDataQuery.TeamInfo {
      var _fallbackName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // fallbackName is nullable. A TeamInfo object with no keys parses to
          // TeamInfo(fallbackName = null), which still satisfies the required teamInfo field of
          // OwnRankingRow.
          0 -> _fallbackName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetFifaTableDataQuery.TeamInfo(
        fallbackName = _fallbackName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetFifaTableDataQuery.TeamInfo) {
      writer.name("fallbackName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.fallbackName)
    }
  }
}
