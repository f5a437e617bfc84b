package com.valvorix.core.core_network.fragment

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
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

/**
 * Converts one match record of a player's season between JSON and PlayerSeasonMatchStatFragment,
 * with one adapter object per nested class. The top adapter requires id, scheduledAtStamp,
 * matchStatus and statGroups, and hands the optional home, away, tournament and winnerTeam objects
 * to their own adapters, which in turn hand on to team, tag, info and stat adapters. Each fromJson
 * collects fields by selectName index into nullable locals and then builds its class, stopping
 * through missingField on a required field. Each toJson writes the same tree, putting every name
 * before its value.
 */
object PlayerSeasonMatchStatFragmentImpl_ResponseAdapter {
  object PlayerSeasonMatchStatFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment> {
    /**
     * selectName returns the position in this list, so "id" is 0 and "statGroups" is 7. The when
     * branches below rely on this order, not on the order of keys in the response.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "scheduledAtStamp", "matchStatus", "home", "away", "tournament", "winnerTeam", "statGroups")

    /**
     * Expects the reader to be inside an opened object. For a response with id, scheduledAtStamp,
     * matchStatus and "statGroups":[] but no home or away, the result has an empty statGroups list
     * with home and away null; leaving out statGroups makes missingField throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment {
      var _id: String? = null
      var _scheduledAtStamp: Int? = null
      var _matchStatus: MatchStatus? = null
      var _home: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Home? = null
      var _away: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Away? = null
      var _tournament: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Tournament? = null
      var _winnerTeam: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeam? = null
      var _statGroups: List<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.StatGroup>? = null

      // Each branch only assigns its local, so a key seen twice keeps its later value. The loop
      // ends when selectName returns an index with no branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // scheduledAtStamp is held as a Kotlin Int, so the incoming number has to fit in 32
          // bits.
          1 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          // MatchStatusAdapter is used without nullable(), which matches the non-null matchStatus
          // property.
          2 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          // Each optional object uses obj().nullable(): a JSON null gives null at once, and
          // otherwise obj() enters the object and the nested adapter reads its fields.
          3 -> _home = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Home.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _away = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Away.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _tournament = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _winnerTeam = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.WinnerTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements go through nullable(), so every group must be an
          // object; an empty array gives an empty list.
          7 -> _statGroups = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.StatGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Optional objects are passed on as read, so an absent key and an explicit null both end up
      // as null here.
      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment(
        id = _id ?: missingField(reader, "id"),
        scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
        matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
        home = _home,
        away = _away,
        tournament = _tournament,
        winnerTeam = _winnerTeam,
        statGroups = _statGroups ?: missingField(reader, "statGroups")
      )
    }

    /**
     * Writes the eight fields in RESPONSE_NAMES order inside an object the caller has opened.
     * Optional fields are written as explicit null when unset, so the output always carries all
     * eight keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("home")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("tournament")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("winnerTeam")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.WinnerTeam.obj().nullable().toJson(writer, customScalarAdapters, value.winnerTeam)
      writer.name("statGroups")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.StatGroup.obj().list().toJson(writer, customScalarAdapters, value.statGroups)
    }
  }

  /**
   * Both team and score are optional: {"score":2} gives Home(team = null, score = 2), and {} gives
   * both as null.
   */
  object Home : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Home> {
    val RESPONSE_NAMES: List<String> = listOf("team", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Home {
      var _team: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTeam? = null
      var _score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested team object around the call to HomeTeam.fromJson.
          0 -> _team = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This adapter never calls missingField, so any failure here comes from the nested team or
      // tag adapters.
      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Home(
        team = _team,
        score = _score
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Home) {
      writer.name("team")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
    }
  }

  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    /**
     * id and name are required, and logo and tag are optional. {"id":"t1","name":"A"} yields logo
     * = null and tag = null, while a team without a name stops at missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTeam {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // tag is its own object holding only an id, and HomeTag reads it.
          3 -> _tag = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.HomeTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The ?: checks run in argument order, so when both id and name are missing the error names
      // id.
      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      // logo goes through nullable() on output as well, writing null for a team with no logo.
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.HomeTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object HomeTag : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * The single id is required, so a tag object without an id fails even though tag is optional
     * in HomeTeam.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.HomeTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Mirrors Home field for field but binds to AwayTeam, so changes to Home's fields do not carry
   * over here.
   */
  object Away : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Away> {
    val RESPONSE_NAMES: List<String> = listOf("team", "score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Away {
      var _team: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTeam? = null
      var _score: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Like Home, builds Away with no required fields of its own.
      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Away(
        team = _team,
        score = _score
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Away) {
      writer.name("team")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
    }
  }

  /**
   * Follows the same rules as HomeTeam: id and name are required, logo and tag are optional, and
   * AwayTag decodes the tag.
   */
  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTeam {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.AwayTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.AwayTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object AwayTag : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * id is required, so an away tag object without it stops decoding even though tag is nullable
     * in AwayTeam.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.AwayTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Has the same four fields as the team adapters, with id and name required and logo and tag
   * optional, but builds a Tournament and reads its tag through TournamentTag.
   */
  object Tournament : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    /**
     * For {"id":"c1","name":"Cup","logo":null} the result has logo = null and tag = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Tournament {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.TournamentTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.TournamentTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Tournament(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.TournamentTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object TournamentTag : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.TournamentTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * Requires id, like the other tag adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.TournamentTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.TournamentTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.TournamentTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object WinnerTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeam> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    /**
     * Holds only an optional team: {"team":null} and {} both give WinnerTeam(team = null), which
     * is different from winnerTeam itself being null in the parent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeam {
      var _team: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeamInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.WinnerTeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeam(
        team = _team
      )
    }

    /**
     * A null team is written as "team":null inside the winnerTeam object, not left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeam) {
      writer.name("team")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.WinnerTeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  object WinnerTeamInfo : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * id is required, and the exception from missingField carries up through every parent adapter,
     * so the whole match fails to decode.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeamInfo {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeamInfo(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.WinnerTeamInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object StatGroup : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.StatGroup> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    /**
     * stat is a required list of non-null Stat objects: {"stat":[]} gives an empty group, and an
     * absent stat key goes to missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.StatGroup {
      var _stat: List<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Stat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each element goes through obj() with no nullable(), so every element must be an
          // object.
          0 -> _stat = PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Stat.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.StatGroup(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes the array with the same obj().list() chain used for reading, so an empty list comes
     * out as an empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.StatGroup) {
      writer.name("stat")
      PlayerSeasonMatchStatFragmentImpl_ResponseAdapter.Stat.obj().list().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    /**
     * Both name and value are read as strings and both are required. {"name":"goals","value":"2"}
     * gives Stat("goals", "2"), while a pair without value fails through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Stat {
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Stat(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes name and then value, and value stays a string on output as well.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerSeasonMatchStatFragment.Stat) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
