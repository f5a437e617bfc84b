/*
 * Poll data carried as a feed entry: its id is passed to the FeedItem superclass and also
 * satisfies Identifiable, with vote state and options held as plain values.
 */
package com.valvorix.common.common_models.domain.poll

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.Identifiable
import com.valvorix.common.common_models.domain.structured_body.StructuredBody

/**
 * endTime and publicationTime stay as strings, unlike PostFeedModel's Long times, so any parsing
 * or comparison happens outside this class.
 */
data class PollModel(
    override val id: String,
    val title: String,
    val description: StructuredBody?,
    val author: PollAuthor,
    val hasMultiChoice: Boolean,
    val isVoted: Boolean,
    val totalVotes: Int,
    val endTime: String,
    val publicationTime: String,
    val isOpened: Boolean,
    val commentsCount: Int,
    val needAuth: Boolean,
    val options: List<PollOptionModel>,
    val relatedTags: List<PollTag>
) : FeedItem(id), Identifiable
