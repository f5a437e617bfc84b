/*
 * Fragment for one news item that wires the news graph and its view model to the screen. onAttach
 * resolves ContentNewsFeatureApi from the application, registers with ContentNewsComponentHolder
 * and injects itself, and onDestroy releases that registration. onViewCreated creates the recycler
 * adapter, whose callbacks mostly forward to NewsViewModel, hooks up the comment field, then
 * observes the view model. render pushes each ContentScreenState into the adapter, the comment
 * input and the dugout ad, while sideEffect turns one-off events into keyboard, scroll, input and
 * snackbar actions.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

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
import com.valvorix.common.common_models.domain.tags.TagModel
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
import com.valvorix.features.content.feature_content_news.di.ContentNewsComponentHolder
import com.valvorix.features.content.feature_content_news.di.ContentNewsFeatureApi
import com.valvorix.features.content.feature_content_news.presentation.adapter.delegates.NewsDelegationAdapter
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * One news item: its body, match widget, tags and comments, with the comment input below.
 */
class NewsFragment : BaseContentFragment() {

    /**
     * The factory, ads delegates provider and screens counter are Lazy, so they are created on
     * first get(); adsControl and newsControl are assigned directly during injection.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var adsControl: AdsDugoutViewController

    @Inject
    lateinit var newsControl: AppInstallModalUiController

    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * viewModels creates the view model on first access and keeps it across configuration changes;
     * its factory lambda reads the injected Lazy, so viewModel must not be touched before
     * injection in onAttach.
     */
    private val viewModel: NewsViewModel by viewModels(factoryProducer = { viewModelFactory.get() })

    /**
     * The snackbar currently on screen, kept so that a new message or the view's teardown can
     * dismiss it.
     */
    private var snackbar: Snackbar? = null

