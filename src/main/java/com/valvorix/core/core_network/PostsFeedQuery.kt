/*
 * Describes a paged GraphQL read of published posts for a feed, narrowed by optional sport, tag,
 * main-page flags, language and blog, for use with the Apollo runtime. The query object holds the
 * page number and size plus six Optional filters and supplies the operation text and its identity
 * constant. It hands variable writing to PostsFeedQueryAdapter and response parsing to
 * PostsFeedDataAdapter. The result tree runs from Data to PostQueries to a nullable Feed, whose
 * PostMainFeedFragment carries the post items and the pagination info. Query and result classes
 * all use value equality over every field.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.TagIDsInput

import com.valvorix.core.core_network.type.Language

import com.valvorix.core.core_network.type.SportID

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostsFeedDataAdapter
import com.valvorix.core.core_network.adapter.PostsFeedQueryAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * pageNumber and pageSize are plain Ints because the document declares them as required. The other
 * variables are Optional: Optional.Absent leaves a variable out of the request, while
 * Optional.Present(null) sends an explicit null.
 */
class PostsFeedQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?>,
    val tagId: Optional<TagIDsInput?>,
    val isMain: Optional<Boolean?>,
    val isMainInSection: Optional<Boolean?>,
    val language: Optional<Language?>,
    val blogId: Optional<String?>,
) : Query<PostsFeedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    companion object {
        const val OPERATION_ID: String = "0c4c48e0a698878bbf30c35ee0e374b1f37355c2543f7e9d9ae14421d0b58ad2"
        const val OPERATION_NAME: String = "PostsFeed"
        // The variables reach the feed input under other names: pageNumber and pageSize fill
        // pagination.ByPage, isMain becomes main, isMainInSection becomes mainInSection, tagId
        // becomes tag and blogId becomes blogID. status is fixed to PUBLISHED in the text, so
        // callers cannot request other statuses. language is used only inside PostFeedFragment,
        // where it picks the language of the structured description blocks.
        fun getQueryDocument(): String = "query PostsFeed(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$tagId: TagIDsInput, \$isMain: Boolean, \$isMainInSection: Boolean, \$language: Language, \$blogId: String) { postQueries { feed(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection tag: \$tagId blogID: \$blogId status: PUBLISHED } ) { __typename ...PostMainFeedFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun adapter(): Adapter<Data> = PostsFeedDataAdapter.obj()
    override fun document(): String = getQueryDocument()
    /**
     * Writes the two page values and the Optional filters through the generated query adapter,
     * with withKeys passed through unchanged.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) = PostsFeedQueryAdapter.serializeVariables(writer, this, customScalarAdapters, withKeys)
    /**
     * All eight variables take part in equality, and Optional values compare by their own state. A
     * query that leaves a filter Absent therefore differs from one where the same filter is
     * Present with null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostsFeedQuery) return false
        if (pageNumber != other.pageNumber) return false
        if (pageSize != other.pageSize) return false
        if (sport != other.sport) return false
        if (tagId != other.tagId) return false
        if (isMain != other.isMain) return false
        if (isMainInSection != other.isMainInSection) return false
        if (language != other.language) return false
        if (blogId != other.blogId) return false
        return true
    }
    override fun hashCode(): Int {
        // Starts from the raw pageNumber instead of a hash and folds each later field in with 31;
        // for example pageNumber 2 and pageSize 20 give 31 * 2 + 20 = 82 before the sport hash is
        // added.
        var result = pageNumber
        result = 31 * result + pageSize
        result = 31 * result + sport.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + isMain.hashCode()
        result = 31 * result + isMainInSection.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + blogId.hashCode()
        return result
    }
    override fun toString(): String = "PostsFeedQuery(pageNumber=$pageNumber, pageSize=$pageSize, sport=$sport, tagId=$tagId, isMain=$isMain, isMainInSection=$isMainInSection, language=$language, blogId=$blogId)"
    /**
     * Root of the parsed response; postQueries is always present, and the feed beneath it may be
     * null.
     */
    class Data(
        val postQueries: PostQueries,
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false
            if (postQueries != other.postQueries) return false
            return true
        }
        override fun hashCode(): Int = postQueries.hashCode()
        override fun toString(): String = "Data(postQueries=$postQueries)"
    }
    class PostQueries(
        val feed: Feed?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PostQueries) return false
            if (feed != other.feed) return false
            return true
        }
        /**
         * A null feed hashes to 0, consistent with the null-aware comparison in equals.
         */
        override fun hashCode(): Int = feed?.hashCode() ?: 0
        override fun toString(): String = "PostQueries(feed=$feed)"
    }
    /**
     * Wraps one feed page: __typename names the concrete response type, and postMainFeedFragment
     * holds the items and pagination read through PostMainFeedFragment. Both fields decide
     * equality.
     */
    class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Feed) return false
            if (__typename != other.__typename) return false
            if (postMainFeedFragment != other.postMainFeedFragment) return false
            return true
        }
        /**
         * Uses the same 31-based combination as the other classes; a __typename hash of 3 and a
         * fragment hash of 4 give 31 * 3 + 4 = 97.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + postMainFeedFragment.hashCode()
            return result
        }
        override fun toString(): String = "Feed(__typename=$__typename, postMainFeedFragment=$postMainFeedFragment)"
    }
}
