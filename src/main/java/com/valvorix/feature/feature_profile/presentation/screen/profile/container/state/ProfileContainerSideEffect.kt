/*
 * One-off events the profile container posts to its screen.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.container.state

import com.valvorix.common.common_models.domain.ComplaintStatus

sealed interface ProfileContainerSideEffect {
    /**
     * Whether the own profile has unread discussions; a count above zero gives true.
     */
    data class DiscussionsUnread(val unread: Boolean) : ProfileContainerSideEffect

    data class ComplaintResult(val status: ComplaintStatus) : ProfileContainerSideEffect

    /** A complaint that could not be sent. */
    data object Empty : ProfileContainerSideEffect
}
