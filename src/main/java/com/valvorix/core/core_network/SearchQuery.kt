/*
 * Describes a GraphQL search query keyed on a text string, the response tree it decodes into, and
 * its own variable writing. The client sends DOCUMENT under the name Search and the id "search",
 * writes text in serializeVariables(), and parses with adapter() into Data, SearchQueries, Search,
 * Section and ResultItem. As a data class, two searches for the same text are equal.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SearchQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ObjectWithId

/**
 * Tags whose names match text, in sections by kind.
 */
data class SearchQuery(
    val text: String,
) : Query<SearchQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val searchQueries: SearchQueries?,
    ) : Query.Data

    data class SearchQueries(
        val search: Search?,
    )

    data class Search(
        val sections: List<Section>?,
    )

    /**
     * sections may be null, but each Section's result list is not; a ResultItem's fields may still
     * be null.
     */
    data class Section(
        val result: List<ResultItem>,
    )

    data class ResultItem(
        val resultItemFields: ResultItemFields?,
    )

    /**
     * objectWithId is set only for a Tag.
     */
    data class ResultItemFields(
        val __typename: String,
        val objectWithId: ObjectWithId?,
    )

    override fun adapter(): Adapter<Data> = SearchQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "Search"
    override fun id(): String = "search"

    /**
     * Only a name and value pair is written, with no object opened here, so the enclosing JSON
     * object has to come from the caller; with text = "ab" the variables become {"text":"ab"}.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("text")
        StringAdapter.toJson(writer, customScalarAdapters, text)
    }

    companion object {
        /**
         * $text is String!, so an empty string is still sent as is; it is the only variable, which
         * is why serializeVariables writes only text.
         */
        const val DOCUMENT: String =
            "query Search(\$text: String!) { searchQueries { search(input: { query: \$text } ) { sections { result { resultItemFields: object { __typename ... on Tag { ...ObjectWithId } } } } } } }  fragment ObjectWithId on Tag { id sport { id nameInfo: name { shortName: defaultValue } } tagType: type tagTitle: extra { personInfo: person { pseudonym avatar { defaultLogo { file { link } } } } clubInfo: club { shortName } tournamentShortName: tournament { name } } tagCategory: category { id } nameInfo: title { shortName: defaultValue } roleInfo: extra { tagRoleInfo: role { personRole { id label { defaultRoleTitle } } } } }"
    }
}
