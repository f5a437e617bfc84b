/*
 * Defines, for the Apollo client, a mutation that deletes a post through the admin post mutations,
 * given its id. The generated variables adapter sends postId, and the response adapter reads back
 * the id of the deleted post through two nullable levels.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeleteUserPostMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteUserPostMutation_VariablesAdapter

/**
 * Deletes another user's post as a moderator; returns the deleted post's id.
 */
class DeleteUserPostMutation(
    val postId: String
) : Mutation<DeleteUserPostMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This is a plain class without equals, so two instances with the same postId are not equal.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteUserPostMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The single property postId is written as $postId and passed to deletePost as postID.
    DeleteUserPostMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val post: PostAdmin?,
  ) : Mutation.Data

  data class PostAdmin(
      val result2: DeletedPost?,
  )

  /**
   * id is non-null, but it exists only when both post and result2 are non-null.
   */
  data class DeletedPost(
      val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "125cf1fbd0e772bd11cbbd1ec5b7888f4cb517d8f9fae2de84d519799143eef5"

    /**
     * post is an alias for adminPostMutations, and result2 is an alias for deletePost. The Data
     * and PostAdmin property names follow these aliases, not the server field names.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteUserPost(\$postId: ID!) { post: adminPostMutations { result2: deletePost(postID: \$postId) { id } } }"

    const val OPERATION_NAME: String = "DeleteUserPost"
  }
}
