/*
 * Parses and writes the nested JSON of a PlayerRankingStatFragment, with one adapter object per
 * nested type. The top adapter reads the attribute id and the stats array. Each stat then descends
 * through Player, PlayerTeam, LineUp, Rating, Details, Info and Content, or through StatInfo,
 * Values and Value, and each adapter calls the next one down for its object-valued keys. Every
 * fromJson collects keys into locals in a name-selection loop and then builds its data class. It
 * fails through missingField only for non-nullable keys. Every toJson writes keys and values only;
 * the braces come from an obj() wrapper further up.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.valvorix.core.core_network.type.adapter.StatRankingAttributeAdapter

object PlayerRankingStatFragmentImpl_ResponseAdapter {
  /**
   * Reads the single value key with AnyAdapter, so the rating keeps whatever JSON type arrives. An
   * object without the key yields Rating(value = null), the same as an explicit null.
   */
  object Rating : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Rating> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Rating {
      var _value: Any? = null

      // Every fromJson here starts its variables at null, so a key that never appears keeps null.
      // If a key appears twice, the later value is the one kept.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Rating(
        value = _value
      )
    }

    /**
     * The value key is always written, as null when value is null, so reading the output back
     * gives an equal Rating.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Rating) {
      writer.name("value")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Content, Info and Details each wrap exactly one nullable child. Any level of the details,
   * info, content, text chain may therefore be null or absent without an error.
   */
  object Content : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Content> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Content {
      var _text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Content(
        text = _text
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Content) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
    }
  }

  object Info : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Info> {
    val RESPONSE_NAMES: List<String> = listOf("content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Info {
      var _content: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Content? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering is enough here, because Content's fromJson never
          // rewinds.
          0 -> _content = PlayerRankingStatFragmentImpl_ResponseAdapter.Content.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Info(
        content = _content
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Info) {
      writer.name("content")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Content.obj().nullable().toJson(writer, customScalarAdapters, value.content)
    }
  }

  /**
   * For example, {"info": {"content": null}} parses to Details(info = Info(content = null)), and
   * Content's adapter is never called.
   */
  object Details : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf("info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Details {
      var _info: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Info? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _info = PlayerRankingStatFragmentImpl_ResponseAdapter.Info.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Details(
        info = _info
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Details) {
      writer.name("info")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Info.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  /**
   * Reads four keys of its own and then hands the same object to LineUpFragment2's adapter, so
   * each lineUp object is read twice.
   */
  object LineUp : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.LineUp> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "name", "rating", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.LineUp {
      var ___typename: String? = null
      var _name: String? = null
      var _rating: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Rating? = null
      var _details: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-nullable StringAdapter. If the key never appears, the variable
          // stays null and missingField fails the parse when the LineUp is built.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _rating = PlayerRankingStatFragmentImpl_ResponseAdapter.Rating.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _details = PlayerRankingStatFragmentImpl_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The key loop has already gone past the keys it wanted. Rewinding returns to the object's
      // start, and this only works because PlayerTeam wraps this adapter with obj(true).
      reader.rewind()
      // The result is not nullable. If this adapter throws, the whole LineUp fails, and with it
      // the enclosing PlayerTeam and Player.
      val _lineUpFragment2 = LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.fromJson(reader, customScalarAdapters)
      // The LineUp is built only after the second read, so an error from LineUpFragment2's adapter
      // comes before any report of a missing __typename.
      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.LineUp(
        __typename = ___typename ?: missingField(reader, "__typename"),
        name = _name,
        rating = _rating,
        details = _details,
        lineUpFragment2 = _lineUpFragment2
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.LineUp) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("rating")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Rating.obj().nullable().toJson(writer, customScalarAdapters, value.rating)
      writer.name("details")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      // Written without a name of its own, so whatever LineUpFragment2's adapter emits sits in the
      // same object as __typename, name, rating and details.
      LineUpFragment2Impl_ResponseAdapter.LineUpFragment2.toJson(writer, customScalarAdapters, value.lineUpFragment2)
    }
  }

  object PlayerTeam : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.PlayerTeam> {
    val RESPONSE_NAMES: List<String> = listOf("lineUp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.PlayerTeam {
      var _lineUp: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.LineUp? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the lineUp object, which LineUp's rewind needs. A null lineUp gives
          // PlayerTeam(lineUp = null) without calling LineUp's adapter.
          0 -> _lineUp = PlayerRankingStatFragmentImpl_ResponseAdapter.LineUp.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.PlayerTeam(
        lineUp = _lineUp
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.PlayerTeam) {
      writer.name("lineUp")
      PlayerRankingStatFragmentImpl_ResponseAdapter.LineUp.obj(true).nullable().toJson(writer, customScalarAdapters, value.lineUp)
    }
  }

  object Player : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Player> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Player {
      var _id: String? = null
      var _name: String? = null
      var _team: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.PlayerTeam? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _team = PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required, while name and team are optional. {"name": "x"} with no id fails in
      // missingField, while {"id": "7"} gives Player(id = "7", name = null, team = null).
      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Player(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        team = _team
      )
    }

    /**
     * Keys are written in the fixed order id, name, team, while fromJson accepts them in any
     * order, so the two stay compatible.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Player) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.name)
      writer.name("team")
      PlayerRankingStatFragmentImpl_ResponseAdapter.PlayerTeam.obj().nullable().toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * raw is read with AnyAdapter like Rating.value, so numbers, strings, lists and objects all pass
   * through without a fixed type.
   */
  object Value : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Value> {
    val RESPONSE_NAMES: List<String> = listOf("raw")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Value {
      var _raw: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _raw = AnyAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Value(
        raw = _raw
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Value) {
      writer.name("raw")
      AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.raw)
    }
  }

  /**
   * Adds one level above Value, so the raw value sits at StatInfo.values.value.raw, and each step
   * of that path may be null.
   */
  object Values : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Values> {
    val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Values {
      var _value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Value? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = PlayerRankingStatFragmentImpl_ResponseAdapter.Value.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Values(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Values) {
      writer.name("value")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * text and values are independent and neither is required. For example, {"text": "a"} gives
   * StatInfo(text = "a", values = null).
   */
  object StatInfo : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.StatInfo> {
    val RESPONSE_NAMES: List<String> = listOf("text", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.StatInfo {
      var _text: String? = null
      var _values: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Values? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _values = PlayerRankingStatFragmentImpl_ResponseAdapter.Values.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.StatInfo(
        text = _text,
        values = _values
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.StatInfo) {
      writer.name("text")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("values")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Values.obj().nullable().toJson(writer, customScalarAdapters, value.values)
    }
  }

  /**
   * No key here is required, so an empty object {} parses to Stat(rank = null, note = null, player
   * = null, info = null) without error.
   */
  object Stat : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("rank", "note", "player", "info")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Stat {
      var _rank: Int? = null
      var _note: String? = null
      var _player: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Player? = null
      var _info: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.StatInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // {"rank": 3} gives rank = 3, while a JSON null or an absent key gives rank = null.
          0 -> _rank = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _note = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Player's adapter is not buffered. Only the LineUp further down rewinds, and PlayerTeam
          // buffers that object itself.
          2 -> _player = PlayerRankingStatFragmentImpl_ResponseAdapter.Player.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _info = PlayerRankingStatFragmentImpl_ResponseAdapter.StatInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Stat(
        rank = _rank,
        note = _note,
        player = _player,
        info = _info
      )
    }

    /**
     * All four keys are written even when their values are null, so a key that was absent on input
     * comes back out as an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Stat) {
      writer.name("rank")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.rank)
      writer.name("note")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.note)
      writer.name("player")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Player.obj().nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("info")
      PlayerRankingStatFragmentImpl_ResponseAdapter.StatInfo.obj().nullable().toJson(writer, customScalarAdapters, value.info)
    }
  }

  /**
   * Entry point for the whole tree. The Ranking adapter in
   * PlayerMatchStatInfoNameFragmentImpl_ResponseAdapter calls it on a rewound object, so this loop
   * also meets __typename and keeps only id and stats.
   */
  object PlayerRankingStatFragment : Adapter<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment> {
    val RESPONSE_NAMES: List<String> = listOf("id", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.PlayerRankingStatFragment {
      var _id: StatRankingAttribute? = null
      var _stats: List<com.valvorix.core.core_network.fragment.PlayerRankingStatFragment.Stat>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id is nullable and never reaches missingField, so a missing attribute gives id = null
          // rather than an error.
          0 -> _id = StatRankingAttributeAdapter.nullable().fromJson(reader, customScalarAdapters)
          // stats is required. An empty array [] gives an empty list, but an absent key leaves
          // _stats null and fails at missingField below.
          1 -> _stats = PlayerRankingStatFragmentImpl_ResponseAdapter.Stat.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only stats can fail here. The Stat adapters have already run for every element by this
      // point, so their errors come first.
      return com.valvorix.core.core_network.fragment.PlayerRankingStatFragment(
        id = _id,
        stats = _stats ?: missingField(reader, "stats")
      )
    }

    /**
     * Writes id and then stats into an object opened by the caller, which may already hold other
     * keys such as __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.PlayerRankingStatFragment) {
      writer.name("id")
      StatRankingAttributeAdapter.nullable().toJson(writer, customScalarAdapters, value.id)
      writer.name("stats")
      PlayerRankingStatFragmentImpl_ResponseAdapter.Stat.obj().list().toJson(writer, customScalarAdapters, value.stats)
    }
  }
}
