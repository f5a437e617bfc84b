/*
 * Describes one GraphQL mutation for an Apollo client: it carries the target id, supplies the
 * operation name and text, and hands variable writing and response parsing to the generated
 * variables and response adapters. The client calls serializeVariables to write $id into the
 * request and sends the document() text. It then reads the reply through adapter() into the nested
 * Data, AdminMutations and CommentsMutations classes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.DeletePopularCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.DeletePopularCommentMutation_VariablesAdapter

class DeletePopularCommentMutation(val id: String) : Mutation<DeletePopularCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    override fun name(): String = "DeletePopularComment"

    override fun document(): String = queryText

    /**
     * Fixed hash string returned as the operation id; it does not depend on the id property passed
     * to the constructor.
     */
    override fun id(): String =
        "c62f6a1c3c1c06b6e1e55c80afb16cc65a4247489ba569500cbbea37a46b7ea7"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        DeletePopularCommentMutation_VariablesAdapter.serializeVariables(
            writer = writer,
            value = this,
            customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues
        )
    }

    override fun adapter(): Adapter<Data> = DeletePopularCommentMutation_ResponseAdapter.obj()

    /**
     * The nesting mirrors the mutation's selection,
     * data.adminMutations.commentsMutations.deletePopular. deletePopular is nullable, so callers
     * must handle null as well as true or false.
     */
    data class Data(val adminMutations: AdminMutations) : Mutation.Data

    data class AdminMutations(val commentsMutations: CommentsMutations)

    data class CommentsMutations(val deletePopular: Boolean?)

    /**
     * Equality considers only id, so two instances built with the same id compare equal and share
     * a hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePopularCommentMutation) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "DeletePopularCommentMutation(id=$id)"

    companion object {
        /**
         * The escaped dollar sign keeps the literal GraphQL variable $id in the Kotlin string. The
         * variable is passed to deletePopular under the argument name ID, exactly as written here.
         */
        val queryText =
            "mutation DeletePopularComment(\$id: ID!) { adminMutations { commentsMutations { deletePopular(ID: \$id) } } }"
    }
}
