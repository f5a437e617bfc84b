/*
 * Holds a plain list that setItems replaces wholesale and then redraws. Each bind writes the name
 * and subtitle and sets a click listener that captures that row's item, so a tap reports the model
 * the row was last bound to.
 */
package com.example.feature_search.presentation.screen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.feature_search.databinding.ItemSearchTagBinding
import com.example.feature_search.presentation.screen.state.model.SearchTagModel

/**
 * Rows of found or recommended tags; a tap opens the tag.
 */
class SearchTagsAdapter(
    private val onTagClick: (SearchTagModel) -> Unit,
) : RecyclerView.Adapter<SearchTagsAdapter.TagViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until the first render.
     */
    private var items: List<SearchTagModel> = emptyList()

    fun setItems(newItems: List<SearchTagModel>) {
        items = newItems
        // A full refresh without diffing: every visible row rebinds and no item animations run.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(ItemSearchTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        val item = items[position]
        holder.binding.title.text = item.name
        holder.binding.subtitle.text = item.subtitle
        holder.binding.root.setOnClickListener { onTagClick(item) }
    }

    override fun getItemCount(): Int = items.size

    class TagViewHolder(val binding: ItemSearchTagBinding) : RecyclerView.ViewHolder(binding.root)
}
