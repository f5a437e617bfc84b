/*
 * Pairs a poll id with its chosen option ids, which as a Set hold no duplicates.
 */
package com.valvorix.feature_tags_main_feed.presentation.state

data class PollsInputData(
    val pollId: String,
    val selectedOptionsIds: Set<String>,
)
