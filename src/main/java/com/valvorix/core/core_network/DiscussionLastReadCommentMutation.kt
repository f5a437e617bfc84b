/*
 * Defines, for the Apollo client, a mutation that records the last read comment of a discussion
 * thread. It writes threadId and commentId as variables by hand. The response adapter reads back
 * only the thread's id, through userDiscussionsMutations and setUserDiscussionLastReadComment. As
 * a data class, two instances with the same thread and comment are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionLastReadCommentMutation_ResponseAdapter

/**
 * Marks a discussion thread read up to one of its comments (commentId, sent as an ID).
 */
data class DiscussionLastReadCommentMutation(
    val threadId: String,
    val commentId: String,
) : Mutation<DiscussionLastReadCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * Both userDiscussionsMutations and setUserDiscussionLastReadComment may be null. A caller
     * that needs the confirmation reads it with two safe calls.
     */
    data class Data(
        val userDiscussionsMutations: UserDiscussionsMutations?,
    ) : Mutation.Data

    data class UserDiscussionsMutations(
        val setUserDiscussionLastReadComment: Thread?,
    )

    /**
     * threadID is the only field returned. A non-null value shows that the server accepted the
     * update for that thread.
     */
    data class Thread(
        val threadID: String,
    )

    override fun adapter(): Adapter<Data> = DiscussionLastReadCommentMutation_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "DiscussionLastReadComment"
    /**
     * The literal name and id are separate from DOCUMENT, so renaming the operation means changing
     * all three.
     */
    override fun id(): String = "discussionLastReadComment"

    /**
     * Both values are written as JSON strings through StringAdapter, which is how GraphQL ID
     * variables are sent. The object enclosing them is opened by the caller.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("threadId")
        StringAdapter.toJson(writer, customScalarAdapters, threadId)
        writer.name("commentId")
        StringAdapter.toJson(writer, customScalarAdapters, commentId)
    }

    companion object {
        /**
         * threadId and commentId fill the input fields threadID and lastReadCommentID. The field
         * separator in this input object is whitespace, not a comma, which GraphQL accepts.
         */
        const val DOCUMENT: String =
            "mutation DiscussionLastReadComment(\$threadId: ID!, \$commentId: ID!) { userDiscussionsMutations { setUserDiscussionLastReadComment(input: { threadID: \$threadId lastReadCommentID: \$commentId } ) { threadID } } }"
    }
}
