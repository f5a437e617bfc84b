/*
 * Shows a poll's content screen and the comment input below it, and passes every user action to
 * PollContentViewModel. In onAttach the fragment takes its dependencies from the host
 * application's registry, initialises PollContentComponentHolder and injects itself. Only after
 * that can the nested ViewModelFactory build the view model, with the poll id read from the
 * fragment's arguments. onViewCreated installs the list adapter and input listeners, then observes
 * state through render and one-shot actions through sideEffect. The component holder is
 * initialised in onAttach and reset in onDestroy, so every injected field and the view model
 * belong to that window.
 */
package com.valvorix.features.content.feature_content_poll.presentation.screen

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.snackbar.Snackbar
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_ui.presentation.extensions.copyToClipboard
import com.valvorix.common.common_ui.presentation.extensions.hideKeyboard
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.scrollToPositionWithRetry
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundColorRes
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showKeyboard
import com.valvorix.common.common_ui.presentation.listeners.SimpleTextWatcher
import com.valvorix.common.common_ui.presentation.ui_control.AppInstallModalUiController
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.dagger.ComponentDependenciesProvider
import com.valvorix.common.common_utils.screens_counter.ScreensCounter
import com.valvorix.core.core_ads.presentation.AdsDelegatesProvider
import com.valvorix.core.core_ads.presentation.control.AdsDugoutViewController
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.presentation.screen.BaseContentFragment
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_poll.di.PollComponentDependencies
import com.valvorix.features.content.feature_content_poll.di.PollContentComponentHolder
import com.valvorix.features.content.feature_content_poll.presentation.adapter.PollContentAdapter
import com.valvorix.module_injector.ModuleInjector
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import com.valvorix.poll.domain.VotePollUseCase
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_poll.domain.interactor.analytics.PollAnalyticsTracker
import com.valvorix.features.content.feature_content_poll.domain.interactor.poll.PollInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Provider
import org.orbitmvi.orbit.viewmodel.observe

class PollContentFragment : BaseContentFragment() {
    companion object {
        /**
         * Stores pollId under ARG_POLL_ID. ViewModelFactory.create later reads the same key from
         * DEFAULT_ARGS_KEY, and that is the only way the id reaches the view model.
         */
        fun newInstance(pollId: String): PollContentFragment =
            PollContentFragment().apply {
                arguments =
                    bundleOf(ARG_POLL_ID to pollId)
            }

        /**
         * Shared by newInstance and ViewModelFactory.create. If it changes in only one of them,
         * create finds nothing and the view model gets an empty poll id because of orEmpty.
         */
        private const val ARG_POLL_ID = "arg_poll_id"
    }

    /**
     * Wrapped in Lazy, so the factory is built only when the viewModels delegate first asks for
     * it, which is after inject has run in onAttach.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    /**
     * Resolved only in initRecycler, when the adapter is created.
     */
    @Inject
    lateinit var adsDelegatesProvider: Lazy<AdsDelegatesProvider>

    @Inject
    lateinit var adsDugoutViewController: AdsDugoutViewController

    @Inject
    lateinit var appInstallModalUIController: AppInstallModalUiController

    /**
     * Used only from the coroutine started in onViewCreated.
     */
    @Inject
    lateinit var screensCounter: Lazy<ScreensCounter>

    /**
     * Holds only the snackbar made by showSnackbar, so the next one can dismiss it and
     * onDestroyView can drop it. Complaint snackbars from showComplaintSnackbar are not kept here.
     */
    private var snackbar: Snackbar? = null

