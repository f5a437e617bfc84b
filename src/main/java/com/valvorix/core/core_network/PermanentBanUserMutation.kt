/*
 * Describes the PermanentBanUser mutation for the Apollo runtime. The caller passes a user id,
 * serializeVariables hands it to the variables adapter, the document is sent, and adapter() reads
 * the reply into Data, whose user holds the id the server returns. It is a plain class, not a data
 * class, so two mutations for the same userId are not equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PermanentBanUserMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.PermanentBanUserMutation_VariablesAdapter

/**
 * Bans a user for good; returns the banned user's id.
 */
class PermanentBanUserMutation(
    val userId: String
) : Mutation<PermanentBanUserMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = PermanentBanUserMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter writes userId, which the document passes to adminBanUser as its userID
    // argument.
    PermanentBanUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * user is the alias for adminBanUser's result and is nullable, so callers must handle a reply
   * with no banned user.
   */
  data class Data(
      val user: BannedUser?,
  ) : Mutation.Data

  data class BannedUser(
      val id: String,
  )

  companion object {
    /**
     * Returned by id(); a fixed value that does not follow edits to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "9d0fd438705562d352c273b0abe13ab11d1f168bbf40786d4b82cc32867100ea"

    const val OPERATION_DOCUMENT: String = "mutation PermanentBanUser(\$userId: ID!) { user: adminBanUser(userID: \$userId) { id } }"

    const val OPERATION_NAME: String = "PermanentBanUser"
  }
}
