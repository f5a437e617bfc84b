/*
 * Pairs a poll id with the set of option ids chosen in it.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

data class PollsInputData(val pollId: String, val selectedOptionsIds: Set<String>)
