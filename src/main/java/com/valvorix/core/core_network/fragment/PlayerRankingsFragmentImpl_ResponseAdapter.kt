/*
 * Converts a player's rankings record between Apollo's streaming JSON and the
 * PlayerRankingsFragment data classes. The top adapter sends each field to a nested adapter:
 * Tournament for a single object, and Ranking and Stat for lists whose elements are buffered.
 * Ranking and Stat each read __typename, rewind the buffered element and pass that same element to
 * the PlayerRankingStatFragment adapter, so each element must be buffered before it can be
 * rewound. All four top-level fields are required, and a missing one stops decoding through
 * missingField.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object PlayerRankingsFragmentImpl_ResponseAdapter {
  object PlayerRankingsFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingsFragment> {
    /**
     * selectName returns a name's position in this list, so the when branches below must keep this
     * order. For a response that sends "stats" first and then "id", the calls return 3 and then 0,
     * whatever order the keys arrive in.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "tournament", "rankings", "stats")

    /**
     * Expects the reader to be inside an object that the caller has already opened. Each local
     * starts as null and is set only when its key is read, so a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingsFragment {
      var _id: String? = null
      var _tournament: com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Tournament? = null
      var _rankings: List<com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Ranking>? = null
      var _stats: List<com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Stat>? = null

      // Loops until selectName returns an index that no branch handles, then goes on to build the
      // result.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournament = PlayerRankingsFragmentImpl_ResponseAdapter.Tournament.obj().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each list element, which Ranking.fromJson needs because it calls
          // reader.rewind() after reading __typename; keep true here for as long as that rewind
          // stays.
          2 -> _rankings = PlayerRankingsFragmentImpl_ResponseAdapter.Ranking.obj(true).list().fromJson(reader, customScalarAdapters)
          3 -> _stats = PlayerRankingsFragmentImpl_ResponseAdapter.Stat.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every required field still null goes to missingField, which throws, so no fragment is
      // built from a partial object.
      return com.valvorix.core.core_network.fragment.PlayerRankingsFragment(
        id = _id ?: missingField(reader, "id"),
        tournament = _tournament ?: missingField(reader, "tournament"),
        rankings = _rankings ?: missingField(reader, "rankings"),
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    /**
     * Writes name/value pairs only, leaving the surrounding braces to the caller just as fromJson
     * expects an opened object. Output order need not match input order, because fromJson accepts
     * keys in any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingsFragment) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("tournament")
      PlayerRankingsFragmentImpl_ResponseAdapter.Tournament.obj().toJson(writer, customScalarAdapters, value.tournament)
      writer.name("rankings")
      PlayerRankingsFragmentImpl_ResponseAdapter.Ranking.obj(true).list().toJson(writer, customScalarAdapters, value.rankings)
      writer.name("stats")
      PlayerRankingsFragmentImpl_ResponseAdapter.Stat.obj(true).list().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  object Tournament : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id", "slug")

    /**
     * Both id and slug are required. For {"slug":"s"} the loop sets only _slug, and missingField
     * reports id.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Tournament {
      var _id: String? = null
      var _slug: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Tournament(
        id = _id ?: missingField(reader, "id"),
        slug = _slug ?: missingField(reader, "slug")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Tournament) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  object Ranking : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Ranking> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Makes two passes over one element. The first pass looks only for __typename. reader.rewind()
     * then returns to the start of the buffered element, so the PlayerRankingStatFragment adapter
     * reads the same fields again, and its result becomes stat.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Ranking {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind, the fragment adapter would start where the first loop stopped, after
      // the fields it needs.
      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Ranking(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    /**
     * Writes the fragment's fields right after __typename in the same object, with no key of their
     * own, to match how fromJson reads both from one element.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Ranking) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decodes in the same two passes as Ranking: __typename first, then a rewind and a second read
     * by the PlayerRankingStatFragment adapter. This is why the stats list also uses obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Stat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val _stat = com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Stat(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stat = _stat
      )
    }

    /**
     * Like Ranking.toJson, merges the fragment's fields into this element's object after
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingsFragment.Stat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerRankingStatFragment.toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
