package com.valvorix.features.tags.feature_tag_matches.presentation.capture

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.match_teaser.MatchTeaserUIModel
import com.valvorix.common.common_utils.extension.indexOfNth

internal object DisplayableItemsLimiter {
    /**
     * Limits the displayable items for capture.
     * Only match headers and match teasers are kept, and at most 5 of them are returned:
     * 1. If a 2nd MatchesHeaderUIModel is found, items before it are taken (but no more than 5)
     * 2. Otherwise, if a 1st MatchesHeaderUIModel is found, items before it are taken (but no more than 5)
     * 3. Otherwise up to 5 items are taken
     */
    fun limitItems(displayableItems: List<FeedItem>): List<FeedItem> {
        // Filtering runs first, so both thresholds below are indexes into the filtered list, not
        // into displayableItems.
        val filteredItems =
            displayableItems.filter {
                it is MatchesHeaderUIModel || it is MatchTeaserUIModel
            }

        // takeIf turns the -1 "not found" result into null so the when below can fall through.
        val matchesThreshold =
            filteredItems
                .indexOfNth(2) {
                    it is MatchesHeaderUIModel
                }.takeIf { it != -1 }

        val matchesThresholdAlt =
            filteredItems
                .indexOfNth(1) {
                    it is MatchesHeaderUIModel
                }.takeIf { it != -1 }

        // Take items: up to the threshold (the 2nd MatchesHeaderUIModel when applicable) but no more than 5
        val defaultMax = 5
        // Example: filtered [H, T, T, H, T, T, T] has its 2nd header at index 3. That gives 3, so
        // [H, T, T] is kept.
        val sliceCount =
            when {
                matchesThreshold != null -> minOf(matchesThreshold, defaultMax)
                matchesThresholdAlt != null -> minOf(matchesThresholdAlt, defaultMax)
                else -> defaultMax
            }
        // take returns the whole list when it is shorter than sliceCount, so an empty input gives
        // an empty result.
        return filteredItems.take(sliceCount)
    }
}
