/*
 * Converts the MakePollVoteMutation response between JSON and its Kotlin classes. Data holds an
 * optional pollMutations, PollMutations requires votePoll, and VotePoll keeps __typename alongside
 * a PollFeedFragment read from the same object. fromJson descends Data, then PollMutations, then
 * VotePoll, and toJson writes the same levels in the same order. VotePoll needs a reader that can
 * rewind, which PollMutations supplies by calling it through obj(true).
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.PollFeedFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.MakePollVoteMutation

object MakePollVoteMutation_ResponseAdapter {
  object VotePoll : Adapter<MakePollVoteMutation.VotePoll> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakePollVoteMutation.VotePoll {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the vote object, so the PollFeedFragment adapter sees all of its
      // fields even though the loop above has already moved past them.
      reader.rewind()
      val _pollFeedFragment = PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.fromJson(reader, customScalarAdapters)
      // If __typename is missing or null, missingField throws here, after the fragment has already
      // been parsed.
      return MakePollVoteMutation.VotePoll(
        __typename = ___typename ?: missingField(reader, "__typename"),
        pollFeedFragment = _pollFeedFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakePollVoteMutation.VotePoll) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PollFeedFragmentImpl_ResponseAdapter.PollFeedFragment.toJson(writer, customScalarAdapters, value.pollFeedFragment)
    }
  }

  object PollMutations : Adapter<MakePollVoteMutation.PollMutations> {
    val RESPONSE_NAMES: List<String> = listOf("votePoll")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakePollVoteMutation.PollMutations {
      var _votePoll: MakePollVoteMutation.VotePoll? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // votePoll has no nullable() wrapper, so only an object is expected here. obj(true)
          // buffers it because VotePoll rewinds.
          0 -> _votePoll = MakePollVoteMutation_ResponseAdapter.VotePoll.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing votePoll is an error, unlike pollMutations one level up, which may be absent or
      // null.
      return MakePollVoteMutation.PollMutations(
        votePoll = _votePoll ?: missingField(reader, "votePoll")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakePollVoteMutation.PollMutations) {
      writer.name("votePoll")
      MakePollVoteMutation_ResponseAdapter.VotePoll.obj(true).toJson(writer, customScalarAdapters, value.votePoll)
    }
  }

  object Data : Adapter<MakePollVoteMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("pollMutations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MakePollVoteMutation.Data {
      var _pollMutations: MakePollVoteMutation.PollMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pollMutations may be null, so a response that parses can still carry no vote result. A
          // null or absent value both give Data(pollMutations = null).
          0 -> _pollMutations = MakePollVoteMutation_ResponseAdapter.PollMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MakePollVoteMutation.Data(
        pollMutations = _pollMutations
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MakePollVoteMutation.Data) {
      writer.name("pollMutations")
      MakePollVoteMutation_ResponseAdapter.PollMutations.obj().nullable().toJson(writer, customScalarAdapters, value.pollMutations)
    }
  }
}

/**
 * The adapter MakePollVoteMutation.adapter() uses: the Data adapter of MakePollVoteMutation_ResponseAdapter.
 */
object MakePollVoteDataAdapter : Adapter<MakePollVoteMutation.Data> by MakePollVoteMutation_ResponseAdapter.Data
