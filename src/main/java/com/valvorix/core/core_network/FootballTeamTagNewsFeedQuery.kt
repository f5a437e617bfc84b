/*
 * Builds one GraphQL query that fetches both a page of published news for a tag and a football
 * team's last-five results, and defines the Kotlin classes its response is read into. The
 * constructor values become the operation variables: serializeVariables hands the whole instance
 * to the variables adapter, adapter() supplies the response adapter that builds Data, and
 * document() returns the companion text that declares those same variables. The response nests
 * Data → News → Feed, which holds a typename plus the shared news fragment, and Data → Stat →
 * Football → LastFiveList → LastFive. Equality and hashing on the query and on every result class
 * cover all constructor properties, so two queries with the same variables compare equal.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.valvorix.core.core_network.adapter.FootballTeamTagNewsFeedQueryResponseAdapter
import com.valvorix.core.core_network.adapter.FootballTeamTagNewsFeedQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.type.StatResult
import com.valvorix.core.core_network.type.TagIDsInput

/**
 * teamId reaches only the stat_team lookup and tagId only the feed's tag filter. pageSize sets the
 * item count, but the page number is written as 1 in the document, so every instance fetches the
 * first page.
 */
class FootballTeamTagNewsFeedQuery(
    val teamId: String,
    val pageSize: Int,
    val tagId: TagIDsInput,
    val language: Optional<Language?> = Optional.Absent,
) : Query<FootballTeamTagNewsFeedQuery.Data> {
    /**
     * The compiled root field has an empty selection list, so anything walking rootField() sees no
     * child fields; parsing relies on adapter() instead.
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
        // The adapter receives this whole query and withDefaults unchanged, so the names it writes
        // must match the $teamId, $pageSize, $tagId and $language declarations in document.
        FootballTeamTagNewsFeedQueryVariablesAdapter.marshal(
            writer,
            this,
            customScalarAdapters,
            withDefaults
        )
    }

    override fun adapter(): Adapter<Data> =
        FootballTeamTagNewsFeedQueryResponseAdapter.obj()

    override fun document(): String = document

    override fun id() = "b9bea909619764e28442eec42f71c93d89d794195e2e1b543c15c25109660ec5"

    override fun name() = "FootballTeamTagNewsFeed"

    /**
     * Compares the four constructor properties in declaration order and returns at the first
     * mismatch. language is compared as an Optional, so the default Absent is not equal to
     * Optional.Present(null).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FootballTeamTagNewsFeedQuery) {
            return false
        }
        if (teamId != other.teamId) {
            return false
        }
        if (pageSize != other.pageSize) {
            return false
        }
        if (tagId != other.tagId) {
            return false
        }
        if (language != other.language) {
            return false
        }
        return true
    }

    /**
     * Folds the same four properties with multiplier 31, so equal queries hash alike. Example:
     * teamId hash 7, pageSize 20, tagId hash 3, language hash 0 gives 7*31+20 = 237, 237*31+3 =
     * 7350, 7350*31+0 = 227850. Int overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = teamId.hashCode()
        result = 31 * result + pageSize
        result = 31 * result + tagId.hashCode()
        result = 31 * result + language.hashCode()
        return result
    }

    override fun toString(): String =
        "FootballTeamTagNewsFeedQuery(teamId=$teamId, pageSize=$pageSize, tagId=$tagId, language=$language)"

    companion object {
        /**
         * The operation comes first, followed by both fragment definitions, because
         * NewsMainFeedFragment spreads PaginationInfoFragment. Aliases such as news, last_five,
         * headline and time become the keys in the response, so renaming one changes what the
         * response contains.
         */
        val document: String
            get() = "query FootballTeamTagNewsFeed(\$teamId: ID!, \$pageSize: Int!, \$tagId: TagIDsInput!, \$language: Language) { news: newsQueries { feed(input: { pagination: { ByPage: { page: 1 pageSize: \$pageSize }  }  language: \$language tag: \$tagId status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } stat { football { last_five: stat_team(id: \$teamId) { lastFive { result } } } } }  fragment PaginationInfoFragment on PaginationByPage { currentPage pageSize hasNextPage }  fragment NewsMainFeedFragment on NewsFeedPage { items { id headline: title { text: defaultValue } sports { sport: name { name: defaultValue } } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link } paginationInfo { __typename ...PaginationInfoFragment } }"
    }

    /**
     * Both branches are non-null, so a response lacking news or stat does not fit this class.
     */
    class Data(val news: News, val stat: Stat) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (news != other.news) {
                return false
            }
            if (stat != other.stat) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = news.hashCode()
            result = 31 * result + stat.hashCode()
            return result
        }

        override fun toString(): String = "Data(news=$news, stat=$stat)"
    }

    /**
     * __typename is the concrete type the server reports for the feed, kept beside the parsed
     * fragment fields. Two Feeds are equal only when both match.
     */
    class Feed(val __typename: String, val newsMainFeedFragment: NewsMainFeedFragment) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Feed) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (newsMainFeedFragment != other.newsMainFeedFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + newsMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String =
            "Feed(__typename=$__typename, newsMainFeedFragment=$newsMainFeedFragment)"
    }

    /**
     * lastFive is nullable because stat_team, aliased last_five, may return nothing. The toString
     * label follows that alias.
     */
    class Football(val lastFive: LastFiveList?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Football) {
                return false
            }
            if (lastFive != other.lastFive) {
                return false
            }
            return true
        }

        /**
         * A null lastFive hashes to 0 through Kotlin's nullable hashCode, so every Football(null)
         * shares one hash.
         */
        override fun hashCode(): Int = lastFive.hashCode()

        override fun toString(): String = "Football(last_five=$lastFive)"
    }

    /**
     * result is nullable, so an entry can exist without a known outcome.
     */
    class LastFive(val result: StatResult?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LastFive) {
                return false
            }
            return result == other.result
        }

        override fun hashCode(): Int = result.hashCode()

        override fun toString(): String = "LastFive(result=$result)"
    }

    /**
     * Two levels can be null: the list itself and each entry in it. Callers must check both before
     * reading result. Equality is list equality, element by element in order.
     */
    class LastFiveList(val lastFive: List<LastFive?>?) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is LastFiveList) {
                return false
            }
            if (lastFive != other.lastFive) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = lastFive.hashCode()

        override fun toString(): String = "Last_five(lastFive=$lastFive)"
    }

    /**
     * Holds the feed under the news alias.
     */
    class News(val feed: Feed) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is News) {
                return false
            }
            if (feed != other.feed) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = feed.hashCode()

        override fun toString(): String = "News(feed=$feed)"
    }

    /**
     * Reaches the team statistics through the football branch.
     */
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
}
