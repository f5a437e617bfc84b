/*
 * Fetches transfer windows through the view model's interactor for the model's statObjectId,
 * returning whatever execute yields.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

internal suspend fun loadTransferWindows(
    model: TagTournamentTransfersViewModel,
    footerBanner: AdsFooterBannerModel,
) = model.tournamentTransferWindowsInteractor.execute(model.statObjectId)
