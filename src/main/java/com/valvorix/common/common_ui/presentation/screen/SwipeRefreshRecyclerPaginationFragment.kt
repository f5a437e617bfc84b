package com.valvorix.common.common_ui.presentation.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_ui.databinding.SwipeRefreshRecyclerPaginationBinding
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled

/**
 * A paged list under pull-to-refresh. While paging is enabled, scrolling to the list's end asks
 * for the next page once (onLoadMore); finishLoadMore allows the next request. bottomSheet is a
 * compose slot over the list for the screen's sheets. The binding lives from onCreateView to
 * onDestroyView.
 */
abstract class SwipeRefreshRecyclerPaginationFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {
    private var _binding: SwipeRefreshRecyclerPaginationBinding? = null
    protected val binding: SwipeRefreshRecyclerPaginationBinding
        get() = checkNotNull(_binding)

    private var isPagingEnabled = false
    private var isLoadingMore = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SwipeRefreshRecyclerPaginationBinding.inflate(inflater, container, false)
        binding.root.setOnRefreshListener(this)
        // The list sits in a frame with the sheet slot, so a pull refreshes only at the list's top.
        binding.root.setOnChildScrollUpCallback { _, _ -> binding.rvScreenData.canScrollVertically(-1) }
        binding.rvScreenData.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isPagingEnabled && !isLoadingMore && !recyclerView.canScrollVertically(1)) {
                        isLoadingMore = true
                        onLoadMore()
                    }
                }
            },
        )
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Asks for the next page. */
    abstract fun onLoadMore()

    protected fun setPagingEnabled(isEnabled: Boolean) {
        isPagingEnabled = isEnabled
    }

    /** The requested page came (or failed): the next scroll to the end asks again. */
    protected fun finishLoadMore() {
        isLoadingMore = false
    }

    /** Turns pull-to-refresh on or off and stops the refresh indicator. */
    protected fun setRefreshEnabled(isEnabled: Boolean) = binding.root.setRefreshEnabled(isEnabled)

    protected fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }
}
