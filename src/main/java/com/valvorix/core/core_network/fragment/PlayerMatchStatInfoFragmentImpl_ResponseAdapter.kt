/*
 * Converts PlayerMatchStatInfoFragment to and from JSON through a tree of adapter objects, one per
 * data class. The root adapter hands away and home to Away and Home, which pass team on to
 * AwayTeam or HomeTeam and then tag on to AwayTag or HomeTag. statGroups goes to StatGroup, which
 * passes logo to Logo and each stat entry to Stat. Every fromJson reads the fields of an already
 * opened object by name into nullable locals, then builds its class and reports any required field
 * still unset through missingField. Every toJson writes all of its fields, nulls included, in
 * RESPONSE_NAMES order, and obj() opens and closes each nested object.
 */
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
import com.valvorix.core.core_network.type.StatPeriodId
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter
import com.valvorix.core.core_network.type.adapter.StatPeriodIdAdapter

object PlayerMatchStatInfoFragmentImpl_ResponseAdapter {
  object PlayerMatchStatInfoFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment> {
    /**
     * The when branches in fromJson use these positions as field numbers, so 0 is id and 9 is
     * statGroups; inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "scheduledAtStamp", "away", "home", "matchStatus", "periodId", "competition", "competitionType", "competitionUrl", "statGroups")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment {
      // Each local starts null, so after the loop a null required local means its key never
      // arrived, and that is the only check made on it.
      var _id: String? = null
      var _scheduledAtStamp: Int? = null
      var _away: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Away? = null
      var _home: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Home? = null
      var _matchStatus: MatchStatus? = null
      var _periodId: StatPeriodId? = null
      var _competition: String? = null
      var _competitionType: String? = null
      var _competitionUrl: String? = null
      var _statGroups: List<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.StatGroup>? = null

      // The loop runs while selectName matches a listed name and stops on any other result. Names
      // can arrive in any order, and a repeated name simply assigns its local again.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _scheduledAtStamp = IntAdapter.fromJson(reader, customScalarAdapters)
          // away and home accept JSON null as well as an absent key; either way the local stays
          // null, and the constructor takes it as is.
          2 -> _away = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Away.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _home = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Home.obj().nullable().fromJson(reader, customScalarAdapters)
          // matchStatus is read without a nullable() wrapper and is required after the loop, while
          // periodId on the next line is wrapped and optional.
          4 -> _matchStatus = MatchStatusAdapter.fromJson(reader, customScalarAdapters)
          5 -> _periodId = StatPeriodIdAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _competition = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _competitionType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // competitionUrl is a required string even though competition and competitionType beside
          // it are optional, so if it is missing the whole fragment fails through missingField.
          8 -> _competitionUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // statGroups is required and its elements are read as non-null objects, so [] is
          // accepted as an empty list, but an absent key fails the fragment.
          9 -> _statGroups = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.StatGroup.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: a payload with only id, scheduledAtStamp, matchStatus, competitionUrl and
      // statGroups builds a fragment whose away, home, periodId, competition and competitionType
      // are all null. Dropping any one of those five keys makes missingField fail the parse
      // instead.
      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment(
        id = _id ?: missingField(reader, "id"),
        scheduledAtStamp = _scheduledAtStamp ?: missingField(reader, "scheduledAtStamp"),
        away = _away,
        home = _home,
        matchStatus = _matchStatus ?: missingField(reader, "matchStatus"),
        periodId = _periodId,
        competition = _competition,
        competitionType = _competitionType,
        competitionUrl = _competitionUrl ?: missingField(reader, "competitionUrl"),
        statGroups = _statGroups ?: missingField(reader, "statGroups")
      )
    }

    /**
     * Writes all ten names in the same order as RESPONSE_NAMES, and writes nullable fields as JSON
     * null rather than leaving them out, so fromJson can read the output back into the same
     * fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("scheduledAtStamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.scheduledAtStamp)
      writer.name("away")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Away.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("home")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Home.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("matchStatus")
      MatchStatusAdapter.toJson(writer, customScalarAdapters, value.matchStatus)
      writer.name("periodId")
      StatPeriodIdAdapter.nullable().toJson(writer, customScalarAdapters, value.periodId)
      writer.name("competition")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competition)
      writer.name("competitionType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.competitionType)
      writer.name("competitionUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.competitionUrl)
      writer.name("statGroups")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.StatGroup.obj().list().toJson(writer, customScalarAdapters, value.statGroups)
    }
  }

  /**
   * Reads one side's score block. __typename is the only required field, so a side with no team
   * and no scores still parses.
   */
  object Away : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Away> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "team", "score", "penaltyScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Away {
      var ___typename: String? = null
      var _team: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTeam? = null
      var _score: Int? = null
      var _penaltyScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is stored as plain data; nothing here uses it to choose an adapter.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _team = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          // score and penaltyScore are separate nullable ints, so {"score":2,"penaltyScore":null}
          // gives a score of 2 and a null penaltyScore.
          2 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _penaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Away(
        __typename = ___typename ?: missingField(reader, "__typename"),
        team = _team,
        score = _score,
        penaltyScore = _penaltyScore
      )
    }

