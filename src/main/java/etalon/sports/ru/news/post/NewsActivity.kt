/*
 * Shows one news article. It reads the news id from the intent, asks NewsViewModel to load it
 * after the enter animation, and flattens the returned NewsModel into one mixed list for
 * NewsAdapter: photo, title, reactions, body or a short preview, author ask, ads and comments with
 * their children. The adapter's callbacks send user actions back here, where they become analytics
 * events, navigation intents or presenter calls. Presenters built with parametersOf(this) answer
 * through the View overrides below, which patch the adapter list or the comment input. State such
 * as newsId, currentUser, newsModel and the read-tracking flags is shared across these paths.
 */
package etalon.sports.ru.news.post

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import etalon.sports.ru.ObjectType
import etalon.sports.ru.Resource
import etalon.sports.ru.ads.AdsManager
import etalon.sports.ru.ads.AdsView
import etalon.sports.ru.ads.BettingPresenter
import etalon.sports.ru.ads.betting.BettingAd
import etalon.sports.ru.ads.betting.BettingAdType
import etalon.sports.ru.ads.insertBanners
import etalon.sports.ru.ads.insertInlineAds
import etalon.sports.ru.ads.module.adsModule
import etalon.sports.ru.ads.natives.NativeAds
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.analytics.errorReason
import etalon.sports.ru.api.error.UnauthenticatedErrorException
import etalon.sports.ru.auth.ui.other.isAuthorized
import etalon.sports.ru.auth.ui.other.showAuthPrompt
import etalon.sports.ru.bans.feature.module.bansModule
import etalon.sports.ru.bans.feature.presentation.BansPresenter
import etalon.sports.ru.bans.feature.presentation.BansView
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.browser.CustomTabsHelper
import etalon.sports.ru.comment.CommentPath
import etalon.sports.ru.comment.CommentPresenter
import etalon.sports.ru.comment.CommentView
import etalon.sports.ru.comment.input.CommentMode
import etalon.sports.ru.comment.list.CommentInputView
import etalon.sports.ru.comment.model.BaseCommentModel
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.ChildCommentsHeader
import etalon.sports.ru.comment.model.CommentHeader
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.comment.model.DeletedPlaceholder
import etalon.sports.ru.comment.model.FooterDivider
import etalon.sports.ru.comment.model.FooterSpace
import etalon.sports.ru.comment.module.commentDataModule
import etalon.sports.ru.comment.module.commentModule
import etalon.sports.ru.comment.module.commentPresentationModule
import etalon.sports.ru.comment.other.showDeleteCommentDialog
import etalon.sports.ru.comment.other.trackCommentsOpen
import etalon.sports.ru.complaint.ComplaintPresenter
import etalon.sports.ru.complaint.ComplaintType
import etalon.sports.ru.complaint.ComplaintView
import etalon.sports.ru.complaint.module.complaintModule
import etalon.sports.ru.complaint.other.showComplaintDialog
import etalon.sports.ru.config.ConfigHolder
import etalon.sports.ru.content.ContentUtils
import etalon.sports.ru.content.NativeAdSize
import etalon.sports.ru.content.bigdata.BigDataPresenter
import etalon.sports.ru.content.model.AuthorAskModel
import etalon.sports.ru.content.model.ContentBlock
import etalon.sports.ru.content.model.EmbedBlock
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.NativeAdBlock
import etalon.sports.ru.content.model.NewsModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.model.TagLink
import etalon.sports.ru.content.module.contentModule
import etalon.sports.ru.content.module.contentPresentationModule
import etalon.sports.ru.content.other.BottomSpacingDecoration
import etalon.sports.ru.content.other.TopSpacingDecoration
import etalon.sports.ru.content.other.hideSystemUi
import etalon.sports.ru.content.other.shareLink
import etalon.sports.ru.content.other.showSystemUi
import etalon.sports.ru.content.post.BottomReactionsItem
import etalon.sports.ru.content.post.HeaderMediaItem
import etalon.sports.ru.content.post.ReadMoreItem
import etalon.sports.ru.content.post.RelatedItem
import etalon.sports.ru.content.post.TitleItem
import etalon.sports.ru.content.post.TopReactionsItem
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.formatBanTime
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.onApiError
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.extension.toBody
import etalon.sports.ru.more.notification.NotificationPresenter
import etalon.sports.ru.more.notification.NotificationView
import etalon.sports.ru.more.notification.dialog.NotificationDialogType
import etalon.sports.ru.more.notification.dialog.showSubscribeDialog
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.news.NewsViewModel
import etalon.sports.ru.news.R
import etalon.sports.ru.news.databinding.ActivityNewsBinding
import etalon.sports.ru.news.module.newsModule
import etalon.sports.ru.other.DisableScrollLayoutManager
import etalon.sports.ru.other.SimpleTextWatcher
import etalon.sports.ru.rate.RatePresenter
import etalon.sports.ru.rate.RateView
import etalon.sports.ru.rate.model.ReactionAction
import etalon.sports.ru.rate.model.ReactionResult
import etalon.sports.ru.rate.model.UserReaction
import etalon.sports.ru.rate.module.rateModule
import etalon.sports.ru.rate.module.ratePresentationModule
import etalon.sports.ru.rate.other.reactionEvent
import etalon.sports.ru.rate.other.showCommentReactionError
import etalon.sports.ru.rate.other.showNewsReactionError
import etalon.sports.ru.user.UserPresenter
import etalon.sports.ru.user.UserView
import etalon.sports.ru.user.model.BanType
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.model.UserBan
import etalon.sports.ru.user.model.UserRoleType
import etalon.sports.ru.user.module.userDataModule
import etalon.sports.ru.user.module.userModule
import etalon.sports.ru.user.module.userPresentationModule
import etalon.sports.ru.util.dpToPx
import etalon.sports.ru.util.openLink
import etalon.sports.ru.zero.ErrorController
import kotlin.properties.Delegates
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.content.R as RCT
import etalon.sports.ru.core.R as CoreR

/**
 * Implements the View interfaces that the presenters injected with parametersOf(this) report back
 * to, so each presenter result ends up in one of the overrides below.
 */
