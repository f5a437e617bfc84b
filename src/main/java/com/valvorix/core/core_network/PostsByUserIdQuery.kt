/*
 * Describes a paged GraphQL query for the post feed of one or more authors, with optional filters
 * for status, tags and description language. The constructor fixes the variables, and
 * serializeVariables hands them to PostsByUserIdVariablesAdapter. document() supplies the query
 * text, and adapter() parses the reply into Data. Data unwraps postQueries and a nullable feed
 * whose page content is held as a PostMainFeedFragment, the same type the drafts query uses.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.TagIDsInput

import com.valvorix.core.core_network.type.Language

import com.valvorix.core.core_network.type.DocumentStatus

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.PostsByUserIdDataAdapter
import com.valvorix.core.core_network.adapter.PostsByUserIdVariablesAdapter
import com.valvorix.core.core_network.fragment.PostMainFeedFragment

/**
 * authorId is a list and is sent as [ID!]!, so one page can hold posts from several authors. The
 * three Optional parameters default to Optional.Absent, Apollo's marker for a variable left unset,
 * which differs from Optional.Present(null).
 */
data class PostsByUserIdQuery(
    val language: Optional<Language?> = Optional.Absent,
    val authorId: List<String>,
    val pageNumber: Int,
    val pageSize: Int,
    val postStatus: Optional<DocumentStatus?> = Optional.Absent,
    val tagIDsInput: Optional<TagIDsInput?> = Optional.Absent,
) : Query<PostsByUserIdQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun adapter(): Adapter<Data> = PostsByUserIdDataAdapter.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Fixed identifier returned beside name(); it is not derived from OPERATION_DOCUMENT at run
     * time.
     */
    override fun id(): String = "5e36225f4fdc1ac4bddfb04745928b97d9d641f010987a63a9c742a7727d50ee"

    override fun name(): String = "PostsByUserId"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Passing this gives the adapter every constructor value; withDefaults is forwarded as
        // received.
        PostsByUserIdVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val postQueries: PostQueries,
    ) : Query.Data

    data class PostQueries(
        val feed: Feed?,
    )

    /**
     * The document requests __typename next to the fragment spread. feed is nullable in
     * PostQueries, so an absent feed parses as null instead of failing.
     */
    data class Feed(
        val __typename: String,
        val postMainFeedFragment: PostMainFeedFragment,
    )

    /**
     * The cover image is always requested as webp at quality 85, and authors and displayAuthors
     * both resolve through AuthorFragment. paginationInfo returns hasNextPage under the alias
     * value, together with currentPage and pageSize. For example, a reply with value true and
     * currentPage 2 means a caller can request pageNumber 3 with the same pageSize.
     */
    companion object {
        /**
         * language reaches only the structured description's defaultValue, so it localizes the
         * structured description but not the title. pageNumber and pageSize are passed as ByPage
         * pagination.
         */
        val OPERATION_DOCUMENT: String =
            "query PostsByUserId(\$language: Language, \$authorId: [ID!]!, \$pageNumber: Int!, \$pageSize: Int!, \$postStatus: DocumentStatus, \$tagIDsInput: TagIDsInput) { postQueries { feed(input: { author: \$authorId tag: \$tagIDsInput pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  status: \$postStatus } ) { __typename ...PostMainFeedFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment PostMainFeedFragment on PostFeedPage { items { __typename ...PostFeedFragment } paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }
}
