/*
 * Holds everything the career screen shows as one immutable snapshot. Every property has a
 * default, so CareerScreenData() is an empty screen: null career content and ads, empty lists,
 * FORWARD position, UNKNOWN person type and default total stats. Club, national and coach periods
 * are kept in separate lists, and each list has its own CareerTotalStats.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.screen.state

import com.valvorix.common.common_models.domain.FeedItem
import com.valvorix.common.common_models.domain.ads.AdsFooterBannerModel
import com.valvorix.common.common_models.domain.ads.AdsHeaderBannerModel
import com.valvorix.common.common_models.domain.career.CareerDataWithSummary
import com.valvorix.common.common_models.domain.career.CareerPeriodModel
import com.valvorix.common.common_models.domain.career.CareerTotalStats
import com.valvorix.common.common_models.domain.match.PlayersPosition
import com.valvorix.common.common_models.domain.player.FootballPersonType
import com.valvorix.common.common_models.domain.player.InjuryModel
import com.valvorix.common.common_models.domain.player.PlayerInfo

/**
 * All fourteen properties take part in the generated equals. Since every one has a default, a
 * change is made with copy(), naming only the fields that differ.
 */
data class CareerScreenData(
    val careerContentModel: CareerDataWithSummary? = null,
    val adModel: FeedItem? = null,
    val adsFooterBannerModel: AdsFooterBannerModel? = null,
    val adsHeaderBannerModel: AdsHeaderBannerModel? = null,
    val playersPosition: PlayersPosition = PlayersPosition.FORWARD,
    val personType: FootballPersonType = FootballPersonType.UNKNOWN,
    val players: List<PlayerInfo> = emptyList(),
    val careerPeriodsClub: List<CareerPeriodModel> = emptyList(),
    val careerPeriodsNational: List<CareerPeriodModel> = emptyList(),
    val careerPeriodsCoach: List<CareerPeriodModel> = emptyList(),
    val clubTotalStats: CareerTotalStats = CareerTotalStats(),
    val nationalTotalStats: CareerTotalStats = CareerTotalStats(),
    val coachTotalStats: CareerTotalStats = CareerTotalStats(),
    val playerInjuries: List<InjuryModel> = emptyList(),

)
