/*
 * Converts LastMatchesFragment and its nested classes to and from JSON, one Adapter object per
 * class. Each fromJson walks the current object's keys with selectName, keeps the latest value per
 * known key, skips the rest and, once the object ends, builds the class, calling missingField for
 * required keys. The match sides are read in two passes: HomeTeam and AwayTeam take __typename,
 * rewind the buffered object and hand it to LastMatchTeamFragmentImpl_ResponseAdapter, which reads
 * team, penalty and goals from the same keys. No toJson opens or closes an object itself; each
 * writes its keys in a fixed order into the object the caller has open.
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
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.adapter.StatResultAdapter

object LastMatchesFragmentImpl_ResponseAdapter {
  /**
   * Root adapter; it opens no object itself, so the caller must already be inside the fragment's
   * object.
   */
  object LastMatchesFragment : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment {
      var _matches: List<com.valvorix.core.core_network.fragment.LastMatchesFragment.Match?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements may be null: an absent or null "matches" gives matches
          // = null, and [null, {...}] keeps the null as the first element.
          0 -> _matches = LastMatchesFragmentImpl_ResponseAdapter.Match.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchesFragment(
        matches = _matches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment) {
      // Writes "matches" even when the list is null, as an explicit JSON null.
      writer.name("matches")
      LastMatchesFragmentImpl_ResponseAdapter.Match.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  /**
   * Every field of a match entry is optional; {} yields Match(match = null, result = null).
   */
  object Match : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.Match> {
    val RESPONSE_NAMES: List<String> = listOf("match", "result")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.Match {
      var _match: com.valvorix.core.core_network.fragment.LastMatchesFragment.Match1? = null
      var _result: StatResult? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _match = LastMatchesFragmentImpl_ResponseAdapter.Match1.obj().nullable().fromJson(reader, customScalarAdapters)
          // A JSON null is returned as null by the nullable() wrapper before StatResultAdapter is
          // reached.
          1 -> _result = StatResultAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchesFragment.Match(
        match = _match,
        result = _result
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.Match) {
      writer.name("match")
      LastMatchesFragmentImpl_ResponseAdapter.Match1.obj().nullable().toJson(writer, customScalarAdapters, value.match)
      writer.name("result")
      StatResultAdapter.nullable().toJson(writer, customScalarAdapters, value.result)
    }
  }

  /**
   * id is required and details optional: {"id": "7"} gives Match1(id = "7", details = null), while
   * an object without id throws through missingField.
   */
  object Match1 : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.Match1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.Match1 {
      var _id: String? = null
      var _details: com.valvorix.core.core_network.fragment.LastMatchesFragment.Details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _details = LastMatchesFragmentImpl_ResponseAdapter.Details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchesFragment.Match1(
        id = _id ?: missingField(reader, "id"),
        details = _details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.Match1) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("details")
      LastMatchesFragmentImpl_ResponseAdapter.Details.obj().nullable().toJson(writer, customScalarAdapters, value.details)
    }
  }

  /**
   * date, timestamp and finished are required; the two sides and the tournament may be null or
   * absent.
   */
  object Details : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.Details> {
    val RESPONSE_NAMES: List<String> = listOf("date", "timestamp", "finished", "homeTeam", "awayTeam", "tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.Details {
      var _date: String? = null
      var _timestamp: Int? = null
      var _finished: String? = null
      var _homeTeam: com.valvorix.core.core_network.fragment.LastMatchesFragment.HomeTeam? = null
      var _awayTeam: com.valvorix.core.core_network.fragment.LastMatchesFragment.AwayTeam? = null
      var _tournament: com.valvorix.core.core_network.fragment.LastMatchesFragment.Tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _date = StringAdapter.fromJson(reader, customScalarAdapters)
          // timestamp is read as a non-null Int, so a JSON null here fails at the read rather than
          // reaching missingField.
          1 -> _timestamp = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _finished = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each side's object so HomeTeam and AwayTeam can rewind it; toJson
          // uses the same wrapper for both sides.
          3 -> _homeTeam = LastMatchesFragmentImpl_ResponseAdapter.HomeTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> _awayTeam = LastMatchesFragmentImpl_ResponseAdapter.AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> _tournament = LastMatchesFragmentImpl_ResponseAdapter.Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws, so Details is never built with a missing date, timestamp or finished;
      // an object lacking only finished fails even though every other key is present.
      return com.valvorix.core.core_network.fragment.LastMatchesFragment.Details(
        date = _date ?: missingField(reader, "date"),
        timestamp = _timestamp ?: missingField(reader, "timestamp"),
        finished = _finished ?: missingField(reader, "finished"),
        homeTeam = _homeTeam,
        awayTeam = _awayTeam,
        tournament = _tournament
      )
    }

    /**
     * Writes all six keys every time; homeTeam, awayTeam and tournament appear as JSON null when
     * unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.Details) {
      writer.name("date")
      StringAdapter.toJson(writer, customScalarAdapters, value.date)
      writer.name("timestamp")
      IntAdapter.toJson(writer, customScalarAdapters, value.timestamp)
      writer.name("finished")
      StringAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("homeTeam")
      LastMatchesFragmentImpl_ResponseAdapter.HomeTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.homeTeam)
      writer.name("awayTeam")
      LastMatchesFragmentImpl_ResponseAdapter.AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
      writer.name("tournament")
      LastMatchesFragmentImpl_ResponseAdapter.Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
    }
  }

  /**
   * Home side of a match: reads __typename, then reads the same object again as a
   * LastMatchTeamFragment.
   */
  object HomeTeam : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.HomeTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.HomeTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the buffered reader back to the start of the homeTeam object; without it the second
      // read would begin at the end, find no goals key and throw through missingField.
      reader.rewind()
      // That adapter skips __typename and takes team, penalty and goals from the same keys.
      val _team = com.valvorix.core.core_network.fragment.LastMatchTeamFragmentImpl_ResponseAdapter.LastMatchTeamFragment.fromJson(reader, customScalarAdapters)

      // __typename is checked after the second read, so a side missing it still parses the team
      // before missingField throws.
      return com.valvorix.core.core_network.fragment.LastMatchesFragment.HomeTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.HomeTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The team's fields are written into the same object right after __typename, with no key of
      // their own, which is the flat layout fromJson reads back.
      com.valvorix.core.core_network.fragment.LastMatchTeamFragmentImpl_ResponseAdapter.LastMatchTeamFragment.toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Same two-pass read as HomeTeam, for the awayTeam object; the two adapters differ only in the
   * class they build, so a change to one usually needs the same change in the other.
   */
  object AwayTeam : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.AwayTeam> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.AwayTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind is needed here for the same reason as in HomeTeam.
      reader.rewind()
      val _team = com.valvorix.core.core_network.fragment.LastMatchTeamFragmentImpl_ResponseAdapter.LastMatchTeamFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.fragment.LastMatchesFragment.AwayTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        team = _team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.AwayTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.LastMatchTeamFragmentImpl_ResponseAdapter.LastMatchTeamFragment.toJson(writer, customScalarAdapters, value.team)
    }
  }

  /**
   * Tournament holds only an optional stage; an absent or null stage gives stage = null.
   */
  object Tournament : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf("stage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.Tournament {
      var _stage: com.valvorix.core.core_network.fragment.LastMatchesFragment.Stage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stage = LastMatchesFragmentImpl_ResponseAdapter.Stage.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchesFragment.Tournament(
        stage = _stage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.Tournament) {
      writer.name("stage")
      LastMatchesFragmentImpl_ResponseAdapter.Stage.obj().nullable().toJson(writer, customScalarAdapters, value.stage)
    }
  }

  /**
   * name is required inside a stage object, so a stage present without a name throws, while the
   * stage as a whole may still be null one level up.
   */
  object Stage : Adapter<com.valvorix.core.core_network.fragment.LastMatchesFragment.Stage> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.fragment.LastMatchesFragment.Stage {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.valvorix.core.core_network.fragment.LastMatchesFragment.Stage(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.fragment.LastMatchesFragment.Stage) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
