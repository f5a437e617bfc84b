/*
 * Adapts `AdapterView.OnItemSelectedListener` to a lambda that receives only the selected
 * position. A cleared selection is ignored.
 */
package com.valvorix.common.common_ui.presentation.listeners

import android.view.View
import android.widget.AdapterView

class ItemSelectedListener(
    private val onItemSelected: (Int) -> Unit
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        onItemSelected.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
