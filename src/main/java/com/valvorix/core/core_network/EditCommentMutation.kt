/*
 * Describes the EditComment GraphQL mutation: the four constructor values are written as variables
 * by the variables adapter and sent with the fixed document text. The response adapter then reads
 * the reply into the nested Data classes, which return only the id of the edited comment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.EditCommentMutation_ResponseAdapter
import com.valvorix.core.core_network.adapter.EditCommentMutation_VariablesAdapter
import com.valvorix.core.core_network.type.ObjectClass

data class EditCommentMutation(
    val commentId: String,
    val objectId: String,
    val objectClass: ObjectClass,
    val text: String
) : Mutation<EditCommentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    override fun id(): String = "146b27dcf9fd6de8fd5316f540215d658286aa2b81fc99ab32a12a5bcd9fb2a2"

    override fun document(): String = QueryDocument.document

    override fun name(): String = "EditComment"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Writes commentId, objectId, objectClass and text from this instance. The document passes
        // objectId and objectClass on as parentObjectID and parentObjectClass inside its input
        // object.
        EditCommentMutation_VariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = EditCommentMutation_ResponseAdapter.obj()

    companion object QueryDocument {
        // Each dollar sign is escaped so that Kotlin keeps it as literal text instead of
        // interpolating it.
        val document: String
            get() = "mutation EditComment(\$commentId: ID!, \$objectId: ID!, \$objectClass: ObjectClass!, \$text: String!) { commentsMutations { editText(input: { commentID: \$commentId parentObjectID: \$objectId parentObjectClass: \$objectClass text: \$text } ) { id } } }"
    }

    /**
     * Both commentsMutations and editText are nullable, so a caller must check each level before
     * reading the id.
     */
    data class Data(
        val commentsMutations: CommentsMutations?
    ) : Mutation.Data

    data class CommentsMutations(
        val editText: EditText?
    )

    data class EditText(
        val id: String
    )
}
