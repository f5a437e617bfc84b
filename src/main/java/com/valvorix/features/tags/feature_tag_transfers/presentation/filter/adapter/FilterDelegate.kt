/*
 * Builds the view-binding delegates that turn each FilterUiModel subtype into a row and send user
 * input back to the caller. Each public factory pairs an inflate helper with a binder extension on
 * the holder. The bind block runs for every item the holder shows, so text, checked state and
 * listener are refreshed together. Period and direction rows reuse the check item layout,
 * separators are static, and select-all wires its two buttons once per holder.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.CheckItemBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.SelectAllBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TeamItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

object FilterDelegate {

    /**
     * The whole PeriodFilter goes to the callback rather than the new checked state, so the
     * receiver decides what selecting it means.
     */
    fun periodDelegate(
        onPeriodChanges: (FilterUiModel.PeriodFilter) -> Unit,
    ) = adapterDelegateViewBinding<FilterUiModel.PeriodFilter, FilterUiModel, CheckItemBinding>(
        { layoutInflater, root -> inflatePeriodItem(layoutInflater, root) },
    ) { bindPeriod(onPeriodChanges) }

    fun teamDelegate(
        onTeamSelectionChanges: (String, Boolean) -> Unit,
    ) = adapterDelegateViewBinding<FilterUiModel.TeamItem, FilterUiModel, TeamItemBinding>(
        { layoutInflater, root -> inflateTeamItem(layoutInflater, root) },
    ) { bindTeamDelegate(onTeamSelectionChanges) }

    /**
     * A plain layout with an empty block: it has no binding, no item data and no callbacks.
     */
    fun separatorDelegate() = adapterDelegate<FilterUiModel.Separator, FilterUiModel>(
        R.layout.separator_item,
    ) {}

    fun selectAllDelegate(
        onALlSelectionChanges: (Boolean) -> Unit,
    ) = adapterDelegateViewBinding<FilterUiModel.SelectAll, FilterUiModel, SelectAllBinding>(
        { layoutInflater, root -> inflateSelectAll(layoutInflater, root) },
    ) { bindSelectAll(onALlSelectionChanges) }

    fun directionDelegate(
        onDirectionChanges: (String) -> Unit,
    ) = adapterDelegateViewBinding<FilterUiModel.DirectionFilter, FilterUiModel, CheckItemBinding>(
        { layoutInflater, root -> inflateDirectionItem(layoutInflater, root) },
    ) { bindDirection(onDirectionChanges) }

    private fun inflatePeriodItem(layoutInflater: LayoutInflater, root: ViewGroup) =
        CheckItemBinding.inflate(layoutInflater, root, false)

    private fun AdapterDelegateViewBindingViewHolder<FilterUiModel.PeriodFilter, CheckItemBinding>.bindPeriod(
        onPeriodChanges: (FilterUiModel.PeriodFilter) -> Unit,
    ) {
        bind {
            binding.checkBox.text = item.label
            // This runs while the previous listener is still attached. That listener reads the
            // holder's current item, so isChecked already equals item.isSelected and nothing is
            // reported.
            binding.checkBox.isChecked = item.isSelected
            // Only reports a change that differs from the bound item's state
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != item.isSelected) {
                    onPeriodChanges(item)
                }
            }
        }
    }

    private fun inflateTeamItem(layoutInflater: LayoutInflater, root: ViewGroup) =
        TeamItemBinding.inflate(layoutInflater, root, false)

    private fun AdapterDelegateViewBindingViewHolder<FilterUiModel.TeamItem, TeamItemBinding>.bindTeamDelegate(
        onTeamSelectionChanges: (String, Boolean) -> Unit,
    ) {
        bind {
            with(binding.checkBox) {
                text = item.name
                isChecked = item.isSelected
                setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked != item.isSelected) {
                        // The team id is sent with the new state, for example ("t1", false) when a
                        // checked team is cleared.
                        onTeamSelectionChanges(item.id, isChecked)
                    }
                }
            }
        }
    }

    private fun inflateSelectAll(layoutInflater: LayoutInflater, root: ViewGroup) =
        SelectAllBinding.inflate(layoutInflater, root, false)

    private fun AdapterDelegateViewBindingViewHolder<FilterUiModel.SelectAll, SelectAllBinding>.bindSelectAll(
        onALlSelectionChanges: (Boolean) -> Unit,
    ) {
        // These listeners are set outside bind, once per created holder, since they use no item
        // data.
        binding.selectAll.setOnClickListener {
            // Select all sends true and reset sends false, so one callback covers both buttons.
            onALlSelectionChanges(true)
        }
        binding.reset.setOnClickListener {
            onALlSelectionChanges(false)
        }
    }

    private fun inflateDirectionItem(layoutInflater: LayoutInflater, root: ViewGroup) =
        CheckItemBinding.inflate(layoutInflater, root, false)

    private fun AdapterDelegateViewBindingViewHolder<FilterUiModel.DirectionFilter, CheckItemBinding>.bindDirection(
        onDirectionChanges: (String) -> Unit,
    ) {
        bind {
            binding.checkBox.text = item.label
            binding.checkBox.isChecked = item.isSelected
            // A rebound row's new assignment to isChecked is filtered by the same comparison, so
            // only user taps reach the callback.
            binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != item.isSelected) {
                    // Only the enum constant's name is passed, for example "IN" for a direction
                    // named IN, not the row or its checked state.
                    onDirectionChanges(item.direction.name)
                }
            }
        }
    }
}
