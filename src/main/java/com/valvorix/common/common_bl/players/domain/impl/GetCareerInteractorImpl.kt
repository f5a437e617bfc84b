/*
 * Loads a player's career by id and turns it into the screen model with an ad attached. execute
 * asks PlayersRepository for career data using the id and the stored locale code. It then maps the
 * result through mapSuspend, which copies the career fields into CareerDataWithSummary and fills
 * summary with a native ad for the tags section from AdsManager.
 */
package com.valvorix.common.common_bl.players.domain.impl

import com.valvorix.common.common_bl.players.domain.CareerInteractor
import com.valvorix.common.common_bl.players.domain.PlayersRepository
import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.ads.AdRequest
import com.valvorix.common.common_models.domain.ads.AdSectionType
import com.valvorix.common.common_models.domain.career.CareerDataModel
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_utils.result_api.mapSuspend
import com.valvorix.core.core_ads.domain.AdsManager
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

class GetCareerInteractorImpl(
    private val repository: PlayersRepository,
    private val adsManager: AdsManager,
    private val settingsLocalSource: MainSettingsDataSource,
) : CareerInteractor {
    override suspend fun execute(id: String): OperationResult<CareerDataWithSummary> {
        // The locale is read from local settings on every call.
        return repository.loadPlayerCareerData(id, settingsLocalSource.getLocaleCode()).mapSuspend { createScreenData(it) }
    }

    /**
     * The career fields are copied one to one. The ad is requested once per call of this function,
     * so each execute asks AdsManager again.
     */
    private suspend fun createScreenData(input: CareerDataModel): CareerDataWithSummary =
        with(input) {
            CareerDataWithSummary(
                position = position,
                careerPeriodsClub = careerPeriodsClub,
                careerPeriodsNational = careerPeriodsNational,
                careerPeriodsCoach = careerPeriodsCoach,
                clubTotalStats = clubTotalStats,
                nationalTotalStats = nationalTotalStats,
                coachTotalStats = coachTotalStats,
                summary = loadTagsAd()
            )
        }

    /**
     * The result is nullable, and a null ad leaves summary null in the screen model.
     */
    private suspend fun loadTagsAd(): FeedItem? = adsManager.getNativeAdModel(AdRequest(AdSectionType.TAGS))
}
