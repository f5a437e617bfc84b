/*
 * Supplies the rows of a dropdown list: each bound row gets a corner shape from its place in the
 * list, an optional divider, and the click callback given at construction, which receives the
 * row's position in the current list.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.DropdownItemBinding
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal class DropdownAdapter(
    private val onPositionClick: (Int) -> Unit,
    private val showDividers: Boolean
) : RecyclerView.Adapter<DropdownViewHolder>() {

    private var items: List<String> = emptyList()

    /**
     * Replaces the list wholesale; a full refresh rebinds every row, since a row's shape and
     * divider depend on which index is last.
     */
    fun setItems(value: List<String>) {
        items = value
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DropdownViewHolder {
        val binding = DropdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DropdownViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: DropdownViewHolder, position: Int) {
        // With three items the rows get TOP_ROUNDED, FLAT, BOTTOM_ROUNDED; a single item matches
        // the first case and is ROUNDED.
        val backgroundType = when {
            position == 0 && items.lastIndex == 0 -> BackgroundMainType.ROUNDED
            position == 0 -> BackgroundMainType.TOP_ROUNDED
            position == items.lastIndex -> BackgroundMainType.BOTTOM_ROUNDED
            else -> BackgroundMainType.FLAT
        }
        val showDivider = showDividers && position != items.lastIndex
        holder.bind(items[position], position, backgroundType, showDivider, onPositionClick)
    }
}
