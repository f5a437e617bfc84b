/*
 * Shows the news or blogs feed in a RecyclerView and connects it to several presenters and view
 * models that report back through the view interfaces this fragment implements. A refresh or retry
 * asks FeedPresenter for data. The presenter answers through onFeedLoaded, and showFeed merges
 * each page into the adapter's items: a match summary block, a header, promos, a billing banner
 * and ad placeholders are added around the content. RxBus subscriptions made in onViewCreated are
 * held in busDisposers and disposed in onDestroyView. Live match events arrive through
 * onMatchEvent and patch scores and status on the displayed items. Nearly every user action
 * reaches the fragment through one of the callbacks passed positionally to FeedAdapter.
 */
package etalon.sports.ru.feed

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import by.kirich1409.viewbindingdelegate.viewBinding
import core.R as RB
import customtabs.CustomTabsHelper
import browser.openUrl
import etalon.sports.ru.ChatNavigator
import etalon.sports.ru.FeedTypeProvider
import etalon.sports.ru.LanguageProvider
import etalon.sports.ru.ObjectType
import etalon.sports.ru.ScreenVisibilityListener
import etalon.sports.ru.ads.AdItem
import etalon.sports.ru.ads.AdPlaceholderItem
import etalon.sports.ru.ads.AdPlan
import etalon.sports.ru.ads.AdType
import etalon.sports.ru.ads.AdsManager
import etalon.sports.ru.ads.banner.BannerItem
import etalon.sports.ru.ads.module.adsModule
import etalon.sports.ru.ads.natives.NativeAdsHelper
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.auth.ui.other.isAuthorized
import etalon.sports.ru.auth.ui.other.showAuthSnackbar
import etalon.sports.ru.base.ui.BaseFragment
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.betting.module.bettingModule
import etalon.sports.ru.blogs.BlogsPromoItem
import etalon.sports.ru.blogs.BlogsViewModel
import etalon.sports.ru.blogs.module.blogsModule
import etalon.sports.ru.blogs.other.showDeleteDialog
import etalon.sports.ru.chat.module.chatModule
import etalon.sports.ru.comment.CommentPath
import etalon.sports.ru.comment.module.commentModule
import etalon.sports.ru.comment.other.rememberCommentPath
import etalon.sports.ru.complaint.ComplaintPresenter
import etalon.sports.ru.complaint.ComplaintType
import etalon.sports.ru.complaint.ComplaintView
import etalon.sports.ru.complaint.R as ComplaintR
import etalon.sports.ru.complaint.module.complaintModule
import etalon.sports.ru.complaint.other.showComplaintDialog
import etalon.sports.ru.config.AppConfig
import etalon.sports.ru.content.AppChooserReceiver
import etalon.sports.ru.content.ContentItem
import etalon.sports.ru.content.billing.BillingBannerItem
import etalon.sports.ru.content.enums.FeedType
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.module.contentModule
import etalon.sports.ru.content.module.contentRepositoryModule
import etalon.sports.ru.content.other.openInBrowser
import etalon.sports.ru.content.other.share
import etalon.sports.ru.experimental.invite.InviteHelper
import etalon.sports.ru.experimental.invite.inviteModule
import etalon.sports.ru.experimental.rateapp.RateAppItem
import etalon.sports.ru.experimental.rateapp.openAppInBrowser
import etalon.sports.ru.experimental.rateapp.openAppInStore
import etalon.sports.ru.experimental.rateapp.rateAppModule
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.isNetworkError
import etalon.sports.ru.extension.isToday
import etalon.sports.ru.extension.normalize
import etalon.sports.ru.extension.orZero
import etalon.sports.ru.extension.safeLet
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.feed.databinding.FragmentNewsListBinding
import etalon.sports.ru.feed.module.feedModule
import etalon.sports.ru.feed.module.feedRepositoryModule
import etalon.sports.ru.feed.module.personalizedFeedModule
import etalon.sports.ru.feed.teaser.compact.`new`.CompactTeaserItem
import etalon.sports.ru.match.item.summary.MatchSummaryItem
import etalon.sports.ru.match.item.summary.MatchSummarySpacer
import etalon.sports.ru.match.module.matchModule
import etalon.sports.ru.match.module.matchRepositoryModule
import etalon.sports.ru.match.module.matchSocketModule
import etalon.sports.ru.more.notification.NotificationPresenter
import etalon.sports.ru.more.notification.NotificationView
import etalon.sports.ru.more.notification.dialog.NotificationDialogType
import etalon.sports.ru.more.notification.dialog.showNotificationsDialog
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.news.NewsViewModel
import etalon.sports.ru.news.module.newsModule
import etalon.sports.ru.news.post.PostCreatedEvent
import etalon.sports.ru.other.RxBus
import etalon.sports.ru.preference.booleanPreference
import etalon.sports.ru.preference.intPreference
import etalon.sports.ru.rate.RatePresenter
import etalon.sports.ru.rate.RateView
import etalon.sports.ru.rate.module.rateModule
import etalon.sports.ru.rate.module.rateRepositoryModule
import etalon.sports.ru.user.UserPresenter
import etalon.sports.ru.user.UserView
import etalon.sports.ru.user.model.RoleType
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.module.userModule
import etalon.sports.ru.user.module.userProfileModule
import etalon.sports.ru.user.module.userRepositoryModule
import etalon.sports.ru.zero.ZeroViewHolder
import feeditems.BlogPostItem
import feeditems.FeedHeaderItem
import feeditems.NewsItem
import feeditems.PollBlock
import matchevents.GoalScored
import matchevents.MatchEvent
import matchevents.MatchFinished
import matchevents.MatchStarted
import matchevents.ScoreChanged
import matchevents.ScoreCorrected
import matches.MatchModel
import matchstatus.MatchStatus
import matchtime.MatchTimeStatus
import offers.OffersItem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import personalized.CheckedClass
import personalized.PersonalizedDoneItem
import personalized.PersonalizedFeedItem
import personalizedentity.PersonalizedEntity
import pollevents.PollUpdatedEvent
import reactions.ReactionAction
import reactions.UserReaction
import reactionutils.reactionEvent
import reactionutils.showReactionError
import reactmodel.ReactModel
import scoreevents.ScoreUpdatedEvent
import summary.SummarySeason
import summary.SummarySide
import summary.SummaryTeam
import summary.SummaryTournament
import summaryevents.SummaryAddedEvent
import summaryevents.SummaryChangedEvent
import summaryevents.SummaryResetEvent
import teamdata.LastFiveResult
import teamdata.Logo
import java.util.Date
import java.util.Locale

/**
 * Each injected presenter receives this fragment as its view, so presenter results come back
 * through the FeedView, UserView, ComplaintView, NotificationView and RateView overrides below.
 * onShow and onHide come from ScreenVisibilityListener.
 */