    /**
     * Writes __typename first and then the remaining fields in RESPONSE_NAMES order, nulls
     * included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Away) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("team")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.AwayTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("penaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyScore)
    }
  }

  /**
   * Reads the away team, where id and name are required and logo and tag are optional. Its fields
   * match HomeTeam's, but it builds AwayTeam and nests AwayTag, so changing one side's adapter
   * leaves the other unchanged.
   */
  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTeam {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // tag is a nested one-field object; an object without id fails inside AwayTag, and the
          // failure carries through this team and its side.
          3 -> _tag = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.AwayTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    /**
     * Writes id, name, logo and tag in that order, with a null logo or tag written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.AwayTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Reads an object with a single required id, so {} reaches missingField(reader, "id").
   */
  object AwayTag : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.AwayTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Mirrors Away field for field but builds Home and hands team to HomeTeam.
   */
  object Home : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Home> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "team", "score", "penaltyScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Home {
      var ___typename: String? = null
      var _team: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTeam? = null
      var _score: Int? = null
      var _penaltyScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent team leaves Home.team null, while a team that is present must carry
          // both id and name.
          1 -> _team = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _score = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _penaltyScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Home(
        __typename = ___typename ?: missingField(reader, "__typename"),
        team = _team,
        score = _score,
        penaltyScore = _penaltyScore
      )
    }

    /**
     * Uses the same field order as Away.toJson, so both sides are written in the same layout and
     * differ only in their values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Home) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("team")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.HomeTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("score")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.score)
      writer.name("penaltyScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.penaltyScore)
    }
  }

  /**
   * Reads the home team, with required id and name and optional logo and tag, and hands tag to
   * HomeTag.
   */
  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTeam {
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _tag: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // logo is a nullable string, so JSON null and an absent key both leave it null.
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _tag = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.HomeTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo,
        tag = _tag
      )
    }

    /**
     * Produces the same output layout as AwayTeam.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.HomeTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Has a single required id, as AwayTag does, but builds HomeTag.
   */
  object HomeTag : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.HomeTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads one statistics group, where logo is optional and stat is required.
   */
  object StatGroup : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.StatGroup> {
    val RESPONSE_NAMES: List<String> = listOf("logo", "stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.StatGroup {
      var _logo: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo? = null
      var _stat: List<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _logo = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Logo.obj().nullable().fromJson(reader, customScalarAdapters)
          // stat elements are non-nullable objects, each read by Stat, so one entry missing its
          // name or value fails the whole group and, with it, the statGroups list.
          1 -> _stat = PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Stat.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent stat key fails here even when logo was read, while an empty array gives a group
      // with no stats.
      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.StatGroup(
        logo = _logo,
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes logo and then the stat array, and an empty stat list is written as an empty array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.StatGroup) {
      writer.name("logo")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Logo.obj().nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("stat")
      PlayerMatchStatInfoFragmentImpl_ResponseAdapter.Stat.obj().list().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  /**
   * Reads the group logo, whose only field, main, is optional, so {} and {"main":null} both give
   * Logo(main = null).
   */
  object Logo : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo {
      var _main: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo(
        main = _main
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Logo) {
      writer.name("main")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * Reads one statistic as two required strings; value goes through StringAdapter and is stored as
   * a String.
   */
  object Stat : Adapter<com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("name", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat {
      var _name: String? = null
      var _value: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: {"name":"x"} leaves _value null, so missingField(reader, "value") fails this
      // Stat.
      return com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat(
        name = _name ?: missingField(reader, "name"),
        value = _value ?: missingField(reader, "value")
      )
    }

    /**
     * Writes name and then value, the order RESPONSE_NAMES lists them, although fromJson accepts
     * them in either order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerMatchStatInfoFragment.Stat) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("value")
      StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