    private val textWatcher = object : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            super.afterTextChanged(editable)
            // Every change to the field, including setText in setCommentText, reaches the view
            // model as plain text; a null Editable is sent as an empty string.
            viewModel.commentInputTextChanged(editable?.toString().orEmpty())
        }
    }

    override fun onAttach(context: Context) {
        // The activity is only checked to exist; the dependencies come from its application
        // context, which must implement ComponentDependenciesProvider and map
        // ContentNewsFeatureApi to a provider of that api, or attaching throws
        // IllegalStateException.
        val hostActivity = activity ?: throw NullPointerException(
            "Can not find live activity component dependencies for ${ContentNewsFeatureApi::class.java} $this",
        )
        val dependencies = (hostActivity.applicationContext as? ComponentDependenciesProvider)
            ?.dependencies
            ?.get(ContentNewsFeatureApi::class.java)
            ?.get() as? ContentNewsFeatureApi
            ?: throw IllegalStateException(
                "Can not find component dependencies for ${ContentNewsFeatureApi::class.java} $hostActivity",
            )
        // Injection runs before anything reads viewModel, whose factory is the injected one.
        ContentNewsComponentHolder.init(dependencies)
        ContentNewsComponentHolder.instance.inject(this)
        // The base class's attach runs only after injection has finished.
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Balances the init in onAttach; placed in onDestroy rather than onDestroyView, so the
        // shared component lives on while this fragment exists without a view.
        ContentNewsComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs on every view teardown, not only when the fragment itself finishes.
        viewModel.onScreenClosed()
        // The snackbar was made on this view's root, so it is dismissed and the reference dropped
        // together with the view.
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must be in place before observe below, since render only passes items to it
        // when it is a NewsDelegationAdapter.
        initRecycler()
        initListeners()
        // Called before observe is registered, so this call comes ahead of the first render from
        // this method.
        viewModel.screenShown()
        // Tied to viewLifecycleOwner rather than the fragment, so rendering follows the current
        // view and restarts for a recreated one.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffect)
        // Uses the fragment's lifecycleScope, not the view's, so the counting call outlives a view
        // teardown but not the fragment; the Lazy counter is first resolved inside this coroutine.
        lifecycleScope.launch {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }

    override fun onRetry() {
        // Retry on this screen is handled as a back press, not as a reload.
        viewModel.backPressed()
    }

    override fun loadContent() {
        viewModel.reloadData()
    }

    public override fun render(contentScreenState: ContentScreenState) {
        super.render(contentScreenState)
        (binding.rvContent.adapter as? NewsDelegationAdapter)?.setItems(contentScreenState.data)
        // The whole comment input is hidden when the content is unavailable; while a comment is
        // sending, the progress bar takes the send icon's place.
        binding.commentInput.apply {
            root.setVisible(!contentScreenState.contentUnavailable)
            ivSend.setVisible(!contentScreenState.sendingComment)
            pbLoading.setVisible(contentScreenState.sendingComment)
            // The parent header shows for a reply or an edit; edit wins, showing the edit title
            // and an empty body even when a reply target is also set.
            gParentComment.setVisible(contentScreenState.commentToReply != null || contentScreenState.isEditMode)
            if (contentScreenState.isEditMode) {
                tvParentName.text = getString(CommonStringIds.edit_comment_title)
                tvParentComment.text = ""
            } else {
                // With neither edit nor reply the group is hidden and its texts keep their last
                // values.
                contentScreenState.commentToReply?.let { parentComment ->
                    tvParentName.text = parentComment.userName
                    tvParentComment.text = parentComment.text
                }
            }
        }
        // The ad shows only when allowed and its content is non-empty; any other render calls
        // hide, whether or not the state changed.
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

    fun sideEffect(sideEffect: NewsSideEffect) {
        when (sideEffect) {
            NewsSideEffect.ClearCommentInput -> clearCommentInput()
            // Cancelling an edit only closes the keyboard and drops focus; the field's text is not
            // cleared here.
            NewsSideEffect.CancelCommentEdit -> {
                binding.commentInput.etComment.hideKeyboard()
                binding.commentInput.etComment.clearFocus()
            }
            is NewsSideEffect.CommentEditText -> setCommentText(sideEffect.text)
            is NewsSideEffect.ScrollToPosition -> binding.rvContent.scrollToPositionWithRetry(sideEffect.position)
            is NewsSideEffect.ComplaintSent -> showSnackbar(getString(complaintText(sideEffect.status)))
            is NewsSideEffect.ChangeComplaintStatus -> showSnackbar(getString(complaintText(sideEffect.status)))
            // A sent news report always shows the generic found-complaint text, with no status to
            // choose from.
            NewsSideEffect.ReportNewsSent -> showSnackbar(getString(CommonStringIds.all_found_complaint_text))
            // Four different failures share one generic error message.
            NewsSideEffect.ComplaintError,
            NewsSideEffect.ShowError,
            NewsSideEffect.ShowResponsesError,
            NewsSideEffect.ShowReactionError -> showSnackbar(getString(CommonStringIds.error_common_text))
            // Delete and edit failures get their own messages; an edit failure reuses the
            // send-error text.
            NewsSideEffect.CommentDeleteFailed -> showSnackbar(getString(CommonStringIds.delete_comment_error))
            NewsSideEffect.CommentEditFailed -> showSnackbar(getString(CommonStringIds.comment_send_error))
        }
    }

    fun showAppInstallModal(badge: AppBadgeModel?, source: String?) {
        // With no app model neither the modal nor the view model's callback runs.
        badge ?: return
        // The view model is told before the modal appears, with source passed through unchanged
        // and possibly null.
        viewModel.onAppInstallModalShow(badge, source)
        // The download callback receives a package and a nullable key; a null key is sent as an
        // empty string.
        newsControl.showView(
            container = binding.modalAppComment,
            onDownload = { pkg, key -> viewModel.onAppInstallClick(pkg, key.orEmpty()) },
            appModel = badge,
        )
    }

    fun shareContent(url: String, authorsAvailable: Boolean, isAd: Boolean) {
        // Only the URL is shared, as plain text, through a system share opened with this
        // fragment's context.
        ShareLauncher.shareText(requireContext(), url)
    }

    private fun initListeners() = with(binding.commentInput) {
        // The send click carries no text; the field's content reaches the view model only through
        // the text watcher.
        btnCancel.setOnClickListener { viewModel.closeReplyComment() }
        ivSend.setOnClickListener { viewModel.sendComment() }
        etComment.addTextChangedListener(textWatcher)
    }

    private fun initRecycler() {
        // Callbacks forward to the view model except copy, share and app-badge clicks, which are
        // handled in this fragment. Image links with a null URL are dropped, tags that are not
        // TagModel are ignored, both reply callbacks call replyResponse, and deleteComment
        // receives the negated isMine flag.
        binding.rvContent.adapter = NewsDelegationAdapter(
            adsDugoutViewController = adsControl,
            adsDelegatesProvider = adsDelegatesProvider.get(),
            sendCommentListener = { viewModel.sendComment() },
            commentTextChangedListener = { viewModel.commentInputTextChanged(it) },
            sourceClickListener = { viewModel.openBrowser(it) },
            textLinkListener = { viewModel.openTextLink(it) },
            imageLinkListener = { url -> url?.let { viewModel.openUrl(it) } },
            iFrameLinkListener = { viewModel.openBrowser(it) },
            openCommentsListener = { viewModel.openComments(it) },
            openAllCommentsListener = { viewModel.openAllComments() },
            tagClickListener = { tag -> (tag as? TagModel)?.let { viewModel.openTag(it) } },
            retryLoadListener = { viewModel.reloadData() },
            openUserListener = { viewModel.openProfile(it) },
            structuredBodyShownListener = { viewModel.structuredElementShown(it) },
            adShownListener = { viewModel.adShown(it) },
            adClickListener = { viewModel.adClick(it) },
            loadMoreResponsesListener = { viewModel.loadMoreResponses(it) },
            replyResponseListener = { viewModel.replyResponse(it) },
            replyParentListener = { viewModel.replyResponse(it) },
            commentVoteClickListener = { commentId, voteRating, voteResult ->
                viewModel.commentMakeVote(commentId, voteRating, voteResult)
            },
            expandParentListener = { viewModel.expandParentComment(it) },
            commentReportClickListener = { commentId, reason -> viewModel.reportComment(commentId, reason) },
            commentEditClick = { commentId, text -> viewModel.editCommentClick(commentId, text) },
            commentDeleteClick = { commentId, isMine -> viewModel.deleteComment(commentId, !isMine) },
            openMatchBroadcastListener = { viewModel.openMatchBroadcastListener(it) },
            openMatchStatisticsListener = { viewModel.openMatchStatisticsListener(it) },
            openMatchListener = { viewModel.openMatchListener(it) },
            openPlayerListener = { player, matchId -> viewModel.openPlayerListener(player, matchId) },
            openStadiumListener = { viewModel.openStadiumListener(it) },
            matchWidgetShownListener = { viewModel.matchWidgetShownListener(it) },
            reportDialogShownListener = { viewModel.reportDialogShown(it) },
            reportNewsClickListener = { viewModel.reportNews(it) },
            reportNewsDialogShowListener = { viewModel.reportNewsDialogShow() },
            shareClickListener = ::shareContent,
            imageClicked = { viewModel.imageClicked(it) },
            onAdminMenuClick = { viewModel.onAdminMenuClick(it) },
            onCopyCommentClick = { requireContext().copyToClipboard(it) },
            onShowHiddenCommentClick = { viewModel.onShowHiddenCommentClick(it) },
            onPremiumClick = { viewModel.onPremiumClick() },
            onCommentAppBadgeClick = ::showAppInstallModal,
            onCommentHeaderShown = { viewModel.commentHeaderShown() },
            lifecycleOwner = viewLifecycleOwner,
            screenKey = SCREEN_KEY,
        )
        // Items are replaced on every render; without an animator they apply without flicker.
        binding.rvContent.itemAnimator = null
    }

    private fun clearCommentInput() = with(binding.commentInput.etComment) {
        // The watcher is detached so that clearing is not reported back as typing.
        removeTextChangedListener(textWatcher)
        // Clears the field while no watcher is attached.
        text = null
        // Reattached right away, so the user's next typing is reported again.
        addTextChangedListener(textWatcher)
    }

    private fun setCommentText(inputText: String) = with(binding.commentInput.etComment) {
        // The watcher is still attached, so the view model receives this text just as if it were
        // typed.
        setText(inputText)
        showKeyboard()
        // Places the cursor after the last character so editing continues at the end.
        setSelection(text.length)
    }

    /**
     * OPEN, APPROVED and DECLINED get their own messages; any other status falls back to the
     * generic found-complaint text that ReportNewsSent also shows.
     */
    private fun complaintText(status: ComplaintStatus): Int = when (status) {
        ComplaintStatus.OPEN -> CommonStringIds.complaint_accepted_for_verification_text
        ComplaintStatus.APPROVED -> CommonStringIds.complaint_success_detele_comment_text
        ComplaintStatus.DECLINED -> CommonStringIds.complaint_decline_detele_comment_text
        else -> CommonStringIds.all_found_complaint_text
    }

    private fun showSnackbar(text: String) {
        // Keeps at most one snackbar: the previous one is dismissed before a new short one is
        // shown, and the new one is remembered for onDestroyView.
        snackbar?.dismiss()
        snackbar = Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).apply { show() }
    }

    companion object {
        const val ARG_NEWS_ID = "arg_news_id"
        const val ARG_ELEMENT_ANCHOR_ID = "arg_element_anchor_id"
        private const val SCREEN_KEY = "news_screen"

        fun newInstance(newsId: String, elementAnchorId: String?): NewsFragment =
            NewsFragment().apply {
                // A null elementAnchorId is stored as a null value under its key, next to the
                // required news id.
                arguments = bundleOf(
                    ARG_NEWS_ID to newsId,
                    ARG_ELEMENT_ANCHOR_ID to elementAnchorId,
                )
            }
    }
}
