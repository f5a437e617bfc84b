/*
 * Reads and writes MatchPollFragment JSON. The outer adapter walks the status, votes and userVote
 * fields. It hands the votes object to the nested Votes adapter through obj() and nullable(), so
 * the whole votes object may be null while each count inside it is required. toJson writes the
 * three fields in the fixed order of RESPONSE_NAMES, nulls included, and does not open or close
 * the enclosing object itself.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchPollOption
import com.valvorix.core.core_network.type.MatchPollStatus
import com.valvorix.core.core_network.type.adapter.MatchPollOptionAdapter
import com.valvorix.core.core_network.type.adapter.MatchPollStatusAdapter

object MatchPollFragmentImpl_ResponseAdapter {
  object Votes : Adapter<com.valvorix.core.core_network.fragment.MatchPollFragment.Votes> {
    /**
     * These positions are what selectName returns, so the order must match the when branches
     * below: 0 home, 1 draw, 2 away.
     */
    val RESPONSE_NAMES: List<String> = listOf("home", "draw", "away")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchPollFragment.Votes {
      var _home: Int? = null
      var _draw: Int? = null
      var _away: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _home = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _draw = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _away = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A count that never appeared stays null, and missingField, which returns Nothing, aborts
      // the parse; for example {"home":3,"away":5} fails on draw. If a key repeats, the later
      // value overwrites the earlier one.
      return com.valvorix.core.core_network.fragment.MatchPollFragment.Votes(
        home = _home ?: missingField(reader, "home"),
        draw = _draw ?: missingField(reader, "draw"),
        away = _away ?: missingField(reader, "away")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchPollFragment.Votes) {
      writer.name("home")
      IntAdapter.toJson(writer, customScalarAdapters, value.home)
      writer.name("draw")
      IntAdapter.toJson(writer, customScalarAdapters, value.draw)
      writer.name("away")
      IntAdapter.toJson(writer, customScalarAdapters, value.away)
    }
  }

  object MatchPollFragment : Adapter<com.valvorix.core.core_network.fragment.MatchPollFragment> {
    val RESPONSE_NAMES: List<String> = listOf("status", "votes", "userVote")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchPollFragment {
      var _status: MatchPollStatus? = null
      var _votes: com.valvorix.core.core_network.fragment.MatchPollFragment.Votes? = null
      var _userVote: MatchPollOption? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _status = MatchPollStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() reads votes as a nested object with the Votes adapter, and nullable() passes a
          // JSON null through as a null votes value instead of entering that adapter.
          1 -> _votes = MatchPollFragmentImpl_ResponseAdapter.Votes.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _userVote = MatchPollOptionAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are nullable, so an absent key simply leaves null and no missingField
      // check is made.
      return com.valvorix.core.core_network.fragment.MatchPollFragment(
        status = _status,
        votes = _votes,
        userVote = _userVote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchPollFragment) {
      writer.name("status")
      MatchPollStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("votes")
      MatchPollFragmentImpl_ResponseAdapter.Votes.obj().nullable().toJson(writer, customScalarAdapters, value.votes)
      writer.name("userVote")
      MatchPollOptionAdapter.nullable().toJson(writer, customScalarAdapters, value.userVote)
    }
  }
}
