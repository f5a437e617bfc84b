package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import android.widget.ArrayAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.SortSelectorBinding
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.listeners.ItemSelectedListener
import com.valvorix.feature.feature_profile.databinding.ParentContentBinding
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionCommentsSortUIType
import com.valvorix.feature.feature_profile.presentation.screen.discussion.model.DiscussionContentHeader

internal object ProfileDiscussionDelegates {

    /**
     * Reports the type of the chosen option, not its position, through commentsSortChanged.
     */
    fun createCommentsSortSelectorDelegate(
        commentsSortChanged: (DiscussionCommentsSortUIType) -> Unit
    ) = adapterDelegateViewBinding<DiscussionCommentsSortModel, Any, SortSelectorBinding>(
        viewBinding = { layoutInflater, root ->
            SortSelectorBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Per-holder state that lives across rebinds, because the holder is reused for different
        // items.
        var selectedIndex = 0
        var initialized = false
        val spinnerAdapter = ArrayAdapter<String>(
            context,
            R.layout.sort_spinner_item,
        )
        spinnerAdapter.setDropDownViewResource(R.layout.sort_spinner_item)
        val listener = ItemSelectedListener {
            // The first selection event comes from attaching the listener, not from the user
            if (!initialized) {
                initialized = true
                return@ItemSelectedListener
            }
            // The spinner may report the restored selection later, during layout
            if (it == selectedIndex) return@ItemSelectedListener
            selectedIndex = it
            // Looks up the option in the currently bound item, so a reused holder reports the type
            // from its latest data.
            commentsSortChanged(item.options[it].type)
        }
        binding.spinner.apply {
            adapter = spinnerAdapter
            onItemSelectedListener = listener
        }
        bind {
            // The option marked selected; with none marked, the spinner shows index 0.
            selectedIndex = item.options.indexOfFirst { it.isSelected }.coerceAtLeast(0)
            // The whole option list is replaced on every bind. Otherwise entries from an earlier
            // item would remain in a reused holder.
            spinnerAdapter.clear()
            spinnerAdapter.addAll(item.options.map { it.label })
            binding.spinner.apply {
                // Detached so that restoring the selection is not reported as a change
                onItemSelectedListener = null
                setSelection(selectedIndex)
                onItemSelectedListener = listener
            }
        }
    }

    fun createParentContentDelegate(
        openContent: (String, ContentType) -> Unit
    ) = adapterDelegateViewBinding<DiscussionContentHeader, Any, ParentContentBinding>(
        viewBinding = { layoutInflater, root ->
            ParentContentBinding.inflate(layoutInflater, root, false)
        },
    ) {
        // Set once per holder. It reads item at click time, so it opens whichever content is bound
        // then.
        binding.root.setOnClickListener {
            openContent(item.targetId, item.targetType)
        }
        bind {
            binding.apply {
                tvContentTitle.setCharSequenceWithGravity(item.targetTitle)
                tvContentType.setCharSequenceWithGravity(item.targetTypeLabel)
            }
        }
    }
}
