/*
 * Fetches the tag ids of one post as an Apollo Query. The post id becomes the $id variable through
 * GetPostTagsVariablesAdapter, and GetPostTagsResponseAdapter reads the reply into Data,
 * PostQueries, Get and Tag. Document, id and name come from fixed constants.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPostTagsResponseAdapter
import com.valvorix.core.core_network.adapter.GetPostTagsVariablesAdapter

data class GetPostTagsQuery(
    val id: String,
) : Query<GetPostTagsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = GetPostTagsResponseAdapter.obj()

    override fun document(): String = QUERY_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withKeys: Boolean,
    ) {
        GetPostTagsVariablesAdapter.write(
            writer,
            this,
            customScalarAdapters,
            withKeys,
        )
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val get: Get,
    )

    /**
     * Both the list and each entry may be null, so callers must handle a missing list and null
     * holes, for example [Tag("a"), null].
     */
    data class Get(
        val tags: List<Tag?>?,
    )

    data class Tag(
        val id: String,
    )

    companion object {
        const val OPERATION_ID: String = "18a35c1fe66a10a68a920c9b72b681a361f1a267e395193519a39184097f2eac"
        const val OPERATION_NAME: String = "GetPostTags"
        /**
         * Only the id of each tag is selected. The post id is passed as input { id: $id } and is
         * declared ID!, which matches the non-null String id field.
         */
        const val QUERY_DOCUMENT =
            "query GetPostTags(\$id: ID!) { " +
                "postQueries { " +
                "get(input: { id: \$id } ) { " +
                "tags { " +
                "id } } } }"
    }
}
