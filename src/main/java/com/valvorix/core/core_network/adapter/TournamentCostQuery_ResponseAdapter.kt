/*
 * Turns the tournament cost query's JSON response into TournamentCostQuery model objects, and
 * writes those objects back out as JSON. Reading starts at Data and descends through stat,
 * football, stat_tournament and moneyStat. It then reaches the teams list of TeamCost entries,
 * each holding a Team with its Tag. AverageAge is used both by MoneyStat and by each TeamCost.
 * Every fromJson walks the keys of one object with reader.selectName, keeps each value in a local
 * chosen by index, and builds the model once the loop ends. The obj() wrapper around each nested
 * adapter enters and leaves the object, so these adapters handle only its keys.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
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
import com.valvorix.core.core_network.TournamentCostQuery

object TournamentCostQuery_ResponseAdapter {
  object Tag : Adapter<TournamentCostQuery.Tag> {
    /**
     * selectName returns the position of the key within RESPONSE_NAMES, and the when branches in
     * fromJson match on that position, so this list and the branches must stay in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Tag {
      var _id: String? = null
      // The loop ends on the first index that no branch handles, which is what selectName gives
      // once no listed key remains in the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is read with the non-nullable StringAdapter rather than StringAdapter.nullable(),
          // so an id that is JSON null is not accepted as a null value.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object had no id key, _id is still null here, and missingField fails the parse
      // instead of building a Tag without an id.
      return TournamentCostQuery.Tag(
        id = _id ?: missingField(reader, "id"),
      )
    }

    /**
     * Writes only the key and its value; the braces of the enclosing object come from the obj()
     * wrapper that Team uses around Tag.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Tag) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object Team : Adapter<TournamentCostQuery.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logo", "picture", "tag")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Team {
      // Each local starts as null, so an optional key that is absent and one that is present as
      // JSON null both end up null in the model; only id is checked after the loop.
      var _id: String? = null
      var _name: String? = null
      var _logo: String? = null
      var _picture: String? = null
      var _tag: TournamentCostQuery.Tag? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _logo = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _picture = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // tag is one level deeper: obj() enters the nested object, Tag.fromJson reads its keys,
          // and nullable() lets a JSON null through, so {"tag":null} gives tag = null.
          4 -> _tag = Tag.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice in the object, the later value wins, since each branch simply
      // reassigns its local.
      return TournamentCostQuery.Team(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        logo = _logo,
        picture = _picture,
        tag = _tag,
      )
    }

    /**
     * Writes every key in RESPONSE_NAMES order, nulls included, so an optional key that was absent
     * on read comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Team) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("logo")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.logo)
      writer.name("picture")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.picture)
      writer.name("tag")
      Tag.obj().nullable().toJson(writer, customScalarAdapters, value.tag)
    }
  }

  object TeamCost : Adapter<TournamentCostQuery.TeamCost> {
    /**
     * Eleven keys, indices 0 to 10, one for each when branch below; none of them is required, so
     * there is no missingField check in this adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "team", "playersCount", "averageAge", "marketValue", "annualValue", "totalValue", "cost", "salary", "salaryMin", "salaryMax")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.TeamCost {
      // salaryMin and salaryMax are Int while salary and the other money values are Double, so
      // changing one of them means changing both the local's type and the adapter in its branch.
      var _position: Int? = null
      var _team: TournamentCostQuery.Team? = null
      var _playersCount: Int? = null
      var _averageAge: TournamentCostQuery.AverageAge? = null
      var _marketValue: Double? = null
      var _annualValue: Double? = null
      var _totalValue: Double? = null
      var _cost: Double? = null
      var _salary: Double? = null
      var _salaryMin: Int? = null
      var _salaryMax: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _position = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _team = Team.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _playersCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This is the same AverageAge adapter that MoneyStat uses for its own averageAge, so a
          // change to it affects both levels.
          3 -> _averageAge = AverageAge.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _marketValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _annualValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _totalValue = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _cost = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          8 -> _salary = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          9 -> _salaryMin = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          10 -> _salaryMax = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Because every field is optional, an empty object {} still yields a TeamCost with all
      // eleven values null rather than failing.
      return TournamentCostQuery.TeamCost(
        position = _position,
        team = _team,
        playersCount = _playersCount,
        averageAge = _averageAge,
        marketValue = _marketValue,
        annualValue = _annualValue,
        totalValue = _totalValue,
        cost = _cost,
        salary = _salary,
        salaryMin = _salaryMin,
        salaryMax = _salaryMax,
      )
    }

    /**
     * Keys go out in RESPONSE_NAMES order, and null values are written as nulls rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.TeamCost) {
      writer.name("position")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("team")
      Team.obj().nullable().toJson(writer, customScalarAdapters, value.team)
      writer.name("playersCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.playersCount)
      writer.name("averageAge")
      AverageAge.obj().nullable().toJson(writer, customScalarAdapters, value.averageAge)
      writer.name("marketValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.marketValue)
      writer.name("annualValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.annualValue)
      writer.name("totalValue")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.totalValue)
      writer.name("cost")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("salary")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.salary)
      writer.name("salaryMin")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryMin)
      writer.name("salaryMax")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.salaryMax)
    }
  }

  object AverageAge : Adapter<TournamentCostQuery.AverageAge> {
    val RESPONSE_NAMES: List<String> = listOf("years", "months")

    /**
     * years and months are read independently: {"years":27,"months":4} gives years = 27 and months
     * = 4, and either one may be null or absent without affecting the other.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.AverageAge {
      var _years: Int? = null
      var _months: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _years = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _months = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.AverageAge(
        years = _years,
        months = _months,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.AverageAge) {
      writer.name("years")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.years)
      writer.name("months")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.months)
    }
  }

  object MoneyStat : Adapter<TournamentCostQuery.MoneyStat> {
    val RESPONSE_NAMES: List<String> = listOf("playersCount", "averageMarketPrice", "averageAnnualPrice", "averagePlayerCost", "averageAge", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.MoneyStat {
      var _playersCount: Int? = null
      var _averageMarketPrice: Double? = null
      var _averageAnnualPrice: Double? = null
      var _averagePlayerCost: Double? = null
      var _averageAge: TournamentCostQuery.AverageAge? = null
      // The list itself may be null, but its elements are non-null TeamCost, so an element that is
      // JSON null has no nullable() wrapper to accept it.
      var _teams: List<TournamentCostQuery.TeamCost>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _playersCount = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _averageMarketPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _averageAnnualPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _averagePlayerCost = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _averageAge = AverageAge.obj().nullable().fromJson(reader, customScalarAdapters)
          // The adapters compose from the inside out: obj() reads one TeamCost object, list()
          // repeats that across the array, and nullable() accepts a null array. For example,
          // "teams":[{"position":1},{"position":2}] gives two TeamCost values with only position
          // set.
          5 -> _teams = TeamCost.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.MoneyStat(
        playersCount = _playersCount,
        averageMarketPrice = _averageMarketPrice,
        averageAnnualPrice = _averageAnnualPrice,
        averagePlayerCost = _averagePlayerCost,
        averageAge = _averageAge,
        teams = _teams,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.MoneyStat) {
      writer.name("playersCount")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.playersCount)
      writer.name("averageMarketPrice")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averageMarketPrice)
      writer.name("averageAnnualPrice")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averageAnnualPrice)
      writer.name("averagePlayerCost")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.averagePlayerCost)
      writer.name("averageAge")
      AverageAge.obj().nullable().toJson(writer, customScalarAdapters, value.averageAge)
      writer.name("teams")
      // teams goes back out through the same composed adapter, so the written array has one object
      // per TeamCost in list order.
      TeamCost.obj().list().nullable().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  object Tournament : Adapter<TournamentCostQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("moneyStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Tournament {
      var _moneyStat: TournamentCostQuery.MoneyStat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _moneyStat = MoneyStat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.Tournament(
        moneyStat = _moneyStat,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Tournament) {
      writer.name("moneyStat")
      MoneyStat.obj().nullable().toJson(writer, customScalarAdapters, value.moneyStat)
    }
  }

  object Football : Adapter<TournamentCostQuery.Football> {
    /**
     * The key must match the JSON name exactly, underscore included, because selectName compares
     * names as given; a key that doesn't match is never assigned, so the field stays null.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Football {
      var _stat_tournament: TournamentCostQuery.Tournament? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat_tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.Football(
        stat_tournament = _stat_tournament,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Football) {
      writer.name("stat_tournament")
      Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
  }

  object Stat : Adapter<TournamentCostQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Stat {
      var _football: TournamentCostQuery.Football? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = Football.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.Stat(
        football = _football,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Stat) {
      writer.name("football")
      Football.obj().nullable().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<TournamentCostQuery.Data> {
    /**
     * Data, Stat, Football and Tournament each wrap a single nullable child, so a null or missing
     * key at any level ends the chain there. For example, {"stat":null} gives Data(stat = null),
     * and nothing below it is read.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    /**
     * Because this adapter calls selectName directly and isn't wrapped in obj(), the caller must
     * already have entered the object that holds stat.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentCostQuery.Data {
      var _stat: TournamentCostQuery.Stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentCostQuery.Data(
        stat = _stat,
      )
    }

    /**
     * Likewise, the caller must have opened the enclosing object before this writes the stat key
     * into it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TournamentCostQuery.Data) {
      writer.name("stat")
      Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
  }

}
