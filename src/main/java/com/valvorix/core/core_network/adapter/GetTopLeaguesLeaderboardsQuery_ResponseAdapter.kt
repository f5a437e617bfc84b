/*
 * Converts the GetTopLeaguesLeaderboardsQuery response between JSON and model classes through one
 * Adapter object per nested type. Parsing enters at GetTopLeaguesLeaderboardsData and descends
 * through stat, football, stat_center and topSeasons to lastTopSeasonsGroup. That group splits
 * into player rankings (RankingPlayerStat to Item to Player and Team) and team rankings
 * (RankingTeamStat to Item1 to Team1). Each fromJson gathers fields into nullable locals in
 * whatever order they arrive, then builds the model, throwing through missingField for any
 * required field left null. Each toJson writes every field in RESPONSE_NAMES order, nullable ones
 * included, and obj() opens and closes the nested objects.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter
import com.valvorix.core.core_network.type.adapter.StatRankingTeamAttributeAdapter
import com.valvorix.core.core_network.GetTopLeaguesLeaderboardsQuery

/**
 * Nothing here uses fragments or rewind(), so every nested object is read with plain obj() rather
 * than the buffered obj(true).
 */
object GetTopLeaguesLeaderboardsQuery_ResponseAdapter {
  /**
   * Reads an object with the single required string "main"; TeamLogo and TeamWithTagLogo below
   * have the same shape but are separate model types, each with its own adapter.
   */
  object Avatar : Adapter<GetTopLeaguesLeaderboardsQuery.Avatar> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Avatar {
      var _main: String? = null

      // selectName gives the position of the next field's name in RESPONSE_NAMES; each known
      // position fills one local, and any other result ends the loop once the object's fields are
      // used up.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A JSON object without "main" throws here; there is no default value.
      return GetTopLeaguesLeaderboardsQuery.Avatar(
        main = _main ?: missingField(reader, "main")
      )
    }

