/*
 * Defines, for the Apollo client, a query that fetches one page of comments for a discussion
 * thread. As a data class, it compares equal to another instance with the same threadId, first,
 * after and sort. It writes its four variables itself and returns a short literal id in place of a
 * generated constant. Its response adapter reads commentsQueries, comments and page into a
 * CommentsPageFragment, which also carries the replies and the cursor paging flags.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionCommentsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentsPageFragment
import com.valvorix.core.core_network.type.CommentsSort
import com.valvorix.core.core_network.type.adapter.CommentsSortAdapter

/**
 * One page of the comments of a discussion thread, each with its first three replies; after is
 * the cursor of the page before (null for the first page).
 */
data class DiscussionCommentsQuery(
    val threadId: String,
    val first: Int,
    val after: String?,
    val sort: CommentsSort,
) : Query<DiscussionCommentsQuery.Data> {
    /**
     * The root field is the schema's Query type with an empty selection list, so parsing relies on
     * adapter() and the Data classes.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val commentsQueries: CommentsQueries?,
    ) : Query.Data

    data class CommentsQueries(
        val comments: Comments?,
    )

    /**
     * page and both enclosing levels are nullable, so a missing page can show up at any of the
     * three levels.
     */
    data class Comments(
        val page: CommentsPageFragment?,
    )

    /**
     * The nesting Data, CommentsQueries, Comments must follow commentsQueries, comments and page
     * in DOCUMENT.
     */
    override fun adapter(): Adapter<Data> = DiscussionCommentsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "DiscussionComments"
    /**
     * id() and name() return literals, not a constant stored next to DOCUMENT, so editing DOCUMENT
     * leaves both unchanged.
     */
    override fun id(): String = "discussionComments"

    /**
     * This writes name/value pairs into a JSON object the caller has already opened, in the order
     * threadId, first, after, sort. Each key must match a $ variable in DOCUMENT.
     * withDefaultValues is not read.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, threadId)
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, first)
        // The nullable adapter writes after even when it is null, as an explicit JSON null. With
        // first = 20 and after = null, the request asks for the first 20 top-level comments.
        writer.name("after")
        StringAdapter.nullable().toJson(writer, customScalarAdapters, after)
        writer.name("sort")
        // sort is written through CommentsSortAdapter so that the enum value matches the schema's
        // CommentsSort.
        CommentsSortAdapter.toJson(writer, customScalarAdapters, sort)
    }

    companion object {
        /**
         * repliesLimit is fixed at 3 in the text and is not a variable. threadId becomes objectID.
         * Paging state comes from BooleanFragment, where hasNextPage is read as value, together
         * with endCursor, startCursor, totalItemsCount and hasPrevPage.
         */
        const val DOCUMENT: String =
            "query DiscussionComments(\$threadId: ID!, \$first: Int!, \$after: String, \$sort: CommentsSort!) { commentsQueries { comments(input: { objectID: \$threadId, first: \$first, after: \$after, repliesLimit: 3, sort: \$sort }) { page { __typename ...CommentsPageFragment } } } }  fragment CommentsPageFragment on CommentsFeedPage { edges { node { __typename ...CommentFragment } repliesRef { comments { __typename ...CommentListFragment } } } pageInfo { hasNext { __typename ...BooleanFragment } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }  fragment CommentListFragment on CommentsFeedPage { items { comment { __typename ...CommentFragment } } pageInfo { flag { hasNext cursor total } } }  fragment BooleanFragment on PaginationByCursor { value: hasNextPage endCursor startCursor totalItemsCount hasPrevPage }"
    }
}
