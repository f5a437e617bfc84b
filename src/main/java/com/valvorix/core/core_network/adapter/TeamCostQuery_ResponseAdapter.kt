/*
 * Converts TeamCostQuery responses between JSON and Kotlin models, with one adapter object per
 * nested type. Reading starts at Data, which requires both stat and tag, and descends from stat
 * through squadCost to team. There Team gathers stats, summary and moneyStat, then rewinds so
 * TeamBaseFragment can read the same object. Under tag, TagTeam rewinds in the same way for
 * RecommendationListClubsFragment. Both rewinding types are reached through obj(true), which
 * buffers their object first. Each toJson writes all of its keys in RESPONSE_NAMES order and
 * relies on obj() to open and close the surrounding object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.TeamCostQuery
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter

object TeamCostQuery_ResponseAdapter {
  /**
   * This is the top-level response adapter. stat and tag are both required, so a response lacking
   * either key fails in missingField.
   */
  object Data : Adapter<TeamCostQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Data {
      var _stat: TeamCostQuery.Stat? = null
      var _tag: TeamCostQuery.TagQueries? = null

      // The two keys may arrive in any order; for {"tag": {...}, "stat": {...}}, the first
      // selectName gives 1, the second gives 0, and the third returns -1 and breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = TeamCostQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          1 -> _tag = TeamCostQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run only after the loop, so a missing key is reported once the whole
      // object has been consumed.
      return TeamCostQuery.Data(
        stat = _stat ?: missingField(reader, "stat"),
        tag = _tag ?: missingField(reader, "tag")
      )
    }

    /**
     * Keys are always written in the order stat then tag, whatever order they had when parsed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Data) {
      writer.name("stat")
      TeamCostQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
      writer.name("tag")
      TeamCostQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  /**
   * Wraps the required squadCost object; a stat object without squadCost makes the whole parse
   * fail through missingField.
   */
  object Stat : Adapter<TeamCostQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("squadCost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Stat {
      var _squadCost: TeamCostQuery.SquadCost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _squadCost = TeamCostQuery_ResponseAdapter.SquadCost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Stat(
        squadCost = _squadCost ?: missingField(reader, "squadCost")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Stat) {
      writer.name("squadCost")
      TeamCostQuery_ResponseAdapter.SquadCost.obj().toJson(writer, customScalarAdapters, value.squadCost)
    }
  }

  /**
   * Holds one optional team. team is read through obj(true) because Team.fromJson rewinds its
   * object for a second pass.
   */
  object SquadCost : Adapter<TeamCostQuery.SquadCost> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.SquadCost {
      var _team: TeamCostQuery.Team? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamCostQuery_ResponseAdapter.Team.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A JSON null and a missing team key both leave team null, which the model accepts.
      return TeamCostQuery.SquadCost(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.SquadCost) {
      writer.name("team")
      TeamCostQuery_ResponseAdapter.Team.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Reads the team object in two passes. The loop picks up __typename, stats, summary and
   * moneyStat; then rewind returns to the object's start for TeamBaseFragment's adapter, whose
   * result is stored as teamBaseFragment.
   */
  object Team : Adapter<TeamCostQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "stats", "summary", "moneyStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Team {
      var ___typename: String? = null
      var _stats: TeamCostQuery.Stats? = null
      var _summary: TeamCostQuery.Summary? = null
      var _moneyStat: TeamCostQuery.MoneyStat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter and is required, unlike the other three
          // keys, which go through nullable() and accept JSON null.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _stats = TeamCostQuery_ResponseAdapter.Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _summary = TeamCostQuery_ResponseAdapter.Summary.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _moneyStat = TeamCostQuery_ResponseAdapter.MoneyStat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without the rewind, the fragment adapter would start where the loop stopped, past every
      // key. Rewinding relies on the buffered reader that obj(true) in SquadCost supplies.
      reader.rewind()
      val _teamBaseFragment = TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked only after the fragment pass, so a missing __typename still throws
      // through missingField even though the fragment was already built.
      return TeamCostQuery.Team(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stats = _stats,
        summary = _summary,
        moneyStat = _moneyStat,
        teamBaseFragment = _teamBaseFragment
      )
    }

    /**
     * Writes the four own keys first, then lets the fragment adapter add its keys to the same open
     * object, covering in one pass what fromJson reads in two.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Team) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("stats")
      TeamCostQuery_ResponseAdapter.Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("summary")
      TeamCostQuery_ResponseAdapter.Summary.obj().nullable().toJson(writer, customScalarAdapters, value.summary)
      writer.name("moneyStat")
      TeamCostQuery_ResponseAdapter.MoneyStat.obj().nullable().toJson(writer, customScalarAdapters, value.moneyStat)
      TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.toJson(writer, customScalarAdapters, value.teamBaseFragment)
    }
  }

  /**
   * All eight fields are optional. An absent key and a key set to JSON null both leave the
   * matching variable null, so the model cannot tell them apart.
   */
  object MoneyStat : Adapter<TeamCostQuery.MoneyStat> {
    val RESPONSE_NAMES: List<String> = listOf("marketValue", "annualValue", "monthlyValue", "position", "teamInfo", "costHistory", "financialComparison", "insights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.MoneyStat {
      var _marketValue: Double? = null
      var _annualValue: Double? = null
      var _monthlyValue: Double? = null
      var _position: Int? = null
      var _teamInfo: TeamCostQuery.TeamInfo? = null
      var _costHistory: List<TeamCostQuery.CostPoint>? = null
      var _financialComparison: TeamCostQuery.FinancialComparison? = null
      var _insights: List<TeamCostQuery.Insight>? = null

      // For {"position": 3, "insights": []}, the loop sets position to 3 and insights to an empty
      // list, leaves the other six null, and breaks on -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _annualValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _monthlyValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _position = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _teamInfo = TeamCostQuery_ResponseAdapter.TeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // costHistory and insights are nullable lists: the list itself may be null, but each
          // element is read through obj() without nullable(), so elements are expected to be
          // objects.
          5 -> _costHistory = TeamCostQuery_ResponseAdapter.CostPoint.obj().list().nullable().fromJson(reader, customScalarAdapters)
          6 -> _financialComparison = TeamCostQuery_ResponseAdapter.FinancialComparison.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> _insights = TeamCostQuery_ResponseAdapter.Insight.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.MoneyStat(
        marketValue = _marketValue,
        annualValue = _annualValue,
        monthlyValue = _monthlyValue,
        position = _position,
        teamInfo = _teamInfo,
        costHistory = _costHistory,
        financialComparison = _financialComparison,
        insights = _insights
      )
    }

    /**
     * All eight keys are always written, with null for any missing value, so a parsed object that
     * lacked a key is written back with that key present as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.MoneyStat) {
      writer.name("marketValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.marketValue)
      writer.name("annualValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.annualValue)
      writer.name("monthlyValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.monthlyValue)
      writer.name("position")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("teamInfo")
      TeamCostQuery_ResponseAdapter.TeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.teamInfo)
      writer.name("costHistory")
      TeamCostQuery_ResponseAdapter.CostPoint.obj().list().nullable().toJson(writer, customScalarAdapters, value.costHistory)
      writer.name("financialComparison")
      TeamCostQuery_ResponseAdapter.FinancialComparison.obj().nullable().toJson(writer, customScalarAdapters, value.financialComparison)
      writer.name("insights")
      TeamCostQuery_ResponseAdapter.Insight.obj().list().nullable().toJson(writer, customScalarAdapters, value.insights)
    }
  }

  /**
   * Parses an optional name and position pair; both keys may be absent or null, and an empty
   * object yields both fields null.
   */
  object TeamInfo : Adapter<TeamCostQuery.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("name", "position")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.TeamInfo {
      var _name: String? = null
      var _position: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _position = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.TeamInfo(
        name = _name,
        position = _position
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.TeamInfo) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("position")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
    }
  }

  /**
   * Maps one entry of costHistory. The order of RESPONSE_NAMES fixes the indexes 0 to 10 used in
   * fromJson, so adding a key means appending a name and a branch with the matching index.
   */
  object CostPoint : Adapter<TeamCostQuery.CostPoint> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "role", "cost", "salary", "salaryText", "imageUrl", "teamName", "date", "price", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.CostPoint {
      var _id: String? = null
      var _name: String? = null
      var _role: String? = null
      var _cost: Int? = null
      var _salary: Int? = null
      var _salaryText: String? = null
      var _imageUrl: String? = null
      var _teamName: String? = null
      var _date: String? = null
      var _price: Double? = null
      var _currency: String? = null

      while (true) {
        // With the list above, the key "price" selects index 9 and "currency" selects index 10;
        // each when branch must keep the same position as its name in RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _role = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // cost and salary are read as Int through IntAdapter, while price at index 9 goes
          // through DoubleAdapter; date is kept as a plain string with no parsing here.
          3 -> _cost = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _salary = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _salaryText = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _imageUrl = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _teamName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _date = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _price = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _currency = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.CostPoint(
        id = _id,
        name = _name,
        role = _role,
        cost = _cost,
        salary = _salary,
        salaryText = _salaryText,
        imageUrl = _imageUrl,
        teamName = _teamName,
        date = _date,
        price = _price,
        currency = _currency
      )
    }

    /**
     * Writes all eleven keys in RESPONSE_NAMES order, with null for any value that was not
     * present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.CostPoint) {
      writer.name("id")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("role")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.role)
      writer.name("cost")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("salary")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("salaryText")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryText)
      writer.name("imageUrl")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("teamName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.teamName)
      writer.name("date")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("price")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("currency")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Reads six optional values: two strings and four integer positions. None is required, so an
   * empty object yields an instance with every field null.
   */
  object FinancialComparison : Adapter<TeamCostQuery.FinancialComparison> {
    val RESPONSE_NAMES: List<String> = listOf("tournamentIcon", "tournamentTagId", "costPosition", "costPositionTop5", "salaryPosition", "salaryPositionTop5")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.FinancialComparison {
      var _tournamentIcon: String? = null
      var _tournamentTagId: String? = null
      var _costPosition: Int? = null
      var _costPositionTop5: Int? = null
      var _salaryPosition: Int? = null
      var _salaryPositionTop5: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentIcon = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _tournamentTagId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _costPosition = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _costPositionTop5 = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _salaryPosition = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _salaryPositionTop5 = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.FinancialComparison(
        tournamentIcon = _tournamentIcon,
        tournamentTagId = _tournamentTagId,
        costPosition = _costPosition,
        costPositionTop5 = _costPositionTop5,
        salaryPosition = _salaryPosition,
        salaryPositionTop5 = _salaryPositionTop5
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.FinancialComparison) {
      writer.name("tournamentIcon")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tournamentIcon)
      writer.name("tournamentTagId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.tournamentTagId)
      writer.name("costPosition")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.costPosition)
      writer.name("costPositionTop5")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.costPositionTop5)
      writer.name("salaryPosition")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryPosition)
      writer.name("salaryPositionTop5")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryPositionTop5)
    }
  }

  /**
   * Unlike CostPoint, cost and salary here go through DoubleAdapter, so a fractional value such as
   * 12.5 is kept as 12.5.
   */
  object Insight : Adapter<TeamCostQuery.Insight> {
    val RESPONSE_NAMES: List<String> = listOf("type", "cost", "salary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Insight {
      var _type: String? = null
      var _cost: Double? = null
      var _salary: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _cost = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _salary = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Insight(
        type = _type,
        cost = _cost,
        salary = _salary
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Insight) {
      writer.name("type")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("cost")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("salary")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.salary)
    }
  }

  /**
   * Collects squad statistics. players is a nullable list of PlayerNode objects, cost and
   * headCoach are nested objects, and the four counts are nullable integers.
   */
  object Stats : Adapter<TeamCostQuery.Stats> {
    val RESPONSE_NAMES: List<String> = listOf("players", "cost", "headCoach", "clubPlayersCount", "currentStaffCount", "exPlayersCount", "formerStaffCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Stats {
      var _players: List<TeamCostQuery.PlayerNode>? = null
      var _cost: TeamCostQuery.Cost? = null
      var _headCoach: TeamCostQuery.HeadCoach? = null
      var _clubPlayersCount: Int? = null
      var _currentStaffCount: Int? = null
      var _exPlayersCount: Int? = null
      var _formerStaffCount: Int? = null

      // A response carrying only some keys, for example {"clubPlayersCount": 25}, yields a Stats
      // with clubPlayersCount 25 and every other field null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _players = TeamCostQuery_ResponseAdapter.PlayerNode.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _cost = TeamCostQuery_ResponseAdapter.Cost.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _headCoach = TeamCostQuery_ResponseAdapter.HeadCoach.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _clubPlayersCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _currentStaffCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _exPlayersCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _formerStaffCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The model is built whether or not any key was present, because no field of Stats is
      // required.
      return TeamCostQuery.Stats(
        players = _players,
        cost = _cost,
        headCoach = _headCoach,
        clubPlayersCount = _clubPlayersCount,
        currentStaffCount = _currentStaffCount,
        exPlayersCount = _exPlayersCount,
        formerStaffCount = _formerStaffCount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Stats) {
      writer.name("players")
      TeamCostQuery_ResponseAdapter.PlayerNode.obj().list().nullable().toJson(writer, customScalarAdapters, value.players)
      writer.name("cost")
      TeamCostQuery_ResponseAdapter.Cost.obj().nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("headCoach")
      TeamCostQuery_ResponseAdapter.HeadCoach.obj().nullable().toJson(writer, customScalarAdapters, value.headCoach)
      writer.name("clubPlayersCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.clubPlayersCount)
      writer.name("currentStaffCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.currentStaffCount)
      writer.name("exPlayersCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.exPlayersCount)
      writer.name("formerStaffCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.formerStaffCount)
    }
  }

  /**
   * Each players element wraps an optional player, which in turn wraps an optional PlayerCost. Any
   * level can be null without failing the parse.
   */
  object PlayerNode : Adapter<TeamCostQuery.PlayerNode> {
    val RESPONSE_NAMES: List<String> = listOf("player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.PlayerNode {
      var _player: TeamCostQuery.Player? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _player = TeamCostQuery_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.PlayerNode(
        player = _player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.PlayerNode) {
      writer.name("player")
      TeamCostQuery_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Holds only the player's cost object, read through PlayerCost with nullable().
   */
  object Player : Adapter<TeamCostQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("cost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Player {
      var _cost: TeamCostQuery.PlayerCost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cost = TeamCostQuery_ResponseAdapter.PlayerCost.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Player(
        cost = _cost
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Player) {
      writer.name("cost")
      TeamCostQuery_ResponseAdapter.PlayerCost.obj().nullable().toJson(writer, customScalarAdapters, value.cost)
    }
  }

  /**
   * amount is kept as a string rather than a number, so any numeric use needs parsing outside this
   * adapter; currency is likewise an unparsed string.
   */
  object PlayerCost : Adapter<TeamCostQuery.PlayerCost> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.PlayerCost {
      var _currency: String? = null
      var _amount: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _amount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.PlayerCost(
        currency = _currency,
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.PlayerCost) {
      writer.name("currency")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * maxSum, currentSum and transfersSum go through AnyAdapter, which keeps whatever JSON value
   * arrives (number, string, object or array) as an untyped Kotlin value, so their actual type is
   * known only at run time.
   */
  object Cost : Adapter<TeamCostQuery.Cost> {
    val RESPONSE_NAMES: List<String> = listOf("countries", "maxSum", "currentSum", "transfersSum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Cost {
      var _countries: List<TeamCostQuery.Country>? = null
      var _maxSum: Any? = null
      var _currentSum: Any? = null
      var _transfersSum: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // countries may be null, but each entry must carry a name, since Country treats name as
          // required; one country without a name makes missingField throw and fails the whole
          // response.
          0 -> _countries = TeamCostQuery_ResponseAdapter.Country.obj().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _maxSum = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _currentSum = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _transfersSum = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The three sums are passed through as read, and toJson writes them back with AnyAdapter as
      // well.
      return TeamCostQuery.Cost(
        countries = _countries,
        maxSum = _maxSum,
        currentSum = _currentSum,
        transfersSum = _transfersSum
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Cost) {
      writer.name("countries")
      TeamCostQuery_ResponseAdapter.Country.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
      writer.name("maxSum")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.maxSum)
      writer.name("currentSum")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.currentSum)
      writer.name("transfersSum")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.transfersSum)
    }
  }

  /**
   * name uses the non-nullable StringAdapter and is checked with missingField, so it is the only
   * required field among the cost types.
   */
  object Country : Adapter<TeamCostQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Country {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Country(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Country) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has the same shape as PlayerCost, with currency and amount as optional strings, but it is a
   * separate model type, so a change to one adapter does not carry over to the other.
   */
  object HeadCoach : Adapter<TeamCostQuery.HeadCoach> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.HeadCoach {
      var _currency: String? = null
      var _amount: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _currency = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _amount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.HeadCoach(
        currency = _currency,
        amount = _amount
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.HeadCoach) {
      writer.name("currency")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
    }
  }

  /**
   * currency and priceCurrency are both read with the Currency adapter, each an object with an
   * optional code, while amount stays an optional string.
   */
  object Summary : Adapter<TeamCostQuery.Summary> {
    val RESPONSE_NAMES: List<String> = listOf("currency", "amount", "priceCurrency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Summary {
      var _currency: TeamCostQuery.Currency? = null
      var _amount: String? = null
      var _priceCurrency: TeamCostQuery.Currency? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The same Currency adapter serves indexes 0 and 2, with amount at index 1 between them;
          // for example, "priceCurrency" selects index 2 and fills _priceCurrency.
          0 -> _currency = TeamCostQuery_ResponseAdapter.Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _amount = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _priceCurrency = TeamCostQuery_ResponseAdapter.Currency.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Summary(
        currency = _currency,
        amount = _amount,
        priceCurrency = _priceCurrency
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Summary) {
      writer.name("currency")
      TeamCostQuery_ResponseAdapter.Currency.obj().nullable().toJson(writer, customScalarAdapters, value.currency)
      writer.name("amount")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.amount)
      writer.name("priceCurrency")
      TeamCostQuery_ResponseAdapter.Currency.obj().nullable().toJson(writer, customScalarAdapters, value.priceCurrency)
    }
  }

  /**
   * Wraps a single optional code string; an object without code yields a Currency whose code is
   * null.
   */
  object Currency : Adapter<TeamCostQuery.Currency> {
    val RESPONSE_NAMES: List<String> = listOf("code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.Currency {
      var _code: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.Currency(
        code = _code
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.Currency) {
      writer.name("code")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.code)
    }
  }

  /**
   * Holds the optional team under tag. TagTeam is read through obj(true) because its adapter
   * rewinds for a fragment pass.
   */
  object TagQueries : Adapter<TeamCostQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.TagQueries {
      var _team: TeamCostQuery.TagTeam? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _team = TeamCostQuery_ResponseAdapter.TagTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return TeamCostQuery.TagQueries(
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.TagQueries) {
      writer.name("team")
      TeamCostQuery_ResponseAdapter.TagTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Reads in two passes like Team: after __typename, the reader is rewound and
   * RecommendationListClubsFragment's adapter reads the same object, with its result stored as
   * teamInfo.
   */
  object TagTeam : Adapter<TeamCostQuery.TagTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamCostQuery.TagTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of the object that obj(true) in TagQueries buffered, so the
      // fragment adapter can select its own keys from the beginning.
      reader.rewind()
      val _teamInfo = RecommendationListClubsFragmentImpl_ResponseAdapter.RecommendationListClubsFragment.fromJson(reader, customScalarAdapters)

      return TeamCostQuery.TagTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamInfo = _teamInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TeamCostQuery.TagTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its keys straight into the object that already holds
      // __typename; obj(true) in TagQueries supplies the braces.
      RecommendationListClubsFragmentImpl_ResponseAdapter.RecommendationListClubsFragment.toJson(writer, customScalarAdapters, value.teamInfo)
    }
  }
}
