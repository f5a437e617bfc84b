package com.valvorix.features.feature_comments.presentation.screen.comments_container.view_model

import androidx.lifecycle.ViewModel
import com.valvorix.core.core_navigation_api.AppNavigator

/**
 * The container only decides navigation; the comment lists live in its CommentsScreenFragment pages.
 */
class CommentsContainerViewModel(
    private val appNavigator: AppNavigator,
) : ViewModel() {

    fun onBackClick() = appNavigator.back()
}
