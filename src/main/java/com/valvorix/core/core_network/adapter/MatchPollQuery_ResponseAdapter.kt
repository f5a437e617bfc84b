/*
 * Reads and writes the match poll query's response. Data holds an optional poll object, and poll
 * holds an optional matchPoll whose fields are handled by the poll fragment adapter. Reading goes
 * through each JSON object's keys with selectName, keeps the last value seen for each listed key,
 * and builds the model once the object ends. Writing emits the same keys in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.MatchPollFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.MatchPollFragment
import com.valvorix.core.core_network.MatchPollQuery

object MatchPollQuery_ResponseAdapter {
  object Poll : Adapter<MatchPollQuery.Poll> {
    val RESPONSE_NAMES: List<String> = listOf("matchPoll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollQuery.Poll {
      var _matchPoll: MatchPollFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole nested object before handing it to the fragment adapter.
          // nullable() turns a JSON null into a null matchPoll instead of a failure.
          0 -> _matchPoll = MatchPollFragmentImpl_ResponseAdapter.MatchPollFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchPollQuery.Poll(
        matchPoll = _matchPoll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPollQuery.Poll) {
      writer.name("matchPoll")
      MatchPollFragmentImpl_ResponseAdapter.MatchPollFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchPoll)
    }
  }

  object Data : Adapter<MatchPollQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("poll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchPollQuery.Data {
      var _poll: MatchPollQuery.Poll? = null

      // An absent poll key leaves _poll null, which is accepted because Data is built here without
      // a missingField check.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _poll = MatchPollQuery_ResponseAdapter.Poll.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MatchPollQuery.Data(
        poll = _poll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MatchPollQuery.Data) {
      writer.name("poll")
      MatchPollQuery_ResponseAdapter.Poll.obj().nullable().toJson(writer, customScalarAdapters, value.poll)
    }
  }
}
