/*
 * Reads and writes the response of GetSubscribedMatchesIdsQuery along the path
 * notificationsQueries.getSettings.stat.matches.matches, which ends in a list of Match entries
 * that each carry an id and an enabled flag. The two outer levels are nullable, so a null or
 * absent notificationsQueries or getSettings ends the parse early with a null field instead of an
 * error. Every level below getSettings is required and fails through missingField when absent.
 * Each adapter reads its keys with selectName in any order and writes them back in a fixed order.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetSubscribedMatchesIdsQuery

object GetSubscribedMatchesIdsQuery_ResponseAdapter {
  object Match : Adapter<GetSubscribedMatchesIdsQuery.Match> {
    /**
     * matchID is index 0 and enabled is index 1. Keys not in this list are skipped.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchID", "enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.Match {
      var _matchID: String? = null
      var _enabled: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchID = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // enabled is checked against null, not against false, so "enabled": false is kept. Only an
      // absent key triggers missingField.
      return GetSubscribedMatchesIdsQuery.Match(
        matchID = _matchID ?: missingField(reader, "matchID"),
        enabled = _enabled ?: missingField(reader, "enabled")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.Match) {
      writer.name("matchID")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchID)
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
    }
  }

  /**
   * The JSON nests "matches" twice. This adapter handles the inner object, whose own "matches" key
   * holds the array, while Stat handles the outer key, as in
   * {"matches":{"matches":[{"matchID":"m1","enabled":true}]}}.
   */
  object Matches : Adapter<GetSubscribedMatchesIdsQuery.Matches> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.Matches {
      var _matches: List<GetSubscribedMatchesIdsQuery.Match>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the array nor its elements may be null, and an absent key reaches missingField
          // below.
          0 -> _matches = GetSubscribedMatchesIdsQuery_ResponseAdapter.Match.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubscribedMatchesIdsQuery.Matches(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.Matches) {
      writer.name("matches")
      GetSubscribedMatchesIdsQuery_ResponseAdapter.Match.obj().list().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object Stat : Adapter<GetSubscribedMatchesIdsQuery.Stat> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.Stat {
      var _matches: GetSubscribedMatchesIdsQuery.Matches? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Matches.obj() opens the outer "matches" object before Matches reads its own inner
          // "matches" key.
          0 -> _matches = GetSubscribedMatchesIdsQuery_ResponseAdapter.Matches.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubscribedMatchesIdsQuery.Stat(
        matches = _matches ?: missingField(reader, "matches")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.Stat) {
      writer.name("matches")
      GetSubscribedMatchesIdsQuery_ResponseAdapter.Matches.obj().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object GetSettings : Adapter<GetSubscribedMatchesIdsQuery.GetSettings> {
    val RESPONSE_NAMES: List<String> = listOf("stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.GetSettings {
      var _stat: GetSubscribedMatchesIdsQuery.Stat? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // stat is required inside getSettings, even though getSettings itself may be null one
          // level up.
          0 -> _stat = GetSubscribedMatchesIdsQuery_ResponseAdapter.Stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubscribedMatchesIdsQuery.GetSettings(
        stat = _stat ?: missingField(reader, "stat")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.GetSettings) {
      writer.name("stat")
      GetSubscribedMatchesIdsQuery_ResponseAdapter.Stat.obj().toJson(writer, customScalarAdapters, value.stat)
    }
  }

  object NotificationsQueries : Adapter<GetSubscribedMatchesIdsQuery.NotificationsQueries> {
    val RESPONSE_NAMES: List<String> = listOf("getSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.NotificationsQueries {
      var _getSettings: GetSubscribedMatchesIdsQuery.GetSettings? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or absent getSettings leaves the field null and skips all deeper parsing.
          0 -> _getSettings = GetSubscribedMatchesIdsQuery_ResponseAdapter.GetSettings.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubscribedMatchesIdsQuery.NotificationsQueries(
        getSettings = _getSettings
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.NotificationsQueries) {
      writer.name("getSettings")
      GetSubscribedMatchesIdsQuery_ResponseAdapter.GetSettings.obj().nullable().toJson(writer, customScalarAdapters, value.getSettings)
    }
  }

  object Data : Adapter<GetSubscribedMatchesIdsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("notificationsQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSubscribedMatchesIdsQuery.Data {
      var _notificationsQueries: GetSubscribedMatchesIdsQuery.NotificationsQueries? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // notificationsQueries is nullable, so a null or missing key still yields a Data.
          // Callers reach the matches only through two null checks.
          0 -> _notificationsQueries = GetSubscribedMatchesIdsQuery_ResponseAdapter.NotificationsQueries.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSubscribedMatchesIdsQuery.Data(
        notificationsQueries = _notificationsQueries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSubscribedMatchesIdsQuery.Data) {
      writer.name("notificationsQueries")
      // Through nullable(), a null value is written as "notificationsQueries": null rather than
      // being left out.
      GetSubscribedMatchesIdsQuery_ResponseAdapter.NotificationsQueries.obj().nullable().toJson(writer, customScalarAdapters, value.notificationsQueries)
    }
  }
}

/**
 * The adapter GetSubscribedMatchesIdsQuery.adapter() uses: the Data adapter of GetSubscribedMatchesIdsQuery_ResponseAdapter.
 */
object GetSubscribedMatchesIdsDataAdapter : Adapter<GetSubscribedMatchesIdsQuery.Data> by GetSubscribedMatchesIdsQuery_ResponseAdapter.Data
