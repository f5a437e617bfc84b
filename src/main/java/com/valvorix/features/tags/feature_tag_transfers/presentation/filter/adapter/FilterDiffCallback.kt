package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/** Filter rows are the same row when they are equal; the models are data classes or objects. */
class FilterDiffCallback : DiffUtil.ItemCallback<FilterUiModel>() {
    override fun areItemsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean = oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: FilterUiModel, newItem: FilterUiModel): Boolean = oldItem == newItem
}
