/*
 * Converts the GeTournamentTransferWindowsQuery response between JSON and its model classes. The
 * path runs from Data through stat, football and stat_tournament to a list of transfer windows.
 * Each window is decoded here for __typename and then, after a rewind, by
 * TransferWindowFragmentImpl_ResponseAdapter. Each fromJson loops on selectName until it returns
 * -1, decoding each recognised key with a child adapter, and then builds its model. stat, football
 * and transferWindows are required and fail through missingField when absent, while
 * stat_tournament is the only optional link and may be null.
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
import com.valvorix.core.core_network.fragment.TransferWindowFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GeTournamentTransferWindowsQuery

object GeTournamentTransferWindowsQuery_ResponseAdapter {
  /**
   * Each transfer window object is read twice: once for __typename, then in full by the fragment
   * adapter.
   */
  object TransferWindow : Adapter<GeTournamentTransferWindowsQuery.TransferWindow> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.TransferWindow {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Going back to the start of the object is possible because StatTournament reads each window
      // with obj(true), which buffers it first.
      reader.rewind()
      val _transferWindowFragment = TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.fromJson(reader, customScalarAdapters)
      // A window without __typename fails here with missingField, after the fragment has already
      // been read.
      return GeTournamentTransferWindowsQuery.TransferWindow(
        __typename = ___typename ?: missingField(reader, "__typename"),
        transferWindowFragment = _transferWindowFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.TransferWindow) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
  }

  object StatTournament : Adapter<GeTournamentTransferWindowsQuery.StatTournament> {
    val RESPONSE_NAMES: List<String> = listOf("transferWindows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.StatTournament {
      var _transferWindows: List<GeTournamentTransferWindowsQuery.TransferWindow>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so transferWindows must
          // be an array of objects; an empty array is accepted and gives an empty list.
          0 -> _transferWindows = GeTournamentTransferWindowsQuery_ResponseAdapter.TransferWindow.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, _transferWindows stays null and missingField throws.
      return GeTournamentTransferWindowsQuery.StatTournament(
        transferWindows = _transferWindows ?: missingField(reader, "transferWindows")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.StatTournament) {
      writer.name("transferWindows")
      // Writes the windows as a JSON array, each element carrying its __typename followed by the
      // fragment fields.
      GeTournamentTransferWindowsQuery_ResponseAdapter.TransferWindow.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
    }
  }

  object Football : Adapter<GeTournamentTransferWindowsQuery.Football> {
    /**
     * The JSON key stat_tournament is in snake case, while the model property is statTournament.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.Football {
      var _statTournament: GeTournamentTransferWindowsQuery.StatTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_tournament may be null or absent; either way Football is built with
          // statTournament = null and no error.
          0 -> _statTournament = GeTournamentTransferWindowsQuery_ResponseAdapter.StatTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GeTournamentTransferWindowsQuery.Football(
        statTournament = _statTournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.Football) {
      writer.name("stat_tournament")
      // A null statTournament is written as a JSON null under stat_tournament.
      GeTournamentTransferWindowsQuery_ResponseAdapter.StatTournament.obj().nullable().toJson(writer, customScalarAdapters, value.statTournament)
    }
  }

  object Stat : Adapter<GeTournamentTransferWindowsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.Stat {
      var _football: GeTournamentTransferWindowsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable(), so it must be present as an object.
          0 -> _football = GeTournamentTransferWindowsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GeTournamentTransferWindowsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.Stat) {
      writer.name("football")
      GeTournamentTransferWindowsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GeTournamentTransferWindowsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeTournamentTransferWindowsQuery.Data {
      var _stat: GeTournamentTransferWindowsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the only top-level key; selectName skips any other key in data.
          0 -> _stat = GeTournamentTransferWindowsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without stat throws here, so Data never holds a partial result.
      return GeTournamentTransferWindowsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Only stat is written; the caller supplies the enclosing object braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GeTournamentTransferWindowsQuery.Data) {
      writer.name("stat")
      GeTournamentTransferWindowsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GeTournamentTransferWindowsQuery.adapter() uses: the Data adapter of GeTournamentTransferWindowsQuery_ResponseAdapter.
 */
object GeTournamentTransferWindowsDataAdapter : Adapter<GeTournamentTransferWindowsQuery.Data> by GeTournamentTransferWindowsQuery_ResponseAdapter.Data
