/*
 * Shows a paginated news feed for one tag, passed in through the intent extras, with inline native
 * ads, reactions, poll voting, sharing and comment navigation. onCreate wires the views and
 * observes three NewsViewModel streams: the first page replaces the adapter list, later pages are
 * appended, and poll vote results update single items. The `pagination` field is shared between
 * the adapter's load-more callback and these observers, so paging continues only after a
 * successful load. Rate and notification view models report back through the RateView and
 * NotificationSettingsView callbacks this activity implements. Visible-item analytics build up in
 * the adapter and are sent in one batch whenever the user leaves the feed.
 */
package etalon.sports.ru.tags

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import browser.openUrl
import by.kirich1409.viewbindingdelegate.viewBinding
import errors.ErrorCallback
import etalon.sports.ru.ObjectType
import etalon.sports.ru.Pagination
import etalon.sports.ru.Resource
import etalon.sports.ru.ResourceStatus
import etalon.sports.ru.ads.AdFrequency
import etalon.sports.ru.ads.AdItem
import etalon.sports.ru.ads.AdsConfig
import etalon.sports.ru.ads.NativeAdItem
import etalon.sports.ru.ads.natives.NativeAds
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsEvent
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.auth.ui.other.showAuthRequired
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.comment.other.openComments
import etalon.sports.ru.config.Config
import etalon.sports.ru.content.ContentItem
import etalon.sports.ru.content.enums.FeedType
import etalon.sports.ru.content.enums.TagTypeEnum
import etalon.sports.ru.content.model.LabelModel
import etalon.sports.ru.content.model.NewsModel
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.model.PollBlock
import etalon.sports.ru.content.module.contentDataModule
import etalon.sports.ru.content.module.contentModule
import etalon.sports.ru.content.other.share
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.ifBothNotNull
import etalon.sports.ru.extension.showErrorOrRetry
import etalon.sports.ru.extension.showThrowableErrorOrRetry
import etalon.sports.ru.more.notification.NotificationSettingsView
import etalon.sports.ru.more.notification.NotificationSettingsViewModel
import etalon.sports.ru.more.notification.dialog.NotificationDialogType
import etalon.sports.ru.more.notification.dialog.showNotificationsDialog
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.news.NewsViewModel
import etalon.sports.ru.news.list.NewsViewHolder
import etalon.sports.ru.news.module.newsModule
import etalon.sports.ru.rate.RateView
import etalon.sports.ru.rate.RateViewModel
import etalon.sports.ru.rate.module.rateDataModule
import etalon.sports.ru.rate.module.rateModule
import etalon.sports.ru.tags.databinding.ActivityTagBinding
import etalon.sports.ru.zero.ZeroViewHolder
import feed.Item
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import popup.MessagePopup
import reaction.ReactionAction
import reaction.UserReaction
import reactiondata.ReactionResult
import reactionui.reactionError
import reactionui.reactionEvent

class TagActivity : BaseActivity(), NotificationSettingsView, RateView {

    /**
     * Binds to the view with id ltRoot inside the layout that getLayoutId returns.
     */
    private val viewBinding by viewBinding(ActivityTagBinding::bind, R.id.ltRoot)

    private val navigator: Navigator by inject()

    private val newsViewModel: NewsViewModel by viewModel()
    /**
     * The activity itself is passed as the Koin parameter, so the view model can call back into
     * its NotificationSettingsView methods, such as onDialogAction.
     */
    private val notificationViewModel: NotificationSettingsViewModel by inject { parametersOf(this) }

    /**
     * A missing extra becomes an empty string rather than null, so loads and analytics still run
     * with an empty id.
     */
    private val tagId:String by lazy {
        (intent.extras?.getString("arg_tag_id") ?: "")
    }

    /**
     * Null when the extra is missing; getScreenParams then sends an empty string in its place.
     */
    private val tagType:TagTypeEnum? by lazy {
        intent.extras?.getParcelable("arg_tag_type")
    }

    /**
     * Receives this activity as its RateView, which is how onReactionSuccess and onReactionError
     * get called.
     */
    private val rateViewModel: RateViewModel by inject { parametersOf(this) }

    private val tagTitle:String by lazy {
        (intent.extras?.getString("arg_tag_title") ?: "")
    }

    /**
     * Created lazily because it needs rvNews from the binding; it is first touched in onCreate
     * after the adapter is set.
     */
    private val nativeAds by lazy {
        NativeAds(viewBinding.rvNews) { "tagfeed" }
    }

