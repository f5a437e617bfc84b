/*
 * Sends one GraphQL mutation that records a vote in a poll and returns the poll's updated feed
 * state. The poll id is sent as contentID and the chosen option ids as optionIDs. language only
 * feeds LocalizedSBFragment, where it selects which localized description defaultValue returns.
 * The Apollo client takes name, id and document from the companion object and writes pollId,
 * options and language through the variables adapter. It parses the reply into Data, PollMutations
 * and VotePoll, where VotePoll carries the poll as a PollFeedFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.MakePollVoteDataAdapter
import com.valvorix.core.core_network.adapter.MakePollVoteVariablesAdapter
import com.valvorix.core.core_network.fragment.PollFeedFragment
import com.valvorix.core.core_network.type.Language

/**
 * Optional<Language?> has three states: Absent, the default, which leaves the variable out;
 * Present(null), which sends an explicit null; and Present(value). The document declares $language
 * as nullable, so all three are valid. options may be empty in Kotlin, but the document types it
 * as a non-null list of non-null ids.
 */
data class MakePollVoteMutation(
    val pollId: String,
    val options: List<String>,
    val language: Optional<Language?> = Optional.Absent
) :
    Mutation<MakePollVoteMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Mutation.type
    )
        .selections(selections = emptyList())
        .build()

    /**
     * The document aliases author as pollAuthor, user as author, avatarUrl as avatar, value as
     * body, and bold and italic as isBold and isItalic. The reply's JSON keys are therefore the
     * alias names, not the schema names.
     */
    companion object MakePollVoteDocument {
        /**
         * Identifier returned by [id].
         */
        val OPERATION_ID = "e1d43c7de21825b18f7efcb70ffba20db28820b63c102eabb3a2b4779d48c2e3"
    
        /**
         * GraphQL document returned by [document].
         */
        val OPERATION_DOCUMENT =
                "mutation MakePollVote(\$pollId: ID!, \$options: [ID!]!, \$language: Language) { pollMutations { votePoll(input: { contentID: \$pollId optionIDs: \$options } ) { __typename ...PollFeedFragment } } }  fragment PollContentOptionFragment on PollOption { __typename ... on CustomPollOption { optionID optionText { defaultValue } pictureURL votes votesPercentage isChosen } ... on TagPollOption { isChosen votesPercentage votes optionID tag { id logo { url } title { defaultValue } } } }  fragment StructuredBodyFragment on BodyTopElement { body: value { text { platforms content } bulletList { items { __typename ...InlineFragment } } video { url } image { url width height } list { items { paragraphs { __typename ...InlineFragment } } } spoiler { title isOpened items { __typename ...InlineFragment } } divider { style } quote { text } embedLink { url start } gallery { caption image { url width height } } } }  fragment LocalizedSBFragment on LocalizedSB { items: defaultValue(language: \$language) { __typename ...StructuredBodyFragment } }  fragment PollFeedFragment on CustomPoll { id pollType endsAt votingStatus options { __typename ...PollContentOptionFragment } title { defaultValue } isVoted totalVotes structuredDescription { __typename ...LocalizedSBFragment } publicationTime authPollType modifiedTime main mainSection commentsCount url pollAuthor: author { __typename ...AuthorFragment } tags { id logo { url } title { defaultValue } } }  fragment InlineFragment on BodyInline { item { text { content url link { style { __typename ...StyleAttributes } } } mention { name link { style { __typename ...StyleAttributes } } } } }  fragment StyleAttributes on BodyTextStyle { isBold: bold isItalic: italic color }  fragment AuthorFragment on Author { author: user { id name verified avatar: avatarUrl } }"
    }

    override fun name(): String = "MakePollVote"

    override fun id(): String = MakePollVoteDocument.OPERATION_ID

    override fun document(): String = MakePollVoteDocument.OPERATION_DOCUMENT

    override fun adapter(): Adapter<Data> = MakePollVoteDataAdapter.obj()

    /**
     * Passes this mutation to the variables adapter along with the withDefaults flag, unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = MakePollVoteVariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)

    /**
     * pollMutations is nullable while votePoll is not, so callers check pollMutations first and
     * can then read votePoll directly.
     */
    data class Data(val pollMutations: PollMutations?) : Mutation.Data

    data class PollMutations(val votePoll: VotePoll)

    /**
     * __typename sits beside the fragment because the document selects it before the
     * PollFeedFragment spread.
     */
    data class VotePoll(val __typename: String, val pollFeedFragment: PollFeedFragment)
}
