/*
 * Renders a TableFiltersUIModel as a single clickable view that shows the name of the current
 * selection. Tapping it opens a DropdownPopup anchored to that view and listing itemNames. The
 * tapped position is then mapped back to a TableFilterItemUIModel and passed to itemSelected. The
 * callback only fires when the chosen item's name differs from the one already shown.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.TableFilterBinding
import com.valvorix.common.common_ui.presentation.dropdown.DropdownPopup
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel

object CommonTableFiltersDelegate {

    fun filterSelectorDelegate(
        itemSelected: (TableFilterItemUIModel) -> (Unit)
    ): AdapterDelegate<List<Any>> {
        // The binding's root is used directly as the text view, so the layout needs no child
        // views.
        return adapterDelegateViewBinding<TableFiltersUIModel, Any, TableFilterBinding>(
            viewBinding = { layoutInflater, root -> inflateFilterBinding(layoutInflater, root) }
        ) {
            bindFilterSelector(itemSelected)
        }
    }

    private fun inflateFilterBinding(layoutInflater: LayoutInflater, root: ViewGroup): TableFilterBinding {
        return TableFilterBinding.inflate(layoutInflater, root, false)
    }

    private fun AdapterDelegateViewBindingViewHolder<TableFiltersUIModel, TableFilterBinding>.bindFilterSelector(
        itemSelected: (TableFilterItemUIModel) -> (Unit)
    ) {
        bind { renderFilterSelector(itemSelected) }
    }

    private fun AdapterDelegateViewBindingViewHolder<TableFiltersUIModel, TableFilterBinding>.renderFilterSelector(
        itemSelected: (TableFilterItemUIModel) -> (Unit)
    ) {
        binding.root.apply {
            text = item.selectedItem
            // The listener is replaced on every bind and reads vh.item only when tapped, so the
            // popup always lists the currently bound model's names.
            setOnClickListener { anchor -> showFilterDropdown(this@renderFilterSelector, itemSelected, anchor) }
        }
    }

    private fun showFilterDropdown(
        vh: AdapterDelegateViewBindingViewHolder<TableFiltersUIModel, TableFilterBinding>,
        itemSelected: (TableFilterItemUIModel) -> (Unit),
        anchor: View
    ) {
        // The popup reports positions in itemNames, which are then looked up in items. Both lists
        // must therefore be in the same order and of the same length.
        DropdownPopup().showDropdownAtOffset(
            anchorView = anchor,
            minWidthDp = 120,
            items = vh.item.itemNames,
            onPositionClick = { index -> onFilterItemSelected(vh, itemSelected, index) }
        )
    }

    private fun onFilterItemSelected(
        vh: AdapterDelegateViewBindingViewHolder<TableFiltersUIModel, TableFilterBinding>,
        itemSelected: (TableFilterItemUIModel) -> (Unit),
        index: Int
    ) {
        val selectedItem = vh.item.items[index]
        // Choosing the entry whose name equals selectedItem does nothing, so re-picking the
        // current filter triggers no callback.
        if (selectedItem.name != vh.item.selectedItem) {
            itemSelected(selectedItem)
        }
    }
}
