/*
 * Converts the JSON response of PersonCostQuery to and from a chain of models. Data holds stat,
 * Stat holds football, and Football holds stat_player as a Person. A Person holds a Cost and a
 * list of Insight entries, and each Insight has an optional Country. Each fromJson reads the
 * fields in its RESPONSE_NAMES in any order through selectName, keeps the last value seen for a
 * repeated key, and ends when selectName reports no further match. Every field is nullable and
 * none goes through missingField, so an absent key and an explicit null both give null. Each
 * toJson writes every key in RESPONSE_NAMES order.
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
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PersonCostQuery

object PersonCostQuery_ResponseAdapter {
  /**
   * Country reads name and description as optional strings, so {"name": "a"} gives Country(name =
   * "a", description = null).
   */
  object Country : Adapter<PersonCostQuery.Country> {
    val RESPONSE_NAMES: List<String> = listOf("name", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Country {
      var _name: String? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _description = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Country(
        name = _name,
        description = _description,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Country) {
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Holds eight optional fields of four kinds: strings for ageType, clubType and moneyType, Int
   * for value, rank and count, Double for price, and a nested country object.
   */
  object Insight : Adapter<PersonCostQuery.Insight> {
    val RESPONSE_NAMES: List<String> = listOf("ageType", "clubType", "moneyType", "value", "rank", "price", "count", "country")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Insight {
      var _ageType: String? = null
      var _clubType: String? = null
      var _moneyType: String? = null
      var _value: Int? = null
      var _rank: Int? = null
      var _price: Double? = null
      var _count: Int? = null
      var _country: PersonCostQuery.Country? = null
      while (true) {
        // The index from selectName follows the position in RESPONSE_NAMES, so reordering that
        // list without changing these branches would send values into the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ageType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _clubType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _moneyType = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _value = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _rank = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // price is the only Double in Insight. DoubleAdapter accepts a JSON number such as 12 or
          // 12.5 and gives 12.0 or 12.5.
          5 -> _price = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _count = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // country is a nested object: obj() consumes its braces before Country reads the fields,
          // and nullable() lets a JSON null through as null.
          7 -> _country = Country.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"rank": 3, "price": 1.5} builds Insight(rank = 3, price = 1.5) with the
      // other six fields null.
      return PersonCostQuery.Insight(
        ageType = _ageType,
        clubType = _clubType,
        moneyType = _moneyType,
        value = _value,
        rank = _rank,
        price = _price,
        count = _count,
        country = _country,
      )
    }

    /**
     * Every key is written even when its value is null, so an Insight with only rank set produces
     * eight keys, seven of them null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Insight) {
      writer.name("ageType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.ageType)
      writer.name("clubType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.clubType)
      writer.name("moneyType")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.moneyType)
      writer.name("value")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("rank")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rank)
      writer.name("price")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("count")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.count)
      writer.name("country")
      Country.obj().nullable().toJson(writer, customScalarAdapters, value.country)
    }
  }

  /**
   * marketPrice and annualSalary are independent optional Doubles, so either can be missing while
   * the other is present.
   */
  object Cost : Adapter<PersonCostQuery.Cost> {
    val RESPONSE_NAMES: List<String> = listOf("marketPrice", "annualSalary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Cost {
      var _marketPrice: Double? = null
      var _annualSalary: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _marketPrice = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _annualSalary = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Cost(
        marketPrice = _marketPrice,
        annualSalary = _annualSalary,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Cost) {
      writer.name("marketPrice")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.marketPrice)
      writer.name("annualSalary")
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.annualSalary)
    }
  }

  object Person : Adapter<PersonCostQuery.Person> {
    val RESPONSE_NAMES: List<String> = listOf("cost", "financialInsights")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Person {
      var _cost: PersonCostQuery.Cost? = null
      var _financialInsights: List<PersonCostQuery.Insight>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cost = Cost.obj().nullable().fromJson(reader, customScalarAdapters)
          // financialInsights is an optional JSON array, and each element goes through Insight as
          // an object. Null or a missing key gives null, while [] gives an empty list, so callers
          // must tell these two cases apart.
          1 -> _financialInsights = Insight.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Person(
        cost = _cost,
        financialInsights = _financialInsights,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Person) {
      writer.name("cost")
      Cost.obj().nullable().toJson(writer, customScalarAdapters, value.cost)
      writer.name("financialInsights")
      // The list is written as a JSON array in the order it is held, or as null when
      // financialInsights is null.
      Insight.obj().list().nullable().toJson(writer, customScalarAdapters, value.financialInsights)
    }
  }

  object Football : Adapter<PersonCostQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Football {
      var _stat_player: PersonCostQuery.Person? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat_player is read with the Person adapter, so the cost and the insights sit two
          // levels below football.
          0 -> _stat_player = Person.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Football(
        stat_player = _stat_player,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Football) {
      writer.name("stat_player")
      // A null stat_player is written as the key stat_player with a JSON null value rather than
      // being left out.
      Person.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object Stat : Adapter<PersonCostQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Stat {
      var _football: PersonCostQuery.Football? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = Football.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Stat(
        football = _football,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Stat) {
      writer.name("football")
      Football.obj().nullable().toJson(writer, customScalarAdapters, value.football)
    }
  }

  /**
   * Data is the root of the response: {"stat": null} and {} both give Data(stat = null). Each
   * level below can end the chain with null in the same way, so reaching an insight needs null
   * checks at stat, football, stat_player and financialInsights.
   */
  object Data : Adapter<PersonCostQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonCostQuery.Data {
      var _stat: PersonCostQuery.Stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = Stat.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PersonCostQuery.Data(
        stat = _stat,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonCostQuery.Data) {
      writer.name("stat")
      Stat.obj().nullable().toJson(writer, customScalarAdapters, value.stat)
    }
  }

}
