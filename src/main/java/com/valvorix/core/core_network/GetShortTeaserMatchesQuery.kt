/*
 * Builds the GraphQL query that fetches short teaser data for football matches from a single
 * timezone variable, and defines the classes its response is read into. serializeVariables gives
 * this instance to the variables adapter, adapter() supplies the response adapter that builds
 * Data, and document() returns the companion text. The result nests Data → Stat → Football →
 * StatTeaser → Match. Each Match keeps its __typename beside the parsed
 * MatchShortTeaserLiteDataFragment. The query and every result class define equality and hashing
 * over all their constructor properties.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.valvorix.core.core_network.adapter.GetShortTeaserMatchesQueryResponseAdapter
import com.valvorix.core.core_network.adapter.GetShortTeaserMatchesQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.MatchShortTeaserLiteDataFragment

/**
 * timezone is typed Any, so whatever is passed must be something the variables adapter and the
 * custom scalar adapters can write for Timezone!. Equality and hashing of the query then rest on
 * that object's own equals and hashCode.
 */
class GetShortTeaserMatchesQuery(val timezone: Any) : Query<GetShortTeaserMatchesQuery.Data> {
    /**
     * The root field is built with no child selections, so reading the response goes only through
     * adapter().
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // withDefaults passes through untouched. The adapter gets the whole query, whose only
        // variable value is timezone.
        GetShortTeaserMatchesQueryVariablesAdapter.marshal(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    override fun adapter(): Adapter<Data> = GetShortTeaserMatchesQueryResponseAdapter.obj()

    override fun document(): String = document

    override fun id() = "14f4664e4fe5a2ae368a89e920cd7338f53c0ce4cb179e4be97c6ea6855b2e4c"

    override fun name() = "GetShortTeaserMatches"

    /**
     * Only timezone decides equality. Two queries with equal timezone objects are interchangeable
     * wherever one is used as a key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetShortTeaserMatchesQuery) {
            return false
        }
        if (timezone != other.timezone) {
            return false
        }
        return true
    }

    /**
     * The hash is just timezone's own hash, which stays consistent with equals comparing only that
     * property.
     */
    override fun hashCode(): Int {
        var result = timezone.hashCode()
        return result
    }

    override fun toString(): String = "GetShortTeaserMatchesQuery(timezone=$timezone)"

    /**
     * document is a getter on the companion, so instance calls to document() and code without an
     * instance read the same text.
     */
    companion object {
        /**
         * The Timezone! variable is required. MatchShortTeaserLiteDataFragment spreads
         * TextFragment, which in turn spreads TagTeamInfoFragment, so all three definitions must
         * follow the operation. Inside tag, id and logo are selected both directly and through
         * TagTeamInfoFragment; GraphQL merges them into one field each.
         */
        val document: String
            get() = "query GetShortTeaserMatches(\$timezone: Timezone!) { stat { football { stat_teaser(input: { timezone: \$timezone } ) { matches { __typename ...MatchShortTeaserLiteDataFragment } } } } }  fragment MatchShortTeaserLiteDataFragment on statMatchLite { id minute: currentMinuteMain addedTime: currentMinuteOver scheduledAt: scheduledAtStamp homePenaltyScore awayPenaltyScore homeScore awayScore awayTeam: away { __typename ...TextFragment } homeTeam: home { __typename ...TextFragment } status: matchStatus stage: periodId dateOnly tournament { name tagId } }  fragment TextFragment on statTeamLite { id name tag { __typename id ...TagTeamInfoFragment logo { url } } logo { main } madeToTheNextRound }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }"
    }

    /**
     * stat is non-null here, while the teaser below it may be null.
     */
    class Data(val stat: Stat) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (stat != other.stat) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString(): String = "Data(stat=$stat)"
    }

    /**
     * stat_teaser can come back null, so reaching matches needs a null check at this level first.
     */
    class Football(val statTeaser: StatTeaser?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Football) {
                return false
            }
            if (statTeaser != other.statTeaser) {
                return false
            }
            return true
        }

        /**
         * A null statTeaser hashes to 0 through Kotlin's nullable hashCode.
         */
        override fun hashCode(): Int = statTeaser.hashCode()

        override fun toString(): String = "Football(stat_teaser=$statTeaser)"
    }

    /**
     * The match fields live inside the fragment object rather than on this class. Two Matches are
     * equal only when the typename and all fragment data match.
     */
    class Match(
        val __typename: String,
        val matchShortTeaserLiteDataFragment: MatchShortTeaserLiteDataFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Match) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (matchShortTeaserLiteDataFragment != other.matchShortTeaserLiteDataFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + matchShortTeaserLiteDataFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "Match(__typename=$__typename, matchShortTeaserLiteDataFragment=$matchShortTeaserLiteDataFragment)"
    }

    class Stat(val football: Football) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Stat) {
                return false
            }
            if (football != other.football) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString(): String = "Stat(football=$football)"
    }

    /**
     * matches itself is never null, but any element can be. This makes an empty list and a list of
     * nulls different values; comparison is element by element in order.
     */
    class StatTeaser(val matches: List<Match?>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StatTeaser) {
                return false
            }
            if (matches != other.matches) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = matches.hashCode()

        /**
         * The label follows the stat_teaser field name in the document.
         */
        override fun toString(): String = "Stat_teaser(matches=$matches)"
    }
}
