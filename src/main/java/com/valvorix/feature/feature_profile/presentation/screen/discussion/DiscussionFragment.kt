/*
 * Shows one discussion thread as a list of comments with a reply box, sends every user action to
 * DiscussionViewModel, and draws whatever the view model emits. Dependencies are injected in
 * onAttach, before anything touches the lazily created view model, and ProfileComponent is
 * released in onDestroy. Once the view exists, the fragment observes the view model. render
 * redraws the list, the reply header, the swipe container and the paging flag from each state,
 * while sideEffect turns one-off events into snackbars, keyboard changes and input edits. The
 * comment box reports each change through one shared watcher, which is detached briefly while the
 * box is cleared.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.getColorCompat
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setImageRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.BackPressListener
import com.valvorix.common.common_ui.presentation.listeners.EndlessScrollListener
import com.valvorix.common.common_ui.presentation.listeners.SimpleTextWatcher
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.feature.feature_profile.R
import com.valvorix.feature.feature_profile.databinding.FragmentUserThreadBinding
import com.valvorix.feature.feature_profile.di.ProfileComponent
import com.valvorix.feature.feature_profile.di.ProfileDependencies
import com.valvorix.feature.feature_profile.presentation.adapter.DiscussionAdapter
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionState
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionSideEffect
import com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model.DiscussionViewModel
import dagger.Lazy
import javax.inject.Inject
import org.orbitmvi.orbit.viewmodel.observe

class DiscussionFragment : Fragment(R.layout.fragment_user_thread), BackPressListener {

    companion object {
        /**
         * Passed to DiscussionAdapter as its recyclerName.
         */
        private const val RECYCLER_NAME = "Discussion"

        /**
         * The thread id is stored in the fragment arguments under the key "thread_id".
         */
        fun newInstance(threadId: String): DiscussionFragment = DiscussionFragment().apply {
            arguments = bundleOf("thread_id" to threadId)
        }
    }

    private val viewBinding by viewBinding(FragmentUserThreadBinding::bind)

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * Lazy, so the provider is built only when setupRecycler calls get() while creating the
     * adapter.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    /**
     * Resolved on the first access to viewModel, which must come after inject in onAttach, or the
     * lateinit field throws.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Holds only the indefinite retry snackbar, so showing a new one can dismiss the one already
     * on screen.
     */
    private var snackbar: Snackbar? = null

    /**
     * Calls loadMore when the scroll listener decides to; render re-arms it (setPendingLoad) from
     * every state.
     */
    private val loadMoreScrollListener = EndlessScrollListener(::loadMore)

    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // A null Editable is reported as an empty string, so the view model always receives a
            // non-null text.
            viewModel.commentInputTextChanged(s?.toString() ?: "")
        }
    }

    private val viewModel by viewModels<DiscussionViewModel> { viewModelFactory.get() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolve the feature dependencies provided by the application and inject this fragment
        val hostActivity: Context = activity
            ?: throw NullPointerException(
                "Can not find live activity component dependencies for ${ProfileDependencies::class.java} $this"
            )
        // The application must implement ComponentDependenciesProvider and hold a
        // ProfileDependencies entry; if any step yields null, this throws IllegalStateException.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ProfileDependencies::class.java)
            ?.get()
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ProfileDependencies::class.java} $hostActivity"
            )
        // The dependencies must be set before component() is called on the next line, which builds
        // the component that injects this fragment.
        ProfileComponent.setDependencies(dependencies as ProfileDependencies)
        ProfileComponent.component().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.BG0)

        // The adapter, refresh listener and input watcher are set up before observe, so the first
        // render already finds a DiscussionAdapter to submit to.
        setupRecycler()
        setupSwipeRefresh()
        setupClickListeners()
        viewBinding.btnBack.setOnClickListener { viewModel.onBackPressed() }
        // Bound to viewLifecycleOwner, so render and sideEffect run only while the view exists.
        viewModel.observe(viewLifecycleOwner, ::render, ::sideEffect)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first one, for example after returning from a profile
        // screen.
        viewModel.screenShown()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always consumes the back press and leaves the navigation to the view model.
        return true
    }

    override fun onDestroyView() {
        with(viewBinding) {
            // Detaching the adapter frees it and the view-model callbacks and viewLifecycleOwner
            // it captured, so they do not outlive the view.
            recycler.adapter = null
            recycler.removeOnScrollListener(loadMoreScrollListener)
            srlContainer.setOnRefreshListener(null)
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with setDependencies in onAttach and is tied to the fragment's lifetime rather
        // than the view's.
        ProfileComponent.release()
        super.onDestroy()
    }

    private fun setupRecycler() {
        viewBinding.recycler.run {
            addOnScrollListener(loadMoreScrollListener)
            // Emoji click and long click both go to replyResponse, and both profile callbacks go
            // to openProfile. Copy is handled here through the clipboard instead of in the view
            // model.
            adapter = DiscussionAdapter(
                adsDelegatesProvider = adsDelegatesProvider.get(),
                onNavigateToClubProfile = viewModel::openProfile,
                onThreadDescriptionClick = viewModel::openContent,
                onReportClick = viewModel::report,
                onEditClick = viewModel::editCommentClick,
                onDeleteClick = viewModel::deleteComment,
                onReportDialogShown = viewModel::reportDialogShown,
                onAdShown = viewModel::adShown,
                onAdClick = viewModel::adClick,
                onEmojiShowMoreClick = viewModel::expandParentComment,
                onNavigateToUserProfile = viewModel::openProfile,
                onEmojiClick = viewModel::replyResponse,
                onEmojiLongClick = viewModel::replyResponse,
                onReadMoreClick = viewModel::openContent,
                onCommentRead = viewModel::commentRead,
                onRepliesExpandClick = viewModel::commentParentRead,
                onSortChanged = viewModel::sortComments,
                onMenuClick = viewModel::onAdminMenuClick,
                onCopyClick = { text -> requireContext().copyToClipboard(text) },
                onShowHiddenCommentsClick = viewModel::onShowHiddenCommentClick,
                onAdPremiumClick = viewModel::onPremiumClick,
                lifecycleOwner = viewLifecycleOwner,
                recyclerName = RECYCLER_NAME,
                onVoteClick = viewModel::makeVote,
            )
            // With no item animator, submitted list changes are applied without RecyclerView
            // change animations.
            itemAnimator = null
        }
    }

    private fun setupSwipeRefresh() {
        viewBinding.srlContainer.run {
            setColorSchemeColors(requireContext().getColorCompat(ColorResources.BLUE_0))
            // Pulling down reloads the whole thread, not only the next page.
            setOnRefreshListener { viewModel.reloadData() }
        }
    }

    private fun loadMore() {
        viewModel.loadMoreThreadComments()
    }

    private fun render(state: DiscussionState) = with(viewBinding) {
        renderCommentHeader(state)

        (recycler.adapter as? DiscussionAdapter)?.submitList(state.comments)

        // For example, isLoading=false and error=null shows the swipe container, while any load in
        // progress or any error hides it.
        val isContentVisible = !state.isLoading && state.error == null
        srlContainer.setVisible(isContentVisible)

        loadMoreScrollListener.run {
            // For example, with the content visible, hasMore=true and isLoadingMore=false, the
            // flag is true. If no more pages exist or a page is already loading, it is false.
            setPendingLoad(isContentVisible && state.hasMore && !state.isLoadingMore)
        }
    }

    private fun renderCommentHeader(state: DiscussionState) = with(viewBinding.commentInput) {
        // The comment input is always shown; its parent header only when a parent comment is
        // being replied to or is hidden.
        root.setVisible(true)
        gParentComment.setVisible(state.parentComment != null || state.isParentHidden)

        ivSend.setVisible(!state.isSending)
        pbLoading.setVisible(state.isSending)

        // An empty avatar URL falls back to the round placeholder drawable.
        if (state.userAvatarUrl.isNotEmpty()) {
            ivAvatar.loadImage(state.userAvatarUrl)
        } else {
            ivAvatar.setImageRes(CommonDrawables.AVATAR_ROUND)
        }

        val parentComment = state.parentComment
        // The hidden case wins over a non-null parent: only the hidden title is shown, and the
        // text line is cleared and collapsed. If neither case holds, the earlier texts are left
        // unchanged.
        if (state.isParentHidden) {
            tvParentName.text = getString(CommonStringIds.hidden_comment_title)
            tvParentComment.text = ""
            tvParentComment.isVisible = false
        } else if (parentComment != null) {
            tvParentName.text = parentComment.name
            tvParentComment.text = parentComment.text
            tvParentComment.isVisible = true
        }
    }

    private fun setInputText(inputText: String) = with(viewBinding.commentInput.etComment) {
        // setText fires textWatcher, so the view model also receives the text being edited.
        setText(inputText)
        // Open the keyboard and move the cursor to the end of the text
        showKeyboard()
        // Setting the selection to the text length, for example 3 for "abc", puts the cursor after
        // the last character.
        setSelection(text.length)
    }

    private fun showSnackbar(sideEffect: DiscussionSideEffect) {
        // GenericError and any other effect routed here without its own branch fall back to the
        // generic loading error text.
        val message = when (sideEffect) {
            DiscussionSideEffect.DeleteCommentFailed -> getString(CommonStringIds.delete_comment_error)
            DiscussionSideEffect.ErrorSideEffect -> getString(CommonStringIds.comment_error)
            DiscussionSideEffect.CommentFailed -> getString(CommonStringIds.comment_send_error)
            DiscussionSideEffect.CommentBlocked -> getString(CommonStringIds.comment_blocked_error)
            else -> getString(CommonStringIds.loading_error)
        }
        Snackbar.make(viewBinding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun showRetrySnackbar() {
        // Dismissing the previous retry snackbar keeps at most one on screen.
        snackbar?.dismiss()
        snackbar = Snackbar
            .make(
                viewBinding.root,
                CommonStringIds.loading_error,
                Snackbar.LENGTH_INDEFINITE
            )
            .setAction(CommonStringIds.retry) {
                // The retry action loads the next comment page again rather than reloading the
                // thread, then drops the reference.
                viewModel.loadMoreThreadComments()
                snackbar = null
            }
            .setTextColor(requireContext().getColor(ColorResources.WHITE_0))
            .apply { show() }
    }

    private fun showComplaintSnackbar(sideEffect: DiscussionSideEffect) {
        // ReportFailed carries no status, so status is null and the default complaint text is
        // shown.
        val status = (sideEffect as? DiscussionSideEffect.ReportStatusChanged)?.status
        val stringRes = when (status) {
            ComplaintStatus.OPEN -> CommonStringIds.complaint_status_open
            ComplaintStatus.APPROVED -> CommonStringIds.complaint_status_approved
            ComplaintStatus.DECLINED -> CommonStringIds.complaint_status_declined
            else -> CommonStringIds.complaint_status_default
        }

        Snackbar
            .make(viewBinding.root, getString(stringRes), Snackbar.LENGTH_SHORT)
            .show()
    }

    private fun sideEffect(sideEffect: DiscussionSideEffect) {
        when (sideEffect) {
            DiscussionSideEffect.RetryRequired -> showRetrySnackbar()
            // Hides the keyboard and removes focus, but the text itself is left in place.
            DiscussionSideEffect.CommentInputReset -> {
                viewBinding.commentInput.etComment.hideKeyboard()
                viewBinding.commentInput.etComment.clearFocus()
            }
            DiscussionSideEffect.CommentEdited -> clearCommentInput()
            // Error snackbar
            is DiscussionSideEffect.DeleteCommentFailed,
            DiscussionSideEffect.CommentFailed,
            DiscussionSideEffect.GenericError,
            DiscussionSideEffect.ErrorSideEffect,
            is DiscussionSideEffect.CommentBlocked,
            -> showSnackbar(sideEffect)

            DiscussionSideEffect.ReportFailed,
            is DiscussionSideEffect.ReportStatusChanged,
            -> showComplaintSnackbar(sideEffect)

            is DiscussionSideEffect.EditCommentEvent -> setInputText(sideEffect.text)
        }
    }

    private fun clearCommentInput() = with (viewBinding.commentInput.etComment) {
        // The watcher is detached while the text is cleared, so the clear does not send an empty
        // input to the view model. It is then attached again for later typing.
        removeTextChangedListener(textWatcher)
        setText(null)
        addTextChangedListener(textWatcher)
    }

    private fun setupClickListeners() = with(viewBinding.commentInput) {
        btnCancel.setOnClickListener { viewModel.closeReplyComment() }
        ivSend.setOnClickListener { viewModel.sendComment() }
        // The same watcher instance is used by clearCommentInput, which is why it is kept in a
        // field rather than created here.
        etComment.addTextChangedListener(textWatcher)
    }
}
