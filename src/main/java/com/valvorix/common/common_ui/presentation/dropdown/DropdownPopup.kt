/*
 * Shows a list of strings in a PopupWindow anchored to a view and reports the index of the picked
 * item to the caller. Both public entry points go through showPopup. It builds either a plain list
 * popup or, when withFilter is set, one with a search field above the list, and it returns a
 * Cancelable that dismisses the popup. A click always dismisses the popup before calling
 * onPositionClick. In the search variant, a shared holder of the items on screen lets a click on a
 * filtered row be mapped back to its index in the full list.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_models.domain.core.Cancelable
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import kotlin.jvm.internal.Ref

class DropdownPopup {

    /**
     * In the search variant only items, minWidthDp and wrapContentWidth are read; showTopOfView,
     * dimBehind, verticalOffsetDp and showDividers affect the plain list only.
     */
    data class Config(
        val minWidthDp: Int = 0,
        val wrapContentWidth: Boolean = false,
        val items: List<String>,
        val showTopOfView: Boolean = false,
        val dimBehind: Boolean = false,
        val verticalOffsetDp: Int = 0,
        val showDividers: Boolean = false,
        val withFilter: Boolean = false
    )

    private class CancelAction(private val cancelCallback: () -> Unit) : Cancelable {
        override fun cancel() { cancelCallback() }
    }

    /**
     * Keeps the adapter and the shared holder in step with the text: after each edit both get the
     * items containing the typed text, ignoring case, and empty text restores the full list.
     */
    private class FilterTextWatcher(
        private val popupConfig: Config,
        private val ref: Ref.ObjectRef<List<String>>,
        private val adapter: DropdownAdapter
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            val input = (editable?.toString() ?: "").lowercase()
            val filtered = if (input.isEmpty()) popupConfig.items
            else popupConfig.items.filter { it.contains(input, ignoreCase = true) }
            ref.element = filtered
            adapter.setItems(filtered)
        }
    }

    /**
     * Builds a Config from its arguments, leaves every other option at its default and ignores
     * dismissal.
     */
    fun showDropdownAtOffset(
        anchorView: View,
        minWidthDp: Int = 0,
        items: List<String>,
        onPositionClick: (Int) -> Unit,
        withFilter: Boolean = false
    ): Cancelable {
        return showPopup(
            anchorView = anchorView,
            popupConfig = Config(minWidthDp = minWidthDp, items = items, withFilter = withFilter),
            onPositionClick = onPositionClick,
            onDismiss = ::noOp
        )
    }

    fun showDropdown(
        anchorView: View,
        config: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): Cancelable = showPopup(anchorView, config, onPositionClick, onDismiss)

    private fun noOp() {}

    private fun showPopup(
        anchorView: View,
        popupConfig: Config,
        onPositionClick: (Int) -> Unit,
        onDismiss: () -> Unit
    ): Cancelable {
        // With no items nothing is shown and the returned Cancelable does nothing, so onDismiss is
        // never called.
        if (popupConfig.items.isEmpty()) return CancelAction { }
        val popup = if (popupConfig.withFilter)
            createSearchPopup(anchorView, popupConfig, onPositionClick)
        else
            createListPopup(anchorView, popupConfig, onPositionClick)
        // The listener also fires when the returned Cancelable dismisses the popup, so onDismiss
        // runs however the popup closes.
        popup.setOnDismissListener { onDismiss() }
        return CancelAction { popup.dismiss() }
    }

    private fun createSearchPopup(
        anchorView: View,
        popupConfig: Config,
        onPositionClick: (Int) -> Unit
    ): PopupWindow {
        // Holds the list the adapter is showing; the text watcher replaces it on every edit and
        // the click handler reads it, so adapter positions index into the right list.
        val currentItems = Ref.ObjectRef<List<String>>()
        currentItems.element = popupConfig.items
        val popupWidth = if (popupConfig.wrapContentWidth) ViewGroup.LayoutParams.WRAP_CONTENT
        else measureWidth(anchorView, popupConfig)
        val contentView = LayoutInflater.from(anchorView.context)
            .inflate(R.layout.dropdown_search_popup, null, false)
        val editText = contentView.findViewById<EditText>(R.id.edit_text)!!
        val listRv = contentView.findViewById<RecyclerView>(R.id.list_rv)!!
        listRv.layoutManager = LinearLayoutManager(anchorView.context)
        // The last argument makes the window focusable, which the search field needs in order to
        // take keyboard input.
        val popupWindow = PopupWindow(
            contentView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply { elevation = 20f }
        val adapter = DropdownAdapter(
            onPositionClick = { i -> onSearchItemClick(popupWindow, currentItems, popupConfig, onPositionClick, i) },
            showDividers = false
        )
        adapter.setItems(popupConfig.items)
        listRv.adapter = adapter
        editText.addTextChangedListener(
            FilterTextWatcher(popupConfig, currentItems, adapter)
        )
        listRv.measure(0, 0)
        popupWindow.showAsDropDown(anchorView, 0, anchorView.context.dpToPx(0), 0)
        return popupWindow
    }

    private fun onSearchItemClick(
        popupWindow: PopupWindow,
        currentItems: Ref.ObjectRef<List<String>>,
        popupConfig: Config,
        onPositionClick: (Int) -> Unit,
        adapterPosition: Int
    ) {
        popupWindow.dismiss()
        // Maps the filtered row back to its index in the full list; if the same string appears
        // twice, indexOf yields the first occurrence.
        val selectedText = currentItems.element[adapterPosition]
        onPositionClick(popupConfig.items.indexOf(selectedText))
    }

    private fun createListPopup(
        anchorView: View,
        popupConfig: Config,
        onPositionClick: (Int) -> Unit
    ): PopupWindow {
        val popupWidth = if (popupConfig.wrapContentWidth) ViewGroup.LayoutParams.WRAP_CONTENT
        else measureWidth(anchorView, popupConfig)
        val recyclerView = RecyclerView(anchorView.context).apply {
            layoutManager = LinearLayoutManager(anchorView.context)
        }
        val popupWindow = PopupWindow(
            recyclerView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply { elevation = 20f }
        val adapter = DropdownAdapter(
            onPositionClick = { i -> onListItemClick(popupWindow, onPositionClick, i) },
            showDividers = popupConfig.showDividers
        )
        adapter.setItems(popupConfig.items)
        recyclerView.adapter = adapter
        // Measuring with unspecified size gives the list's natural height, which the above-anchor
        // offset needs before the popup is shown.
        recyclerView.measure(0, 0)
        // A negative offset places the popup above the anchor instead of below it
        val yOffset = if (popupConfig.showTopOfView)
            -(recyclerView.measuredHeight + anchorView.height + anchorView.context.dpToPx(popupConfig.verticalOffsetDp))
        else
            anchorView.context.dpToPx(popupConfig.verticalOffsetDp)
        // Example for the above-anchor case: a 200 px list, a 50 px anchor and an offset of 8 px
        // give -258, so the popup's bottom ends 8 px above the anchor's top.
        popupWindow.showAsDropDown(anchorView, 0, yOffset, 0)
        // Dimming comes after showing, because only then is the content's root view the popup
        // window whose WindowManager.LayoutParams can be changed.
        if (popupConfig.dimBehind) applyDimBehind(popupWindow)
        return popupWindow
    }

    private fun onListItemClick(
        popupWindow: PopupWindow,
        onPositionClick: (Int) -> Unit,
        adapterPosition: Int
    ) {
        popupWindow.dismiss()
        onPositionClick(adapterPosition)
    }

    /**
     * Returns WRAP_CONTENT while the anchor has no width yet, otherwise the larger of the anchor's
     * width and the minimum in px; a 300 px anchor with a 400 px minimum gives 400.
     */
    private fun measureWidth(view: View, config: Config): Int {
        val minWidthDp = view.context.dpToPx(config.minWidthDp)
        return if (view.width == 0) ViewGroup.LayoutParams.WRAP_CONTENT
        else if (view.width > minWidthDp) view.width else minWidthDp
    }

    private fun applyDimBehind(popupWindow: PopupWindow) {
        val windowManager = popupWindow.contentView.context
            .getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val layoutParams = popupWindow.contentView.rootView.layoutParams as WindowManager.LayoutParams
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.5f
        windowManager?.updateViewLayout(popupWindow.contentView.rootView, layoutParams)
    }
}
