/*
 * Shows one post as a RecyclerView list driven by PostViewModel, together with a comment input and
 * a dugout ad slot. onAttach builds the feature component from the application's dependency map
 * and injects the fields before the base class attaches; onDestroy resets that holder.
 * onViewCreated builds the adapter, whose callbacks forward to the view model, and then observes
 * it. State goes to render, which refreshes the list, the input and the ad, and one-off PostIntent
 * effects go to sideEffect for the keyboard, scrolling and snackbars. A text watcher reports
 * typing and is detached while the input is cleared.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.SimpleTextWatcher
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.intent.share.ShareLauncher
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.di.ContentPostComponentHolder
import com.valvorix.features.content.feature_content_post.di.ContentPostFeatureApi
import com.valvorix.features.content.feature_content_post.presentation.adapter.PostAdapter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * One post: its body, match widget, author, tags, rating and comments, with the comment input
 * below.
 */
class PostFragment : BaseContentFragment() {

    /**
     * The factory is lazy, so it is built only when the viewModels delegate first asks for it.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var adsControl: AdsDugoutViewController

    @Inject
    lateinit var postControl: AppInstallModalUiController

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * The factory producer runs on first access to viewModel. That access must come after onAttach
     * has injected viewModelFactory, or reading the lateinit field throws.
     */
    private val viewModel: PostViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    /**
     * At most one snackbar is kept, so showSnackbar can dismiss the previous one and onDestroyView
     * can drop the reference.
     */
    private var snackbar: Snackbar? = null

