/*
 * Runs the news screen as an Orbit MVI container over ContentScreenState and NewsSideEffect.
 * Interactor results or flows are turned into new states by NewsStateReducer and applied with
 * reduce, while navigation and error toasts go out as side effects or AppNavigator calls. When the
 * container is created it loads the current user, loads the news, and starts two subscriptions
 * that keep running: one to comment-added notifications and one to auth status. The comment draft
 * is kept in SendCommentInteractor, not in state. commentInputTextChanged and editCommentClick
 * write it, and sendComment and editComment read it. Reply and edit targets are kept in state.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics
import com.valvorix.features.content.feature_content_news.domain.interactor.news.NewsInteractor
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container
import java.util.UUID

/**
 * Each constructor dependency is called only from the intents below; newsId is the fallback
 * content id wherever state.contentId is still empty.
 */
class NewsViewModel(
    internal val newsId: String,
    private val langCode: String,
    private val contentStateReducer: NewsStateReducer,
    private val newsInteractor: NewsInteractor,
    private val commentsCountNotificationInteractor: CommentCountNotificator,
    private val analyticsInteractor: NewsAnalytics,
    private val sendCommentInteractor: SendCommentInteractor,
    internal val commentsAnalyticsInteractor: CommentsAnalytics,
    private val shareAnalyticsInteractor: ContentAnalytics,
    private val matchWidgetAnalyticsInteractor: CoreAnalytics,
    private val authorizedStatusInteractor: AuthorizedStatusInteractor,
    private val commentsFeedInteractor: CommentsInteractor,
    private val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    private val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    private val getDugoutContentInteractor: AdsInteractor,
    private val dispatcherProvider: DispatcherProvider,
    private val appNavigator: AppNavigator,
    private val voteInteractor: VoteInteractor,
    private val complaintsInteractor: ComplaintsInteractor,
    private val deleteCommentInteractor: CommentActionInteractor,
    private val editCommentInteractor: CommentActionHandler,
    private val eventMediator: EventMediator,
    private val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    private val addReactionsToContentInteractor: AdminInteractor,
    private val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    private val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    private val deleteUserCommentInteractor: AdminDeleteInteractor,
    private val getCommentsFiltersInfoInteractor: CommentsRepository2,
) : ViewModel(), ContainerHost<ContentScreenState, NewsSideEffect> {

    // The initial state is a default ContentScreenState, and onCreate runs onInitialState once
    // when Orbit first starts the container, so no caller has to trigger the first load.
    override val container: Container<ContentScreenState, NewsSideEffect> =
        container(
            ContentScreenState(),
            onCreate = {
                onInitialState()
            },
        )

    // Generated on first use and then fixed for this ViewModel's lifetime, so the comment
    // notification subscription always gets the same id; NONE skips locking.
    private val lazyRandomId by lazy(LazyThreadSafetyMode.NONE) { UUID.randomUUID().toString() }

    // Builds a cold flow that first emits a progress state, then one state per reloadData
    // emission, and on any exception logs it and emits the error placeholder. syntax.state is read
    // at each emission, so every reducer call starts from the latest state.
    private fun cleanLoadDataSource(
        syntax: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    ): Flow<ContentScreenState> {
        // An empty langCode is sent as null, never as an empty string.
        val langCodeOrNull: String? = if (langCode.isEmpty()) null else langCode
        // With no tag filter selected the load uses the ALL_COMMENT filter id.
        val filterId: String = syntax.state.selectedCommentTagFilter?.filterId ?: "ALL_COMMENT"
        return newsInteractor.reloadData(newsId, langCodeOrNull, filterId)
            .map { data -> contentStateReducer.setNewsData(syntax.state, data) }
            .onStart { emit(contentStateReducer.getReloadDataProgressState(syntax.state)) }
            .catch { e ->
                AppLogger.logThrowable(e)
                // After catch emits, the flow completes, so a failed load emits nothing more until
                // another reload.
                emit(contentStateReducer.showErrorPlaceholder(syntax.state))
            }
    }

    // flatMapLatest cancels the load still running when a new auth status arrives, so only the
    // newest load's states reach reduce.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun subscribeToAuthNotifications() {
        // registerIdling = false keeps this never-ending intent from holding Orbit's idling
        // registration open.
        intent(registerIdling = false) {
            // flowOn moves the auth flow and the load to the io dispatcher, and collect with
            // reduce stays in the intent's context.
            authorizedStatusInteractor.getAuthorizedStatus()
                .flatMapLatest { cleanLoadDataSource(this) }
                .flowOn(dispatcherProvider.io())
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    // Each comment-added notification for this news item is turned into a state with an updated
    // comment count.
    private fun subscribeToCommentAddedNotifications() {
        intent(registerIdling = false) {
            // flowOn sits before map, so only the subscription runs on io, and the reducer runs
            // where the flow is collected.
            commentsCountNotificationInteractor.subscribeToCommentAddedNotifications(newsId, ContentType.NEWS, lazyRandomId)
                .flowOn(dispatcherProvider.io())
                .map { notification -> contentStateReducer.updateCommentsCount(state, notification) }
                .catch { emit(state) }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    // Each call launches its own intent, and they start in this order.
    private fun onInitialState() {
        loadCurrentUserInfo()
        reloadData()
        subscribeToCommentAddedNotifications()
        subscribeToAuthNotifications()
    }

    // Removes another user's comment through the admin delete interactor. On success the comment
    // leaves state; on failure only ShowError is posted and state is not changed.
    private fun deleteAnotherUserComment(id: String) {
        intent {
            val cid = state.contentId
            // Example: when contentId is "" and newsId is "42", the delete is sent for "42".
            val contentId = if (cid.isEmpty()) newsId else cid
            deleteUserCommentInteractor.execute(contentId, id, ContentType.NEWS)
                .onSuccessSuspend {
                    reduce { contentStateReducer.removeComment(state, id) }
                }.onErrorSuspend {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    // Same flow as deleteAnotherUserComment, but it goes through the user's own comment-action
    // interactor.
    private fun deleteCurrentUserComment(id: String) {
        intent {
            val cid = state.contentId
            val contentId = if (cid.isEmpty()) newsId else cid
            deleteCommentInteractor.deleteComment(contentId, id, ContentType.NEWS)
                .onSuccessSuspend {
                    reduce { contentStateReducer.removeComment(state, id) }
                }.onErrorSuspend {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    // Launches its own intent, although it is reached only from inside sendComment. It sends the
    // stored draft as the new text of editingCommentId. On success it applies that text to the
    // comment in state; on failure it puts the error into state.
    private suspend fun editComment() {
        intent {
            val cid = state.contentId
            val contentId = if (cid.isEmpty()) newsId else cid
            val editingId = state.editingCommentId
            // The draft is read from the interactor at this point, so edits typed after
            // sendComment started are included.
            val text = sendCommentInteractor.getCommentText()
            deleteCommentInteractor.editComment(contentId, editingId, ContentType.NEWS, text)
                .onSuccessSuspend {
                    // The screen emptied the field unreported, so the draft is emptied here.
                    sendCommentInteractor.updateCommentText("")
                    reduce { contentStateReducer.updateEditedComment(state, text) }
                }.onErrorSuspend { error ->
                    reduce { contentStateReducer.setSendCommentError(state, error) }
                }
        }
    }

    // The three ad requests run one after another in a single intent. A failure is ignored and
    // only leaves that slot unset, and it does not stop the later requests.
    private fun loadAds() {
        intent {
            getHeaderBannerAdInteractor.execute()
                .onSuccessSuspend { ad ->
                    reduce { contentStateReducer.setHeaderAd(state, ad) }
                }
            getFooterBannerAdInteractor.execute()
                .onSuccessSuspend { ad ->
                    reduce { contentStateReducer.setFooterAd(state, ad) }
                }
            getDugoutContentInteractor.execute()
                .onSuccessSuspend { content ->
                    reduce { contentStateReducer.setDugoutContent(state, content) }
                }
        }
    }

    // If this fails, authUserId stays empty, and sendComment then treats the user as signed
    // out.
    private fun loadCurrentUserInfo() {
        intent {
            getCurrentUserInfoInteractor.execute()
                .onSuccessSuspend { userInfo ->
                    reduce { state.copy(authUserId = userInfo.id) }
                    loadCurrentUserInfo(userInfo)
                }
        }
    }

    // Returns a state and does not reduce, so commentMakeVote can emit it into its own flow.
    // Success updates the comment's rating with the returned value; Failure turns off that
    // comment's loading flag and stores the error.
    private suspend fun makeCommentVote(
        commentId: String,
        voteRatingModel: VoteRating,
        vote: VoteResult,
        syntax: SimpleSyntax<ContentScreenState, NewsSideEffect>,
    ): ContentScreenState {
        val result = voteInteractor.vote(commentId, ContentType.COMMENT, vote, voteRatingModel)
        // syntax.state is read after the vote returns, so it already holds the loading state that
        // commentMakeVote emitted first.
        return when (result) {
            is OperationResult.Success -> contentStateReducer.updateCommentVoteRating(
                commentId,
                syntax.state,
                result.value,
            )

            is OperationResult.Failure -> contentStateReducer.setCommentLoadingState(
                syntax.state,
                false,
                result.error,
                commentId,
            )
        }
    }

    // The parameter newsId shadows the property, so the id passed in is the one sent. Success
    // reloads the whole screen instead of patching state.
    internal fun onAddReactionsToContentClick(newsId: String, vote: VoteResult) {
        intent {
            addReactionsToContentInteractor.execute(newsId, vote, ContentType.NEWS)
                .onSuccessSuspend {
                    reloadData()
                }.onErrorSuspend {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    // Only failure is shown to the user, as ShowError; success changes neither state nor UI here.
    internal fun onPermanentBanClick(userId: String) {
        intent {
            permanentlyBanUserInteractor.execute(userId)
                .onErrorSuspend {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    internal fun onTemporaryBanClick(userId: String) {
        intent {
            // The day count 3 goes to DateFormatter, and the result is passed to the ban
            // interactor with the user id.
            val ts = DateFormatter.getTimestampAfterDays(3)
            temporaryBanUserInteractor.execute(userId, ts)
                .onErrorSuspend {
                    postSideEffect(NewsSideEffect.ShowError)
                }
        }
    }

    fun openTag(tag: TagModel) {
        intent {
            // The tag is opened by id with type ID, and its category is passed as the enum
            // constant's name.
            appNavigator.openTag(TagIdModel(tag.id, TagIdModel.Type.ID), tag.tagCategory.name, tag.name, tag.logo, tag.tagObjectId)
        }
    }

    // Only tracks the click and sends an analytics event through EventMediator; nothing is opened
    // from here.
    fun openTextLink(url: String) {
        intent {
            analyticsInteractor.trackTextLinkClick(url)
            eventMediator.send(AnalyticsEvent2("open_deep_link_or_external_link", url))
        }
    }

    // Sets the progress state with showError, starts loadAds as a separate intent, then collects
    // the load. cleanLoadDataSource emits a second progress state through
    // getReloadDataProgressState without showError, so reloadData(true) reduces a progress state
    // twice, once with true and once with the reducer's default.
    fun reloadData(showError: Boolean = false) {
        intent {
            reduce { contentStateReducer.getReloadDataProgressState(state, showError) }
            loadAds()
            cleanLoadDataSource(this).collect { newState ->
                reduce { newState }
            }
        }
    }

    // Stores the comment as the reply target; sendComment later passes state.commentToReply along
    // with the new comment.
    fun replyResponse(comment: Comment) {
        intent {
            commentsAnalyticsInteractor.openReplyInput(comment.id)
            reduce {
                contentStateReducer.setSelectedComment(comment, state)
            }
        }
    }

    fun reportComment(id: String, reason: String) {
        intent {
            // The complaint is filed against the comment, with this news item as its parent.
            val result = complaintsInteractor.sendComplaint(
                contentId = id,
                contentType = ContentType.COMMENT,
                parentId = newsId,
                parentType = ContentType.NEWS,
                reason = reason,
            )
            // Success passes the returned value to the UI in ComplaintSent; failure posts
            // ComplaintError with no details.
            when (result) {
                is OperationResult.Success -> {
                    postSideEffect(NewsSideEffect.ComplaintSent(result.value))
                }
                is OperationResult.Failure -> {
                    postSideEffect(NewsSideEffect.ComplaintError)
                }
            }
        }
    }

    fun reportDialogShown(id: String?) {
        intent {
            // A null id is tracked as an empty string.
            commentsAnalyticsInteractor.showReportDialog(id ?: "")
        }
    }

    fun reportNews(reason: String) {
        intent {
            postSideEffect(NewsSideEffect.ReportNewsSent)
        }
    }

    fun reportNewsDialogShow() {
        intent {
            commentsAnalyticsInteractor.showReportDialog(newsId)
        }
    }

    // Tracks the news open and lets the reducer recompute the ads part of state.
    fun screenShown() {
        intent {
            analyticsInteractor.trackNewsOpen(newsId)
            reduce {
                contentStateReducer.updateAdsState(state)
            }
        }
    }

    fun adClick(adUnitId: String) {
        intent {
            analyticsInteractor.trackNewsClick(adUnitId)
        }
    }

    // Stops silently when the draft is empty. If authUserId is empty, it clears and hides the
    // input and opens authorization. Otherwise it clears the input, marks sending, and then either
    // edits the current comment or sends a new one with the reply target. The sending state is set
    // before the edit branch, so both paths start from it.
    fun sendComment() {
        intent {
            if (!sendCommentInteractor.hasCommentText()) {
                return@intent
            }
            if (state.authUserId.isEmpty()) {
                // Not signed in: hide the input and go to authorization
                postSideEffect(NewsSideEffect.ClearCommentInput)
                reduce { contentStateReducer.hideCommentInput(state) }
                appNavigator.openAuth(true)
                return@intent
            }
            postSideEffect(NewsSideEffect.ClearCommentInput)
            reduce { contentStateReducer.setCommentSending(state) }
            // Example: after editCommentClick, isEditMode is true, so editComment runs and the
            // rest of this intent is skipped.
            if (state.isEditMode) {
                editComment()
                return@intent
            }
            val cid = state.contentId
            val contentId = if (cid.isEmpty()) newsId else cid
            val replyTo = state.commentToReply
            // On success the returned comment is added to state; on failure the error is put into
            // state for the input to show.
            sendCommentInteractor.sendComment(contentId, ContentType.NEWS, replyTo)
                .onSuccessSuspend { comment ->
                    reduce { contentStateReducer.addComment(state, comment) }
                }.onErrorSuspend { error ->
                    reduce { contentStateReducer.setSendCommentError(state, error) }
                }
        }
    }

    fun adShown(adUnitId: String) {
        intent {
            analyticsInteractor.trackNewsView(adUnitId)
        }
    }

    // Called directly, not in an intent, so it runs on the caller's thread; the same holds for
    // setAdsVisibility, navigateToBrowserUrl, openUrl, imageClicked and matchWidgetShownListener.
    fun onScreenClosed() {
        analyticsInteractor.onNewsScreenClosed()
    }

    fun backPressed() {
        intent {
            appNavigator.navigateBack()
        }
    }

    fun setAdsVisibility(visible: Boolean, isHeader: Boolean) {
        shareAnalyticsInteractor.setAdsVisibility(visible, isHeader)
    }

    fun structuredElementShown(itemId: String) {
        intent {
            // Only the StructuredBody items in state.data are passed to tag tracking.
            val blocks = state.data.filterIsInstance<StructuredBody>()
            analyticsInteractor.trackNewsWithTags(itemId, blocks, newsId)
        }
    }

    // Outside edit mode it tracks closing the reply and clears the reply target, using an empty id
    // when none is set. In edit mode it empties the draft, clears the input in state, and posts
    // CancelCommentEdit and then ClearCommentInput.
    fun closeReplyComment() {
        intent {
            if (!state.isEditMode) {
                val commentId = state.commentToReply?.id ?: ""
                analyticsInteractor.trackReplyClose(commentId)
                reduce {
                    contentStateReducer.setSelectedComment(null, state)
                }
                return@intent
            }
            sendCommentInteractor.updateCommentText("")
            reduce {
                contentStateReducer.clearCommentInput(state)
            }
            postSideEffect(NewsSideEffect.CancelCommentEdit)
            postSideEffect(NewsSideEffect.ClearCommentInput)
        }
    }

    fun commentHeaderShown() {
        intent {
            analyticsInteractor.trackCommentHeader(newsId)
        }
    }

    // Only the interactor's draft is updated; state is not changed, so typing does not re-render
    // the screen.
    fun commentInputTextChanged(newInput: String) {
        intent {
            sendCommentInteractor.updateCommentText(newInput)
        }
    }

    // Emits the comment's loading state first and then the vote result. Any exception from
    // makeCommentVote becomes the same loading-off error state that a Failure result produces.
    fun commentMakeVote(commentId: String, voteRatingModel: VoteRating, vote: VoteResult) {
        intent {
            flow { emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent)) }
                .onStart { emit(contentStateReducer.setCommentVoteLoading(state, commentId)) }
                .catch { error ->
                    emit(contentStateReducer.setCommentLoadingState(state, false, error, commentId))
                }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    // Picks the admin path or the own-comment path; each runs in a nested intent launched from
    // this one.
    fun deleteComment(id: String, isAnotherUser: Boolean) {
        intent {
            if (isAnotherUser) {
                deleteAnotherUserComment(id)
            } else {
                deleteCurrentUserComment(id)
            }
        }
    }

    // Puts the existing text into the draft, enters edit mode for id through the reducer, and
    // sends the text to the input view, so the next sendComment goes down the edit branch.
    fun editCommentClick(id: String, text: String) {
        intent {
            sendCommentInteractor.updateCommentText(text)
            reduce { contentStateReducer.startEditComment(state, id, text) }
            postSideEffect(NewsSideEffect.CommentEditText(text))
        }
    }

    fun expandParentComment(id: String) {
        intent {
            reduce {
                contentStateReducer.expandParentComment(id, state)
            }
        }
    }

    fun navigateToBrowserUrl(url: String) {
        appNavigator.openInAppBrowser(url)
    }

    // Shows a loading state under parentId, then appends each batch of loaded replies under that
    // parent.
    fun loadMoreResponses(parentId: String) {
        intent {
            commentsAnalyticsInteractor.showMoreReplies(parentId)
            val filterId = state.selectedCommentTagFilter?.filterId
            commentsFeedInteractor.loadResponses(parentId, state.contentId, ContentType.NEWS)
                .map { responses -> contentStateReducer.addResponses(state, responses, parentId) }
                .onStart { emit(contentStateReducer.setResponsesLoading(state, parentId)) }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    fun matchWidgetShownListener(matchId: String) {
        matchWidgetAnalyticsInteractor.trackMatchWidgetShown(matchId)
    }

    fun onAdminMenuClick(adminActionModel: AdminActionModel) {
        onAdminMenuClick(this, adminActionModel)
    }

    fun onAppInstallClick(link: String, appName: String) {
        intent {
            commentsAnalyticsInteractor.trackInstallModalLink(newsId, appName)
            appNavigator.openBrowser(link)
        }
    }

    fun onAppInstallModalShow(badgeModel: AppBadgeModel, source: String?) {
        intent {
            // A null source is tracked as an empty string.
            commentsAnalyticsInteractor.trackInstallModal(badgeModel.name, newsId, source.orEmpty())
        }
    }

    fun onDugoutCloseClick() {
        intent {
            reduce {
                contentStateReducer.hideDugout(state)
            }
        }
    }

    fun onPremiumClick() {
        intent {
            // Opens the premium screen with a fixed source string.
            appNavigator.openPremium("nickname_crown")
        }
    }

    fun onShowHiddenCommentClick(id: String) {
        intent {
            reduce {
                contentStateReducer.showHiddenComment(state, id)
            }
        }
    }

    // Opens the comments screen for state.contentId, or for newsId while that is still empty.
    fun openAllComments() {
        intent {
            val cid = state.contentId
            appNavigator.openComments(if (cid.isEmpty()) newsId else cid)
        }
    }

    fun openBrowser(url: String) {
        intent {
            appNavigator.openBrowser(url)
        }
    }

    fun openComments(top: Boolean) {
        intent {
            analyticsInteractor.trackOpenComments(top)
            val cid = state.contentId
            appNavigator.openComments(if (cid.isEmpty()) newsId else cid)
        }
    }

    fun openMatchBroadcastListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchBroadcastClick(matchId)
            appNavigator.openMatch(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchClick(matchId)
            appNavigator.openMatchDetails(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchStatisticsClick(matchId)
            appNavigator.openMatch(matchId, MatchTab.STATISTICS)
        }
    }

    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.onPlayerClick(matchId, matchWidgetPlayerModel.playerId)
            // The player is always opened under the fixed FOOTBALL_PERSON category, with its id
            // marked as type ID.
            appNavigator.openPlayer(
                TagIdModel(matchWidgetPlayerModel.playerId, TagIdModel.Type.ID),
                "FOOTBALL_PERSON",
                matchWidgetPlayerModel.imageUrl,
                matchWidgetPlayerModel.name,
                matchWidgetPlayerModel.clubName,
            )
        }
    }

    fun openProfile(userId: String) {
        intent {
            appNavigator.openProfile(userId)
        }
    }

    fun openUrl(url: String) {
        appNavigator.openBrowser(url)
    }

    fun imageClicked(url: String) {
        appNavigator.showImageScreen(url)
    }

    fun openStadiumListener(matchWidgetModel: MatchWidgetModel) {
        intent {
            // The stadium opens as a tag page of the fixed CUSTOM category.
            appNavigator.openTag(
                TagIdModel(matchWidgetModel.stadiumId, TagIdModel.Type.ID),
                "CUSTOM",
                matchWidgetModel.stadiumName,
                matchWidgetModel.stadiumLogo,
                matchWidgetModel.stadiumTagObjectId,
            )
        }
    }
}
