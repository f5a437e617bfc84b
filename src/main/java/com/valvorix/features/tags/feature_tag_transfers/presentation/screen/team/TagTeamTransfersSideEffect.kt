package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team

/** One-off actions of the team transfers screen. */
sealed class TagTeamTransfersSideEffect {
    /** The bottom tab was tapped again: the list goes back to its top. */
    object ScrollToTop : TagTeamTransfersSideEffect()
}
