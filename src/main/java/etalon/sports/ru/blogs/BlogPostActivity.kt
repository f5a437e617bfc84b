/*
 * Shows one blog post as a single scrolling list: header, photo, title, author, lead, body blocks,
 * ads, tags, footer and the first comments, all rebuilt by showBlogPost from the post model.
 * Loading starts 200 ms after the enter animation, and each Resource from the view model's
 * blogPost LiveData rebuilds the whole list and then shows or hides the error view. The comment,
 * rate, complaint, notification, user, ban and ad presenters answer through the view callbacks,
 * which patch the adapter's item list in place or show a snackbar with a retry. State shared
 * across these paths includes the signed-in user, the last post, the comment count and whether the
 * input box is writing or editing. Between onStart and onStop a one-second timer counts time on
 * screen, and a scroll listener records how far the reader got into the comments.
 */
package etalon.sports.ru.blogs

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import browser.openUrl
import by.kirich1409.viewbindingdelegate.viewBinding
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import composer.CommentInputMode
import etalon.sports.ru.ObjectType
import etalon.sports.ru.Resource
import etalon.sports.ru.ads.AdsManager
import etalon.sports.ru.ads.AdsPresenter
import etalon.sports.ru.ads.AdsView
import etalon.sports.ru.ads.betting.BettingAd
import etalon.sports.ru.ads.insertBottomAd
import etalon.sports.ru.ads.insertInlineAds
import etalon.sports.ru.ads.module.adsModule
import etalon.sports.ru.ads.natives.NativeAdsController
import etalon.sports.ru.analytics.Analytics
import etalon.sports.ru.analytics.AnalyticsScreen
import etalon.sports.ru.analytics.AnalyticsTracker
import etalon.sports.ru.analytics.errorReason
import etalon.sports.ru.auth.ui.other.isAuthorized
import etalon.sports.ru.auth.ui.other.showAuthRequest
import etalon.sports.ru.bans.feature.module.bansModule
import etalon.sports.ru.bans.feature.presentation.BansPresenter
import etalon.sports.ru.bans.feature.presentation.BansView
import etalon.sports.ru.base.ui.BaseActivity
import etalon.sports.ru.base.ui.Navigator
import etalon.sports.ru.blogs.databinding.ActivityBlogPostBinding
import etalon.sports.ru.blogs.module.blogsModule
import etalon.sports.ru.blogs.other.showDeletePostDialog
import etalon.sports.ru.comment.CommentPath
import etalon.sports.ru.comment.CommentPresenter
import etalon.sports.ru.comment.CommentView
import etalon.sports.ru.comment.list.EditCommentBinder
import etalon.sports.ru.comment.model.BaseCommentModel
import etalon.sports.ru.comment.model.ChildCommentModel
import etalon.sports.ru.comment.model.CollapsedRepliesItem
import etalon.sports.ru.comment.model.CommentModel
import etalon.sports.ru.comment.model.CommentsFooterItem
import etalon.sports.ru.comment.model.CommentsHeaderItem
import etalon.sports.ru.comment.model.DeletedCommentModel
import etalon.sports.ru.comment.model.ReplyInputItem
import etalon.sports.ru.comment.module.commentDataModule
import etalon.sports.ru.comment.module.commentDomainModule
import etalon.sports.ru.comment.module.commentUiModule
import etalon.sports.ru.comment.other.showDeleteCommentDialog
import etalon.sports.ru.comment.other.trackCommentsOpen
import etalon.sports.ru.complaint.ComplaintPresenter
import etalon.sports.ru.complaint.ComplaintType
import etalon.sports.ru.complaint.ComplaintView
import etalon.sports.ru.complaint.module.complaintModule
import etalon.sports.ru.complaint.other.showComplaintDialog
import etalon.sports.ru.config.RemoteConfig
import etalon.sports.ru.content.AdSize
import etalon.sports.ru.content.VideoTracker
import etalon.sports.ru.content.enums.ContentStatus
import etalon.sports.ru.content.enums.TagTypeEnum
import etalon.sports.ru.content.model.PhotoLabelModel
import etalon.sports.ru.content.module.contentDataModule
import etalon.sports.ru.content.module.contentUiModule
import etalon.sports.ru.content.other.hideSystemBars
import etalon.sports.ru.content.other.shareContent
import etalon.sports.ru.content.other.showSystemBars
import etalon.sports.ru.content.post.PostAuthorItem
import etalon.sports.ru.content.post.PostFooterItem
import etalon.sports.ru.content.post.PostLeadItem
import etalon.sports.ru.content.post.PostTagsItem
import etalon.sports.ru.extension.copyToClipboard
import etalon.sports.ru.extension.formatDate
import etalon.sports.ru.extension.handleError
import etalon.sports.ru.extension.hasItems
import etalon.sports.ru.extension.hideKeyboard
import etalon.sports.ru.extension.ifNotCancelled
import etalon.sports.ru.extension.loadAvatar
import etalon.sports.ru.extension.loadImage
import etalon.sports.ru.extension.normalizeMessage
import etalon.sports.ru.extension.showKeyboard
import etalon.sports.ru.extension.showSnackbar
import etalon.sports.ru.more.notification.NotificationPresenter
import etalon.sports.ru.more.notification.NotificationView
import etalon.sports.ru.more.notification.dialog.NotificationDialogType
import etalon.sports.ru.more.notification.dialog.showNotificationDialog
import etalon.sports.ru.more.notification.module.notificationModule
import etalon.sports.ru.other.DisableScrollLayoutManager
import etalon.sports.ru.other.TextChangeWatcher
import etalon.sports.ru.rate.RatePresenter
import etalon.sports.ru.rate.RateView
import etalon.sports.ru.rate.module.rateDataModule
import etalon.sports.ru.rate.module.rateUiModule
import etalon.sports.ru.user.UserPresenter
import etalon.sports.ru.user.UserView
import etalon.sports.ru.user.model.BanType
import etalon.sports.ru.user.model.RoleType
import etalon.sports.ru.user.model.UserAuthorizedModel
import etalon.sports.ru.user.model.UserBan
import etalon.sports.ru.user.module.userDataModule
import etalon.sports.ru.user.module.userDomainModule
import etalon.sports.ru.user.module.userUiModule
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import post.BlogPostModel
import post.ContentBlock
import post.EmbedBlock
import post.NativeAdBlock
import post.TagExtra
import post.TagLinkExtra
import reacts.ReactTarget
import tabs.CustomTabsHelper
import votes.UserVote
import votes.VoteAction
import voting.reactionEvent
import voting.showCommentRateError
import voting.showContentRateError
import kotlin.properties.Delegates
import etalon.sports.ru.comment.R as CommentR
import etalon.sports.ru.complaint.R as ComplaintR
import uikit.R as UiR

