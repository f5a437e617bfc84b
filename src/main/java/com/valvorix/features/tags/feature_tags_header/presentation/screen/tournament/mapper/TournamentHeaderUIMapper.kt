/*
 * Turns a tournament header response into the header's tag chips and its date-progress bar.
 * getTags builds the tags in a fixed order. Each kind of tag comes from a private builder that
 * returns null when its data is missing or the competition format does not fit, so skipped tags
 * leave no gap. Country and round tags need a domestic format, while the area description needs an
 * international cup, so a null format drops all three. Dates are parsed through the injected
 * DateFormatter, and both progress and the current round are measured against the system clock at
 * call time.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.tags.TournamentCompetitionFormat
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter as DateTimeUtils
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.TagHeaderCountry
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentData
import com.valvorix.core.core_network.models.tag_header.TagHeaderTournamentTour
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.model.TournamentProgress

class TournamentHeaderUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtils: DateTimeUtils,
    private val dateFormatter: com.valvorix.common.common_utils.date.DateFormatter,
    private val priceFormatUIUtil: PriceFormatter,
) {

    /**
     * Returns null when either date fails to parse. Progress is the elapsed share of the
     * start-to-end span and is not clamped: with start 0, end 100 and now 150 it is 1.5, and
     * before the start it is negative.
     */
    fun getTournamentProgress(data: TagHeaderTournamentData): TournamentProgress? {
        val startDate =
            dateTimeUtils.parseDateToMillis(data.startDate) ?: return null
        val endDate =
            dateTimeUtils.parseDateToMillis(data.endDate) ?: return null
        val currentDate = System.currentTimeMillis()
        val progress = (currentDate - startDate).toFloat() / (endDate - startDate)
        return TournamentProgress(
            dateFormatter.format2(startDate, "dd MMM"),
            dateFormatter.format2(endDate, "dd MMM"), progress
        )
    }

    fun getTags(data: TagHeaderTournamentData, userHasPremium: Boolean): List<UITag> {
        return mutableListOf<UITag>().apply {
            // A champion with a slug yields a clickable tag carrying its tag id and tournament id.
            // Otherwise a bare winner name yields a plain, non-clickable tag, and with neither no
            // winner tag is added.
            if (data.champion.slug.isNotEmpty()) {
                add(
                    UITag(
                        text = "${
                            resourceManager.getString(CommonStringIds.winnerLabel)
                        }: ${data.champion.name}",
                        clickable = true,
                        payload = TagPayload(
                            id = data.champion.tagId,
                            category = TagCategory.FOOTBALL_TEAM,
                            title = data.champion.name,
                            tournamentId = data.champion.id
                        )
                    )
                )
            } else if (data.winnerName.isNotEmpty()) {
                add(
                    UITag(
                        text = "${
                            resourceManager.getString(CommonStringIds.winnerLabel)
                        }: ${data.winnerName}",
                        clickable = false
                    )
                )
            }

            getCountryTournamentsTag(data.country, data.competitionFormat)?.let {
                add(it)
            }

            getDescriptionTag(data.area, data.competitionFormat)?.let {
                add(it)
            }
            getCalendarTag(data.tours, data.competitionFormat)?.let {
                add(it)
            }
            getTableTag(data.numberOfParticipants)?.let {
                add(it)
            }
            getAnnualSalary(data, userHasPremium)?.let {
                add(it)
            }

        }
    }

    private fun getAnnualSalary(
        data: TagHeaderTournamentData,
        userHasPremium: Boolean
    ): UITag? {
        // No tag is built when there is no annual gross figure. Non-premium users see only the
        // label and colon, yet the tag stays clickable and is flagged as a premium feature.
        return data.annualGrossEUR?.let {
            // Inside the getString lambda, it is the lambda's own argument, while count uses the
            // outer annual amount converted to a Long.
            val price = priceFormatUIUtil.formatPriceModel(
                getString = { resourceManager.getString(it) },
                count = it.toLong()
            )
            UITag(
                text =
                if (userHasPremium) resourceManager.getString(CommonStringIds.annualCostLabel) + ": " + "€" + price.amount + " " + price.unit
                else resourceManager.getString(CommonStringIds.annualCostLabel) + ":",
                clickable = true,
                payload = TagPayload(
                    id = "open_cost",
                    category = TagCategory.FOOTBALL_TOURNAMENT
                ),
                isPremiumFeature = true,
                userHasPremium = userHasPremium
            )
        }
    }

    private fun getCountryTournamentsTag(
        country: TagHeaderCountry?,
        format: TournamentCompetitionFormat?
    ): UITag? {
        // A missing or empty country name, or a non-domestic format, drops the tag. The country
        // object travels in the payload, and the tag is clickable only when the country has an id.
        if (country?.name.isNullOrEmpty() || !isDomesticCompetition(format)) return null

        return country?.let {
            UITag(
                text = country.name,
                icon = CommonDrawables.areaIcon,
                clickable = country.id.isNotEmpty(),
                payload = TagPayload(
                    id = "open_country_tournaments",
                    category = TagCategory.FOOTBALL_TOURNAMENT,
                    payload = country
                )
            )
        }
    }

    private fun getDescriptionTag(
        description: String,
        format: TournamentCompetitionFormat?
    ): UITag? {
        // Only international cups show the area text, and this tag is built without a payload.
        if (description.isEmpty() || !isInternationalCup(format)) return null

        return UITag(
            text = description,
            icon = CommonDrawables.areaIcon,
        )
    }

    private fun getCalendarTag(
        rounds: List<TagHeaderTournamentTour>?,
        format: TournamentCompetitionFormat?
    ): UITag? {
        if (rounds.isNullOrEmpty()) return null

        // The denominator is the number of the last tour in list order, not the highest number.
        val lastRound = rounds.last().number
        // The tag is dropped when no tour has a parsable start date. For 38 tours and a nearest
        // tour numbered 12, the text reads label: 12/38.
        val selectedRound = rounds.getNearestItem()?.number ?: return null
        if (!isDomesticCompetition(format)) return null

        return UITag(
            text = "${
                resourceManager.getString(CommonStringIds.roundLabel)
            }: $selectedRound/$lastRound",
            clickable = true,
            payload = TagPayload(
                id = "open_calendar",
                category = TagCategory.FOOTBALL_TOURNAMENT,
                payload = selectedRound
            )
        )
    }

    private fun getTableTag(numberOfParticipants: Int?): UITag? {
        // Zero or negative counts are treated as missing.
        if (numberOfParticipants == null || numberOfParticipants <= 0) return null
        return UITag(
            text = resourceManager.getString(
                CommonStringIds.participantsCount,
                numberOfParticipants
            ),
            clickable = true,
            payload = TagPayload(
                id = "open_table",
                category = TagCategory.FOOTBALL_TOURNAMENT
            )
        )
    }

    private fun isInternationalCup(format: TournamentCompetitionFormat?): Boolean =
        format == TournamentCompetitionFormat.INTERNATIONAL_CUP
                || format == TournamentCompetitionFormat.INTERNATIONAL_SUPER_CUP

    private fun isDomesticCompetition(format: TournamentCompetitionFormat?): Boolean =
        format == TournamentCompetitionFormat.DOMESTIC_SUPER_CUP
                || format == TournamentCompetitionFormat.DOMESTIC_LEAGUE
                || format == TournamentCompetitionFormat.DOMESTIC_CUP

    // Picks the tour right before the first one starting after now, falling back to the first tour.
    private fun List<TagHeaderTournamentTour>.getNearestItem(): TagHeaderTournamentTour? {
        // Only tours with a parsable start date take part, so indexes into the millis list line up
        // with datedTours.
        val datedTours = filter { dateTimeUtils.parseDateToMillis(it.startDate) != null }
        val indexOfClosest = datedTours
            .mapNotNull { tour ->
                dateTimeUtils.parseDateToMillis(
                    tour.startDate
                )
            }
            .takeIf { it.isNotEmpty() }
            ?.run {
                val currentTime = System.currentTimeMillis()
                // binarySearch expects start times in ascending order. A miss returns minus the
                // insertion point minus one; converting that back and subtracting one points at
                // the tour before the insertion point. With starts 10, 20, 30 and now 25, the
                // search returns -3, which gives insertion point 2 and index 1.
                val index = binarySearch(currentTime)
                (if (index < 0) {
                    -(index + 1)
                } else {
                    index
                }) - 1
            }?.run {
                // Before the first start the index is -1 and is raised to 0, so the first dated
                // tour is used. After the last start the index is the last tour.
                if (this <= 0) 0 else this
            } ?: return null

        return datedTours[indexOfClosest]
    }

    private companion object
}
