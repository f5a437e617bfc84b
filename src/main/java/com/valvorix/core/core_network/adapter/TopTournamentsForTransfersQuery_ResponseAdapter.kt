/*
 * Converts the TopTournamentsForTransfersQuery response between JSON and model classes through a
 * chain of adapters, each reading one level and delegating the next: Data, Tournaments,
 * TournamentsWidget, TopTournament, then Tournament, whose Logo, Season and TransferWindowItem
 * adapters read its leaves. Every fromJson loops over selectName with its RESPONSE_NAMES and keeps
 * matched values in locals. It builds the model after the loop and calls missingField for required
 * keys that never appeared. Each toJson writes the same keys in the same order and relies on obj()
 * in the parent for the object braces. Transfer window contents are delegated to the
 * TransferWindowFragment adapter.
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
import com.valvorix.core.core_network.TopTournamentsForTransfersQuery

object TopTournamentsForTransfersQuery_ResponseAdapter {
  object Logo : Adapter<TopTournamentsForTransfersQuery.Logo> {
    /**
     * url is read as nullable, so both {"url":null} and {} give Logo(url = null).
     */
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.Logo {
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopTournamentsForTransfersQuery.Logo(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.Logo) {
      writer.name("url")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Season : Adapter<TopTournamentsForTransfersQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.Season {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike Logo.url, name is non-null: a season read as {} reaches missingField and throws
      // instead of building a Season.
      return TopTournamentsForTransfersQuery.Season(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.Season) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object TransferWindowItem : Adapter<TopTournamentsForTransfersQuery.TransferWindowItem> {
    /**
     * Only __typename is listed, because the fragment adapter reads the remaining keys after the
     * rewind below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.TransferWindowItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind moves the reader back to the start of this object so the fragment adapter sees all
      // of its keys. This needs a buffered reader, which the obj(true) wrapper in Tournament
      // supplies.
      reader.rewind()
      val _transferWindowFragment = TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.fromJson(reader, customScalarAdapters)
      // The __typename check runs after the fragment has been parsed, so a missing __typename
      // fails only once the fragment adapter has returned.
      return TopTournamentsForTransfersQuery.TransferWindowItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        transferWindowFragment = _transferWindowFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.TransferWindowItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, not under a
      // separate key, matching how fromJson reads them from one flat object.
      TransferWindowFragmentImpl_ResponseAdapter.TransferWindowFragment.toJson(writer, customScalarAdapters, value.transferWindowFragment)
    }
  }

  object Tournament : Adapter<TopTournamentsForTransfersQuery.Tournament> {
    /**
     * The index of each key here is the when branch in fromJson, so any reordering or added key
     * must be matched there and in toJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "season", "transferWindows")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _logo: TopTournamentsForTransfersQuery.Logo? = null
      var _season: TopTournamentsForTransfersQuery.Season? = null
      var _transferWindows: List<TopTournamentsForTransfersQuery.TransferWindowItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo is the only optional field of Tournament: obj().nullable() accepts null, and no
          // missingField check follows.
          2 -> _logo = TopTournamentsForTransfersQuery_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // season has no nullable() wrapper, unlike logo, and an absent season key fails through
          // missingField below.
          3 -> _season = TopTournamentsForTransfersQuery_ResponseAdapter.Season.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each transfer window object so TransferWindowItem.fromJson can
          // rewind it. Both the list and its elements are non-null.
          4 -> _transferWindows = TopTournamentsForTransfersQuery_ResponseAdapter.TransferWindowItem.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required fields are checked in argument order id, name, season, transferWindows, so when
      // several are absent the first of these is the one reported. For example, {"logo":null}
      // fails on id.
      return TopTournamentsForTransfersQuery.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        season = _season ?: missingField(reader, "season"),
        transferWindows = _transferWindows ?: missingField(reader, "transferWindows")
      )
    }

    /**
     * Writes all five keys in RESPONSE_NAMES order; logo is written as JSON null when absent
     * rather than omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      TopTournamentsForTransfersQuery_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("season")
      TopTournamentsForTransfersQuery_ResponseAdapter.Season.obj().toJson(writer, customScalarAdapters, value.season)
      writer.name("transferWindows")
      TopTournamentsForTransfersQuery_ResponseAdapter.TransferWindowItem.obj(true).list().toJson(writer, customScalarAdapters, value.transferWindows)
    }
  }

  object TopTournament : Adapter<TopTournamentsForTransfersQuery.TopTournament> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.TopTournament {
      var _tournament: TopTournamentsForTransfersQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tournament may be null or absent; both give TopTournament(tournament = null) instead
          // of an error.
          0 -> _tournament = TopTournamentsForTransfersQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopTournamentsForTransfersQuery.TopTournament(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.TopTournament) {
      writer.name("tournament")
      TopTournamentsForTransfersQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object TournamentsWidget : Adapter<TopTournamentsForTransfersQuery.TournamentsWidget> {
    val RESPONSE_NAMES: List<String> = listOf("tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.TournamentsWidget {
      var _tournaments: List<TopTournamentsForTransfersQuery.TopTournament?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself is required but its elements may be null. For example, [null,
          // {"tournament":null}] gives a two-element list of null and TopTournament(null), and an
          // empty array gives an empty list.
          0 -> _tournaments = TopTournamentsForTransfersQuery_ResponseAdapter.TopTournament.obj().nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tournaments key that never appears throws through missingField.
      return TopTournamentsForTransfersQuery.TournamentsWidget(
        tournaments = _tournaments ?: missingField(reader, "tournaments")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.TournamentsWidget) {
      writer.name("tournaments")
      TopTournamentsForTransfersQuery_ResponseAdapter.TopTournament.obj().nullable().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  object Tournaments : Adapter<TopTournamentsForTransfersQuery.Tournaments> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentsWidget")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.Tournaments {
      var _tournamentsWidget: TopTournamentsForTransfersQuery.TournamentsWidget? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // tournamentsWidget is optional, so a missing widget yields Tournaments(null) rather
          // than failing the response.
          0 -> _tournamentsWidget = TopTournamentsForTransfersQuery_ResponseAdapter.TournamentsWidget.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopTournamentsForTransfersQuery.Tournaments(
        tournamentsWidget = _tournamentsWidget
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.Tournaments) {
      writer.name("tournamentsWidget")
      TopTournamentsForTransfersQuery_ResponseAdapter.TournamentsWidget.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentsWidget)
    }
  }

  object Data : Adapter<TopTournamentsForTransfersQuery.Data> {
    /**
     * This top-level key has the same name, tournaments, as the list key in TournamentsWidget, but
     * here it holds the Tournaments object.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopTournamentsForTransfersQuery.Data {
      var _tournaments: TopTournamentsForTransfersQuery.Tournaments? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().nullable() lets {"tournaments":null} produce Data(tournaments = null).
          0 -> _tournaments = TopTournamentsForTransfersQuery_ResponseAdapter.Tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TopTournamentsForTransfersQuery.Data(
        tournaments = _tournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopTournamentsForTransfersQuery.Data) {
      // Writes the response back under the tournaments key, nesting the same chain of adapters
      // that fromJson uses.
      writer.name("tournaments")
      TopTournamentsForTransfersQuery_ResponseAdapter.Tournaments.obj().nullable().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }
}
