package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valvorix.common.common_ui.databinding.SwipeRefreshRecyclerBinding
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.ui_model.table.TableTitleItem

/**
 * A screen showing one list under pull-to-refresh, optionally under a fixed header. A pull calls onSwipeRefresh, which by default
 * reloads the data through reloadDataClick. The binding lives from onCreateView to onDestroyView.
 */
abstract class SwipeRefreshRecyclerFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: SwipeRefreshRecyclerBinding? = null
    protected val binding: SwipeRefreshRecyclerBinding
        get() = checkNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SwipeRefreshRecyclerBinding.inflate(inflater, container, false)
        binding.root.setOnRefreshListener(this)
        // The list sits under the header, so a pull refreshes only when the list is at its top.
        binding.root.setOnChildScrollUpCallback { _, _ -> binding.rvScreenData.canScrollVertically(-1) }
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onRefresh() = onSwipeRefresh()

    open fun onSwipeRefresh() = reloadDataClick()

    open fun reloadDataClick() {}

    /** Turns pull-to-refresh on or off and stops the refresh indicator. */
    protected fun setRefreshEnabled(isEnabled: Boolean) = binding.root.setRefreshEnabled(isEnabled)

    /** Shows header's title above the list; null hides the header. */
    protected fun showHeader(header: TableTitleItem?) {
        binding.tvHeader.text = header?.title
        binding.tvHeader.visibility = if (header == null) View.GONE else View.VISIBLE
    }

    protected fun setRefreshing(isRefreshing: Boolean) {
        binding.root.isRefreshing = isRefreshing
    }
}
