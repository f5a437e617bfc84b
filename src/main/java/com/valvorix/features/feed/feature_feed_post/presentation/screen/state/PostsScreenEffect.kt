/*
 * Declares one-shot posts-screen events; the interface is sealed, so a `when` over them can cover
 * every case without an else branch.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel

sealed interface PostsScreenEffect {
    object ScrollToTopEffect : PostsScreenEffect

    object ShowComplaintFormEffect : PostsScreenEffect

    object CloseDialogEffect : PostsScreenEffect

    object ShowLoginEffect : PostsScreenEffect

    /**
     * This is a plain class, not a data class, so two pickers holding equal sports are still
     * unequal objects.
     */
    class ShowSportPicker(val selectedSport: SportModel, val sports: List<SportModel>) : PostsScreenEffect

    data class ShowUserIcon(val icon: String) : PostsScreenEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : PostsScreenEffect
}
