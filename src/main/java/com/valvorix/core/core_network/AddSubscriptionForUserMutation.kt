/*
 * Holds two ids for an Apollo mutation and reads back the id of the created subscription. The
 * variables adapter writes the ids into the document's variables. The response adapter fills Data,
 * then SubscriptionMutations, then UserSubscription.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AddSubscriptionForUserMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.AddSubscriptionForUserMutation_VariablesAdapter

/**
 * Subscribes one user to another user's posts.
 */
class AddSubscriptionForUserMutation(
    val subscriberId: String,
    val userId: String
) : Mutation<AddSubscriptionForUserMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * Apollo sends this id instead of the full document when automatic persisted queries are in use.
   * It must therefore stay paired with OPERATION_DOCUMENT whenever the document text changes.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = AddSubscriptionForUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes subscriberId and userId as $subscriberId and $userId. Both are ID! in the document,
    // so neither may be left out.
    AddSubscriptionForUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * Every level is nullable, so a caller must check subscriptionMutations and subscription for
   * null before reading id.
   */
  data class Data(
      val subscriptionMutations: SubscriptionMutations?,
  ) : Mutation.Data

  /**
   * subscription is the document's alias for subscribeToUser, and id is the only field selected
   * from it.
   */
  data class SubscriptionMutations(
      val subscription: UserSubscription?,
  )

  data class UserSubscription(
      val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "8b779fbe9a4e91ece1809ed30a560f350c7d25c1735653dc337b70c5e302636f"

    const val OPERATION_DOCUMENT: String = "mutation AddSubscriptionForUser(\$subscriberId: ID!, \$userId: ID!) { subscriptionMutations { subscription: subscribeToUser(subscriberID: \$subscriberId, userID: \$userId) { id } } }"

    const val OPERATION_NAME: String = "AddSubscriptionForUser"
  }
}
