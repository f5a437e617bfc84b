/*
 * Drives the post screen through an Orbit container holding ContentScreenState and posting
 * PostIntent side effects. The container's creation block starts the vote-result and comment-count
 * subscriptions, the ad requests and the current-user lookup. Separately, init calls reloadData,
 * which streams progress, the post with its best-posts widget, or an error placeholder into the
 * state. Votes, comment sending, editing and deletion, complaints and admin moderation each run in
 * an intent that calls an interactor, then reduces the result through PostStateReducer or posts a
 * side effect. Most comment calls use state.contentId, falling back to currentPostId while it is
 * empty.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import androidx.lifecycle.ViewModel
import com.example.feature_comments_api.domain.interactor.action.CommentActionHandler
import com.example.feature_comments_api.domain.interactor.action.CommentActionInteractor
import com.example.feature_comments_api.domain.interactor.action.SendCommentInteractor
import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics
import com.example.feature_comments_api.domain.interactor.comments.CommentsInteractor
import com.example.feature_complaints_core.domain.interactor.ComplaintsInteractor
import com.valvorix.common.common_bl.admin.domain.AdminDeleteInteractor
import com.valvorix.common.common_bl.admin.domain.AdminInteractor
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor
import com.valvorix.common.common_bl.ads.domain.AdsInteractor
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor
import com.valvorix.common.common_bl.best_posts.domen.BestPostsInteractor
import com.valvorix.common.common_bl.comments.domain.CommentsRepository
import com.valvorix.common.common_bl.comments.domain.CommentsRepository2
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.ContentType
import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.event.AnalyticsEvent2
import com.valvorix.common.common_models.domain.match_new.MatchTab
import com.valvorix.common.common_models.domain.structured_body.StructuredBody
import com.valvorix.common.common_models.domain.tags.TagIdModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.ui_model.best_posts.BestPostsItemUIRelationType
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor
import com.valvorix.common.common_utils.content_blocker.ContentBlocker
import com.valvorix.common.common_utils.coroutines.DispatcherProvider
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.logger.AppLogger
import com.valvorix.common.common_utils.result_api.getOrThrow
import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotificator
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager
import com.valvorix.core.core_navigation_api.AppNavigator
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.ContentAnalytics
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.CoreAnalytics
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetModel
import com.valvorix.features.content.feature_content_core.domain.model.MatchWidgetPlayerModel
import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.content.feature_content_post.domain.interactor.analytics.PostAnalytics
import com.valvorix.features.content.feature_content_post.domain.interactor.post.PostInteractor
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.feature_vote_core.domain.interactor.VoteInteractor
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

/**
 * postId and langCode stay fixed for the view model's whole life. The loaded post itself is kept
 * only in the container state, never in these constructor properties.
 */