    /**
     * Writes "main" into the object opened by obj() in the parent adapter; this adapter never
     * begins or ends an object itself.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Avatar) {
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * Wraps a player's tag, of which only "id" is read.
   */
  object PlayerTag : Adapter<GetTopLeaguesLeaderboardsQuery.PlayerTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.PlayerTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tag object without "id" throws; a tag that is absent as a whole is handled by Player
      // instead.
      return GetTopLeaguesLeaderboardsQuery.PlayerTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.PlayerTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Player : Adapter<GetTopLeaguesLeaderboardsQuery.Player> {
    /**
     * The order of this list is the contract with the when-branches below: index 0 is "id", 4 is
     * "avatar" and 5 is "tag", so inserting a name shifts every branch after it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "firstName", "lastName", "avatar", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Player {
      var _id: String? = null
      var _name: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _avatar: GetTopLeaguesLeaderboardsQuery.Avatar? = null
      var _tag: GetTopLeaguesLeaderboardsQuery.PlayerTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          // avatar is a required nested object, so it has no nullable() wrapper; only the
          // nullable() wrappers map a JSON null to a Kotlin null.
          4 -> _avatar = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Avatar.obj().fromJson(reader, customScalarAdapters)
          // tag is the only optional field of Player: nullable() turns a JSON null into a null
          // PlayerTag.
          5 -> _tag = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.PlayerTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with "id", "name", "firstName" and "avatar" but no "lastName" throws at
      // the lastName line, even though the other four were read; a missing or null "tag" just
      // leaves tag null.
      return GetTopLeaguesLeaderboardsQuery.Player(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        firstName = _firstName ?: missingField(reader, "firstName"),
        lastName = _lastName ?: missingField(reader, "lastName"),
        avatar = _avatar ?: missingField(reader, "avatar"),
        tag = _tag
      )
    }

    /**
     * Writes all six fields in RESPONSE_NAMES order; a null tag is still written, as a JSON null,
     * so the output always contains the "tag" key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("avatar")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Avatar.obj().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("tag")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.PlayerTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Same single-"main" shape as Avatar, used for the logo of Team.
   */
  object TeamLogo : Adapter<GetTopLeaguesLeaderboardsQuery.TeamLogo> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.TeamLogo {
      var _main: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.TeamLogo(
        main = _main ?: missingField(reader, "main")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.TeamLogo) {
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * Team is the team attached to an Item in a player ranking; all three of its fields, including
   * the nested logo, are required.
   */
  object Team : Adapter<GetTopLeaguesLeaderboardsQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Team {
      var _id: String? = null
      var _name: String? = null
      var _logo: GetTopLeaguesLeaderboardsQuery.TeamLogo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamLogo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object holding "id" and "name" but no "logo" throws at the logo line, since Team has no
      // optional field.
      return GetTopLeaguesLeaderboardsQuery.Team(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo ?: missingField(reader, "logo")
      )
    }

    /**
     * Writes id, name and logo in that order; the nested logo gets its own braces through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamLogo.obj().toJson(writer, customScalarAdapters, value.logo)
    }
  }

  /**
   * Item is one row of a player ranking: only "rank" is required, while "value", "player" and
   * "team" may each be null or absent.
   */
  object Item : Adapter<GetTopLeaguesLeaderboardsQuery.Item> {
    val RESPONSE_NAMES: List<String> = listOf("rank", "value", "player", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Item {
      // All four locals start null; after the loop a null means the field was absent or JSON null,
      // and only rank turns that into a failure.
      var _rank: Int? = null
      var _value: String? = null
      var _player: GetTopLeaguesLeaderboardsQuery.Player? = null
      var _team: GetTopLeaguesLeaderboardsQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // rank is read as a non-null Int, so a row must carry a numeric rank.
          0 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          // value is read as a string, not a number, and may be null.
          1 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _player = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _team = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Team.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"rank": 3} with no other fields yields Item(rank = 3, value = null, player =
      // null, team = null), while an object lacking "rank" throws.
      return GetTopLeaguesLeaderboardsQuery.Item(
        rank = _rank ?: missingField(reader, "rank"),
        value = _value,
        player = _player,
        team = _team
      )
    }

    /**
     * Mirrors fromJson, writing nulls for the three optional fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Item) {
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("player")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("team")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Groups the ranking rows for one player attribute: an attribute enum and its list of Item rows,
   * both required.
   */
  object RankingPlayerStat : Adapter<GetTopLeaguesLeaderboardsQuery.RankingPlayerStat> {
    val RESPONSE_NAMES: List<String> = listOf("attribute", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.RankingPlayerStat {
      // Both locals stay null until their field is read, and either one left null throws when the
      // object is built.
      var _attribute: StatRankingAttribute? = null
      var _items: List<GetTopLeaguesLeaderboardsQuery.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The attribute is decoded by StatRankingAttributeAdapter rather than as a plain string,
          // so it arrives as a StatRankingAttribute value.
          0 -> _attribute = StatRankingAttributeAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is read with obj(), so every row must be a JSON object; an empty
          // array gives an empty list.
          1 -> _items = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.RankingPlayerStat(
        attribute = _attribute ?: missingField(reader, "attribute"),
        items = _items ?: missingField(reader, "items")
      )
    }

    /**
     * Writes the enum through the same attribute adapter used for reading, then writes the rows as
     * an array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.RankingPlayerStat) {
      writer.name("attribute")
      StatRankingAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
      writer.name("items")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Logo of a Team1; it has the same shape as TeamLogo but is typed separately because Team1
   * refers to this class.
   */
  object TeamWithTagLogo : Adapter<GetTopLeaguesLeaderboardsQuery.TeamWithTagLogo> {
    val RESPONSE_NAMES: List<String> = listOf("main")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.TeamWithTagLogo {
      var _main: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _main = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.TeamWithTagLogo(
        main = _main ?: missingField(reader, "main")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.TeamWithTagLogo) {
      writer.name("main")
      StringAdapter.toJson(writer, customScalarAdapters, value.main)
    }
  }

  /**
   * Tag of a Team1, holding only a required "id"; it parallels PlayerTag for players.
   */
  object TeamTag : Adapter<GetTopLeaguesLeaderboardsQuery.TeamTag> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.TeamTag {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.TeamTag(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.TeamTag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Team1 is the team of a team-ranking row: like Team, it needs "id", "name" and "logo", but it
   * also carries an optional "tag".
   */
  object Team1 : Adapter<GetTopLeaguesLeaderboardsQuery.Team1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Team1 {
      var _id: String? = null
      var _name: String? = null
      var _logo: GetTopLeaguesLeaderboardsQuery.TeamWithTagLogo? = null
      var _tag: GetTopLeaguesLeaderboardsQuery.TeamTag? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _logo = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamWithTagLogo.obj().fromJson(reader, customScalarAdapters)
          // Only tag is optional here, mirroring Player.tag.
          3 -> _tag = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamTag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a team object with "id" and "name" but no "logo" throws at the logo line; one
      // without "tag" gets tag = null.
      return GetTopLeaguesLeaderboardsQuery.Team1(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        logo = _logo ?: missingField(reader, "logo"),
        tag = _tag
      )
    }

    /**
     * Writes all four names; a null tag is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Team1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamWithTagLogo.obj().toJson(writer, customScalarAdapters, value.logo)
      writer.name("tag")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TeamTag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Item1 is one row of a team ranking: like Item but without a player, so only "rank" is required
   * and "value" and "team" are optional.
   */
  object Item1 : Adapter<GetTopLeaguesLeaderboardsQuery.Item1> {
    val RESPONSE_NAMES: List<String> = listOf("rank", "value", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Item1 {
      var _rank: Int? = null
      var _value: String? = null
      var _team: GetTopLeaguesLeaderboardsQuery.Team1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rank = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The team here is a Team1, so the row's team may carry a tag, unlike Item.team.
          2 -> _team = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Team1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.Item1(
        rank = _rank ?: missingField(reader, "rank"),
        value = _value,
        team = _team
      )
    }

    /**
     * Writes rank, value and team, with nulls for an absent value or team.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Item1) {
      writer.name("rank")
      IntAdapter.toJson(writer, customScalarAdapters, value.rank)
      writer.name("value")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("team")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Team1.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Team-side counterpart of RankingPlayerStat: the attribute is a StatRankingTeamAttribute and
   * the rows are Item1 values.
   */
  object RankingTeamStat : Adapter<GetTopLeaguesLeaderboardsQuery.RankingTeamStat> {
    val RESPONSE_NAMES: List<String> = listOf("attribute", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.RankingTeamStat {
      var _attribute: StatRankingTeamAttribute? = null
      var _items: List<GetTopLeaguesLeaderboardsQuery.Item1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses StatRankingTeamAttributeAdapter, not the player attribute adapter, so team and
          // player attributes are decoded as different enum types.
          0 -> _attribute = StatRankingTeamAttributeAdapter.fromJson(reader, customScalarAdapters)
          1 -> _items = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Item1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "attribute" or "items" throws, which also aborts parsing of the enclosing
      // LastTopSeasonsGroup.
      return GetTopLeaguesLeaderboardsQuery.RankingTeamStat(
        attribute = _attribute ?: missingField(reader, "attribute"),
        items = _items ?: missingField(reader, "items")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.RankingTeamStat) {
      writer.name("attribute")
      StatRankingTeamAttributeAdapter.toJson(writer, customScalarAdapters, value.attribute)
      writer.name("items")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Item1.obj().list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * Holds two boolean flags and the player and team ranking lists; all four fields are required,
   * even though the lists may be empty.
   */
  object LastTopSeasonsGroup : Adapter<GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup> {
    val RESPONSE_NAMES: List<String> = listOf("includePlayerRankingStat", "includeTeamRankingStat", "rankingPlayerStat", "rankingTeamStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup {
      // The Booleans stay null until read, so a false flag is kept as false while an absent flag
      // throws below.
      var _includePlayerRankingStat: Boolean? = null
      var _includeTeamRankingStat: Boolean? = null
      var _rankingPlayerStat: List<GetTopLeaguesLeaderboardsQuery.RankingPlayerStat>? = null
      var _rankingTeamStat: List<GetTopLeaguesLeaderboardsQuery.RankingTeamStat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The flags are non-null Booleans; nothing in this adapter checks them against whether
          // the matching list is empty.
          0 -> _includePlayerRankingStat = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _includeTeamRankingStat = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Both ranking fields are arrays of objects, and each element is parsed by its own
          // adapter through obj().list().
          2 -> _rankingPlayerStat = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.RankingPlayerStat.obj().list().fromJson(reader, customScalarAdapters)
          3 -> _rankingTeamStat = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.RankingTeamStat.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with both flags and "rankingPlayerStat": [] but no "rankingTeamStat"
      // throws at the last line; with "rankingTeamStat": [] as well, it yields a group with two
      // empty lists.
      return GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup(
        includePlayerRankingStat = _includePlayerRankingStat ?: missingField(reader, "includePlayerRankingStat"),
        includeTeamRankingStat = _includeTeamRankingStat ?: missingField(reader, "includeTeamRankingStat"),
        rankingPlayerStat = _rankingPlayerStat ?: missingField(reader, "rankingPlayerStat"),
        rankingTeamStat = _rankingTeamStat ?: missingField(reader, "rankingTeamStat")
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, each list as a JSON array.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup) {
      writer.name("includePlayerRankingStat")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.includePlayerRankingStat)
      writer.name("includeTeamRankingStat")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.includeTeamRankingStat)
      writer.name("rankingPlayerStat")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.RankingPlayerStat.obj().list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
      writer.name("rankingTeamStat")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.RankingTeamStat.obj().list().toJson(writer, customScalarAdapters, value.rankingTeamStat)
    }
  }

  /**
   * TopSeasons may hold no group: a null or absent "lastTopSeasonsGroup" leaves
   * lastTopSeasonsGroup null.
   */
  object TopSeasons : Adapter<GetTopLeaguesLeaderboardsQuery.TopSeasons> {
    val RESPONSE_NAMES: List<String> = listOf("lastTopSeasonsGroup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.TopSeasons {
      var _lastTopSeasonsGroup: GetTopLeaguesLeaderboardsQuery.LastTopSeasonsGroup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lastTopSeasonsGroup = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.LastTopSeasonsGroup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.TopSeasons(
        lastTopSeasonsGroup = _lastTopSeasonsGroup
      )
    }

    /**
     * A null lastTopSeasonsGroup is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.TopSeasons) {
      writer.name("lastTopSeasonsGroup")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.LastTopSeasonsGroup.obj().nullable().toJson(writer, customScalarAdapters, value.lastTopSeasonsGroup)
    }
  }

  /**
   * Stat_center's topSeasons is optional too, so callers must handle null at two levels before
   * reaching the ranking lists.
   */
  object Stat_center : Adapter<GetTopLeaguesLeaderboardsQuery.Stat_center> {
    val RESPONSE_NAMES: List<String> = listOf("topSeasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Stat_center {
      var _topSeasons: GetTopLeaguesLeaderboardsQuery.TopSeasons? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _topSeasons = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TopSeasons.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.Stat_center(
        topSeasons = _topSeasons
      )
    }

    /**
     * Writes "topSeasons" as null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Stat_center) {
      writer.name("topSeasons")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.TopSeasons.obj().nullable().toJson(writer, customScalarAdapters, value.topSeasons)
    }
  }

  /**
   * Football's stat_center is required: a missing "stat_center" throws, even though its own
   * content is optional.
   */
  object Football : Adapter<GetTopLeaguesLeaderboardsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_center")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Football {
      var _stat_center: GetTopLeaguesLeaderboardsQuery.Stat_center? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat_center = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Stat_center.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopLeaguesLeaderboardsQuery.Football(
        stat_center = _stat_center ?: missingField(reader, "stat_center")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Football) {
      writer.name("stat_center")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Stat_center.obj().toJson(writer, customScalarAdapters, value.stat_center)
    }
  }

  /**
   * Stat requires "football" and sits between the root and Football.
   */
  object Stat : Adapter<GetTopLeaguesLeaderboardsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.Stat {
      var _football: GetTopLeaguesLeaderboardsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing "football" throws here, and since each nested fromJson is called from its
      // parent's, the failure stops the whole response from parsing.
      return GetTopLeaguesLeaderboardsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.Stat) {
      writer.name("football")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Root adapter for the query's data: it reads the required "stat" object and is the entry point
   * that the delegating adapter object below forwards to.
   */
  object GetTopLeaguesLeaderboardsData : Adapter<GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData {
      var _stat: GetTopLeaguesLeaderboardsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response body without "stat" fails here instead of producing empty data.
      return GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes only the "stat" name and value into an object the caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData) {
      writer.name("stat")
      GetTopLeaguesLeaderboardsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTopLeaguesLeaderboardsQuery.adapter() uses: the Data adapter of GetTopLeaguesLeaderboardsQuery_ResponseAdapter.
 */
object GetTopLeaguesLeaderboardsQueryAdapter : Adapter<GetTopLeaguesLeaderboardsQuery.GetTopLeaguesLeaderboardsData> by GetTopLeaguesLeaderboardsQuery_ResponseAdapter.GetTopLeaguesLeaderboardsData
