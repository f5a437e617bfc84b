/*
 * Base for feed screens: it uses the main feed layout, inflates an optional header from a stub
 * according to boolean arguments, and forwards swipe-to-refresh, endless scrolling and header taps
 * to abstract hooks that subclasses implement. It keeps at most one snackbar and one bottom sheet
 * through nullable fields, which are cleared on dismissal and when the view is destroyed. The
 * arguments are read lazily through requireArguments(), so the bundle must be set before
 * onViewCreated runs. Header setup happens in onViewCreated. onDestroyView undoes it and sets
 * toolbarBinding to null, so the header helpers do nothing while no view exists.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.common.common_models.domain.SportSelectable
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.getColorRes
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setOnSafeClickListener
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.EndlessScrollListener
import com.valvorix.features.feed.feature_feed_core.FeedLayouts
import com.valvorix.features.feed.feature_feed_core.databinding.FeedHeaderBinding
import com.valvorix.features.feed.feature_feed_core.databinding.FragmentMainFeedBinding

abstract class BaseFeedFragment :
    Fragment(FeedLayouts.mainFeed),
    SportSelectable,
    BackPressListener {

    protected val viewBinding: FragmentMainFeedBinding by viewBinding(FragmentMainFeedBinding::bind)

    @StringRes
    protected abstract fun getToolbarTitleResId(): Int

    /**
     * Non-null only between header inflation in setupToolbar and onDestroyView. It stays null when
     * hasToolbar is false, which is why every helper reaches the header through safe calls.
     */
    protected var toolbarBinding: FeedHeaderBinding? = null
        private set

    private var snackbar: Snackbar? = null
    protected var bottomSheet: BottomSheetDialog? = null

    private var viewDestroyed = false

    /**
     * One instance lives as long as the fragment and outlives each view, so onDestroyView removes
     * it from the recycler view. Subclasses attach it through loadMoreListener.
     */
    private val loadMoreScrollListener = EndlessScrollListener(listener = ::loadMore)

    protected val loadMoreListener get() = loadMoreScrollListener

    /**
     * The lazy value is unsynchronized and is read only from main-thread lifecycle code.
     * requireArguments throws if no bundle was set, and a missing key reads as false.
     */
    protected val hasToolbar by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WITH_TOOLBAR)
    }

    protected val hasSportsSelectorInToolbar by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR)
    }

    private val showToolbarTitle by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_TOOLBAR_TITLE)
    }

    private val showBackButton by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getBoolean(ARG_SHOW_BACK)
    }

    /**
     * Overrides should call super so that a retry snackbar still on screen is dismissed before the
     * reload starts.
     */
    protected open fun onRefresh() {
        dismissSnackbar()
    }

    protected abstract fun loadMore()

    open fun onBackClicked() = Unit

    protected abstract fun onSearchClick()

    protected abstract fun onPremiumClick()

    protected abstract fun onProfileClick()

    protected abstract fun onNotificationsClick()

    protected abstract fun onToolbarTitleClick()

    /**
     * A blank icon shows the placeholder with zero padding. Any other value gets 12 dp of padding
     * on every side while the image loads over the placeholder. The call does nothing when there
     * is no header.
     */
    protected fun setToolbarIcon(icon: String) {
        toolbarBinding?.ivProfile?.let { ivProfile ->
            if (icon.isBlank()) {
                ivProfile.setPadding(0, 0, 0, 0)
                ivProfile.setImageRes(CommonDrawables.avatarPlaceholder)
            } else {
                val paddingDp = 12
                val paddingPx = ivProfile.context.dpToPx(paddingDp)
                ivProfile.setPadding(
                    paddingPx
                    , paddingPx
                    , paddingPx
                    , paddingPx
                )
                ivProfile.loadImage(
                    url = icon,
                    placeholder = CommonDrawables.avatarPlaceholder
                )
            }
        }
    }

    /**
     * The current snackbar is dismissed first, so only one short message is visible at a time.
     */
    protected fun showSnackbar(message: String) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(
            viewBinding.root,
            message,
            Snackbar.LENGTH_SHORT
        ).apply {
            show()
        }
    }

    /**
     * The snackbar stays until the user taps retry or dismissSnackbar runs. The action calls
     * loadMore and then drops the stored reference.
     */
    protected fun showRetrySnackbar() {
        snackbar = Snackbar.make(
            viewBinding.root,
            CommonStringIds.error_message,
            Snackbar.LENGTH_INDEFINITE
        ).setAction(CommonStringIds.retry) {
            loadMore()
            snackbar = null
        }.setActionTextColor(
            requireContext().getColor(
                ColorResources.snackbarActionColor
            )
        ).also {
            it.show()
        }
    }

    /**
     * Inflating the stub works only once per view, and that is why this runs from onViewCreated.
     * Without a header, the refresh container's top margin is set to zero and its other margins
     * are kept.
     */
    private fun setupToolbar() {
        if (hasToolbar) {
            FeedHeaderBinding.bind(
                viewBinding.toolbarStub.inflate()
            ).also {
                it.back.isVisible = showBackButton

                val tvTitle = it.title
                // With a sports selector, the title keeps its compound drawables and opens the
                // selector when tapped. Without one, the drawables are removed and the title text
                // is set only if showToolbarTitle is true.
                if (hasSportsSelectorInToolbar) {
                    tvTitle.setOnSafeClickListener {
                        onToolbarTitleClick()
                    }
                } else {
                    tvTitle.setCompoundDrawables(
                        null,
                        null,
                        null,
                        null
                    )
                    if (showToolbarTitle) tvTitle.setText(getToolbarTitleResId())
                }

                it.back.setOnSafeClickListener { onBackClicked() }

                it.ivProfile.setOnSafeClickListener { onProfileClick() }

                it.ivNotification.setOnSafeClickListener { onNotificationsClick() }

                it.search.setOnSafeClickListener {
                    onSearchClick()
                }

                it.premium.premiumBtn.setOnSafeClickListener {
                    onPremiumClick()
                }

                // The binding is published only after every click listener is attached.
                toolbarBinding = it
            }
        } else {
            viewBinding.srlContainer.apply {
                // The cast assumes the refresh container sits in a FrameLayout. Any other parent
                // would throw ClassCastException.
                val lp = layoutParams as FrameLayout.LayoutParams

                lp.setMargins(
                    /* left = */  lp.leftMargin,
                    /* top = */ 0,
                    /* right = */ lp.rightMargin,
                    /* bottom = */ lp.bottomMargin
                )
                layoutParams = lp
            }
        }
    }

    protected fun setPremiumButtonVisible(visible: Boolean) {
        toolbarBinding?.premium?.root?.isVisible = visible
    }

    /**
     * While loading, the title keeps its current text; an empty sport name shows the select-sport
     * text.
     */
    protected fun buildToolbarTitle(sport: String, loading: Boolean): String =
        if (loading) {
            toolbarBinding?.title?.text?.toString().orEmpty()
        } else {
            sport.ifEmpty { getString(CommonStringIds.selectSport) }
        }

    protected fun setOptionalViewVisible(visible: Boolean) {
        toolbarBinding?.optionalView?.isVisible = visible
    }

    private fun setupSwipeRefresh() {
        viewBinding.srlContainer.setColorSchemeColors(requireContext().getColorRes(ColorResources.swipeRefreshColor))
        viewBinding.srlContainer.setOnRefreshListener {
            onRefresh()
        }
    }

    protected fun setDiscussionsIndicator(unreadDiscussions: Boolean) {
        toolbarBinding?.ivNotification?.setImageRes(
            if (unreadDiscussions) CommonDrawables.unreadDiscussionsIcon
            else CommonDrawables.readDiscussionsIcon
        )
    }

    open fun onSportSelected(sportModel: SportModel) = Unit

    override fun select(sportModel: SportModel) = onSportSelected(sportModel)

    /**
     * If hideName is true, the result is "" even for a non-empty name. If name is "" and hideName
     * is false, the result is the localized anonymous name. Otherwise the name is returned
     * unchanged.
     */
    protected fun getDisplayName(name: String, hideName: Boolean): String =
        when {
            hideName -> ""
            name.isEmpty() -> getString(CommonStringIds.anonymous_name)
            else -> name
        }

    /**
     * A return of true means the press was consumed. A showing bottom sheet takes priority over
     * the back button, so the first press only closes the sheet. A return of false leaves the
     * press to the host.
     */
    override fun onBackPressed(): Boolean = when {
        bottomSheet?.isShowing == true -> {
            dismissBottomSheet()
            true
        }

        showBackButton -> {
            onBackClicked()
            true
        }

        else -> false
    }

    private fun dismissBottomSheet() {
        bottomSheet?.dismiss()
        bottomSheet = null
    }

    private fun dismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    /**
     * Everything here runs before super.onDestroyView, while the binding can still reach the
     * views. Detaching the adapter, the scroll listener and the refresh listener breaks their
     * links to the old view. The dialogs are dismissed so they do not outlive it.
     */
    override fun onDestroyView() {
        with(viewBinding) {
            toolbarBinding = null
            viewDestroyed = true

            rvScreenData.adapter = null
            rvScreenData.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)

            dismissBottomSheet()
            dismissSnackbar()

            super.onDestroyView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundResource(ColorResources.screenBackground)
        setupToolbar()
        setupSwipeRefresh()
    }

    /**
     * These are the keys of the boolean arguments read by the lazy properties; any key that is
     * absent counts as false.
     */
    companion object {
        private const val ARG_WITH_TOOLBAR = "arg_with_toolbar"
        private const val ARG_SHOW_BACK = "show_back"
        private const val ARG_SHOW_TOOLBAR_TITLE = "show_toolbar_title"
        private const val ARG_WITH_SPORTS_SELECTOR_IN_TOOLBAR = "arg_with_sports_selector_in_toolbar"
    }
}