/**
 * Implements seven view interfaces, one for each presenter injected below; the presenters call
 * back into the override methods further down.
 */
class BlogPostActivity :
    BaseActivity(),
    UserView,
    BansView,
    ComplaintView,
    NotificationView,
    RateView,
    CommentView,
    AdsView {

    /**
     * The binding is resolved from the view with id blogPostRoot, so it can only be read once the
     * layout holding that id is set.
     */
    private val viewBinding by viewBinding(ActivityBlogPostBinding::bind, R.id.blogPostRoot)

    /**
     * Takes the "id" extra, or else the last segment of the deep-link path; for a path ending in
     * /posts/123 this is "123". When both are missing it is empty, and onCreate then goes back.
     */
    private val blogPostId: String by lazy {
        intent.getStringExtra("id") ?: uriPostId
    }

    private val uriPostId: String by lazy {
        intent.data?.pathSegments?.lastOrNull().orEmpty()
    }

    /**
     * When a photo is passed in, onCreate adds it to the list before the post loads, and
     * showLoading then never shows the spinner.
     */
    private val newsPhoto: PhotoLabelModel? by lazy {
        intent.getParcelableExtra<PhotoLabelModel>("news_photo")
    }

    /**
     * Only read in onCreate, where it sends the PUSH_OPEN event.
     */
    private val isPush: Boolean by lazy {
        intent.getBooleanExtra("push", false)
    }

    /**
     * Its isScrollEnabled flag is turned off only while a video is fullscreen, and onBackPressed
     * reads it to tell whether fullscreen is active.
     */
    private val layoutManager by lazy { DisableScrollLayoutManager(this) }

    /**
     * Null when remote config turns native ads off. showBlogPost then drops NativeAdBlock items
     * and puts inline ads in their place.
     */
    private val nativeAds: NativeAdsController? by lazy {
        if (RemoteConfig.isNativeAdsEnabled()) NativeAdsController(viewBinding.rvContent) {} else null
    }

    /**
     * Bound in onResume and unbound in onStop, so links open through it while the screen is in the
     * foreground.
     */
    private val customTabs by lazy {
        CustomTabsHelper(this).apply {
            setToolbarColor(ContextCompat.getColor(this@BlogPostActivity, R.color.custom_tabs_toolbar))
        }
    }

    /**
     * The close callback calls hideEdit with no model, so leaving edit mode this way does not
     * touch the adapter's comment.
     */
    private val editPreview by lazy { EditCommentBinder({ hideEdit() }) }

    // "start" once the first comment is visible, "full" once the last one is
    private var commentScrollPosition: String by Delegates.observable("") { _, _, newValue ->
        trackTopComments(newValue)
    }

    /**
     * The send button reads this to choose between sendComment and editComment. showEdit sets EDIT
     * and hideEdit resets it to WRITE.
     */
    private var inputMode = CommentInputMode.WRITE

    /**
     * All of these are resolved lazily by Koin. Each parametersOf block runs on first access, so
     * the presenters receive this activity as their view.
     */
    private val navigator: Navigator by inject()
    private val viewModel: BlogPostViewModel by viewModel()
    private val complaintPresenter: ComplaintPresenter by inject { parametersOf(this) }
    private val notificationPresenter: NotificationPresenter by inject { parametersOf(this) }
    /**
     * The user argument is read when the presenter is first accessed, so it is whatever the user
     * field holds at that moment.
     */
    private val commentPresenter: CommentPresenter by inject {
        parametersOf(this, ObjectType.BLOGPOST, blogPostId, user)
    }
    private val ratePresenter: RatePresenter by inject { parametersOf(this) }
    private val userPresenter: UserPresenter by inject { parametersOf(this) }
    private val bansPresenter: BansPresenter by inject { parametersOf(this) }
    private val adsPresenter: AdsPresenter by inject { parametersOf(this) }

    /**
     * Assigned only in the enter-fullscreen callback, just before scrolling is locked.
     * onBackPressed touches it only while scrolling is locked.
     */
    private lateinit var youtubePlayer: YouTubePlayerView
    /**
     * Created in onCreate before the LiveData observers that call showError are registered.
     */
    private lateinit var zeroViewHolder: ErrorController
    /**
     * Starts from the post's comment count and grows by one for each comment created here. The
     * send button's visibility depends on whether it is zero.
     */
    private var commentsCount: Int = 0
    /**
     * Seconds on screen. startTimer resets it, tick increments it, and onStop reports it through
     * trackTimeEnd.
     */
    private var timeSpent: Int = 0
    private var user: UserAuthorizedModel? = null
    private var blogPost: BlogPostModel? = null

    /**
     * Each run calls tick, which posts the same Runnable again one second later, so the chain goes
     * on until stopTimer removes it.
     */
    private var timer = Runnable { tick() }

    /**
     * The adapter receives its callbacks by position, so their order must match the
     * BlogPostAdapter constructor.
     */
    private val newsAdapter = BlogPostAdapter(
        { url ->
            trackEvent(Analytics.LINK.withValue(url))
            // Plain links in the body are tracked and then opened through openUrl. Image links
            // further down go through custom tabs instead.
            openUrl(this, url)
        },
        { tagId: String, tagTitle: String, tagType: TagTypeEnum, extra: TagExtra? ->
            trackEvent(Analytics.TAG_CLICK.withValues(tagType.code, tagId))
            // A tag that carries a link extra opens that link. Any other tag opens the tag screen
            // built from its id, title and type.
            if (extra is TagLinkExtra) {
                startActivity(navigator.linkIntent(extra.link))
            } else {
                startActivity(navigator.tagIntent(tagId, tagTitle, tagType))
            }
        },
        { position, player ->
            youtubePlayer = player
            // Keeps the player so that a back press can leave fullscreen, then pins the video's
            // list position.
            onEnterFullScreen(position)
        },
        ::onExitFullScreen,
        { child -> openChildComment(child) },
        { model, openKeyboard -> openComment(model, openKeyboard) },
        { commentPath ->
            trackCommentsOpen(this, commentPath)
            // The comments button tracks the path it was opened from, then opens the full comment
            // screen for this post.
            openComments()
        },
        { type, newsId, commentId ->
            if (!isAuthorized()) {
                // Guests get the sign-in prompt instead of the complaint dialog.
                showAuth()
            } else {
                // The text typed into the dialog is normalized before the comment complaint is
                // sent.
                showComplaintDialog(this, this, type, commentId) { message ->
                    complaintPresenter.complain(type, newsId, commentId, message.normalizeMessage())
                }
            }
        },
        { typeAction, type, objectId, userReaction, position ->
            ratePresenter.rate(typeAction, type, objectId, userReaction, position)
        },
        { state ->
            when (state) {
                // Only play, pause and end are tracked; all other player states are ignored.
                PlayerConstants.PlayerState.PLAYING -> trackEvent(Analytics.VIDEO.withValue("play"))
                PlayerConstants.PlayerState.PAUSED -> trackEvent(Analytics.VIDEO.withValue("pause"))
                PlayerConstants.PlayerState.ENDED -> trackEvent(Analytics.VIDEO.withValue("ended"))
                else -> Unit
            }
        },
        VideoTracker::onVideoStart,
        VideoTracker::onVideoStop,
        { pollId, optionId, optionName ->
            viewModel.vote(blogPostId, pollId, optionId)
            // The vote is sent for this post's id, and the analytics event carries the option's
            // name rather than its id.
            trackEvent(Analytics.POLL_VOTE.withValues(pollId, optionName))
        },
        { id, title, url ->
            trackEvent(Analytics.SHARE_NEWS.withValue(id))
            // Sharing tracks the post id, then hands the title and URL to the share helper.
            shareContent(this, title, url)
        },
        { imageUrl -> startActivity(navigator.galleryIntent(imageUrl ?: "", blogPostId)) },
        { userId -> startActivity(navigator.userIntent(userId)) },
        { link ->
            trackEvent(Analytics.LINK_IMAGE.withValue(link))
            // Links behind images open in custom tabs and are tracked separately from plain links.
            customTabs.openUrl(link)
        },
        { blogPostId ->
            if (!isAuthorized()) {
                // Post complaints need sign-in as well. The retry for a failed one goes through
                // onPostComplaintError.
                showAuth()
            } else {
                showComplaintDialog(this, this, ComplaintType.BLOGPOST, blogPostId) { message ->
                    complaintPresenter.complainPost(blogPostId, message.normalizeMessage())
                }
            }
        },
        { blogPostId ->
            showDeletePostDialog(this, this, ObjectType.BLOGPOST, blogPostId) {
                // Runs only after the delete dialog is confirmed. The view model's deleted
                // LiveData then closes the screen in onCreate's observer.
                viewModel.delete(blogPostId)
            }
        },
        { blogPostId ->
            trackEvent(Analytics.TO_POST_EDITOR_EDIT.withValue(blogPostId))
            // Tracks that the editor was opened for this post, then opens the post editor.
            startActivity(navigator.editPostIntent(blogPostId))
        },
        { userId -> startActivity(navigator.userBlogIntent(userId)) },
        { blogPostAuthorId -> blogPostAuthorId == user?.userId },
        { user?.roles?.find { it.code == RoleType.MODERATOR_NEWS.code } != null },
        { user?.roles?.find { it.code == RoleType.MODERATOR_COMMENT.code } != null },
        { contentId -> trackEvent(Analytics.POST_OPEN_MENU.withValue(contentId)) },
        { contentId -> trackEvent(Analytics.POST_CANCEL_MENU.withValue(contentId)) },
        ::showEdit,
        ::deleteComment,
        ::copyComment,
        { url -> customTabs.openUrl(url) },
        {
            // The icon path opens the same comment screen, tracked with CommentPath.ICON.
            trackCommentsOpen(this, CommentPath.ICON)
            openComments()
        },
        { customAd: BettingAd ->
            trackEvent(Analytics.BETTING_CLICK.withValues("pinned_comment", customAd.link ?: ""))
            // A betting ad with no link is tracked and opened with an empty string.
            customTabs.openUrl(customAd.link ?: "")
        },
        { _: BettingAd -> trackEvent(Analytics.BETTING_SHOW.withValue("pinned_comment")) }
    )

    /**
     * Created while the activity is being constructed on the main thread, so the timer ticks and
     * the delayed load run on that thread.
     */
    private val handler = Handler()

    companion object

    /**
     * Counts every ContentBlock in the whole list, which is the total used by trackParagraphs.
     */
    private fun paragraphsCount(): Int = newsAdapter.items.count { isParagraph(it) }

    /**
     * Counts ContentBlock items before the adapter's last viewed position, which is excluded. For
     * [header, block, block, ad, block] with last viewed 3, it reads 2 of 3.
     */
    private fun readParagraphsCount(): Int =
        newsAdapter.items.subList(0, newsAdapter.lastViewedPosition()).count { isParagraph(it) }

    /**
     * Once this is true, the scroll listener removes itself.
     */
    private fun isCommentsFullyRead(): Boolean = commentScrollPosition == "full"

    private fun isParagraph(item: Any?): Boolean = item is ContentBlock

    /**
     * An embed used as the first lead block makes showBlogPost leave out the lead item.
     */
    private fun isEmbedLead(post: BlogPostModel): Boolean = post.leadBlocks.firstOrNull() is EmbedBlock

    private fun trackTopComments(value: String) {
        // Called by the observable delegate on every assignment, so each change to
        // commentScrollPosition sends one event.
        trackEvent(Analytics.TOP_COMMENTS.withValue(value))
    }

    /**
     * Collapses the app bar without animation, hides the toolbar, locks scrolling and pins the
     * video item to the top before hiding the system bars.
     */
    private fun onEnterFullScreen(position: Int) {
        viewBinding.appBar.setExpanded(false, false)
        viewBinding.toolbar.visibility = View.GONE
        layoutManager.isScrollEnabled = false
        layoutManager.scrollToPositionWithOffset(position, 0)
        hideSystemBars(this)
    }

    /**
     * Restores the toolbar, scrolling and system bars. The app bar stays collapsed.
     */
    private fun onExitFullScreen() {
        viewBinding.toolbar.visibility = View.VISIBLE
        layoutManager.isScrollEnabled = true
        showSystemBars(this)
    }

    private fun trackParagraphs() {
        // Sends paragraphs read and total paragraphs together, for example (2, 3).
        trackEvent(Analytics.PARAGRAPH.withValues(readParagraphsCount(), paragraphsCount()))
    }

    /**
     * Moves from "" to "start" when a comment first becomes the last visible item, then to "full"
     * once that position reaches the last CommentModel. With comments at 10 to 14, seeing 11 sets
     * "start" and a later 14 sets "full". The first hit only ever sets "start".
     */
    private fun checkCommentsScroll(position: Int) {
        // -1 is RecyclerView's no-position value, returned when nothing is visible, so it is
        // skipped before indexing into items.
        if (position != -1 && newsAdapter.items[position] is CommentModel) {
            if (commentScrollPosition.isNotEmpty()) {
                val lastCommentIndex = newsAdapter.items.indexOfLast { it is CommentModel }
                if (position >= lastCommentIndex) {
                    commentScrollPosition = "full"
                }
                return
            }
            commentScrollPosition = "start"
        }
    }

    private fun showAuth() {
        // The keyboard is hidden first so that the sign-in prompt is not covered.
        hideKeyboard()
        showAuthRequest(this, viewBinding.ltContainer, true)
    }

    private fun startTimer() {
        // Removing any pending tick first keeps a second chain from starting, which would count
        // each second twice.
        stopTimer()
        timeSpent = 0
        // The first tick runs at once, so timeSpent is 1 at start and then grows by one each
        // second.
        timer.run()
    }

    private fun stopTimer() {
        handler.removeCallbacks(timer)
    }

    private fun trackTimeEnd() {
        trackEvent(Analytics.TIME_END.withValue(timeSpent))
    }

    private fun openComments() {
        // Opens the full comment screen for this post's id.
        startActivity(navigator.commentsIntent(ObjectType.BLOGPOST, blogPostId))
    }

    private fun openComment(model: BaseCommentModel, openKeyboard: Boolean) {
        // Opens a single comment thread, with the keyboard open when the caller asks for it.
        startActivity(navigator.commentIntent(model.objectType, model.objectId, model.id, openKeyboard = openKeyboard))
    }

    private fun openChildComment(model: ChildCommentModel) {
        // Child comments open their parent's thread and pass the child's own id as well.
        startActivity(navigator.commentIntent(model.objectType, model.objectId, model.parentId, model.id, true, true))
    }

    private fun loadNativeAd(post: BlogPostModel) {
        // Only the first NativeAdBlock in the post is used. A LARGE block takes the large ad unit;
        // any other size takes the regular one.
        if (nativeAds != null) {
            val adBlock = post.blocks.firstOrNull { it is NativeAdBlock } as NativeAdBlock?
            if (adBlock != null) {
                val adUnit = when {
                    adBlock.size == AdSize.LARGE -> RemoteConfig.largeNativeAdUnit()
                    else -> RemoteConfig.nativeAdUnit()
                }
                nativeAds?.loadAd(adUnit)
            }
        }
    }

    private fun tick() {
        // Counts one second and schedules the next tick one second later.
        timeSpent++
        handler.postDelayed(timer, 1000L)
    }

    private fun addChildren(list: MutableList<Any>, model: CommentModel, position: Int = list.size) {
        // Children come first, then a reply input after them. A deleted parent is passed to the
        // input as a DeletedCommentModel carrying its id.
        list.addAll(model.children)
        list.add(ReplyInputItem(user, if (model.isDeleted) DeletedCommentModel(model.id) else model))
    }

    private fun showEdit(model: BaseCommentModel) {
        with(viewBinding) {
            // The presenter keeps the comment id and original text that editComment later works
            // on.
            commentPresenter.editingCommentId = model.id
            commentPresenter.editingText = model.text
            ltEdit.root.visibility = View.VISIBLE
            inputMode = CommentInputMode.EDIT
            editPreview.bind(ltEdit.root, model)
            editComment.setText(model.text)
            editComment.showKeyboard()
            // Puts the cursor after the copied text so the user can keep typing at the end.
            editComment.setSelection(editComment.length())
            // Swaps the send icon so the button visibly means "save edit"; hideEdit swaps it back.
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, UiR.drawable.ic_send_edit))
        }
    }

    private fun addCollapsedChildren(list: MutableList<Any>, model: CommentModel) {
        // Adds a collapsed-replies marker with the reply count, followed by the children and the
        // reply input.
        list.add(CollapsedRepliesItem(if (model.isDeleted) DeletedCommentModel(model.id) else model, model.childrenCount))
        addChildren(list, model)
    }

    /**
     * With an error, the zero view is shown unless the error was a cancellation. If data is
     * already on screen, a toast with the message is shown too. Without an error, the zero view is
     * hidden.
     */
    fun showError(resource: Resource<out Any>, isError: Boolean) {
        if (isError) {
            resource.error?.let { error ->
                error.ifNotCancelled { zeroViewHolder.show(error) }
            }
            resource.error?.let { error ->
                error.ifNotCancelled { if (resource.data != null) showMessage(true, error.message) }
            }
        } else {
            zeroViewHolder.hide()
        }
    }

    private fun insertReply(model: CommentModel, parent: CommentModel) {
        // Builds a new list from a copy of the items, so the adapter gets a fresh list instead of
        // one changed in place.
        val list = ArrayList<Any>()
        list.addAll(newsAdapter.items)
        // Puts the reply right after its parent; a parent at index 7 gives the reply index 8. The
        // parent has to be in the items.
        val index = list.indexOf(parent) + 1
        list.add(index, model.apply { showDivider = false })
        // The parent is replaced with a copy marked hasReplies. Inserting after it leaves the
        // parent's index unchanged.
        list[list.indexOf(parent)] = parent.copy(hasReplies = true)
        newsAdapter.items = list
        viewBinding.rvContent.smoothScrollToPosition(index)
    }

    private fun showNotice(text: Int, icon: Int, action: Int? = null, onAction: () -> Unit = {}) {
        // All notices go to the snackbar in ltContainer. The action and its handler are optional.
        viewBinding.ltContainer.showSnackbar(text, icon, action, onAction)
    }

    private fun insertComment(model: CommentModel) {
        val list = ArrayList<Any>()
        list.addAll(newsAdapter.items)
        // A top-level comment is added at the very end, wrapped in its own header and footer, and
        // the list then scrolls to it.
        list.add(CommentsHeaderItem())
        list.add(model.apply { showDivider = false })
        list.add(CommentsFooterItem())
        newsAdapter.items = list
        viewBinding.rvContent.smoothScrollToPosition(list.lastIndex)
    }

    private fun goBack() {
        // Goes through onBackPressed, so fullscreen handling applies here too.
        onBackPressed()
    }

    private fun showSendRetry(text: String?, messageRes: Int) {
        // Retry resends the text as a top-level comment on this post. A null text makes retry do
        // nothing.
        showNotice(messageRes, UiR.drawable.ic_error, UiR.string.retry) {
            if (text != null) {
                commentPresenter.sendComment(ObjectType.BLOGPOST, blogPostId, text)
            }
        }
    }

    private fun hideEdit(model: CommentModel? = null) {
        with(viewBinding) {
            // Clears the presenter's edit state with empty strings and returns the input to write
            // mode.
            commentPresenter.editingCommentId = ""
            commentPresenter.editingText = ""
            ltEdit.root.visibility = View.GONE
            inputMode = CommentInputMode.WRITE
            editComment.text.clear()
            hideKeyboard()
            // Only a model passed from onCommentEdited updates the list; closing the preview
            // passes none.
            if (model != null) {
                newsAdapter.updateComment(model)
            }
            imgSend.setImageDrawable(ContextCompat.getDrawable(imgSend.context, UiR.drawable.ic_send))
        }
    }

    private fun showCommentSentToast() {
        Toast.makeText(this, CommentR.string.comment_sent, Toast.LENGTH_SHORT).apply { show() }
    }

    private fun copyComment(model: BaseCommentModel) {
        // Tracks the copy by comment id, then copies the text and confirms in the snackbar
        // container.
        trackEvent(Analytics.MESSAGE_COPY.withValue(model.id))
        copyToClipboard(model.text, viewBinding.ltContainer)
    }

    private fun updateReaction(react: ReactTarget, userReaction: UserVote, position: Int) {
        // Comment reactions are found by object id and position, post reactions by position alone.
        // Other object types are ignored.
        if (react.objectType == ObjectType.COMMENT) {
            newsAdapter.updateCommentReaction(userReaction, react.objectId, position)
        } else if (react.objectType == ObjectType.BLOGPOST) {
            newsAdapter.updatePostReaction(userReaction, position)
        }
    }

    private fun deleteComment(model: BaseCommentModel) {
        // The presenter's delete runs only after the dialog is confirmed.
        showDeleteCommentDialog(this, this, model.objectType, model.id) {
            commentPresenter.deleteComment(model.objectType, model.objectId, model.id)
        }
    }

    private fun revertReaction(type: ObjectType, messageId: String, userReaction: UserVote) {
        // Undoes a reaction shown in the list after the rate call failed. Only blog posts and
        // comments are handled.
        if (type == ObjectType.BLOGPOST) {
            newsAdapter.revertPostReaction(userReaction)
        } else if (type == ObjectType.COMMENT) {
            newsAdapter.revertCommentReaction(userReaction, messageId)
        }
    }

    private fun repeatDeleteComment(objectType: ObjectType, newsId: String, commentId: String) {
        // Used by the retry on a failed delete. It asks for confirmation again before calling the
        // presenter.
        showDeleteCommentDialog(this, this, objectType, commentId) {
            commentPresenter.deleteComment(objectType, newsId, commentId)
        }
    }

    private fun showCreateProgress(show: Boolean) {
        with(viewBinding) {
            // The send icon becomes INVISIBLE rather than GONE so it keeps its space while the
            // spinner shows, and the input is disabled meanwhile.
            progressCreate.visibility = if (show) View.VISIBLE else View.GONE
            imgSend.visibility = if (show) View.INVISIBLE else View.VISIBLE
            editComment.isEnabled = !show
        }
    }

    /**
     * Returns -1 when there is no embed.
     */
    private fun embedPosition(): Int = newsAdapter.items.indexOfFirst { it is EmbedBlock }

    /**
     * Used when adding the photo in onCreate, so the adapter's own list is not changed directly.
     */
    private fun copyItems(): MutableList<Any> = newsAdapter.items.toMutableList()

    override fun showSendProgress(show: Boolean) {
        showCreateProgress(show)
    }

    override fun onCommentCreated(model: CommentModel) {
        // Counts the new comment locally, clears the input, and may ask the user to turn on
        // comment notifications.
        commentsCount++
        showCommentSentToast()
        viewBinding.editComment.text.clear()
        notificationPresenter.checkDialog(NotificationDialogType.COMMENT)
        // The adapter's current reply target decides where the comment goes: under that parent, or
        // at the end as a top-level comment.
        val parent = newsAdapter.replyTarget()
        if (parent != null) {
            insertReply(model, parent)
        } else {
            insertComment(model)
        }
        trackEvent(Analytics.MESSAGE.withValue("simple"))
    }

    override fun onCommentCreateError(isError: Boolean, error: Throwable?, text: String?, isReply: Boolean) {
        if (isError) {
            // The attempt is tracked as reply or simple, along with the error reason, before the
            // error is routed.
            trackEvent(Analytics.MESSAGE_TRY.withValues(if (isReply) "reply" else "simple", errorReason(this, error)))
            // Server errors and network errors each get a retry snackbar with their own message,
            // and an auth error brings up sign-in.
            handleError(
                error,
                { message ->
                    trackEvent(Analytics.ERROR_SERVER.withValue(message))
                    showSendRetry(text, UiR.string.error_server)
                },
                {
                    trackEvent(Analytics.ERROR_NETWORK.build())
                    showSendRetry(text, UiR.string.error_network)
                },
                { showAuth() }
            )
        }
    }

    override fun showMessage(isError: Boolean, message: String?) {
        // A null message shows nothing. isError does not change how the toast looks.
        if (message != null) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
        }
    }

    override fun onRated(typeAction: VoteAction, react: ReactTarget, userReaction: UserVote, type: ObjectType, position: Int) {
        // The list is updated first. The notification prompt is checked only for a RATE action on
        // the post itself.
        updateReaction(react, userReaction, position)
        if (typeAction == VoteAction.RATE && type == ObjectType.BLOGPOST) {
            notificationPresenter.checkDialog(NotificationDialogType.NEWS)
        }
        // The event labels comment reactions "comment" and every other type "content".
        trackEvent(reactionEvent(typeAction, react, if (type == ObjectType.COMMENT) "comment" else "content"))
    }

    override fun showUser(model: UserAuthorizedModel?) {
        // Stores the user for the adapter's ownership and moderator checks and for the reply
        // inputs built later.
        user = model
        if (model != null) {
            viewBinding.imgAvatar.loadAvatar(model.avatar, model.name)
            val ban = model.ban
            // A ban returned with the user hides the comment input and reports the banned state to
            // the bans presenter.
            if (ban != null) {
                showBan(ban)
                bansPresenter.updateBanState(true)
            }
        } else {
            viewBinding.imgAvatar.loadImage(placeholder = UiR.drawable.ic_avatar_placeholder)
        }
    }

    override fun showMessageRes(isError: Boolean, messageRes: Int) {
        showMessage(isError, getString(messageRes))
    }

    override fun trackEvent(event: Map<String, Any>) {
        // Every event sent from this screen carries the blog-post screen params with this post's
        // id.
        AnalyticsTracker.track(event, screenParams())
    }

    fun showLoading(show: Boolean) {
        // When a photo was passed in, the list already shows content, so the progress layout is
        // left alone.
        if (newsPhoto == null) {
            findViewById<View>(R.id.layoutProgress).visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    override fun onCommentEdited(model: CommentModel) {
        // Clears the input and leaves edit mode with the saved comment so the adapter shows the
        // new text.
        viewBinding.editComment.text.clear()
        hideEdit(model)
        trackEvent(Analytics.MESSAGE_EDIT.withValue(model.id))
    }

    override fun onPostComplaintError(complaintId: String, reason: String) {
        // Retry sends the same post complaint again with the same reason.
        showNotice(UiR.string.error_server, UiR.drawable.ic_error, UiR.string.retry) {
            complaintPresenter.complainPost(complaintId, reason)
        }
    }

    /**
     * Screen params are built from this post's id, so every tracked event can be tied to the post.
     */
    override fun screenParams(): Map<String, Any> = AnalyticsScreen.CONTENT_BLOG_POST.params(blogPostId)

    override fun onComplaintSent() {
        showNotice(ComplaintR.string.complaint_sent, UiR.drawable.ic_success)
    }

    /**
     * Koin module list for this screen, covering content, blogs, comments, user, rate, complaint,
     * notification, bans and ads.
     */
    override fun modules(): List<Module> = listOf(
        contentUiModule,
        contentDataModule,
        blogsModule,
        commentUiModule,
        commentDataModule,
        commentDomainModule,
        userUiModule,
        userDataModule,
        userDomainModule,
        rateUiModule,
        rateDataModule,
        complaintModule,
        notificationModule,
        bansModule,
        adsModule
    )

    fun showBan(ban: UserBan) {
        // Only permanent and temporary bans change the screen; other ban types leave the comment
        // input as it is.
        if (ban.type == BanType.PERMANENT || ban.type == BanType.TEMPORARY) {
            if (ban.type == BanType.TEMPORARY) {
                // A temporary ban shows its end date, formatted from the ban time read as a Long.
                viewBinding.txtBlockTime.text = getString(
                    R.string.blog_post_ban_until,
                    ban.time?.value?.let { it.toLong().formatDate() }
                )
            }
            viewBinding.txtBlockTime.visibility = View.VISIBLE
            // Shows the ban line and hides the whole comment input.
            viewBinding.layoutComment.visibility = View.GONE
        }
    }

    override fun layoutId(): Int = R.layout.activity_blog_post

    fun showBlogPost(post: BlogPostModel?) {
        // Kept so that onBettingAdLoaded can rebuild the list later with the ad attached.
        blogPost = post
        if (post != null) {
            loadNativeAd(post)
            val list = ArrayList<Any>()
            // The list is built in a fixed order: header, optional photo and title, author, lead,
            // body blocks, tags, footer, bottom ad, then comments.
            list.add(BlogPostHeaderItem(post.id, post.author, post.status, post.createdAt))
            val photo = post.photo
            if (photo != null) {
                val url = photo.url
                // The photo is added only when it has a non-empty URL.
                if (url != null && url.length > 0) {
                    list.add(PhotoLabelModel(post.photo))
                }
            }
            if (post.title.isNotEmpty()) {
                list.add(BlogPostTitleItem(post.title))
            }
            list.add(PostAuthorItem(post.title, post.author))
            // The lead is skipped when it is empty or when its first block is an embed.
            if (post.leadBlocks.hasItems() && !isEmbedLead(post)) {
                list.add(PostLeadItem(post.leadBlocks))
            }
            // With native ads on, the blocks stay as they are and the first NativeAdBlock is
            // filled by loadNativeAd. With them off, ad blocks are removed and insertInlineAds
            // places ads using 2 and the post URL.
            val blocks = if (RemoteConfig.isNativeAdsEnabled()) {
                post.blocks
            } else {
                post.blocks.toMutableList().also {
                    it.removeAll { block -> block is NativeAdBlock }
                    insertInlineAds(it, 2, post.url)
                }
            }
            list.addAll(blocks)
            if (post.tags.isNotEmpty()) {
                list.add(PostTagsItem(post.tags))
            }
            // Drafts and other unpublished posts get no footer, and so no rating, share or comment
            // count.
            if (post.status == ContentStatus.PUBLISHED) {
                list.add(
                    PostFooterItem(post.id, ObjectType.BLOGPOST, post.rating, post.title, post.url, post.reaction, post.commentsCount)
                )
            }
            insertBottomAd(list, post.url)
            // Inserts the betting ad at the configured index when 0 ≤ index ≤ comment count. With
            // 3 comments, index 3 puts it last and index 4 skips it.
            val bettingPosition = RemoteConfig.bettingCommentPosition()
            val comments = ArrayList<Any>()
            comments.addAll(post.comments)
            val size = comments.size
            if (bettingPosition >= 0 && size >= bettingPosition) {
                val ad = post.bettingAd
                if (ad != null) {
                    comments.add(bettingPosition, ad)
                }
            }
            if (comments.isNotEmpty()) {
                list.add(CommentsHeaderItem())
                val items = comments.toList()
                // The last comment in the block loses its divider. Replies handled below can turn
                // this back on.
                if (items.last() is CommentModel) {
                    (items.last() as CommentModel).showDivider = false
                }
                for (item in items) {
                    if (item is CommentModel) {
                        if (item.isDeleted) {
                            // A deleted comment is replaced by a placeholder, but its replies are
                            // still added after it.
                            list.add(DeletedCommentModel())
                        } else {
                            list.add(item)
                        }
                        val childrenCount = item.childrenCount
                        // No replies adds nothing. Exactly one reply is shown inline, with a
                        // divider. Two or more get a collapsed marker first, with the divider off.
                        if (childrenCount != 0) {
                            if (childrenCount != 1) {
                                item.showDivider = false
                                addCollapsedChildren(list, item)
                                continue
                            }
                            item.showDivider = true
                            addChildren(list, item)
                        }
                        continue
                    }
                    // Anything in the comment block that is not a CommentModel, such as the
                    // betting ad, is added unchanged.
                    list.add(item)
                }
                list.add(CommentsFooterItem())
            }
            // Ads are inserted into the finished list, and that list replaces the adapter's items
            // in one step.
            AdsManager.insertAds(list, "blog_post", 0, post.url)
            newsAdapter.items = list
            commentsCount = post.commentsCount
            // The send button is shown only when the post has no comments yet.
            viewBinding.imgSend.visibility = if (commentsCount == 0) View.VISIBLE else View.GONE
            // Comments can be written only on a published post and only when the user has no ban.
            // With no user, the ban is null, so input stays visible.
            val canComment = if (post.status == ContentStatus.PUBLISHED) user?.ban == null else false
            viewBinding.layoutComment.visibility = if (canComment) View.VISIBLE else View.GONE
        }
    }

    override fun onRateError(messageId: String, userReaction: UserVote, error: Throwable?, type: ObjectType) {
        // The error dialog matches the object type. The reaction is then reverted and the error is
        // tracked or sent to sign-in.
        if (type == ObjectType.COMMENT) {
            showCommentRateError(this, userReaction, this, error)
        } else {
            showContentRateError(this, userReaction, this, error)
        }
        revertReaction(type, messageId, userReaction)
        handleError(
            error,
            { text -> trackEvent(Analytics.ERROR_SERVER.withValue(text)) },
            { trackEvent(Analytics.ERROR_NETWORK.build()) },
            { showAuth() }
        )
    }

    override fun onComplaintError(type: ComplaintType, objectId: String, complaintId: String, reason: String) {
        // Retry sends the same complaint again with the original type, ids and reason.
        showNotice(UiR.string.error_server, UiR.drawable.ic_error, UiR.string.retry) {
            complaintPresenter.complain(type, objectId, complaintId, reason)
        }
    }

    override fun onBackPressed() {
        // Locked scrolling means a video is fullscreen, so back leaves fullscreen instead of
        // closing the screen.
        if (layoutManager.isScrollEnabled) {
            super.onBackPressed()
        } else {
            youtubePlayer.exitFullScreen()
            onExitFullScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewBinding) {
            // An empty id goes back, but setup below still runs.
            if (blogPostId.isEmpty()) {
                goBack()
            }
            if (isPush) {
                trackEvent(Analytics.PUSH_OPEN.withValues("blog_post_like", blogPostId))
            }
            toolbar.setNavigationOnClickListener { onBackPressed() }
            refresh.setColorSchemeColors(ContextCompat.getColor(this@BlogPostActivity, UiR.color.accent))
            refresh.setOnRefreshListener {
                trackEvent(Analytics.PTR.build())
                viewModel.refresh(blogPostId)
            }
            rvContent.layoutManager = layoutManager
            rvContent.adapter = newsAdapter
            // Animations are off, so the full list swaps in showBlogPost and the insert helpers
            // redraw without item animation.
            rvContent.itemAnimator = null
            // Send stays disabled until the watcher below sees non-blank text.
            imgSend.isEnabled = false
            imgSend.setOnClickListener {
                val text = editComment.text.toString()
                // The same button sends a new comment in write mode and saves the edited text in
                // edit mode.
                if (inputMode == CommentInputMode.WRITE) {
                    commentPresenter.sendComment(ObjectType.BLOGPOST, blogPostId, text)
                } else {
                    commentPresenter.editComment(text)
                }
            }
            val watcher = TextChangeWatcher()
            watcher.afterTextChanged { text -> imgSend.isEnabled = text.isNotBlank() }
            editComment.addTextChangedListener(watcher)
            // On each scroll the last visible position is checked. Once the comments count as
            // fully read, the listener removes itself and stops tracking.
            rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (newsAdapter.itemCount > 0) {
                        checkCommentsScroll(layoutManager.findLastVisibleItemPosition())
                    }
                    if (isCommentsFullyRead()) {
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            })
            // Closing the keyboard clears the input's focus.
            KeyboardVisibilityEvent.setEventListener(this@BlogPostActivity) { isOpen ->
                if (!isOpen) {
                    editComment.clearFocus()
                }
            }
            // The error view's retry reloads the post, and its report action tracks the text the
            // user entered.
            zeroViewHolder = ErrorController(
                containerError.root,
                { viewModel.refresh(blogPostId) },
                { text -> trackEvent(Analytics.ERROR_NOTIFY_US.withValue(text)) }
            )
            // Each Resource stops the pull-to-refresh spinner, rebuilds the list from its data and
            // then updates the error view.
            viewModel.blogPost.observe(this@BlogPostActivity) { resource ->
                refresh.isRefreshing = false
                showBlogPost(resource.data)
                showError(resource, resource.error != null)
            }
            viewModel.loading.observe(this@BlogPostActivity) { isLoading -> showLoading(isLoading) }
            // Set after a successful delete; the screen then closes.
            viewModel.deleted.observe(this@BlogPostActivity) { isDeleted ->
                if (isDeleted) {
                    finish()
                }
            }
            val photo = newsPhoto
            // The photo is shown straight away, with ads added, before the post itself loads.
            if (photo != null) {
                val list = copyItems()
                list.add(photo)
                AdsManager.insertAds(list, "blog_post", 0)
                newsAdapter.items = list
            }
            if (user?.ban == null) {
                // At this point commentsCount is still 0 unless something changed it earlier, so
                // the send button is shown.
                imgSend.visibility = if (commentsCount != 0) View.GONE else View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        // The presenters are detached before super.onDestroy so that later callbacks no longer
        // reach this activity.
        complaintPresenter.detachView()
        notificationPresenter.detachView()
        commentPresenter.detachView()
        bansPresenter.detachView()
        ratePresenter.detachView()
        userPresenter.detachView()
        super.onDestroy()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        // The load waits 200 ms after the enter animation, on the main-thread handler.
        handler.postDelayed({ viewModel.load(blogPostId) }, 200L)
    }

    override fun onResume() {
        super.onResume()
        // The user is reloaded on every resume, and the result comes back through showUser.
        userPresenter.loadUser()
        nativeAds?.resume()
        customTabs.bind()
        // The ad banner is shown again on every resume using the current banner config.
        showAdBanner(AdsManager.bannerConfig())
    }

    override fun onStart() {
        super.onStart()
        // The timer restarts from zero on each start, so each visible stretch is counted
        // separately.
        startTimer()
    }

    override fun onStop() {
        // The timer stops before time and paragraph progress are reported, so the reported time is
        // final.
        stopTimer()
        trackTimeEnd()
        trackParagraphs()
        nativeAds?.pause()
        customTabs.unbind()
        super.onStop()
    }

    override fun onCommentDeleteError(isError: Boolean, objectType: ObjectType, newsId: String, commentId: String, error: Throwable?) {
        if (isError) {
            // The failed delete is tracked and the error is routed. A retry snackbar is shown even
            // after the auth path has run.
            trackEvent(Analytics.MESSAGE_TRY.withValues("delete", errorReason(this, error)))
            handleError(
                error,
                { text -> trackEvent(Analytics.ERROR_SERVER.withValue(text)) },
                { trackEvent(Analytics.ERROR_NETWORK.build()) },
                { showAuth() }
            )
            showNotice(UiR.string.error_server, UiR.drawable.ic_error, UiR.string.retry) {
                repeatDeleteComment(objectType, newsId, commentId)
            }
        }
    }

    override fun askNotifications(type: NotificationDialogType) {
        when (type) {
            // Each prompt, once accepted, turns on the matching notifications. Any other dialog
            // type is ignored.
            NotificationDialogType.NEWS ->
                showNotificationDialog(this, this, R.string.notification_news_like, "news_like") {
                    notificationPresenter.enableLikeNotifications(true)
                }
            NotificationDialogType.COMMENT ->
                showNotificationDialog(this, this, R.string.notification_comment, "comment") {
                    notificationPresenter.enableCommentNotifications(true)
                }
            else -> Unit
        }
    }

    override fun onCommentDeleted(model: CommentModel) {
        showNotice(CommentR.string.comment_deleted, UiR.drawable.ic_success)
        // The deleted comment is found by id and swapped for a placeholder. If it is not in the
        // list, nothing changes.
        val comment = newsAdapter.findComment(model.id)
        if (comment != null) {
            newsAdapter.replace(DeletedCommentModel(), comment)
        }
    }

    override fun onBettingAdLoaded(ad: BettingAd, position: Int) {
        // An ad that arrives before the list has content is dropped.
        if (newsAdapter.items.isEmpty()) {
            return
        }
        val post = blogPost
        if (post != null) {
            // The ad is stored on the post and the whole list is rebuilt. Its place comes from
            // bettingCommentPosition in showBlogPost, not from the position argument.
            post.bettingAd = ad
            showBlogPost(post)
        }
    }
}
