/*
 * Describes the Apollo GraphQL query for one page of the popular posts feed, which can be filtered
 * by sport and tag. The class's properties become the operation's variables through
 * serializeVariables, the companion's text with every fragment it spreads is what document()
 * returns, and adapter() reads the reply into Data.posts.feedPopular. Post fields are not declared
 * here; they arrive through PostMainFeedFragment, which nests the item and pagination fragments.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.TagIDsInput
import com.valvorix.core.core_network.type.SportID
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostsFeedPopularDataAdapter
import com.valvorix.core.core_network.adapter.PostsFeedPopularVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * pageNumber and pageSize are required Int! variables. language, sport and tagId are nullable and
 * default to Optional.Absent.
 */
data class PostsFeedPopularQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
    val sport: Optional<SportID?> = Optional.Absent,
    val tagId: Optional<TagIDsInput?> = Optional.Absent
) : Query<PostsFeedPopularQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * The variables adapter receives this whole instance together with withDefaultValues, so how
     * the Optional.Absent properties are written is decided there.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = PostsFeedPopularVariablesAdapter.marshal(writer, this, customScalarAdapters, withDefaultValues)

    override fun adapter(): Adapter<Data> {
        return PostsFeedPopularDataAdapter.obj()
    }

    override fun document(): String {
        return query
    }

    /**
     * Fixed operation identifier that Apollo can send in place of the long document text.
     */
    override fun id(): String {
        return "2d60e1aca2f2727aaba43c935ba07a1f017fa9f8c13f9eae1d41b3bf96cca04d"
    }

    /**
     * Has to match the operation name that follows "query" in the document string.
     */
    override fun name(): String {
        return "PostsFeedPopular"
    }

    /**
     * Named posts because the document aliases postQueries as posts; feedPopular is nullable, so
     * callers must handle a reply that carries no page at all.
     */
    data class Posts(
        val feedPopular: FeedPopular?
    )

    /**
     * __typename is selected next to the fragment spread, so the reply carries the concrete type,
     * and the fragment's fields are grouped into postMainFeedFragment instead of being flattened
     * into this class.
     */
    data class FeedPopular(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    )

    /**
     * The document declares nine fragments after the operation and renames fields with aliases
     * such as image: mainPhoto, users: displayAuthors and value: hasNextPage, so reply keys follow
     * the alias names and not the schema fields.
     */
    companion object {
        /**
         * language is not part of the feedPopular input. It only reaches defaultValue(language:)
         * in each post's structuredDescription, where it selects the language of that
         * description. tagId is sent as the input's tag field, and pageNumber and pageSize go
         * under pagination.ByPage. Main photos are always requested as webp at quality 85.
         */
        val query = "query PostsFeedPopular(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: SportID, \$tagId: TagIDsInput) { posts: postQueries { feedPopular(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId } ) { __typename ...PostMainFeedFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }

    /**
     * Root of the reply; a page's items and paginationInfo are read along the path posts,
     * feedPopular and then postMainFeedFragment.
     */
    data class Data(
        val posts: Posts
    ) : Query.Data
}
