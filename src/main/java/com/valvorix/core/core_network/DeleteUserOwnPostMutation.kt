/*
 * Defines, for the Apollo client, a mutation that deletes a post given only its id. The generated
 * variables adapter writes postId, and the response adapter reads usersMutations,
 * deleteUserOwnPost and deleteResult. All three levels are nullable, so the outcome reaches the
 * caller as a Boolean that may be null.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeleteUserOwnPostMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteUserOwnPostMutation_VariablesAdapter

/**
 * Deletes one of the current user's own posts.
 */
class DeleteUserOwnPostMutation(
    val postId: String
) : Mutation<DeleteUserOwnPostMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This is a plain class, so identity, not postId, decides equality.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteUserOwnPostMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // postId is written as $postId, which the document passes to deleteUserOwnPost as postID.
    DeleteUserOwnPostMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val usersMutations: UsersMutations?,
  ) : Mutation.Data

  data class UsersMutations(
      val deleteUserOwnPost: DeleteUserOwnPost?,
  )

  /**
   * deleteResult may be null even when both enclosing objects are present. Through
   * data.usersMutations?.deleteUserOwnPost?.deleteResult, a null anywhere gives the caller null,
   * not false.
   */
  data class DeleteUserOwnPost(
      val deleteResult: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "5baa7648173eb51e3265083fa13fe5c4d7e2cd9899e0265da563a8e503176f5c"

    /**
     * The mutation selects only deleteResult, so nothing about the post is returned.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteUserOwnPost(\$postId: ID!) { usersMutations { deleteUserOwnPost(postID: \$postId) { deleteResult } } }"

    const val OPERATION_NAME: String = "DeleteUserOwnPost"
  }
}
