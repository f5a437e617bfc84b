/*
 * Describes a GraphQL query without variables whose reply is three lists of Tag data, and the
 * types it is parsed into. The client sends DOCUMENT under the name Recommendations and the id
 * "recommendations", and adapter() decodes into Data, TagQueries, RecommendationList and lists of
 * Item, each wrapping ObjectWithId.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.RecommendationsQuery_ResponseAdapter
import com.valvorix.core.core_network.fragment.ObjectWithId

/**
 * The clubs, players and tournaments the app recommends to follow.
 */
class RecommendationsQuery : Query<RecommendationsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    data class Data(
        val tagQueries: TagQueries,
    ) : Query.Data

    data class TagQueries(
        val recommendationList: RecommendationList?,
    )

    /**
     * Each list is nullable on its own, so a reply can hold clubs while players or tournaments is
     * null.
     */
    data class RecommendationList(
        val clubs: List<Item>?,
        val players: List<Item>?,
        val tournaments: List<Item>?,
    )

    data class Item(
        val __typename: String,
        val objectWithId: ObjectWithId,
    )

    override fun adapter(): Adapter<Data> = RecommendationsQuery_ResponseAdapter.Data.obj()
    override fun document(): String = DOCUMENT
    override fun name(): String = "Recommendations"
    override fun id(): String = "recommendations"

    /**
     * The document declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = Unit

    /**
     * The class has no properties, so any two instances are equal; hashCode depends only on the
     * constant name, which keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean = other is RecommendationsQuery

    override fun hashCode(): Int = name().hashCode()

    companion object {
        // Uses the same ObjectWithId fragment as SearchQuery, so both decode into that one
        // fragment type.
        const val DOCUMENT: String =
            "query Recommendations { tagQueries { recommendationList { clubs { __typename ...ObjectWithId } players { __typename ...ObjectWithId } tournaments { __typename ...ObjectWithId } } } }  fragment ObjectWithId on Tag { id sport { id nameInfo: name { shortName: defaultValue } } tagType: type tagTitle: extra { personInfo: person { pseudonym avatar { defaultLogo { file { link } } } } clubInfo: club { shortName } tournamentShortName: tournament { name } } tagCategory: category { id } nameInfo: title { shortName: defaultValue } roleInfo: extra { tagRoleInfo: role { personRole { id label { defaultRoleTitle } } } } }"
    }
}
