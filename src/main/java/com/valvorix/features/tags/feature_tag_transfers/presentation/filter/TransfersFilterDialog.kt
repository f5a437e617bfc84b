package com.valvorix.features.tags.feature_tag_transfers.presentation.filter

import android.app.Activity
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter.FilterAdapter
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.FilterUiModel

/**
 * The filter panel of both transfers screens: a dialog holding the filter rows. It is shown while
 * the state says so, its rows follow the state, and closing it by the user calls onClose.
 */
internal class TransfersFilterDialog(
    private val createAdapter: () -> FilterAdapter,
    private val onClose: () -> Unit,
) {
    private var dialog: Dialog? = null
    private var adapter: FilterAdapter? = null

    fun render(activity: Activity, isVisible: Boolean, items: List<FilterUiModel>) {
        if (!isVisible) {
            dialog?.setOnDismissListener(null)
            dialog?.dismiss()
            dialog = null
            return
        }
        if (dialog == null) {
            val filterAdapter = createAdapter()
            val list = RecyclerView(activity).apply {
                layoutManager = LinearLayoutManager(activity)
                this.adapter = filterAdapter
            }
            adapter = filterAdapter
            dialog = Dialog(activity).apply {
                setContentView(list)
                setOnDismissListener {
                    dialog = null
                    onClose()
                }
                show()
            }
        }
        adapter?.items = items
    }
}
