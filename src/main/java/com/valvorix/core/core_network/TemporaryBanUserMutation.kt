/*
 * Defines the TemporaryBanUser mutation, which bans a user for a given duration. userId and
 * duration are written by the variables adapter. The response adapter reads back the affected
 * user's id under Data.user. The operation text, name and id are companion constants, so instances
 * differ only in their two variables.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.TemporaryBanUserMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.TemporaryBanUserMutation_VariablesAdapter

/**
 * Bans a user for the given number of seconds; returns the banned user's id.
 */
class TemporaryBanUserMutation(
    val userId: String,
    val duration: Int
) : Mutation<TemporaryBanUserMutation.Data> {
  /**
   * Typed as the schema's Mutation root rather than Query, with an empty selection list.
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

  override fun adapter(): Adapter<Data> = TemporaryBanUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes userId and duration through the variables adapter.
    TemporaryBanUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * user is nullable, so a reply with no user object parses to Data(null), and callers need a null
   * check before reading the id.
   */
  data class Data(
      val user: BannedUser?,
  ) : Mutation.Data

  data class BannedUser(
      val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "f6c06b8b74060fb483e0c6b316883f7bdb193c35371b9c7e41d4ebf88856f122"

    /**
     * The alias user renames adminBanUser. duration is sent unchanged as the Int! argument.
     */
    const val OPERATION_DOCUMENT: String = "mutation TemporaryBanUser(\$userId: ID!, \$duration: Int!) { user: adminBanUser(userID: \$userId, duration: \$duration) { id } }"

    const val OPERATION_NAME: String = "TemporaryBanUser"
  }
}