    override fun getLayoutId(): Int = R.layout.activity_tag

    /**
     * The dialog type argument is ignored: it always shows the news notification prompt and turns
     * notifications on only when the user confirms.
     */
    override fun onDialogAction(type: NotificationDialogType) {
        showNotificationsDialog(this, this, R.string.dialog_turn_on_notifications_news, "news_like") {
            notificationViewModel.toggle(true)
        }
    }

    ////////////////
    // views
    ////////////////

    private var dialogHelper: MessagePopup? = null
    /**
     * Assigned in onCreate before any observer is registered, so handleLoadError never reads it
     * uninitialised.
     */
    private lateinit var zeroViewHolder: ZeroViewHolder
    /**
     * Null before the first successful page and again after any load error, which stops load-more
     * requests until a later success stores a new value.
     */
    private var pagination: Pagination? = null

    /**
     * Lazy so the callbacks can reach the view models and helpers; it is first created when
     * onCreate assigns it to rvNews.
     */
    private val tagAdapter by lazy {
        TagAdapter(
            onLoadMore = {
                val pagination = pagination
                if (pagination != null && pagination.hasMore) {
                    // The property is copied into a local first because a mutable property cannot
                    // be smart-cast after the null check. Without hasMore, scrolling to the end
                    // does nothing.
                    newsViewModel.loadMore(tagId, pagination.nextPage)
                }
            },
            onOpenLink = { link ->
                trackEvent(AnalyticsEvent.LINK.valueEvent(link))
                flushVisibleItems()
                openUrl(this, link)
            },
            onOpenNews = { openNews(news = it) },
            onComment = { objectType, newsId, commentPath ->
                openComments(this, commentPath)
                openObjectScreen(
                    objectType = objectType,
                    objectId = newsId
                )
                flushVisibleItems()
            },
            onReaction = { typeAction, objectType, objectId, userReaction, index ->
                rateViewModel.react(typeAction, objectType, objectId, userReaction, index)
            },
            onPollVote = { newsId, pollId, answerId, answerTitle ->
                newsViewModel.vote(newsId, pollId, answerId)
                trackEvent(AnalyticsEvent.POLL_VOTE.pairEvent(pollId, answerTitle))
            },
            onShare = { newsId, title, link ->
                trackEvent(AnalyticsEvent.SHARE_NEWS.valueEvent(newsId))
                share(this, title, link)
            },
            onScroll = {
                trackEvent(AnalyticsEvent.SCROLL_VIEW.valueEvent(it))
            }
        )
    }

    /**
     * The adapter updates the reacted item first. Only a RATE on a NEWS object asks the
     * notification view model to check settings, which may lead to onDialogAction.
     */
    override fun onReactionSuccess(typeAction: ReactionAction, react: ReactionResult, userReaction: UserReaction, objectType: ObjectType, index: Int) {
        applyReaction(react = react, userReaction = userReaction, index = index)
        if (typeAction == ReactionAction.RATE && objectType == ObjectType.NEWS) {
            notificationViewModel.checkNotifications(NotificationDialogType.NEWS)
        }
        trackEvent(reactionEvent(typeAction, react, "content"))
    }

    /**
     * Every analytics event sent from this screen goes through here, so it always carries the
     * tag's screen parameters.
     */
    override fun trackEvent(event: Map<String, Any>) {
        Analytics.track(event, getScreenParams())
    }

    override fun getScreenParams(): Map<String, Any> {
        // Screen parameters come from the tag type's value (empty when the type is null) and the
        // tag id.
        return AnalyticsScreen.FEED_TAG.params(tagType?.value ?: "", tagId)
    }

    /**
     * These are the Koin modules returned to BaseActivity, including those that provide the
     * injected news, rate and notification view models.
     */
    override fun getModules(): List<Module> {
        return listOf(
            contentModule,
            contentDataModule,
            newsModule,
            rateModule,
            rateDataModule,
            notificationModule
        )
    }

    /**
     * The adapter reverts the reaction for the given message id first, then the shared helpers
     * report the error. Server and network failures are tracked separately, and an auth failure
     * leads to the login prompt.
     */
    override fun onReactionError(messageId: String, react: UserReaction, throwable: Throwable?, objectType: ObjectType) {
        applyMessageReaction(
            messageId = messageId,
            react = react
        )
        reactionError(this, react, this, throwable)
        showThrowableErrorOrRetry(this, throwable, { trackEvent(AnalyticsEvent.ERROR_SERVER.valueEvent(it)) }, { trackEvent(AnalyticsEvent.ERROR_NETWORK.event()) }) { showLoginPrompt() }
    }

