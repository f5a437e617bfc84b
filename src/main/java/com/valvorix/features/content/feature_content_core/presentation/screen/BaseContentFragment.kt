/*
 * Base screen for content fragments: when the view is created it hides the bottom navigation and
 * wires up the retry button and swipe refresh, and when the view is destroyed it removes those
 * hooks and shows the navigation again. Subclasses supply loadContent for pull-to-refresh and
 * onRetry for retry clicks and back presses, and apply state through render.
 */
package com.valvorix.features.content.feature_content_core.presentation.screen

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.setRefreshEnabled
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.features.content.feature_content_core.R
import com.valvorix.features.content.feature_content_core.databinding.FragmentBaseContentBinding

abstract class BaseContentFragment: Fragment(R.layout.fragment_base_content), BackPressListener {

    protected val binding: FragmentBaseContentBinding by viewBinding(FragmentBaseContentBinding::bind)

    protected abstract fun loadContent()

    /**
     * Back is always consumed by returning true, so it triggers onRetry instead of leaving the
     * screen.
     */
    override fun onBackPressed(): Boolean {
        onRetry()
        return true
    }

    override fun onDestroyView() {
        // These calls run before super.onDestroyView, while the binding can still be read, and
        // they drop the adapter and the refresh lambda from the views.
        binding.rvContent.adapter = null
        binding.srlContainer.setOnRefreshListener(null)
        // Shows the navigation again after onViewCreated hid it; if the host is not a
        // BottomNavigationController, both calls do nothing.
        unregisterFromActivity()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerWithActivity()
        setupRetryButton()
        setupRefresh()
    }

    /**
     * Overrides must call super, or swipe refresh stops following the state's refreshEnabled.
     */
    protected open fun render(contentScreenState: ContentScreenState) {
        binding.srlContainer.setRefreshEnabled(contentScreenState.refreshEnabled)
    }

    protected abstract fun onRetry()

    private fun registerWithActivity() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun setupRetryButton() {
        binding.btnRetry.setOnClickListener {
            onRetry()
        }
    }

    private fun setupRefresh() = with(binding) {
        srlContainer.setColorSchemeColors(requireContext().getColorCompat(ColorResources.refreshIndicator))
        // A swipe calls loadContent, while the retry button calls onRetry, so subclasses can
        // handle the two paths differently.
        srlContainer.setOnRefreshListener { loadContent() }
    }

    private fun unregisterFromActivity() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }
}
