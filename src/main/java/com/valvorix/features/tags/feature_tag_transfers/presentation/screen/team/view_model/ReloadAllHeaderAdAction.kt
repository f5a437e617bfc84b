package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model

/**
 * The result of loadHeaderAd is returned unchanged.
 */
internal class ReloadAllHeaderAdAction(
    private val model: TagTeamTransfersViewModel,
) {
    // The loaded list is not needed here; it only triggers the header ad load.
    suspend operator fun invoke(list: List<TagTransfersListModel>) = model.loadHeaderAd()
}
