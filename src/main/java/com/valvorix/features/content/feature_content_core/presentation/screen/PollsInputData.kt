/*
 * Pairs one poll id with the set of option ids selected for it.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

data class PollsInputData(
    val pollId: String,
    val selectedOptionsIds: Set<String>
)