    /**
     * The watcher is held in a field so that clearCommentInput can remove and re-add this same
     * instance.
     */
    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // A null editable is reported as an empty string, so the view model always gets a
            // non-null input.
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }
    }

    override fun onAttach(context: Context) {
        // If the fragment is not yet attached to an activity, this throws NullPointerException
        // before any injection.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ContentPostFeatureApi::class.java} $this",
        )
        // Each step must succeed. The application context must implement
        // ComponentDependenciesProvider, the map must hold an entry for ContentPostFeatureApi, and
        // its result must cast to that type. Any null along the way ends in IllegalStateException.
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ContentPostFeatureApi::class.java)
            ?.get() as? ContentPostFeatureApi
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ContentPostFeatureApi::class.java} $hostActivity",
            )
        // Injection runs before anything reads viewModel, whose factory is the injected one.
        ContentPostComponentHolder.init(dependencies)
        ContentPostComponentHolder.instance.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // This pairs with the init call in onAttach, so each attach starts from a holder that has
        // been re-initialised.
        ContentPostComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The view model is told before the view goes. The snackbar is dismissed and dropped
        // because it was made on the root of the view being destroyed.
        viewModel.onViewDestroyed()
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is set before observe, so the first render finds a PostAdapter to update;
        // otherwise the safe cast in render skips the items.
        initRecycler()
        initListeners()
        viewModel.screenShown()
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // The coroutine runs in the fragment's lifecycleScope, not the view's, so it outlives view
        // recreation and is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }

    override fun onRetry() {
        viewModel.backPressed()
    }

    override fun loadContent() {
        viewModel.reloadData(true)
    }

    /**
     * If the adapter is not a PostAdapter, the cast yields null and the list is left unchanged
     * while the rest of the state still applies.
     */
    public override fun render(contentScreenState: ContentScreenState) {
        super.render(contentScreenState)
        (binding.rvContent.adapter as? PostAdapter)?.updateItems(contentScreenState.data)
        binding.commentInput.apply {
            // When the content is unavailable, the whole input is hidden. While a comment is
            // sending, the send icon and the progress bar swap places.
            root.setVisible(!contentScreenState.contentUnavailable)
            ivSend.setVisible(!contentScreenState.sendingComment)
            pbLoading.setVisible(contentScreenState.sendingComment)
            // The parent block shows when replying or editing.
            gParentComment.setVisible(contentScreenState.commentToReply != null || contentScreenState.isEditMode)
            // Edit mode wins over a reply: the title becomes the edit string and the quoted text
            // is blanked, even if commentToReply is set.
            if (contentScreenState.isEditMode) {
                tvParentName.text = getString(CommonStringIds.edit_comment_title)
                tvParentComment.text = ""
            } else {
                // When not editing and commentToReply is null, the block is hidden but its old
                // texts are left in place.
                contentScreenState.commentToReply?.let { parentComment ->
                    tvParentName.text = parentComment.userName
                    tvParentComment.text = parentComment.text
                }
            }
        }
        // The ad is shown or hidden on every render. A close click goes to the view model, which
        // decides the next state.
        if (contentScreenState.dugoutAdState.visible) {
            adsControl.show(
                binding = binding.dugoutInclude,
                contentInfo = contentScreenState.dugoutAdState.content,
                onCloseClick = { viewModel.onDugoutCloseClick() },
            )
        } else {
            adsControl.hide(binding = binding.dugoutInclude)
        }
    }

    fun sideEffect(sideEffect: PostIntent) {
        when (sideEffect) {
            // All three effects clear the input the same way.
            PostIntent.ClearInput, PostIntent.CommentSent, PostIntent.CommentEditSaved -> clearCommentInput()
            PostIntent.HideKeyboard -> {
                // The keyboard is hidden first, and then focus is cleared so the input does not
                // keep the cursor.
                binding.commentInput.etComment.hideKeyboard()
                binding.commentInput.etComment.clearFocus()
            }
            is PostIntent.EditCommentText -> setCommentText(sideEffect.text)
            is PostIntent.ScrollToComment -> binding.rvContent.scrollToPositionWithRetry(sideEffect.commentLoadingIndex)
            is PostIntent.ComplaintReportedEvent -> showSnackbar(getString(complaintText(sideEffect.status)))
            PostIntent.ShowError,
            PostIntent.ShowErrorDialog,
            PostIntent.AdminOperationFailure,
            PostIntent.ComplaintFailedEvent -> showSnackbar(getString(CommonStringIds.error_common_text))
            // Both delete-failure effects show the same message.
            PostIntent.CommentDeleteFailed,
            PostIntent.DeleteCommentFailed -> showSnackbar(getString(CommonStringIds.delete_comment_error))
            PostIntent.CommentSendError,
            PostIntent.CommentEditFailed -> showSnackbar(getString(CommonStringIds.comment_send_error))
        }
    }

    /**
     * The modal show is reported to the view model first. A null key from the download callback is
     * passed on as an empty string.
     */
    fun showAppInstallModal(badge: AppBadgeModel, source: String) {
        viewModel.onAppInstallModalShow(badge, source)
        postControl.showView(
            container = binding.modalAppComment,
            onDownload = { pkg, key -> viewModel.onAppInstallClick(pkg, key.orEmpty()) },
            appModel = badge,
        )
    }

    fun shareContent(url: String, authorsAvailable: Boolean, isAd: Boolean) {
        ShareLauncher.shareText(requireContext(), url)
    }

    /**
     * The listeners are attached once for each created view.
     */
    private fun initListeners() = with(binding.commentInput) {
        btnCancel.setOnClickListener { viewModel.closeReplyComment() }
        ivSend.setOnClickListener { viewModel.sendComment() }
        etComment.addTextChangedListener(textWatcher)
    }

    private fun initRecycler() {
        // The delegate is read once into a local, so the view model exists before the adapter is
        // built and all the listeners below hold the same instance.
        val viewModel = viewModel
        binding.rvContent.adapter = PostAdapter(
            adsDugoutViewController = adsControl,
            adsDelegatesProvider = adsDelegatesProvider.get(),
            sendCommentListener = SendCommentListener(viewModel),
            commentTextChangedListener = CommentTextChangedListener(viewModel),
            textLinkListener = TextLinkListener(viewModel),
            imageLinkListener = { viewModel.openBrowser(it) },
            iFrameLinkListener = { viewModel.openBrowser(it) },
            openCommentsListener = { viewModel.openComments(it) },
            showAllCommentsListener = { viewModel.openAllComments() },
            tagClickListener = { viewModel.openTag(it) },
            voteClickListener = { footer, voteResult -> viewModel.vote(footer, voteResult) },
            reportClickListener = ReportClickListener(viewModel),
            subscribeBlogListener = SubscribeBlogListener(viewModel),
            openBlogClickListener = OpenBlogClickListener(viewModel),
            openProfileClickListener = OpenProfileClickListener(viewModel),
            retryLoadListener = RetryLoadListener(viewModel),
            loadMoreResponsesListener = LoadMoreResponsesListener(viewModel),
            replyResponseListener = ReplyResponseListener(viewModel),
            replyParentListener = ReplyParentListener(viewModel),
            commentVoteClickListener = CommentVoteClickListener(viewModel),
            expandParentListener = ExpandParentListener(viewModel),
            commentReportClickListener = CommentReportClickListener(viewModel),
            commentEditClick = CommentEditClickListener(viewModel),
            // The delegates hand whether the comment is the user's own; the view model takes
            // whether it is another user's.
            commentDeleteClick = { commentId, isMine -> viewModel.deleteComment(commentId, !isMine) },
            structuredBodyShownListener = StructuredBodyShownListener(viewModel),
            adShownListener = AdShownListener(viewModel),
            adClickListener = AdClickListener(viewModel),
            reportDialogShownListener = ReportDialogShownListener(viewModel),
            openMorePostsClick = OpenMorePostsClickListener(viewModel),
            onPostRelationClick = PostRelationClickListener(viewModel),
            shareClickListener = ShareClickListener(this),
            onPostClick = BestPostClickListener(viewModel),
            onBestsPostWidgetShown = BestsPostWidgetShownListener(viewModel),
            openMatchBroadcastListener = OpenMatchBroadcastListener(viewModel),
            openMatchStatisticsListener = OpenMatchStatisticsListener(viewModel),
            openMatchListener = OpenMatchListener(viewModel),
            openPlayerListener = { player, matchId -> viewModel.openPlayerListener(player, matchId) },
            openStadiumListener = { viewModel.openStadiumListener(it) },
            matchWidgetShownListener = { viewModel.matchWidgetShownListener(it) },
            imageClicked = { viewModel.imageClicked(it) },
            onContentBlockerCloseClick = { viewModel.onContentBlockerCloseClick(it) },
            onAdminCommentMenuClick = { viewModel.onAdminCommentMenuClick(it) },
            onAdminPostMenuClick = { viewModel.onAdminPostMenuClick(it) },
            onDeletePostClick = { viewModel.onDeleteUserPostClick() },
            onShowHiddenCommentClick = { viewModel.onShowHiddenCommentClick(it) },
            onPremiumClick = { viewModel.onPremiumClick() },
            onCommentAppBadgeClick = ::showAppInstallModal,
            onCommentHeaderShown = { viewModel.commentHeaderShown() },
            onCopyCommentClick = { requireContext().copyToClipboard(it) },
            lifecycleOwner = viewLifecycleOwner,
            screenKey = SCREEN_KEY,
        )
        // Items are replaced on every render; without an animator they apply without flicker.
        binding.rvContent.itemAnimator = null
    }

    /**
     * Setting text to null empties the field. Because the watcher is detached during this, the
     * view model does not receive an empty input.
     */
    private fun clearCommentInput() = with(binding.commentInput.etComment) {
        // The watcher is detached so that clearing is not reported back as typing.
        removeTextChangedListener(textWatcher)
        text = null
        addTextChangedListener(textWatcher)
    }

    /**
     * Unlike clearCommentInput, the watcher stays attached here, so setText also reports the new
     * text to the view model. The cursor is then moved to the end of the text.
     */
    private fun setCommentText(inputText: String) = with(binding.commentInput.etComment) {
        setText(inputText)
        showKeyboard()
        setSelection(text.length)
    }

    /**
     * Every status besides OPEN, APPROVED and DECLINED falls to the generic complaint text.
     */
    private fun complaintText(status: ComplaintStatus): Int = when (status) {
        ComplaintStatus.OPEN -> CommonStringIds.complaint_accepted_for_verification_text
        ComplaintStatus.APPROVED -> CommonStringIds.complaint_success_detele_comment_text
        ComplaintStatus.DECLINED -> CommonStringIds.complaint_decline_detele_comment_text
        else -> CommonStringIds.all_found_complaint_text
    }

    /**
     * The previous snackbar is dismissed first, so messages replace each other instead of
     * queueing.
     */
    private fun showSnackbar(text: String) {
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).apply { show() }
    }

    companion object {
        /**
         * These argument keys are public so that the code reading the arguments can use the same
         * names.
         */
        const val ARG_POST_ID = "arg_post_id"
        const val ARG_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        private const val SCREEN_KEY = "post_screen"

        /**
         * elementAnchorId may be null, and bundleOf stores the null as given.
         */
        fun newInstance(postId: String, elementAnchorId: String?): PostFragment =
            PostFragment().apply {
                arguments = bundleOf(
                    ARG_POST_ID to postId,
                    ARG_ELEMENT_ANCHOR_ID to elementAnchorId,
                )
            }
    }
}
