/*
 * Supplies list adapter delegates for a profile notifications screen: discussion rows, an
 * empty-state row and a section title. Each delegate claims one item type, inflates its own view
 * and fills it in through a private binder extension. The discussion delegate reports row clicks
 * with the item's id. All are typed over Any, so they can share one mixed adapter list.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.compose.extensions.isLayoutRtl
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.UserDiscussionBinding
import com.valvorix.feature.feature_profile.databinding.UserThreadsTitleBinding
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserDiscussionItem
import com.valvorix.feature.feature_profile.presentation.screen.notifications.state.model.UserThreadsTitleItem

internal object ProfileNotificationsDelegates {
    fun userDiscussion(openThreadListener: (threadId: String) -> Unit) =
        adapterDelegateViewBinding<UserDiscussionItem, Any, UserDiscussionBinding>({ layoutInflater, root ->
            UserDiscussionBinding.inflate(layoutInflater, root, false)
        }) {
            // The listener is attached once when the holder is created, but it reads item only
            // when clicked, so a recycled row reports the id of whatever item is bound at that
            // moment.
            binding.root.setOnClickListener { openThreadListener(item.id) }
            bind { bindItem() }
        }

    /**
     * The layout is static, so nothing is bound per item.
     */
    fun userThreadsEmpty() =
        adapterDelegate<EmptyItem, Any>(R.layout.user_threads_empty) {}

    private fun AdapterDelegateViewBindingViewHolder<UserDiscussionItem, UserDiscussionBinding>.bindItem() {
        with(binding) {
            tvName.setCharSequenceWithGravity(item.name)
            ivAvatar.loadImage(item.avatarUrl, CommonDrawables.avatarPlaceholder)
            // Takes the view's own context so the relative date text is resolved with that view's
            // resources.
            timeText.text = DateFormatter.formatRelativeDateWithContext(timeText.context, item.date)
            tvComment.setCharSequenceWithGravity(item.comment)
            // Only counts above zero show the counter, while the text is always set; for example,
            // a count of 3 shows "+ 3".
            tvMessagesCounter.setVisible(item.messagesCount > 0)
            tvMessagesCounter.text = "+ ${item.messagesCount}"

            // In RTL layouts the spacer wraps its content and keeps a minimum width of 25dp
            if (isLayoutRtl()) {
                with(spacer) {
                    // Swaps in fresh wrap-content params for the spacer; the 25dp minimum width
                    // set next still keeps it from collapsing.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    minimumWidth = context.dpToPx(25)
                }
                // Asks for a new layout pass so the changed size takes effect.
                spacer.requestLayout()
            }
        }
    }

    fun userThreadsTitle() =
        adapterDelegateViewBinding<UserThreadsTitleItem, Any, UserThreadsTitleBinding>({ layoutInflater, root ->
            UserThreadsTitleBinding.inflate(layoutInflater, root, false)
        }) {
            bind { bindTitle() }
        }

    private fun AdapterDelegateViewBindingViewHolder<UserThreadsTitleItem, UserThreadsTitleBinding>.bindTitle() {
        // The title binding's root view is used directly as the text view holding the title.
        binding.root.setCharSequenceWithGravity(item.title)
    }
}
