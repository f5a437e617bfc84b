/*
 * Converts the GetTopCostTournamentsQuery response between JSON and its model classes. Data wraps
 * "stat", Stat wraps "football", and Football holds the required "stat_tournamentsWithMoneyStat"
 * list; parsing enters through Data and descends by calling each nested adapter through obj().
 * Each list item keeps its "__typename" and hands the rest of the same JSON object to
 * BaseTournamentFragmentImpl_ResponseAdapter. That hand-off needs the items to be buffered so the
 * reader can be rewound. The object after the group reuses Data's fromJson and toJson through
 * Kotlin delegation.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.BaseTournamentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTopCostTournamentsQuery

object GetTopCostTournamentsQueryAdapters {
  /**
   * Holds both the item's "__typename" and the parsed base tournament fragment, the two read from
   * one JSON object.
   */
  object Stat_tournamentsWithMoneyStat : Adapter<GetTopCostTournamentsQuery.Stat_tournamentsWithMoneyStat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCostTournamentsQuery.Stat_tournamentsWithMoneyStat {
      var ___typename: String? = null

      // Reads only "__typename" by index; the item's other fields are passed over here and picked
      // up by the fragment adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind() returns to the start of the item's buffered object, which works because Football
      // reads each item through obj(true).
      reader.rewind()
      val _baseTournamentFragment = BaseTournamentFragmentImpl_ResponseAdapter.BaseTournamentFragment.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before the typename check, so a missing "__typename" throws only
      // after the whole item has been read.
      return GetTopCostTournamentsQuery.Stat_tournamentsWithMoneyStat(
        __typename = ___typename ?: missingField(reader, "__typename"),
        baseTournamentFragment = _baseTournamentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopCostTournamentsQuery.Stat_tournamentsWithMoneyStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields straight into the current object after "__typename", without
      // a field name of their own.
      BaseTournamentFragmentImpl_ResponseAdapter.BaseTournamentFragment.toJson(writer, customScalarAdapters, value.baseTournamentFragment)
    }
  }

  object Football : Adapter<GetTopCostTournamentsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_tournamentsWithMoneyStat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCostTournamentsQuery.Football {
      var _stat_tournamentsWithMoneyStat: List<GetTopCostTournamentsQuery.Stat_tournamentsWithMoneyStat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true).list() reads a JSON array whose elements are buffered one by one; an empty
          // array yields an empty list, whereas an absent field reaches missingField below and
          // throws.
          0 -> _stat_tournamentsWithMoneyStat = GetTopCostTournamentsQueryAdapters.Stat_tournamentsWithMoneyStat.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopCostTournamentsQuery.Football(
        stat_tournamentsWithMoneyStat = _stat_tournamentsWithMoneyStat ?: missingField(reader, "stat_tournamentsWithMoneyStat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopCostTournamentsQuery.Football) {
      writer.name("stat_tournamentsWithMoneyStat")
      GetTopCostTournamentsQueryAdapters.Stat_tournamentsWithMoneyStat.obj(true).list().toJson(writer, customScalarAdapters, value.stat_tournamentsWithMoneyStat)
    }
  }

  object Stat : Adapter<GetTopCostTournamentsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCostTournamentsQuery.Stat {
      var _football: GetTopCostTournamentsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTopCostTournamentsQueryAdapters.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTopCostTournamentsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopCostTournamentsQuery.Stat) {
      writer.name("football")
      GetTopCostTournamentsQueryAdapters.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<GetTopCostTournamentsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTopCostTournamentsQuery.Data {
      var _stat: GetTopCostTournamentsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTopCostTournamentsQueryAdapters.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without "stat" throws here rather than producing a Data with null content.
      return GetTopCostTournamentsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    /**
     * Writes only the "stat" name and value; the enclosing object is opened and closed by whoever
     * calls this adapter, such as obj() at the nested levels.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTopCostTournamentsQuery.Data) {
      writer.name("stat")
      GetTopCostTournamentsQueryAdapters.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}

/**
 * The adapter GetTopCostTournamentsQuery.adapter() uses: the Data adapter of GetTopCostTournamentsQueryAdapters.
 */
object GetTopCostTournamentsQuery_ResponseAdapter : Adapter<GetTopCostTournamentsQuery.Data> by GetTopCostTournamentsQueryAdapters.Data
