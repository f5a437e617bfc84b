/*
 * Holds the poll fields selected by a GraphQL fragment as an immutable data class that implements
 * Apollo's Fragment.Data. The nested types mirror the selection's sub-objects. Some carry only
 * plain fields, while others pair the object's __typename with the data of a further fragment read
 * from the same object.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.AuthPollType
import com.valvorix.core.core_network.type.PollType
import com.valvorix.core.core_network.type.VotingStatus

data class PollFeedFragment(
    val id: String,
    val pollType: PollType,
    val endsAt: Any?,
    val votingStatus: VotingStatus,
    val options: List<Option>,
    val title: Title?,
    val isVoted: Boolean,
    val totalVotes: Int,
    val structuredDescription: StructuredDescription,
    val publicationTime: Any?,
    val authPollType: AuthPollType,
    val modifiedTime: Any?,
    val main: Boolean,
    val mainSection: Boolean,
    val commentsCount: Int,
    val url: String,
    val pollAuthor: PollAuthor,
    val tags: List<Tag>?,
) : Fragment.Data {
    /**
     * Pairs the concrete type name with the LocalizedSBFragment data read from the same JSON
     * object.
     */
    data class StructuredDescription(
        val __typename: String,
        val localizedSBFragment: LocalizedSBFragment,
    )

    data class Title(
        val defaultValue: String?,
    )

    data class Option(
        val __typename: String,
        val pollContentOptionFragment: PollContentOptionFragment,
    )

    data class PollAuthor(
        val __typename: String,
        val authorShortInfoFragment: AuthorFragment,
    )

    data class Logo(
        val url: Any,
    )

    data class Tag(
        val id: String,
        val logo: Logo?,
        val title: Title1,
    )

    /**
     * Has the same shape as Title but is a separate type, used only for a tag's title.
     */
    data class Title1(
        val defaultValue: String?,
    )
}
