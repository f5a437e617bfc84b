/*
 * Binds one dropdown row: sets its text, corner background and divider visibility, and makes a
 * click anywhere on the row report the position it was bound at.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.DropdownItemBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

internal class DropdownViewHolder(private val binding: DropdownItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        itemText: String,
        position: Int,
        backgroundType: BackgroundMainType,
        showDivider: Boolean,
        onPositionClick: (Int) -> Unit
    ) {
        binding.text.text = itemText
        binding.root.setBackgroundType(backgroundType)
        // The position is captured at bind time, so once setItems rebinds the rows, clicks report
        // indexes into the new list.
        binding.root.setOnClickListener { onPositionClick(position) }
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
    }
}
