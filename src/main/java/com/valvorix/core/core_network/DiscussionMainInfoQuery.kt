/*
 * Defines, for the Apollo client, a query that loads one discussion's summary by its thread id. It
 * sends the id as a list of one, since the server field takes a list of ids. The response adapter
 * returns a list of Discussion entries, each with a notification type, a target object and a main
 * comment in the CommentFragment shape. The variable is written by hand, and data-class equality
 * compares threadId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionMainInfoQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.CommentFragment

/**
 * The head of one of the user's discussions: the content it is about, the comment it started
 * from and why the user follows it.
 */
data class DiscussionMainInfoQuery(
    val threadId: String,
) : Query<DiscussionMainInfoQuery.Data> {
    /**
     * The root field carries no selections. Data, UserDiscussionsQueries and Discussion define
     * what is read.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val userDiscussionsQueries: UserDiscussionsQueries?,
    ) : Query.Data

    /**
     * The result is a list even though only one id is sent. It may be null or empty, so a caller
     * handles an absent entry.
     */
    data class UserDiscussionsQueries(
        val fetchUserDiscussionsByThreadIDs: List<Discussion>?,
    )

    /**
     * Only threadID is guaranteed. notificationType, target and mainComment may each be null for a
     * given discussion.
     */
    data class Discussion(
        val threadID: String,
        val notificationType: String?,
        val target: Target?,
        val mainComment: MainComment?,
    )

    /**
     * __typename tells which kind of object the discussion is attached to. id is always present,
     * and hru may be null.
     */
    data class Target(
        val __typename: String,
        val id: String,
        val hru: String?,
    )

    data class MainComment(
        val __typename: String,
        val commentFragment: CommentFragment,
    )

    override fun adapter(): Adapter<Data> = DiscussionMainInfoQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "DiscussionMainInfo"
    /**
     * id() returns a literal, not a generated constant, and nothing ties it to DOCUMENT.
     */
    override fun id(): String = "discussionMainInfo"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // The single variable is written as a string under threadId, inside an object the caller
        // opens.
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, threadId)
    }

    companion object {
        /**
         * $threadId is wrapped in a one-element list for IDs. The CommentFragment text is the same
         * one that CreateCommentMutation requests, so a main comment has the same fields as a
         * newly created comment.
         */
        const val DOCUMENT: String =
            "query DiscussionMainInfo(\$threadId: ID!) { userDiscussionsQueries { fetchUserDiscussionsByThreadIDs(input: { IDs: [\$threadId] } ) { threadID notificationType target { __typename id hru } mainComment { __typename ...CommentFragment } } } }  fragment CommentFragment on Comment { id text timestamp: createdAt isDeleted source author { user { id name avatar { url } isStaff } } rating { vote: reactions { __typename ...ReactionsFragment } } replyRef { reply: parentComment { __typename ...ReplyFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment ReplyFragment on Comment { id text timestamp: createdAt isDeleted author { user { id name avatar { url } isStaff } } }"
    }
}
