/*
 * Maps the JSON response of GetTeamHomeTournamentPromotionQuery to its Kotlin model and back, with
 * one adapter object for each nested JSON object. Data reads "stat", Stat reads "football", and
 * Football reads an optional "stat_team". Stat_team reads "id" and an optional
 * "homeTournamentTeamSeasonRaw", which holds a list of seasons. Each Season holds lists of
 * TeamPromotion, Tour and Participant, plus one Tournament. Every fromJson collects keys, in any
 * order, into nullable locals and then checks the required ones with missingField, which throws;
 * only stat_team and homeTournamentTeamSeasonRaw may end up null. Each toJson writes its keys in
 * RESPONSE_NAMES order and hands child objects to the same adapters.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamHomeTournamentPromotionQuery

object GetTeamHomeTournamentPromotionQuery_ResponseAdapter {
  /**
   * Reads one promotion entry, in which both place and tourName are required.
   */
  object TeamPromotion : Adapter<GetTeamHomeTournamentPromotionQuery.TeamPromotion> {
    /**
     * A name's position in this list is the number selectName returns, so it must stay aligned
     * with the when branches: "place" is 0 and "tourName" is 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("place", "tourName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.TeamPromotion {
      var _place: Int? = null
      var _tourName: String? = null

      // For {"tourName": "A", "place": 2}, selectName returns 1 and then 0, filling _tourName
      // before _place; any further result reaches else and leaves the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _place = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tourName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key was absent, missingField throws with that key's name; for example, {"place":
      // 2} alone fails on "tourName".
      return GetTeamHomeTournamentPromotionQuery.TeamPromotion(
        place = _place ?: missingField(reader, "place"),
        tourName = _tourName ?: missingField(reader, "tourName")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.TeamPromotion) {
      writer.name("place")
      IntAdapter.toJson(writer, customScalarAdapters, value.place)
      writer.name("tourName")
      StringAdapter.toJson(writer, customScalarAdapters, value.tourName)
    }
  }

  /**
   * Tournament carries only its required name.
   */
  object Tournament : Adapter<GetTeamHomeTournamentPromotionQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Tournament {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeTournamentPromotionQuery.Tournament(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Tournament) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Tour : Adapter<GetTeamHomeTournamentPromotionQuery.Tour> {
    /**
     * Index 0 is "name" and 1 is "number", matching the branches below; number is read as an Int
     * by IntAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "number")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Tour {
      var _name: String? = null
      var _number: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _number = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so {"name": "A"} with no "number" throws on "number".
      return GetTeamHomeTournamentPromotionQuery.Tour(
        name = _name ?: missingField(reader, "name"),
        number = _number ?: missingField(reader, "number")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Tour) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("number")
      IntAdapter.toJson(writer, customScalarAdapters, value.number)
    }
  }

  /**
   * Each participant is reduced to its required id string.
   */
  object Participant : Adapter<GetTeamHomeTournamentPromotionQuery.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Participant {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeTournamentPromotionQuery.Participant(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Participant) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads one season, whose four keys are all required; three of them are arrays, so an empty
   * array is a valid value while an absent key throws.
   */
  object Season : Adapter<GetTeamHomeTournamentPromotionQuery.Season> {
    /**
     * Indexes 0 to 3 here match the when branches in fromJson, so reordering this list requires
     * reordering those branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("teamPromotion", "tournament", "tours", "participants")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Season {
      var _teamPromotion: List<GetTeamHomeTournamentPromotionQuery.TeamPromotion>? = null
      var _tournament: GetTeamHomeTournamentPromotionQuery.Tournament? = null
      var _tours: List<GetTeamHomeTournamentPromotionQuery.Tour>? = null
      var _participants: List<GetTeamHomeTournamentPromotionQuery.Participant>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj().list() reads a JSON array and applies the TeamPromotion adapter to each
          // element's object; the elements get no nullable() wrapper, matching the non-null
          // element type of the list.
          0 -> _teamPromotion = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.TeamPromotion.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _tournament = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          2 -> _tours = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Tour.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _participants = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Participant.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A season with "tours": [] yields an empty tours list, but a season without the "tours" key
      // throws here, naming "tours".
      return GetTeamHomeTournamentPromotionQuery.Season(
        teamPromotion = _teamPromotion ?: missingField(reader, "teamPromotion"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        tours = _tours ?: missingField(reader, "tours"),
        participants = _participants ?: missingField(reader, "participants")
      )
    }

    /**
     * Writes the four keys in RESPONSE_NAMES order, each through the same obj() or obj().list()
     * wrapping used for reading.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Season) {
      writer.name("teamPromotion")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.TeamPromotion.obj().list().toJson(writer, customScalarAdapters, value.teamPromotion)
      writer.name("tournament")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("tours")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Tour.obj().list().toJson(writer, customScalarAdapters, value.tours)
      writer.name("participants")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
    }
  }

  /**
   * Wraps the list of seasons; the list is required even though this whole object may be null one
   * level up in Stat_team.
   */
  object HomeTournamentTeamSeasonRaw : Adapter<GetTeamHomeTournamentPromotionQuery.HomeTournamentTeamSeasonRaw> {
    val RESPONSE_NAMES: List<String> = listOf("seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.HomeTournamentTeamSeasonRaw {
      var _seasons: List<GetTeamHomeTournamentPromotionQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _seasons = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Season.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeTournamentPromotionQuery.HomeTournamentTeamSeasonRaw(
        seasons = _seasons ?: missingField(reader, "seasons")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.HomeTournamentTeamSeasonRaw) {
      writer.name("seasons")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Season.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  /**
   * id is required, while homeTournamentTeamSeasonRaw may be absent or null.
   */
  object Stat_team : Adapter<GetTeamHomeTournamentPromotionQuery.Stat_team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "homeTournamentTeamSeasonRaw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Stat_team {
      var _id: String? = null
      var _homeTournamentTeamSeasonRaw: GetTeamHomeTournamentPromotionQuery.HomeTournamentTeamSeasonRaw? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into Kotlin null, and an absent key also leaves the
          // variable null because no missingField check follows for it.
          1 -> _homeTournamentTeamSeasonRaw = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.HomeTournamentTeamSeasonRaw.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"id": "7"}, the result is Stat_team(id = "7", homeTournamentTeamSeasonRaw = null);
      // for {}, missingField throws on "id".
      return GetTeamHomeTournamentPromotionQuery.Stat_team(
        id = _id ?: missingField(reader, "id"),
        homeTournamentTeamSeasonRaw = _homeTournamentTeamSeasonRaw
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Stat_team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("homeTournamentTeamSeasonRaw")
      // A null value is written as JSON null, so the "homeTournamentTeamSeasonRaw" key appears in
      // the output either way.
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.HomeTournamentTeamSeasonRaw.obj().nullable().toJson(writer, customScalarAdapters, value.homeTournamentTeamSeasonRaw)
    }
  }

  object Football : Adapter<GetTeamHomeTournamentPromotionQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Football {
      var _stat_team: GetTeamHomeTournamentPromotionQuery.Stat_team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This Stat_team reads each key once and never rewinds, so plain obj() is used here
          // where the season-and-tournament query uses obj(true); a JSON null or a missing key
          // leaves stat_team null.
          0 -> _stat_team = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Stat_team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamHomeTournamentPromotionQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Football) {
      writer.name("stat_team")
      // Mirrors the read wrapping: obj() for the braces and nullable() for a possible null
      // stat_team.
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Stat_team.obj().nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTeamHomeTournamentPromotionQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Stat {
      var _football: GetTeamHomeTournamentPromotionQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable() wrapper, so its model field is non-null and is checked
          // below.
          0 -> _football = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // football is required: without the key, the loop exits with _football still null and
      // missingField throws.
      return GetTeamHomeTournamentPromotionQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Stat) {
      writer.name("football")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Entry point of parsing; GetTeamHomeTournamentPromotionQueryDataAdapters below forwards every
   * Adapter call here.
   */
  object Data : Adapter<GetTeamHomeTournamentPromotionQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamHomeTournamentPromotionQuery.Data {
      var _stat: GetTeamHomeTournamentPromotionQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // stat is required, so without it parsing throws before any nested model is returned.
      return GetTeamHomeTournamentPromotionQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes only the "stat" key and lets the nested adapters write everything beneath it in the
     * same order as they read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamHomeTournamentPromotionQuery.Data) {
      writer.name("stat")
      GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTeamHomeTournamentPromotionQuery.adapter() uses: the Data adapter of GetTeamHomeTournamentPromotionQuery_ResponseAdapter.
 */
object GetTeamHomeTournamentPromotionQueryDataAdapters : Adapter<GetTeamHomeTournamentPromotionQuery.Data> by GetTeamHomeTournamentPromotionQuery_ResponseAdapter.Data
