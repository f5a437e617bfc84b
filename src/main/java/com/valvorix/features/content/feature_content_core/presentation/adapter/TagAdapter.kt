/*
 * ListAdapter for TagModel rows that hands view types, holder creation and binding to an
 * AdapterDelegatesManager. Submitted lists are diffed on a background thread by TagDiffCallback,
 * and the delegates then read currentList for each position.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

/**
 * The tag rows of one ItemGroup cell, drawn by [TagsDelegates.tagDelegate].
 */
class TagAdapter(
    tagClickListener: (Any) -> Unit,
) : ListAdapter<TagModel, RecyclerView.ViewHolder>(TagDiffCallback) {

    /**
     * The manager is typed for List<Any>. currentList fits it because Kotlin's List is read-only
     * and covariant.
     */
    private val delegatesManager = AdapterDelegatesManager<List<Any>>()
        .addDelegate(TagsDelegates.tagDelegate(tagClickListener))

    /**
     * The view type comes from the first delegate that accepts the item at this position.
     */
    override fun getItemViewType(position: Int): Int =
        delegatesManager.getItemViewType(currentList, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        delegatesManager.onCreateViewHolder(parent, viewType)

    /**
     * Binding reads currentList, not a stored copy, so it always matches the list last applied by
     * submitList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        delegatesManager.onBindViewHolder(currentList, position, holder)

    private object TagDiffCallback : DiffUtil.ItemCallback<TagModel>() {
        // Rows with the same id are treated as the same row, so a changed tag with an unchanged id
        // is rebound in place rather than removed and inserted.
        override fun areItemsTheSame(oldItem: TagModel, newItem: TagModel): Boolean = oldItem.id == newItem.id

        // Contents are compared with equals, so any differing field triggers a rebind.
        override fun areContentsTheSame(oldItem: TagModel, newItem: TagModel): Boolean = oldItem == newItem
    }
}
