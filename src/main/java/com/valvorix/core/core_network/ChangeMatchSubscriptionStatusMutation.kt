/*
 * Sends a match id, an on/off flag and a language as one mutation and reads back a list of
 * per-match states. The three constructor values become variables through the variables adapter.
 * The response adapter builds Data, SubscriptionMutations, ChangeMatchStatus and MatchSubscription
 * from the reply in that nesting.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.ChangeMatchSubscriptionStatusMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.ChangeMatchSubscriptionStatusMutation_VariablesAdapter
import com.valvorix.core.core_network.type.Language

/**
 * Turns push notifications for one match on or off and returns the user's match subscriptions.
 */
class ChangeMatchSubscriptionStatusMutation(
    val matchId: String,
    val enabled: Boolean,
    val language: Language
) : Mutation<ChangeMatchSubscriptionStatusMutation.Data> {
  /**
   * Apollo uses the root field when it normalizes results into its cache. Here the root is typed
   * as the schema's Mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = ChangeMatchSubscriptionStatusMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The document packs matchId, enabled and language into a single input object. All three are
    // non-null both in the constructor and in the document, so each must be set.
    ChangeMatchSubscriptionStatusMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val subscriptionMutations: SubscriptionMutations?,
  ) : Mutation.Data

  data class SubscriptionMutations(
      val changeMatchStatus: ChangeMatchStatus?,
  )

  /**
   * matches is a list, so a caller confirming one change looks up the entry whose matchId equals
   * the id it sent. For example, after a call with enabled = false, that entry should read enabled
   * = false.
   */
  data class ChangeMatchStatus(
      val matches: List<MatchSubscription>?,
  )

  data class MatchSubscription(
      val enabled: Boolean,
      val matchId: String,
  )

  companion object {
    const val OPERATION_ID: String = "572c3a2e6cf04726bf691ae66ed073fed879fa6baebacfce3d9f89b62ec514c3"

    /**
     * language is a schema enum, Language!, so only its declared values can be sent.
     */
    const val OPERATION_DOCUMENT: String = "mutation ChangeMatchSubscriptionStatus(\$matchId: ID!, \$enabled: Boolean!, \$language: Language!) { subscriptionMutations { changeMatchStatus(input: { matchID: \$matchId, enabled: \$enabled, language: \$language }) { matches { enabled matchId } } } }"

    const val OPERATION_NAME: String = "ChangeMatchSubscriptionStatus"
  }
}
