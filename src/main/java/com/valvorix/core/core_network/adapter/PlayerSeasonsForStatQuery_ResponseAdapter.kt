/*
 * Converts the JSON of a player's season list for statistics into PlayerSeasonsForStatQuery models
 * and back. Reading goes Data → Stat → Football → PlayerSeasonsData. That level holds a required
 * seasons list plus an optional playerProfile and playerStages. Each season holds tournament
 * entries, and each tournament has names plus an optional tournamentInfo. Required fields that
 * stay unset end in missingField, which throws, while nullable ones stay null. playerProfile and
 * playerStages are buffered with obj(true) so that, after __typename, the reader can rewind and
 * pass the whole object to the shared season-and-tournament fragment adapter.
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
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.PlayerSeasonsForStatQuery

object PlayerSeasonsForStatQuery_ResponseAdapter {
  object TournamentInfo : Adapter<PlayerSeasonsForStatQuery.TournamentInfo> {
    /**
     * A single required field: {} or an id given as null fails, the first through missingField and
     * the second in StringAdapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.TournamentInfo {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerSeasonsForStatQuery.TournamentInfo(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.TournamentInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object StatTournament : Adapter<PlayerSeasonsForStatQuery.StatTournament> {
    /**
     * Indexes 0–2 map to name, shortName and tournamentInfo in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("name", "shortName", "tournamentInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.StatTournament {
      var _name: String? = null
      var _shortName: String? = null
      var _tournamentInfo: PlayerSeasonsForStatQuery.TournamentInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the two names, tournamentInfo is wrapped in nullable(), so the tournament can
          // come without it.
          2 -> _tournamentInfo = PlayerSeasonsForStatQuery_ResponseAdapter.TournamentInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated left to right. If both name and shortName are absent, the
      // exception names "name". With {"name": "A", "shortName": "B"} the result has a null
      // tournamentInfo.
      return PlayerSeasonsForStatQuery.StatTournament(
        name = _name ?: missingField(reader, "name"),
        shortName = _shortName ?: missingField(reader, "shortName"),
        tournamentInfo = _tournamentInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.StatTournament) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
      writer.name("tournamentInfo")
      PlayerSeasonsForStatQuery_ResponseAdapter.TournamentInfo.obj().nullable().toJson(writer, customScalarAdapters, value.tournamentInfo)
    }
  }

  object TournamentItem : Adapter<PlayerSeasonsForStatQuery.TournamentItem> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentId", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.TournamentItem {
      var _tournamentId: String? = null
      var _tournament: PlayerSeasonsForStatQuery.StatTournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
          // tournament uses obj() without nullable(), so it must be a JSON object, and a null
          // there fails during reading.
          1 -> _tournament = PlayerSeasonsForStatQuery_ResponseAdapter.StatTournament.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerSeasonsForStatQuery.TournamentItem(
        tournamentId = _tournamentId ?: missingField(reader, "tournamentId"),
        tournament = _tournament ?: missingField(reader, "tournament")
      )
    }

    /**
     * Both fields are required in the model, so toJson writes them without null handling.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.TournamentItem) {
      writer.name("tournamentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
      writer.name("tournament")
      PlayerSeasonsForStatQuery_ResponseAdapter.StatTournament.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object SeasonItem : Adapter<PlayerSeasonsForStatQuery.SeasonItem> {
    /**
     * Five names mapped to indexes 0–4. All five are required by the constructor below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "stageId", "stageName", "tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.SeasonItem {
      var _id: String? = null
      var _name: String? = null
      var _stageId: String? = null
      var _stageName: String? = null
      var _tournaments: List<PlayerSeasonsForStatQuery.TournamentItem>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _stageId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _stageName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each list entry must be a tournament object, since there is no nullable() on the
          // element or on the list. An empty array is accepted and gives an empty list.
          4 -> _tournaments = PlayerSeasonsForStatQuery_ResponseAdapter.TournamentItem.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in argument order. A season carrying only id and tournaments fails on
      // "name", the first missing field in that order, even though stageId and stageName are
      // missing too.
      return PlayerSeasonsForStatQuery.SeasonItem(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        stageId = _stageId ?: missingField(reader, "stageId"),
        stageName = _stageName ?: missingField(reader, "stageName"),
        tournaments = _tournaments ?: missingField(reader, "tournaments")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.SeasonItem) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("stageId")
      StringAdapter.toJson(writer, customScalarAdapters, value.stageId)
      writer.name("stageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.stageName)
      writer.name("tournaments")
      // The list is written as an array of objects, one per TournamentItem, in list order.
      PlayerSeasonsForStatQuery_ResponseAdapter.TournamentItem.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  object PlayerProfile : Adapter<PlayerSeasonsForStatQuery.PlayerProfile> {
    /**
     * Only __typename is matched here. The fragment reads the remaining fields after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.PlayerProfile {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on the obj(true) wrapping in PlayerSeasonsData, which gives this adapter
      // a buffered object it can return to the start of.
      reader.rewind()
      val _seasonAndTournamentFragment = SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.fromJson(reader, customScalarAdapters)
      // missingField is checked only after the fragment has been read, so an error from the
      // fragment adapter is raised before a missing __typename is reported.
      return PlayerSeasonsForStatQuery.PlayerProfile(
        __typename = ___typename ?: missingField(reader, "__typename"),
        seasonAndTournamentFragment = _seasonAndTournamentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.PlayerProfile) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object after __typename, with no key of their own.
      SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.toJson(writer, customScalarAdapters, value.seasonAndTournamentFragment)
    }
  }

  object PlayerStages : Adapter<PlayerSeasonsForStatQuery.PlayerStages> {
    /**
     * Reads the same shape as PlayerProfile and uses the same fragment adapter, but builds a
     * PlayerStages. Changes to one of the two may need to be made in the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.PlayerStages {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As in PlayerProfile, the rewind lets the fragment adapter read this object from its first
      // field.
      reader.rewind()
      val _seasonAndTournamentFragment = SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.fromJson(reader, customScalarAdapters)
      return PlayerSeasonsForStatQuery.PlayerStages(
        __typename = ___typename ?: missingField(reader, "__typename"),
        seasonAndTournamentFragment = _seasonAndTournamentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.PlayerStages) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.toJson(writer, customScalarAdapters, value.seasonAndTournamentFragment)
    }
  }

  object PlayerSeasonsData : Adapter<PlayerSeasonsForStatQuery.PlayerSeasonsData> {
    val RESPONSE_NAMES: List<String> = listOf("seasons", "playerProfile", "playerStages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.PlayerSeasonsData {
      var _seasons: List<PlayerSeasonsForStatQuery.SeasonItem>? = null
      var _playerProfile: PlayerSeasonsForStatQuery.PlayerProfile? = null
      var _playerStages: PlayerSeasonsForStatQuery.PlayerStages? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seasons is a required array of non-null season objects. A null here fails inside the
          // list adapter, and an absent key fails in missingField below.
          0 -> _seasons = PlayerSeasonsForStatQuery_ResponseAdapter.SeasonItem.obj().list().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object so PlayerProfile can rewind it. nullable() allows a JSON
          // null, and an absent key also leaves the value null.
          1 -> _playerProfile = PlayerSeasonsForStatQuery_ResponseAdapter.PlayerProfile.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Same buffering and null rules as playerProfile, for the stages object.
          2 -> _playerStages = PlayerSeasonsForStatQuery_ResponseAdapter.PlayerStages.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only seasons is required. {"seasons": []} gives an empty list with null playerProfile and
      // playerStages.
      return PlayerSeasonsForStatQuery.PlayerSeasonsData(
        seasons = _seasons ?: missingField(reader, "seasons"),
        playerProfile = _playerProfile,
        playerStages = _playerStages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.PlayerSeasonsData) {
      writer.name("seasons")
      PlayerSeasonsForStatQuery_ResponseAdapter.SeasonItem.obj().list().toJson(writer, customScalarAdapters, value.seasons)
      writer.name("playerProfile")
      // A null playerProfile or playerStages is written as an explicit JSON null under its name.
      PlayerSeasonsForStatQuery_ResponseAdapter.PlayerProfile.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerProfile)
      writer.name("playerStages")
      PlayerSeasonsForStatQuery_ResponseAdapter.PlayerStages.obj(true).nullable().toJson(writer, customScalarAdapters, value.playerStages)
    }
  }

  object Football : Adapter<PlayerSeasonsForStatQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("seasonData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.Football {
      var _seasonData: PlayerSeasonsForStatQuery.PlayerSeasonsData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // seasonData may be null or absent, giving Football(seasonData = null).
          0 -> _seasonData = PlayerSeasonsForStatQuery_ResponseAdapter.PlayerSeasonsData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerSeasonsForStatQuery.Football(
        seasonData = _seasonData
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.Football) {
      writer.name("seasonData")
      PlayerSeasonsForStatQuery_ResponseAdapter.PlayerSeasonsData.obj().nullable().toJson(writer, customScalarAdapters, value.seasonData)
    }
  }

  object Stat : Adapter<PlayerSeasonsForStatQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.Stat {
      var _football: PlayerSeasonsForStatQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable(): a JSON null fails while reading, and an absent key fails
          // in missingField below.
          0 -> _football = PlayerSeasonsForStatQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerSeasonsForStatQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.Stat) {
      writer.name("football")
      PlayerSeasonsForStatQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<PlayerSeasonsForStatQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSeasonsForStatQuery.Data {
      var _stat: PlayerSeasonsForStatQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The top-level stat is required, so a response body of {} throws here through
          // missingField.
          0 -> _stat = PlayerSeasonsForStatQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerSeasonsForStatQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerSeasonsForStatQuery.Data) {
      writer.name("stat")
      // Writing mirrors reading, so a Data written here and read back through fromJson passes the
      // same required-field checks.
      PlayerSeasonsForStatQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
