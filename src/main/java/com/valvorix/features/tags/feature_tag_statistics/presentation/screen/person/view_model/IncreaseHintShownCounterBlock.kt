/*
 * The body is a single runCheckShouldShowHint call, exactly like dismissHintBlock.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

internal suspend fun PersonStatisticsViewModel.increaseHintShownCounterBlock() {
    runCheckShouldShowHint()
}
