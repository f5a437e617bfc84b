/*
 * Renders a native ad banner row in the comments list from a CommentFooterUi item. The delegate
 * inflates the banner layout, and each bind fills the logo, title, description and call-to-action
 * text and adjusts the bottom padding. Button taps go through a DebouncedClickListener, which
 * calls the item's onClick.
 */
package com.valvorix.features.feature_comments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentFooterUi
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.ItemCommentNativeBannerBinding

object CommentNativeAdDelegate {

    /**
     * Typed on CommentFooterUi, so only items of that type reach this delegate.
     */
    fun createDelegate() = adapterDelegateViewBinding<CommentFooterUi, Any, ItemCommentNativeBannerBinding>(
        { inflater, root -> inflateBinding(inflater, root) },
    ) {
        setupBinding(this)
    }

    /**
     * attachToParent is false because the RecyclerView attaches the view itself.
     */
    private fun inflateBinding(inflater: LayoutInflater, root: ViewGroup) =
        ItemCommentNativeBannerBinding.inflate(inflater, root, false)

    private fun setupBinding(
        scope: AdapterDelegateViewBindingViewHolder<CommentFooterUi, ItemCommentNativeBannerBinding>
    ) = scope.bind { bindItem(scope, it) }

    private fun bindItem(
        scope: AdapterDelegateViewBindingViewHolder<CommentFooterUi, ItemCommentNativeBannerBinding>,
        payloads: List<Any>,
    ) {
        val binding = scope.binding
        val item = scope.item

        // With hideDivider the row gets 8 top and 8 bottom padding; otherwise the bottom padding
        // is 0.
        binding.root.setPaddings(
            top = 8,
            bottom = if (item.hideDivider) 8 else 0,
        )
        binding.ivLogo.loadImage(item.logoUrl)
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        binding.btCallToAction.text = item.buttonText
        binding.btCallToAction.setOnClickListener(DebouncedClickListener(scope))
    }
}
