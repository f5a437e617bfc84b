/*
 * Hosts a comments list for one content item, with an input field for posting, replying and
 * editing. onAttach builds the feature component from dependencies the application exposes and
 * injects the fields. onViewCreated then binds the input through CommentsUIController, wires swipe
 * refresh and an adapter whose callbacks go straight to the view model, and observes state and
 * side effects. render pushes each state into the adapter, the paging listener and the refresh
 * indicator, while sideEffect turns one-off events into UI actions. Teardown is split:
 * onDestroyView detaches view-bound listeners, and onDestroy resets the component holder.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.comments.SortType
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setRefreshingState
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.EndlessScrollListener
import com.valvorix.common.common_ui.presentation.listeners.SimpleTextWatcher
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController
import com.valvorix.common.common_ui.presentation.ui_control.BottomNavigationController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.StoreLauncher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.features.feature_comments.di.FeatureCommentsComponentHolder
import com.valvorix.features.feature_comments.di.FeatureCommentsModuleApi
import com.valvorix.features.feature_comments.feature_comments_impl.R
import com.valvorix.features.feature_comments.feature_comments_impl.databinding.FragmentCommentsBinding
import com.valvorix.features.feature_comments.presentation.adapter.CommentsAdapter
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenSideEffect
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModel
import com.valvorix.features.feature_comments.presentation.screen.comments.view_model.CommentsScreenViewModelFactory
import dagger.Lazy
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

class CommentsScreenFragment :
    Fragment(R.layout.fragment_comments),
    BackPressListener {

    @Inject
    lateinit var viewModelFactory: CommentsScreenViewModelFactory
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>
    @Inject
    lateinit var commentsUIController: CommentsUIController
    @Inject
    lateinit var appInstallModalUIController: AppInstallModalUiController

    /**
     * The delegate binds to the view inflated from the constructor's layout, so it must only be
     * read between onViewCreated and onDestroyView.
     */
    private val viewBinding by viewBinding(FragmentCommentsBinding::bind)
    /**
     * The factory is read on first access to viewModel, which comes after onAttach has injected
     * viewModelFactory; an earlier access would hit an uninitialized lateinit.
     */
    private val viewModel by viewModels<CommentsScreenViewModel> { viewModelFactory }

    /**
     * One shared instance is needed because initRecycler adds it, render updates its pending flag,
     * and onDestroyView must remove the same object; NONE is enough since it is only touched from
     * main-thread callbacks.
     */
    private val loadMoreScrollListener: EndlessScrollListener by lazy(LazyThreadSafetyMode.NONE) {
        EndlessScrollListener(viewModel::loadMore)
    }

    /**
     * Forwards every edit to the view model, turning a null editable into an empty string.
     */
    private val commentsTextWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            viewModel.onCommentTextChanged(editable?.toString().orEmpty())
        }
    }

    /**
     * Always reports the back press as consumed and leaves the actual navigation to the view
     * model.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigateBack()
        return true
    }

    /**
     * Injection must finish before super.onAttach, which only runs on the success path. A missing
     * activity throws NullPointerException, and an application context that is not a provider or
     * has no entry throws IllegalStateException.
     */
    override fun onAttach(context: Context) {
        // Dependencies come from the provider registered in the application
        activity?.let { activity ->
            (activity.applicationContext as? ComponentDependenciesProvider)
                ?.dependencies?.get(FeatureCommentsModuleApi::class.java)
                ?.get()
                ?.let {
                    // Unchecked cast: an entry registered under this key but of another type fails
                    // here with ClassCastException.
                    val injector = it as FeatureCommentsModuleApi
                    // The holder must be initialized before getComponent is called, and inject
                    // must run before any injected field is read.
                    FeatureCommentsComponentHolder.initialize(injector)
                    FeatureCommentsComponentHolder.getComponent().inject(this)
                    super.onAttach(context)
                }
                ?: throw IllegalStateException(
                    "Can not find component dependencies for ${FeatureCommentsModuleApi::class.java} $activity"
                )
        } ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${FeatureCommentsModuleApi::class.java} $this"
        )
    }

    /**
     * Pairs with initialize in onAttach, so the next fragment instance builds a fresh component.
     */
    override fun onDestroy() {
        FeatureCommentsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The controller is released first, while the binding it was given in onViewCreated is
        // still valid.
        commentsUIController.release()
        with(viewBinding) {
            // Dropping the adapter stops the RecyclerView from holding an adapter built with this
            // view's lifecycle owner.
            rvComments.adapter = null
            rvComments.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        // Restores the bottom navigation hidden in registerWithActivity.
        unregisterFromActivity()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-sends the field's current text on every resume, so view model state matches the input
        // even if no text change was reported meanwhile.
        viewModel.onCommentTextChanged(viewBinding.commentInput.etComment.text.toString())
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the fragment comes back from the back stack
        // with a new view.
        viewModel.screenShown()
        registerWithActivity()
        commentsUIController.bind(
            binding = viewBinding,
            textWatcher = commentsTextWatcher,
            closeReplyCommentListener = viewModel::closeReplyComment,
            sendComment = viewModel::sendComment,
        )
        initSwipeRefresh()
        initRecycler()
        // Observing on viewLifecycleOwner means render and sideEffect only run while the binding
        // exists.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // Uses the fragment's lifecycle scope rather than the view's, so the count is not tied to
        // view recreation.
        lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = false)
        }
    }

    private fun registerWithActivity() {
        (activity as? BottomNavigationController)?.hideNavigation(this)
    }

    private fun unregisterFromActivity() {
        (activity as? BottomNavigationController)?.showNavigation(this)
    }

    private fun initRecycler() {
        with(viewBinding.rvComments) {
            addOnScrollListener(loadMoreScrollListener)
            // The analytics tag takes the sort name from the arguments, e.g.
            // "comments_screen_BEST", or "comments_screen_null" when no sort was passed.
            val adapter = CommentsAdapter(
                analyticsScreenTag = "comments_screen_${getSortType()?.name}",
                viewLifecycleOwner = this@CommentsScreenFragment.viewLifecycleOwner,
                adsDelegatesProvider = adsDelegatesProvider.get(),
                openProfileClickListener = viewModel::openProfile,
                showInReplyClickListener = viewModel::replyResponse,
                replyClickListener = viewModel::replyResponse,
                likeCommentClickListener = viewModel::likeComment,
                expandCommentClickListener = viewModel::expandParentComment,
                reportCommentClickListener = viewModel::reportComment,
                editCommentClickListener = viewModel::editCommentClick,
                deleteCommentClickListener = viewModel::deleteComment,
                loadMoreClickListener = viewModel::loadMoreResponses,
                reloadContentClickListener = viewModel::reloadData,
                adShownListener = viewModel::adShown,
                adClickedListener = viewModel::adClick,
                showReportCommentDialogListener = viewModel::reportDialogShown,
                onRetryLoadMoreByClickListener = viewModel::onLoadMoreRetryClick,
                onAppComment = { StoreLauncher.openStoreListing(requireContext()) },
                onAdminPanelClick = viewModel::onAdminMenuClick,
                onDebugCommentClick = { text: String -> requireContext().copyToClipboard(text) },
                onHiddenCommentExpand = viewModel::onShowHiddenCommentClick,
                onPremiumClick = viewModel::onPremiumClick,
                onCommentsFilterClick = viewModel::onCommentsFilterClick,
                onAllCommentsPanelClick = viewModel::onAllCommentsFromAppPanelClick,
                onAppInstall = ::showAppInstallModal
            )
            this.adapter = adapter
            // With no item animator, list updates from setItems are applied without change
            // animations.
            itemAnimator = null
        }
    }

    /**
     * Pull-to-refresh triggers the same reload as the adapter's reload button.
     */
    private fun initSwipeRefresh() =
        with(viewBinding.srlContainer) {
            setColorSchemeColors(requireContext().getColorCompat(ColorResources.refreshIndicator))
            setOnRefreshListener { viewModel.reloadData() }
        }

    private fun render(state: CommentsScreenState) {
        with(viewBinding) {
            (rvComments.adapter as? CommentsAdapter)?.setItems(state.items)
            // While a response is being added, the list jumps to its last item.
            if (state.addingResponseComment) {
                rvComments.scrollToPosition(state.items.lastIndex)
            }
            // Paging is enabled only if all three hold: e.g. canLoadMore true, no show-in-reply
            // comment selected and no response being added; if any of them fails, the pending-load
            // flag is cleared.
            loadMoreScrollListener.setPendingLoad(pendingLoad = state.canLoadMore && state.getSelectedShowInReplyId() == null && state.addingResponseComment.not())
            srlContainer.setRefreshingState(state.isVisibleRefresh())
        }
        // The controller gets the whole state plus the same modal callback the adapter uses.
        commentsUIController.render(state = state, onAppInstall = ::showAppInstallModal)
    }

    /**
     * A null app model shows nothing; otherwise the view model is told the modal is shown before
     * the view is displayed.
     */
    private fun showAppInstallModal(appModel: AppBadgeModel?, analyticsType: String?) {
        appModel?.let {
            viewModel.onAppInstallModalShow(it, analyticsType)
            appInstallModalUIController.showView(viewBinding.modalAppComment, viewModel::onAppInstallClick, it)
        }
    }

    private fun sideEffect(sideEffect: CommentsScreenSideEffect) {
        when (sideEffect) {
            // loadMore is passed so the controller can ask for more data after scrolling to the
            // top.
            CommentsScreenSideEffect.MoveToTopOfList -> {
                commentsUIController.moveToTopOfList(viewModel::loadMore)
            }
            // These three messages share a single controller entry point, which receives the side
            // effect itself.
            CommentsScreenSideEffect.ShowCommentAddSuccessMessage,
            CommentsScreenSideEffect.ShowCommentAddErrorMessage,
            CommentsScreenSideEffect.ShowCommentSpamMessage -> {
                commentsUIController.showMessage(sideEffect)
            }
            CommentsScreenSideEffect.HideNewCommentState -> {
                commentsUIController.hideNewCommentState()
            }
            CommentsScreenSideEffect.HideKeyboard -> {
                // Hides the keyboard first and then clears focus, so the input no longer holds
                // focus after the keyboard closes.
                viewBinding.commentInput.etComment.hideKeyboard()
                viewBinding.commentInput.etComment.clearFocus()
            }
            CommentsScreenSideEffect.UserBannedToPost -> {
                commentsUIController.showUserBanned(sideEffect)
            }
            is CommentsScreenSideEffect.UserBanned -> {
                commentsUIController.showUserBanned(sideEffect)
            }
            is CommentsScreenSideEffect.Error -> commentsUIController.showError(sideEffect.text)
            // These two are also shown as messages, but through a separate branch of the when.
            CommentsScreenSideEffect.ScrolledToParentComment,
            CommentsScreenSideEffect.AdCommentError -> commentsUIController.showMessage(sideEffect)
            is CommentsScreenSideEffect.ScrollToCommentPosition -> viewBinding.rvComments.scrollToPositionWithRetry(sideEffect.position)
        }
    }

    /**
     * Returns null when there are no arguments or the stored type name is not SortType's. If the
     * name matches, a non-negative ordinal is used as an index into values(), and a missing
     * ordinal (default -1) falls back to BEST.
     */
    private fun getSortType(): SortType? =
        arguments?.run {
            if (getString("arg_content_sort_type") == SortType::class.qualifiedName) {
                val sortTypeArg = getInt("arg_content_sort", -1)
                if (sortTypeArg >= 0) {
                    // An ordinal outside values() throws here, so the stored ordinal must come
                    // from the same enum order.
                    SortType.values()[sortTypeArg]
                } else {
                    SortType.BEST
                }
            } else {
                null
            }
        }

    /**
     * Enum arguments are stored as an ordinal plus the qualified class name, which getSortType
     * compares against. A null type or sort writes neither key, while sourceId is always put, even
     * when null.
     */
    companion object CommentsScreenFactory {
        fun newInstance(
            sourceId: String?,
            type: ContentType?,
            sort: SortType?
        ): CommentsScreenFragment {
            return CommentsScreenFragment().apply {
                arguments = Bundle().apply {
                    type?.let {
                        putInt("arg_content_type", it.ordinal)
                        putString("arg_content_type_type", it::class.qualifiedName)
                    }
                    sort?.let {
                        putInt("arg_content_sort", it.ordinal)
                        putString("arg_content_sort_type", it::class.qualifiedName)
                    }
                    putString("arg_content_id", sourceId)
                }
            }
        }
    }
}
