/*
 * Fetches a page of top-level comments for one object by cursor, with a limited number of replies
 * under each. Constructor values become variables, and after and sportCode are optional. The
 * document renames several variables on their way into the comments input. The response adapter
 * reads the reply into Data, CommentsQueries and Comments, ending in CommentsPageFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.CommentListQuery_ResponseAdapter
import com.valvorix.core.core_network.adapter.CommentListQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.ObjectClass

/**
 * One page of the comments on an object, each with its first replies.
 */
class CommentListQuery(
    val objectClass: ObjectClass,
    val objectId: String,
    val first: Int,
    val after: Optional<String?> = Optional.Absent,
    val last: Int,
    val sort: CommentsSort,
    val sportCode: Optional<String?> = Optional.Absent
) : Query<CommentListQuery.Data> {
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.valvorix.core.core_network.type.Query.type
  )
    .selections(selections = emptyList())
    .build()

  /**
   * This id stands in for the document under persisted queries, so it must change together with
   * OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = CommentListQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // first sets the number of comments and after sets the cursor. last becomes repliesLimit and
    // does not count from the end. For example, first = 20 and last = 3 ask for 20 comments with a
    // replies limit of 3 each. after and sportCode default to Optional.Absent, meaning no value
    // was given, which the document allows because both are nullable.
    CommentListQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  data class Data(
      val commentsQueries: CommentsQueries?,
  ) : Query.Data

  data class CommentsQueries(
      val comments: Comments?,
  )

  /**
   * page carries edges, each holding a comment and its replies list. It also carries pageInfo,
   * where hasNext.value is hasNextPage, and that fragment's endCursor can be passed as after to
   * load the following page.
   */
  data class Comments(
      val page: CommentsPageFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "48262be72afb00f6e859d7980cac21fe3381cb790b9acfdb2317c105fe1cdf71"

    /**
     * Replies inside a page use CommentListFragment, the same fragment CommentResponsesQuery
     * reads, so both queries give replies in one shape. sort is a CommentsSort enum and is
     * required.
     */
    const val OPERATION_DOCUMENT: String = "query CommentList(\$objectClass: ObjectClass!, \$objectId: ID!, \$first: Int!, \$after: String, \$last: Int!, \$sort: CommentsSort!, \$sportCode: String) { commentsQueries { comments(input: { objectClass: \$objectClass, objectID: \$objectId, first: \$first, after: \$after, repliesLimit: \$last, sort: \$sort, sportCode: \$sportCode }) { page { __typename ...CommentsPageFragment } } } }  fragment CommentsPageFragment on CommentsFeedPage { edges { node { __typename ...CommentFragment } repliesRef { comments { __typename ...CommentListFragment } } } pageInfo { hasNext { __typename ...BooleanFragment } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }"

    const val OPERATION_NAME: String = "CommentList"
  }
}
