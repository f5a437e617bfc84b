/*
 * Builds new TagsPersonHeaderState copies for each stage of the person header: loading, error,
 * premium flag and loaded data. Each method returns a copy and leaves its input untouched, so the
 * caller must store the result. updateFromData reads state.userHasPremium when building the tags,
 * so setUserHasPremium has to run before it for the salary chip to reflect access.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.core.core_network.models.tag_header.TagHeaderPersonData
import com.valvorix.core.core_network.models.tag_header.TagPersonRoleType
import com.valvorix.features.tags.feature_tags_header.presentation.model.TagPayload
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderUIMapper

class PersonHeaderStateUpdater(
    private val tagsMapper: PersonHeaderUIMapper,
) {

    /**
     * Clears showError, so these two methods never leave both flags set.
     */
    fun showLoading(state: TagsPersonHeaderState): TagsPersonHeaderState =
        state.copy(
            showLoading = true,
            showError = false
        )

    fun showError(state: TagsPersonHeaderState): TagsPersonHeaderState =
        state.copy(
            showLoading = false,
            showError = true
        )

    fun setUserHasPremium(
        state: TagsPersonHeaderState,
        userHasPremium: Boolean
    ): TagsPersonHeaderState =
        state.copy(userHasPremium = userHasPremium)

    /**
     * Resets both status flags, picks the related icon and rebuilds every display field, keeping
     * userHasPremium from the given state.
     */
    fun updateFromData(
        state: TagsPersonHeaderState,
        data: TagHeaderPersonData,
        isContentAvailable: Boolean
    ): TagsPersonHeaderState {
        // National team coaches show their country icon; others the team icon, falling back to the country icon
        val haiIconForCoach = data
            .takeIf { it.team?.type == TeamType.NATIONAL_TEAM && it.roleType == TagPersonRoleType.COACH }

        // For example, a club player with an empty team icon falls back to countryIcon, which also
        // makes circleRelatedIcon true.
        val teamIconPerson =
            haiIconForCoach?.countryIcon ?: data.team?.icon.takeIf { !it.isNullOrEmpty() }
            ?: data.countryIcon

        return state.copy(
            showLoading = false,
            showError = false,

            mainIcon = data.personIcon,
            relatedIcon = teamIconPerson,
            showMainIcon = data.personIcon.isNotEmpty(),
            showRelatedIcon = data.personIcon.isNotEmpty() && teamIconPerson.isNotEmpty(),

            title = data.title,
            subtitle = data.subtitle,
            tags = tagsMapper.buildTags(data, state.userHasPremium),

            payload = buildPayload(data),
            showContentBlocker = isContentAvailable,
            circleRelatedIcon = teamIconPerson == data.countryIcon
        )
    }

    /**
     * Returns null when there is no team; unlike addNationalTeam, it does not require a non-empty
     * name.
     */
    private fun buildPayload(
        data: TagHeaderPersonData
    ): TagPayload? {
        return data.team?.let { team ->
            TagPayload(
                id = team.id,
                category = TagCategory.FOOTBALL_TEAM,
                icon = team.icon,
                title = team.name,
            )
        }
    }
}
