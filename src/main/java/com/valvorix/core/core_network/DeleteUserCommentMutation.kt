/*
 * Defines, for the Apollo client, a mutation that deletes a comment through the admin comment
 * mutations. It identifies the comment by its id, a user id and a parent object class. The
 * generated variables adapter writes the constructor values. The response is read through two
 * aliased, nullable levels down to one Boolean.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeleteUserCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteUserCommentMutation_VariablesAdapter
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Deletes another user's comment as a moderator; result tells whether it was deleted.
 */
class DeleteUserCommentMutation(
    val id: String,
    val userId: String,
    val parent: ObjectClass
) : Mutation<DeleteUserCommentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The class names CommentAdmin and DeleteResult must line up with the aliases comment and
   * result2 in the document, since the response keys are the alias names.
   */
  override fun adapter(): Adapter<Data> = DeleteUserCommentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // id goes to commentID, userId to userID and parent to parentObjectClass. Unlike
    // DeleteCommentMutation, no parent object id is sent.
    DeleteUserCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val comment: CommentAdmin?,
  ) : Mutation.Data

  data class CommentAdmin(
      val result2: DeleteResult?,
  )

  /**
   * result is non-null, but it is reached only when both comment and result2 are non-null. A
   * caller reads it as data.comment?.result2?.result.
   */
  data class DeleteResult(
      val result: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "26b168d16a901e14803d5807a2c08b06512b58af42253ff0dd27d5e79156f0c1"

    /**
     * comment is an alias for adminCommentsMutations, and result2 is an alias for deleteComment.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteUserComment(\$id: ID!, \$userId: ID!, \$parent: ObjectClass!) { comment: adminCommentsMutations { result2: deleteComment(input: { commentID: \$id, userID: \$userId, parentObjectClass: \$parent }) { result } } }"

    const val OPERATION_NAME: String = "DeleteUserComment"
  }
}
