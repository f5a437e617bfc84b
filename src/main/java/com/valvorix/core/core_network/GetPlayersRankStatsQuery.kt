package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetPlayersRankStatsQueryAdapter
import com.valvorix.core.core_network.adapter.StatSummaryContainerAdapter
import com.valvorix.core.core_network.fragment.PlayerRankingsFragment

class GetPlayersRankStatsQuery(
    val seasonId: List<String>,
    val limit: com.apollographql.apollo.api.Optional<Int?>,
    val attributes: com.apollographql.apollo.api.Optional<List<StatRankingAttribute?>?>,
    val goalkeeperAttributes: com.apollographql.apollo.api.Optional<List<StatRankingAttribute?>?>,
    val teams: com.apollographql.apollo.api.Optional<List<String?>?>
) : Query<GetPlayersRankStatsQuery.GetPlayersRankStatsData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): com.apollographql.apollo.api.Adapter<GetPlayersRankStatsData> = StatSummaryContainerAdapter.obj()

    override fun document(): String = GetPlayersRankStatsQueryDocument.document

    override fun id(): String = "dfc900f4d044686d6e69255cb9de53012ee4e682304491362135fdad573cf120"

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        GetPlayersRankStatsQueryAdapter.marshal(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "GetPlayersRankStats"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetPlayersRankStatsQuery) {
            return false
        }
        if (this.seasonId != other.seasonId) {
            return false
        }
        if (this.limit != other.limit) {
            return false
        }
        if (this.attributes != other.attributes) {
            return false
        }
        if (this.goalkeeperAttributes != other.goalkeeperAttributes) {
            return false
        }
        if (this.teams != other.teams) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = seasonId.hashCode()
        result = result * 31 + limit.hashCode()
        result = result * 31 + attributes.hashCode()
        result = result * 31 + goalkeeperAttributes.hashCode()
        result = result * 31 + teams.hashCode()
        return result
    }

    override fun toString(): String =
            "GetPlayersRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes, goalkeeperAttributes=$goalkeeperAttributes, teams=$teams)"

    class GetPlayersRankStatsData(val stat: PlayersRankStatsStat) : com.apollographql.apollo.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetPlayersRankStatsData) {
                return false
            }
            if (this.stat != other.stat) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString(): String = "Data(stat=$stat)"
    }

    class PlayersRankStatsFootball(val statSeason: List<PlayersRankStatsSeason?>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlayersRankStatsFootball) {
                return false
            }
            if (this.statSeason != other.statSeason) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = statSeason?.hashCode() ?: 0

        override fun toString(): String = "Football(stat_season=$statSeason)"
    }

    class PlayersRankStatsSeason(
        val __typename: String,
        val seasonPlayerRankingStatFragment: PlayerRankingsFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlayersRankStatsSeason) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.seasonPlayerRankingStatFragment != other.seasonPlayerRankingStatFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = __typename.hashCode() * 31 + seasonPlayerRankingStatFragment.hashCode()

        override fun toString(): String =
                "Stat_season(__typename=${__typename}, seasonPlayerRankingStatFragment=$seasonPlayerRankingStatFragment)"
    }

    class PlayersRankStatsStat(val football: PlayersRankStatsFootball) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlayersRankStatsStat) {
                return false
            }
            if (this.football != other.football) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString(): String = "Stat(football=$football)"
    }

    // GraphQL text sent for this operation
    companion object GetPlayersRankStatsQueryDocument {
        val document: String
            get() = "query GetPlayersRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingAttribute!], \$goalkeeperAttributes: [statRankingAttribute!], \$teams: [String!]) { stat { football { stat_season(id: \$seasonId) { __typename ...PlayerRankingsFragment } } } }  fragment PlayerRankingsFragment on statSeason { id tournament { id slug: hru } rankings: rankingPlayerStat(input: { limit: \$limit attribute: \$attributes teams: \$teams }) { __typename ...PlayerRankingStatFragment } stats: rankingPlayerStat(input: { limit: \$limit attribute: \$goalkeeperAttributes amplua: GOALKEEPER teams: \$teams }) { __typename ...PlayerRankingStatFragment } }  fragment PlayerRankingStatFragment on statRankingPlayerStat { id: attribute stats: items { rank note player { id name team { lineUp: tag { __typename ...LineUpFragment2 name: hru rating { value } details { info { content { text } } } } } } info { text values { value { raw } } } } }  fragment LineUpFragment2 on Tag { title { defaultValue } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } } } }"
    }
}
