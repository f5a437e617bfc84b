/*
 * Routes an admin menu action to the matching view model call. Like changes become an up or down
 * vote on the news item, and ban actions go to the temporary or permanent ban handlers.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.extensions.requireValue
import com.valvorix.common.common_models.domain.vote.VoteResult

internal fun onAdminMenuClick(
    viewModel: NewsViewModel,
    adminActionModel: AdminActionModel,
) {
    // The same id field means a news id for the like actions and a user id for the ban actions.
    when (adminActionModel.type) {
        AdminActionType.ADD_LIKES ->
            viewModel.onAddReactionsToContentClick(
                newsId = adminActionModel.id.requireValue(),
                vote = VoteResult.VOTE_UP,
            )

        AdminActionType.SUBTRACT_LIKES ->
            viewModel.onAddReactionsToContentClick(
                newsId = adminActionModel.id.requireValue(),
                vote = VoteResult.VOTE_DOWN,
            )

        AdminActionType.TEMPORARY_BAN -> viewModel.onTemporaryBanClick(userId = adminActionModel.id.requireValue())
        AdminActionType.PERMANENTLY_BAN -> viewModel.onPermanentBanClick(userId = adminActionModel.id.requireValue())
    }
}
