/*
 * Parses and writes the MatchHeaderQuery response. Data requires stat, Stat requires football, and
 * Football carries two independent optional objects, match and matchLite. Match pairs its
 * __typename with a MatchHeaderFragment, and MatchLite pairs its own with a MatchTeamsFragment;
 * each fragment is read by rewinding to the start of the same object. Control flows down from Data
 * through obj() calls, and Football wraps both fragment-backed children in obj(true) so they can
 * rewind. toJson writes the same tree depth first.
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

object MatchHeaderQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.MatchHeaderQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHeaderQuery.Data {
      var _stat: com.valvorix.core.core_network.MatchHeaderQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = MatchHeaderQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null stat throws through missingField, so Data is never built from a partial
      // tree.
      return com.valvorix.core.core_network.MatchHeaderQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHeaderQuery.Data) {
      writer.name("stat")
      MatchHeaderQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.MatchHeaderQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHeaderQuery.Stat {
      var _football: com.valvorix.core.core_network.MatchHeaderQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = MatchHeaderQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.MatchHeaderQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHeaderQuery.Stat) {
      writer.name("football")
      MatchHeaderQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<com.valvorix.core.core_network.MatchHeaderQuery.Football> {
    /**
     * Index 0 is match and index 1 is matchLite. The when branches below rely on this order, so
     * reordering the list means renumbering them.
     */
    val RESPONSE_NAMES: List<String> = listOf("match", "matchLite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHeaderQuery.Football {
      var _match: com.valvorix.core.core_network.MatchHeaderQuery.Match? = null
      var _matchLite: com.valvorix.core.core_network.MatchHeaderQuery.MatchLite? = null

      // Key order in the JSON does not matter: {"matchLite": ..., "match": ...} selects index 1
      // and then 0, and fills both variables. A key that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = MatchHeaderQuery_ResponseAdapter.Match.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchLite = MatchHeaderQuery_ResponseAdapter.MatchLite.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither value goes through missingField, so any combination can reach callers: both null,
      // only one set, or both set.
      return com.valvorix.core.core_network.MatchHeaderQuery.Football(
        match = _match,
        matchLite = _matchLite
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHeaderQuery.Football) {
      writer.name("match")
      // Both keys are always written, with a JSON null for an absent value, so the output can hold
      // keys the input lacked.
      MatchHeaderQuery_ResponseAdapter.Match.obj(true).nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("matchLite")
      MatchHeaderQuery_ResponseAdapter.MatchLite.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchLite)
    }
  }

  object Match : Adapter<com.valvorix.core.core_network.MatchHeaderQuery.Match> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHeaderQuery.Match {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field of the match object, so MatchHeaderFragment parses from the
      // top, including fields not listed in RESPONSE_NAMES.
      reader.rewind()
      val _matchHeaderFragment = com.valvorix.core.core_network.fragment.MatchHeaderFragmentImpl_ResponseAdapter.MatchHeaderFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked after the fragment parse, so an exception from the fragment surfaces
      // before a missing __typename would be reported.
      return com.valvorix.core.core_network.MatchHeaderQuery.Match(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchHeaderFragment = _matchHeaderFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHeaderQuery.Match) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.MatchHeaderFragmentImpl_ResponseAdapter.MatchHeaderFragment.toJson(writer, customScalarAdapters, value.matchHeaderFragment)
    }
  }

  object MatchLite : Adapter<com.valvorix.core.core_network.MatchHeaderQuery.MatchLite> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchHeaderQuery.MatchLite {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same rewind pattern as Match, but the object is read as a MatchTeamsFragment. Both rely on
      // obj(true) at Football's call site.
      reader.rewind()
      val _matchTeamsFragment = com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchHeaderQuery.MatchLite(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamsFragment = _matchTeamsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchHeaderQuery.MatchLite) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object after __typename, not under a key of
      // their own.
      com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.matchTeamsFragment)
    }
  }
}
