package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Language

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostsDraftsByUserIdDataAdapter
import com.valvorix.core.core_network.adapter.PostsDraftsByUserIdVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * Fetches one page of unpublished posts. The document reads currentUserFeed and takes no author or
 * user variable, whatever the class name suggests.
 */
data class PostsDraftsByUserIdQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val language: Optional<Language?> = Optional.Absent,
) : Query<PostsDraftsByUserIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = PostsDraftsByUserIdDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Fixed id tied to the exact text of OPERATION_DOCUMENT, so the two must change together.
     */
    override fun id(): String = "d163010b6b19a059002dc62f3443d0e6d6e40d847d11141a82800ed3f5d6d4a6"

    override fun name(): String = "PostsDraftsByUserId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        PostsDraftsByUserIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val currentUserFeed: CurrentUserFeed?,
    )

    data class CurrentUserFeed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    companion object {
        /**
         * status is the literal UNPUBLISHED here, not a variable as in PostsByUserId, so this
         * query cannot fetch posts of any other status. language reaches only defaultValue in
         * LocalizedSBFragment; titles are requested without it.
         */
        val OPERATION_DOCUMENT: String =
            "query PostsDraftsByUserId(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { postQueries { currentUserFeed(input: { status: UNPUBLISHED pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  } ) { __typename ...PostMainFeedFragment } } }  fragment AuthorShortInfoFragment on Author { user { id name hasActiveSubscription } }  fragment BlogShortInfoFragment on Blog { id title avatar { url } subscribersCount description founder { id name } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment TextFormatFragment on TextFormat { bold italic color }  fragment ParagraphElement on BodyParagraphElement { value { __typename ... on BodyText { text format { __typename ...TextFormatFragment } } ... on BodyLink { href text format { __typename ...TextFormatFragment } } } type }  fragment StructuredBodyFragment on BodyTopElement { type value { __typename ... on BodyAd { name platforms size } ... on BodyParagraph { elements { __typename ...ParagraphElement } } ... on BodySubtitle { text level elements { __typename ...ParagraphElement } } ... on BodyImage { source width height } ... on BodyList { type style items { elements { __typename ...ParagraphElement } } } ... on BodyIframe { source } ... on BodyTwitter { id } ... on BodyLinkedImage { href image { source width height } } ... on BodyYoutube { start source } ... on BodyInstagram { url } } }  fragment LocalizedSBFragment on LocalizedSB { defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostFeedFragment on Post { id link label author { __typename ...AuthorShortInfoFragment } displayAuthor { __typename ...AuthorShortInfoFragment } mainPhoto { webp(quality: 85) } title { defaultValue } blog { __typename ...BlogShortInfoFragment } reactions { __typename ...ReactionsFragment } structuredDescription { __typename ...LocalizedSBFragment } publicationTime modifiedTime commentsCount status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }"
    }
}
