/*
 * Sends a reaction with a numeric value for one object and reads back that object's id and its
 * reactions. serializeVariables writes the four constructor values under the variable names
 * DOCUMENT declares. The reply is parsed through VoteMutation_ResponseAdapter.Data into Data,
 * ReactionsMutations and React. React's reactions field carries the ReactionsFragment fields
 * likeCount, dislikeCount and userReaction.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.VoteMutation_ResponseAdapter
import com.valvorix.core.core_network.fragment.ReactionsFragment
import com.valvorix.core.core_network.type.RatingLikesObjectClass
import com.valvorix.core.core_network.type.ReactionTypeInput
import com.valvorix.core.core_network.type.adapter.RatingLikesObjectClassAdapter
import com.valvorix.core.core_network.type.adapter.ReactionTypeInputAdapter

/**
 * The same react mutation as AddReactionsToContentMutation, reading back the object's reactions
 * after the vote.
 */
data class VoteMutation(
    val id: String,
    val reactionType: ReactionTypeInput,
    val objectType: RatingLikesObjectClass,
    val value: Int
) : Mutation<VoteMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * reactionsMutations and react are non-nullable, unlike the nullable levels of the query
     * types, so a Data cannot be built without both.
     */
    data class Data(
        val reactionsMutations: ReactionsMutations
    ) : Mutation.Data

    data class ReactionsMutations(
        val react: React
    )

    /**
     * objectID is required, while reactions is nullable.
     */
    data class React(
        val objectID: String,
        val reactions: ReactionsFragment?
    )

    companion object {
        /**
         * Inside the input object, $id fills objectID and $objectType fills objectClass, so the
         * Kotlin names id and objectType differ from the schema fields they end up in.
         */
        const val DOCUMENT: String =
            "mutation Vote(\$id: ID!, \$reactionType: ReactionTypeInput!, \$objectType: RatingLikesObjectClass!, \$value: Int!) { reactionsMutations { react(input: { reactionType: \$reactionType value: \$value objectID: \$id objectClass: \$objectType } ) { objectID reactions { ...ReactionsFragment } } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }"
    }

    override fun adapter(): Adapter<Data> = VoteMutation_ResponseAdapter.Data.obj()
    override fun document() = DOCUMENT
    override fun name() = "Vote"
    /**
     * id() returns a fixed string rather than one computed from DOCUMENT, so editing DOCUMENT
     * leaves id() unchanged.
     */
    override fun id(): String = "vote-react"

    /**
     * Writes the four variables in the order DOCUMENT declares them, and none is nullable. For
     * example, id "42" and value 1 give {"id":"42","reactionType":…,"objectType":…,"value":1},
     * with the two middle values written by their own type adapters.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
        writer.name("reactionType")
        ReactionTypeInputAdapter.toJson(writer, customScalarAdapters, reactionType)
        writer.name("objectType")
        RatingLikesObjectClassAdapter.toJson(writer, customScalarAdapters, objectType)
        writer.name("value")
        IntAdapter.toJson(writer, customScalarAdapters, value)
    }
}
