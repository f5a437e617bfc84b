package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Mutation

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DiscussionReadCommentsDataAdapter
import com.valvorix.core.core_network.adapter.DiscussionReadCommentsMutationAdapter

class DiscussionReadCommentsMutation(
    val threadId: String,
    val setReadUntil: Any
) : Mutation<DiscussionReadCommentsMutation.DiscussionReadCommentsData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): com.apollographql.apollo.api.Adapter<DiscussionReadCommentsData> = DiscussionReadCommentsDataAdapter.obj()

    override fun document(): String = DiscussionReadCommentsMutationDocument.document

    override fun id(): String = "57db68f9d69285e192982a405c54bea6b8bafe16a543c82cfdf60f743239b442"

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        DiscussionReadCommentsMutationAdapter.marshal(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "DiscussionReadComments"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiscussionReadCommentsMutation) {
            return false
        }
        if (this.threadId != other.threadId) {
            return false
        }
        if (this.setReadUntil != other.setReadUntil) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = threadId.hashCode() * 31 + setReadUntil.hashCode()

    override fun toString(): String = "DiscussionReadCommentsMutation(threadId=$threadId, setReadUntil=$setReadUntil)"

    class DiscussionReadCommentsData(val userDiscussionsMutations: UserDiscussionsMutations?) : com.apollographql.apollo.api.Mutation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DiscussionReadCommentsData) {
                return false
            }
            if (this.userDiscussionsMutations != other.userDiscussionsMutations) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = userDiscussionsMutations?.hashCode() ?: 0

        override fun toString(): String = "Data(userDiscussionsMutations=$userDiscussionsMutations)"
    }

    // GraphQL text sent for this operation
    companion object DiscussionReadCommentsMutationDocument {
        val document: String
            get() = "mutation DiscussionReadComments(\$threadId: ID!, \$setReadUntil: TimeSecond!) { userDiscussionsMutations { setUserDiscussionRead(input: { setReadUntil: \$setReadUntil threadID: \$threadId } ) { threadID } } }"
    }

    class UserDiscussionsMutations(val setUserDiscussionRead: SetUserDiscussionReadInput?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is UserDiscussionsMutations) {
                return false
            }
            if (this.setUserDiscussionRead != other.setUserDiscussionRead) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = setUserDiscussionRead?.hashCode() ?: 0

        override fun toString(): String = "UserDiscussionsMutations(setUserDiscussionRead=$setUserDiscussionRead)"
    }

    class SetUserDiscussionReadInput(val threadID: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is SetUserDiscussionReadInput) {
                return false
            }
            if (this.threadID != other.threadID) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = threadID.hashCode()

        override fun toString(): String = "SetUserDiscussionRead(threadID=$threadID)"
    }
}
