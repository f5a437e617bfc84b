/*
 * Produces each new header state from the previous one by copy. updateHeader reads userHasPremium
 * from the given state, so setUserHasPremium must run before it for the salary tag to match.
 * Changing premium afterwards does not rebuild the tags.
 */
package com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state

import com.valvorix.common.common_models.domain.TeamType
import com.valvorix.core.core_network.models.tag_header.TagHeaderTeamData
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderUIMapper

class TeamHeaderStateReducer(
    private val tagsMapper: TeamHeaderUIMapper
) {
    /**
     * Loading and error are kept mutually exclusive here and in showError.
     */
    fun showLoading(state: TagsTeamHeaderState): TagsTeamHeaderState {
        return state.copy(
            showLoading = true,
            showError = false
        )
    }
    fun showError(state: TagsTeamHeaderState): TagsTeamHeaderState {
        return state.copy(
            showLoading = false,
            showError = true
        )
    }

    fun setUserHasPremium(state: TagsTeamHeaderState, hasPremium: Boolean): TagsTeamHeaderState {
        return state.copy(userHasPremium = hasPremium)
    }

    fun updateHeader(
        state: TagsTeamHeaderState,
        model: TagHeaderTeamData,
        showAd: Boolean
    ): TagsTeamHeaderState {
        // Only clubs get a related country icon. For other team types it is empty, which also
        // turns showRelatedIcon off.
        val relatedIcon =
            if (model.teamType == TeamType.CLUB) model.countryIcon else ""
        val title = model.title
        val subtitle = model.subtitle
        // payload is left unchanged, and showContentBlocker simply mirrors showAd.
        return state.copy(
            showLoading = false,
            showError = false,
            mainIcon = model.clubIcon,
            relatedIcon = relatedIcon,
            showMainIcon = model.clubIcon.isNotEmpty(),
            showRelatedIcon = relatedIcon.isNotEmpty(),
            title = title,
            subtitle = subtitle,
            tags = tagsMapper.buildTags(model, state.userHasPremium),
            lastMatchesIndicators = tagsMapper.buildLastMatchesIndicators(model.lastMatchesResults),
            showContentBlocker = showAd
        )
    }
}
