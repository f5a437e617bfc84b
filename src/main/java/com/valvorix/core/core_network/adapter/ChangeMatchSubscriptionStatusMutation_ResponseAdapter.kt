/*
 * Parses and writes the reply of ChangeMatchSubscriptionStatusMutation down four levels. Data
 * reads subscriptionMutations, SubscriptionMutations reads changeMatchStatus, ChangeMatchStatus
 * reads the matches list, and MatchSubscription reads each entry's enabled flag and matchId. The
 * three outer levels are nullable and fall back to null when their name is absent, while each list
 * entry needs both of its fields. toJson walks the same chain and writes every name even when its
 * value is null.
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
import com.valvorix.core.core_network.ChangeMatchSubscriptionStatusMutation

object ChangeMatchSubscriptionStatusMutation_ResponseAdapter {
  object MatchSubscription : Adapter<ChangeMatchSubscriptionStatusMutation.MatchSubscription> {
    /**
     * Index 0 is enabled and 1 is matchId, so the name "matchId" makes selectName return 1 and the
     * value is read as a String.
     */
    val RESPONSE_NAMES: List<String> = listOf("enabled", "matchId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.MatchSubscription {
      // Both fields start as null so the checks below can tell a field that never came from one
      // that did; a Boolean false is a value, not a missing field.
      var _enabled: Boolean? = null
      var _matchId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _matchId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws for whichever of enabled or matchId is absent, with enabled checked
      // first, and the exception ends the parse of the whole reply.
      return ChangeMatchSubscriptionStatusMutation.MatchSubscription(
        enabled = _enabled ?: missingField(reader, "enabled"),
        matchId = _matchId ?: missingField(reader, "matchId")
      )
    }

    /**
     * Writes the two fields in RESPONSE_NAMES order, enabled then matchId.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.MatchSubscription) {
      writer.name("enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
      writer.name("matchId")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchId)
    }
  }

  object ChangeMatchStatus : Adapter<ChangeMatchSubscriptionStatusMutation.ChangeMatchStatus> {
    val RESPONSE_NAMES: List<String> = listOf("matches")

    /**
     * matches stays null when the name is absent or the value is JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.ChangeMatchStatus {
      var _matches: List<ChangeMatchSubscriptionStatusMutation.MatchSubscription>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list().nullable() lets the whole list be null, but the element adapter has no
          // nullable(), so each entry is read as an object through MatchSubscription; an empty
          // array gives an empty list.
          0 -> _matches = ChangeMatchSubscriptionStatusMutation_ResponseAdapter.MatchSubscription.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangeMatchSubscriptionStatusMutation.ChangeMatchStatus(
        matches = _matches
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.ChangeMatchStatus) {
      writer.name("matches")
      ChangeMatchSubscriptionStatusMutation_ResponseAdapter.MatchSubscription.obj().list().nullable().toJson(writer, customScalarAdapters, value.matches)
    }
  }

  object SubscriptionMutations : Adapter<ChangeMatchSubscriptionStatusMutation.SubscriptionMutations> {
    val RESPONSE_NAMES: List<String> = listOf("changeMatchStatus")

    /**
     * changeMatchStatus starts as null and has no missingField check, so its absence is allowed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.SubscriptionMutations {
      var _changeMatchStatus: ChangeMatchSubscriptionStatusMutation.ChangeMatchStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() stops at a JSON null here, so ChangeMatchStatus.fromJson runs only for an
          // actual object.
          0 -> _changeMatchStatus = ChangeMatchSubscriptionStatusMutation_ResponseAdapter.ChangeMatchStatus.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangeMatchSubscriptionStatusMutation.SubscriptionMutations(
        changeMatchStatus = _changeMatchStatus
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.SubscriptionMutations) {
      writer.name("changeMatchStatus")
      ChangeMatchSubscriptionStatusMutation_ResponseAdapter.ChangeMatchStatus.obj().nullable().toJson(writer, customScalarAdapters, value.changeMatchStatus)
    }
  }

  object Data : Adapter<ChangeMatchSubscriptionStatusMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionMutations")

    /**
     * For example,
     * {"subscriptionMutations":{"changeMatchStatus":{"matches":[{"enabled":true,"matchId":"m1"}]}}}
     * gives Data(SubscriptionMutations(ChangeMatchStatus(listOf(MatchSubscription(true, "m1"))))).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeMatchSubscriptionStatusMutation.Data {
      var _subscriptionMutations: ChangeMatchSubscriptionStatusMutation.SubscriptionMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptionMutations = ChangeMatchSubscriptionStatusMutation_ResponseAdapter.SubscriptionMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ChangeMatchSubscriptionStatusMutation.Data(
        subscriptionMutations = _subscriptionMutations
      )
    }

    /**
     * A null subscriptionMutations is written as "subscriptionMutations": null, so the name is
     * always present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeMatchSubscriptionStatusMutation.Data) {
      writer.name("subscriptionMutations")
      ChangeMatchSubscriptionStatusMutation_ResponseAdapter.SubscriptionMutations.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionMutations)
    }
  }
}
