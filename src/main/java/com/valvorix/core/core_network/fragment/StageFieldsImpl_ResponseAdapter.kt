/*
 * Translates the stage playoff fragment between Apollo JSON and the StageFields classes, with one
 * adapter per nested class. Reading starts at StageFields, which hands each round to
 * StageRoundsInfo, and a round reads its optional date info through TeamInfo and its duels through
 * Duel. Each duel reads its two optional sides and a list of entries through Entry, whose required
 * sides use the entry team adapters. Every fromJson collects listed keys into nullable locals
 * until selectName reports none left, then builds the class, throwing via missingField for a
 * required key that was never seen. Writing walks the same chain in the same key order, and the
 * obj() wrappers provide the object braces.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.adapter.MatchStatusAdapter

object StageFieldsImpl_ResponseAdapter {
  object StageFields : Adapter<com.valvorix.core.core_network.fragment.StageFields> {
    val RESPONSE_NAMES: List<String> = listOf("rounds")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields {
      var _rounds: List<com.valvorix.core.core_network.fragment.StageFields.StageRoundsInfo?>? = null

      // selectName returns the listed index of the next key, and returns -1 once no listed key
      // remains, which falls to else and ends the loop. A key repeated in the input simply
      // overwrites the earlier local.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: obj() parses one round, nullable() allows a null
          // element, list() reads the array, and the outer nullable() allows rounds itself to be
          // null. Example: [null, {...}] gives a two-element list whose first item is null.
          0 -> _rounds = StageFieldsImpl_ResponseAdapter.StageRoundsInfo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rounds is not required, so an object without it gives StageFields(null).
      return com.valvorix.core.core_network.fragment.StageFields(
        rounds = _rounds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields) {
      writer.name("rounds")
      // Uses the same four-layer chain as reading, so a null rounds value and null elements are
      // written back as JSON null.
      StageFieldsImpl_ResponseAdapter.StageRoundsInfo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rounds)
    }
  }

  object StageRoundsInfo : Adapter<com.valvorix.core.core_network.fragment.StageFields.StageRoundsInfo> {
    /**
     * Positions here match the when branches 0 to 3, so inserting a name means renumbering those
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "teamInfo", "duels")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.StageRoundsInfo {
      var _id: String? = null
      var _title: String? = null
      var _teamInfo: com.valvorix.core.core_network.fragment.StageFields.TeamInfo? = null
      var _duels: List<com.valvorix.core.core_network.fragment.StageFields.Duel>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent teamInfo leaves the round's date info null without an error.
          2 -> _teamInfo = StageFieldsImpl_ResponseAdapter.TeamInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // There is no nullable() in this chain, which matches the non-null List<Duel>. An empty
          // array is accepted and gives an empty list.
          3 -> _duels = StageFieldsImpl_ResponseAdapter.Duel.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"r1","title":"Final","duels":[]} builds a round with no duels and a null
      // teamInfo. Without duels, missingField throws.
      return com.valvorix.core.core_network.fragment.StageFields.StageRoundsInfo(
        id = _id ?: missingField(reader, "id"),
        title = _title ?: missingField(reader, "title"),
        teamInfo = _teamInfo,
        duels = _duels ?: missingField(reader, "duels")
      )
    }

    /**
     * Writes all four keys, with teamInfo written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.StageRoundsInfo) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("teamInfo")
      StageFieldsImpl_ResponseAdapter.TeamInfo.obj().nullable().toJson(writer, customScalarAdapters, value.teamInfo)
      writer.name("duels")
      StageFieldsImpl_ResponseAdapter.Duel.obj().list().toJson(writer, customScalarAdapters, value.duels)
    }
  }

  /**
   * Both dates are kept as plain nullable strings, and no date parsing happens here.
   */
  object TeamInfo : Adapter<com.valvorix.core.core_network.fragment.StageFields.TeamInfo> {
    val RESPONSE_NAMES: List<String> = listOf("stageStartDate", "stageEndDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.TeamInfo {
      var _stageStartDate: String? = null
      var _stageEndDate: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stageStartDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> _stageEndDate = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Never throws for missing keys, since every field is optional, so an empty object gives
      // TeamInfo(null, null).
      return com.valvorix.core.core_network.fragment.StageFields.TeamInfo(
        stageStartDate = _stageStartDate,
        stageEndDate = _stageEndDate
      )
    }

    /**
     * Both dates are written back as strings or JSON null, as they were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.TeamInfo) {
      writer.name("stageStartDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.stageStartDate)
      writer.name("stageEndDate")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.stageEndDate)
    }
  }

  object Duel : Adapter<com.valvorix.core.core_network.fragment.StageFields.Duel> {
    val RESPONSE_NAMES: List<String> = listOf("id", "winnerId", "homeTeam", "awayTeam", "entries")

    /**
     * The locals start as null so a required key that never appears can be detected when the
     * object is built. For the nullable fields, an absent key and an explicit JSON null give the
     * same result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.Duel {
      var _id: String? = null
      var _winnerId: String? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.StageFields.DuelHomeTeam? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.StageFields.DuelAwayTeam? = null
      var _entries: List<com.valvorix.core.core_network.fragment.StageFields.Entry>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // winnerId stays a raw nullable string, and nothing here compares it with the home or
          // away team id.
          1 -> _winnerId = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The home and away sides use separate adapters and classes with identical keys, and
          // both are optional for a duel.
          2 -> _homeTeam = StageFieldsImpl_ResponseAdapter.DuelHomeTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _awayTeam = StageFieldsImpl_ResponseAdapter.DuelAwayTeam.obj().nullable().fromJson(reader, customScalarAdapters)
          // Entries use a non-null list of non-null elements, like the duels in a round.
          4 -> _entries = StageFieldsImpl_ResponseAdapter.Entry.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id and entries are required. For example, {"id":"d1","entries":[]} gives a duel with
      // no sides, no winner and no entries.
      return com.valvorix.core.core_network.fragment.StageFields.Duel(
        id = _id ?: missingField(reader, "id"),
        winnerId = _winnerId,
        homeTeam = _homeTeam,
        awayTeam = _awayTeam,
        entries = _entries ?: missingField(reader, "entries")
      )
    }

    /**
     * Writes keys in RESPONSE_NAMES order, and a null side or winner is written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.Duel) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("winnerId")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.winnerId)
      writer.name("homeTeam")
      StageFieldsImpl_ResponseAdapter.DuelHomeTeam.obj().nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      StageFieldsImpl_ResponseAdapter.DuelAwayTeam.obj().nullable().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("entries")
      StageFieldsImpl_ResponseAdapter.Entry.obj().list().toJson(writer, customScalarAdapters, value.entries)
    }
  }

  /**
   * id and name are required and shortName is optional. DuelAwayTeam, EntryHomeTeam and
   * EntryAwayTeam repeat the same code without sharing any, so changing the team keys means
   * editing each of them.
   */
  object DuelHomeTeam : Adapter<com.valvorix.core.core_network.fragment.StageFields.DuelHomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.DuelHomeTeam {
      var _id: String? = null
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"t1","name":"Lions"} gives a null shortName, while {"name":"Lions"} throws
      // for id.
      return com.valvorix.core.core_network.fragment.StageFields.DuelHomeTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shortName = _shortName
      )
    }

    /**
     * Writes the three keys, with shortName written as null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.DuelHomeTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Same key list and rules as DuelHomeTeam, but it produces DuelAwayTeam, so the duel's two sides
   * stay distinct types.
   */
  object DuelAwayTeam : Adapter<com.valvorix.core.core_network.fragment.StageFields.DuelAwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.DuelAwayTeam {
      var _id: String? = null
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or name throws through missingField before any object is built.
      return com.valvorix.core.core_network.fragment.StageFields.DuelAwayTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shortName = _shortName
      )
    }

    /**
     * Mirrors DuelHomeTeam's writer key for key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.DuelAwayTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  object Entry : Adapter<com.valvorix.core.core_network.fragment.StageFields.Entry> {
    /**
     * Nine keys in the order of branches 0 to 8. Date, scores, aggregates and status are all
     * optional, while id and both teams are required.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "homeTeam", "awayTeam", "homeScore", "awayScore", "homeAggregate", "awayAggregate", "status")

    /**
     * Reads the keys in whatever order the JSON gives them, and the when maps each one to its
     * local by list position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.Entry {
      var _id: String? = null
      var _date: Int? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.StageFields.EntryHomeTeam? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.StageFields.EntryAwayTeam? = null
      var _homeScore: Int? = null
      var _awayScore: Int? = null
      var _homeAggregate: Int? = null
      var _awayAggregate: Int? = null
      var _status: MatchStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // date is read as an Int through IntAdapter, not as a string like the round dates in
          // TeamInfo.
          1 -> _date = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Both entry sides use obj() without nullable(), matching the non-null properties,
          // unlike the nullable sides of a Duel.
          2 -> _homeTeam = StageFieldsImpl_ResponseAdapter.EntryHomeTeam.obj().fromJson(reader, customScalarAdapters)
          3 -> _awayTeam = StageFieldsImpl_ResponseAdapter.EntryAwayTeam.obj().fromJson(reader, customScalarAdapters)
          4 -> _homeScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> _awayScore = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> _homeAggregate = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _awayAggregate = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
          // MatchStatusAdapter decodes status to MatchStatus, and a null or absent status stays
          // null.
          8 -> _status = MatchStatusAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example:
      // {"id":"e1","homeTeam":{"id":"a","name":"A"},"awayTeam":{"id":"b","name":"B"},"homeScore":2}
      // gives homeScore 2 and null for awayScore, the aggregates, date and status. Leaving out
      // awayTeam throws.
      return com.valvorix.core.core_network.fragment.StageFields.Entry(
        id = _id ?: missingField(reader, "id"),
        date = _date,
        homeTeam = _homeTeam ?: missingField(reader, "homeTeam"),
        awayTeam = _awayTeam ?: missingField(reader, "awayTeam"),
        homeScore = _homeScore,
        awayScore = _awayScore,
        homeAggregate = _homeAggregate,
        awayAggregate = _awayAggregate,
        status = _status
      )
    }

    /**
     * Writes every key, with null scores, aggregates, date and status written as JSON null, so the
     * output always has all nine keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.Entry) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.date)
      writer.name("homeTeam")
      StageFieldsImpl_ResponseAdapter.EntryHomeTeam.obj().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      StageFieldsImpl_ResponseAdapter.EntryAwayTeam.obj().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("homeScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homeScore)
      writer.name("awayScore")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayScore)
      writer.name("homeAggregate")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.homeAggregate)
      writer.name("awayAggregate")
      IntAdapter.nullable().toJson(writer, customScalarAdapters, value.awayAggregate)
      writer.name("status")
      MatchStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Same id, name and shortName rules as the duel team adapters, but for the required sides of an
   * entry.
   */
  object EntryHomeTeam : Adapter<com.valvorix.core.core_network.fragment.StageFields.EntryHomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.EntryHomeTeam {
      var _id: String? = null
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws for a missing id or name, while a missing shortName just stays null.
      return com.valvorix.core.core_network.fragment.StageFields.EntryHomeTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shortName = _shortName
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.EntryHomeTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }

  /**
   * Counterpart of EntryHomeTeam for the away side, and it must be kept in step with the entry
   * team classes.
   */
  object EntryAwayTeam : Adapter<com.valvorix.core.core_network.fragment.StageFields.EntryAwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "shortName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.StageFields.EntryAwayTeam {
      var _id: String? = null
      var _name: String? = null
      var _shortName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _shortName = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"b","name":"B","shortName":null} gives EntryAwayTeam("b", "B", null).
      return com.valvorix.core.core_network.fragment.StageFields.EntryAwayTeam(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        shortName = _shortName
      )
    }

    /**
     * Writes id and name unconditionally, then shortName, which may be JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.StageFields.EntryAwayTeam) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("shortName")
      StringAdapter.nullable().toJson(writer, customScalarAdapters, value.shortName)
    }
  }
}
