/*
 * Describes one GraphQL query that loads three feeds in a single request: a page of news, the top
 * post, and a mixed page of blog posts and polls. The constructor holds the six variables.
 * serializeVariables hands them to MainFeedFirstLoadVariablesAdapter, and adapter() parses the
 * response with MainFeedFirstLoadDataAdapter into Data. Data has one property per aliased root
 * field, and each wraps a __typename plus the fragment that carries the feed items and pagination.
 * Every class compares by value over all its properties, so queries with identical variables are
 * equal.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadDataAdapter
import com.valvorix.core.core_network.adapter.MainFeedFirstLoadVariablesAdapter
import com.valvorix.core.core_network.fragment.FeedPalItemFragment
import com.valvorix.core.core_network.fragment.NewsMainFeedFragment
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * Query variables. postsPageSize and newsPageSize are declared Int! in the document, so they are
 * plain Ints with no default. The other four are nullable there and default to Optional.Absent here.
 */
class MainFeedFirstLoadQuery(
    val sport: Optional<List<SportID?>?> = Optional.Absent,
    val language: Optional<Language?> = Optional.Absent,
    val postsPageSize: Int,
    val newsPageSize: Int,
    val isMain: Optional<Boolean?> = Optional.Absent,
    val isMainInSection: Optional<Boolean?> = Optional.Absent,
) : Query<MainFeedFirstLoadQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        fun getDocument(): String {
            // Every feed asks for page 1 only. The news and posts page sizes come from
            // $newsPageSize and $postsPageSize, while superTop is fixed to pageSize 1 with top:
            // true. $sport and $isMain reach all three feeds, and $isMainInSection reaches only
            // feedPAL. $language feeds both the news input and defaultValue inside
            // LocalizedSBFragment. All three feeds request status PUBLISHED. feedPAL also limits
            // contentTypes to BLOGPOST and POLL and passes an empty newsLanguages list. Every
            // spread fragment, including nested ones such as AuthorFragment and StyleAttributes,
            // is defined after the operation so the document stands alone.
            return """query MainFeedFirstLoad(${"$"}sport: [SportID!], ${"$"}language: Language, ${"$"}postsPageSize: Int!, ${"$"}newsPageSize: Int!, ${"$"}isMain: Boolean, ${"$"}isMainInSection: Boolean) { news: newsQueries { feed(input: { sport: ${"$"}sport pagination: { ByPage: { page: 1 pageSize: ${"$"}newsPageSize }  }  language: ${"$"}language isMain: ${"$"}isMain status: PUBLISHED } ) { __typename ...NewsMainFeedFragment } } mainPosts: postQueries { superTop: feed(input: { sport: ${"$"}sport pagination: { ByPage: { page: 1 pageSize: 1 }  }  main: ${"$"}isMain top: true status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } postsWithPolls: feedQueries { feedPAL(input: { status: PUBLISHED sport: ${"$"}sport newsLanguages: [] pagination: { ByPage: { page: 1 pageSize: ${"$"}postsPageSize }  }  main: ${"$"}isMain mainInSection: ${"$"}isMainInSection contentTypes: [BLOGPOST,POLL] } ) { __typename ...FeedPalItemFragment } } }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment NewsMainFeedFragment on NewsFeedPage { items { id headline: title { text: defaultValue } sports { sport: name { name: defaultValue } } commentsCount time: publicationTime isMainNews: isMain isMainSection specialLabel: label image: mainPhoto { url: webp(quality: 85) } link } paginationInfo { __typename ...PaginationInfoFragment } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: ${"$"}language) { __typename ...StructuredBodyFragment } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor: author { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment FeedPalItemFragment on FeedPage { items { __typename ... on Post { __typename ...PostFeedFragment } ... on CustomPoll { __typename ...PollFeedFragment } } pageInfo: paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"""
        }
    }
    override fun name(): String {
        return "MainFeedFirstLoad"
    }

    // GraphQL document of this query
    override fun document(): String {
        // Returns the same constant text as the companion, so equal queries send identical
        // documents.
        return getDocument()
    }

    override fun id(): String {
        // Constant operation id. It does not vary with the variable values held by this instance.
        return "1faa3ab9bd3164a936b050db0b2a1d445e71288c3831a8f39742d915f80c7cf4"
    }

    override fun adapter(): Adapter<Data> {
        // obj() makes the adapter read Data as a JSON object. Parsing into the nested classes
        // below happens in that adapter.
        return MainFeedFirstLoadDataAdapter.obj()
    }

    // Writes the query variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The adapter reads all six properties from this instance. How Optional.Absent values are
        // written is left to it, and withDefaultValues is forwarded unchanged.
        MainFeedFirstLoadVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Compares every variable, so two queries that differ only in a page size are not equal.
     * Optional wrappers use their own equality, so Absent differs from Present(null).
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MainFeedFirstLoadQuery) {
            return false
        }
        if (sport != other.sport) {
            return false
        }
        if (language != other.language) {
            return false
        }
        if (postsPageSize != other.postsPageSize) {
            return false
        }
        if (newsPageSize != other.newsPageSize) {
            return false
        }
        if (isMain != other.isMain) {
            return false
        }
        if (isMainInSection != other.isMainInSection) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = sport.hashCode()
        result = 31 * result + language.hashCode()
        // The order of the fields matters. From a prefix r, postsPageSize 10 then newsPageSize 5
        // gives (31r+10)·31+5 = 961r+315. Swapping the two sizes gives 961r+165, so the two
        // queries hash differently by 150.
        result = 31 * result + postsPageSize
        result = 31 * result + newsPageSize
        result = 31 * result + isMain.hashCode()
        result = 31 * result + isMainInSection.hashCode()
        return result
    }

    override fun toString(): String {
        return "MainFeedFirstLoadQuery(sport=$sport, language=$language, postsPageSize=$postsPageSize, newsPageSize=$newsPageSize, isMain=$isMain, isMainInSection=$isMainInSection)"
    }

    /**
     * Property names follow the document's aliases (news: newsQueries, mainPosts: postQueries,
     * postsWithPolls: feedQueries), not the schema field names.
     */
    class Data(
        val news: News,
        val mainPosts: MainPosts,
        val postsWithPolls: PostsWithPolls,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) {
                return false
            }
            if (news != other.news) {
                return false
            }
            if (mainPosts != other.mainPosts) {
                return false
            }
            if (postsWithPolls != other.postsWithPolls) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = news.hashCode()
            result = 31 * result + mainPosts.hashCode()
            result = 31 * result + postsWithPolls.hashCode()
            return result
        }

        override fun toString(): String {
            return "Data(news=$news, mainPosts=$mainPosts, postsWithPolls=$postsWithPolls)"
        }
    }

    /**
     * feed is declared non-null here, unlike superTop and feedPAL, which callers must null-check.
     */
    class News(
        val feed: Feed,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is News) {
                return false
            }
            if (feed != other.feed) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = feed.hashCode()
            return result
        }

        override fun toString(): String {
            return "News(feed=$feed)"
        }
    }

    /**
     * Wraps the NewsFeedPage result. Items and paginationInfo are read through
     * newsMainFeedFragment, and __typename is kept because the document selects it beside the
     * spread.
     */
    class Feed(
        val __typename: String,
        val newsMainFeedFragment: NewsMainFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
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

        override fun toString(): String {
            return "Feed(__typename=${__typename}, newsMainFeedFragment=$newsMainFeedFragment)"
        }
    }

    /**
     * superTop is the aliased postQueries.feed, requested with pageSize 1 and top: true. The
     * property is nullable, so callers must handle its absence.
     */
    class MainPosts(
        val superTop: SuperTop?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MainPosts) {
                return false
            }
            if (superTop != other.superTop) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null superTop hashes to 0, consistent with equals treating two nulls as equal.
            var result = superTop?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "MainPosts(superTop=$superTop)"
        }
    }

    /**
     * Carries the PostFeedPage result through PostMainFeedFragment, which holds the post items and
     * paginationInfo.
     */
    class SuperTop(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SuperTop) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (postMainFeedFragment != other.postMainFeedFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + postMainFeedFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "SuperTop(__typename=${__typename}, postMainFeedFragment=$postMainFeedFragment)"
        }
    }

    /**
     * feedPAL is nullable. When present, its items may be posts or polls, told apart inside
     * FeedPalItemFragment by each item's __typename.
     */
    class PostsWithPolls(
        val feedPAL: FeedPAL?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostsWithPolls) {
                return false
            }
            if (feedPAL != other.feedPAL) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null feedPAL hashes to 0, in line with equals.
            var result = feedPAL?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            return "PostsWithPolls(feedPAL=$feedPAL)"
        }
    }

    /**
     * Holds __typename and FeedPalItemFragment. The fragment exposes the mixed items and the
     * paginationInfo aliased as pageInfo.
     */
    class FeedPAL(
        val __typename: String,
        val feedPalItemFragment: FeedPalItemFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeedPAL) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (feedPalItemFragment != other.feedPalItemFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Uses the same 31-based combination as the other wrappers: 31·hash(__typename) +
            // hash(fragment).
            result = 31 * result + feedPalItemFragment.hashCode()
            return result
        }

        override fun toString(): String {
            return "FeedPAL(__typename=${__typename}, feedPalItemFragment=$feedPalItemFragment)"
        }
    }
}
