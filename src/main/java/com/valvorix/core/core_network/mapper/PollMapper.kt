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
     * Null for a null poll. Only the first structured description block is mapped and later blocks
     * are ignored. A missing author ref gives an empty name and avatar, and a null tag list gives
     * an empty list.
     */
    fun mapPoll(
        poll: ApiPollFeed?
    ): PollModel? = poll
        ?.let {
            // Each flag is true for one enum value only (WITH_AUTH, OPEN, MULTIPLE); any other
            // value, including an unknown one, reads as false.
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
                isAuthRequired = it.authPollType == AuthPollType.WITH_AUTH,
                isVoted = it.isVoted,
                votes = it.totalVotes,
                endDate = it.endsAt.toString(),
                publishDate = it.publicationTime.toString(),
                isOpen = it.votingStatus == VotingStatus.OPEN,
                comments = it.commentsCount,
                isMultipleChoice = it.pollType == PollType.MULTIPLE,
                pollOptions = mapPollOptions(it.options),
                tags = it.tags?.map {
                    PollTag(
                        id = it.id,
                        title = it.title.defaultValue.orEmpty(),
                        iconUrl = it.logo?.url?.toString().orEmpty(),
                    )
                }.orEmpty()
            )
        }

    /**
     * pollOption wins when both kinds are set; an option with neither is dropped, so the result
     * can be shorter than options.
     */
    private fun mapPollOptions(options: List<ApiPollOption>): List<PollOptionModel> {
        return options.mapNotNull {
            it.pollContentOptionFragment.let {
                when {
                    it.pollOption != null -> mapPollOptionNode(it.pollOption)
                    it.tagOption != null -> mapTagOption(it.tagOption)
                    else -> null
                }
            }
        }
    }

    private fun mapTagOption(option: ApiTagOptionFragment): PollOptionModel {
        return PollOptionModel(
            id = option.id,
            type = PollOptionModel.Type.TAG,
            title = option.title.value.orEmpty(),
            url = option.icon?.toString().orEmpty(),
            votes = option.votes,
            isSelected = option.isSelected,
            isCorrect = option.isCorrect,
            slug = null,
        )
    }

    /**
     * Only this option kind carries a slug; mapTagOption always sets slug to null.
     */
    private fun mapPollOptionNode(option: ApiPollOptionFragment): PollOptionModel {
        return PollOptionModel(
            id = option.id,
            type = PollOptionModel.Type.TAG,
            title = option.content.tag.value.orEmpty(),
            url = option.content.vote?.value?.toString().orEmpty(),
            votes = option.votes,
            isSelected = option.isSelected,
            isCorrect = option.isCorrect,
            slug = option.content.slug
        )
    }
}
