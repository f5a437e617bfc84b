/*
 * Fetches the team type for the view model's tag object id; the incoming footer banner only
 * triggers the call.
 */
package com.valvorix.features.tags.feature_tag_squad.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel

internal class FirstLoadTeamTypeFetch(
    private val model: SquadViewModel,
) {
    suspend operator fun invoke(@Suppress("unused") banner: AdsFooterBannerModel) =
        model.teamTypeInteractor.execute(model.tagObjectId)
}
