/*
 * Expands one poll into an ordered list of keyed rows that together draw a single card: top space,
 * title, an optional description with its spacer, the option rows, a footer, an optional vote
 * button, an optional detailed block and an optional bottom space. Every row carries the poll id
 * in both its id and its pollId. The option rows come from PollFeedMapper.mapPollToFeed, and the
 * collapsed view keeps only the first few of them. The title is TOP_ROUNDED, and whichever of
 * footer, vote button or detailed block is added last is BOTTOM_ROUNDED.
 */
package com.valvorix.common.common_ui.presentation.mapper.feed

import com.valvorix.common.common_models.domain.poll.PollModel
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.FeedItemKeyed
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetBottomDetailedBlockUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetDescriptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetFooterUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetOptionUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetTitleUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVerticalSpaceUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PollFeedWidgetVoteButtonUIModel
import com.valvorix.common.common_utils.extension.formatInt
import com.valvorix.common.common_utils.resource_manager.ResourceManager

class PollFeedUIMapper(
    private val resourceManager: ResourceManager
) {

    /**
     * Rows are appended in card order, so the order of the add calls below sets the order of the
     * returned list. The flags only decide which rows appear and how they look, while voteEnabled
     * is passed straight to the vote button's enabled state.
     */
    fun mapPoll(
        poll: PollModel,
        voteEnabled: Boolean,
        isExpanded: Boolean,
        hideExpandButton: Boolean = false,
        titleClickDisabled: Boolean = false,
        showBottomSpace: Boolean = true,
        showDetailedInfo: Boolean = false
    ): List<FeedItemKeyed> {
        // run makes this list the receiver, so the bare add and addAll calls below append to
        // result.
        val result = mutableListOf<FeedItemKeyed>()
        result.run {
            add(
                PollFeedWidgetVerticalSpaceUIModel(
                    id = "poll_top_space_${poll.id}_item_id",
                    pollId = poll.id,
                    sizeDp = SPACE_SIZE
                )
            )
            add(
                PollFeedWidgetTitleUIModel(
                    id = "title_poll_${poll.id}_item_id",
                    pollId = poll.id,
                    title = poll.title,
                    backgroundMainType = BackgroundMainType.TOP_ROUNDED,
                    titleClickEnabled = !titleClickDisabled
                )
            )

            val description = poll.description

            // A null description skips both the description row and its 12dp spacer, so the
            // options follow the title directly. When there is a description, shortDescription is
            // the inverse of showDetailedInfo.
            if (description != null) {
                add(
                    PollFeedWidgetDescriptionUIModel(
                        id = "description_${poll.id}_item_id",
                        pollId = poll.id,
                        backgroundMainType = BackgroundMainType.FLAT,
                        structuredBodyModel = description,
                        shortDescription = !showDetailedInfo
                    )
                )

                add(
                    PollFeedWidgetVerticalSpaceUIModel(
                        id = "description_bottom_space_${poll.id}_item_id",
                        pollId = poll.id,
                        sizeDp = 12,
                        paddingHorizontalDp = SPACE_SIZE,
                        mainBackgroundType = BackgroundMainType.FLAT
                    )
                )
            }
            // singleChoiceType is decided by the first item's type. An empty option list counts as
            // not single-choice.
            val feedWidgetOptions = PollFeedMapper.mapPollToFeed(poll)
            val singleChoiceType = feedWidgetOptions.firstOrNull().let {
                it?.type == PollFeedWidgetOptionUIModel.Type.SINGLE_CHOICE
            }

            // The vote button appears only for an open poll the user has not voted in, and never
            // for single-choice polls. For example, an open, unvoted poll whose first option is
            // SINGLE_CHOICE gives false, while the same poll with no options gives true.
            val showVoteButton = !poll.isVoted && poll.isOpened && !singleChoiceType

            // When collapsed, take returns the first SHORT_LIST_COUNT options, or all of them if
            // there are fewer. For example, 8 options give 5 rows, and 3 options give 3.
            val list = if (isExpanded) {
                feedWidgetOptions
            } else feedWidgetOptions.take(SHORT_LIST_COUNT)
            list.let(this::addAll)
            // showExpandButton uses the full option count whatever the isExpanded state: 8 options
            // give true and 5 give false. votesText stays empty below 50 total votes and is
            // otherwise the plural string, with the count as both quantity and argument.
            // commentsCount is empty unless it is positive.
            add(
                PollFeedWidgetFooterUIModel(
                    id = "poll_feed_footer_${poll.id}_item_id",
                    pollId = poll.id,
                    backgroundMainType = if (!showVoteButton && !showDetailedInfo) {
                        // The footer closes the card only when neither a vote button nor a
                        // detailed block follows it.
                        BackgroundMainType.BOTTOM_ROUNDED
                    } else BackgroundMainType.FLAT,
                    showExpandButton = feedWidgetOptions.size > SHORT_LIST_COUNT && !hideExpandButton,
                    isExpanded = isExpanded,
                    votesText = if (poll.totalVotes < 50) {
                        ""
                    } else resourceManager.getQuantityString(PluralIds.votes_count, poll.totalVotes, poll.totalVotes),
                    commentsCount = poll.commentsCount.takeIf { it > 0 }?.formatInt().orEmpty())
            )

            // The vote button stays FLAT when the detailed block comes after it, and otherwise
            // closes the card itself.
            if (showVoteButton) {
                add(
                    PollFeedWidgetVoteButtonUIModel(
                        id = "vote_button_${poll.id}_item_id",
                        pollId = poll.id,
                        authNeeded = poll.needAuth,
                        backgroundMainType = if (showDetailedInfo) BackgroundMainType.FLAT
                        else BackgroundMainType.BOTTOM_ROUNDED,
                        enabled = voteEnabled
                    )
                )
            }

            // When present, the detailed block is the last row of the card, so it is always
            // BOTTOM_ROUNDED. Each related tag maps one to one, with iconUrl becoming icon.
            if (showDetailedInfo) {
                add(
                    PollFeedWidgetBottomDetailedBlockUIModel(
                        id = "bottom_detailed_poll_info${poll.id}_item_id",
                        pollId = poll.id,
                        backgroundMainType = BackgroundMainType.BOTTOM_ROUNDED,
                        authorName = poll.author.name,
                        authorId = poll.author.id,
                        relatedTags = poll.relatedTags.map {
                            PollFeedWidgetBottomDetailedBlockUIModel.RelatedTag(
                                id = it.id,
                                title = it.title,
                                icon = it.iconUrl
                            )
                        }
                    )
                )
            }

            // The bottom spacer takes the spacer's default background instead of one of the card's
            // background types.
            if (showBottomSpace) {
                add(
                    PollFeedWidgetVerticalSpaceUIModel(
                        id = "bottom_space_${poll.id}_item_id",
                        pollId = poll.id,
                        sizeDp = SPACE_SIZE
                    )
                )
            }
        }
        return result
    }

    companion object {
        /**
         * SPACE_SIZE sets the height of the top and bottom spacers and the horizontal padding of
         * the description spacer.
         */
        private const val SPACE_SIZE = 8
        private const val SHORT_LIST_COUNT = 5
    }

}
