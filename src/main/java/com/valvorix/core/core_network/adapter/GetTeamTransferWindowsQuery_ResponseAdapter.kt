/*
 * Converts the GetTeamTransferWindowsQuery response between JSON and its model classes, with one
 * Adapter object per level of nesting. Data holds "stat", Stat holds "football", Football holds an
 * optional "stat_team", and Stat_team holds the "transferWindows" list. Parsing runs top down:
 * each adapter calls the next through obj(), which opens and closes the nested JSON object around
 * it. Each TransferWindow item reads its "__typename" and then rewinds, so that
 * TransferWindowFragmentImpl_ResponseAdapter can read the same object again. That rewind is why
 * the list items are read in buffered form.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTransferWindowsQuery
import com.valvorix.core.core_network.fragment.TransferWindowFragmentImpl_ResponseAdapter

object GetTeamTransferWindowsQuery_ResponseAdapter {
  object Data : Adapter<GetTeamTransferWindowsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Data {
      var _stat: GetTeamTransferWindowsQuery.Stat? = null

      // Loops over the object's fields by their index in RESPONSE_NAMES, so the fields may arrive
      // in any order; a result that matches no branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTeamTransferWindowsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws when "stat" never appeared, so a Data is only built with a non-null
      // Stat.
      return GetTeamTransferWindowsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Data) {
      writer.name("stat")
      GetTeamTransferWindowsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<GetTeamTransferWindowsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Stat {
      var _football: GetTeamTransferWindowsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTeamTransferWindowsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTransferWindowsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Stat) {
      writer.name("football")
      GetTeamTransferWindowsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<GetTeamTransferWindowsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Football {
      var _stat_team: GetTeamTransferWindowsQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null here become a null stat_team instead of failing, which is
          // why the constructor below takes _stat_team without a missingField fallback.
          0 -> _stat_team = GetTeamTransferWindowsQuery_ResponseAdapter.Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTransferWindowsQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Football) {
      writer.name("stat_team")
      // Writes "stat_team" even when it is null, as a JSON null.
      GetTeamTransferWindowsQuery_ResponseAdapter.Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat_team : Adapter<GetTeamTransferWindowsQuery.Stat_team> {
    val RESPONSE_NAMES: List<String> = listOf("transferWindows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.Stat_team {
      var _transferWindows: List<GetTeamTransferWindowsQuery.TransferWindow>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each array element before parsing it, and TransferWindow.fromJson
          // depends on this because it rewinds the reader to read the same element a second time.
          // An empty array gives an empty list, while an absent field still throws below.
          0 -> _transferWindows = GetTeamTransferWindowsQuery_ResponseAdapter.TransferWindow.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamTransferWindowsQuery.Stat_team(
        transferWindows = _transferWindows ?: missingField(reader, "transferWindows")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.Stat_team) {
      writer.name("transferWindows")
      GetTeamTransferWindowsQuery_ResponseAdapter.TransferWindow.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
    }
  }

  object TransferWindow : Adapter<GetTeamTransferWindowsQuery.TransferWindow> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamTransferWindowsQuery.TransferWindow {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of the buffered object so the fragment adapter sees every field,
      // including "__typename" and those this loop passed over; without the buffering from
      // obj(true) in Stat_team there would be nothing to rewind to.
      reader.rewind()
      val _transferWindowFragment = TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.fromJson(reader, customScalarAdapters)

      // If "__typename" was absent, missingField throws here, even though the fragment has already
      // been read.
      return GetTeamTransferWindowsQuery.TransferWindow(
        __typename = ___typename ?: missingField(reader, "__typename"),
        transferWindowFragment = _transferWindowFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamTransferWindowsQuery.TransferWindow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object directly after "__typename",
      // with no name of their own, mirroring how fromJson reads both from one object.
      TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
  }
}
