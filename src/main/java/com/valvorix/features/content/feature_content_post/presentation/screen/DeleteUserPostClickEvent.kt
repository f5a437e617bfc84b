/*
 * Deleting the user's own post broadcasts a delete_post event carrying currentPostId, then leaves
 * the screen.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.event.MediatorEvent

internal suspend fun PostViewModel.onDeleteUserPostClick() {
    eventMediator.send(MediatorEvent("delete_post", currentPostId))
    navigator.exit()
}
