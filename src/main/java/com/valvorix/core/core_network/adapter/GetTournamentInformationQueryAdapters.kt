/*
 * Converts the JSON response of GetTournamentInformationQuery to and from its Kotlin model, with
 * one adapter object per nested response type. Data reads stat and tagQueries, Stat reads
 * football, Football reads an optional stat_tournament, and TagQueries reads an optional
 * recommendationList. Stat_tournament and RecommendationList read only __typename, then rewind and
 * pass the same object to a fragment adapter. Their parents call them through obj(true) so the
 * object is buffered and can be replayed. Required names that never appear end in missingField,
 * which throws.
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
import com.valvorix.core.core_network.fragment.RecommendationListTournamentsFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.fragment.TournamentInformationWidgetFragmentImpl_ResponseAdapter
import com.valvorix.core.core_network.GetTournamentInformationQuery

object GetTournamentInformationQueryAdapters {
  /**
   * Reads a stat_tournament object in two passes: first for __typename, then again through the
   * tournament information widget fragment adapter.
   */
  object Stat_tournament : Adapter<GetTournamentInformationQuery.Stat_tournament> {
    /**
     * Each name's index in this list is the branch number in the when below, so reordering the
     * list means reordering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.Stat_tournament {
      var ___typename: String? = null

      // selectName returns the index of the next listed name and skips any unlisted name with its
      // value. It returns -1 once the object has no names left, which reaches else and ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Moves the reader back to the start of this object so the fragment adapter reads it from
      // its first name. This works only because Football buffers the object with obj(true).
      reader.rewind()
      val _tournamentInformationWidgetFragment = TournamentInformationWidgetFragmentImpl_ResponseAdapter.TournamentInformationWidgetFragment.fromJson(reader, customScalarAdapters)
      // missingField runs only after the fragment has been read, so an error inside the fragment
      // surfaces before a missing __typename does.
      return GetTournamentInformationQuery.Stat_tournament(
        __typename = ___typename ?: missingField(reader, "__typename"),
        tournamentInformationWidgetFragment = _tournamentInformationWidgetFragment
      )
    }

    /**
     * Writes __typename, then lets the fragment adapter add its fields into the same object; the
     * caller's obj() opens and closes that object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.Stat_tournament) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TournamentInformationWidgetFragmentImpl_ResponseAdapter.TournamentInformationWidgetFragment.toJson(writer, customScalarAdapters, value.tournamentInformationWidgetFragment)
    }
  }

  object Football : Adapter<GetTournamentInformationQuery.Football> {
    val RESPONSE_NAMES: List<String> = listOf("stat_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.Football {
      var _stat_tournament: GetTournamentInformationQuery.Stat_tournament? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object for the rewind in Stat_tournament.fromJson. nullable()
          // maps JSON null to null, and an absent stat_tournament also stays null without
          // throwing.
          0 -> _stat_tournament = GetTournamentInformationQueryAdapters.Stat_tournament.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentInformationQuery.Football(
        stat_tournament = _stat_tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.Football) {
      writer.name("stat_tournament")
      GetTournamentInformationQueryAdapters.Stat_tournament.obj(true).nullable().toJson(writer, customScalarAdapters, value.stat_tournament)
    }
  }

  object Stat : Adapter<GetTournamentInformationQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("football")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.Stat {
      var _football: GetTournamentInformationQuery.Football? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() here because football is required; an absent name is caught below by
          // missingField.
          0 -> _football = GetTournamentInformationQueryAdapters.Football.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentInformationQuery.Stat(
        football = _football ?: missingField(reader, "football")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.Stat) {
      writer.name("football")
      GetTournamentInformationQueryAdapters.Football.obj().toJson(writer, customScalarAdapters, value.football)
    }
  }

  object RecommendationList : Adapter<GetTournamentInformationQuery.RecommendationList> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.RecommendationList {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same two-pass read as Stat_tournament: rewind so the recommendation list fragment adapter
      // reads the object again, which the obj(true) in TagQueries makes possible.
      reader.rewind()
      val _recommendationListTournamentsFragment = RecommendationListTournamentsFragmentImpl_ResponseAdapter.RecommendationListTournamentsFragment.fromJson(reader, customScalarAdapters)
      return GetTournamentInformationQuery.RecommendationList(
        __typename = ___typename ?: missingField(reader, "__typename"),
        recommendationListTournamentsFragment = _recommendationListTournamentsFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.RecommendationList) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      RecommendationListTournamentsFragmentImpl_ResponseAdapter.RecommendationListTournamentsFragment.toJson(writer, customScalarAdapters, value.recommendationListTournamentsFragment)
    }
  }

  object TagQueries : Adapter<GetTournamentInformationQuery.TagQueries> {
    val RESPONSE_NAMES: List<String> = listOf("recommendationList")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.TagQueries {
      var _recommendationList: GetTournamentInformationQuery.RecommendationList? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A recommendationList that is absent or null gives null; no missingField check applies
          // to this name.
          0 -> _recommendationList = GetTournamentInformationQueryAdapters.RecommendationList.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetTournamentInformationQuery.TagQueries(
        recommendationList = _recommendationList
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.TagQueries) {
      writer.name("recommendationList")
      GetTournamentInformationQueryAdapters.RecommendationList.obj(true).nullable().toJson(writer, customScalarAdapters, value.recommendationList)
    }
  }

  object Data : Adapter<GetTournamentInformationQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stat", "tagQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentInformationQuery.Data {
      var _stat: GetTournamentInformationQuery.Stat? = null
      var _tagQueries: GetTournamentInformationQuery.TagQueries? = null

      // Names may come in any order: for an object with tagQueries before stat, selectName yields
      // 1, then 0, then -1. A repeated name overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _stat = GetTournamentInformationQueryAdapters.Stat.obj().fromJson(reader, customScalarAdapters)
          1 -> _tagQueries = GetTournamentInformationQueryAdapters.TagQueries.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required, and missingField throws for stat first if both are absent.
      return GetTournamentInformationQuery.Data(
        stat = _stat ?: missingField(reader, "stat"),
        tagQueries = _tagQueries ?: missingField(reader, "tagQueries")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentInformationQuery.Data) {
      writer.name("stat")
      GetTournamentInformationQueryAdapters.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
      writer.name("tagQueries")
      GetTournamentInformationQueryAdapters.TagQueries.obj().toJson(writer, customScalarAdapters, value.tagQueries)
    }
  }
}

/**
 * The adapter GetTournamentInformationQuery.adapter() uses: the Data adapter of GetTournamentInformationQueryAdapters.
 */
object GetTournamentInformationQuery_ResponseAdapter : Adapter<GetTournamentInformationQuery.Data> by GetTournamentInformationQueryAdapters.Data
