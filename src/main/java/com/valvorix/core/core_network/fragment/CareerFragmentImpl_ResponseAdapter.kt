/*
 * Converts JSON to the CareerFragment classes and back, with one adapter object for each class.
 * Each fromJson collects values into local nullable variables while selectName matches keys
 * against that object's RESPONSE_NAMES. It then builds the data class, calling missingField for
 * any required value that is still null. Each toJson writes the same keys in list order. Nested
 * objects are handled by delegating to the sibling adapter wrapped in obj(), nullable() and
 * list(), so data flows from the root down the team, season and player chains. No adapter holds
 * mutable state, so one instance serves every call.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.TransferTypeAdapter
import com.valvorix.core.core_network.type.TransferType

object CareerFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the root fragment. Its fromJson and toJson never call beginObject or endObject, so
   * the caller must already be positioned inside the fragment's JSON object. The nested types get
   * that framing from obj() instead.
   */
  object CareerFragment : Adapter<com.valvorix.core.core_network.fragment.CareerFragment> {
    /**
     * The position of each name fixes the index its when branch handles. A new field needs its
     * name appended here and a matching branch, otherwise later indices shift onto the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("team", "transferType", "startDate", "endDate", "roleName", "seasons", "price", "currency", "players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment {
      // Every local starts as null, so after the loop null means the key was absent or held JSON
      // null. A repeated key simply overwrites the earlier value.
      var _team: com.valvorix.core.core_network.fragment.CareerFragment.Team? = null
      var _transferType: TransferType? = null
      var _startDate: String? = null
      var _endDate: String? = null
      var _roleName: String? = null
      var _seasons: List<com.valvorix.core.core_network.fragment.CareerFragment.Season?>? = null
      var _price: String? = null
      var _currency: String? = null
      var _players: List<com.valvorix.core.core_network.fragment.CareerFragment.Player>? = null

      // The loop ends at the else branch, which selectName reaches with -1 once the object has no
      // more keys. Keys missing from RESPONSE_NAMES are skipped inside selectName and do not stop
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Team may be JSON null or an object. nullable() returns null for the former, and obj()
          // opens and closes the nested object around Team.fromJson for the latter.
          0 -> _team = CareerFragmentImpl_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _transferType = TransferTypeAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _endDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _roleName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Wrappers apply from the inside out: each element may be null, and so may the whole
          // list. For example, "seasons": [null, {"name": "A"}] gives a two-element list holding
          // null and Season("A", null), while "seasons": null gives a null list.
          5 -> _seasons = CareerFragmentImpl_ResponseAdapter.Season.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Price and currency use StringAdapter with no nullable wrapper. A JSON null here makes
          // the read fail instead of becoming Kotlin null.
          6 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _currency = StringAdapter.fromJson(reader, customScalarAdapters)
          // Players has no nullable wrapper at either level. A null list or a null entry therefore
          // fails the read rather than being kept.
          8 -> _players = CareerFragmentImpl_ResponseAdapter.Player.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Required values are checked in argument order. A response lacking both price and currency
      // therefore fails on price. missingField throws instead of returning, which is why it can
      // stand in for a non-null value after the elvis operator.
      return com.valvorix.core.core_network.fragment.CareerFragment(
        team = _team,
        transferType = _transferType ?: missingField(reader, "transferType"),
        startDate = _startDate,
        endDate = _endDate,
        roleName = _roleName,
        seasons = _seasons,
        price = _price ?: missingField(reader, "price"),
        currency = _currency ?: missingField(reader, "currency"),
        players = _players ?: missingField(reader, "players")
      )
    }

    /**
     * Writes all nine keys in RESPONSE_NAMES order. Nullable values are written as explicit JSON
     * null and are not omitted. Like fromJson, it assumes the enclosing object is already open on
     * the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment) {
      writer.name("team")
      CareerFragmentImpl_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("transferType")
      TransferTypeAdapter.toJson(writer, customScalarAdapters, value.transferType)
      writer.name("startDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("roleName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.roleName)
      writer.name("seasons")
      CareerFragmentImpl_ResponseAdapter.Season.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
      writer.name("price")
      StringAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("players")
      CareerFragmentImpl_ResponseAdapter.Player.obj().list().toJson(writer, customScalarAdapters, value.players)
    }
  }

  /**
   * Only id is required here, and the other four keys may be absent or null. The team logo is
   * reached as teamRef.fragment.logo.url through the TeamRef, TeamTag and Logo adapters.
   */
  object Team : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tagId", "type", "classType", "teamRef")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.Team {
      var _id: String? = null
      var _tagId: String? = null
      var _type: String? = null
      var _classType: String? = null
      var _teamRef: com.valvorix.core.core_network.fragment.CareerFragment.TeamRef? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tagId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _classType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _teamRef = CareerFragmentImpl_ResponseAdapter.TeamRef.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null team is accepted at the root, but a team object without id fails the whole fragment
      // read through missingField.
      return com.valvorix.core.core_network.fragment.CareerFragment.Team(
        id = _id ?: missingField(reader, "id"),
        tagId = _tagId,
        type = _type,
        classType = _classType,
        teamRef = _teamRef
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tagId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tagId)
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("classType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.classType)
      writer.name("teamRef")
      CareerFragmentImpl_ResponseAdapter.TeamRef.obj().nullable().toJson(writer, customScalarAdapters, value.teamRef)
    }
  }

  /**
   * Reads one key literally named fragment as a nullable TeamTag. An empty object yields
   * TeamRef(fragment = null) because nothing here is required.
   */
  object TeamRef : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TeamRef> {
    val RESPONSE_NAMES: List<String> = listOf("fragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TeamRef {
      var _fragment: com.valvorix.core.core_network.fragment.CareerFragment.TeamTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fragment = CareerFragmentImpl_ResponseAdapter.TeamTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TeamRef(
        fragment = _fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TeamRef) {
      writer.name("fragment")
      CareerFragmentImpl_ResponseAdapter.TeamTag.obj().nullable().toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Title and logo are both optional, so an empty object builds TeamTag(null, null). The logo is
   * delegated to the same Logo adapter that TournamentTag uses.
   */
  object TeamTag : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TeamTag> {
    val RESPONSE_NAMES: List<String> = listOf("title", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TeamTag {
      var _title: String? = null
      var _logo: com.valvorix.core.core_network.fragment.CareerFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _logo = CareerFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TeamTag(
        title = _title,
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TeamTag) {
      writer.name("title")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("logo")
      CareerFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Shared by both the team chain and the tournament chain, so any change here affects both paths.
   * The url is read with AnyAdapter, which returns the JSON value untyped, so callers must check
   * its runtime type themselves.
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.Logo {
      var _url: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with no url key fails the read here, unlike the surrounding logo fields, which
      // may be null.
      return com.valvorix.core.core_network.fragment.CareerFragment.Logo(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.Logo) {
      writer.name("url")
      AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Name is required. Tournaments may be null and may contain null entries, mirroring the shape of
   * the seasons list one level up.
   */
  object Season : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.Season> {
    val RESPONSE_NAMES: List<String> = listOf("name", "tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.Season {
      var _name: String? = null
      var _tournaments: List<com.valvorix.core.core_network.fragment.CareerFragment.SeasonTournament?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The same wrapper chain as seasons applies, so "tournaments": [] gives an empty list,
          // while an absent key gives null.
          1 -> _tournaments = CareerFragmentImpl_ResponseAdapter.SeasonTournament.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.Season(
        name = _name ?: missingField(reader, "name"),
        tournaments = _tournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.Season) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("tournaments")
      CareerFragmentImpl_ResponseAdapter.SeasonTournament.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  /**
   * Handles the statistics row for one tournament within a season. The first of its ten keys is a
   * nested object and the other nine are integers read through IntAdapter.
   */
  object SeasonTournament : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.SeasonTournament> {
    val RESPONSE_NAMES: List<String> = listOf("tournament", "goals", "assists", "yellowCards", "redCards", "minutes", "matches", "penalties", "rating", "saves")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.SeasonTournament {
      var _tournament: com.valvorix.core.core_network.fragment.CareerFragment.Tournament? = null
      var _goals: Int? = null
      var _assists: Int? = null
      var _yellowCards: Int? = null
      var _redCards: Int? = null
      var _minutes: Int? = null
      var _matches: Int? = null
      var _penalties: Int? = null
      var _rating: Int? = null
      var _saves: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournament = CareerFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          // These five counts use IntAdapter without a nullable wrapper, so a JSON null for any of
          // them fails the read at this point.
          1 -> _goals = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _assists = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _yellowCards = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _redCards = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _minutes = IntAdapter.fromJson(reader, customScalarAdapters)
          // The last four counts accept JSON null. An absent key and an explicit null both leave
          // the field as Kotlin null.
          6 -> _matches = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _penalties = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _rating = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _saves = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Zero is a valid count, and only a missing value reaches missingField. For example,
      // {"goals":0,"assists":0,"yellowCards":0,"redCards":0,"minutes":0} builds a row with all
      // zeros, and tournament, matches, penalties, rating and saves set to null.
      return com.valvorix.core.core_network.fragment.CareerFragment.SeasonTournament(
        tournament = _tournament,
        goals = _goals ?: missingField(reader, "goals"),
        assists = _assists ?: missingField(reader, "assists"),
        yellowCards = _yellowCards ?: missingField(reader, "yellowCards"),
        redCards = _redCards ?: missingField(reader, "redCards"),
        minutes = _minutes ?: missingField(reader, "minutes"),
        matches = _matches,
        penalties = _penalties,
        rating = _rating,
        saves = _saves
      )
    }

    /**
     * Writes all ten keys in RESPONSE_NAMES order. Null optional counts become explicit JSON
     * nulls, so the output always has the same key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.SeasonTournament) {
      writer.name("tournament")
      CareerFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("goals")
      IntAdapter.toJson(writer, customScalarAdapters, value.goals)
      writer.name("assists")
      IntAdapter.toJson(writer, customScalarAdapters, value.assists)
      writer.name("yellowCards")
      IntAdapter.toJson(writer, customScalarAdapters, value.yellowCards)
      writer.name("redCards")
      IntAdapter.toJson(writer, customScalarAdapters, value.redCards)
      writer.name("minutes")
      IntAdapter.toJson(writer, customScalarAdapters, value.minutes)
      writer.name("matches")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.matches)
      writer.name("penalties")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penalties)
      writer.name("rating")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("saves")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.saves)
    }
  }

  /**
   * The tournament logo is reached as season.teamName.fragment.logo through TournamentSeason,
   * TeamName and TournamentTag. Every link may be null.
   */
  object Tournament : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("name", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.Tournament {
      var _name: String? = null
      var _season: com.valvorix.core.core_network.fragment.CareerFragment.TournamentSeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _season = CareerFragmentImpl_ResponseAdapter.TournamentSeason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.Tournament(
        name = _name,
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.Tournament) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("season")
      CareerFragmentImpl_ResponseAdapter.TournamentSeason.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  /**
   * Both keys are optional. An empty object builds TournamentSeason(null, null) rather than
   * failing.
   */
  object TournamentSeason : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TournamentSeason> {
    val RESPONSE_NAMES: List<String> = listOf("name", "teamName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TournamentSeason {
      var _name: String? = null
      var _teamName: com.valvorix.core.core_network.fragment.CareerFragment.TeamName? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _teamName = CareerFragmentImpl_ResponseAdapter.TeamName.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TournamentSeason(
        name = _name,
        teamName = _teamName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TournamentSeason) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("teamName")
      CareerFragmentImpl_ResponseAdapter.TeamName.obj().nullable().toJson(writer, customScalarAdapters, value.teamName)
    }
  }

  /**
   * Reads one key, fragment, as a nullable TournamentTag. As with TeamRef, nothing is required, so
   * an empty object is accepted.
   */
  object TeamName : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TeamName> {
    val RESPONSE_NAMES: List<String> = listOf("fragment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TeamName {
      var _fragment: com.valvorix.core.core_network.fragment.CareerFragment.TournamentTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _fragment = CareerFragmentImpl_ResponseAdapter.TournamentTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TeamName(
        fragment = _fragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TeamName) {
      writer.name("fragment")
      CareerFragmentImpl_ResponseAdapter.TournamentTag.obj().nullable().toJson(writer, customScalarAdapters, value.fragment)
    }
  }

  /**
   * Name and logo are both optional. The logo goes through the shared Logo adapter, whose url is
   * still required once a logo object is present.
   */
  object TournamentTag : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TournamentTag> {
    val RESPONSE_NAMES: List<String> = listOf("name", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TournamentTag {
      var _name: String? = null
      var _logo: com.valvorix.core.core_network.fragment.CareerFragment.Logo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _logo = CareerFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TournamentTag(
        name = _name,
        logo = _logo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TournamentTag) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      CareerFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Id is required for each entry. Because players is a non-null list of non-null items, one entry
   * without id fails the whole fragment.
   */
  object Player : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf("id", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.Player {
      var _id: String? = null
      var _tournament: com.valvorix.core.core_network.fragment.CareerFragment.PlayerTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = CareerFragmentImpl_ResponseAdapter.PlayerTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField is reached only when no id key was read. The tournament stays null when
      // absent.
      return com.valvorix.core.core_network.fragment.CareerFragment.Player(
        id = _id ?: missingField(reader, "id"),
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tournament")
      CareerFragmentImpl_ResponseAdapter.PlayerTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Name and seasonName are plain optional strings kept beside the nested season object. A caller
   * can therefore read them even when season is null.
   */
  object PlayerTournament : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.PlayerTournament> {
    val RESPONSE_NAMES: List<String> = listOf("name", "seasonName", "season")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.PlayerTournament {
      var _name: String? = null
      var _seasonName: String? = null
      var _season: com.valvorix.core.core_network.fragment.CareerFragment.TrophySeason? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _seasonName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _season = CareerFragmentImpl_ResponseAdapter.TrophySeason.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.PlayerTournament(
        name = _name,
        seasonName = _seasonName,
        season = _season
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.PlayerTournament) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("seasonName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.seasonName)
      writer.name("season")
      CareerFragmentImpl_ResponseAdapter.TrophySeason.obj().nullable().toJson(writer, customScalarAdapters, value.season)
    }
  }

  /**
   * Branches two ways: tournamentTag descends through TrophyTournamentTag, TrophyTagTournament and
   * TrophyTitle to a name, while tournament reaches a name directly in TrophyTournament. Either
   * branch may be null independently of the other.
   */
  object TrophySeason : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TrophySeason> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentTag", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TrophySeason {
      var _tournamentTag: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournamentTag? = null
      var _tournament: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentTag = CareerFragmentImpl_ResponseAdapter.TrophyTournamentTag.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _tournament = CareerFragmentImpl_ResponseAdapter.TrophyTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TrophySeason(
        tournamentTag = _tournamentTag,
        tournament = _tournament
      )
    }

    /**
     * Writes both branches in order. A null branch is written as JSON null instead of an empty
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TrophySeason) {
      writer.name("tournamentTag")
      CareerFragmentImpl_ResponseAdapter.TrophyTournamentTag.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentTag)
      writer.name("tournament")
      CareerFragmentImpl_ResponseAdapter.TrophyTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Reads one key, tournament, as a nullable TrophyTagTournament. An empty object yields a tag
   * with a null tournament.
   */
  object TrophyTournamentTag : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournamentTag> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournamentTag {
      var _tournament: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTagTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournament = CareerFragmentImpl_ResponseAdapter.TrophyTagTournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournamentTag(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournamentTag) {
      writer.name("tournament")
      CareerFragmentImpl_ResponseAdapter.TrophyTagTournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Reads one key, title, as a nullable TrophyTitle. This is the second-to-last step of the
   * tournamentTag branch.
   */
  object TrophyTagTournament : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TrophyTagTournament> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TrophyTagTournament {
      var _title: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTitle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = CareerFragmentImpl_ResponseAdapter.TrophyTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TrophyTagTournament(
        title = _title
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTagTournament) {
      writer.name("title")
      CareerFragmentImpl_ResponseAdapter.TrophyTitle.obj().nullable().toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * The end of the tournamentTag branch, whose only value is an optional name string.
   */
  object TrophyTitle : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TrophyTitle> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TrophyTitle {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TrophyTitle(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTitle) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * The end of the direct tournament branch. Its shape matches TrophyTitle, but it is a separate
   * adapter bound to the TrophyTournament class.
   */
  object TrophyTournament : Adapter<com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournament> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournament {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournament(
        name = _name
      )
    }

    /**
     * A null name is written as an explicit JSON null rather than omitted, so the output always
     * carries the name key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.CareerFragment.TrophyTournament) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
