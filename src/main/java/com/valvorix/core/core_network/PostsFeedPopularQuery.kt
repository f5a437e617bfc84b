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

    override fun id(): String {
        return "2d60e1aca2f2727aaba43c935ba07a1f017fa9f8c13f9eae1d41b3bf96cca04d"
    }

    override fun name(): String {
        return "PostsFeedPopular"
    }

    data class Posts(
        val feedPopular: FeedPopular?
    )

    /**
     * __typename is read alongside the spread fragment, and all page items and pagination info are
     * reached through postMainFeedFragment.
     */
    data class FeedPopular(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment
    )

    companion object {
        /**
         * language is not part of the feedPopular input. It only reaches defaultValue(language:)
         * in LocalizedSBFragment, where it selects the language of each post's structured
         * description. tagId is sent as the input's tag field, and pageNumber and pageSize go
         * under pagination.ByPage. Main photos are always requested as webp at quality 85.
         */
        val query = "query PostsFeedPopular(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language, \$sport: SportID, \$tagId: TagIDsInput) { posts: postQueries { feedPopular(input: { sport: \$sport pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  tag: \$tagId } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostFeedFragment on Post { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }"
    }

    /**
     * posts matches the "posts: postQueries" alias in the query text, so the two must change
     * together.
     */
    data class Data(
        val posts: Posts
    ) : Query.Data
}
