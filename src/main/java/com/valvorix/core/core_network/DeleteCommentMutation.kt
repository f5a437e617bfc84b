/*
 * Defines, for the Apollo client, a mutation that deletes a comment given its id and the object it
 * belongs to. The generated variables adapter writes the three constructor values. The response
 * adapter reads back only the deleted comment's id, through two nullable levels.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeleteCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeleteCommentMutation_VariablesAdapter
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Deletes one of the user's own comments on an object.
 */
class DeleteCommentMutation(
    val id: String,
    val objectId: String,
    val objectClass: ObjectClass
) : Mutation<DeleteCommentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This is a plain class without equals, so equal arguments do not make two instances equal.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = DeleteCommentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // id, objectId and objectClass fill commentID, parentObjectID and parentObjectClass of the
    // single input object. A mismatch between property names and the document's $ variables would
    // leave required variables unset.
    DeleteCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val commentsMutations: CommentsMutations?,
  ) : Mutation.Data

  data class CommentsMutations(
      val deleteComment: DeleteComment?,
  )

  /**
   * The id is non-null once deleteComment is present. A null commentsMutations or deleteComment
   * gives the caller no id at all.
   */
  data class DeleteComment(
      val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "7531d945051ec7907f4de01f609038a5794ffa5cf33cfd94000b97d6b0c45224"

    /**
     * Only the id of the deleted comment is selected, so the response carries nothing else about
     * it.
     */
    const val OPERATION_DOCUMENT: String = "mutation DeleteComment(\$id: ID!, \$objectId: ID!, \$objectClass: ObjectClass!) { commentsMutations { deleteComment(input: { commentID: \$id, parentObjectID: \$objectId, parentObjectClass: \$objectClass }) { id } } }"

    const val OPERATION_NAME: String = "DeleteComment"
  }
}
