/*
 * Converts MatchBettingOddsFragment to and from JSON through four nested adapters: the fragment's
 * optional items list, each item's required bookmaker and optional odds, the bookmaker's id and
 * title, and the odds' three outcomes. Every fromJson collects keys in a selectName loop and
 * builds its value after the loop, throwing through missingField for any required key that never
 * appeared. Odds are kept as the strings received; nothing here parses them as numbers.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object MatchBettingOddsFragmentImpl_ResponseAdapter {
  object MatchBettingOddsFragment : Adapter<com.valvorix.core.core_network.fragment.MatchBettingOddsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchBettingOddsFragment {
      var _items: List<com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Item>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // items may be null as a whole, but each element uses obj() without nullable() and goes
          // through Item.
          0 -> _items = MatchBettingOddsFragmentImpl_ResponseAdapter.Item.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchBettingOddsFragment(
        items = _items
      )
    }

    /**
     * Writes items as JSON null when the list is absent, so the key is always present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment) {
      writer.name("items")
      MatchBettingOddsFragmentImpl_ResponseAdapter.Item.obj().list().nullable().toJson(writer, customScalarAdapters, value.items)
    }
  }

  object Item : Adapter<com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Item> {
    val RESPONSE_NAMES: List<String> = listOf("bookmaker", "odds")

    /**
     * bookmaker is required and odds is optional. So an item with a bookmaker object and
     * "odds":null yields an Item whose odds is null, while an item without a bookmaker key throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Item {
      var _bookmaker: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Bookmaker? = null
      var _odds: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Odds? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _bookmaker = MatchBettingOddsFragmentImpl_ResponseAdapter.Bookmaker.obj().fromJson(reader, customScalarAdapters)
          1 -> _odds = MatchBettingOddsFragmentImpl_ResponseAdapter.Odds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Item(
        bookmaker = _bookmaker ?: missingField(reader, "bookmaker"),
        odds = _odds
      )
    }

    /**
     * odds is written as JSON null when it is absent; bookmaker is written through plain obj(), in
     * line with its required status.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Item) {
      writer.name("bookmaker")
      MatchBettingOddsFragmentImpl_ResponseAdapter.Bookmaker.obj().toJson(writer, customScalarAdapters, value.bookmaker)
      writer.name("odds")
      MatchBettingOddsFragmentImpl_ResponseAdapter.Odds.obj().nullable().toJson(writer, customScalarAdapters, value.odds)
    }
  }

  object Bookmaker : Adapter<com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Bookmaker> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title")

    /**
     * Both id and title are required; if both are missing, the error names id, because its check
     * comes first.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Bookmaker {
      var _id: String? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Bookmaker(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Bookmaker) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  object Odds : Adapter<com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Odds> {
    val RESPONSE_NAMES: List<String> = listOf("homeWin", "draw", "awayWin")

    /**
     * All three outcomes are required strings. For example, {"homeWin":"2.10","draw":"3.40"}
     * leaves _awayWin null and throws through missingField(reader, "awayWin"). A repeated key
     * keeps only its last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Odds {
      var _homeWin: String? = null
      var _draw: String? = null
      var _awayWin: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _homeWin = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _draw = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _awayWin = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Odds(
        homeWin = _homeWin ?: missingField(reader, "homeWin"),
        draw = _draw ?: missingField(reader, "draw"),
        awayWin = _awayWin ?: missingField(reader, "awayWin")
      )
    }

    /**
     * Writes the keys in the order homeWin, draw, awayWin, matching RESPONSE_NAMES, without
     * enclosing braces; the obj() wrapper in Item supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.MatchBettingOddsFragment.Odds) {
      writer.name("homeWin")
      StringAdapter.toJson(writer, customScalarAdapters, value.homeWin)
      writer.name("draw")
      StringAdapter.toJson(writer, customScalarAdapters, value.draw)
      writer.name("awayWin")
      StringAdapter.toJson(writer, customScalarAdapters, value.awayWin)
    }
  }
}
