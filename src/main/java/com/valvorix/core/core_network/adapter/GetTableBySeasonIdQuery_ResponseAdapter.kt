/*
 * Reads and writes the response of GetTableBySeasonIdQuery along stat.football.tournament.seasons,
 * and hands each season entry to the shared TableFragment2 adapter. stat and football are
 * required, tournament and the seasons list may be null, and each element of the list is required.
 * Season objects are buffered so their adapter can read __typename, rewind, and let the fragment
 * parse the same object from its first key.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object GetTableBySeasonIdQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Data> {
    /**
     * The single key "stat" is index 0, and other keys are skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTableBySeasonIdQuery.Data {
      var _stat: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTableBySeasonIdQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField if the response has no "stat" key.
      return com.valvorix.core.core_network.GetTableBySeasonIdQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Data) {
      writer.name("stat")
      GetTableBySeasonIdQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTableBySeasonIdQuery.Stat {
      var _football: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTableBySeasonIdQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fails through missingField if "football" is absent, even though deeper fields may be null.
      return com.valvorix.core.core_network.GetTableBySeasonIdQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Stat) {
      writer.name("football")
      GetTableBySeasonIdQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTableBySeasonIdQuery.Football {
      var _tournament: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing tournament leaves tournament null, and nothing below it is parsed.
          0 -> _tournament = GetTableBySeasonIdQuery_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTableBySeasonIdQuery.Football(
        tournament = _tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Football) {
      writer.name("tournament")
      GetTableBySeasonIdQuery_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTableBySeasonIdQuery.Tournament {
      var _seasons: List<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // With obj(true).list().nullable(), "seasons": null gives null, while each element must
          // be an object. obj(true) buffers each element so that Season.fromJson can rewind it.
          0 -> _seasons = GetTableBySeasonIdQuery_ResponseAdapter.Season.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.GetTableBySeasonIdQuery.Tournament(
        seasons = _seasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Tournament) {
      writer.name("seasons")
      GetTableBySeasonIdQuery_ResponseAdapter.Season.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season> {
    /**
     * Only __typename is picked up here. The loop skips other keys, which TableFragment2 reads
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Once the loop has reached the end of this season object, rewind resets the buffered reader
      // to its first key.
      reader.rewind()
      // Called without obj(), so it reads the fields of the current object and no new object is
      // opened.
      val _tableFragment2 = com.valvorix.core.core_network.fragment.TableFragment2Impl_ResponseAdapter.TableFragment2.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tableFragment2 = _tableFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.GetTableBySeasonIdQuery.Season) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename.
      com.valvorix.core.core_network.fragment.TableFragment2Impl_ResponseAdapter.TableFragment2.toJson(writer, customScalarAdapters, value.tableFragment2)
    }
  }
}
