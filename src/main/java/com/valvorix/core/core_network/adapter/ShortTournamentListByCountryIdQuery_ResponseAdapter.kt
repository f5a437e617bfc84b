/*
 * Maps the JSON response of the tournament-list-by-country query onto a chain of Kotlin classes
 * and back. Data holds tournaments, which holds country, which holds tournamentList; its items
 * array holds Item objects, each with an optional tournament. A tournament is read in two passes
 * over the same buffered object: first its __typename, then, after a rewind, the team name
 * fragment's fields. tournaments, country, tournamentList and tournament may be null or absent,
 * but items and __typename are required, and their absence throws.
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
import com.valvorix.core.core_network.fragment.TeamNameFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.ShortTournamentListByCountryIdQuery

object ShortTournamentListByCountryIdQuery_ResponseAdapter {
  object Tournament : Adapter<ShortTournamentListByCountryIdQuery.Tournament> {
    /**
     * Only __typename is listed here. The fragment's fields are taken by the second pass after the
     * rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.Tournament {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind needs the buffered reader that obj(true) in Item provides. Without buffering,
      // the fragment adapter could not go back over the __typename already consumed or any field
      // before it.
      reader.rewind()
      val _teamNameFragment = TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.fromJson(reader, customScalarAdapters)
      // missingField throws, so a tournament object without __typename fails the whole parse
      // rather than giving a null type name.
      return ShortTournamentListByCountryIdQuery.Tournament(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamNameFragment = _teamNameFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.Tournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename, so toJson yields one
      // flat object like the one fromJson read.
      TeamNameFragmentImpl_ResponseAdapter.TeamNameFragment.toJson(writer, customScalarAdapters, value.teamNameFragment)
    }
  }

  object Item : Adapter<ShortTournamentListByCountryIdQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.Item {
      var _tournament: ShortTournamentListByCountryIdQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null, as in {"tournament": null}, gives an Item whose tournament is null. An
          // object is buffered by obj(true) and then handed to Tournament.fromJson.
          0 -> _tournament = ShortTournamentListByCountryIdQuery_ResponseAdapter.Tournament.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortTournamentListByCountryIdQuery.Item(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.Item) {
      writer.name("tournament")
      ShortTournamentListByCountryIdQuery_ResponseAdapter.Tournament.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TournamentList : Adapter<ShortTournamentListByCountryIdQuery.TournamentList> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.TournamentList {
      // Stays null unless the items key is seen. The missingField check below relies on this to
      // detect an absent key.
      var _items: List<ShortTournamentListByCountryIdQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Items are parsed as a JSON array of objects with no nullable(), so neither the list
          // nor any element may be null. An empty array yields an empty list.
          0 -> _items = ShortTournamentListByCountryIdQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without an items key throws through missingField instead of falling back to an
      // empty list.
      return ShortTournamentListByCountryIdQuery.TournamentList(
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.TournamentList) {
      writer.name("items")
      // Writes items as a JSON array with one object per Item, in list order.
      ShortTournamentListByCountryIdQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object CountryTournaments : Adapter<ShortTournamentListByCountryIdQuery.CountryTournaments> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.CountryTournaments {
      var _tournamentList: ShortTournamentListByCountryIdQuery.TournamentList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent tournamentList both give null here. No buffering is used because
          // TournamentList reads its one key without rewinding.
          0 -> _tournamentList = ShortTournamentListByCountryIdQuery_ResponseAdapter.TournamentList.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortTournamentListByCountryIdQuery.CountryTournaments(
        tournamentList = _tournamentList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.CountryTournaments) {
      writer.name("tournamentList")
      ShortTournamentListByCountryIdQuery_ResponseAdapter.TournamentList.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentList)
    }
  }

  object Tournaments : Adapter<ShortTournamentListByCountryIdQuery.Tournaments> {
    val RESPONSE_NAMES: List<String> = listOf("country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.Tournaments {
      var _country: ShortTournamentListByCountryIdQuery.CountryTournaments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // country follows the same rule: a JSON null or a missing key leaves Tournaments.country
          // null without any error.
          0 -> _country = ShortTournamentListByCountryIdQuery_ResponseAdapter.CountryTournaments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortTournamentListByCountryIdQuery.Tournaments(
        country = _country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.Tournaments) {
      writer.name("country")
      ShortTournamentListByCountryIdQuery_ResponseAdapter.CountryTournaments.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  object Data : Adapter<ShortTournamentListByCountryIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ShortTournamentListByCountryIdQuery.Data {
      var _tournaments: ShortTournamentListByCountryIdQuery.Tournaments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This is the entry point of the chain. A null or absent tournaments leaves
          // Data.tournaments null, since the loop never assigns it and no missingField check
          // follows.
          0 -> _tournaments = ShortTournamentListByCountryIdQuery_ResponseAdapter.Tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ShortTournamentListByCountryIdQuery.Data(
        tournaments = _tournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ShortTournamentListByCountryIdQuery.Data) {
      writer.name("tournaments")
      ShortTournamentListByCountryIdQuery_ResponseAdapter.Tournaments.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }
}
