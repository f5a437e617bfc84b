/*
 * Fetches participants through the view model's interactor for the model's statObjectId.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model

internal suspend fun loadParticipants(
    model: TagTournamentTransfersViewModel,
    tags: List<Tag>,
) = model.tournamentParticipantsInteractor.execute(model.statObjectId)
