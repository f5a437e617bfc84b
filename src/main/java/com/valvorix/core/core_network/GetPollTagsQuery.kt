/*
 * Describes the GetPollTags GraphQL query: the single id is serialized as a variable and sent with
 * the document text. The reply is parsed into Data through PollQueriesAdapter, which yields the
 * ids of the tags on one poll.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPollTagsQuery_VariablesAdapter
import com.valvorix.core.core_network.adapter.PollQueriesAdapter

data class GetPollTagsQuery(
    val id: String,
) : Query<GetPollTagsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun id(): String = "c799b4c3d3148f47ccf2c0106ae454cadecdf6bbe85bd9eca9a5d76d41687c75"

    override fun document(): String = QueryDocument.document

    override fun name(): String = "GetPollTags"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes only id, the one variable that the document declares as ID!.
        GetPollTagsQuery_VariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = PollQueriesAdapter.obj()

    companion object QueryDocument {
        // Built from concatenated pieces that each end with a space, so tokens stay apart. The
        // getter has no backing field and is evaluated on each read. The id is passed in as
        // contentIDOrHRU.
        val document: String
            get() =
                "query GetPollTags(\$id: ID!) { " +
                    "pollQueries { " +
                    "get(input: { " +
                    "contentIDOrHRU: \$id " +
                    "} ) { " +
                    "tags { " +
                    "id " +
                    "} " +
                    "} " +
                    "} " +
                    "}"
    }

    data class Data(
        val pollQueries: PollQueries,
    ) : Query.Data

    data class PollQueries(
        val get: Get,
    )

    /**
     * tags is nullable, so a missing list is distinct from an empty one, while pollQueries and get
     * are declared non-null.
     */
    data class Get(
        val tags: List<Tag>?,
    )

    data class Tag(
        val id: String,
    )
}
