package com.valvorix.features.tags.feature_tag_matches.presentation.screen

/**
 * One-off events of the matches tabs.
 */
sealed class TagMatchesScreenSideEffect {
    /**
     * Share this text (the page's link) through the system share sheet.
     */
    data class ShareAction(val text: String) : TagMatchesScreenSideEffect()
}
