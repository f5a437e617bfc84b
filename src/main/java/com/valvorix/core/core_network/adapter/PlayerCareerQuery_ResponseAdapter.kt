/*
 * Converts the JSON of a player career response into PlayerCareerQuery models and writes those
 * models back to JSON. Reading goes Data → Stat → Football → PlayerStatsData → Stats → CareerItem.
 * Each child is read through obj(), which opens and closes the child's JSON object, so every
 * fromJson here starts already inside its object and only picks out field names. stat and football
 * must be present, while stat_player, position, stats and the three career lists may be null.
 * CareerItem objects are buffered, so the reader can rewind and let the career fragment adapter
 * read the same fields again.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.PlayerCareerQuery
import com.valvorix.core.core_network.fragment.CareerFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.type.adapter.PositionAdapter
import com.valvorix.core.core_network.type.Position

object PlayerCareerQuery_ResponseAdapter {
  object Data : Adapter<PlayerCareerQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * below depend on this order and must change with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.Data {
      var _stat: PlayerCareerQuery.Stat? = null

      // selectName yields the list index of the next matching field, so fields are accepted in any
      // order. The else branch is reached once no further match is reported and ends the loop. A
      // name that appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because Stat is read straight through and
          // never rewound.
          0 -> _stat = PlayerCareerQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so a response body of {} fails here rather than producing a Data with
      // a null stat.
      return PlayerCareerQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.Data) {
      // Each toJson writes the name first and then hands the value to the same adapter chain used
      // for reading, so output matches what fromJson accepts.
      writer.name("stat")
      PlayerCareerQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object Stat : Adapter<PlayerCareerQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.Stat {
      var _football: PlayerCareerQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = PlayerCareerQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with stat above, a Stat object without a football key makes missingField throw.
      return PlayerCareerQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.Stat) {
      writer.name("football")
      PlayerCareerQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Football : Adapter<PlayerCareerQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_player")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.Football {
      var _stat_player: PlayerCareerQuery.PlayerStatsData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null. A stat_player key that never appears leaves
          // the variable at its initial null, so both cases give Football(stat_player = null).
          0 -> _stat_player = PlayerCareerQuery_ResponseAdapter.PlayerStatsData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerCareerQuery.Football(
        stat_player = _stat_player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.Football) {
      writer.name("stat_player")
      PlayerCareerQuery_ResponseAdapter.PlayerStatsData.obj().nullable().toJson(writer, customScalarAdapters, value.stat_player)
    }
  }

  object PlayerStatsData : Adapter<PlayerCareerQuery.PlayerStatsData> {
    /**
     * Index 0 is position and index 1 is stats, matching the two when branches below. Both are
     * optional, so {} yields PlayerStatsData(null, null).
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "stats")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.PlayerStatsData {
      var _position: Position? = null
      var _stats: PlayerCareerQuery.Stats? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // PositionAdapter converts the value into the Position type, and nullable() lets a JSON
          // null through as null.
          0 -> _position = PositionAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _stats = PlayerCareerQuery_ResponseAdapter.Stats.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerCareerQuery.PlayerStatsData(
        position = _position,
        stats = _stats
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.PlayerStatsData) {
      writer.name("position")
      PositionAdapter.nullable().toJson(writer, customScalarAdapters, value.position)
      writer.name("stats")
      PlayerCareerQuery_ResponseAdapter.Stats.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
    }
  }

  object Stats : Adapter<PlayerCareerQuery.Stats> {
    /**
     * The three lists share one element type and one adapter chain. Only the key differs, and that
     * decides which of the three variables is filled.
     */
    val RESPONSE_NAMES: List<String> = listOf("recent", "tournaments", "seasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.Stats {
      var _recent: List<PlayerCareerQuery.CareerItem?>? = null
      var _tournaments: List<PlayerCareerQuery.CareerItem?>? = null
      var _seasons: List<PlayerCareerQuery.CareerItem?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out. obj(true) buffers each element object, nullable()
          // allows null elements, list() reads the array, and the outer nullable() allows the
          // whole array to be null. For example, "recent": [null, {...}] gives a two-item list
          // whose first item is null, and "recent": null gives a null list.
          0 -> _recent = PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _tournaments = PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _seasons = PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Lists whose keys were absent stay null, so a Stats built from {"seasons": []} has null
      // recent and tournaments and an empty seasons list.
      return PlayerCareerQuery.Stats(
        recent = _recent,
        tournaments = _tournaments,
        seasons = _seasons
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.Stats) {
      writer.name("recent")
      // A null list is written as a JSON null value under its name. Null elements inside a list
      // are written as nulls, so the array length is preserved.
      PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.recent)
      writer.name("tournaments")
      PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tournaments)
      writer.name("seasons")
      PlayerCareerQuery_ResponseAdapter.CareerItem.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.seasons)
    }
  }

  object CareerItem : Adapter<PlayerCareerQuery.CareerItem> {
    /**
     * Only __typename is read in this pass. Every other field of the item is left for the career
     * fragment adapter, which reads the object again after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerCareerQuery.CareerItem {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used without nullable(), so __typename must be a non-null string
          // whenever the key is present.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind returns to the start of this item's object so the fragment adapter sees all of
      // its fields. It depends on the obj(true) wrapping in Stats, which gives this adapter a
      // buffered reader that can go back.
      reader.rewind()
      val _career = CareerFragmentImpl_ResponseAdapter.CareerFragment.fromJson(reader, customScalarAdapters)

      // missingField is evaluated only after the fragment has been read. If __typename is absent,
      // any error raised by the fragment adapter surfaces first.
      return PlayerCareerQuery.CareerItem(
        __typename = ___typename ?: missingField(reader, "__typename"),
        career = _career
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerCareerQuery.CareerItem) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same JSON object right after __typename,
      // not under a key of its own, mirroring how they were read from one object.
      CareerFragmentImpl_ResponseAdapter.CareerFragment.toJson(writer, customScalarAdapters, value.career)
    }
  }
}
