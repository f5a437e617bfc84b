/*
 * Builds an adapter delegate that shows each TagInformationUiModel by hosting a Compose
 * TagItemView inside an inflated container binding. The two callbacks pass straight through to the
 * view, with onTagClick as its add action and onItemClick as its click action.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_ui.presentation.compose.common.tag.TagItemView
import com.valvorix.common.common_ui.presentation.ui_model.tag.TagInformationUiModel

object TagInformationWidget {
    fun tagInformationWidget(
        onTagClick: (Any) -> Unit,
        onItemClick: (Any) -> Unit
    ) = adapterDelegateViewBinding<TagInformationUiModel, Any, ComposeContainerBinding>(
        viewBinding = { inflater, root ->
            ComposeContainerBinding.inflate(
                inflater,
                root,
                false
            )
        },
        block = {
            bind {
                // setContent runs on every bind, so a recycled holder swaps its composition for
                // the current item.
                binding.composeView.setContent {
                    TagItemView(
                        tag = item,
                        onAdd = onTagClick,
                        onClick = onItemClick
                    )
                }
            }
        }
    )
}