    ////////////////
    // lifecycle
    ////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewBinding) {
            toolbar.title = tagTitle
            // The toolbar's back arrow does the same thing as the system back press.
            toolbar.setNavigationOnClickListener { onBackPressed() }

            swipeToRefresh.setColorSchemeColors(ContextCompat.getColor(this@TagActivity, R.color.primary))
            // Pull-to-refresh reloads page one through loadTagNews, so the result arrives on
            // tagNews and replaces the list.
            swipeToRefresh.setOnRefreshListener { loadTagNews() }

            dialogHelper = MessagePopup(this@TagActivity).apply { setColor(ContextCompat.getColor(this@TagActivity, R.color.primary)) }

            zeroViewHolder = ZeroViewHolder(
                containerError.root,
                { loadTagNews() },
                { trackEvent(AnalyticsEvent.ERROR_NOTIFY_US.valueEvent(it)) }
            )

            rvNews.layoutManager = LinearLayoutManager(this@TagActivity)
            rvNews.adapter = tagAdapter
            // The native ad request starts as soon as the list is attached, before any news
            // arrives.
            nativeAds.load(Config.bannerAdUnit())
        }

        with(newsViewModel) {
            // first page: replaces the adapter items
            tagNews.observe(this@TagActivity) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        ResourceStatus.SUCCESS -> {
                            // The stored pagination decides whether the adapter's onLoadMore may
                            // ask for the next page.
                            pagination = resource.pagination
                            viewBinding.swipeToRefresh.isRefreshing = false
                            setLoading(false)
                            handleLoadError(resource, false)
                            resource.data?.let { updateAdapterItems(it) }
                        }
                        ResourceStatus.ERROR -> {
                            pagination = null
                            setLoading(false)
                            // With nothing on screen, the full zero view shows the error; when
                            // items are already listed, they stay visible and the error goes to
                            // the popup or retry path instead.
                            if (tagAdapter.items.isEmpty()) {
                                handleLoadError(resource, true)
                            } else {
                                showErrorState(resource)
                            }
                            viewBinding.swipeToRefresh.isRefreshing = false
                        }
                        ResourceStatus.EMPTY -> {
                            setLoading(false)
                            handleLoadError(resource, false)
                            viewBinding.swipeToRefresh.isRefreshing = false
                        }
                        // While the pull-to-refresh spinner is active, no second progress
                        // indicator is shown.
                        ResourceStatus.LOADING -> {
                            handleLoadError(resource, false)
                            if (!viewBinding.swipeToRefresh.isRefreshing) {
                                setLoading(true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            // next pages: appended to the adapter items
            tagAdapterItems.observe(this@TagActivity) { resource ->
                if (resource != null) {
                    when (resource.status) {
                        ResourceStatus.SUCCESS -> {
                            pagination = resource.pagination
                            viewBinding.swipeToRefresh.isRefreshing = false
                            setLoading(false)
                            handleLoadError(resource, false)
                            // Appended pages go only through newsViewModel.addItems; unlike the
                            // first page, they get no native ad placeholders.
                            resource.data?.let { appendItems(it) }
                        }
                        ResourceStatus.ERROR -> {
                            pagination = null
                            setLoading(false)
                            if (tagAdapter.items.isEmpty()) {
                                handleLoadError(resource, true)
                            } else {
                                showErrorState(resource)
                            }
                            viewBinding.swipeToRefresh.isRefreshing = false
                        }
                        ResourceStatus.EMPTY -> {
                            setLoading(false)
                            handleLoadError(resource, false)
                            viewBinding.swipeToRefresh.isRefreshing = false
                        }
                        ResourceStatus.LOADING -> {
                            handleLoadError(resource, false)
                            if (!viewBinding.swipeToRefresh.isRefreshing) {
                                setLoading(true)
                            }
                        }
                        else -> Unit
                    }
                }
            }
            tagVotes.observe(this@TagActivity) { resource ->
                when (resource.status) {
                    ResourceStatus.SUCCESS -> {
                        // Both the vote result and the request params must be present. The params
                        // map carries the newsId that locates the item to update.
                        ifBothNotNull(resource.data, resource.params) { option, inputData ->
                            extractNewsId(inputData)?.let { newsId ->
                                findItemIndex(newsId)?.let { index ->
                                    val news = tagAdapter.items[index] as NewsModel
                                    // The cast to NewsModel holds because findItemIndex only
                                    // matches NewsModel items. Only the first PollBlock in the
                                    // news is updated, and news without a poll is left unchanged.
                                    val pollBlock = news.blocks.firstOrNull { it is PollBlock } as PollBlock?
                                    pollBlock?.poll?.updateResults(newsViewModel.pollResult(option))
                                    // Only the changed row is rebound, not the whole list.
                                    tagAdapter.notifyItemChanged(index)
                                }
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        resource.params?.let { params ->
                            extractNewsId(params)?.let { newsId ->
                                findItemIndex(newsId)?.let { index ->
                                    val holder = viewBinding.rvNews.Y(index)
                                    // The vote UI is rolled back only when the holder for that
                                    // index is a NewsViewHolder; any other result is skipped. The
                                    // toast below still shows whenever the error has a message.
                                    if (holder is NewsViewHolder) {
                                        holder.cancelVote()
                                    }
                                }
                            }
                        }
                        resource.error?.message?.let { message ->
                            Toast.makeText(this@TagActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    else -> Unit
                }
            }
        }

        // The first load starts only after all observers are registered, so its LOADING and
        // SUCCESS updates reach the screen.
        loadTagNews()
    }

    override fun onDestroy() {
        // Both view models are cleared before super.onDestroy, while the activity they hold as a
        // callback is still alive.
        notificationViewModel.clear()
        rateViewModel.clear()
        super.onDestroy()
    }

    override fun onPause() {
        nativeAds.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        nativeAds.resume()
        // The banner variant is read again on every resume, not once at creation.
        showBanner(AdsConfig.bannerVariant())
    }

    override fun onStart() {
        super.onStart()
        dialogHelper?.onStart()
    }

    override fun onStop() {
        dialogHelper?.onStop()
        // Visible ids collected while the screen was shown are sent before it leaves the
        // foreground.
        flushVisibleItems()
        super.onStop()
    }

    ////////////////
    // logic
    ////////////////

    private fun loadTagNews() {
        // Always requests page one for the tag feed; later pages go through newsViewModel.loadMore
        // from the adapter.
        newsViewModel.load(tagId, FeedType.TAG)
    }

    private fun showLoginPrompt() {
        // Pending scroll analytics are sent before the auth prompt covers the feed.
        flushVisibleItems()
        showAuthRequired(this, viewBinding.ltRoot, true)
    }

    private fun openNews(news: NewsModel) {
        // Editorial news with a title shows its title in a popup instead of opening the news
        // screen. All other news opens the detail screen, including editorial news without a
        // title.
        if (news.isEditorial() && !news.title.isNullOrEmpty()) {
            showMessage(news.title)
        } else {
            openNewsScreen(news)
        }
        flushVisibleItems()
    }

    private fun openNewsScreen(news: NewsModel) {
        navigator.news(news.id, buildPhotoLabel(news)).let(::startActivity)
    }

    private fun buildPhotoLabel(news: NewsModel) : PhotoLabelModel {
        return PhotoLabelModel(
            photo = news.photo,
            label = LabelModel(
                isSponsored = news.isSponsored(),
                isUgc = news.isUgc(),
                isNews = news.isEditorial() && !news.title.isNullOrEmpty(),
                ugcType = news.ugcType
            )
        )
    }

    /**
     * Sends all collected visible ids as one SCROLL_VIEW event, then clears them so the same ids
     * are not sent twice. Nothing is sent when the set is empty.
     */
    private fun flushVisibleItems() {
        if (tagAdapter.getVisibleIds().isNotEmpty()) {
            trackEvent(AnalyticsEvent.SCROLL_VIEW.valueEvent(tagAdapter.getVisibleIds()))
            tagAdapter.clearVisible()
        }
    }

    ////////////////
    // UI
    ////////////////

    private fun showMessage(text: String?) {
        // A null text shows nothing.
        text ?: return
        dialogHelper?.show(text)
    }

    private fun openObjectScreen(objectType: ObjectType, objectId: String) {
        navigator.objectScreen(objectType, objectId).let(::startActivity)
    }

    private fun applyReaction(react: ReactionResult, userReaction: UserReaction, index: Int) {
        // The adapter receives both the object id from the server result and the list index of the
        // item.
        tagAdapter.updateReaction(userReaction, react.objectId, index)
    }

    private fun applyMessageReaction(messageId: String, react: UserReaction) {
        tagAdapter.revertReaction(react, messageId)
    }

    /**
     * When items exist, the progress appears as the adapter's load-more row; with an empty list,
     * the full-screen progress bar is used.
     */
    private fun setLoading(loading: Boolean) {
        if (tagAdapter.items.isNotEmpty()) {
            tagAdapter.setLoadingMore(loading)
        } else {
            viewBinding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    /**
     * With showError, the error goes through two handleError passes: the first shows the zero
     * view's network error for network failures, the second shows its server error for server
     * failures, and other errors show nothing. Without showError, the zero view is hidden.
     */
    private fun handleLoadError(resource: Resource<*>, showError: Boolean) {
        if (showError) {
            resource.error?.let { error ->
                handleError(error, object : ErrorCallback {
                    override fun onNetworkError() {
                        zeroViewHolder.showNetworkError()
                    }

                    override fun onServerError() {
                        error.message
                    }

                    override fun onOtherError() = Unit
                })
            }
            resource.error?.let { error ->
                handleError(error, object : ErrorCallback {
                    override fun onServerError() {
                        error.message
                        zeroViewHolder.showError(resource.error)
                    }

                    override fun onOtherError() = Unit

                    override fun onNetworkError() = Unit
                })
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    /**
     * Used only when the list already has items. Server and network failures are tracked
     * separately, and an auth failure opens the login prompt.
     */
    private fun showErrorState(resource: Resource<*>) {
        showErrorOrRetry(this, resource, {
            trackEvent(AnalyticsEvent.ERROR_SERVER.valueEvent(it))
        }, {
            trackEvent(AnalyticsEvent.ERROR_NETWORK.event())
        }, {
            showLoginPrompt()
        })
    }

    /**
     * Replaces the whole list. When native ads are enabled and not hidden, placeholders are added
     * around the processed items before they are assigned.
     */
    private fun updateAdapterItems(items: List<Item>) {
        val newItems = newsViewModel.addItems(items).toMutableList()
        val adFrequency = AdFrequency.from(Config.adsFrequency())
        val adapter = tagAdapter
        val result: List<Any>
        if (AdsConfig.nativeAdsEnabled() && !AdsConfig.adsHidden()) {
            // inserts a native ad placeholder after every N content items following the last ad already in the list
            var lastAdIndex = newItems.indexOfLast { it is AdItem }.takeIf { it != -1 } ?: 0
            val logItems = ArrayList<Any>()
            var newsCount = 0
            val size = newItems.size
            for (index in 0 until size) {
                if (newItems[index] is ContentItem && index >= lastAdIndex) {
                    // Example with no existing AdItem, only content items, and an interval that
                    // returns 3: items 0, 1 and 2 raise newsCount to 3, and item 3 gets a
                    // NativeAdItem inserted just before it, giving c0, c1, c2, ad, c3. The
                    // interval is asked again on each item with the growing lastAdIndex.
                    if (newsCount == adFrequency.interval(lastAdIndex)) {
                        logItems.add(NativeAdItem())
                        newsCount = 0
                    }
                    lastAdIndex++
                    newsCount++
                }
                logItems.add(newItems[index])
            }
            result = logItems
        } else {
            result = newItems.toList()
        }
        adapter.items = result
    }

    /**
     * Copies the current items into a new list and assigns it, rather than changing the adapter's
     * list in place.
     */
    private fun appendItems(newItems: List<Item>) {
        with(ArrayList(tagAdapter.items)) {
            addAll(newsViewModel.addItems(newItems))
            tagAdapter.items = this
        }
    }

    ////////////////
    // utils
    ////////////////

    private fun indexOfItemById(newsId: String): Int {
        // Returns -1 when no NewsModel has that id; findItemIndex turns that into null.
        return tagAdapter.items.indexOfFirst { it is NewsModel && it.id == newsId }
    }

    private fun extractNewsId(data: Map<Any, Any>): String? {
        // A missing key or a value that is not a String gives null, so the vote observer skips the
        // update.
        return data["newsId"] as? String
    }

    private fun findItemIndex(newsId: String): Int? {
        return indexOfItemById(newsId).takeIf { it != -1 }
    }

    companion object

}