class NewsActivity :
    BaseActivity(),
    UserView,
    BansView,
    ComplaintView,
    NotificationView,
    RateView,
    CommentView,
    AdsView {

    /**
     * Assigned only by the adapter's full-screen callback, just before onEnterFullScreen disables
     * scrolling, so it is set whenever onBackPressed reads it.
     */
    private lateinit var youtubePlayer: YouTubePlayerView

    /**
     * Created in onCreate. handleLoadResult shows or hides it, and its retry action refreshes the
     * same newsId.
     */
    private lateinit var zeroViewHolder: ErrorController

    /**
     * Seeded from news.commentsCount in bindNews and incremented after each sent comment. bindNews
     * shows the send button only when this is zero.
     */
    private var commentCount = 0
    /**
     * Seconds on screen. onTimerStart resets it, tick increments it, and trackTimeEnd reports it
     * on every onStop.
     */
    private var timeSpent = 0
    /**
     * Set when a comment is sent from the author-ask item. While it is true, send results are
     * logged as author-ask events. Only onCommentSent clears it, so it stays set after a failed
     * send.
     */
    private var authorAskPending = false
    /**
     * One-shot guard so that the author-ask "show" event fires at most once per activity instance.
     */
    private var authorAskShown = false
    /**
     * Last model passed to bindNews. The betting-ad callbacks mutate it and bind it again.
     */
    private var newsModel: NewsModel? = null
    private var currentUser: UserAuthorizedModel? = null
    /**
     * Set in onCreate from the intent and overwritten with news.id on every bindNews.
     */
    private lateinit var newsId: String
    /**
     * Once set by showFullArticle, bindNews renders every block instead of the short preview.
     */
    private var fullArticleLoaded = false

    /**
     * Binds to the ltContainer view, which also anchors snackbars, the auth prompt and the
     * clipboard message.
     */
    private val viewBinding by viewBinding(ActivityNewsBinding::bind, R.id.ltContainer)

    /**
     * Fallback id taken from the last path segment of the intent's data URI. It is an empty string
     * when there is no URI or no segment.
     */
    private val lazyNewsId by lazy { intent.data?.pathSegments?.lastOrNull() ?: "" }
    /**
     * When present, the photo label is shown before loading, and setLayoutProgress suppresses the
     * progress overlay.
     */
    private val photoLabel by lazy { intent.getParcelableExtra<PhotoLabelModel>(NEWS_PHOTO) }
    private val pushOpened by lazy { intent.getBooleanExtra("push", false) }
    private val pushOnboarding by lazy { intent.getBooleanExtra("push_onboarding", false) }
    /**
     * Shared by the RecyclerView and the full-screen logic. Its scroll-enabled flag serves as the
     * full-screen marker that onBackPressed checks.
     */
    private val layoutManager by lazy { DisableScrollLayoutManager(this) }
    /**
     * Null when the config disables native ads, so every use goes through a safe call.
     */
    private val nativeAds by lazy {
        if (ConfigHolder.isNativeAdsEnabled()) {
            NativeAds(viewBinding.rvContent) { }
        } else null
    }
    /**
     * Bound in onResume and unbound in onStop. Links, images and betting ads open through it.
     */
    private val customTabs by lazy {
        CustomTabsHelper(this).also {
            it.setToolbarColor(
                ContextCompat.getColor(
                    this,
                    R.color.custom_tabs_toolbar
                )
            )
        }
    }
    /**
     * The input view's close callback leaves edit mode without an item, so resetEditMode does not
     * touch the adapter.
     */
    private val commentInput by lazy { CommentInputView({ resetEditMode() }) }

    // "start" once the first comment was seen, "full" once the last one was reached
    private var commentScrollPosition: String by Delegates.observable("") { _, oldValue, newValue ->
        if (oldValue != newValue) trackTopComments(newValue)
    }
    /**
     * Switched to EDIT by showEdit and back to WRITE by resetEditMode.
     */
    private var commentMode = CommentMode.WRITE

    private val navigator: Navigator by inject()
    private val newsViewModel: NewsViewModel by viewModel()
    private val complaintPresenter: ComplaintPresenter by inject { parametersOf(this) }
    private val notificationPresenter: NotificationPresenter by inject { parametersOf(this) }
    /**
     * The parameter lambda runs on first access, so the presenter gets the newsId and currentUser
     * values of that moment and does not see later reassignments of either field.
     */
    private val commentPresenter: CommentPresenter by inject {
        parametersOf(this, ObjectType.NEWS, newsId, currentUser)
    }
    private val userPresenter: UserPresenter by inject { parametersOf(this) }
    private val bansPresenter: BansPresenter by inject { parametersOf(this) }
    private val bigDataPresenter: BigDataPresenter by inject()
    private val ratePresenter: RatePresenter by inject { parametersOf(this) }
    private val adsPresenter: BettingPresenter by inject { parametersOf(this) }

    /**
     * Backing list that bindNews clears and rebuilds and that showFullArticle edits in place
     * before passing it to updateItems.
     */
    private val newsItems = ArrayList<Any>()

    /**
     * Lazy, so the read-more position is captured once, on first use, and later layouts reuse that
     * value.
     */
    private val topSpacing by lazy { TopSpacingDecoration(dpToPx(56), newsAdapter.readMorePosition()) }

    /**
     * Also lazy. It keeps the position just before the read-more item from its first use, and
     * onDestroy and showFullArticle clear it.
     */
    private val bottomSpacing by lazy { BottomSpacingDecoration(3, newsAdapter.readMorePosition() - 1) }

    // Counts seconds spent on the screen while it is visible
    private var timeTicker: Runnable = Runnable { tick() }

    /**
     * Built during field initialisation, before onCreate. The callbacks run only later, so they
     * may use lazy fields and the binding. The callbacks are positional, so their order must match
     * NewsAdapter's constructor.
     */
    private val newsAdapter: NewsAdapter = NewsAdapter(
        { url ->
            onAnalyticsEvent(AnalyticsEvent.LINK.withValue(url))
            // The link is logged before it is opened, so the event is recorded even if opening
            // fails.
            openLink(url)
        },
        { tagId, tagTitle, tagType, action ->
            onAnalyticsEvent(AnalyticsEvent.TAG_CLICK.withValues(tagType.nameLowerCase(), tagId))
            // A TagLink action opens the tag by its own id. Any other action builds the intent
            // from id, title and type.
            if (action is TagLink) {
                startActivity(navigator.tagByIdIntent(action.id))
            } else {
                startActivity(navigator.tagIntent(tagId, tagTitle, tagType))
            }
        },
        { position, player ->
            youtubePlayer = player
            // The player is stored first so that onBackPressed can leave full screen through it
            // later.
            onEnterFullScreen(position)
        },
        ::onExitFullScreen,
        { child -> openChildComment(child) },
        { model, openReply -> openCommentScreen(model, openReply) },
        { commentPath ->
            trackCommentsOpen(commentPath)
            // The path is tracked before the comments screen opens.
            openComments()
        },
        { type, newsId, commentId ->
            if (!isAuthorized()) {
                // Complaints need an account. Unauthorised users get the login prompt and no
                // dialog.
                showLoginPrompt()
            } else {
                // The dialog text is converted with toBody and sent together with the news and
                // comment ids.
                showComplaintDialog(this, type, commentId) { message ->
                    complaintPresenter.sendComplaint(type, newsId, commentId, message.toBody())
                }
            }
        },
        { typeAction, type, objectId, userReaction, rating ->
            ratePresenter.rate(typeAction, type, objectId, userReaction, rating)
        },
        { state ->
            when (state) {
                // Only the playing, paused and ended states produce video events. The other player
                // states are ignored.
                PlayerConstants.PlayerState.PLAYING ->
                    onAnalyticsEvent(AnalyticsEvent.VIDEO.withValue("play"))
                PlayerConstants.PlayerState.PAUSED ->
                    onAnalyticsEvent(AnalyticsEvent.VIDEO.withValue("pause"))
                PlayerConstants.PlayerState.ENDED ->
                    onAnalyticsEvent(AnalyticsEvent.VIDEO.withValue("ended"))
                else -> Unit
            }
        },
        ContentUtils::formatText,
        ContentUtils::formatHtml,
        { pollId, optionId, optionName ->
            newsViewModel.vote(newsId, pollId, optionId)
            // The vote uses the activity's newsId, and the analytics event records the poll id and
            // the option name.
            onAnalyticsEvent(AnalyticsEvent.POLL_VOTE.withValues(pollId, optionName))
        },
        { id, title, link ->
            onAnalyticsEvent(AnalyticsEvent.SHARE_NEWS.withValue(id))
            shareLink(title, link)
        },
        { photoUrl ->
            startActivity(navigator.photoIntent(photoUrl ?: "", newsId))
        },
        { userId -> startActivity(navigator.profileIntent(userId)) },
        { link ->
            onAnalyticsEvent(AnalyticsEvent.LINK_IMAGE.withValue(link))
            customTabs.openUrl(link)
        },
        { userPresenter.isLoggedIn() },
        { userId -> startActivity(navigator.userActivityIntent(userId)) },
        ::showEdit,
        ::deleteComment,
        ::copyComment,
        { commentId -> onAnalyticsEvent(AnalyticsEvent.MESSAGE_OPEN_POPUP.withValue(commentId)) },
        { commentId -> onAnalyticsEvent(AnalyticsEvent.MESSAGE_CANCEL_POPUP.withValue(commentId)) },
        { messageUserId -> messageUserId == currentUser?.id },
        {
            // True when any role of the current user has the comment-moderator id. A null user or
            // null roles yields null, which compares as false.
            currentUser?.roles?.firstOrNull { it.id == UserRoleType.MODERATOR_COMMENT.value } != null
        },
        { url -> customTabs.openUrl(url) },
        { text ->
            authorAskPending = true
            // The flag is set before sending so that the result callbacks report this comment
            // under the author-ask events.
            commentPresenter.sendComment(ObjectType.NEWS, newsId, text)
        },
        ::onAnalyticsEvent,
        {
            // This entry tracks the ICON path, while the other comments callback receives its path
            // from the adapter.
            trackCommentsOpen(CommentPath.ICON)
            openComments()
        },
        ::showFullArticle,
        { customAd ->
            if (customAd.type == BettingAdType.CLICKABLE_IMAGE) {
                // Clickable-image ads log their title. Every other betting ad type is logged as a
                // pinned comment with its URL. Null values become empty strings.
                onAnalyticsEvent(AnalyticsEvent.BETTING_CLICK.withValues("click_image", customAd.title ?: ""))
            } else {
                onAnalyticsEvent(AnalyticsEvent.BETTING_CLICK.withValues("pinned_comment", customAd.url ?: ""))
            }
            // A null URL is passed on as an empty string.
            customTabs.openUrl(customAd.url ?: "")
        },
        { customAd ->
            if (customAd.type == BettingAdType.CLICKABLE_IMAGE) {
                // Impression events mirror the click labels, but the pinned-comment impression
                // carries no URL.
                onAnalyticsEvent(
                    AnalyticsEvent.BETTING_CLICKABLE_IMAGE_SHOW.withValues("click_image", customAd.title ?: "")
                )
            } else {
                onAnalyticsEvent(AnalyticsEvent.BETTING_SHOW.withValue("pinned_comment"))
            }
        }
    )

    /**
     * The no-argument Handler uses the Looper of the creating thread. Field initialisation runs on
     * the main thread, so both the timer and the delayed load run there.
     */
    private val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            // An explicit "id" extra takes precedence over the deep-link segment.
            newsId = intent.getStringExtra("id") ?: lazyNewsId
            if (newsId.isEmpty()) {
                // An empty id leaves the screen through the normal back path.
                goBack()
            }
            // The two push events are exclusive. When both flags are set, the push open wins.
            if (pushOpened) {
                onAnalyticsEvent(AnalyticsEvent.PUSH_OPEN.withValues("news", newsId))
            } else if (pushOnboarding) {
                onAnalyticsEvent(AnalyticsEvent.PUSH_ONBOARDING.withValues("open", newsId))
            }
            toolbar.setNavigationOnClickListener { onBackPressed() }
            swipeRefresh.setColorSchemeColors(ContextCompat.getColor(this@NewsActivity, CoreR.color.accent))
            // Pull-to-refresh logs PTR and reloads. The spinner is stopped by the news observer
            // when the next resource arrives.
            swipeRefresh.setOnRefreshListener {
                onAnalyticsEvent(AnalyticsEvent.PTR.event())
                newsViewModel.refresh(newsId)
            }
            rvContent.apply {
                layoutManager = this@NewsActivity.layoutManager
                adapter = newsAdapter
                itemAnimator = null
            }
            // Disabled until the watcher below sees non-blank text.
            imgSend.isEnabled = false
            imgSend.setOnClickListener {
                // The button always sends the current text as a news comment. Edit state is kept
                // in the presenter through setEditCommentId.
                commentPresenter.sendComment(ObjectType.NEWS, newsId, editComment.text.toString())
            }
            editComment.addTextChangedListener(SimpleTextWatcher().apply {
                onTextChanged { text -> imgSend.isEnabled = !text.isNullOrBlank() }
            })
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // handleItemVisible indexes into adapter items, so it is skipped while the
                    // list is empty. An index of -1 is rejected inside it.
                    if (newsAdapter.itemCount > 0) {
                        handleItemVisible(layoutManager.f2())
                    }
                    // nothing left to track once the comments were read to the end
                    if (isCommentsReadToEnd()) {
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            })

            KeyboardVisibilityEvent.setEventListener(
                this@NewsActivity,
                object : KeyboardVisibilityEventListener {
                    override fun onVisibilityChanged(isOpen: Boolean) {
                        // Closing the keyboard clears focus, so the input does not stay active
                        // behind a hidden keyboard.
                        if (!isOpen) editComment.clearFocus()
                    }
                }
            )

            // Retry reloads the same id, and "notify us" only logs the text it receives.
            zeroViewHolder = ErrorController(
                layout = containerError.root,
                retry = { newsViewModel.refresh(newsId) },
                notify = { text ->
                    onAnalyticsEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(text))
                }
            )

            // Each emission stops the refresh spinner, updates the error view and binds any data
            // present. Data and an error can arrive together, and then both are handled.
            newsViewModel.news.observe(this@NewsActivity, Observer { resource ->
                swipeRefresh.isRefreshing = false
                handleLoadResult(resource, resource.error != null)
                resource.data?.let { bindNews(it) }
            })
            // Drives the full-screen progress overlay, which is skipped in photo-label mode.
            newsViewModel.loading.observe(this@NewsActivity, Observer { isLoading ->
                setLayoutProgress(isLoading)
            })
            // Shows the photo label together with ads before the article loads, so the screen is
            // not empty during the delayed load.
            photoLabel?.let { model ->
                val list = copyItems()
                list.add(model)
                AdsManager.addAds(list, "post", 0)
                newsAdapter.updateItems(list)
            }
        }
    }

    /**
     * Returns a mutable copy, so changes happen off the adapter's list until updateItems receives
     * the copy.
     */
    private fun copyItems(): MutableList<Any> = newsAdapter.items.toMutableList()

    /**
     * Presenters are detached before super so that no late result reaches a destroyed view.
     */
    override fun onDestroy() {
        bansPresenter.detach()
        commentPresenter.detach()
        complaintPresenter.detach()
        bigDataPresenter.detach()
        notificationPresenter.detach()
        ratePresenter.detach()
        userPresenter.detach()
        bottomSpacing.clear()
        super.onDestroy()
    }

    /**
     * Loading starts only after the enter animation plus ENTER_ANIMATION_DELAY milliseconds, which
     * keeps the transition free of the first bind.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        handler.postDelayed(
            { newsViewModel.load(newsId) },
            ENTER_ANIMATION_DELAY
        )
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume, so a login made on another screen updates the
        // avatar, the ban state and currentUser.
        userPresenter.loadUser()
        nativeAds?.resume()
        customTabs.bind()
        setAdsTargeting(AdsManager.targeting())
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so the time counter covers only the span in which the screen is
        // visible.
        onTimerStart()
    }

    override fun onStop() {
        // The timer is stopped before reporting. Time and paragraph reading are reported on each
        // stop, not only once.
        stopTimer()
        trackTimeEnd()
        trackParagraphReading()
        nativeAds?.pause()
        customTabs.unbind()
        super.onStop()
    }

    override fun onBackPressed() {
        // Scrolling is disabled only in full screen, so back first leaves the video's full screen
        // and only a second back closes the activity.
        if (layoutManager.isScrollEnabled()) {
            super.onBackPressed()
        } else {
            youtubePlayer.exitFullScreen()
            onExitFullScreen()
        }
    }

    override fun analyticsParams(): Map<String, Any> = AnalyticsScreen.CONTENT_NEWS.params(newsId)

    /**
     * Koin modules that must be available for the injected presenters and the view model.
     */
    override fun modules(): List<Module> = listOf(
        contentModule,
        contentPresentationModule,
        newsModule,
        commentModule,
        commentPresentationModule,
        commentDataModule,
        userModule,
        userPresentationModule,
        userDataModule,
        ratePresentationModule,
        rateModule,
        complaintModule,
        notificationModule,
        bansModule,
        adsModule
    )

    override fun layoutId(): Int = R.layout.activity_news

    override fun onAnalyticsEvent(event: Map<String, Any>) {
        Analytics.track(event, analyticsParams())
    }

    /**
     * Applies the reaction given in the failed request to the news or to the matching comment.
     * Other object types are ignored.
     */
    private fun revertReaction(type: ObjectType, objectId: String, reaction: UserReaction) {
        if (type == ObjectType.NEWS) {
            newsAdapter.updateNewsReaction(reaction)
        } else if (type == ObjectType.COMMENT) {
            newsAdapter.updateCommentReaction(reaction, objectId)
        }
    }

    /**
     * Counts every ContentBlock in the adapter, which serves as the denominator of the reading
     * event.
     */
    private fun paragraphCount(): Int = newsAdapter
            .items
            .count { isParagraph(it) }

    /**
     * Counts ContentBlocks before lastSeenPosition, with the end excluded. If lastSeenPosition is
     * 5 and items 0 to 4 hold three ContentBlocks, it returns 3.
     */
    private fun readParagraphCount(): Int =
        newsAdapter.items.subList(0, newsAdapter.lastSeenPosition()).count { isParagraph(it) }

    // Re-attaches the spacing decorations used by the shortened article
    private fun addShortArticleDecorations() {
        // A position of -1 means there is no read-more item. Removing before adding keeps each
        // decoration attached once across repeated binds.
        if (newsAdapter.readMorePosition() != -1) {
            with(viewBinding) {
                rvContent.removeItemDecoration(topSpacing)
                rvContent.removeItemDecoration(bottomSpacing)
                rvContent.addItemDecoration(topSpacing)
                rvContent.addItemDecoration(bottomSpacing)
            }
        }
    }

    /**
     * Becomes true once handleItemVisible sets commentScrollPosition to "full". The scroll
     * listener then removes itself.
     */
    private fun isCommentsReadToEnd(): Boolean = commentScrollPosition == FULL_SCREEN_MODE

    private fun isParagraph(item: Any?): Boolean = item is ContentBlock

    /**
     * first() requires a non-empty list. bindNews calls this only after checking isNotEmpty with a
     * short-circuit.
     */
    private fun startsWithEmbed(news: NewsModel): Boolean = news.headerMedia.first() is EmbedBlock

    private fun trackTopComments(value: String) {
        onAnalyticsEvent(AnalyticsEvent.TOP_COMMENTS.withValue(value))
    }

    /**
     * Hides the toolbar, disables scrolling, which also marks full screen, places the player's
     * item at offset 0 and hides the system UI.
     */
    private fun onEnterFullScreen(position: Int) {
        viewBinding.appBar.r(false, false)
        viewBinding.toolbar.isVisible = false
        layoutManager.setScrollEnabled(false)
        layoutManager.scrollToPositionWithOffset(position, 0)
        hideSystemUi()
    }

    /**
     * Restores the toolbar, scrolling and the system UI. The scroll flag it resets is what
     * onBackPressed checks.
     */
    private fun onExitFullScreen() {
        viewBinding.toolbar.isVisible = true
        layoutManager.setScrollEnabled(true)
        showSystemUi()
    }

    private fun trackParagraphReading() {
        // Reports read paragraphs against the total, as in 3 of 8.
        onAnalyticsEvent(AnalyticsEvent.PARAGRAPH.withValues(readParagraphCount(), paragraphCount()))
    }

    /**
     * With comments at indexes 10 to 14, the first visible comment sets "start" and returns. A
     * later call with an index of 14 or more sets "full". A first sighting never jumps straight to
     * "full", even at the last comment.
     */
    private fun handleItemVisible(visibleItem: Int) {
        if (visibleItem == -1) return
        if (newsAdapter.items[visibleItem] is CommentModel) {
            if (commentScrollPosition.isNotEmpty()) {
                val lastCommentIndex = newsAdapter.items.indexOfLast { it is CommentModel }
                if (visibleItem >= lastCommentIndex) commentScrollPosition = FULL_SCREEN_MODE
                return
            }
            commentScrollPosition = START_SCREEN_MODE
        } else if (newsAdapter.items[visibleItem] is AuthorAskModel && !authorAskShown) {
            // The author-ask event fires only when the visible index reaches the last
            // AuthorAskModel, and only once.
            val lastIndex = newsAdapter.items.indexOfLast { it is AuthorAskModel }
            if (visibleItem >= lastIndex) {
                onAnalyticsEvent(AnalyticsEvent.NEWS_AUTHOR_ASK.withValue("show"))
                authorAskShown = true
            }
        }
    }

    private fun showLoginPrompt() {
        // The keyboard is hidden first so that the prompt is not covered.
        hideKeyboard()
        showAuthPrompt(viewBinding.ltContainer, true)
    }

    private fun onTimerStart() {
        timeSpent = 0
        // tick runs immediately, so the count is 1 at start and grows each second. A 3.5 s visit
        // reports 4.
        timeTicker.run()
    }

    private fun stopTimer() {
        // Removes the pending tick, which stops the self-rescheduling loop.
        handler.removeCallbacks(timeTicker)
    }

    private fun trackTimeEnd() {
        onAnalyticsEvent(AnalyticsEvent.TIME_END.withValue(timeSpent))
    }

    private fun openComments() {
        startActivity(navigator.commentsIntent(ObjectType.NEWS, newsId))
    }

    /**
     * Opens the thread of the tapped comment. openReply controls whether the thread starts in
     * reply mode.
     */
    private fun openCommentScreen(item: BaseCommentModel, openReply: Boolean) {
        startActivity(
            navigator.commentThreadIntent(
                item.objectType,
                item.objectId,
                item.id,
                openReply = openReply
            )
        )
    }

    /**
     * Adds the children first and then a ChildCommentsHeader after them. The header wraps the
     * parent, or a placeholder carrying its id if the parent was deleted.
     */
    private fun addChildComments(list: MutableList<Any>, item: CommentModel, index: Int = list.size) {
        list.addAll(item.children)
        list.add(
            ChildCommentsHeader(
                currentUser,
                if (item.isDeleted) {
                    DeletedPlaceholder(item.id)
                } else {
                    item
                }
            )
        )
    }

    /**
     * Opens the parent's thread focused on this child, with both boolean flags set to true.
     */
    private fun openChildComment(item: ChildCommentModel) {
        startActivity(
            navigator.commentThreadIntent(item.objectType, item.objectId, item.parentId, item.id, true, true)
        )
    }

    /**
     * Only the first NativeAdBlock picks the ad unit: LARGE gets the large unit, and every other
     * size gets the medium one.
     */
    private fun loadNativeAds(news: NewsModel) {
        if (nativeAds != null) {
            val block = news.blocks.firstOrNull { it is NativeAdBlock } as NativeAdBlock?
            if (block != null) {
                val adUnit = when {
                    block.size == NativeAdSize.LARGE -> ConfigHolder.largeNativeAdUnit()
                    else -> ConfigHolder.mediumNativeAdUnit()
                }
                nativeAds?.load(adUnit)
            }
        }
    }

    /**
     * Adds a CommentHeader with the child count and then the children plus their
     * ChildCommentsHeader.
     */
    private fun addCommentWithChildren(
        list: MutableList<Any>,
        item: CommentModel
    ) {
        list.add(
            CommentHeader(
                if (item.isDeleted) DeletedPlaceholder(item.id) else item,
                item.childrenCount
            )
        )
        addChildComments(list, item)
    }

    /**
     * The parent must be in the adapter's items. The reply goes right after it, and the parent is
     * replaced by a copy with the children button shown. The insert is after the parent, so the
     * parent's index does not change.
     */
    private fun insertReply(comment: CommentModel, parent: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll(newsAdapter.items)
        val index = list.indexOf(parent) + 1
        list.add(index, comment.apply { isShowChildrenButton = false })
        list[list.indexOf(parent)] = parent.copy(isShowChildrenButton = true)
        newsAdapter.updateItems(list)
        // The index passed here is where the reply was inserted.
        viewBinding.rvContent.j1(index)
    }

    /**
     * Wraps the new comment in its own FooterSpace and FooterDivider at the end of the list.
     */
    private fun appendComment(comment: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll(newsAdapter.items)
        list.add(FooterSpace())
        list.add(comment.apply { isShowChildrenButton = false })
        list.add(FooterDivider())
        newsAdapter.updateItems(list)
        viewBinding.rvContent.j1(list.lastIndex)
    }

    /**
     * The presenter receives the id and text first, then the edit panel opens with the text, the
     * cursor moves to the end and the send icon becomes a check.
     */
    private fun showEdit(item: BaseCommentModel) {
        with(viewBinding) {
            commentPresenter.setEditCommentId(item.id)
            commentPresenter.setEditText(item.text)
            ltEdit.root.isVisible = true
            commentMode = CommentMode.EDIT
            commentInput.bind(ltEdit.root, item)
            editComment.apply {
                setText(item.text)
                showKeyboard()
                setSelection(length())
            }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, CoreR.drawable.ic_check))
        }
    }

    private fun goBack() {
        onBackPressed()
    }

    /**
     * Both passes run only inside onApiError. The first logs the server error, the second shows
     * the error view only when there is no data to show. A resource without an error hides the
     * view.
     */
    private fun handleLoadResult(resource: Resource<*>, isError: Boolean) {
        if (isError) {
            resource.error?.let { error ->
                error.onApiError {
                    onAnalyticsEvent(AnalyticsEvent.ERROR_SERVER.withValue(error.message ?: ""))
                }
            }
            resource.error?.let { error ->
                error.onApiError {
                    if (resource.data == null) zeroViewHolder.show()
                }
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * Clears the presenter's edit id and text with empty strings. When given an item, it also
     * refreshes that comment in the adapter.
     */
    private fun resetEditMode(item: CommentModel? = null) {
        with(viewBinding) {
            commentPresenter.setEditCommentId("")
            commentPresenter.setEditText("")
            ltEdit.root.isVisible = false
            commentMode = CommentMode.WRITE
            editComment.text.clear()
            hideKeyboard()
            item?.let { newsAdapter.updateComment(it) }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, CoreR.drawable.ic_send))
        }
    }

    /**
     * The index comes from the adapter but is applied to newsItems, so both lists must have the
     * same order up to the read-more item. With readMorePosition 4, items 3 and 4 (preview block
     * and ReadMoreItem) are removed.
     */
    private fun showFullArticle(nextNews: NewsModel?) {
        val index = newsAdapter.readMorePosition() - 1
        if (index >= 0) {
            // Set even when nextNews is null, so a later bindNews renders the full article.
            fullArticleLoaded = true
            if (nextNews != null) {
                with(viewBinding) {
                    val list = newsItems
                    list.removeAt(index)
                    list.removeAt(index)
                    rvContent.removeItemDecoration(topSpacing)
                    bottomSpacing.clear()
                    rvContent.removeItemDecoration(bottomSpacing)
                    val blocks =
                        if (ConfigHolder.isNativeAdsEnabled()) nextNews.blocks
                        else nextNews.blocks.toMutableList().apply {
                            removeAll { it is NativeAdBlock }
                            insertInlineAds(this, 2, nextNews.url)
                        }
                    // Related is inserted at the index first, and the blocks are then inserted at
                    // the same index, so the blocks end up before Related.
                    if (nextNews.related.isNotEmpty()) list.add(index, RelatedItem(nextNews.related))
                    list.addAll(index, blocks)
                    newsAdapter.updateItems(newsItems)
                }
            }
        }
    }

    /**
     * Without actionRes the snackbar has no action, and the default action does nothing.
     */
    private fun showSnackbarAction(
        textRes: Int,
        iconRes: Int,
        actionRes: Int? = null,
        action: () -> Unit = {}
    ) {
        viewBinding.ltContainer.showSnackbar(textRes, iconRes, actionRes, action)
    }

    private fun copyComment(item: BaseCommentModel) {
        onAnalyticsEvent(AnalyticsEvent.MESSAGE_COPY.withValue(item.id))
        copyToClipboard(item.text, viewBinding.ltContainer)
    }

    /**
     * The send icon is made invisible rather than gone, so the layout does not shift while the
     * progress shows in its place.
     */
    private fun setProgressVisible(progressVisible: Boolean) {
        with(viewBinding) {
            progressCreate.isVisible = progressVisible
            imgSend.isInvisible = progressVisible
            editComment.isEnabled = !progressVisible
        }
    }

    private fun deleteComment(item: BaseCommentModel) {
        showDeleteCommentDialog(this, item.objectType, item.id) {
            commentPresenter.deleteComment(item.objectType, item.objectId, item.id)
        }
    }

    /**
     * Used by the retry snackbar after a failed delete. It takes explicit ids because it has no
     * model.
     */
    private fun deleteObject(type: ObjectType, objectId: String, itemId: String) {
        showDeleteCommentDialog(this, type, itemId) {
            commentPresenter.deleteComment(type, objectId, itemId)
        }
    }

    /**
     * Retry resends the original text as a new news comment. A null text makes the action do
     * nothing.
     */
    private fun showRetrySnackbar(text: String?, alertText: Int) {
        showSnackbarAction(alertText, CoreR.drawable.ic_retry, CoreR.string.retry) {
            if (text != null) {
                commentPresenter.sendComment(ObjectType.NEWS, newsId, text)
            }
        }
    }

    private fun firstEmbedIndex(): Int = newsAdapter.items.indexOfFirst { it is EmbedBlock }

    private fun commentSend() {
        Toast
            .makeText(this, CommentR.string.comment_sent, Toast.LENGTH_SHORT)
            .apply {
                show()
            }
    }

    private fun tick() {
        // Each run reschedules itself after 1000 ms until stopTimer removes it.
        timeSpent++
        handler.postDelayed(timeTicker, 1000L)
    }

    /**
     * Routes the new rating to the comment or to the news by the result's object type. Other types
     * are ignored.
     */
    private fun applyReaction(result: ReactionResult, reaction: UserReaction, rating: Int) {
        if (result.objectType == ObjectType.COMMENT) {
            newsAdapter.updateCommentRating(reaction, result.objectId, rating)
        } else if (result.objectType == ObjectType.NEWS) {
            newsAdapter.updateNewsRating(reaction, rating)
        }
    }

    override fun showSendProgress(isLoading: Boolean) {
        setProgressVisible(isLoading)
    }

    /**
     * The comment becomes a reply when the adapter has a selected comment, and otherwise it is
     * appended at the end.
     */
    override fun onCommentSent(model: CommentModel) {
        commentCount++
        commentSend()
        viewBinding.editComment.text.clear()
        // Lets the notification presenter decide whether to offer the comment subscribe dialog.
        notificationPresenter.onAction(NotificationDialogType.COMMENT)
        if (authorAskPending) {
            onAnalyticsEvent(AnalyticsEvent.NEWS_AUTHOR_ASK_SEND_COMMENT.withValue(model.id))
            authorAskPending = false
        }
        val parent = newsAdapter.selectedComment()
        if (parent != null) {
            insertReply(model, parent)
        } else {
            appendComment(model)
        }
        onAnalyticsEvent(AnalyticsEvent.MESSAGE.withValue("simple"))
    }

    /**
     * Only failures are handled. An author-ask failure logs "non_auth" for an unauthenticated
     * error, or else the message or an empty string.
     */
    override fun onCommentSendResult(isError: Boolean, error: Throwable?, commentText: String?, isReply: Boolean) {
        if (isError) {
            if (authorAskPending) {
                val reason = if (error is UnauthenticatedErrorException) "non_auth" else error?.message ?: ""
                onAnalyticsEvent(AnalyticsEvent.NEWS_AUTHOR_ASK_SEND_COMMENT_TRY.withValue(reason))
            } else {
                onAnalyticsEvent(
                    AnalyticsEvent.MESSAGE_TRY.withValues(if (isReply) "reply" else "simple", errorReason(error))
                )
            }
            // handleError takes server, network and auth callbacks in that order. Server and
            // network errors offer a retry that resends commentText.
            handleError(
                error,
                { text ->
                    onAnalyticsEvent(AnalyticsEvent.ERROR_SERVER.withValue(text))
                    showRetrySnackbar(commentText, CoreR.string.error_server)
                },
                {
                    onAnalyticsEvent(AnalyticsEvent.ERROR_NETWORK.event())
                    showRetrySnackbar(commentText, CoreR.string.error_network)
                },
                { showLoginPrompt() }
            )
        }
    }

    override fun showMessage(isError: Boolean, message: String?) {
        if (message != null) {
            Toast
                .makeText(this, message, Toast.LENGTH_SHORT)
                .apply {
                    show()
                }
        }
    }

    /**
     * Ignored until the adapter has items. Otherwise the ad is applied to the model and the whole
     * list is rebuilt.
     */
    override fun showInlineAd(ad: BettingAd) {
        if (newsAdapter.items.isEmpty()) {
            return
        }
        newsModel?.let { news ->
            news.applyBettingAd(ad)
            bindNews(news)
        }
    }

    override fun onRateSuccess(
        typeAction: ReactionAction,
        react: ReactionResult,
        userReaction: UserReaction,
        type: ObjectType,
        rating: Int
    ) {
        applyReaction(react, userReaction, rating)
        // Only a RATE action on the news itself may trigger the news subscribe dialog.
        if (typeAction == ReactionAction.RATE && type == ObjectType.NEWS) {
            notificationPresenter.onAction(NotificationDialogType.NEWS)
        }
        // The event is labelled "comment" for comments and "content" for every other type.
        onAnalyticsEvent(reactionEvent(typeAction, react, if (type == ObjectType.COMMENT) "comment" else "content"))
    }

    /**
     * Stored before the ban check, so later bindNews calls pass this user to the author-ask item.
     */
    override fun showUser(user: UserAuthorizedModel?) {
        currentUser = user
        if (user != null) {
            viewBinding.imgAvatar.loadAvatar(user.avatar, user.name)
            val ban = user.ban
            if (ban != null) {
                showBanInfo(ban)
                // The banned flag makes bindNews stop toggling the send button.
                bansPresenter.setBanned(true)
            }
        } else {
            viewBinding.imgAvatar.loadImage(placeholder = CoreR.drawable.ic_avatar_placeholder)
        }
    }

    override fun showMessageRes(isError: Boolean, textRes: Int) {
        showMessage(isError, getString(textRes))
    }

    /**
     * Skipped in photo-label mode, so the preview stays visible while loading.
     */
    fun setLayoutProgress(isLoading: Boolean) {
        if (photoLabel == null) {
            findViewById<View>(RCT.id.layoutProgress).isVisible = isLoading
        }
    }

    override fun onCommentEdited(model: CommentModel) {
        viewBinding.editComment.text.clear()
        resetEditMode(model)
        onAnalyticsEvent(AnalyticsEvent.MESSAGE_EDIT.withValue(model.id))
    }

    override fun onComplaintSent() {
        showSnackbarAction(ComplaintR.string.complaint_sent, CoreR.drawable.ic_done)
    }

    /**
     * The error is shown, the reaction is reverted and the error is then classified.
     */
    override fun onRateError(messageId: String, userReaction: UserReaction, error: Throwable?, type: ObjectType) {
        if (type == ObjectType.COMMENT) {
            showCommentReactionError(userReaction, this, error)
        } else {
            showNewsReactionError(userReaction, this, error)
        }
        revertReaction(type, messageId, userReaction)
        handleError(
            error,
            { text -> onAnalyticsEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
            { onAnalyticsEvent(AnalyticsEvent.ERROR_NETWORK.event()) },
            { showLoginPrompt() }
        )
    }

    /**
     * Retry resends the same complaint with the original reason.
     */
    override fun onComplaintFailed(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        showSnackbarAction(CoreR.string.error_server, CoreR.drawable.ic_retry, CoreR.string.retry) {
            complaintPresenter.sendComplaint(type, objectId, complaintId, reason)
        }
    }

    fun showBanInfo(ban: UserBan) {
        // Only permanent and temporary bans change the input. Temporary ones also show the
        // formatted remaining time.
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            with(viewBinding) {
                if (ban.type == BanType.TEMPORARY) {
                    txtBlockTime.text =
                        getString(R.string.ban_time, ban.time?.value?.let { it.toLong().formatBanTime() })
                }
                // only the ban notice stays visible in the comment input
                for (child in layoutComment.children) {
                    child.isVisible = child.id == txtBlockTime.id
                }
                // The send button is hidden for both ban types.
                imgSend.isVisible = false
            }
        }
    }

    /**
     * The newsId parameter shadows the field, and the retry uses the parameter. Every failure is
     * logged and gets a retry snackbar, whatever its kind.
     */
    override fun onCommentDeleteResult(
        isError: Boolean,
        objectType: ObjectType,
        newsId: String,
        commentId: String,
        error: Throwable?
    ) {
        if (isError) {
            onAnalyticsEvent(AnalyticsEvent.MESSAGE_TRY.withValues("delete", errorReason(error)))
            handleError(
                error,
                { text -> onAnalyticsEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
                { onAnalyticsEvent(AnalyticsEvent.ERROR_NETWORK.event()) },
                { showLoginPrompt() }
            )
            showSnackbarAction(CoreR.string.error_server, CoreR.drawable.ic_retry, CoreR.string.retry) {
                deleteObject(objectType, newsId, commentId)
            }
        }
    }

    /**
     * Accepting the dialog turns on news or comment notifications. Other types show nothing.
     */
    override fun showNotificationDialog(type: NotificationDialogType) {
        when (type) {
            NotificationDialogType.NEWS ->
                showSubscribeDialog(this, R.string.notification_news_like, "news_like") {
                    notificationPresenter.setNewsEnabled(true)
                }
            NotificationDialogType.COMMENT ->
                showSubscribeDialog(this, R.string.notification_comment, "comment") {
                    notificationPresenter.setCommentsEnabled(true)
                }
            else -> Unit
        }
    }

    /**
     * Replaces the comment in the adapter with a placeholder without an id. A comment that is not
     * found is left as it is.
     */
    override fun onCommentDeleted(model: CommentModel) {
        showSnackbarAction(CommentR.string.comment_deleted, CoreR.drawable.ic_done)
        val item = newsAdapter.findComment(model.id)
        if (item != null) {
            newsAdapter.replaceComment(DeletedPlaceholder(), item)
        }
    }

    /**
     * Clears and rebuilds newsItems from scratch on every call, including the ad-driven rebinds,
     * and then hands it to the adapter.
     */
    fun bindNews(news: NewsModel?) {
        newsModel = news
        newsItems.clear()
        // Tracks the view only while the adapter holds at most one item, so rebinding an already
        // filled list does not count again.
        if (newsAdapter.itemCount <= 1 && news != null) {
            bigDataPresenter.trackView(news.id, ObjectType.NEWS)
        }
        if (news != null) {
            newsId = news.id
            loadNativeAds(news)
            val list = newsItems
            // The photo carries a label built from the important, exclusive and source flags. A
            // source counts only when hasSource is set and the text is non-empty.
            news.photo?.let { photo ->
                val label = LabelModel(
                    news.isImportant,
                    news.isExclusive,
                    news.hasSource && !news.source.isNullOrEmpty(),
                    news.labelText
                )
                list.add(PhotoLabelModel(photo, label))
            }
            list.add(TitleItem(news.title, news.publishedAt))
            val config = ConfigHolder
            if (config.isTopReactionsEnabled()) {
                list.add(
                    TopReactionsItem(
                        news.id,
                        ObjectType.NEWS,
                        news.rating,
                        news.title,
                        news.url,
                        news.userReaction,
                        news.commentsCount
                    )
                )
            }
            // Header media is skipped when its first item is an embed.
            if (news.headerMedia.isNotEmpty() && !startsWithEmbed(news)) {
                list.add(HeaderMediaItem(news.headerMedia))
            }
            // In the short mode, only the first block and a ReadMoreItem are shown. An article
            // without blocks gets neither.
            if (config.isShortArticleEnabled() && !fullArticleLoaded) {
                if (news.blocks.isNotEmpty()) {
                    list.add(news.blocks.first())
                    list.add(ReadMoreItem(news))
                }
            } else {
                // When native ads are off, NativeAdBlocks are stripped and inline ads are inserted
                // into a copy, so news.blocks itself is left unchanged.
                val blocks =
                    if (config.isNativeAdsEnabled()) news.blocks
                    else news.blocks.toMutableList().apply {
                        removeAll { it is NativeAdBlock }
                        insertInlineAds(this, 2, news.url)
                    }
                list.addAll(blocks)
                news.inlineAd?.let { list.add(it) }
                if (news.related.isNotEmpty()) {
                    list.add(RelatedItem(news.related))
                }
            }
            list.add(
                BottomReactionsItem(
                    news.id,
                    ObjectType.NEWS,
                    news.rating,
                    news.title,
                    news.url,
                    news.userReaction,
                    news.commentsCount
                )
            )
            news.author?.let { author ->
                list.add(AuthorAskModel(author, news, currentUser))
            }
            insertBanners(list, news.url)
            // The pinned ad goes into the comments when 0 <= adIndex <= size. With 5 comments,
            // adIndex 2 places it after two comments, 5 appends it, and 6 or -1 skips it.
            val adIndex = config.pinnedAdPosition()
            val comments = ArrayList<Any>()
            comments.addAll(news.comments)
            if (adIndex >= 0 && comments.size >= adIndex) {
                news.commentAd?.let { comments.add(adIndex, it) }
            }
            if (comments.isNotEmpty()) {
                list.add(FooterSpace())
                val ordered = comments.toList()
                // The last comment loses its children button here. The childrenCount switch below
                // then sets the button again for that comment.
                if (ordered.last() is CommentModel) {
                    (ordered.last() as CommentModel).isShowChildrenButton = false
                }
                for (item in ordered) {
                    if (item is CommentModel) {
                        // A deleted comment appears as a placeholder without an id, but its
                        // children are still added below.
                        if (item.isDeleted) {
                            list.add(DeletedPlaceholder())
                        } else {
                            list.add(item)
                        }
                        // One child sets the button and adds the child plus its header. More
                        // children clear the button and add a CommentHeader before them.
                        when (item.childrenCount) {
                            0 -> Unit
                            1 -> {
                                item.isShowChildrenButton = true
                                addChildComments(list, item)
                            }
                            else -> {
                                item.isShowChildrenButton = false
                                addCommentWithChildren(list, item)
                            }
                        }
                    } else {
                        list.add(item)
                    }
                }
                list.add(FooterDivider())
            }
            AdsManager.placeAds(newsItems, "post", 0, news.url)
            newsAdapter.updateItems(newsItems)
            // Runs after updateItems, so readMorePosition already reflects the new list.
            addShortArticleDecorations()
            commentCount = news.commentsCount
            // When the user is not banned, the send button shows only for news without comments.
            if (!bansPresenter.isBanned()) {
                viewBinding.imgSend.isVisible = commentCount == 0
            }
        }
    }

    /**
     * Ignored until the adapter has items. Otherwise the comment ad is applied to the model and
     * the list is rebuilt.
     */
    override fun showCommentAd(ad: BettingAd, position: Int) {
        if (newsAdapter.items.isEmpty()) {
            return
        }
        newsModel?.let { news ->
            news.applyCommentBettingAd(ad)
            bindNews(news)
        }
    }

    companion object {
        private const val NEWS_PHOTO = "news_photo"
        /**
         * The two values that commentScrollPosition takes, with "full" ending comment tracking.
         */
        private const val START_SCREEN_MODE = "start"
        private const val FULL_SCREEN_MODE = "full"
        /**
         * Milliseconds to wait after the enter animation before loading.
         */
        private const val ENTER_ANIMATION_DELAY = 200L
    }
}
