/*
 * Reads and writes the statistics tab response. Data requires matchStatistics, which requires
 * match, whose two optional parts are MatchStatistic and MatchTeamsInfo. MatchStatistic in turn
 * reads season, home and away stats, and three optional fragment-backed blocks. Every adapter
 * reads its listed keys with selectName in a loop and builds the model after the object ends.
 * Nodes that carry a fragment read __typename, rewind to the start of their object and let the
 * fragment adapter read it again. This relies on the parent having wrapped them in obj(true),
 * which buffers the object. Writing reverses this, appending fragment fields to the node's own
 * object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.type.adapter.*

object MatchStatisticsTabDataQuery_ResponseAdapter {
  object Data : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchStatistics")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Data {
      var _matchStatistics: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode? = null

      // selectName yields 0 for "matchStatistics" and skips other keys. It returns -1 once the
      // object ends, which exits the loop through else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value is wrapped in obj() but not in nullable(). A JSON null here is handed to the
          // object adapter rather than accepted as null.
          0 -> _matchStatistics = MatchStatisticsTabDataQuery_ResponseAdapter.MatchStatisticsNode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent matchStatistics key leaves the variable null and missingField throws, so a Data
      // value is never built without it.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Data(
        matchStatistics = _matchStatistics ?: missingField(reader, "matchStatistics")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Data) {
      writer.name("matchStatistics")
      MatchStatisticsTabDataQuery_ResponseAdapter.MatchStatisticsNode.obj().toJson(writer, customScalarAdapters, value.matchStatistics)
    }
  }

  object MatchStatisticsNode : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode> {
    val RESPONSE_NAMES: List<String> = listOf("match")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode {
      var _match: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() is enough here because MatchNode never rewinds; only its children do.
          0 -> _match = MatchStatisticsTabDataQuery_ResponseAdapter.MatchNode.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // match is required, just like matchStatistics one level up.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode(
        match = _match ?: missingField(reader, "match")
      )
    }

    /**
     * obj() opens and closes the nested JSON object around MatchNode's keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatisticsNode) {
      writer.name("match")
      MatchStatisticsTabDataQuery_ResponseAdapter.MatchNode.obj().toJson(writer, customScalarAdapters, value.match)
    }
  }

  object MatchNode : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode> {
    /**
     * Index 0 is "matchStatistic" and index 1 is "matchTeamsInfo". Reordering this list without
     * also changing the when branches would swap the two fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchStatistic", "matchTeamsInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode {
      var _matchStatistic: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic? = null
      var _matchTeamsInfo: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // matchStatistic is buffered with obj(true) because MatchStatistic rewinds to read the
          // meetings fragment. nullable() maps a JSON null to null.
          0 -> _matchStatistic = MatchStatisticsTabDataQuery_ResponseAdapter.MatchStatistic.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // MatchTeamsInfo also rewinds, for the teams fragment, so it too needs the buffered
          // object.
          1 -> _matchTeamsInfo = MatchStatisticsTabDataQuery_ResponseAdapter.MatchTeamsInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both parts are optional, so a match object with neither key still yields a MatchNode
      // holding two nulls.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode(
        matchStatistic = _matchStatistic,
        matchTeamsInfo = _matchTeamsInfo
      )
    }

    /**
     * Both keys are written on every call, as JSON null when the part is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchNode) {
      writer.name("matchStatistic")
      MatchStatisticsTabDataQuery_ResponseAdapter.MatchStatistic.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchStatistic)
      writer.name("matchTeamsInfo")
      MatchStatisticsTabDataQuery_ResponseAdapter.MatchTeamsInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchTeamsInfo)
    }
  }

  object MatchTeamsInfo : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo> {
    /**
     * Only __typename is listed. The loop skips every other key, leaving them for the teams
     * fragment after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The loop stops at the end of the object, so rewind moves the buffered reader back to its
      // first key. Without it the fragment would start past the last key.
      reader.rewind()
      val _teamsInfo = com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.fromJson(reader, customScalarAdapters)

      // __typename must be present. The check runs after the fragment read, so a missing type name
      // still fails the whole node.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamsInfo = _teamsInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchTeamsInfo) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No key name comes before this call. The teams fragment writes its own fields into this
      // same object.
      com.valvorix.core.core_network.fragment.MatchTeamsFragmentImpl_ResponseAdapter.MatchTeamsFragment.toJson(writer, customScalarAdapters, value.teamsInfo)
    }
  }

  object MatchStatistic : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic> {
    /**
     * For example, the key "averageStats" returns index 5 and is routed to the AverageStats
     * branch, and "goalsPerQuarter" returns 7. Meetings has no entry here because a fragment reads
     * it after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "season", "home", "away", "averageStats", "bestPlayers", "goalsPerQuarter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic {
      var ___typename: String? = null
      var _id: String? = null
      var _season: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season? = null
      var _home: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats? = null
      var _away: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats? = null
      var _averageStats: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats? = null
      var _bestPlayers: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers? = null
      var _goalsPerQuarter: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename and id use StringAdapter without nullable(), so they are read as non-null
          // strings.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // season, home and away are nested objects read with plain obj(), because their adapters
          // read only their own keys and never rewind. nullable() lets each of them be null.
          2 -> _season = MatchStatisticsTabDataQuery_ResponseAdapter.Season.obj().nullable().fromJson(reader, customScalarAdapters)
          // home and away share SideStats, so both sides are parsed into the same shape.
          3 -> _home = MatchStatisticsTabDataQuery_ResponseAdapter.SideStats.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _away = MatchStatisticsTabDataQuery_ResponseAdapter.SideStats.obj().nullable().fromJson(reader, customScalarAdapters)
          // The last three blocks use obj(true), because each of their adapters rewinds to pass
          // the buffered object to a fragment.
          5 -> _averageStats = MatchStatisticsTabDataQuery_ResponseAdapter.AverageStats.obj(true).nullable().fromJson(reader, customScalarAdapters)
          6 -> _bestPlayers = MatchStatisticsTabDataQuery_ResponseAdapter.BestPlayers.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _goalsPerQuarter = MatchStatisticsTabDataQuery_ResponseAdapter.GoalsPerQuarter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding after the loop lets the tournament matches fragment read the whole statistic
      // object again from its first key. Its result becomes meetings.
      reader.rewind()
      val _meetings = com.valvorix.core.core_network.fragment.TournamentMatchesFragmentImpl_ResponseAdapter.TournamentMatchesFragment.fromJson(reader, customScalarAdapters)

      // Only __typename and id are enforced with missingField. Every other field may be null, and
      // meetings holds whatever the fragment returned.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic(
        __typename = ___typename ?: missingField(reader, "__typename"),
        id = _id ?: missingField(reader, "id"),
        season = _season,
        home = _home,
        away = _away,
        meetings = _meetings,
        averageStats = _averageStats,
        bestPlayers = _bestPlayers,
        goalsPerQuarter = _goalsPerQuarter
      )
    }

    /**
     * Keys are written in a fixed order with __typename first. Null fields are written as JSON
     * null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.MatchStatistic) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("season")
      MatchStatisticsTabDataQuery_ResponseAdapter.Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
      writer.name("home")
      MatchStatisticsTabDataQuery_ResponseAdapter.SideStats.obj().nullable().toJson(writer, customScalarAdapters, value.home)
      writer.name("away")
      MatchStatisticsTabDataQuery_ResponseAdapter.SideStats.obj().nullable().toJson(writer, customScalarAdapters, value.away)
      writer.name("averageStats")
      MatchStatisticsTabDataQuery_ResponseAdapter.AverageStats.obj(true).nullable().toJson(writer, customScalarAdapters, value.averageStats)
      writer.name("bestPlayers")
      MatchStatisticsTabDataQuery_ResponseAdapter.BestPlayers.obj(true).nullable().toJson(writer, customScalarAdapters, value.bestPlayers)
      writer.name("goalsPerQuarter")
      MatchStatisticsTabDataQuery_ResponseAdapter.GoalsPerQuarter.obj(true).nullable().toJson(writer, customScalarAdapters, value.goalsPerQuarter)
      // The meetings fragment's fields are written last and without a key of their own, so they
      // merge into the statistic object.
      com.valvorix.core.core_network.fragment.TournamentMatchesFragmentImpl_ResponseAdapter.TournamentMatchesFragment.toJson(writer, customScalarAdapters, value.meetings)
    }
  }

  object Season : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name is read without nullable(), so Season accepts only a string here, unlike the
          // nullable season reference that contains it.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A season object lacking name fails with missingField, even though the season itself is
      // optional in MatchStatistic.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season(
        name = _name ?: missingField(reader, "name")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.Season) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object SideStats : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats> {
    val RESPONSE_NAMES: List<String> = listOf("stats", "lastMatches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats {
      var _stats: List<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat>? = null
      var _lastMatches: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the buffered TeamStat adapter to each element.
          // nullable() wraps the whole list, so a null array gives null, while the element adapter
          // itself is not nullable.
          0 -> _stats = MatchStatisticsTabDataQuery_ResponseAdapter.TeamStat.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          // lastMatches is buffered because LastMatches rewinds to read its fragment.
          1 -> _lastMatches = MatchStatisticsTabDataQuery_ResponseAdapter.LastMatches.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is enforced, so an empty side object yields a SideStats with both fields
      // null.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats(
        stats = _stats,
        lastMatches = _lastMatches
      )
    }

    /**
     * stats is written as a JSON array through the same list adapter, or as JSON null when the
     * list is null. lastMatches follows it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.SideStats) {
      writer.name("stats")
      MatchStatisticsTabDataQuery_ResponseAdapter.TeamStat.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("lastMatches")
      MatchStatisticsTabDataQuery_ResponseAdapter.LastMatches.obj(true).nullable().toJson(writer, customScalarAdapters, value.lastMatches)
    }
  }

  object TeamStat : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list element is its own buffered object. rewind returns to its start so the stat item
      // fragment can read it in full.
      reader.rewind()
      val _statItemFragment = com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.fromJson(reader, customScalarAdapters)

      // __typename is required for every element, so one element without it fails the whole list.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat(
        __typename = ___typename ?: missingField(reader, "__typename"),
        statItemFragment = _statItemFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.TeamStat) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.StatItemFragmentImpl_ResponseAdapter.StatItemFragment.toJson(writer, customScalarAdapters, value.statItemFragment)
    }
  }

  object LastMatches : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding lets the last matches fragment read the same object from the start. Without
      // obj(true) at the caller there would be no buffer to return to.
      reader.rewind()
      val _lastMatchesFragment = com.valvorix.core.core_network.fragment.LastMatchesFragmentImpl_ResponseAdapter.LastMatchesFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches(
        __typename = ___typename ?: missingField(reader, "__typename"),
        lastMatchesFragment = _lastMatchesFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.LastMatches) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.LastMatchesFragmentImpl_ResponseAdapter.LastMatchesFragment.toJson(writer, customScalarAdapters, value.lastMatchesFragment)
    }
  }

  object AverageStats : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This follows the same pattern: the loop reads only __typename, then rewind hands the whole
      // object to the average stats fragment.
      reader.rewind()
      val _averageStatsFragment = com.valvorix.core.core_network.fragment.AverageStatsFragmentImpl_ResponseAdapter.AverageStatsFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats(
        __typename = ___typename ?: missingField(reader, "__typename"),
        averageStatsFragment = _averageStatsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.AverageStats) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the current object after __typename, with no nesting
      // key.
      com.valvorix.core.core_network.fragment.AverageStatsFragmentImpl_ResponseAdapter.AverageStatsFragment.toJson(writer, customScalarAdapters, value.averageStatsFragment)
    }
  }

  object BestPlayers : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The reader is rewound before the best players fragment reads the buffered object, so the
      // fragment and the model come from the same JSON object.
      reader.rewind()
      val _bestPlayersFragment = com.valvorix.core.core_network.fragment.BestPlayersFragmentImpl_ResponseAdapter.BestPlayersFragment.fromJson(reader, customScalarAdapters)

      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers(
        __typename = ___typename ?: missingField(reader, "__typename"),
        bestPlayersFragment = _bestPlayersFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.BestPlayers) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.valvorix.core.core_network.fragment.BestPlayersFragmentImpl_ResponseAdapter.BestPlayersFragment.toJson(writer, customScalarAdapters, value.bestPlayersFragment)
    }
  }

  object GoalsPerQuarter : Adapter<com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This is the same rewind step, feeding the goals per quarter fragment from the start of the
      // object.
      reader.rewind()
      val _matchTeamsGoalsPerQuarterFragment = com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamsGoalsPerQuarterFragment.fromJson(reader, customScalarAdapters)

      // __typename is the only field checked here. The fragment result is stored as it was read.
      return com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter(
        __typename = ___typename ?: missingField(reader, "__typename"),
        matchTeamsGoalsPerQuarterFragment = _matchTeamsGoalsPerQuarterFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.valvorix.core.core_network.MatchStatisticsTabDataQuery.GoalsPerQuarter) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written without a key, so its fields merge into the goalsPerQuarter
      // object.
      com.valvorix.core.core_network.fragment.MatchTeamsGoalsPerQuarterFragmentImpl_ResponseAdapter.MatchTeamsGoalsPerQuarterFragment.toJson(writer, customScalarAdapters, value.matchTeamsGoalsPerQuarterFragment)
    }
  }
}
