/*
 * Dismissal does nothing but call the view model's runCheckShouldShowHint.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.person.view_model

internal suspend fun PersonStatisticsViewModel.dismissHintBlock() {
    runCheckShouldShowHint()
}
