/*
 * Turns a person header response into an ordered list of UITag chips for the header. buildTags
 * runs ten append helpers in a fixed order. Each helper is an extension on the list being built
 * and adds at most one tag, and only when its input is non-empty, non-zero or non-null. Strings
 * come from ResourceManager, dates from DateFormatter and the salary amount from PriceFormatter.
 * Some chips are clickable and carry a TagPayload holding either a team or a fixed action id.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper

import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.PriceFormatter
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.model.UITag

/**
 * Holds no state besides its three private collaborators, so one instance can map any number of
 * responses.
 */
class PersonHeaderUIMapper(
    private val resourceManager: ResourceManager,
    private val dateTimeUtils: DateFormatter,
    private val priceFormatUIUtil: PriceFormatter,
) {
    /**
     * The order of the calls below is the order of the chips on screen; isContentAvailable is used
     * only by the salary tag.
     */
    fun buildTags(data: TagHeaderPersonData, isContentAvailable: Boolean): List<UITag> = buildList {
        addCareerLink(data.injured)
        addDescription(data.currentClubJerseyNumber)
        addNationalTeam(data)
        addRoleTitle(data)
        addLifespan(data)
        addMatchCount(data.height)
        addAge(data.weight)
        addPositions(data.citizenships)
        addCurrentTeam(data)
        addAnnualSalary(data, isContentAvailable)
    }

    /**
     * A value of 0 counts as absent and adds nothing; any other value, negative included, gives
     * the localized label, one space, then the number, for example label plus 27.
     */
    private fun MutableList<UITag>.addAge(age: Int) {
        if (age != 0) {
            val text = "${resourceManager.getString(CommonStringIds.age)} $age"
            add(UITag(text))
        }
    }

    private fun MutableList<UITag>.addRoleTitle(data: TagHeaderPersonData) {
        // The first matching branch wins. A player with a localized position shows that position,
        // and any coach shows the localized coach label; only after those are role and then amplua
        // tried. A player without a localized position falls through to role, and if nothing
        // matches no tag is added.
        when {
            data.personType == "player" && data.localizedPosition != null -> {
                // The condition already checked for null; requireNotNull only narrows the nullable
                // type for UITag.
                add(UITag(requireNotNull(data.localizedPosition)))
            }
            data.personType == "coach" -> {
                add(
                    UITag(
                        resourceManager.getString(
                            CommonStringIds.football_coach
                        )
                    )
                )
            }
            data.role.isNotEmpty() -> add(UITag(data.role))
            data.amplua.isNotEmpty() -> add(UITag(data.amplua))
        }
    }

    private fun MutableList<UITag>.addDescription(description: String) {
        // A string holding only spaces still passes isNotEmpty and produces a chip with the jersey
        // icon.
        if (description.isNotEmpty()) {
            add(UITag(description, CommonDrawables.ic_jersey_number))
        }
    }

    /**
     * The payload carries fixed string ids rather than an entity id, so those strings and the
     * FOOTBALL_PERSON category are all a click tells the handler about where to go.
     */
    private fun MutableList<UITag>.addCareerLink(isVisible: Boolean) {
        if (isVisible) {
            add(
                UITag(
                    text = resourceManager.getString(CommonStringIds.in_injury),
                    icon = CommonDrawables.ic_injury,
                    clickable = true,
                    payload = TagPayload(
                        id = "scroll_to_widget_on_career_tab",
                        category = TagCategory.FOOTBALL_PERSON,
                        payload = "player_injuries_item_id"
                    )
                )
            )
        }
    }

    private fun MutableList<UITag>.addNationalTeam(data: TagHeaderPersonData) {
        val team = data.team
        // A team with an empty name is skipped even if it has an id, because the name is both the
        // chip text and the payload title.
        if (team != null && team.name.isNotEmpty()) {
            add(
                UITag(
                    text = team.name,
                    clickable = true,
                    payload = TagPayload(
                        id = team.id,
                        category = TagCategory.FOOTBALL_TEAM,
                        icon = team.icon,
                        title = team.name,
                    )
                )
            )
        }
    }

    /**
     * The birth date gates the whole tag: if it formats to null or empty, nothing is added even
     * when a death date exists. With a death date the three-argument string is used, otherwise the
     * two-argument one.
     */
    private fun MutableList<UITag>.addLifespan(data: TagHeaderPersonData) {
        // orEmpty hands the formatter an empty string instead of null; the formatted result is
        // then checked for null or empty.
        val birthDate = dateTimeUtils.formatDayMonth(data.dateOfBirth.orEmpty())
        if (!birthDate.isNullOrEmpty()) {
            val deathDate = dateTimeUtils.formatDayMonth(data.dateOfDeath.orEmpty())
            // Computed from the raw strings, so without a death date the end argument is an empty
            // string and formatYearsBetween decides what that means.
            val yearsAlive = dateTimeUtils.formatYearsBetween(data.dateOfBirth.orEmpty(), data.dateOfDeath.orEmpty())
            val text = when {
                !deathDate.isNullOrEmpty() -> resourceManager.getString(
                    CommonStringIds.date_of_birth_death_tag,
                    birthDate,
                    deathDate,
                    yearsAlive
                )
                else -> resourceManager.getString(
                    CommonStringIds.date_of_birth_tag,
                    birthDate,
                    yearsAlive
                )
            }
            add(UITag(text))
        }
    }

    private fun MutableList<UITag>.addPositions(positions: List<String>) {
        if (positions.isNotEmpty()) {
            // All entries go into one chip, for example two entries A and B give the label
            // followed by "A, B".
            val namesJoined = positions.joinToString(", ")
            add(UITag("${resourceManager.getString(CommonStringIds.citizenship)} $namesJoined"))
        }
    }

    private fun MutableList<UITag>.addCurrentTeam(data: TagHeaderPersonData) {
        val currentTeam = data.teamLoanedFrom
        // Same empty-name rule as the national team chip, but this chip also shows the loan icon.
        if (currentTeam != null && currentTeam.name.isNotEmpty()) {
            add(
                UITag(
                    text = currentTeam.name,
                    icon = CommonDrawables.ic_loan,
                    clickable = true,
                    payload = TagPayload(
                        id = currentTeam.id,
                        category = TagCategory.FOOTBALL_TEAM,
                        icon = currentTeam.icon,
                        title = currentTeam.name,
                    )
                )
            )
        }
    }

    private fun MutableList<UITag>.addAnnualSalary(
        data: TagHeaderPersonData,
        isContentAvailable: Boolean,
    ) {
        // The chip is added whenever a salary value exists, even without access; then its text
        // ends at the colon and userHasPremium is false.
        if (data.annualGrossEUR != null) {
            val tagText = priceFormatUIUtil.formatPriceModel(
                resourceManager::getString,
                requireNotNull(data.annualGrossEUR?.toLong())
            )
            // The amount itself is only shown when the content is available
            val priceTagText = buildString {
                append(resourceManager.getString(CommonStringIds.football_team_player_salary))
                append(":")
                // With access, an amount of 1.5 and a unit of M give the label, then ": €1.5 M".
                if (isContentAvailable) {
                    append(" €")
                    append(tagText.amount)
                    append(" ")
                    append(tagText.unit)
                }
            }
            val payload = TagPayload(
                id = "open_cost",
                category = TagCategory.FOOTBALL_PERSON
            )
            add(
                UITag(
                    priceTagText,
                    clickable = true,
                    payload = payload,
                    isPremiumFeature = true,
                    userHasPremium = isContentAvailable
                )
            )
        }
    }

    private fun MutableList<UITag>.addMatchCount(numberOfGames: Int) {
        // As with age, zero counts as absent, and the label and the count are joined with one
        // space.
        val isNumberOfGamesNotZero = numberOfGames != 0
        if (isNumberOfGamesNotZero) {
            val text = "${resourceManager.getString(CommonStringIds.football_matches)} $numberOfGames"
            add(UITag(text))
        }
    }
}
