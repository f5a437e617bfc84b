/*
 * Reads and writes the tournament matches query's response, descending from Data through stat and
 * football to statMatchesLiteByDate. stat and football are required, and a missing one fails
 * through missingField, while statMatchesLiteByDate may be null. The last level reads its own
 * object twice. The first pass takes only __typename; after a rewind, the MatchCenterFragment
 * adapter reads the same object again from the start. On output, __typename and the fragment's
 * keys are written into one shared object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TournamentMatchesQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.TournamentMatchesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentMatchesQuery.Data {
      var _stat: com.valvorix.core.core_network.TournamentMatchesQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so a JSON null for stat is not accepted as null. A
          // missing key leaves _stat null, and the missingField call below then fails.
          0 -> _stat = TournamentMatchesQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentMatchesQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentMatchesQuery.Data) {
      writer.name("stat")
      TournamentMatchesQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.TournamentMatchesQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentMatchesQuery.Stat {
      var _football: com.valvorix.core.core_network.TournamentMatchesQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football follows the same rule as stat: it has no nullable() wrapper, and an absent
          // key ends in missingField.
          0 -> _football = TournamentMatchesQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentMatchesQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentMatchesQuery.Stat) {
      writer.name("football")
      TournamentMatchesQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.TournamentMatchesQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("statMatchesLiteByDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentMatchesQuery.Football {
      var _statMatchesLiteByDate: com.valvorix.core.core_network.TournamentMatchesQuery.StatMatchesLiteByDate? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object before StatMatchesLiteByDate reads it, which is what
          // lets that adapter's fromJson call reader.rewind() and go over the same keys a second
          // time.
          0 -> _statMatchesLiteByDate = TournamentMatchesQuery_ResponseAdapter.StatMatchesLiteByDate.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.TournamentMatchesQuery.Football(
        statMatchesLiteByDate = _statMatchesLiteByDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentMatchesQuery.Football) {
      writer.name("statMatchesLiteByDate")
      TournamentMatchesQuery_ResponseAdapter.StatMatchesLiteByDate.obj(true).nullable().toJson(writer, customScalarAdapters, value.statMatchesLiteByDate)
    }
  }

  object StatMatchesLiteByDate : Adapter<com.valvorix.core.core_network.TournamentMatchesQuery.StatMatchesLiteByDate> {
    /**
     * Only __typename is listed, so the first pass assigns nothing but __typename; every other key
     * in the object is read later by the fragment adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.TournamentMatchesQuery.StatMatchesLiteByDate {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter. If it is absent, missingField fails
          // only after the fragment has been read, since that check runs in the constructor call
          // below.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of the buffered object so the fragment adapter sees all of
      // its keys, including those passed over above; without it, the fragment would begin reading
      // after the last key.
      reader.rewind()
      // The fragment adapter reads the whole object itself, and its result is stored as a separate
      // matchCenterFragment value beside __typename.
      val _matchCenterFragment = com.valvorix.core.core_network.fragment.MatchCenterFragmentImpl_ResponseAdapter.MatchCenterFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.TournamentMatchesQuery.StatMatchesLiteByDate(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchCenterFragment = _matchCenterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.TournamentMatchesQuery.StatMatchesLiteByDate) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name is written before this call, so whatever the fragment writes lands in the same
      // object as __typename, mirroring how both were read from one object.
      com.valvorix.core.core_network.fragment.MatchCenterFragmentImpl_ResponseAdapter.MatchCenterFragment.toJson(writer, customScalarAdapters, value.matchCenterFragment)
    }
  }
}
