package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query

import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GetTournamentTypeByIdDataAdapter
import com.valvorix.core.core_network.adapter.GetTournamentTypeByIdQueryAdapter

class GetTournamentTypeByIdQuery(val id: String) : Query<GetTournamentTypeByIdQuery.GetTournamentTypeByIdData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): com.apollographql.apollo.api.Adapter<GetTournamentTypeByIdData> = GetTournamentTypeByIdDataAdapter.obj()

    override fun document(): String = GetTournamentTypeByIdQueryDocument.document

    override fun id(): String = "89e1ca488b4e19d1f46e2e428a1302ee15fafe190a59c6d79cdb6f908b4971a4"

    override fun serializeVariables(
        writer: com.apollographql.apollo.api.json.JsonWriter,
        customScalarAdapters: com.apollographql.apollo.api.CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        GetTournamentTypeByIdQueryAdapter.marshal(writer, this, customScalarAdapters, withDefaults)
    }

    override fun name(): String = "GetTournamentTypeById"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetTournamentTypeByIdQuery) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "GetTournamentTypeByIdQuery(id=$id)"

    class GetTournamentTypeByIdData(val stat: TournamentTypeStat) : com.apollographql.apollo.api.Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GetTournamentTypeByIdData) {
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

    class TournamentTypeFootball(val statTournament: TournamentTypeStatTournament?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TournamentTypeFootball) {
                return false
            }
            if (this.statTournament != other.statTournament) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = statTournament?.hashCode() ?: 0

        override fun toString(): String = "Football(stat_tournament=$statTournament)"
    }

    class TournamentTypeStat(val football: TournamentTypeFootball) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TournamentTypeStat) {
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

    class TournamentTypeStatTournament(val competitionFormat: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is TournamentTypeStatTournament) {
                return false
            }
            if (this.competitionFormat != other.competitionFormat) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = competitionFormat.hashCode()

        override fun toString(): String = "Stat_tournament(competitionFormat=$competitionFormat)"
    }

    // GraphQL text sent for this operation
    companion object GetTournamentTypeByIdQueryDocument {
        val document: String
            get() = "query GetTournamentTypeById(\$id: ID!) { stat { football { stat_tournament(id: \$id) { competitionFormat } } } }"
    }
}
