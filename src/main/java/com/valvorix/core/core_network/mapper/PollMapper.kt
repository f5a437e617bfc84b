/*
 * Converts a poll feed fragment into a PollModel. mapPoll copies the scalar fields and turns API
 * enums into booleans. It hands the options to mapPollOptions, which sends each one to
 * mapPollOptionNode or mapTagOption depending on the fragment it holds. structuredBodyMapper
 * builds the description from only the first body block.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.poll.PollAuthor
import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_models.domain.poll.PollOptionModel
import com.valvorix.common.common_models.domain.poll.PollTag
import com.valvorix.core.core_network.extensions.toBodyBlocks
import com.valvorix.core.core_network.fragment.PollContentOptionFragment
import com.valvorix.core.core_network.fragment.PollFeedFragment
import com.valvorix.core.core_network.type.AuthPollType
import com.valvorix.core.core_network.type.PollType
import com.valvorix.core.core_network.type.VotingStatus

private typealias ApiPollFeed = PollFeedFragment
private typealias ApiPollOption = PollFeedFragment.Option
private typealias ApiPollOptionFragment = PollContentOptionFragment.PollOption
private typealias ApiTagOptionFragment = PollContentOptionFragment.TagOptionFragment

class PollMapper(
    private val structuredBodyMapper: BodyMapper,
) {

    /**
     * Null in, null out. A missing title, author name or avatar becomes an empty string. needAuth,
     * isOpened and hasMultiChoice are true only for WITH_AUTH, OPEN and MULTIPLE.
     */
    fun mapPoll(
        poll: ApiPollFeed?
    ): PollModel? = poll
        ?.let {
            PollModel(
                id = it.id,
                title = it.title?.defaultValue.orEmpty(),
                description = structuredBodyMapper.mapBlock(
                    it.structuredDescription.localizedSBFragment.items.toBodyBlocks().firstOrNull()
                ),
                author = with(it.pollAuthor.authorShortInfoFragment.author) {
                    PollAuthor(
                        name = this?.name.orEmpty(),
                        avatarUrl = this?.avatar.orEmpty(),
                    )
                },
                needAuth = it.authPollType == AuthPollType.WITH_AUTH,
                isVoted = it.isVoted,
                totalVotes = it.totalVotes,
                endTime = it.endsAt.toString(),
                publicationTime = it.publicationTime.toString(),
                isOpened = it.votingStatus == VotingStatus.OPEN,
                commentsCount = it.commentsCount,
                hasMultiChoice = it.pollType == PollType.MULTIPLE,
                options = mapPollOptions(it.options),
                relatedTags = it.tags?.map {
                    // A null tag list gives an empty list, and a tag without a logo url gets an
                    // empty iconUrl.
                    PollTag(
                        id = it.id,
                        title = it.title.defaultValue.orEmpty(),
                        iconUrl = it.logo?.url?.toString().orEmpty(),
                    )
                }.orEmpty()
            )
        }

    /**
     * Keeps the option order. pollOption is checked first, so an option holding both fragments
     * maps as CUSTOM, and an option holding neither is dropped.
     */
    private fun mapPollOptions(options: List<ApiPollOption>): List<PollOptionModel> {
        return options.mapNotNull {
            it.pollContentOptionFragment.let {
                when {
                    it.pollOption != null -> mapPollOptionNode(it.pollOption)
                    it.tagOptionFragment != null -> mapTagOption(it.tagOptionFragment)
                    else -> null
                }
            }
        }
    }

    /**
     * The title and picture come from the linked tag, and a tag without a logo url gets an empty
     * url. The vote count and the chosen flag are copied as given.
     */
    private fun mapTagOption(option: ApiTagOptionFragment): PollOptionModel {
        return PollOptionModel(
            id = option.optionID,
            type = PollOptionModel.Type.TAG,
            title = option.tag.title.defaultValue.orEmpty(),
            url = option.tag.logo?.url?.toString().orEmpty(),
            votes = option.votes,
            isSelected = option.isChosen,
            isCorrect = false,
            slug = null,
        )
    }

    /**
     * The answer's text is its title and its picture its url. Neither option kind carries a slug
     * or a right answer.
     */
    private fun mapPollOptionNode(option: ApiPollOptionFragment): PollOptionModel {
        // The CUSTOM type tells these options apart from tag options, and a missing text or
        // picture becomes an empty string.
        return PollOptionModel(
            id = option.optionID,
            type = PollOptionModel.Type.CUSTOM,
            title = option.optionText?.defaultValue.orEmpty(),
            url = option.pictureURL.orEmpty(),
            votes = option.votes,
            isSelected = option.isChosen,
            isCorrect = false,
            slug = null
        )
    }
}
