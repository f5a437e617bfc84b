/*
 * Maps its constructor values onto a comments input for a single parent. cursor is sent as after,
 * allResponses as first and parentResponseId as parentID, alongside the object's class and id. The
 * response adapter reads the reply into Data, CommentQueries and Comments, ending in a
 * CommentListFragment, which is the same fragment CommentListQuery uses for replies in its pages.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentResponsesQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.CommentResponsesQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.CommentListFragment
import com.valvorix.core.core_network.type.ObjectClass

/**
 * The further replies to one comment, after the given cursor.
 */
class CommentResponsesQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val cursor: String,
    val allResponses: Int,
    val parentResponseId: String,
    val sportCode: Optional<String?> = Optional.Absent
) : Query<CommentResponsesQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * obj() adapts the response adapter so that it reads a JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = CommentResponsesQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // cursor is non-null here and String! in the document, so even the first call for a parent
    // needs a cursor, for example the one in a CommentListFragment's pageInfo flag. With
    // allResponses = 10, the request asks for 10 replies after that cursor. sportCode defaults to
    // Optional.Absent, meaning it was not given.
    CommentResponsesQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The root field here is commentQueries, and Data follows the document's names level by level:
   * commentQueries, then comments, then list.
   */
  data class Data(
      val commentQueries: CommentQueries?,
  ) : Query.Data

  data class CommentQueries(
      val comments: Comments?,
  )

  data class Comments(
      val list: CommentListFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "eac62aaa7dc3aceb00613430bd83a172633a04725a9829bf5aed3d5ce67fc4e8"

    /**
     * The pageInfo flag carries hasNext, cursor and total. When hasNext is false, there are no
     * further replies to request for this parent.
     */
    const val OPERATION_DOCUMENT: String = "query CommentResponses(\$objectClass: ObjectClass!, \$objectId: ID!, \$cursor: String!, \$allResponses: Int!, \$parentResponseId: ID!, \$sportCode: String) { commentQueries { comments(input: { objectClass: \$objectClass, objectID: \$objectId, after: \$cursor, first: \$allResponses, parentID: \$parentResponseId, sportCode: \$sportCode }) { list { __typename ...CommentListFragment } } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }"

    const val OPERATION_NAME: String = "CommentResponses"
  }
}
