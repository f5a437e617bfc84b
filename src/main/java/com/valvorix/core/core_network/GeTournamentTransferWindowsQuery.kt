/*
 * Describes one GraphQL query that fetches the transfer windows of a single football tournament,
 * selected by its id, and maps the response into nested Kotlin classes. The query object holds the
 * id variable and supplies the document text and operation name. It writes the id through
 * GeTournamentTransferWindowsVariablesAdapter and reads the response through
 * GeTournamentTransferWindowsDataAdapter. Parsed data runs Data → Stat → Football → StatTournament
 * → TransferWindow, one class per level of the selection. The window type and transfer count sit
 * in TransferWindowFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.GeTournamentTransferWindowsDataAdapter
import com.valvorix.core.core_network.adapter.GeTournamentTransferWindowsVariablesAdapter
import com.valvorix.core.core_network.fragment.TransferWindowFragment

/**
 * The single id is sent as $id: ID! in the document. Two query objects with the same id compare
 * equal and hash alike, so they are interchangeable wherever queries are keyed by equality.
 */
class GeTournamentTransferWindowsQuery(
    val id: String,
) : Query<GeTournamentTransferWindowsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        fun getDocument(): String {
            // ${"$"} keeps each GraphQL variable sign out of Kotlin string templating. The
            // fragment definition is appended after the operation because the selection spreads
            // ...TransferWindowFragment, and the document must carry both.
            return """query GeTournamentTransferWindows(${"$"}id: ID!) { stat { football { stat_tournament(id: ${"$"}id) { transferWindows { __typename ...TransferWindowFragment } } } } }  fragment TransferWindowFragment on TransferWindow { type transfersCount }"""
        }
    }
    override fun name(): String {
        return "GeTournamentTransferWindows"
    }

    // GraphQL document of this query
    override fun document(): String {
        // Delegates to the companion so the same text is also reachable without a query instance.
        return getDocument()
    }

    override fun id(): String {
        // Constant operation id. It does not vary with the id variable held by this instance.
        return "bdc9aaee9cec36728287bb12582f82d81bf9be59ebf926c6de9c4464a471c930"
    }

    override fun adapter(): Adapter<Data> {
        // obj() makes the data adapter read Data as a JSON object. Parsing into the nested classes
        // below happens in that adapter, not here.
        return GeTournamentTransferWindowsDataAdapter.obj()
    }

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes this instance so the adapter can read the id property. withDefaultValues is
        // forwarded unchanged.
        GeTournamentTransferWindowsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeTournamentTransferWindowsQuery) {
            return false
        }
        if (id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes only id, which matches equals comparing only id.
        var result = id.hashCode()
        return result
    }

    override fun toString(): String {
        return "GeTournamentTransferWindowsQuery(id=$id)"
    }

    class Data(
        val stat: Stat,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) {
                return false
            }
            if (stat != other.stat) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = stat.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(stat=$stat)"
        }
    }

    class Stat(
        val football: Football,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Stat) {
                return false
            }
            if (football != other.football) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = football.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat(football=$football)"
        }
    }

    /**
     * statTournament is the only nullable link in the chain, so callers must handle a response
     * with no tournament. Data, Stat and the window list are all non-null.
     */
    class Football(
        val statTournament: StatTournament?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Football) {
                return false
            }
            if (statTournament != other.statTournament) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null tournament hashes to 0, consistent with equals, where two null tournaments
            // are equal.
            var result = statTournament?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            // Prints the schema spelling stat_tournament rather than the Kotlin property name.
            return "Football(stat_tournament=$statTournament)"
        }
    }

    class StatTournament(
        val transferWindows: List<TransferWindow>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StatTournament) {
                return false
            }
            if (transferWindows != other.transferWindows) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = transferWindows.hashCode()
            return result
        }

        override fun toString(): String {
            return "Stat_tournament(transferWindows=$transferWindows)"
        }
    }

    /**
     * __typename is stored beside the fragment because the document selects it next to the spread.
     * Equality requires both the type name and the fragment to match.
     */
    class TransferWindow(
        val __typename: String,
        val transferWindowFragment: TransferWindowFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferWindow) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (transferWindowFragment != other.transferWindowFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // For typename hash t and fragment hash f the result is 31t + f, so a change in either
            // field changes the hash.
            result = 31 * result + transferWindowFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransferWindow(__typename=${__typename}, transferWindowFragment=$transferWindowFragment)"
        }
    }
}
