/*
 * Maps the JSON response of the standings query into Kotlin objects and back. The path runs from
 * Data to stat, football and standings, then to a list of tournaments, each with a link id and a
 * list of tabs. Two levels mix plain keys with a fragment. StandingsData reads __typename and
 * tournaments, then rewinds so the season-and-tournament fragment can read the same object, and
 * each Tab does the same with the season details fragment. stat and football are required and
 * throw when missing, while standings may be null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.SeasonAndTournamentFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.SeasonDetailsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.StandingsQuery

object StandingsQuery_ResponseAdapter {
  object Tab : Adapter<StandingsQuery.Tab> {
    /**
     * Tab itself extracts only __typename. All other fields come from the season details fragment
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.Tab {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // TournamentTabs wraps Tab in obj(true), so each list element is buffered on its own and can
      // be rewound here.
      reader.rewind()
      val _seasonDetailsFragment = SeasonDetailsFragmentImpl_ResponseAdapter.SeasonDetailsFragment.fromJson(reader, customScalarAdapters)
      return StandingsQuery.Tab(
        __typename = ___typename ?: missingField(reader, "__typename"),
        seasonDetailsFragment = _seasonDetailsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.Tab) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SeasonDetailsFragmentImpl_ResponseAdapter.SeasonDetailsFragment.toJson(writer, customScalarAdapters, value.seasonDetailsFragment)
    }
  }

  object TournamentTabs : Adapter<StandingsQuery.TournamentTabs> {
    /**
     * Both keys are required. There is no fragment at this level, so TournamentTabs reads in one
     * pass, and its caller uses obj() without buffering.
     */
    val RESPONSE_NAMES: List<String> = listOf("tournamentLinkId", "tabs")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.TournamentTabs {
      var _tournamentLinkId: String? = null
      var _tabs: List<StandingsQuery.Tab>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentLinkId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Each tab element is buffered separately by obj(true). The list has no nullable(), so a
          // JSON null for tabs is not accepted.
          1 -> _tabs = StandingsQuery_ResponseAdapter.Tab.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing key throws. For example, {"tournamentLinkId": "x"} with no tabs fails instead of
      // giving an empty list.
      return StandingsQuery.TournamentTabs(
        tournamentLinkId = _tournamentLinkId ?: missingField(reader, "tournamentLinkId"),
        tabs = _tabs ?: missingField(reader, "tabs")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.TournamentTabs) {
      writer.name("tournamentLinkId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentLinkId)
      writer.name("tabs")
      StandingsQuery_ResponseAdapter.Tab.obj(true).list().toJson(writer, customScalarAdapters, value.tabs)
    }
  }

  object StandingsData : Adapter<StandingsQuery.StandingsData> {
    /**
     * Two names are listed, so the keys can arrive in either order. selectName returns 0 or 1 for
     * whichever comes next.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.StandingsData {
      var ___typename: String? = null
      var _tournaments: List<StandingsQuery.TournamentTabs>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _tournaments = StandingsQuery_ResponseAdapter.TournamentTabs.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind sends the fragment adapter back over the whole object, including __typename and
      // tournaments already read. This needs the buffering that obj(true) in Football supplies.
      reader.rewind()
      val _seasonAndTournamentFragment = SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.fromJson(reader, customScalarAdapters)
      // The three values come from two passes: the first two from the loop, and the fragment from
      // the replay after the rewind.
      return StandingsQuery.StandingsData(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tournaments = _tournaments ?: missingField(reader, "tournaments"),
        seasonAndTournamentFragment = _seasonAndTournamentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.StandingsData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("tournaments")
      StandingsQuery_ResponseAdapter.TournamentTabs.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
      // The fragment's fields are written after tournaments into the same object, so a round trip
      // produces one flat object.
      SeasonAndTournamentFragmentImpl_ResponseAdapter.SeasonAndTournamentFragment.toJson(writer, customScalarAdapters, value.seasonAndTournamentFragment)
    }
  }

  object Football : Adapter<StandingsQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("standings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.Football {
      var _standings: StandingsQuery.StandingsData? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // standings is the only nullable level in this chain. A null or absent value gives
          // Football.standings == null.
          0 -> _standings = StandingsQuery_ResponseAdapter.StandingsData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StandingsQuery.Football(
        standings = _standings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.Football) {
      writer.name("standings")
      StandingsQuery_ResponseAdapter.StandingsData.obj(true).nullable().toJson(writer, customScalarAdapters, value.standings)
    }
  }

  object Stat : Adapter<StandingsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.Stat {
      var _football: StandingsQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // football uses obj() with no nullable(), so a JSON null here fails. The missingField
          // check below covers an absent key.
          0 -> _football = StandingsQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StandingsQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.Stat) {
      writer.name("football")
      StandingsQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object Data : Adapter<StandingsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StandingsQuery.Data {
      var _stat: StandingsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is required. A null is rejected by obj(), and an absent key is caught by
          // missingField below.
          0 -> _stat = StandingsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return StandingsQuery.Data(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StandingsQuery.Data) {
      writer.name("stat")
      StandingsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }
}
