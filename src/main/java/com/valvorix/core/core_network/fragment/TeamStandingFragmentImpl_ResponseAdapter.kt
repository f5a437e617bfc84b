/*
 * Reads and writes the team standing fragment. The outer adapter takes a required record object,
 * parsed by the nested Record adapter, and an optional result parsed by StatResultAdapter. Record
 * needs both its id and its points, so a standing can only be built when the record is complete.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.StatResultAdapter
import com.valvorix.core.core_network.type.StatResult

object TeamStandingFragmentImpl_ResponseAdapter {
  object TeamStandingFragment : Adapter<com.valvorix.core.core_network.fragment.TeamStandingFragment> {
    /**
     * Index order matches the when branches in fromJson: 0 is record and 1 is result.
     */
    val RESPONSE_NAMES: List<String> = listOf("record", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamStandingFragment {
      var _record: com.valvorix.core.core_network.fragment.TeamStandingFragment.Record? = null
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Record is read through obj() without nullable(), so it must be a JSON object; if the
          // key never appears, missingField below throws.
          0 -> _record = TeamStandingFragmentImpl_ResponseAdapter.Record.obj().fromJson(reader, customScalarAdapters)
          // A null or absent result stays null; for example, {"record":{"id":"7","points":12}}
          // yields result = null.
          1 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.TeamStandingFragment(
        record = _record ?: missingField(reader, "record"),
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamStandingFragment) {
      // Keys are written in a fixed order, record then result, whatever order they were read in.
      writer.name("record")
      TeamStandingFragmentImpl_ResponseAdapter.Record.obj().toJson(writer, customScalarAdapters, value.record)
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  object Record : Adapter<com.valvorix.core.core_network.fragment.TeamStandingFragment.Record> {
    val RESPONSE_NAMES: List<String> = listOf("id", "points")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.TeamStandingFragment.Record {
      var _id: String? = null
      var _points: Int? = null

      // The loop runs until selectName returns an index outside RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _points = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required: {"id":"7"} without points makes missingField throw rather than
      // default points to 0.
      return com.valvorix.core.core_network.fragment.TeamStandingFragment.Record(
        id = _id ?: missingField(reader, "id"),
        points = _points ?: missingField(reader, "points")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.TeamStandingFragment.Record) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("points")
      IntAdapter.toJson(writer, customScalarAdapters, value.points)
    }
  }
}
