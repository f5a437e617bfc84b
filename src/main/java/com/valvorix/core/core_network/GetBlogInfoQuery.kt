/*
 * Describes a single GraphQL query that fetches one blog by its id for the Apollo runtime. The id
 * property is written out as the $id variable by the variables adapter, and the document text is
 * sent as the operation. The response adapter reads the reply into the nested Data, BlogsQueries
 * and Get classes.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetBlogInfoQueryResponseAdapter
import com.valvorix.core.core_network.adapter.GetBlogInfoQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.BlogInfoFragment

data class GetBlogInfoQuery(val id: String) : Query<GetBlogInfoQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        GetBlogInfoQueryVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = GetBlogInfoQueryResponseAdapter.obj()

    override fun document(): String = GetBlogInfoDocument.document

    override fun id(): String = "ab213d0a7bc3bb6ec217ebf08af4a63864391a79fceebe4510affdd09bfe0ff9"

    override fun name(): String = "GetBlogInfo"

    companion object GetBlogInfoDocument {
        /**
         * The backslash stops Kotlin from treating $id as a string template, so the GraphQL text
         * keeps the literal $id variable that serializeVariables fills. The two pieces join into
         * one query definition followed by one fragment definition.
         */
        val document: String =
            "query GetBlogInfo(\$id: ID!) { blogsQueries { get(input: { id: \$id } ) { __typename ...BlogShortInfoFragment } } }  " +
                    "fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }"
    }

    data class Data(val blogsQueries: BlogsQueries?) : Query.Data

    /**
     * get is nullable, like blogsQueries above it, so a reply that holds no blog yields null here
     * instead of a Get.
     */
    data class BlogsQueries(val get: Get?)

    data class Get(val __typename: String, val blogShortInfoFragment: BlogInfoFragment)
}
