/*
 * Converts the JSON response of TableQuery to and from its nested TableQuery model classes, with
 * one Adapter object per object level, from Data at the root through Stat, Football, TableData,
 * SeasonGroup, GroupSeason, Filtered and FilteredTournament down to Group and TournamentGroup.
 * Each fromJson loops over the object's keys, stores each recognised value in a local nullable
 * variable, and then builds the model, calling missingField for any required value that is still
 * null. Each toJson writes the same keys in the order of its RESPONSE_NAMES. Parent adapters call
 * child adapters through obj(), list() and nullable() wrappers, so the wrapper chain used for a
 * field has to match that field's nullability in the model.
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
import com.valvorix.core.core_network.fragment.TournamentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.TableQuery

object TableQuery_ResponseAdapter {
  /**
   * Holds __typename plus the fields of the tournament fragment, and both are read from the same
   * JSON object.
   */
  object TournamentGroup : Adapter<TableQuery.TournamentGroup> {
    /**
     * Only __typename is listed because the fragment adapter reads the remaining keys itself;
     * selectName returns a position in this list, so the when branches must follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.TournamentGroup {
      var ___typename: String? = null

      // selectName matches keys by name, so the key order in the response does not matter; any
      // result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns the reader to the start of this object so the fragment adapter can read it
      // again from its first key. This relies on Group reading this adapter through obj(true),
      // which buffers the object; a plain streamed object could not be read a second time.
      reader.rewind()
      // Whatever keys the fragment adapter selects from the buffered object fill
      // tournamentFragment.
      val _tournamentFragment = TournamentFragmentImpl_ResponseAdapter.TournamentFragment.fromJson(reader, customScalarAdapters)
      // If __typename never appeared, missingField fails here instead of producing a model with a
      // null type name.
      return TableQuery.TournamentGroup(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tournamentFragment = _tournamentFragment
      )
    }

    /**
     * No key is written before the fragment call, so the fragment's fields land in this same JSON
     * object, giving the flat shape that fromJson reads back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.TournamentGroup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TournamentFragmentImpl_ResponseAdapter.TournamentFragment.toJson(writer, customScalarAdapters, value.tournamentFragment)
    }
  }

  /**
   * Wraps one optional tournamentGroup; both a JSON null and a missing key leave it null.
   */
  object Group : Adapter<TableQuery.Group> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Group {
      var _tournamentGroup: TableQuery.TournamentGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so TournamentGroup.fromJson can rewind it;
          // nullable() turns a JSON null into null before the object adapter runs.
          0 -> _tournamentGroup = TableQuery_ResponseAdapter.TournamentGroup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.Group(
        tournamentGroup = _tournamentGroup
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Group) {
      writer.name("tournamentGroup")
      // The key is always written, so a null tournamentGroup comes out as an explicit JSON null
      // rather than being left out.
      TableQuery_ResponseAdapter.TournamentGroup.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournamentGroup)
    }
  }

  /**
   * name is optional: a missing key or a JSON null both give name = null, and there is no
   * missingField check.
   */
  object Info : Adapter<TableQuery.Info> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Info {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.Info(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Info) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * group and info are both optional and read with plain obj(), since neither child adapter
   * rewinds.
   */
  object FilteredTournament : Adapter<TableQuery.FilteredTournament> {
    val RESPONSE_NAMES: List<String> = listOf("group", "info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.FilteredTournament {
      var _group: TableQuery.Group? = null
      var _info: TableQuery.Info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Index 0 is "group" and index 1 is "info", matching the order in RESPONSE_NAMES.
          0 -> _group = TableQuery_ResponseAdapter.Group.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _info = TableQuery_ResponseAdapter.Info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.FilteredTournament(
        group = _group,
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.FilteredTournament) {
      writer.name("group")
      TableQuery_ResponseAdapter.Group.obj().nullable().toJson(writer, customScalarAdapters, value.group)
      writer.name("info")
      TableQuery_ResponseAdapter.Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  /**
   * filter and tournament may be null, while name and tournamentName must be present.
   */
  object Filtered : Adapter<TableQuery.Filtered> {
    val RESPONSE_NAMES: List<String> = listOf("filter", "name", "tournamentName", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Filtered {
      var _filter: String? = null
      var _name: String? = null
      var _tournamentName: String? = null
      var _tournament: TableQuery.FilteredTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _filter = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // name and tournamentName use the non-null StringAdapter; if either key is absent,
          // missingField catches it after the loop.
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _tournamentName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _tournament = TableQuery_ResponseAdapter.FilteredTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"name":"A","tournamentName":"B"} yields filter = null and tournament = null;
      // dropping "tournamentName" makes missingField fail for that key.
      return TableQuery.Filtered(
        filter = _filter,
        name = _name ?: missingField(reader, "name"),
        tournamentName = _tournamentName ?: missingField(reader, "tournamentName"),
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Filtered) {
      writer.name("filter")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.filter)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tournamentName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentName)
      writer.name("tournament")
      TableQuery_ResponseAdapter.FilteredTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Both id and filtered are required.
   */
  object GroupSeason : Adapter<TableQuery.GroupSeason> {
    val RESPONSE_NAMES: List<String> = listOf("id", "filtered")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.GroupSeason {
      var _id: String? = null
      var _filtered: TableQuery.Filtered? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() is not wrapped in nullable(), so a JSON null is not turned into a null filtered;
          // only an object fills it, and a missing key fails in missingField.
          1 -> _filtered = TableQuery_ResponseAdapter.Filtered.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.GroupSeason(
        id = _id ?: missingField(reader, "id"),
        filtered = _filtered ?: missingField(reader, "filtered")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.GroupSeason) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("filtered")
      TableQuery_ResponseAdapter.Filtered.obj().toJson(writer, customScalarAdapters, value.filtered)
    }
  }

  /**
   * id, name and seasons are required, while logoUrl is optional.
   */
  object SeasonGroup : Adapter<TableQuery.SeasonGroup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.SeasonGroup {
      var _id: String? = null
      var _name: String? = null
      var _logoUrl: String? = null
      var _seasons: List<TableQuery.GroupSeason>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logoUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // list() has no nullable() on either side, so neither the array nor its elements may be
          // null. An empty array gives an empty list and passes the missingField check, because
          // only a never-set variable fails it.
          3 -> _seasons = TableQuery_ResponseAdapter.GroupSeason.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.SeasonGroup(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logoUrl = _logoUrl,
        seasons = _seasons ?: missingField(reader, "seasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.SeasonGroup) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("seasons")
      TableQuery_ResponseAdapter.GroupSeason.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  /**
   * Reads an optional list of season groups.
   */
  object TableData : Adapter<TableQuery.TableData> {
    val RESPONSE_NAMES: List<String> = listOf("seasonGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.TableData {
      var _seasonGroups: List<TableQuery.SeasonGroup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The last wrapper applied is the outermost: nullable() allows the whole array to be
          // null, list() reads the array, and each element goes through obj() with no nullable(),
          // so elements must be objects.
          0 -> _seasonGroups = TableQuery_ResponseAdapter.SeasonGroup.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.TableData(
        seasonGroups = _seasonGroups
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.TableData) {
      writer.name("seasonGroups")
      TableQuery_ResponseAdapter.SeasonGroup.obj().list().nullable().toJson(writer, customScalarAdapters, value.seasonGroups)
    }
  }

  /**
   * table is optional; a missing key or a JSON null gives table = null.
   */
  object Football : Adapter<TableQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("table")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Football {
      var _table: TableQuery.TableData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _table = TableQuery_ResponseAdapter.TableData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.Football(
        table = _table
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Football) {
      writer.name("table")
      TableQuery_ResponseAdapter.TableData.obj().nullable().toJson(writer, customScalarAdapters, value.table)
    }
  }

  /**
   * football is required.
   */
  object Stat : Adapter<TableQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Stat {
      var _football: TableQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Without nullable(), football must be an object; a missing key fails in missingField
          // below.
          0 -> _football = TableQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Stat) {
      writer.name("football")
      TableQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root adapter for the response's data object; stat is required.
   */
  object Data : Adapter<TableQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TableQuery.Data {
      var _stat: TableQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = TableQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TableQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TableQuery.Data) {
      writer.name("stat")
      // Writing stat drives the whole tree, because each child adapter writes its own keys and
      // then calls the adapters below it, depth first.
      TableQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