@Suppress("TooManyFunctions")
internal class PostViewModel(
    internal val postId: String,
    internal val langCode: String,
    internal val postStateReducer: PostStateReducer,
    internal val postInteractor: PostInteractor,
    internal val voteInteractor: VoteInteractor,
    internal val complaintsInteractor: ComplaintsInteractor,
    internal val subscribeInteractor: ContentSubscriptionManager,
    internal val authorizedStatusInteractor: AuthorizedStatusInteractor,
    internal val commentCountNotificator: CommentCountNotificator,
    internal val postAnalytics: PostAnalytics,
    internal val sendCommentInteractor: SendCommentInteractor,
    internal val commentsAnalytics: CommentsAnalytics,
    internal val coreAnalytics: ContentAnalytics,
    internal val matchWidgetAnalyticsInteractor: CoreAnalytics,
    internal val getHeaderBannerAdInteractor: GetHeaderBannerAdInteractor,
    internal val getFooterBannerAdInteractor: GetFooterBannerAdInteractor,
    internal val commentsInteractor: CommentsInteractor,
    internal val bestPostsInteractor: BestPostsInteractor,
    internal val adsInteractor: AdsInteractor,
    internal val commentActionInteractor: CommentActionInteractor,
    internal val commentActionHandler: CommentActionHandler,
    internal val dispatchers: DispatcherProvider,
    internal val navigator: AppNavigator,
    internal val eventMediator: EventMediator,
    internal val contentBlocker: ContentBlocker,
    internal val adminInteractor: AdminInteractor,
    internal val permanentlyBanUserInteractor: PermanentlyBanUserInteractor,
    internal val temporaryBanUserInteractor: TemporaryBanUserInteractor,
    internal val deleteUserPostInteractor: DeleteUserPostInteractor,
    internal val getCurrentUserInfoInteractor: GetCurrentUserInfoInteractor,
    internal val adminDeleteInteractor: AdminDeleteInteractor,
    internal val commentsRepository: CommentsRepository2,
) : ViewModel(), ContainerHost<ContentScreenState, PostIntent> {


    // The creation block runs onContainerCreated, which starts the long-running notification
    // subscriptions, the ads and the user lookup. The first post load is not part of it and comes
    // from init instead.
    override val container: Container<ContentScreenState, PostIntent> =
        container(
            initialState = ContentScreenState(),
        ) {
            onContainerCreated()
        }

    // Being lazy, the random UUID is drawn once on first read and then returned for the view
    // model's whole life, so each screen instance has its own distinct value. NONE means the lazy
    // holder does no locking.
    private val defaultTitle by lazy(LazyThreadSafetyMode.NONE) { createDefaultTitle() }

    // Starts false; subscribeBlog reads it.
    private var isAuthorized = false

    // Admin moderation of the post's reactions. Unlike the comment variant, success does not
    // reduce the returned value into the state but triggers a full reload without ads.
    private fun onAddReactionsToPostClick(
        id: String,
        reactionType: VoteResult
    ) = intent {
        adminInteractor.execute(
            contentId = id,
            reactionType = reactionType,
            contentType = ContentType.POST
        )
            .onSuccessSuspend {
                // On success the whole post is reloaded, so the new rating shows.
                reloadData(false)
            }.onErrorSuspend {
                // Failure posts ShowError and leaves the state as it was.
                postSideEffect(PostIntent.ShowError)
            }
    }

    // Only failure is handled, through onPermanentBanClickError. A successful ban changes nothing
    // on this screen.
    private fun onPermanentBanClick(id: String) = intent {
        permanentlyBanUserInteractor.execute(id).onErrorSuspend {
            onPermanentBanClickError()
        }
    }

    private fun onTemporaryBanClick(id: String) = intent {
        // The ban ends at the timestamp DateFormatter computes for three days from now. Failure
        // goes to onTemporaryBanClickError, and success changes no state.
        temporaryBanUserInteractor.execute(
            id = id,
            until = DateFormatter.getTimestampAfterDays(days = 3),
        ).onErrorSuspend {
            onTemporaryBanClickError()
        }
    }

    // Runs the auth navigation as its own intent, so a caller already inside an intent does not
    // wait for it.
    private fun openAuth() = intent {
        navigator.openAuth(true)
    }




    private var isActionPending: Boolean = false

    // Builds the cold flow of states for one reload. It emits a progress state first, then one
    // result state per emission of postInteractor.reloadData, combined with the best posts for
    // that content's sportId. If anything outside the best-posts request fails, it emits an error
    // placeholder instead. Each reducer call reads intent.state at that moment, so earlier
    // reductions are seen by later ones. Nothing runs until reloadData collects it.
    private fun cleanLoadDataSource(intent: SimpleSyntax<ContentScreenState, PostIntent>): Flow<ContentScreenState> {
        // With no comment filter selected the tag is "ALL_COMMENT"; with one selected, its
        // filterId is sent instead.
        val tag = intent.state.selectedCommentTagFilter?.filterId ?: "ALL_COMMENT"
        // The empty langCode becomes null here, so "" is sent as null and a code such as "en" is
        // sent unchanged.
        return postInteractor
            .reloadData(postId = postId, langCode = langCode.ifEmpty { null }, superTagFilter = tag)
            .onEach { content ->
                if (content.url.isNotEmpty()) {
                    // Content carrying a non-empty url is opened as a link, and in that case the
                    // comment count is not updated. The content still goes on to be reduced into
                    // the state below.
                    navigator.openLink(content.url)
                } else {
                    // The count loaded with the post is pushed into commentsInteractor, so it
                    // holds the same total the post reports.
                    commentsInteractor.setCommentsCount(content.commentsCount)
                }
            }
            .flatMapLatest { content ->
                val isBlocked = contentBlocker.isBlocked()
                // flatMapLatest cancels the best-posts and comments flow of the previous post
                // emission, so only the latest content is rendered.
                // A failed best-posts request leaves the post without the widget.
                getBestPosts(content.sportId)
                    .catch { emit(emptyList()) }
                    .map { bestPosts ->
                        postStateReducer.withBestPosts(
                            postStateReducer.getReloadDataResultState(intent.state, content, isBlocked),
                            bestPosts,
                        )
                    }
            }
            .onStart { emit(postStateReducer.getReloadDataProgressState(intent.state)) }
            .catch {
                // This catch sits after onStart and flatMapLatest, so it handles failures from the
                // post request, the onEach side effects and the reducers. Best-posts errors never
                // reach it, because they are already caught inside.
                AppLogger.instance.logThrowable(it)
                // The placeholder is the last state of this reload: once an error is caught the
                // flow ends, and reloadData's collect returns.
                emit(postStateReducer.showErrorPlaceholder(intent.state))
            }
    }

    // A complaint about a comment names this post as its parent, with type POST. A complaint about
    // the post itself sends both parent fields as null. Success posts ComplaintReportedEvent with
    // the interactor's value, failure posts ComplaintFailedEvent, and no state is reduced.
    private fun report(id: String, contentType: ContentType, reason: String) {
        intent {
            when (val result = complaintsInteractor.sendComplaint(
                contentId = id,
                contentType = contentType,
                parentId = postId.takeIf { contentType == ContentType.COMMENT },
                parentType = ContentType.POST.takeIf { contentType == ContentType.COMMENT },
                reason = reason
            )) {
                is OperationResult.Success ->
                    postSideEffect(PostIntent.ComplaintReportedEvent(result.value))

                is OperationResult.Failure ->
                    postSideEffect(PostIntent.ComplaintFailedEvent)
            }
        }
    }

    // The admin delete runs first. Only when it succeeds does deleteCurrentUserComment run for the
    // same id, issuing the regular delete and its local update. An admin failure posts
    // AdminOperationFailure and stops there.
    private fun deleteAnotherUserComment(id: String) {
        intent {
            val operation = adminDeleteInteractor.execute(
                contentId = state.contentId.ifEmpty { postId },
                commentId = id,
                contentType = ContentType.POST
            )
            operation.onSuccessSuspend {
                deleteCurrentUserComment(id)
            }.onErrorSuspend {
                postSideEffect(PostIntent.AdminOperationFailure)
            }
        }
    }



    // Sends the delete with the loaded content id, or with currentPostId while none is loaded. On
    // success the outcome goes to PostViewModelDeleteCommentBlock, and on failure to
    // PostViewModelDeleteCommentErrorBlock. Each gets the intent scope, and the success block also
    // gets this view model and the comment id.
    private fun deleteCurrentUserComment(id: String) {
        intent {
            val contentId = (
                state.contentId.ifEmpty {
                    currentPostId
                }
                )

            commentActionInteractor
                .deleteComment(
                    contentId = contentId,
                    commentId = id,
                    contentType = ContentType.POST
                )
                .onSuccessSuspend {
                    PostViewModelDeleteCommentBlock(this, this@PostViewModel, id).run()
                }
                .onErrorSuspend {
                    PostViewModelDeleteCommentErrorBlock(this).run(it)
                }
        }
    }


    // Called by sendComment in edit mode. It launches a separate intent, so the comment id and
    // text are read after sendComment has already reduced its started state. The id comes from
    // state.editingCommentId and the text from sendCommentInteractor, not from the view state.
    private suspend fun editComment() {
        intent {
            commentActionInteractor
                .editComment(
                    contentId = state.contentId.ifEmpty { currentPostId },
                    commentId = state.editingCommentId,
                    contentType = ContentType.POST,
                    commentText = sendCommentInteractor.getCommentText()
                )
                .onSuccessSuspend {
                    // Success and failure are handed to the apply and finish blocks, with the
                    // intent scope and this view model; the failure block also receives the error.
                    PostViewModelEditCommentApplyBlock(this, this@PostViewModel).run()
                }
                .onErrorSuspend {
                    PostViewModelEditCommentFinishBlock(this, this@PostViewModel).run(it)
                }
        }
    }

    // A random UUID in its standard 36-character text form, not derived from the post.
    private fun createDefaultTitle(): String {
        return UUID.randomUUID().toString()
    }

    // getOrThrow turns a failed result into an exception inside the flow, so each caller decides
    // how failure ends; cleanLoadDataSource replaces it with an empty list. Results are mapped to
    // UI items by postStateReducer.mapBestPosts.
    private fun getBestPosts(sportId: String) =
        flow {
            emit(
                bestPostsInteractor.getBestPosts(sportId).getOrThrow()
            )
        }.map { bestPosts ->
            postStateReducer.mapBestPosts(bestPosts)
        }

    // Changes no screen state; its only effect is postAnalytics.logEvent().
    private fun resetState() {
        postAnalytics.logEvent()
    }

    /**
     * Computed on first read from postId, and the same string is returned afterwards.
     */
    internal val currentPostId: String by lazy(LazyThreadSafetyMode.NONE) { postId }

    /**
     * This screen's own key for the vote and comment notifications it sends and filters out.
     */
    internal val postLink: String get() = defaultTitle


    private suspend fun handleAction(
        currentState: ContentScreenState,
        syntax: SimpleSyntax<ContentScreenState, PostIntent>,
        intent: PostIntent
    ) {
        if (currentState.error is NotAuthException){
            openAuth()
        }else if (currentState.error != null) {
            syntax.postSideEffect(intent)
        }
        isActionPending = false
        syntax.reduce {
            currentState.copy(
                error = null
            )
        }
    }

    private fun subscribeToAuthNotifications() {
        intent(registerIdling = false) {
            authorizedStatusInteractor.getAuthorizedStatus()
                .flatMapLatest {
                    getBestPosts(state.sportId)
                }
                .flowOn(dispatchers.io())
                .collect { bestPosts ->
                    reduce { postStateReducer.withBestPosts(state, bestPosts) }
                }

        }
    }


    private var initialized = false

    // Each call launches its own intent, so the two subscriptions, the ad requests and the user
    // lookup run side by side and none waits for another.
    private fun onContainerCreated() {
        subscribeToVoteResultNotifications()
        subscribeToCommentAddedNotifications()
        loadAds()
        loadCurrentUserInfo()
    }

    // Returns the next state instead of reducing it, so vote can emit it from its flow. The
    // footer's previous rating goes with the request. A Failure result becomes an error state with
    // withAuth false, while a thrown exception escapes to the caller's catch.
    private suspend fun makeVote(
        footerModel: PostFooterModel,
        voteResult: VoteResult,
        state: SimpleSyntax<ContentScreenState, PostIntent>
    ): ContentScreenState {
        return when (
            val operationResult = voteInteractor.vote(
                objectId = footerModel.postId,
                contentType = ContentType.POST,
                newVoteResult = voteResult,
                previousRating = footerModel.voteRatingModel,
            )
        ) {
            is OperationResult.Success -> {
                // state.state is read after the vote call returns, so the success reducer sees any
                // changes made while the request was running.
                postStateReducer.reducePostVoteSuccess(state.state, operationResult.value)
            }

            is OperationResult.Failure -> postStateReducer.reducePostVoteError(
                state = state.state,
                withAuth = false,
                exception = operationResult.error,
            )
        }
    }

    // Same shape as makeVote, but for a comment: the comment id and its previous rating go to
    // voteInteractor, and the result is reduced against that comment id. A Failure result yields
    // the comment error state, while an exception propagates to commentMakeVote's catch.
    private suspend fun makeCommentVote(
        objectId: String,
        previousRating: VoteRating?,
        newVoteResult: VoteResult,
        state: SimpleSyntax<ContentScreenState, PostIntent>
    ): ContentScreenState {
        return when (
            val operationResult = voteInteractor.vote(
                objectId = objectId,
                contentType = ContentType.COMMENT,
                newVoteResult = newVoteResult,
                previousRating = previousRating,
            )
        ) {
            is OperationResult.Success -> postStateReducer.reduceCommentVoteSuccess(
                commentId = objectId,
                previousState = state.state,
                voteRatingModel = operationResult.value
            )

            is OperationResult.Failure -> postStateReducer.reduceCommentVoteError(
                previousState = state.state,
                withAuth = false,
                throwable = operationResult.error,
                objectId = objectId
            )
        }
    }

    // The three requests run one after another in a single intent, so the footer request waits for
    // the header one. Each result is applied only on success. A failed request leaves that part of
    // the state unchanged and reports nothing.
    private fun loadAds() = intent {
        getHeaderBannerAdInteractor.execute()
            .onSuccessSuspend { headerAd ->
                PostViewModelShowHeaderAdBlock(this, this@PostViewModel).run(headerAd)
            }

        getFooterBannerAdInteractor.execute()
            .onSuccessSuspend { footerAdSettings ->
                PostViewModelShowFooterAdBlock(this, this@PostViewModel).run(footerAdSettings)
            }

        // The dugout content is reduced directly through postStateReducer.setDugoutContent, with
        // no separate block.
        adsInteractor.execute()
            .onSuccessSuspend { dugoutAd ->
                reduce { postStateReducer.setDugoutContent(state, dugoutAd) }
            }
    }

    // Long-running subscription, so it is not registered for idling
    private fun subscribeToCommentAddedNotifications() = intent(registerIdling = false) {
        // Listens for comment-count changes on this post, with postLink passed as the self filter.
        // Each count is turned into a complete new state by the reducer and then reduced.
        commentCountNotificator.subscribeToCommentAddedNotifications(
            objectId = currentPostId,
            type = ContentType.POST,
            selfNotificationsFilter = postLink,
        )
            .map { commentsCount ->
                postStateReducer.reduceCommentsCountChange(state, commentsCount)
            }
            .catch {
                // catch ends the flow after handling, so once getNotifications or the reducer in
                // map throws, no further comment-count updates arrive for this screen.
                reduce {
                    // The throwable becomes the screen error, and loading is cleared.
                    state.copy(
                        error = it,
                        loading = false,
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }

    // sendComment treats an empty authUserId as not signed in, so the id written here decides
    // whether sending posts the comment or opens the auth screen. currentUserRoles is set in the
    // same reduce.
    private fun loadCurrentUserInfo() = intent {
        // Only success updates the state. On failure the user and roles keep whatever value the
        // state already held.
        getCurrentUserInfoInteractor.execute()
            .onSuccessSuspend { currentUserInfo ->
                reduce { state.copy(authUserId = currentUserInfo.id, currentUserRoles = currentUserInfo.roles) }
            }
    }

    // Long-running subscription, so it is not registered for idling
    private fun subscribeToVoteResultNotifications() = intent(registerIdling = false) {
        // Listens for vote results on this post, with postLink as the extra field. Each update is
        // turned into a complete state by reduceVoteResultUpdate and reduced in arrival order.
        voteInteractor.getVoteResultNotifications(
            objectId = currentPostId,
            objectType = ContentType.POST,
            extraField = postLink,
        )
            .map { voteResultUpdate ->
                postStateReducer.reduceVoteResultUpdate(state, voteResultUpdate)
            }
            .catch {
                // As with comment counts, an upstream failure here stops vote-result updates for
                // good. Loading is cleared so no spinner remains after the error.
                reduce {
                    state.copy(
                        error = it,
                        loading = false,
                    )
                }
            }
            .collect { newState ->
                reduce { newState }
            }
    }



    // Admin reactions on a comment. Success reduces the returned value through
    // onCommentReactionsChanged without any reload, and failure posts ShowError.
    private fun onAddReactionsToCommentsClick(id: String, reactionType: VoteResult) {
        intent {
            adminInteractor.execute(id, reactionType, ContentType.COMMENT)
                .onSuccessSuspend { reduce { postStateReducer.onCommentReactionsChanged(state, it) } }
                .onErrorSuspend { postSideEffect(PostIntent.ShowError) }
        }
    }

    // Each branch launches its own intent, and this one ends at once. A missing id is passed on as
    // an empty string rather than stopping the action.
    fun onAdminCommentMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // The same id field means a comment id for the like actions and a user id for the ban
            // actions.
            val id = adminActionModel.id.orEmpty()
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> onAddReactionsToCommentsClick(id, VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToCommentsClick(id, VoteResult.VOTE_DOWN)
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(id)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(id)
            }
        }
    }

    // The ban branches read state.authorId, which the post load fills in. A ban chosen before the
    // post has loaded uses whatever authorId the initial state holds.
    fun onAdminPostMenuClick(adminActionModel: AdminActionModel) {
        intent {
            // The post menu names no target: likes go to this post, bans to its author.
            when (adminActionModel.type) {
                AdminActionType.ADD_LIKES -> onAddReactionsToPostClick(currentPostId, VoteResult.VOTE_UP)
                AdminActionType.SUBTRACT_LIKES -> onAddReactionsToPostClick(currentPostId, VoteResult.VOTE_DOWN)
                AdminActionType.TEMPORARY_BAN -> onTemporaryBanClick(state.authorId)
                AdminActionType.PERMANENTLY_BAN -> onPermanentBanClick(state.authorId)
            }
        }
    }

    // The click is tracked with this screen's postId and the app name before the external link
    // opens.
    fun onAppInstallClick(link: String, appName: String) {
        intent {
            commentsAnalytics.trackInstallModalLink(postId, appName)
            navigator.openExternalLink(link)
        }
    }

    // A null source is sent to analytics as an empty string.
    fun onAppInstallModalShow(badgeModel: AppBadgeModel, source: String?) {
        intent {
            commentsAnalytics.trackInstallModal(badgeModel.name, postId, source.orEmpty())
        }
    }

    fun onBestsPostWidgetShown() {
        intent {
            // Only the first showing of the widget is tracked
            if (!state.bestPostShown) {
                postAnalytics.trackBestPostsWidgetShown()
                reduce { state.copy(bestPostShown = true) }
            }
        }
    }

    fun onContentBlockerCloseClick(id: String) {
        intent {
            reduce { postStateReducer.onContentBlockerCloseClick(state, id) }
        }
    }

    // Deletes this screen's own post by the constructor's postId. Success leaves the screen
    // through navigator.exit, and failure posts ShowError.
    fun onDeleteUserPostClick() {
        intent {
            deleteUserPostInteractor.execute(postId)
                .onSuccessSuspend { navigator.exit() }
                .onErrorSuspend { postSideEffect(PostIntent.ShowError) }
        }
    }

    fun onDugoutCloseClick() {
        intent {
            reduce { postStateReducer.onDugoutCloseClick(state) }
        }
    }

    fun onPostRelationClick(id: String, type: BestPostsItemUIRelationType) {
        intent {
            when (type) {
                // A blog relation opens the blog, an author relation the author's profile.
                BestPostsItemUIRelationType.BLOG -> navigator.openBlog(
                    blogId = id,
                    sportId = state.sportId,
                )

                BestPostsItemUIRelationType.AUTHOR -> navigator.openProfile(
                    userId = id,
                )
            }
        }
    }

    fun onPremiumClick() {
        intent { navigator.openPremium("nickname_crown") }
    }


    fun onShowHiddenCommentClick(id: String) {
        intent {
            reduce { postStateReducer.showHiddenComment(state, id) }
        }
    }

    fun onViewDestroyed() {
        intent {
            // The screen's analytics are reset when its view goes.
            resetState()
        }
    }

    fun openAllComments() {
        intent {
            // An empty contentId falls back to currentPostId, and a non-empty one is used as
            // is. Unlike openComments, this path records no analytics.
            navigator.openComments(
                state.contentId.ifEmpty { currentPostId },
            )
        }
    }

    // This postId parameter shadows the constructor property: it is the clicked best post's id, so
    // both analytics and navigation refer to that post, not this one.
    fun openBestPost(postId: String) {
        intent {
            postAnalytics.trackBestPostClick(postId)
            navigator.openPost(postId)
        }
    }

    fun openBlog(blogId: String) {
        intent {
            postAnalytics.trackBlogClick(blogId)
            // The post's author row holds the blog's name and avatar: the blog screen shows them.
            val blog = state.data.filterIsInstance<PostAuthorsModel>().firstOrNull { it.blogId == blogId }
            // If no author row matches the blog id, avatar and title are passed as null.
            navigator.showBlogScreen(id = blogId, avatar = blog?.blogImage, title = blog?.blogName)
        }
    }

    fun openBrowser(url: String) {
        intent {
            navigator.openBrowser(url)
        }
    }

    // top only reaches analytics; both values open the same comments screen for the same id.
    fun openComments(top: Boolean) {
        intent {
            postAnalytics.trackOpenComments(top)
            navigator.openComments(
                state.contentId.ifEmpty { currentPostId },
            )
        }
    }

    // Each match-widget listener tracks the click first and then navigates: this one to the
    // broadcast tab, the two below to the match itself or to its statistics tab.
    fun openMatchBroadcastListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchBroadcastClick(matchId)
            navigator.openMatchTab(matchId, MatchTab.BROADCAST)
        }
    }

    fun openMatchListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchClick(matchId)
            navigator.openMatch(matchId)
        }
    }

    fun openMatchStatisticsListener(matchId: String) {
        intent {
            matchWidgetAnalyticsInteractor.trackMatchStatisticsClick(matchId)
            navigator.openMatchTab(matchId, MatchTab.STATISTICS)
        }
    }



    // Runs after every property above it has been initialized, including the container that
    // reloadData's intent uses. Ads are not requested here, because onContainerCreated already
    // requests them.
    init {
        reloadData(false)
    }

    // The more-posts screen opens for the sportId currently held in the state.
    fun openMorePostsClick() = intent {
        postAnalytics.onMorePostsClick()
        navigator.openMorePosts(state.sportId)
    }

    fun adClick(adUnitId: String) = intent {
        postAnalytics.onAdClick(adUnitId)
    }

    // The player is opened by its id, wrapped as an ID-type TagIdModel, together with its image,
    // name and club.
    fun openPlayerListener(matchWidgetPlayerModel: MatchWidgetPlayerModel, matchId: String) = intent {
        matchWidgetAnalyticsInteractor.onPlayerClick(
            matchId = matchId,
            playerId = matchWidgetPlayerModel.playerId,
        )
        navigator.openPlayer(
            TagIdModel(
                id = matchWidgetPlayerModel.playerId,
                type = TagIdModel.Type.ID,
            ),
            "FOOTBALL_PERSON",
            matchWidgetPlayerModel.imageUrl,
            matchWidgetPlayerModel.name,
            matchWidgetPlayerModel.clubName,
        )
    }

    fun adShown(adUnitId: String) = intent {
        postAnalytics.onAdShown(adUnitId)
    }

    fun openProfile(userId: String) = intent {
        postAnalytics.onProfileClick(userId)
        navigator.openProfile(userId)
    }

    fun backPressed() = intent {
        navigator.back()
    }

    // In edit mode, the stored text is cleared in sendCommentInteractor before the edit is closed,
    // so a later sendComment finds no text and returns. Two side effects then clear the input and
    // hide the keyboard.
    fun closeReplyComment() = intent {
        // Outside edit mode only the reply target is cleared
        if (!state.isEditMode) {
            // With no reply target, the analytics id is an empty string.
            postAnalytics.onCloseReplyComment(state.commentToReply?.id.orEmpty())
            reduce {
                postStateReducer.setReplyComment(null, state)
            }
        } else {
            sendCommentInteractor.updateCommentText("")
            reduce {
                postStateReducer.closeEditComment(state)
            }
            postSideEffect(PostIntent.ClearInput)
            postSideEffect(PostIntent.HideKeyboard)
        }
    }

    // No navigator call happens here. After the text-link click is tracked, the url travels
    // through eventMediator as an AnalyticsEvent2 named "open_deep_link_or_external_link".
    fun openTextLink(url: String) = intent {
        postAnalytics.onTextLinkClick(url)
        eventMediator.send(
            AnalyticsEvent2("open_deep_link_or_external_link", url),
        )
    }

    fun commentHeaderShown() = intent {
        postAnalytics.onCommentHeaderShown(currentPostId)
    }

    // The stadium screen is opened with the match id, using the match's start timestamp as its
    // date.
    fun openStadiumListener(
        matchWidgetModel: MatchWidgetModel,
    ) = intent {
        postAnalytics.onStadiumClick(matchWidgetModel.matchId)
        navigator.openStadium(
            matchId = matchWidgetModel.matchId,
            matchDate = matchWidgetModel.startTimestamp,
        )
    }

    // tagName is sent only when there is no id. For id "42" tagName is null; for a null or empty
    // id it is tag.name. The screen type is the enum name of tag.tagCategory.
    fun openTag(
        tag: TagModel,
    ) = intent {
        postAnalytics.onTagClick()
        navigator.openTag(
            tagId = TagIdModel(
                id = tag.id,
                tagName = if (tag.id.isNullOrEmpty().not()) {
                    null
                } else {
                    tag.name
                },
                type = TagIdModel.Type.ID,
            ),
            screenType = tag.tagCategory.name,
            name = tag.name,
            logo = tag.logo,
            objectId = tag.tagObjectId,
        )
    }

    // Progress is reduced first. The flow then emits its own progress state again on start,
    // followed by the result or error states. This intent keeps collecting until the reload flow
    // completes or fails.
    fun reloadData(withAds: Boolean = false) = intent {
        // The progress state is set before anything loads; ads load in their own intent.
        reduce { postStateReducer.getReloadDataProgressState(state) }
        // loadAds launches a separate intent, so the ads request runs alongside the post load
        // instead of delaying it.
        if (withAds) loadAds()
        cleanLoadDataSource(this).collect { newState -> reduce { newState } }
    }


    // The text is kept in sendCommentInteractor, not in the state; sendComment and editComment
    // read it from there.
    fun commentInputTextChanged(newInput: String) =
        intent {
            sendCommentInteractor.updateCommentText(newInput)
        }

    // onStart marks the comment as voting. catch handles only thrown exceptions, because Failure
    // results are reduced inside makeCommentVote. onCompletion runs in both cases. On success the
    // order is voteStarted, the result state, then voteFinished. On an exception it is
    // voteStarted, voteFailed, then voteFinished.
    fun commentMakeVote(commentId: String, voteRatingModel: VoteRating, vote: VoteResult) =
        intent {
            flow { emit(makeCommentVote(commentId, voteRatingModel, vote, this@intent)) }
                .onStart { reduce { postStateReducer.voteStarted(commentId, state) } }
                .catch { reduce { postStateReducer.voteFailed(commentId, state) } }
                .onCompletion { reduce { postStateReducer.voteFinished(commentId, state) } }
                .collect { newState -> reduce { newState } }
        }

    // Opening the reply input is tracked with the comment id before the reply target is set in the
    // state.
    fun replyResponse(comment: Comment) =
        intent {
            commentsAnalytics.openReplyInput(comment.id)
            reduce { postStateReducer.replyResponse(comment, state) }
        }

    fun reportComment(id: String, reason: String) =
        intent {
            // report launches its own intent, so this one ends as soon as the complaint has been
            // started.
            report(id, ContentType.COMMENT, reason)
        }

    /**
     * replies is true for another user's comment, which goes through the admin delete.
     */
    fun deleteComment(id: String, replies: Boolean) =
        intent {
            if (replies) deleteAnotherUserComment(id) else deleteCurrentUserComment(id)
        }

    // With a null id, the dialog is attributed to this post.
    fun reportDialogShown(id: String?) =
        intent { postAnalytics.reportDialogShown(id ?: currentPostId) }

    fun reportPost(reason: String) =
        intent { report(currentPostId, ContentType.POST, reason) }

    fun screenShown() =
        intent {
            postAnalytics.screenShown(currentPostId)
            reduce { postStateReducer.screenShown(state) }
        }

    // The block gets the existing text, this view model and the comment id, and runs against this
    // intent scope.
    fun editCommentClick(id: String, text: String) =
        intent { PostViewModelStartEditBlock(text, this@PostViewModel, id).run(this) }

    fun expandParentComment(id: String) =
        intent {
            reduce { postStateReducer.expandParentComment(id, state) }
        }


    // With no stored text, nothing happens at all. Otherwise the keyboard is hidden first. Then
    // either the unauthorized state and the auth screen follow, or the started state is reduced
    // before the edit or send request goes out.
    @Suppress("unused")
    fun sendComment() {
        intent {
            // hasCommentText reads sendCommentInteractor, so text typed through
            // commentInputTextChanged counts even though the state holds none of it.
            if (!sendCommentInteractor.hasCommentText()) return@intent
            if (state.authUserId.isEmpty()) {
                postSideEffect(PostIntent.HideKeyboard)
                reduce { postStateReducer.onSendCommentUnauthorized(state) }
                // The typed text is not cleared on this path, so it stays in
                // sendCommentInteractor.
                navigator.openAuth(true)
            } else {
                postSideEffect(PostIntent.HideKeyboard)
                reduce { postStateReducer.onSendCommentStarted(state) }
                // In edit mode nothing new is sent: the edited comment is saved instead, after the
                // started state has been applied.
                if (state.isEditMode) {
                    editComment()
                } else {
                    // If contentId is empty, the id comes from currentPostId, so the comment
                    // always targets some post id.
                    val postId = state.contentId.ifEmpty { currentPostId }
                    // The reply target from the state, possibly null, goes with the send. Success
                    // is passed to sendCommentSent and failure to sendCommentError, each together
                    // with this intent scope.
                    sendCommentInteractor.sendComment(postId, ContentType.POST, state.commentToReply)
                        .onSuccessSuspend {
                            sendCommentSent(it, this)
                        }
                        .onErrorSuspend {
                            sendCommentError(it, this)
                        }
                }
            }
        }
    }

    @Suppress("unused")
    fun setFlags(isUnsupported: Boolean, shouldShowContentUnauthorized: Boolean) {
        // Called directly, outside any intent, so it runs on the caller's thread and touches no
        // state.
        coreAnalytics.setFlags(isUnsupported, shouldShowContentUnauthorized)
    }

    @Suppress("unused")
    fun structuredElementShown(itemId: String) {
        // Every StructuredBody item currently in state.data is sent along with the shown element
        // id.
        intent {
            postAnalytics.trackStructuredElement(
                element = itemId,
                structuredBody = state.data.filterIsInstance<StructuredBody>(),
                postId = currentPostId
            )
        }
    }

    @Suppress("unused")
    fun subscribeBlog(blogId: String) {
        intent {
            if (isAuthorized) return@intent

            // The subscribe request is wrapped in a flow so that blogSubscribing is reduced before
            // it starts. Its result goes through blogSubscribed, and a thrown exception only
            // clears loading. The true flag and the "post" argument are passed unchanged.
            flow { emit(subscribeInteractor.changeSubscriptionStatus(blogId, ContentType.BLOG, true, "post")) }
                .map { result -> postStateReducer.blogSubscribed(state, result) }
                .onStart { reduce { postStateReducer.blogSubscribing(state) } }
                .catch { reduce { postStateReducer.setLoading(state, false) } }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    @Suppress("unused")
    fun openUrl(url: String) {
        // Like setFlags, this calls the navigator directly, without an intent.
        navigator.openUrl(url)
    }

    @Suppress("unused")
    fun loadMoreResponses(parentId: String) {
        // The loading marker for this parent is reduced before the request starts. Each result the
        // responses flow emits is then applied under parentId. state.contentId is passed as it
        // stands.
        intent {
            commentsAnalytics.showMoreReplies(parentId)
            commentsInteractor.loadResponses(
                id = parentId,
                postId = state.contentId,
                contentType = ContentType.POST
            ).map { result ->
                postStateReducer.applyResponses(state, parentId, result)
            }.onStart {
                reduce { postStateReducer.showResponsesLoading(state, parentId) }
            }.collect { newState ->
                reduce { newState }
            }
        }
    }

    // The vote is tracked before the request, so analytics records it even when the vote then
    // fails.
    @Suppress("unused")
    fun vote(footer: PostFooterModel, voteResult: VoteResult) {
        intent {
            // The vote call is wrapped in a flow so the started state applies first. If the call
            // throws, the failed state applies instead; makeVote builds the state of the result.
            postAnalytics.trackVote(voteResult, footer.postId)
            flow { emit(makeVote(footer, voteResult, this@intent)) }
                .onStart { reduce { postStateReducer.onVoteStarted(state) } }
                .catch { reduce { postStateReducer.onVoteFailed(state) } }
                .collect { newState ->
                    reduce { newState }
                }
        }
    }

    // Called outside any intent, so the tracking runs at once on the caller's thread.
    fun matchWidgetShownListener(matchId: String) {
        matchWidgetAnalyticsInteractor.trackMatchWidgetShown(matchId)
    }

    // Navigates directly with the tapped url; no analytics is recorded for image taps.
    fun imageClicked(url: String) {
        navigator.showImageScreen(url)
    }

    @Suppress("unused")
    fun trackMatchOpened(matchId: String) {
        // A direct analytics call outside any intent, changing no state.
        matchWidgetAnalyticsInteractor.trackMatchOpened(matchId)
    }
}
