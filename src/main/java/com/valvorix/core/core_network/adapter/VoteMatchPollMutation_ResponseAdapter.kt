/*
 * Turns the JSON result of the match poll vote mutation into VoteMatchPollMutation.Data and writes
 * it back. Data.fromJson reads the vote field through Vote.obj(), and Vote.fromJson reads
 * matchPoll through the MatchPollFragment adapter; each toJson writes the same keys down the same
 * path. Both levels are optional: a missing or JSON-null field leaves null in the result, and only
 * names at index 0 of RESPONSE_NAMES are ever assigned.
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
import com.valvorix.core.core_network.VoteMatchPollMutation

object VoteMatchPollMutation_ResponseAdapter {
  object Vote : Adapter<VoteMatchPollMutation.Vote> {
    val RESPONSE_NAMES: List<String> = listOf("matchPoll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMatchPollMutation.Vote {
      var _matchPoll: MatchPollFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) asks for the buffered form of the object adapter that the fragment adapter
          // is read through, and nullable() turns a JSON null into a null matchPoll.
          0 -> _matchPoll = MatchPollFragmentImpl_ResponseAdapter.MatchPollFragment.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VoteMatchPollMutation.Vote(
        matchPoll = _matchPoll
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMatchPollMutation.Vote) {
      // The key is written even when matchPoll is null, so the output always carries it with a
      // null value.
      writer.name("matchPoll")
      MatchPollFragmentImpl_ResponseAdapter.MatchPollFragment.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchPoll)
    }
  }

  object Data : Adapter<VoteMatchPollMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("vote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteMatchPollMutation.Data {
      var _vote: VoteMatchPollMutation.Vote? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vote = VoteMatchPollMutation_ResponseAdapter.Vote.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return VoteMatchPollMutation.Data(
        vote = _vote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteMatchPollMutation.Data) {
      writer.name("vote")
      VoteMatchPollMutation_ResponseAdapter.Vote.obj().nullable().toJson(writer, customScalarAdapters, value.vote)
    }
  }
}
