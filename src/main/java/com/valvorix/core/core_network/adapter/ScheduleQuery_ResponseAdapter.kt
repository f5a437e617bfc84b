/*
 * Reads and writes the ScheduleQuery response as a chain of single-field wrappers. Data requires
 * stat, Stat requires football, Football holds a nullable schedule, and ScheduleData holds a
 * nullable list of nullable phases. Phase holds id, name and a nullable perDate. Parsing descends
 * that chain, each level using the child adapter wrapped with obj() and, where allowed,
 * nullable(). None of these adapters rewinds, so none needs a buffered reader, and toJson writes
 * every field name even when its value is null.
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
import com.valvorix.core.core_network.ScheduleQuery

object ScheduleQuery_ResponseAdapter {
  object Phase : Adapter<ScheduleQuery.Phase> {
    /**
     * id and name are required and throw through missingField when absent; only perDate accepts
     * null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "perDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleQuery.Phase {
      var _id: String? = null
      var _name: String? = null
      var _perDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // perDate is kept as a plain string. nullable() turns a JSON null into null, and a
          // missing key also leaves it null.
          2 -> _perDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, {"id":"1","name":"A"} gives Phase(id="1", name="A", perDate=null), while
      // omitting name throws before the object is built.
      return ScheduleQuery.Phase(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        perDate = _perDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleQuery.Phase) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("perDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.perDate)
    }
  }

  object ScheduleData : Adapter<ScheduleQuery.ScheduleData> {
    val RESPONSE_NAMES: List<String> = listOf("phases")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleQuery.ScheduleData {
      var _phases: List<ScheduleQuery.Phase?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There are two levels of null: "phases": null gives a null list, while "phases": [null,
          // {...}] gives a list whose first entry is null.
          0 -> _phases = ScheduleQuery_ResponseAdapter.Phase.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScheduleQuery.ScheduleData(
        phases = _phases
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleQuery.ScheduleData) {
      writer.name("phases")
      ScheduleQuery_ResponseAdapter.Phase.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.phases)
    }
  }

  object Football : Adapter<ScheduleQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("schedule")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleQuery.Football {
      var _schedule: ScheduleQuery.ScheduleData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent schedule leaves Football holding null, so no phase is read.
          0 -> _schedule = ScheduleQuery_ResponseAdapter.ScheduleData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScheduleQuery.Football(
        schedule = _schedule
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleQuery.Football) {
      writer.name("schedule")
      ScheduleQuery_ResponseAdapter.ScheduleData.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
    }
  }

  object Stat : Adapter<ScheduleQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleQuery.Stat {
      var _football: ScheduleQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football has no nullable(), so a JSON null is not accepted here and an absent key
          // throws on the next statement.
          0 -> _football = ScheduleQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScheduleQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleQuery.Stat) {
      writer.name("football")
      ScheduleQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<ScheduleQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScheduleQuery.Data {
      var _stat: ScheduleQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is required as well, so a response without it fails at the top level.
          0 -> _stat = ScheduleQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ScheduleQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScheduleQuery.Data) {
      writer.name("stat")
      // Always writes an object for stat, since the model holds no null for it.
      ScheduleQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
