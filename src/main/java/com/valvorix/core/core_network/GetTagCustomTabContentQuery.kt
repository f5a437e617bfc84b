/*
 * Loads the SEO text of a single custom tab on a tag as one GraphQL query, choosing the tab by tag
 * id, the tab's tabHru value and a language. All three constructor values are required, and the
 * document places them into one inline input object instead of a separate input type. The Apollo
 * client takes name, id and document from the companion object and serializes the three variables
 * through the variables adapter. It then parses the reply into Data, TagQueries, GetCustomTab, Seo
 * and a list of Text blocks.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTagCustomTabContentDataAdapter
import com.valvorix.core.core_network.adapter.GetTagCustomTabContentVariablesAdapter
import com.valvorix.core.core_network.fragment.StructuredBodyFragment
import com.valvorix.core.core_network.type.Language

data class GetTagCustomTabContentQuery(val tagId: String, val tabHru: String, val language: Language) :
    Query<GetTagCustomTabContentQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * The document spreads StructuredBodyFragment, which in turn spreads ParagraphElement, which
     * spreads TextFormatFragment. All three fragment definitions must therefore be included in the
     * same string for the query to be complete.
     */
    companion object GetTagCustomTabContentDocument {
        /**
         * Identifier returned by [id].
         */
        val OPERATION_ID = "ed9879c5a420990d4359502fbb17861123ec10c049d49d6ffde8f659c028c4dd"
    
        /**
         * GraphQL document returned by [document].
         */
        val OPERATION_DOCUMENT =
                "query GetTagCustomTabContent(\$tagId: String!, \$tabHru: String!, \$language: Language!) { tagQueries { getCustomTab(input: { lang: \$language tagId: \$tagId tabHru: \$tabHru } ) { seo { text { __typename ...StructuredBodyFragment } } } } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }"
    }

    override fun name(): String = "GetTagCustomTabContent"

    override fun id(): String = GetTagCustomTabContentDocument.OPERATION_ID

    override fun document(): String = GetTagCustomTabContentDocument.OPERATION_DOCUMENT

    /**
     * obj() wraps the data adapter so that it reads and writes Data as a JSON object.
     */
    override fun adapter(): Adapter<Data> = GetTagCustomTabContentDataAdapter.obj()

    /**
     * Hands this query to the variables adapter, which writes tagId, tabHru and language under the
     * names the document declares.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = GetTagCustomTabContentVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

    /**
     * tagQueries and getCustomTab are non-null, while seo and its text list are nullable. Missing
     * SEO content therefore shows up as seo == null or text == null, and callers must check both.
     */
    data class Data(val tagQueries: TagQueries) : Query.Data

    data class TagQueries(val getCustomTab: GetCustomTab)

    data class GetCustomTab(val seo: Seo?)

    data class Seo(val text: List<Text>?)

    /**
     * Each block keeps the __typename the document requests before the fragment spread, next to
     * the parsed StructuredBodyFragment.
     */
    data class Text(val __typename: String, val structuredBodyFragment: StructuredBodyFragment)
}
