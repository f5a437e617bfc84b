/*
 * Defines, for the Apollo client, a mutation that creates a comment on the object named by
 * objectClass and objectId. The constructor values become request variables through the generated
 * variables adapter. The response adapter reads the stored comment back through commentsMutations,
 * createComment and comment into a CommentFragment. Every level of that path may be null, so a
 * caller checks each one before it uses the new comment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CreateCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.CreateCommentMutation_VariablesAdapter
import com.valvorix.core.core_network.fragment.CommentFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * Posts a comment on an object, or a reply when parentId is given.
 */
class CreateCommentMutation(
    val objectClass: ObjectClass,
    val objectId: String,
    val parentId: Optional<String?> = Optional.Absent,
    val text: String
) : Mutation<CreateCommentMutation.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Mutation.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This is a plain class with no equals override, so two mutations built from the same arguments
   * are distinct objects in any map or set.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The Data, CommentsMutations, CreateComment and CreatedComment nesting must mirror the
   * document's commentsMutations, createComment and comment selections for this adapter to parse
   * the response.
   */
  override fun adapter(): Adapter<Data> = CreateCommentMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The adapter writes objectClass, objectId, parentId and text under the variable names the
    // document declares. With parentId left as Optional.Absent, the default, Apollo omits
    // $parentId. Optional.Present sends the value, which may be an explicit null.
    CreateCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val commentsMutations: CommentsMutations?,
  ) : Mutation.Data

  data class CommentsMutations(
      val createComment: CreateComment?,
  )

  data class CreateComment(
      val comment: CreatedComment?,
  )

  /**
   * The server returns its own copy of the comment, including the id, the createdAt value (aliased
   * as timestamp) and the author, so the caller can show the comment without fetching it again.
   */
  data class CreatedComment(
      val __typename: String,
      val commentFragment: CommentFragment,
  )

  companion object {
    const val OPERATION_ID: String = "32a1a96f026dfcf4a1c851ec2fbde6883397f8f25b942a3b55468183e045f4c8"

    /**
     * The four variables are packed into one input object. In that object objectClass and objectId
     * become parentObjectClass and parentObjectID, and parentId becomes parentCommentID. The
     * nested fragments also return reactions and, for a reply, the parent comment.
     */
    const val OPERATION_DOCUMENT: String = "mutation CreateComment(\$objectClass: ObjectClass!, \$objectId: ID!, \$parentId: ID, \$text: String!) { commentsMutations { createComment(input: { parentObjectClass: \$objectClass, parentObjectID: \$objectId, parentCommentID: \$parentId, text: \$text }) { comment { __typename ...CommentFragment } } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }"

    const val OPERATION_NAME: String = "CreateComment"
  }
}
