/*
 * Parses and writes the reply of AddSubscriptionForUserMutation through three chained adapters.
 * Data reads subscriptionMutations, SubscriptionMutations reads subscription, and UserSubscription
 * reads the id. Only the innermost id is required. Both outer levels go through nullable(), so a
 * JSON null at either level yields a null property rather than an error, and toJson writes null
 * back in the same place.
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
import com.valvorix.core.core_network.AddSubscriptionForUserMutation

object AddSubscriptionForUserMutation_ResponseAdapter {
  object UserSubscription : Adapter<AddSubscriptionForUserMutation.UserSubscription> {
    /**
     * Index 0 is id, the only name this adapter reads.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    /**
     * id is the one required field in this reply: if the loop ends without it, missingField
     * throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.UserSubscription {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddSubscriptionForUserMutation.UserSubscription(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSubscriptionForUserMutation.UserSubscription) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  object SubscriptionMutations : Adapter<AddSubscriptionForUserMutation.SubscriptionMutations> {
    val RESPONSE_NAMES: List<String> = listOf("subscription")

    /**
     * subscription stays null both when the reply has "subscription": null and when the name never
     * appears, because the variable starts as null and no missingField check follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.SubscriptionMutations {
      var _subscription: AddSubscriptionForUserMutation.UserSubscription? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() checks for a JSON null before obj() opens the object, so a null
          // subscription never reaches UserSubscription.fromJson.
          0 -> _subscription = AddSubscriptionForUserMutation_ResponseAdapter.UserSubscription.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddSubscriptionForUserMutation.SubscriptionMutations(
        subscription = _subscription
      )
    }

    /**
     * When subscription is null, this writes "subscription": null rather than leaving the name
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSubscriptionForUserMutation.SubscriptionMutations) {
      writer.name("subscription")
      AddSubscriptionForUserMutation_ResponseAdapter.UserSubscription.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }
  }

  object Data : Adapter<AddSubscriptionForUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("subscriptionMutations")

    /**
     * For example, {"subscriptionMutations":{"subscription":{"id":"s1"}}} gives
     * Data(SubscriptionMutations(UserSubscription("s1"))), while {"subscriptionMutations":null}
     * gives Data(null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddSubscriptionForUserMutation.Data {
      var _subscriptionMutations: AddSubscriptionForUserMutation.SubscriptionMutations? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _subscriptionMutations = AddSubscriptionForUserMutation_ResponseAdapter.SubscriptionMutations.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AddSubscriptionForUserMutation.Data(
        subscriptionMutations = _subscriptionMutations
      )
    }

    /**
     * Mirrors fromJson: a null subscriptionMutations is written as "subscriptionMutations": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSubscriptionForUserMutation.Data) {
      writer.name("subscriptionMutations")
      AddSubscriptionForUserMutation_ResponseAdapter.SubscriptionMutations.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionMutations)
    }
  }
}
