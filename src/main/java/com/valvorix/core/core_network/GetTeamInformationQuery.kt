/*
 * Describes a single GraphQL read that fetches one football team by its id together with the
 * recommended clubs list, for use with the Apollo runtime. The query object carries the id
 * variable and exposes the operation text and its identity constant. It hands writing the
 * variables to GetTeamInformationQueryAdapter and reading the response to
 * GetTeamInformationDataAdapter. The parsed result is a tree of nested value classes, Data to Stat
 * to Football to StatTeam, and Data to TagQueries to RecommendationList, whose leaves wrap the
 * TeamBaseFragment and RecommendationListClubsFragment models. Every class defines value equality
 * over all its fields.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTeamInformationDataAdapter
import com.valvorix.core.core_network.adapter.GetTeamInformationQueryAdapter
import com.valvorix.core.core_network.fragment.RecommendationListClubsFragment
import com.valvorix.core.core_network.fragment.TeamBaseFragment

/**
 * The id is the only variable; the document sends it as the non-null ID argument of stat_team,
 * while the recommendation list part of the request does not depend on it.
 */
class GetTeamInformationQuery(val id: String) : Query<GetTeamInformationQuery.Data> {
    /**
     * Builds the root field as data on the schema's Query type with an empty selection list, so no
     * field below the root is described in this compiled tree.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        const val OPERATION_ID: String = "51846b41edeedbe802fb22561bad608e7f68543963484815d11dbf77fde55182"
        const val OPERATION_NAME: String = "GetTeamInformation"
        // The escaped dollar signs keep literal GraphQL variable markers inside the Kotlin string.
        // The text spreads TeamBaseFragment under stat_team and RecommendationListClubsFragment
        // under recommendationList, which matches the two fragment fields that the nested classes
        // hold.
        fun getQueryDocument(): String = "query GetTeamInformation(\$id: ID!) { stat { football { stat_team(id: \$id) { __typename ...TeamBaseFragment } } } tagQueries { recommendationList { __typename ...RecommendationListClubsFragment } } }  fragment TeamBaseFragment on statTeam { id name teamType score { first second } squad { id } members { type contract { type { info { value } } } } tournaments { id url tournamentName { name } logo { url } } aliases { alias { name url nameLocalized { value } } } }  fragment RecommendationListClubsFragment on RecommendationTags { clubs { id statObject { __typename ... on statTeam { url name } } logo { url } } }"
    }
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = GetTeamInformationDataAdapter.obj()
    override fun document(): String = getQueryDocument()
    /**
     * Writes the id variable through the generated query adapter and passes withKeys straight
     * through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) = GetTeamInformationQueryAdapter.serializeVariables(writer, this, customScalarAdapters, withKeys)
    /**
     * Equality depends only on id, so two queries for the same team compare equal even when they
     * were built separately. hashCode below uses the same single field, which keeps equals and
     * hashCode consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamInformationQuery) return false
        if (id != other.id) return false
        return true
    }
    override fun hashCode(): Int {
        var result = id.hashCode()
        return result
    }
    override fun toString(): String = "GetTeamInformationQuery(id=$id)"
    /**
     * Root of the parsed response; both branches are non-null here, though each holds a nullable
     * child further down.
     */
    class Data(
        val stat: Stat,
        val tagQueries: TagQueries,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (stat != other.stat) return false
            if (tagQueries != other.tagQueries) return false
            return true
        }
        override fun hashCode(): Int {
            var result = stat.hashCode()
            // Combines the field hashes with the multiplier 31; for example a stat hash of 5 and a
            // tagQueries hash of 7 give 31 * 5 + 7 = 162.
            result = 31 * result + tagQueries.hashCode()
            return result
        }
        override fun toString(): String = "Data(stat=$stat, tagQueries=$tagQueries)"
    }
    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) return false
            if (football != other.football) return false
            return true
        }
        override fun hashCode(): Int = football.hashCode()
        override fun toString(): String = "Stat(football=$football)"
    }
    class Football(
        val stat_team: StatTeam?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) return false
            if (stat_team != other.stat_team) return false
            return true
        }
        /**
         * A missing team hashes to 0, so every Football with a null stat_team shares one hash and
         * compares equal to the others.
         */
        override fun hashCode(): Int = stat_team?.hashCode() ?: 0
        override fun toString(): String = "Football(stat_team=$stat_team)"
    }
    /**
     * Pairs the concrete response type name with the team fields read through TeamBaseFragment.
     * Both fields take part in equality, so the same team data under a different __typename is not
     * equal.
     */
    class StatTeam(
        val __typename: String,
        val teamInformationWidgetFragment: TeamBaseFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTeam) return false
            if (__typename != other.__typename) return false
            if (teamInformationWidgetFragment != other.teamInformationWidgetFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + teamInformationWidgetFragment.hashCode()
            return result
        }
        override fun toString(): String = "Stat_team(__typename=$__typename, teamInformationWidgetFragment=$teamInformationWidgetFragment)"
    }
    class TagQueries(
        val recommendationList: RecommendationList?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TagQueries) return false
            if (recommendationList != other.recommendationList) return false
            return true
        }
        /**
         * A null recommendation list hashes to 0, matching the null-aware comparison in equals.
         */
        override fun hashCode(): Int = recommendationList?.hashCode() ?: 0
        override fun toString(): String = "TagQueries(recommendationList=$recommendationList)"
    }
    class RecommendationList(
        val __typename: String,
        val recommendationListClubsFragment: RecommendationListClubsFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RecommendationList) return false
            if (__typename != other.__typename) return false
            if (recommendationListClubsFragment != other.recommendationListClubsFragment) return false
            return true
        }
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + recommendationListClubsFragment.hashCode()
            return result
        }
        override fun toString(): String = "RecommendationList(__typename=$__typename, recommendationListClubsFragment=$recommendationListClubsFragment)"
    }
}