class FeedFragment: BaseFragment(),
    FeedView, UserView, ComplaintView, NotificationView, RateView,
    ScreenVisibilityListener {

    /**
     * These three are filled in onAttach by safe-casting the host context. They stay null when the
     * host does not implement the interface, so every use goes through ?. and does nothing in that
     * case.
     */
    private var languageProvider: LanguageProvider? = null
    private var userProvider: FeedTypeProvider? = null
    private var chatNavigator: ChatNavigator? = null
    /**
     * Set only by onUserLoaded. It is read to decide post creation, post ownership, the moderator
     * role and the blogs promo, so it stays null until loadUser reports back.
     */
    private var currentUser: UserAuthorizedModel? = null
    /**
     * Set in showFeed from the first page's match or an active teaser match. onMatchEvent changes
     * its status, and onShow re-subscribes to it.
     */
    private var currentMatch: MatchModel? = null
    /**
     * Created in onCreate. It is bound between onStart and onStop and opens external news URLs.
     */
    private var chooserHelper: CustomTabsHelper? = null
    /**
     * Each RxBus subscription made in onViewCreated adds its dispose call here. onDestroyView runs
     * and clears them, so a recreated view does not stack duplicate subscriptions.
     */
    private val busDisposers = mutableListOf<() -> Unit>()
    /**
     * Assigned in onViewCreated. A showEmpty or showError call that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var zeroViewHolder: ZeroViewHolder

    private val viewBinding by viewBinding(FragmentNewsListBinding::bind)

    // Language and flavour check for the team edition that shows blogs first
    private val isSpecialTeam by lazy {
        languageProvider?.language() == "de" &&
            ("clubalpha" == "clubbeta" || "clubalpha" == "clubgamma")
    }
    private val isNewsOnly by lazy { false }

    /**
     * Persisted flag with a default of true. showFeed clears it once a header is built while the
     * feed type is BLOGS, and after that the NEWS header never shows the badge again.
     */
    private var isNeedToShowNewBlogsBadge by booleanPreference("is_need_to_show_new_blogs_badge", true)

    private val navigator: Navigator by inject()
    /**
     * Koin's inject is lazy, so these parameters are computed at first access. That first access
     * fixes the timestamp from that moment. The 20 is the same number showFeed compares a page's
     * size against to decide whether more pages can be loaded.
     */
    private val feedPresenter: FeedPresenter by inject { parametersOf(currentTimeSeconds(), 20, this) }
    private val userPresenter: UserPresenter by inject { parametersOf(this) }
    private val ratePresenter: RatePresenter by inject { parametersOf(this) }
    private val newsViewModel: NewsViewModel by viewModel()
    private val notificationPresenter: NotificationPresenter by inject { parametersOf(this) }
    private val complaintController: ComplaintPresenter by inject { parametersOf(this) }
    private val blogsViewModel: BlogsViewModel by viewModel()

    /**
     * Registered on the host activity in onCreate and unregistered in onDestroy. These calls must
     * stay paired across those two callbacks.
     */
    private val appChooserReceiver: BroadcastReceiver = AppChooserReceiver()

    /**
     * Decided in onViewCreated and switched by the header callback. It drives refresh and retry,
     * the analytics params, the ad plan, the screen name and the blogs promo.
     */
    private var feedType = FeedType.NEWS

    /**
     * Both overloads return false, so when a child view such as a focused input asks for its
     * rectangle to be brought on screen, the list does not scroll to it.
     */
    private val layoutManager = object : LinearLayoutManager(activity) {
        override fun requestChildRectangleOnScreen(
            parent: RecyclerView,
            child: View,
            rect: Rect,
            immediate: Boolean,
            focusedChildVisible: Boolean,
        ): Boolean {
            return false
        }

        override fun requestChildRectangleOnScreen(
            parent: RecyclerView,
            child: View,
            rect: Rect,
            immediate: Boolean
        ): Boolean {
            return false
        }
    }

    /**
     * Lazy because it needs the view binding, which exists only after the view is created. It is
     * given the list and a lookup from news id to adapter position, and it is resumed and paused
     * in onShow and onHide.
     */
    private val nativeAdsHelper by lazy { NativeAdsHelper(viewBinding.rvNews, ::newsPositionOrNull) }

    private val inviteHelper by lazy {
        InviteHelper(this, this, viewBinding.rvNews) {
            requireContext().openInBrowser(AppConfig.inviteUrl())
        }
    }

    /**
     * Custom tabs helper tinted with the primary color, bound in onResume and unbound in onPause.
     * It opens betting, bet-and-watch and billing URLs.
     */
    private val shareHelper by lazy {
        CustomTabsHelper(requireContext()).apply {
            setToolbarColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
    }

    /**
     * Read-only session counter. showFeed shows the blogs badge only when this value is even.
     */
    private val countSessions by intPreference("count_sessions", 0)

    /**
     * Registered during field initialization, before the fragment is created, as the Activity
     * Result API requires. The returned intent is passed to handleChooserResult, which removes a
     * post by id.
     */
    private val chooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::chooserResultHandler)

    /**
     * The arguments are positional, so their order must match FeedAdapter's constructor parameters
     * exactly. Reordering compiles only where the lambda types happen to line up. Many navigation
     * callbacks call sendViewedItems so the scroll-view analytics are flushed before the screen is
     * left.
     */
    private val feedAdapter: FeedAdapter by lazy {
        FeedAdapter(
            feedPresenter::loadMore,
            feedPresenter::retryLoadMore,
            { url: String ->
                logEvent(AnalyticsEvent.LINK.withValue(url))
                sendViewedItems()
                activity?.openUrl(url)
            },
            { model: MatchSummaryItem ->
                logEvent(AnalyticsEvent.TO_MATCH_BIG_TEASER.toEvent())
                sendViewedItems()
                startActivity(
                    navigator.matchIntent(
                        model.id,
                        model.season.tournament.id,
                        model.home?.team?.id,
                        model.away?.team?.id
                    )
                )
            },
            {
                logEvent(AnalyticsEvent.TO_CHAT_TEASER_DISCUSS.toEvent())
                chatNavigator?.openChat()
            },
            {
                logEvent(AnalyticsEvent.TO_CHAT_TEASER_COMMENT.toEvent())
                chatNavigator?.openChat()
            },
            { news: NewsItem ->
                if (!news.externalUrl.isNullOrEmpty()) {
                    openExternalUrl(news.externalUrl)
                } else {
                    openNews(news)
                }
                sendViewedItems()
            },
            { blogPost: BlogPostItem ->
                openBlogPost(blogPost)
                sendViewedItems()
            },
            { objectType: ObjectType, newsId: String, commentPath: CommentPath ->
                rememberCommentPath(commentPath)
                openComments(objectType, newsId)
                sendViewedItems()
            },
            { typeAction: ReactionAction, type: ObjectType, objectId: String, userReaction: UserReaction, count: Int ->
                ratePresenter.react(typeAction, type, objectId, userReaction, count)
            },
            { ids: ArrayList<String> ->
                logEvent(AnalyticsEvent.SCROLL_VIEW.withValue(ids))
            },
            { matchModel: MatchModel ->
                logEvent(AnalyticsEvent.TO_MATCH_SMALL_TEASER.toEvent())
                openMatch(matchModel)
                sendViewedItems()
            },
            { matchId: String, matchTimeStatusEnum: MatchTimeStatus ->
                when (matchTimeStatusEnum) {
                    MatchTimeStatus.FUTURE -> logEvent(AnalyticsEvent.SWITCH_MATCH_NEXT.withValue(matchId))
                    MatchTimeStatus.PAST -> logEvent(AnalyticsEvent.SWITCH_MATCH_PREV.withValue(matchId))
                    else -> {}
                }
            },
            { newsId: String, pollId: String, optionId: String, optionName: String ->
                newsViewModel.vote(newsId, pollId, optionId)
                logEvent(AnalyticsEvent.POLL_VOTE.withValues(pollId, optionName))
            },
            { text: String ->
                logEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(text))
            },
            { id: String, title: String?, url: String? ->
                logEvent(AnalyticsEvent.SHARE_NEWS.withValue(id))
                share(title, url)
            },
            { type: FeedType ->
                feedType = type
                feedAdapter.header?.updateFeedType(feedType)
                refreshFeed()
                setAdsTargeting(AdsManager.currentTargeting())
            },
            { userId: String ->
                startActivity(navigator.profileIntent(userId))
            },
            { blogPostId: String ->
                if (!isAuthorized()) {
                    showAuthRequired()
                } else {
                    showComplaintDialog(requireContext(), ComplaintType.BLOGPOST, blogPostId) { message: String ->
                        complaintController.sendComplaint(blogPostId, message.normalize())
                    }
                }
            },
            { blogPostId: String ->
                showDeleteDialog(requireContext(), ObjectType.BLOGPOST, blogPostId) {
                    blogsViewModel.deletePost(blogPostId)
                }
            },
            { postId: String? ->
                logEvent(AnalyticsEvent.TO_POST_EDITOR_EDIT.withValue(postId ?: ""))
                feedPresenter.editPost(postId)
            },
            { userId: String ->
                startActivity(navigator.authorIntent(userId))
            },
            { blogPostAuthorId: String ->
                blogPostAuthorId == currentUser?.id
            },
            {
                // True when any of the user's roles has the news moderator code. A null user or
                // null roles gives false.
                currentUser?.roles?.firstOrNull { it.code == RoleType.MODERATOR_NEWS.code } != null
            },
            { blogPostId: String ->
                logEvent(AnalyticsEvent.POST_OPEN_MENU.withValue(blogPostId))
            },
            { blogPostId: String ->
                logEvent(AnalyticsEvent.POST_CANCEL_MENU.withValue(blogPostId))
            },
            ::createPost,
            ::feedScreenName,
            { url: String, matchStatus: MatchStatus ->
                when (matchStatus) {
                    MatchStatus.LIVE ->
                        logEvent(AnalyticsEvent.BETTING_CLICK.withValues("live", url))
                    MatchStatus.NOT_STARTED, MatchStatus.POSTPONED, MatchStatus.DELAYED ->
                        logEvent(AnalyticsEvent.BETTING_CLICK.withValues("regular", url))
                    MatchStatus.RESULT, MatchStatus.CANCELLED, MatchStatus.INTERRUPTED ->
                        logEvent(AnalyticsEvent.BETTING_CLICK.withValues("mock", url))
                    else -> {}
                }
                shareHelper.openUrl(url)
            },
            { matchStatus: MatchStatus, type: AdType ->
                if (type == AdType.BETTING_ODDS) {
                    when (matchStatus) {
                        MatchStatus.LIVE ->
                            logEvent(AnalyticsEvent.BETTING_SHOW.withValue("live"))
                        MatchStatus.NOT_STARTED, MatchStatus.POSTPONED, MatchStatus.DELAYED ->
                            logEvent(AnalyticsEvent.BETTING_SHOW.withValue("regular"))
                        MatchStatus.RESULT, MatchStatus.CANCELLED, MatchStatus.INTERRUPTED ->
                            logEvent(AnalyticsEvent.BETTING_SHOW.withValue("mock"))
                        else -> {}
                    }
                } else if (type == AdType.BET_AND_WATCH) {
                    logEvent(AnalyticsEvent.BETTING_SHOW.withValue("bet_and_watch"))
                }
            },
            ::newsIdFrom,
            {
                startActivity(navigator.subscriptionIntent())
                logEvent(AnalyticsEvent.SUBSCRIBE_POPUP.withValue("click"))
            },
            { url: String ->
                shareHelper.openUrl(url)
            },
            ::onRateAppShown,
            ::onRateAppYes,
            ::onRateAppNo,
            ::submitFeedback,
            ::removeRateAppItem,
            { url: String ->
                logEvent(AnalyticsEvent.BETTING_CLICK.withValues("bet_and_watch", url))
                shareHelper.openUrl(url)
            },
            { _: PersonalizedFeedItem ->
                feedPresenter.closePersonalizedFeed()
            },
            { isChecked: Boolean, position: Int, checkedClass: CheckedClass ->
                feedPresenter.onClassChecked(isChecked, position, checkedClass)
            },
            ::skipPersonalizedFeed
        )
    }

    /**
     * Bridges the Activity Result callback to handleChooserResult, which only needs the returned
     * intent.
     */
    private fun chooserResultHandler(result: ActivityResult) {
        handleChooserResult(result.data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each cast yields null when the host activity does not implement the interface.
        chatNavigator = context as? ChatNavigator
        languageProvider = context as? LanguageProvider
        userProvider = context as? FeedTypeProvider
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the fragment has no activity here, neither the helper nor the receiver is set up.
        activity?.let { activity ->
            chooserHelper = CustomTabsHelper(activity).apply {
                setToolbarColor(ContextCompat.getColor(activity, R.color.colorPrimary))
            }
            activity.registerReceiver(appChooserReceiver, IntentFilter("app_chooser_receiver"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The checks run in order, so isSpecialTeam wins over the rest and the host's initial tab
        // decides last. This must run before refreshFeed below, because refreshFeed loads news or
        // blogs according to feedType.
        feedType = when {
            isSpecialTeam -> FeedType.BLOGS
            isNewsOnly -> FeedType.NEWS
            isBlogsFeed() -> FeedType.BLOGS
            else -> FeedType.NEWS
        }

        viewBinding.swipeToRefresh.setColorSchemeColors(
            *intArrayOf(ContextCompat.getColor(context as Context, RB.color.colorAccent))
        )

        viewBinding.rvNews.layoutManager = layoutManager
        viewBinding.rvNews.adapter = feedAdapter
        // With no item animator, adapter updates rebind rows without the default change
        // animations. Deletions use TransitionManager instead.
        viewBinding.rvNews.itemAnimator = null
        nativeAdsHelper.setAdUnit(AppConfig.nativeBannerAdUnit())
        viewBinding.swipeToRefresh.setOnRefreshListener {
            logEvent(AnalyticsEvent.PTR.toEvent())
            refreshFeed()
        }
        // The error handler is empty, so an error ends this subscription silently and no further
        // events are delivered.
        val postEvents = RxBus.events().subscribe({ event ->
            if (event is PostCreatedEvent) {
                onPostCreated(event)
            }
            if (event is PollUpdatedEvent) {
                onPollUpdated(event)
            }
        }, { })
        busDisposers.add { postEvents.dispose() }
        // The error view's retry button reloads the current feed type through retryLoading.
        zeroViewHolder = ZeroViewHolder(
            viewBinding.containerError.root,
            { retryLoading() },
            { text: String -> logEvent(AnalyticsEvent.ERROR_NOTIFY_US.withValue(text)) }
        )
        // The first page is requested here. Its data comes back through onFeedLoaded, and the user
        // comes back through onUserLoaded.
        refreshFeed()
        userPresenter.loadUser()
        newsViewModel.pollVote.observe(viewLifecycleOwner) { news ->
            viewBinding.rvNews.post { updateNews(news) }
        }
        blogsViewModel.deletedPost.observe(viewLifecycleOwner) { postId ->
            TransitionManager.beginDelayedTransition(viewBinding.rvNews)
            feedAdapter.removePost(postId)
        }
        val summaryEvents = RxBus.events().subscribe({ event ->
            if (event is SummaryChangedEvent) {
                val position = feedAdapter.matchSummaryPosition()
                if (feedAdapter.getMatchSummary(position) != null) {
                    feedAdapter.changeSummary(event.id, event.data)
                }
            } else if (event is SummaryResetEvent) {
                val position = feedAdapter.matchSummaryPosition()
                if (feedAdapter.getMatchSummary(position) != null) {
                    feedAdapter.resetSummary(event.data)
                }
            } else if (event is SummaryAddedEvent) {
                val position = feedAdapter.matchSummaryPosition()
                if (feedAdapter.getMatchSummary(position) != null) {
                    feedAdapter.addToSummary(event.id, event.data)
                }
            }
        }, { })
        busDisposers.add { summaryEvents.dispose() }
        runOnMainThread {
            // The lambda runs later, so isAdded guards against starting an activity from a
            // fragment that is no longer attached.
            if (AppConfig.isExperimentEnabled(AppConfig.ExperimentSize.BIG) && isAdded) {
                startActivity(navigator.experimentIntent())
            }
        }
    }

    override fun onDestroyView() {
        // The subscriptions are disposed before super.onDestroyView so no RxBus event touches a
        // view that is being torn down.
        busDisposers.forEach { it() }
        busDisposers.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The presenters are detached only here, in onDestroy, so they can outlive a destroyed
        // view. The receiver registered in onCreate is released here as well.
        feedPresenter.onDestroy()
        feedPresenter.detachView()
        notificationPresenter.detachView()
        complaintController.detachView()
        ratePresenter.detachView()
        userPresenter.detachView()
        activity?.unregisterReceiver(appChooserReceiver)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // shareHelper stays bound only while the fragment is resumed. chooserHelper below stays
        // bound for the wider started window.
        shareHelper.unbind()
    }

    override fun onResume() {
        super.onResume()
        shareHelper.bind()
    }

    override fun onStart() {
        super.onStart()
        chooserHelper?.bind()
    }

    override fun onStop() {
        chooserHelper?.unbind()
        super.onStop()
    }

    override fun getLayoutId() = R.layout.fragment_news_list

    /**
     * These are the dependency modules this fragment contributes for its injected presenters and
     * view models.
     */
    override fun getModules(): List<Module> = listOf(
        feedModule, contentModule, contentRepositoryModule,
        newsModule, blogsModule,
        commentModule, matchModule,
        matchRepositoryModule, matchSocketModule,
        rateModule, rateRepositoryModule,
        chatModule, rateAppModule,
        inviteModule, notificationModule,
        complaintModule, userModule,
        userRepositoryModule, userProfileModule,
        bettingModule, adsModule,
        feedRepositoryModule, personalizedFeedModule
    )

    /**
     * Runs when the screen becomes visible. It refreshes targeting and the user, resumes native
     * ads, and re-subscribes to currentMatch according to its status.
     */
    override fun onShow() {
        setAdsTargeting(AdsManager.currentTargeting())
        userPresenter.loadUser()
        nativeAdsHelper.resume()
        runOnMainThread {
            updateNewsItem(currentMatch)
        }
    }

    /**
     * Runs when the screen is hidden. It flushes viewed ids, pauses native ads and drops the match
     * socket subscription.
     */
    override fun onHide() {
        sendViewedItems()
        nativeAdsHelper.pause()
        runOnMainThread {
            feedPresenter.unsubscribeFromMatch()
        }
    }

    override fun getFeedAnalyticsParams(): Map<String, Any> {
        // The when covers both FeedType values with no else branch. A new feed type would need a
        // branch here and in refreshFeed, retryLoading and the ad plan choice.
        return when (feedType) {
            FeedType.NEWS -> AnalyticsScreen.FEED_ALL.params("news")
            FeedType.BLOGS -> AnalyticsScreen.FEED_ALL.params("blogs")
        }
    }

    override fun logEvent(event: Map<String, Any>) {
        // Every analytics event from this fragment carries the current feed's screen params.
        Analytics.track(event, getFeedAnalyticsParams())
    }

    override fun onFeedLoaded(isVisible: Boolean, data: List<Any>) {
        // The callback may arrive off the main thread and after detachment. The isAdded check
        // prevents touching the view binding of a detached fragment.
        runOnMainThread {
            if (isAdded) {
                viewBinding.ltNewsProgress.root.visibility = View.GONE
                showFeed(isVisible, data)
            }
        }
    }

    override fun showMessage(message: String) {
        super<FeedView>.showMessage(message)
        Log.d("AppLog", "Do nothing")
    }

    override fun showOffers(offers: OffersItem) {
        // An offer is inserted at index 6 only when the list has more than 6 items and that slot
        // is not already an offer. For example, with 10 items the offer becomes the seventh row,
        // while with 5 items nothing is inserted. update runs either way.
        if (AppConfig.isBettingEnabled()) {
            val items = feedAdapter.items.toMutableList()
            if (items.size > 6 && items[6] !is OffersItem) {
                items.add(6, offers)
            }
            feedAdapter.update(items)
        }
    }

    override fun onPersonalizedFeedError(error: Throwable?) {
        val event = AnalyticsEvent.PERSONALIZED_FEED_TRY
        // A null error or null message is logged as an empty value.
        val localizedMessage = error?.localizedMessage
        logEvent(event.withValue(localizedMessage ?: ""))
    }

    override fun onPersonalizedFeedSaved(entity: PersonalizedEntity) {
        // Only the first personalized item is replaced, in place, with its done state. The success
        // event is logged only when that replacement happens.
        val personalizedItems = feedAdapter.items
            .filterIsInstance<PersonalizedFeedItem>()
            .takeIf { it.isNotEmpty() }
        if (personalizedItems != null) {
            val index = feedAdapter.items.indexOf(personalizedItems.first())
            if (index != -1) {
                feedAdapter.items?.toMutableList()?.let { items ->
                    items[index] = PersonalizedDoneItem()
                    feedAdapter.update(items)
                    logEvent(AnalyticsEvent.PERSONALIZED_FEED_SUCCESS.withValue(entity.toAnalyticsValue()))
                }
            }
        }
    }

    override fun onReactionSuccess(
        typeAction: ReactionAction,
        react: ReactModel,
        userReaction: UserReaction,
        type: ObjectType,
        count: Int
    ) {
        // The adapter count is updated first. A RATE on news then lets the notification presenter
        // react, and the analytics event is tagged "content".
        updateReaction(react, userReaction, count)
        if (typeAction == ReactionAction.RATE && type == ObjectType.NEWS) {
            notificationPresenter.onReaction(NotificationDialogType.NEWS)
        }
        logEvent(reactionEvent(typeAction, react, "content"))
    }

    override fun onUserLoaded(user: UserAuthorizedModel?) {
        currentUser = user
    }

    override fun showRateAppResult(isPositive: Boolean) {
        // Every RateAppItem in the list is replaced with one showing the result.
        replaceRateAppItem { RateAppItem(isPositive) }
    }

    override fun updateNews(item: NewsItem) {
        feedAdapter.updateNews(item)
    }

    override fun showPersonalizedFeed(feed: PersonalizedFeedItem) {
        // Nothing happens unless the list has more than 7 items. An existing RateAppItem is
        // replaced in place; otherwise the block is inserted at index 7. For example, 12 items
        // with no rate item make the block the eighth row.
        feedAdapter.items?.toMutableList()?.let { items ->
            if (7 < items.size) {
                val rateAppItem = items.filterIsInstance<RateAppItem>().firstOrNull()
                if (rateAppItem != null) {
                    val index = items.indexOf(rateAppItem)
                    if (index != -1) {
                        items[index] = feed
                    }
                } else {
                    items.add(7, feed)
                }
                feedAdapter.update(items)
            }
        }
    }

    fun onRateAppYes() {
        // The choice is recorded and the item removed before leaving the app. If no activity can
        // open the store, the ActivityNotFoundException falls back to opening the browser.
        feedPresenter.setRateAppLiked(true)
        removeRateAppItem()
        logEvent(AnalyticsEvent.RATE_APP_JOY.withValue("yes"))
        val appId = requireActivity().getString(RB.string.app_id)
        try {
            requireActivity().openAppInStore(appId)
        } catch (e: ActivityNotFoundException) {
            requireActivity().openAppInBrowser(appId)
        }
    }

    override fun openScreen(link: String?) {
        startActivity(navigator.screenIntent(link))
    }

    override fun clearFeed() {
        feedAdapter.update(emptyList())
    }

    override fun onComplaintFailed(complaintId: String, reason: String) {
        // The retry action resends the same complaint id and reason.
        showMessageSnackbar(RB.string.complaint_error, RB.drawable.ic_error, RB.string.retry) {
            complaintController.sendComplaint(complaintId, reason)
        }
    }

    override fun refreshPersonalizedFeed() {
        // When no personalized item exists, item is null and indexOf returns -1, so nothing is
        // rebound.
        val item = feedAdapter.items?.firstOrNull { it is PersonalizedFeedItem } as PersonalizedFeedItem?
        val position = feedAdapter.items.indexOf(item)
        if (position != -1) {
            feedAdapter.notifyItemChanged(position)
        }
    }

    override fun showProgress(isShow: Boolean) {
        // The central progress view is skipped while swipe-to-refresh is active, so a
        // pull-to-refresh shows only its own indicator.
        if (!viewBinding.swipeToRefresh.isRefreshing) {
            viewBinding.ltNewsProgress.root.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    override fun onComplaintSent() {
        showMessageSnackbar(ComplaintR.string.complaint_sent, RB.drawable.ic_success)
    }

    override fun showRefreshing(isRefreshing: Boolean) {
        // Posting defers the change to the view's message queue, which also lets presenter calls
        // from other threads reach the view on the main thread.
        viewBinding.swipeToRefresh.post {
            viewBinding.swipeToRefresh.isRefreshing = isRefreshing
        }
    }

    override fun showLoadMoreProgress(isLoading: Boolean) {
        viewBinding.rvNews.post {
            feedAdapter.setLoadingMore(isLoading)
        }
    }

    fun insertPersonalizedBlock(position: Int, list: List<Any>) {
        feedPresenter.insertPersonalizedFeed(position, list)
    }

    override fun showEmpty(isShow: Boolean) {
        if (isShow) {
            zeroViewHolder.showEmpty()
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * The adapter's reaction state is reverted first, then the error is shown. The three handlers
     * log a server error with its text, log a network error, or show the auth snackbar.
     */
    override fun onReactionError(
        messageId: String,
        userReaction: UserReaction,
        error: Throwable?,
        type: ObjectType
    ) {
        revertReaction(messageId, userReaction)
        showReactionError(userReaction, requireContext(), error)
        requireContext().handleError(
            error,
            { text: String -> logEvent(AnalyticsEvent.ERROR_SERVER.withValue(text)) },
            { logEvent(AnalyticsEvent.ERROR_NETWORK.toEvent()) },
            { showAuthRequired() }
        )
    }

    override fun openSession(sessionToken: String, lang: String, team: String, url: String?) {
        startActivity(navigator.sessionIntent(sessionToken, lang, team, url))
    }

    override fun showError(isShow: Boolean, error: Throwable?) {
        // Network errors get their own error view; every other error shows the generic one.
        if (isShow) {
            if (error.isNetworkError()) {
                zeroViewHolder.showNetworkError(error)
            } else {
                zeroViewHolder.showError()
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    override fun onMatchEvent(event: MatchEvent) {
        // A ScoreChanged payload updates both the teaser and the summary score, and publishes the
        // score, or zero when it is null, on RxBus. GoalScored with a named scorer, or
        // ScoreCorrected, also writes the score text into the summary item. ScoreCorrected is
        // checked inside the ScoreChanged branch, so it is handled only when it is also a
        // ScoreChanged.
        val payload = event.payload
        if (payload is ScoreChanged) {
            feedAdapter.updateScore(payload)
            feedAdapter.updateSummaryScore(payload)
            RxBus.publish(ScoreUpdatedEvent(payload.score.orZero()))
            if (payload is GoalScored) {
                if (payload.homeScorer != null || payload.awayScorer != null) {
                    val position = feedAdapter.matchSummaryPosition()
                    val summary = feedAdapter.getMatchSummary(position)
                    if (summary != null) {
                        summary.updateScore(payload.score.toString())
                        safeLet(summary.home, summary.away) { _, _ -> }
                    }
                }
            }
            if (event.payload is ScoreCorrected) {
                val position = feedAdapter.matchSummaryPosition()
                val summary = feedAdapter.getMatchSummary(position)
                if (summary != null) {
                    summary.updateScore(payload.score.toString())
                    safeLet(summary.home, summary.away) { _, _ -> }
                }
            }
        } else if (payload is MatchStarted) {
            // The status check makes start and finish run once per match. When currentMatch is
            // null the comparison is still true, so the adapter changes, but the status write is
            // skipped and updateNewsItem(null) does nothing.
            if (currentMatch?.status != MatchStatus.LIVE) {
                feedAdapter.setLivePeriod(currentMatch?.periods?.firstOrNull())
                feedAdapter.startLive()
                currentMatch?.status = MatchStatus.LIVE
                updateNewsItem(currentMatch)
            }
        } else if (payload is MatchFinished) {
            if (currentMatch?.status != MatchStatus.RESULT) {
                feedAdapter.finishMatch(payload)
                feedAdapter.finishSummary(payload)
                currentMatch?.status = MatchStatus.RESULT
                updateNewsItem(currentMatch)
            }
        }
    }

    fun onRateAppNo() {
        // The dislike is recorded and the item is replaced with a negative result rather than
        // removed.
        feedPresenter.setRateAppDisliked(true)
        logEvent(AnalyticsEvent.RATE_APP_JOY.withValue("no"))
        replaceRateAppItem { RateAppItem(false) }
    }

    override fun showLoadMoreError(isShow: Boolean, error: Throwable?) {
        viewBinding.rvNews.post {
            feedAdapter.setLoadMoreError(isShow, error)
        }
    }

    override fun askForNotifications(type: NotificationDialogType) {
        // The dialog type argument is ignored; the dialog always uses the news-like text and key.
        showNotificationsDialog(requireContext(), R.string.notification_news_like, "news_like") {
            notificationPresenter.enableNotifications(true)
        }
    }

    private fun removeRateAppItem() {
        // Reads currentItems, while most other methods read items. The list with every RateAppItem
        // removed is applied with a transition.
        val items = feedAdapter.currentItems.toMutableList()
        items.removeAll { it is RateAppItem }
        TransitionManager.beginDelayedTransition(viewBinding.rvNews)
        feedAdapter.update(items)
    }

    private fun isBlogsFeed(): Boolean {
        // The initial tab string is compared with "blogs", the lowercased enum name. A missing
        // provider or tab gives false.
        val startTab = userProvider?.initialFeedTab()
        return startTab == FeedType.BLOGS.name.toLowerCase(Locale.getDefault())
    }

    private fun isFirstPage(items: List<Any>): Boolean {
        // Returns true when the current items hold no content yet, or end with the spacer added
        // after the match block. For example, [summary, spacer] counts as the first page.
        val contentItems = items.filter { it is ContentItem }
        return contentItems.isEmpty() || endsWithSpacer(items)
    }

    private fun endsWithSpacer(items: List<Any>): Boolean {
        return items.lastOrNull() is MatchSummarySpacer
    }

    private fun shouldShowBlogsPromo(): Boolean {
        // The blogs promo shows on the blogs feed when there is no user or the user has no blog
        // id.
        return feedType == FeedType.BLOGS && currentUser?.blogId == null
    }

    private fun openBlogPost(blogPost: BlogPostItem) {
        chooserLauncher.launch(navigator.blogPostIntent(blogPost.id))
    }

    private fun createPost() {
        // "try_new" is logged on every attempt. Without a loaded user, "non_auth" is logged as
        // well and the auth snackbar is shown.
        val event = AnalyticsEvent.TO_POST_EDITOR_CREATE
        logEvent(event.withValue("try_new"))
        if (currentUser != null) {
            feedPresenter.createPost()
        } else {
            logEvent(event.withValue("non_auth"))
            showAuthRequired()
        }
    }

    private fun openComments(type: ObjectType, objectId: String) {
        startActivity(navigator.commentsIntent(type, objectId))
    }

    private fun openExternalUrl(url: String?) {
        if (url != null) {
            chooserHelper?.openUrl(url)
        }
    }

    private fun openMatch(match: MatchModel) {
        // Missing tournament or team data is passed on as null ids.
        val intentNavigator = navigator
        val matchId = match.id
        val tournamentId = match.tournamentSeason?.id
        val homeTeamId = match.homeSide?.team?.id
        val awayTeamId = match.awaySide?.team?.id
        startActivity(intentNavigator.matchIntent(matchId, tournamentId, homeTeamId, awayTeamId))
    }

    private fun openNews(news: NewsItem) {
        val photo = news.photo
        val isHot = news.isHot
        val isOnline = news.isOnline
        // The partner label is set only when the news is a partner item and has an external URL.
        val isPartnerLink = news.isPartner && !news.externalUrl.isNullOrEmpty()
        val labelText = news.labelText
        val label = LabelModel(isHot, isOnline, isPartnerLink, labelText)
        val photoLabel = PhotoLabelModel(photo, label)
        startActivity(navigator.newsIntent(news.id, photoLabel))
    }

    private fun retryLoading() {
        when (feedType) {
            // Retry uses a fresh timestamp, just as refreshFeed does.
            FeedType.NEWS -> feedPresenter.retryNews(currentTimeSeconds())
            FeedType.BLOGS -> feedPresenter.retryBlogs(currentTimeSeconds())
        }
    }

    private fun sendViewedItems() {
        // The accumulated ids are sent as one event, then cleared so the same ids are not reported
        // twice. With no ids nothing is logged.
        if (feedAdapter.viewedIds.isNotEmpty()) {
            logEvent(AnalyticsEvent.SCROLL_VIEW.withValue(feedAdapter.viewedIds))
            feedAdapter.clearViewedIds()
        }
    }

    private fun showFeed(isVisible: Boolean, data: List<Any>) {
        // Visibility changes at once, while the list merge below is posted to run after the
        // current layout pass.
        viewBinding.rvNews.visibility = if (isVisible) View.VISIBLE else View.GONE
        viewBinding.rvNews.post {
            // An empty page leaves the adapter untouched and skips onFeedShown.
            if (data.isNotEmpty()) {
                val newItems = data.toMutableList()
                val feedItems = feedAdapter.items.toMutableList()
                val firstItem = newItems.first()
                // A leading MatchModel is not shown as a row. It becomes currentMatch, is
                // subscribed to, and is replaced by a summary, a spacer, then any offer and
                // betting items appended to the existing items ahead of the page.
                if (firstItem is MatchModel) {
                    currentMatch = firstItem
                    feedPresenter.subscribeToMatch(firstItem.id)
                    newItems.removeAt(0)
                    addMatchSummary(feedItems, firstItem)
                    addSpacer(feedItems)
                    addOffers(feedItems, firstItem)
                    addBetting(feedItems, firstItem)
                }
                if (firstItem is CompactTeaserItem) {
                    // The first match that is live, or not started and scheduled for today,
                    // becomes currentMatch and is subscribed to.
                    val activeMatch = firstItem.matches.firstOrNull {
                        it.status == MatchStatus.LIVE ||
                            (it.status == MatchStatus.NOT_STARTED && it.startTime.isToday())
                    }
                    if (activeMatch != null) {
                        currentMatch = activeMatch
                        feedPresenter.subscribeToMatch(activeMatch.id)
                    }
                }
                // Counted after the match model is removed. A page of 20 enables loading more, and
                // 19 disables it.
                setCanLoadMore(newItems.size >= 20)
                // The header, promos, banner and ads are added only when the existing items show
                // this is the first page.
                if (isFirstPage(feedItems)) {
                    addPersonalizedBlock(newItems)
                    if (!isSpecialTeam && !isNewsOnly) {
                        val position = firstContentPosition(newItems)
                        // The header goes before the first news or blog post, or at the end if
                        // there is none. The badge needs the stored flag, an even session count
                        // and the NEWS feed. For example, count 4 shows it and count 3 hides it.
                        val header = FeedHeaderItem(endsWithSpacer(feedItems), feedType).apply {
                            setBadgeVisible(
                                isNeedToShowNewBlogsBadge && countSessions % 2 == 0 &&
                                    feedType == FeedType.NEWS
                            )
                            if (feedType == FeedType.BLOGS) {
                                isNeedToShowNewBlogsBadge = false
                            }
                        }
                        newItems.add(position, header)
                    }
                    if (shouldShowBlogsPromo()) {
                        newItems.add(firstContentPosition(newItems), BlogsPromoItem())
                    }
                    val billingUrl = AppConfig.billingBannerUrl()
                    // An empty URL and the literal text "null" are both treated as no banner. The
                    // banner goes at index 5, or at the end of a shorter list; with 3 items it
                    // lands at index 3.
                    if (billingUrl.isNotEmpty() && billingUrl != "null") {
                        newItems.add(minOf(5, newItems.size), BillingBannerItem(billingUrl))
                    }
                    // When the page holds no content or banner item this is -1, and it is passed
                    // to AdsManager as is.
                    val firstContentIndex = newItems.indexOfFirst { it is ContentItem || it is BannerItem }
                    AdsManager.insertAds(newItems, "feed", firstContentIndex)
                    runOnMainThread {
                        if (isAdded && AppConfig.isExperimentEnabled(AppConfig.ExperimentSize.SMALL)) {
                            feedPresenter.loadExperiment()
                        }
                    }
                }
                feedItems.addAll(newItems)
                // News reads its plan name from config, while blogs always use the same fixed
                // plan.
                val adPlan = when (feedType) {
                    FeedType.NEWS -> AdPlan.fromName(AppConfig.newsAdPlan())
                    FeedType.BLOGS -> AdPlan.fromName("veryfewbannersandroid")
                }
                val adapter = feedAdapter
                val adsManager = AdsManager
                val resultItems: List<Any> = if (adsManager.isEnabled() && !adsManager.isDisabledForUser()) {
                    // Counting starts at the last existing AdItem, or at 0 when there is none.
                    // Before each counted content item, a placeholder is added when counter equals
                    // the plan interval. For example, an interval of 3 with no ads puts a
                    // placeholder before the 4th, 7th and 10th content items.
                    var position = feedItems.indexOfLast { it is AdItem }.takeIf { it != -1 } ?: 0
                    val itemsWithAds = ArrayList<Any>()
                    var counter = 0
                    for (index in 0 until feedItems.size) {
                        if (feedItems[index] is ContentItem && index >= position) {
                            if (counter == adPlan.interval(position)) {
                                itemsWithAds.add(AdPlaceholderItem())
                                counter = 0
                            }
                            position++
                            counter++
                        }
                        itemsWithAds.add(feedItems[index])
                    }
                    itemsWithAds
                } else {
                    feedItems.toList()
                }
                adapter.update(resultItems)
                // The presenter is told only after the adapter has the merged list.
                feedPresenter.onFeedShown()
            }
        }
    }

    private fun onRateAppShown() {
        // The shown flag and the current time in milliseconds are stored through the presenter.
        feedPresenter.setRateAppShown(true)
        feedPresenter.setRateAppShownTime(Date().time)
        logEvent(AnalyticsEvent.RATE_APP_SHOW.toEvent())
    }

    private fun showAuthRequired() {
        // Viewed ids are flushed before the snackbar, because the snackbar can lead the user off
        // the screen.
        sendViewedItems()
        showAuthSnackbar(viewBinding.ltRoot, true)
    }

    private fun refreshFeed() {
        when (feedType) {
            FeedType.NEWS -> feedPresenter.refreshNews(currentTimeSeconds())
            FeedType.BLOGS -> feedPresenter.refreshBlogs(currentTimeSeconds())
        }
    }

    private fun skipPersonalizedFeed(position: Int) {
        // Only an in-range position is removed and reported to the presenter. The "skip" event is
        // logged even when the position is invalid.
        if (position != -1 && position < feedAdapter.items.size) {
            feedAdapter.items?.toMutableList()?.let { items ->
                items.removeAt(position)
                feedAdapter.update(items)
                feedPresenter.skipPersonalizedFeed()
            }
        }
        logEvent(AnalyticsEvent.PERSONALIZED_FEED.withValue("skip"))
    }

    private fun submitFeedback(feedback: String) {
        // The same normalized text goes to analytics and to the presenter.
        val text = feedback.normalize()
        logEvent(AnalyticsEvent.RATE_APP_FEEDBACK_SUBMIT.withValue(text))
        feedPresenter.sendFeedback(text)
    }

    private fun setCanLoadMore(canLoadMore: Boolean) {
        feedAdapter.setCanLoadMore(canLoadMore)
    }

    private fun addBetting(items: MutableList<Any>, match: MatchModel) {
        if (AppConfig.isBettingEnabled()) {
            match.betting?.let { items.add(it) }
        }
    }

    private fun showMessageSnackbar(message: Int, icon: Int, action: Int? = null, onAction: () -> Unit = {}) {
        viewBinding.ltRoot.showSnackbar(message, icon, action, onAction)
    }

    private fun addOffers(items: MutableList<Any>, match: MatchModel) {
        // Only the first offer is used, and it is stamped with the match's current status before
        // it is added.
        if (AppConfig.isBettingEnabled() && match.offers.isNotEmpty()) {
            val offer = match.offers.first()
            offer.setMatchStatus(match.status)
            items.add(offer)
        }
    }

    private fun addSpacer(items: MutableList<Any>) {
        // The spacer also marks the end of the match block, which isFirstPage and the header rely
        // on through endsWithSpacer.
        items.add(MatchSummarySpacer(33))
    }

    private fun handleChooserResult(intent: Intent?) {
        // A null intent or a missing "id" extra leaves the list unchanged.
        intent?.getStringExtra("id")?.let { postId ->
            TransitionManager.beginDelayedTransition(viewBinding.rvNews)
            feedAdapter.removePost(postId)
        }
    }

    private fun onPostCreated(event: PostCreatedEvent) {
        feedPresenter.onPostCreated(event.postId)
    }

    private fun addPersonalizedBlock(items: MutableList<Any>) {
        // The presenter gets index 5 and the page list; whether and how the block is inserted is
        // up to the presenter.
        insertPersonalizedBlock(5, items)
    }

    private fun replaceRateAppItem(itemProvider: () -> RateAppItem) {
        val items = feedAdapter.currentItems.toMutableList()
        // The provider is called once per RateAppItem, so each replacement is a separate instance.
        // update runs even when nothing matched.
        items.forEachIndexed { index, item ->
            if (item is RateAppItem) {
                items[index] = itemProvider()
            }
        }
        feedAdapter.update(items)
    }

    private fun addMatchSummary(items: MutableList<Any>, match: MatchModel) {
        items.add(toMatchSummary(match))
    }

    private fun updateReaction(react: ReactModel, userReaction: UserReaction, count: Int) {
        feedAdapter.updateReaction(userReaction, react.id, count)
    }

    /**
     * Missing sides, teams, logos or tournament data become a score of 0, an empty string or an
     * empty list. The resulting item never holds nulls for these fields.
     */
    private fun toMatchSummary(match: MatchModel): MatchSummaryItem {
        val matchId = match.id
        val status = match.status
        val name = match.name
        val tournamentId = match.tournamentSeason?.id ?: ""
        val tournamentName = match.tournamentSeason?.name ?: ""
        val season = SummarySeason(SummaryTournament(tournamentId, tournamentName))
        val startTime = match.startTime

        val homeScore = match.homeSide?.score ?: 0
        val homePenaltyScore = match.homeSide?.penaltyScore ?: 0
        val homeId = match.homeSide?.team?.id ?: ""
        val homeName = match.homeSide?.team?.name ?: ""
        val homeLogo = Logo(match.homeSide?.team?.logo?.url ?: "")
        val homeSmallLogo = Logo(match.homeSide?.team?.smallLogo?.url ?: "")
        val homeLastFive = match.homeSide?.team?.lastFive?.map { LastFiveResult(it.result) } ?: emptyList()
        val homeTeam = SummaryTeam(homeId, homeName, homeLogo, homeSmallLogo, homeLastFive)
        val homeSide = SummarySide(homeScore, homePenaltyScore, homeTeam)

        val awayScore = match.awaySide?.score ?: 0
        val awayPenaltyScore = match.awaySide?.penaltyScore ?: 0
        val awayId = match.awaySide?.team?.id ?: ""
        val awayName = match.awaySide?.team?.name ?: ""
        val awayLogo = Logo(match.awaySide?.team?.logo?.url ?: "")
        val awaySmallLogo = Logo(match.awaySide?.team?.smallLogo?.url ?: "")
        val awayLastFive = match.awaySide?.team?.lastFive?.map { LastFiveResult(it.result) } ?: emptyList()
        val awayTeam = SummaryTeam(awayId, awayName, awayLogo, awaySmallLogo, awayLastFive)
        val awaySide = SummarySide(awayScore, awayPenaltyScore, awayTeam)

        return MatchSummaryItem(matchId, status, name, season, startTime, homeSide, awaySide, true)
    }

    private fun revertReaction(messageId: String, userReaction: UserReaction) {
        feedAdapter.revertReaction(userReaction, messageId)
    }

    private fun updateNewsItem(match: MatchModel?) {
        // LIVE and NOT_STARTED matches are subscribed to and RESULT ends the subscription. Other
        // statuses and a null match change nothing.
        if (match != null) {
            when (match.status) {
                MatchStatus.LIVE -> feedPresenter.subscribeToMatch(match.id)
                MatchStatus.NOT_STARTED -> feedPresenter.subscribeToMatch(match.id)
                MatchStatus.RESULT -> feedPresenter.unsubscribeFromMatch()
                else -> {}
            }
        }
    }

    private fun findNewsPosition(newsId: String): Int {
        // Returns -1 when no NewsItem with that id is in the list.
        return feedAdapter.items.indexOfFirst { it is NewsItem && it.id == newsId }
    }

    private fun onPollUpdated(event: PollUpdatedEvent) {
        // News that is no longer in the list ends the method. Otherwise the first PollBlock's poll
        // is updated in place and the item is rebound; with no poll block the item is still
        // rebound.
        val news = feedAdapter.items
            .filterIsInstance<NewsItem>()
            .firstOrNull { it.id == event.newsId } ?: return
        val pollBlock = news.blocks.firstOrNull { it is PollBlock } as PollBlock?
        pollBlock?.poll?.update(event.result)
        updateNews(news)
    }

    private fun currentTimeSeconds(): Long {
        // Integer division truncates milliseconds to whole seconds, for example 12_345_678 ms to
        // 12_345.
        return Date().time / 1000
    }

    private fun feedScreenName(): String {
        // Any type other than NEWS gives the blogs screen name.
        return if (feedType == FeedType.NEWS) "newsfeed" else "blogsfeed"
    }

    private fun firstContentPosition(items: List<Any>): Int {
        val position = items.indexOfFirst { it is NewsItem || it is BlogPostItem }
        // With no news or blog post the position is the list size, so an insert there appends. For
        // [promo, news] the result is 1.
        return position.takeIf { it != -1 } ?: items.size
    }

    private fun newsIdFrom(params: Map<Any, Any>): String? {
        // Returns null when the key is missing or its value is not a String.
        return params["newsId"] as? String
    }

    private fun newsPositionOrNull(newsId: String): Int? {
        // Converts the -1 "not found" result to null for the native ads helper.
        return findNewsPosition(newsId).takeIf { it != -1 }
    }

    companion object {
    }
}
