/*
 * Converts the JSON response of GetTeamInformationQuery to and from its Kotlin model. Data reads
 * "stat" and "tagQueries"; Stat leads through "football" to a nullable "stat_team", and TagQueries
 * leads to a nullable "recommendationList". The two leaf adapters, StatTeam and
 * RecommendationList, read only "__typename" and then rewind the reader to parse the same object a
 * second time with a fragment adapter: TeamBaseFragment or RecommendationListClubsFragment. This
 * two-pass read depends on their callers wrapping them in obj(true), which buffers the whole
 * object first. On output, each leaf writes "__typename" and then lets the fragment adapter write
 * its fields into the same object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.TeamBaseFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTeamInformationQuery

object GetTeamInformationQuery_ResponseAdapter {
  object StatTeam : Adapter<GetTeamInformationQuery.StatTeam> {
    /**
     * Only "__typename" is selected on this first pass; selectName passes over the object's other
     * keys, and the fragment adapter reads them after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.StatTeam {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind returns to the start of this buffered object so the fragment adapter sees every
      // key, including "__typename" again; it relies on the obj(true) buffering that Football
      // applies to this adapter.
      reader.rewind()
      val _teamInformationWidgetFragment = TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.fromJson(reader, customScalarAdapters)
      // missingField is evaluated after the fragment parse, so an object without "__typename"
      // still runs the fragment adapter before it throws.
      return GetTeamInformationQuery.StatTeam(
        __typename = ___typename ?: missingField(reader, "__typename"),
        teamInformationWidgetFragment = _teamInformationWidgetFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.StatTeam) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter is called with no name before it, so its fields land beside
      // "__typename" in the one JSON object opened by the obj(true) wrapper.
      TeamBaseFragmentImpl_ResponseAdapter.TeamBaseFragment.toJson(writer, customScalarAdapters, value.teamInformationWidgetFragment)
    }
  }

  object Football : Adapter<GetTeamInformationQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_team")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Football {
      var _stat_team: GetTeamInformationQuery.StatTeam? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the "stat_team" object so StatTeam.fromJson can rewind over it. With
          // nullable(), a JSON null gives a null stat_team, and an absent key leaves it null as
          // well.
          0 -> _stat_team = GetTeamInformationQuery_ResponseAdapter.StatTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamInformationQuery.Football(
        stat_team = _stat_team
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Football) {
      writer.name("stat_team")
      GetTeamInformationQuery_ResponseAdapter.StatTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_team)
    }
  }

  object Stat : Adapter<GetTeamInformationQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Stat {
      var _football: GetTeamInformationQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _football = GetTeamInformationQuery_ResponseAdapter.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamInformationQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Stat) {
      writer.name("football")
      GetTeamInformationQuery_ResponseAdapter.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object RecommendationList : Adapter<GetTeamInformationQuery.RecommendationList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.RecommendationList {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      // Uses the same two-pass read as StatTeam: after "__typename" is taken, the reader is back
      // at the start of the object, so RecommendationListClubsFragment parses all of its keys.
      val _recommendationListClubsFragment = RecommendationListClubsFragmentImpl_ResponseAdapter.RecommendationListClubsFragment.fromJson(reader, customScalarAdapters)
      return GetTeamInformationQuery.RecommendationList(
        __typename = ___typename ?: missingField(reader, "__typename"),
        recommendationListClubsFragment = _recommendationListClubsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.RecommendationList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RecommendationListClubsFragmentImpl_ResponseAdapter.RecommendationListClubsFragment.toJson(writer, customScalarAdapters, value.recommendationListClubsFragment)
    }
  }

  object TagQueries : Adapter<GetTeamInformationQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.TagQueries {
      var _recommendationList: GetTeamInformationQuery.RecommendationList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so RecommendationList can rewind over it; a JSON null or
          // an absent "recommendationList" gives a TagQueries with a null recommendationList.
          0 -> _recommendationList = GetTeamInformationQuery_ResponseAdapter.RecommendationList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTeamInformationQuery.TagQueries(
        recommendationList = _recommendationList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.TagQueries) {
      writer.name("recommendationList")
      GetTeamInformationQuery_ResponseAdapter.RecommendationList.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
  }

  object Data : Adapter<GetTeamInformationQuery.Data> {
    /**
     * Index 0 maps to "stat" and index 1 to "tagQueries" in the when below; the two keys may
     * arrive in either order because each selectName call matches the next key by name.
     */
    val RESPONSE_NAMES: List<String> = listOf("stat", "tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamInformationQuery.Data {
      var _stat: GetTeamInformationQuery.Stat? = null
      var _tagQueries: GetTeamInformationQuery.TagQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTeamInformationQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          1 -> _tagQueries = GetTeamInformationQuery_ResponseAdapter.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, so a response missing either "stat" or "tagQueries" throws here
      // even when the other was read successfully.
      return GetTeamInformationQuery.Data(
        stat = _stat ?: missingField(reader, "stat"),
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTeamInformationQuery.Data) {
      writer.name("stat")
      // Fields are always written in the fixed order stat then tagQueries, whatever order they
      // were read in.
      GetTeamInformationQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
      writer.name("tagQueries")
      GetTeamInformationQuery_ResponseAdapter.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}

/**
 * The adapter GetTeamInformationQuery.adapter() uses: the Data adapter of GetTeamInformationQuery_ResponseAdapter.
 */
object GetTeamInformationDataAdapter : Adapter<GetTeamInformationQuery.Data> by GetTeamInformationQuery_ResponseAdapter.Data
