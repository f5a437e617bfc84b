/*
 * Describes a GraphQL mutation that records a reaction value for one object, packaged for Apollo
 * to send and parse. Apollo takes the request body from document() or id() and writes the four
 * constructor properties as variables through serializeVariables(). It then reads the reply
 * through adapter() into Data, whose only payload is the ID of the object that received the
 * reaction.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.AddReactionsToContentDataAdapter
import com.valvorix.core.core_network.adapter.AddReactionsToContentMutationVariablesAdapter
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput

data class AddReactionsToContentMutation(
    val id: String,
    val reactionType: ReactionTypeInput,
    val objectType: RatingLikesObjectClass,
    val value: Int
) : Mutation<AddReactionsToContentMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val reactionsMutations: ReactionsMutations
    ) : Mutation.Data

    data class ReactionsMutations(
        val react: React
    )

    data class React(
        val objectID: String
    )

    companion object {
        /**
         * The Kotlin property id is sent as $id and lands in the input's objectID field, and
         * objectType lands in objectClass. The variable names written by the variables adapter
         * have to match the $ names declared in this text.
         */
        fun queryText() =
            "mutation AddReactionsToContent(\$id: ID!, \$reactionType: ReactionTypeInput!, \$objectType: RatingLikesObjectClass!, \$value: Int!) { reactionsMutations { react(input: { reactionType: \$reactionType value: \$value objectID: \$id objectClass: \$objectType } ) { objectID } } }"
    }

    override fun adapter() = AddReactionsToContentDataAdapter.obj()
    override fun document() = queryText()
    override fun name() = "AddReactionsToContent"
    /**
     * Fixed operation identifier tied to the document text. If queryText is edited without
     * changing this, the two fall out of step wherever the server looks operations up by id.
     */
    override fun id(): String = "721fa57e3997bc06603d936bc44bc6543917cd9838736a57ac1b9e537dcf2761"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Passes the whole mutation instance as the value, so the variables are read straight from
        // id, reactionType, objectType and value.
        AddReactionsToContentMutationVariablesAdapter.marshal(
            writer = writer, customScalarAdapters = customScalarAdapters,
            withDefaultValues = withDefaultValues, value = this
        )
    }
}
