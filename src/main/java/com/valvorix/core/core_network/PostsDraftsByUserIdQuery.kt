/*
 * Describes a paged GraphQL query for unpublished posts read from currentUserFeed, with an
 * optional language for structured descriptions. The constructor fixes the variables, and
 * serializeVariables writes them through PostsDraftsByUserIdVariablesAdapter. adapter() parses the
 * reply into Data, which unwraps postQueries and a nullable currentUserFeed holding a
 * PostMainFeedFragment.
 */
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
 * Unlike PostsByUserIdQuery, there is no author, status or tag parameter. Only the page position
 * and the optional language travel as variables, so which posts come back depends on
 * currentUserFeed itself. pageNumber and pageSize are required and come first, so positional calls
 * use a different order from PostsByUserIdQuery.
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
     * Fixed identifier returned beside name(); it is not computed from OPERATION_DOCUMENT at run
     * time.
     */
    override fun id(): String = "d163010b6b19a059002dc62f3443d0e6d6e40d847d11141a82800ed3f5d6d4a6"

    override fun name(): String = "PostsDraftsByUserId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passing this gives the adapter pageNumber, pageSize and language; withDefaults is
        // forwarded as received.
        PostsDraftsByUserIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val currentUserFeed: CurrentUserFeed?,
    )

    /**
     * currentUserFeed is nullable in PostQueries, so a reply without it parses as null, and
     * callers must treat that as no page.
     */
    data class CurrentUserFeed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    /**
     * The fragment definitions here are the same text as in PostsByUserIdQuery, and both parse
     * into PostMainFeedFragment. Changing a fragment in one document without the other would make
     * the two disagree with that shared type.
     */
    companion object {
        /**
         * status is the literal UNPUBLISHED here, not a variable as in PostsByUserId, so this
         * query cannot fetch posts of any other status. language reaches only the structured
         * description's defaultValue; titles are requested without it.
         */
        val OPERATION_DOCUMENT: String =
            "query PostsDraftsByUserId(\$pageNumber: Int!, \$pageSize: Int!, \$language: Language) { postQueries { currentUserFeed(input: { status: UNPUBLISHED pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  } ) { __typename ...PostMainFeedFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }
}