    /**
     * One shared instance, so clearCommentInput can detach and reattach exactly this watcher.
     * Because it is a fragment field, it outlives any single view and is added again to each new
     * EditText in initListeners.
     */
    private val textWatcher =
        object : SimpleTextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // A null editable is sent as an empty string, so the view model always receives a
                // non-null input.
                viewModel.commentInputTextChanged(editable?.toString().orEmpty())
            }
        }

    /**
     * Created on first access and scoped to the fragment, so it survives view recreation.
     * factoryProducer defers to the injected Lazy, so touching viewModel before onAttach's inject
     * would fail on the uninitialised lateinit.
     */
    private val viewModel: PollContentViewModel by viewModels(
        factoryProducer = { viewModelFactory.get() },
    )

    /**
     * Every dependency is a Provider, so nothing is instantiated until create runs. Each create
     * call pulls one instance from every provider and passes it straight to the view model
     * constructor.
     */
    class ViewModelFactory @Inject constructor(
        private val pollInteractor: Provider<PollInteractor>,
        private val pollContentStateReducer: Provider<PollContentStateReducer>,
        private val voteInteractor: Provider<VoteInteractor>,
        private val complaintsInteractor: Provider<ComplaintsInteractor>,
        private val authorizedStatusInteractor: Provider<AuthorizedStatusInteractor>,
        private val commentsCountNotificationInteractor: Provider<CommentCountNotificator>,
        private val analyticsInteractor: Provider<PollAnalyticsTracker>,
        private val sendCommentInteractor: Provider<SendCommentInteractor>,
        private val commentsFeedInteractor: Provider<CommentsInteractor>,
        private val commentsAnalyticsInteractor: Provider<CommentsAnalytics>,
        private val shareAnalyticsInteractor: Provider<ContentAnalytics>,
        private val matchWidgetAnalyticsInteractor: Provider<CoreAnalytics>,
        private val getHeaderBannerAdInteractor: Provider<GetHeaderBannerAdInteractor>,
        private val dispatcherProvider: Provider<DispatcherProvider>,
        private val getBestPostsInteractor: Provider<BestPostsInteractor>,
        private val getDugoutContentInteractor: Provider<AdsInteractor>,
        private val getFooterBannerAdInteractor: Provider<GetFooterBannerAdInteractor>,
        private val deleteCommentInteractor: Provider<CommentActionInteractor>,
        private val editCommentInteractor: Provider<CommentActionHandler>,
        private val appNavigator: Provider<AppNavigator>,
        private val appContentBlockerManager: Provider<ContentBlocker>,
        private val addReactionsToContentInteractor: Provider<AdminInteractor>,
        private val permanentlyBanUserInteractor: Provider<PermanentlyBanUserInteractor>,
        private val temporaryBanUserInteractor: Provider<TemporaryBanUserInteractor>,
        private val getCurrentUserInfoInteractor: Provider<GetCurrentUserInfoInteractor>,
        private val deleteUserCommentInteractor: Provider<AdminDeleteInteractor>,
        private val getCommentsFiltersInfoInteractor: Provider<CommentsRepository2>,
        private val makePollVoteInteractor: Provider<VotePollUseCase>,
        private val eventMediator: Provider<EventMediator>,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(
            modelClass: Class<T>,
            extras: CreationExtras,
        ): T {
            // Rejects any other class with IllegalArgumentException, which is what makes the
            // unchecked cast to T at the end of create hold.
            require(modelClass == PollContentViewModel::class.java)
            // DEFAULT_ARGS_KEY carries the fragment's arguments. If they are missing, or hold no
            // ARG_POLL_ID, the poll id becomes an empty string rather than null.
            val contentId = extras[DEFAULT_ARGS_KEY]?.getString(ARG_POLL_ID).orEmpty()
            // Each Provider.get happens here, so the dependency graph decides whether the view
            // model gets a shared or a fresh instance of each dependency.
            return PollContentViewModel(
                pollId = contentId,
                pollContentStateReducer = pollContentStateReducer.get(),
                pollInteractor = pollInteractor.get(),
                voteInteractor = voteInteractor.get(),
                complaintsInteractor = complaintsInteractor.get(),
                authorizedStatusInteractor = authorizedStatusInteractor.get(),
                commentsCountNotificationInteractor = commentsCountNotificationInteractor.get(),
                analyticsInteractor = analyticsInteractor.get(),
                sendCommentInteractor = sendCommentInteractor.get(),
                commentsAnalyticsInteractor = commentsAnalyticsInteractor.get(),
                shareAnalyticsInteractor = shareAnalyticsInteractor.get(),
                matchWidgetAnalyticsInteractor = matchWidgetAnalyticsInteractor.get(),
                getHeaderBannerAdInteractor = getHeaderBannerAdInteractor.get(),
                getFooterBannerAdInteractor = getFooterBannerAdInteractor.get(),
                commentsFeedInteractor = commentsFeedInteractor.get(),
                getBestPostsInteractor = getBestPostsInteractor.get(),
                getDugoutContentInteractor = getDugoutContentInteractor.get(),
                deleteCommentInteractor = deleteCommentInteractor.get(),
                editCommentInteractor = editCommentInteractor.get(),
                dispatcherProvider = dispatcherProvider.get(),
                appNavigator = appNavigator.get(),
                appContentBlockerManager = appContentBlockerManager.get(),
                addReactionsToContentInteractor = addReactionsToContentInteractor.get(),
                permanentlyBanUserInteractor = permanentlyBanUserInteractor.get(),
                temporaryBanUserInteractor = temporaryBanUserInteractor.get(),
                getCurrentUserInfoInteractor = getCurrentUserInfoInteractor.get(),
                deleteUserCommentInteractor = deleteUserCommentInteractor.get(),
                getCommentsFiltersInfoInteractor = getCommentsFiltersInfoInteractor.get(),
                makePollVoteInteractor = makePollVoteInteractor.get(),
                eventMediator = eventMediator.get(),
            ) as T
        }
    }

    // region Lifecycle override methods
    override fun onAttach(context: Context) {
        // Fails fast with NullPointerException when the fragment has no activity, because the
        // dependencies are looked up through it.
        val hostActivity =
            activity
                ?: throw NullPointerException(
                    "Can not find live activity component dependencies for " +
                        "${PollComponentDependencies::class.java} $this",
                )
        // A null here means the application is not a ComponentDependenciesProvider, or has no
        // entry for PollComponentDependencies. Both cases end in IllegalStateException.
        val dependencies =
            hostActivity.provideLiveComponentDependencies()
                ?: throw IllegalStateException(
                    "Can not find component dependencies for " +
                        "${PollComponentDependencies::class.java} $hostActivity",
                )
        // The cast throws ClassCastException if the registry holds some other ModuleInjector under
        // this key.
        PollContentComponentHolder.init(dependencies as PollComponentDependencies)
        // Injection runs before super.onAttach, so the injected fields are already set for the
        // base class's attach logic and for every later lifecycle step.
        PollContentComponentHolder.instance.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        // Pairs with init in onAttach, so the next attach of any instance starts from a freshly
        // initialised holder.
        PollContentComponentHolder.reset()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Tells the view model the view is gone before the view-bound snackbar is cleared and the
        // base class tears the view down.
        viewModel.onViewDestroyed()
        // The snackbar is anchored to binding.root. Dismissing it and dropping the reference keeps
        // the destroyed view from staying reachable through this field.
        snackbar?.dismiss()
        snackbar = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads silently on every resume. loadContent reloads with the loader.
        viewModel.reloadData(isAfterAuth = true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The base class runs first so that binding is ready before the lines below use it.
        super.onViewCreated(view, savedInstanceState)
        view.setBackgroundColorRes(ColorResources.background)
        // The adapter and listeners are installed before observe, so the first render already
        // finds a PollContentAdapter. render uses a safe cast and would skip the update silently
        // if the adapter were not there.
        initRecycler()
        initListeners()
        // Reported before observing starts, so it is sent once per created view and does not
        // depend on state emissions.
        viewModel.screenShown()
        viewModel.observe(
            viewLifecycleOwner,
            state = ::render,
            sideEffect = ::sideEffect,
        )
        // This runs on the fragment's lifecycleScope, not the view's. Each onViewCreated,
        // including a view recreated from the back stack, counts the screen again.
        lifecycleScope.launchWhenCreated {
            screensCounter.get().screenShown(innerScreen = true)
        }
    }

    /**
     * The base class's retry hook here navigates back through backPressed instead of reloading.
     * Reloading goes through loadContent or the adapter's retryLoadListener.
     */
    override fun onRetry() {
        viewModel.backPressed()
    }

    override fun loadContent() {
        // Uses the default arguments of reloadData, unlike the resume path, which passes
        // isAfterAuth = true.
        viewModel.reloadData()
    }

    // end region

    override fun render(contentScreenState: ContentScreenState) {
        // The base class renders its share of the state first. The list, the comment input and the
        // dugout ad are then updated from the same snapshot.
        super.render(contentScreenState)
        (binding.rvContent.adapter as? PollContentAdapter)?.updateData(contentScreenState.data)
        handleState(contentScreenState)
        // Runs on every render, so the dugout view always follows dugoutAdState. A close click
        // reaches the view model, which is expected to emit a state with visible false, and that
        // state takes the hide branch.
        if (contentScreenState.dugoutAdState.visible) {
            adsDugoutViewController.show(
                binding = binding.dugoutInclude,
                contentInfo = contentScreenState.dugoutAdState.content,
                onCloseClick = { viewModel.onDugoutCloseClick() },
            )
        } else {
            adsDugoutViewController.hide(
                binding = binding.dugoutInclude,
            )
        }
    }

    /**
     * Updates only the bottom comment input from state. The parent-comment bar is shown while
     * replying or editing, and the send icon is swapped for a progress bar while a comment is
     * being sent.
     */
    private fun handleState(state: ContentScreenState) {
        binding.commentInput.apply {
            // When the content is unavailable the whole input is hidden, though its children are
            // still updated below.
            root.setVisible(state.contentUnavailable.not())
            gParentComment.setVisible(
                state.commentToReply != null || state.isEditMode,
            )
            ivSend.setVisible(state.sendingComment.not())
            pbLoading.setVisible(state.sendingComment)
            ivAvatar.loadImage(
                url = state.userAvatar,
                placeholder = CommonDrawables.avatar_placeholder,
            )
            // Edit mode wins over reply. With isEditMode true and commentToReply set, the bar
            // shows the edit title and hides the parent text.
            if (state.isEditMode) {
                tvParentName.setText(getString(CommonStringIds.edit_comment_title))
                tvParentComment.text = ""
                tvParentComment.isVisible = false
            } else {
                // When there is neither an edit nor a reply, the text views keep their last
                // values, but gParentComment is hidden, so they are not seen.
                state.commentToReply?.let { parentComment ->
                    tvParentName.text = parentComment.userName
                    tvParentComment.text = parentComment.text
                    tvParentComment.isVisible = true
                }
            }
        }
    }

    // region UI listeners

    private fun sideEffect(sideEffect: PollScreenAction) {
        // Refresh, Close, Hide, Retry, Clear, ShowKeyboard and ShowReportSuccessful all become
        // snackbars. Any action not listed in this when, such as Submit, falls to the last branch,
        // which only hides the keyboard and drops focus.
        when (sideEffect) {
            PollScreenAction.Refresh,
            PollScreenAction.Close,
            PollScreenAction.Hide,
            PollScreenAction.Retry,
            PollScreenAction.Clear,
            PollScreenAction.ShowKeyboard,
            is PollScreenAction.ShowReportSuccessful,
            -> showEffectSnack(effect = sideEffect)

            // Clears the text without reporting the change back to the view model. See
            // clearCommentInput.
            PollScreenAction.ClearCommentInput -> clearCommentInput()

            is PollScreenAction.SetInput -> setCommentText(inputText = sideEffect.text)

            is PollScreenAction.ScrollToPosition -> {
                // Retries the scroll if the position is not yet laid out, for example right after
                // updateData.
                binding.rvContent.scrollToPositionWithRetry(sideEffect.position)
            }

            else -> {
                // Runs for every unmatched action, so each one also closes the soft keyboard.
                binding.commentInput.etComment.hideKeyboard()
                binding.commentInput.etComment.clearFocus()
            }
        }
    }

    // end region

    // region Private methods
    private fun initListeners() =
        with(binding) {
            // Runs on every onViewCreated and binds the listeners to the new view's widgets. The
            // shared textWatcher is added to each fresh EditText.
            commentInput.apply {
                // The divider is forced visible here rather than driven by state.
                vBottomDivider.setVisible(true)
                btnCancel.setOnClickListener {
                    viewModel.closeReplyComment()
                }
                ivSend.setOnClickListener {
                    viewModel.sendComment()
                }
                etComment.addTextChangedListener(textWatcher)
            }
        }

    private fun initRecycler() =
        with(binding) {
            // Nearly every adapter callback calls the view model directly. The two exceptions are
            // comment copying, which goes to the clipboard, and app badge clicks, which go to
            // showAppInstallModal. The adapter gets viewLifecycleOwner, so anything it observes
            // stops with the view, not the fragment.
            rvContent.adapter =
                PollContentAdapter(
                    lifecycleOwner = viewLifecycleOwner,
                    adsDugoutViewController = adsDugoutViewController,
                    adsDelegatesProvider = adsDelegatesProvider.get(),
                    sendCommentListener = { viewModel.sendComment() },
                    showAllCommentsListener = { viewModel.openAllComments() },
                    linkListener = { viewModel.openLink(url = it) },
                    commentTextChangedListener = { viewModel.commentInputTextChanged(newInput = it) },
                    tagClickListener = { viewModel.openTag(tagId = it) },
                    openProfileClickListener = { viewModel.openProfile(userId = it) },
                    retryLoadListener = { viewModel.reloadData() },
                    loadMoreResponsesListener = { viewModel.loadMoreResponses(parentId = it) },
                    replyParentListener = { viewModel.replyResponse(comment = it) },
                    replyResponseListener = { viewModel.replyResponse(comment = it) },
                    commentVoteClickListener = { commentId, rating, result ->
                        viewModel.commentMakeVote(commentId, rating, result)
                    },
                    expandParentListener = { viewModel.expandParentComment(id = it) },
                    commentReportClickListener = { commentId, reportTag ->
                        viewModel.reportComment(commentId, reportTag)
                    },
                    commentEditClick = { commentId, text ->
                        viewModel.editCommentClick(commentId, text)
                    },
                    commentDeleteClick = { comment, isMine ->
                        viewModel.deleteComment(id = comment, fromCurrentUser = isMine)
                    },
                    adShownListener = { viewModel.adShown(adUnitId = it) },
                    adClickListener = { viewModel.adClick(it) },
                    reportDialogShownListener = { viewModel.reportDialogShown(it) },
                    openMatchBroadcastListener = { viewModel.openMatchBroadcastListener(it) },
                    openMatchStatisticsListener = { viewModel.openMatchStatisticsListener(it) },
                    openMatchListener = { viewModel.openMatchListener(it) },
                    openPlayerListener = { player, id ->
                        viewModel.openPlayerListener(player, id)
                    },
                    openStadiumListener = { viewModel.openStadiumListener(it) },
                    matchWidgetShownListener = { viewModel.matchWidgetShown(it) },
                    onAdminCommentMenuClick = { viewModel.onAdminCommentMenuClick(it) },
                    onCopyCommentClick = { text ->
                        requireContext().copyToClipboard(text)
                    },
                    onPollOptionSelectChange = { option, selected ->
                        viewModel.onPollOptionSelectChange(option, selected)
                    },
                    onPollVoteClick = { poll, authNeeded ->
                        viewModel.onMakePollVoteClick(poll, authNeeded)
                    },
                    onPollsExpandClick = {
                        viewModel.onPollExpandClick(it)
                    },
                    onPollsCommentsClick = {
                        viewModel.onPollCommentsClick(it)
                    },
                    onShowHiddenCommentClick = {
                        viewModel.onShowHiddenCommentClick(it)
                    },
                    onPremiumClick = {
                        viewModel.onPremiumClick()
                    },
                    onCommentAppBadgeClick = { appBadge, source ->
                        showAppInstallModal(appBadge, source.orEmpty())
                    },
                    onCommentHeaderShown = {
                        viewModel.commentHeaderShown()
                    },
                    onPostClick = { viewModel.openBestPost(it) },
                    onPostRelationClick = { id, type -> viewModel.onPostRelationClick(id, type) },
                    openMorePostsClick = { viewModel.openMorePostsClick() },
                    screenKey = "PollFragment",
                )
            // Without an item animator, the updateData call made on every render applies list
            // changes without change animations.
            rvContent.itemAnimator = null
        }

    // end region

    // region Customisation UI
    private fun clearCommentInput() =
        with(binding) {
            with(commentInput) {
                etComment.run {
                    // The watcher is detached first, so setting the text to null does not send an
                    // empty input to commentInputTextChanged. It is then reattached so typing is
                    // reported again.
                    removeTextChangedListener(textWatcher)
                    text = null
                    addTextChangedListener(textWatcher)
                }
            }
        }

    /**
     * Fallback text for showSnackbar. For example, Hide passes showEffectSnack into showSnackbar,
     * matches none of Refresh, ShowKeyboard or Retry, lands here and ends in the else branch as
     * error_common_text.
     */
    private fun resolveSideEffectMessage(sideEffect: PollScreenAction): String =
        when (sideEffect) {
            PollScreenAction.Clear ->
                getString(CommonStringIds.error_empty_content)

            PollScreenAction.Submit ->
                getString(CommonStringIds.error_comment_cant_be_empty)

            else ->
                getString(CommonStringIds.error_common_text)
        }

    /**
     * Resolves to null when the application context is not a ComponentDependenciesProvider or has
     * no entry keyed by PollComponentDependencies. The entry's get() result is then cast to
     * ModuleInjector.
     */
    private fun Activity.provideLiveComponentDependencies() =
        applicationContext
            .run {
                // A safe cast, so a non-provider application gives null here, and onAttach turns
                // that null into an exception.
                this as? ComponentDependenciesProvider
            }?.dependencies
            ?.get(PollComponentDependencies::class.java)
            ?.get() as ModuleInjector?

    private fun showComplaintSnackbar(sideEffect: PollScreenAction) {
        // Not stored in the snackbar field, so showSnackbar does not dismiss it and it is not
        // dismissed in onDestroyView.
        return Snackbar
            .make(
                binding.root,
                resolveComplaintText(sideEffect),
                Snackbar.LENGTH_SHORT,
            ).show()
    }

    /**
     * Maps a report result to its text by ComplaintStatus: OPEN, APPROVED and DECLINED each have
     * their own string. Any other status, and any other action such as Close, gets
     * all_found_complaint_text. For example, Close goes through showEffectSnack and
     * showComplaintSnackbar, fails the type check and ends in the outer else.
     */
    private fun resolveComplaintText(sideEffect: PollScreenAction): String =
        if (sideEffect is PollScreenAction.ShowReportSuccessful) {
            when {
                sideEffect.status == ComplaintStatus.OPEN -> {
                    getString(
                        CommonStringIds.complaint_accepted_for_verification_text,
                    )
                }

                sideEffect.status == ComplaintStatus.APPROVED -> {
                    getString(CommonStringIds.complaint_success_detele_comment_text)
                }

                sideEffect.status == ComplaintStatus.DECLINED -> {
                    getString(CommonStringIds.complaint_decline_detele_comment_text)
                }

                else -> {
                    getString(CommonStringIds.all_found_complaint_text)
                }
            }
        } else {
            getString(CommonStringIds.all_found_complaint_text)
        }

    private fun showEffectSnack(effect: PollScreenAction) {
        // Splits actions between the replaceable snackbar and the complaint snackbar. Actions not
        // listed here show nothing.
        when (effect) {
            PollScreenAction.Refresh,
            PollScreenAction.Hide,
            PollScreenAction.Retry,
            PollScreenAction.Clear,
            PollScreenAction.ShowKeyboard,
            -> {
                showSnackbar(sideEffect = effect)
            }

            // Close is shown as a complaint message, not as a generic snackbar.
            PollScreenAction.Close, is PollScreenAction.ShowReportSuccessful -> {
                showComplaintSnackbar(sideEffect = effect)
            }

            else -> {
                Unit
            }
        }
    }

    /**
     * Dismisses the previous snackbar first, so at most one of these is on screen at a time.
     */
    private fun showSnackbar(sideEffect: PollScreenAction) {
        snackbar?.dismiss()
        snackbar =
            Snackbar.make(
                binding.root,
                when {
                    // Refresh is shown as the comment-deleted success message. ShowKeyboard and
                    // Retry have their own strings, and every other action goes to
                    // resolveSideEffectMessage.
                    sideEffect == PollScreenAction.Refresh -> getString(CommonStringIds.comment_delete_action_success_message)
                    sideEffect == PollScreenAction.ShowKeyboard -> getString(CommonStringIds.start_writing_response)
                    sideEffect == PollScreenAction.Retry -> getString(CommonStringIds.retry)
                    else -> resolveSideEffectMessage(sideEffect = sideEffect)
                },
                Snackbar.LENGTH_SHORT,
            ).apply {
                show()
            }
    }

    /**
     * Fills the input from a SetInput action, opens the keyboard and moves the cursor to the end.
     * The watcher stays attached, so this text is also sent back through commentInputTextChanged.
     */
    private fun setCommentText(inputText: String) =
        with(binding) {
            with(commentInput) {
                etComment.setText(inputText)
                etComment.showKeyboard()
                // Must come after setText: it uses the new text's length to place the cursor at
                // the end, where an earlier length could fall out of range.
                etComment.setSelection(etComment.text.length)
            }
        }

    private fun showAppInstallModal(
        model: AppBadgeModel?,
        type: String,
    ) {
        // A badge click without a model does nothing: no view model notification and no modal.
        if (model == null) {
            return
        }
        // The view model is told the modal is shown before the view is built. A null download key
        // is passed on as an empty string.
        viewModel.onAppInstallModalShow(model, type)
        appInstallModalUIController.showView(
            container = binding.modalAppComment,
            onDownload = { pkg, key ->
                viewModel.onAppInstallClick(pkg, key.orEmpty())
            },
            appModel = model,
        )
    }

    // endregion
}
