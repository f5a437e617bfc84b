/*
 * Defines a paged GraphQL query that loads one page of a main feed mixing published blog posts and
 * polls. The constructor values become the operation's variables through the variables adapter.
 * The document selects each feed item through fragments chosen by its concrete type, and the
 * response adapter fills Data, PostsWithPolls and FeedPAL. Callers advance pageNumber and can read
 * the returned pagination info, such as hasNextPage, to decide whether to ask for another page.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MainFeedMoreLoadQueryResponseAdapter
import com.valvorix.core.core_network.adapter.MainFeedMoreLoadQueryVariablesAdapter
import com.valvorix.core.core_network.fragment.FeedPalItemFragment
import com.valvorix.core.core_network.type.Language
import com.valvorix.core.core_network.type.SportID

/**
 * pageNumber and pageSize are required Int! variables. The other four are declared nullable in the
 * document and wrapped in Apollo's Optional, so a caller can leave one Absent or send
 * Present(null). For example, pageNumber 2 and pageSize 20 end up as pagination { ByPage: { page:
 * 2 pageSize: 20 } }.
 */
data class MainFeedMoreLoadQuery(
    val pageNumber: Int,
    val pageSize: Int,
    val sport: Optional<List<SportID>?>,
    val isMain: Optional<Boolean?>,
    val isMainInSection: Optional<Boolean?>,
    val language: Optional<Language?>,
) : Query<MainFeedMoreLoadQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    )
        .selections(selections = emptyList())
        .build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        MainFeedMoreLoadQueryVariablesAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the generated response adapter so that it reads the reply's JSON object into
     * Data.
     */
    override fun adapter(): Adapter<Data> = MainFeedMoreLoadQueryResponseAdapter.obj()

    override fun document(): String = MainFeedMoreLoadQueryDocument.document

    override fun id(): String = "2a004e2a00eb8fe222b70fbf7fe1c06d30f35122875b506c440235b6cde6015a"

    /**
     * Matches the operation name MainFeedMoreLoad declared at the start of the document.
     */
    override fun name(): String = "MainFeedMoreLoad"

    companion object MainFeedMoreLoadQueryDocument {
        /**
         * Only sport, the two page values, isMain and isMainInSection reach the feedPAL input.
         * Status PUBLISHED, an empty newsLanguages list and contentTypes BLOGPOST and POLL are
         * fixed in the text. $language is used only by LocalizedSBFragment, which localizes a
         * poll's structured description, while post bodies call defaultValue without it. Post
         * items go through PostFeedFragment and CustomPoll items through PollFeedFragment. The
         * root field feedQueries is aliased to postsWithPolls, which is why Data uses that name.
         */
        val document: String =
            "query MainFeedMoreLoad(\$pageNumber: Int!, \$pageSize: Int!, \$sport: [SportID!], \$isMain: Boolean, \$isMainInSection: Boolean, \$language: Language) { postsWithPolls: feedQueries { feedPAL(input: { status: PUBLISHED sport: \$sport newsLanguages: [] pagination: { ByPage: { page: \$pageNumber pageSize: \$pageSize }  }  main: \$isMain mainInSection: \$isMainInSection contentTypes: [BLOGPOST,POLL] } ) { __typename ...FeedPalItemFragment } } }  fragment ReactionsFragment on ObjectReactions { likeCount dislikeCount userReaction { reactionType } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PostFeedFragment on Post { id title { text: defaultValue } publicationTime modifiedTime image: mainPhoto { value: webp(quality: 85) } authors { author { __typename ...AuthorFragment } } users: displayAuthors { user { __typename ...AuthorFragment } } body: structuredDescription { blocks: defaultValue { __typename ...StructuredBodyFragment } } commentsCount voteRating { summary: reactions { __typename ...ReactionsFragment } } specialLabel: label blog { subscription { __typename ...BlogInfoFragment } } status }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor: author { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment PaginationInfoFragment on PaginationByPage { value: hasNextPage currentPage pageSize }  fragment FeedPalItemFragment on FeedPage { items { __typename ... on Post { __typename ...PostFeedFragment } ... on CustomPoll { __typename ...PollFeedFragment } } pageInfo: paginationInfo { __typename ...PaginationInfoFragment } }  fragment BlogInfoFragment on Blog { id name: title image: avatar { url main } description owner: founder { id } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }

    /**
     * postsWithPolls is non-null while feedPAL below is nullable, so a missing feed page shows up
     * as a null feedPAL inside a present wrapper.
     */
    data class Data(val postsWithPolls: PostsWithPolls) : Query.Data

    data class PostsWithPolls(val feedPAL: FeedPAL?)

    data class FeedPAL(val __typename: String, val feedPalItemFragment: FeedPalItemFragment)
}
