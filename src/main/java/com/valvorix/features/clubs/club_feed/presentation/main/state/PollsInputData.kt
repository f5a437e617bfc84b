/*
 * Records a poll's chosen option IDs as a set, so duplicate choices collapse.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.state

public data class PollsInputData(
    val pollId: String,
    val selectedOptionsIds: Set<String>
)
