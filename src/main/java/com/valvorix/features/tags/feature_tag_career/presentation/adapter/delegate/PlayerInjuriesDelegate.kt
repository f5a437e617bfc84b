/*
 * Builds the adapter delegate that draws a PlayerInjuriesUIModel row by hosting the Compose
 * PlayerInjuriesWidget inside a ComposeView from the shared container binding.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.career.PlayerInjuriesWidget
import com.valvorix.common.common_ui.presentation.ui_model.career.PlayerInjuriesUIModel

/**
 * The player's injuries table. onShown runs each time the row is bound.
 */
object PlayerInjuriesDelegate {

    fun widgetDelegate(onShown: () -> Unit) =
        adapterDelegateViewBinding<PlayerInjuriesUIModel, Any, ComposeContainerBinding>(
            { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) },
        ) {
            bind {
                // Called before setContent, so the callback fires again whenever the row is
                // rebound, for example after scrolling back, not just the first time.
                onShown()
                binding.composeView.setContent {
                    PlayerInjuriesWidget(injuriesModel = item)
                }
            }
        }
}
