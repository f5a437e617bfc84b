/*
 * Builds the RecyclerView adapter delegates for a post screen's rows: author line, title, header,
 * footer, subscribe button and a loader. Each create function sets click listeners once, when the
 * view holder is created. Those listeners read `item` only when tapped, so they act on whichever
 * model is bound at that moment. The `bind` blocks refresh the views from the item on every bind.
 * Data changes go back to the caller through the supplied callbacks. The footer keeps one
 * PopupMenu reference per holder and dismisses it when the holder is recycled.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingBinder
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_strings.R as CommonR
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.showDefaultPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmationDialog
import com.valvorix.common.common_ui.presentation.extensions.showModeratorPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportReasonsMenu
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_resources.R as CommonResR
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_post.R
import com.valvorix.features.content.feature_content_post.databinding.PostAuthorBinding
import com.valvorix.features.content.feature_content_post.databinding.PostFooterBinding
import com.valvorix.features.content.feature_content_post.databinding.PostTitleBinding
import com.valvorix.features.content.feature_content_post.databinding.PostSubscribeBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostAuthorsModel
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel
import com.valvorix.features.content.feature_content_post.domain.models.PostHeaderModel
import com.valvorix.features.content.feature_content_post.domain.models.PostTitleModel

object PostDelegates {
    fun createAuthorDelegate(
            openBlogClickListener: (String) -> Unit,
            openProfileClickListener: (String) -> Unit,
            onPremiumClick: () -> Unit
    ) = adapterDelegateViewBinding<PostAuthorsModel, Any, PostAuthorBinding>(
            { inflater, container -> PostAuthorBinding.inflate(inflater, container, false) }
    ) {
        // Both labels are resolved once per view holder, not on every bind, and then handed to
        // updateAuthor each time it runs.
        val multipleBlogAuthors = getString(CommonR.string.common_delegates_multiple_blog_authors)
        val singleProfileAuthor = getString(CommonR.string.common_delegates_single_profile_author)

        // The image and the name both open the blog, using the blogId of the currently bound item.
        binding.blogImage.setOnClickListener {
            openBlogClickListener(item.blogId)
        }

        binding.blogName.setOnClickListener {
            openBlogClickListener(item.blogId)
        }

        bind {
            updateAuthor(
                    multipleBlogAuthors,
                    singleProfileAuthor,
                    openProfileClickListener,
                    onPremiumClick
            )
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PostAuthorsModel, PostAuthorBinding>.updateAuthor(
            multipleBlogAuthors: String,
            singleProfileAuthor: String,
            onClick: (String) -> Unit,
            onPremiumClick: () -> Unit
    ) {
        binding.blogName.text = item.blogName
        binding.timestamp.text = DateFormatter.formatRelativeDateWithContext(context, item.timestamp)
        with(binding.blogImage) {
            // An empty image string hides the view and skips loading entirely. Otherwise the
            // broken-image drawable is passed to loadImage along with the URL.
            setVisible(item.blogImage.isNotEmpty())
            if (item.blogImage.isNotEmpty()) {
                loadImage(item.blogImage, CommonResR.drawable.common_resources_ic_broken_image_vector)
            }
        }

        with(binding.authors) {
            // Without LinkMovementMethod the clickable spans built below would still render but
            // would not respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            // The label depends on hasMultipleAuthors(): true selects the multiple-blog-authors
            // string, false selects the single-profile one.
            text = CommonContentBindingFunctions.createMultiClickableText(
                    onClick,
                    item.authors,
                    if (item.hasMultipleAuthors()) multipleBlogAuthors else singleProfileAuthor,
                    this@updateAuthor.context,
                    onPremiumClick,
                    true
            )
        }
    }

    fun createFooterDelegate(
            openCommentsListener: (Boolean) -> Unit,
            voteClickListener: (PostFooterModel, VoteResult) -> Unit,
            reportClickListener: (String) -> Unit,
            reportDialogShownListener: (String?) -> Unit,
            shareClickListener: (String, Boolean, Boolean) -> Unit,
            onAdminMenuClick: (AdminActionModel) -> Unit,
            onDeletePostClick: () -> Unit
    ) = adapterDelegateViewBinding<PostFooterModel, Any, PostFooterBinding>(
            { inflater, container -> PostFooterBinding.inflate(inflater, container, false) }
    ) {
        binding.contentFooterComments.root.setOnClickListener { openCommentsListener(false) }

        // A vote is ignored while the item is loading or when it repeats the user's current vote.
        // For example, if selfVoteResult is VOTE_UP, tapping up does nothing, while tapping down
        // calls voteClickListener(item, VOTE_DOWN).
        binding.incVoteRating.ivUpVote.setOnClickListener {
            // The model is captured once so that the check and the callback both see the same
            // instance.
            val item = this.item
            if (!item.loading && item.voteRatingModel.selfVoteResult != VoteResult.VOTE_UP) {
                voteClickListener(item, VoteResult.VOTE_UP)
            }
        }

        binding.incVoteRating.ivDownVote.setOnClickListener {
            val item = this.item
            if (!item.loading && item.voteRatingModel.selfVoteResult != VoteResult.VOTE_DOWN) {
                voteClickListener(item, VoteResult.VOTE_DOWN)
            }
        }

        // Popup currently shown from the post menu, dismissed when the view is recycled
        var postMenu: PopupMenu? = null

        // The returned popup is stored so that recycling can dismiss it. When the report entry is
        // chosen, showReportMenu replaces the stored reference with the report-reasons popup, so
        // it always tracks the most recently shown menu.
        binding.postMenu.setOnClickListener {
            postMenu = createMenu(
                    item = this.item,
                    context = this.context,
                    view = binding.postMenu,
                    reportDialogShownListener = reportDialogShownListener,
                    showReportMenu = { postMenu = showMenu(this, binding, reportClickListener) },
                    onAdminMenuClick = onAdminMenuClick,
                    onDeletePostClick = onDeletePostClick
            )
        }

        binding.shareButton.setOnClickListener {
            // The footer share passes false as its first flag, while the header share passes true.
            // The two are otherwise identical.
            shareClickListener(item.url, false, true)
        }

        // This closes any popup still open for the old item before the view is reused, then clears
        // the reference so it cannot be dismissed twice.
        onViewRecycled {
            postMenu?.dismiss()
            postMenu = null
        }

        bind { updateFooter() }
    }

    /**
     * The reason string chosen in the report-reasons menu is forwarded unchanged to the report
     * callback.
     */
    private fun showMenu(
            scope: AdapterDelegateViewBindingViewHolder<PostFooterModel, PostFooterBinding>,
            binding: PostFooterBinding,
            onReport: (String) -> Unit
    ) = showReportReasonsMenu(scope.context, binding.postMenu, onReport::invoke)

    private fun createMenu(
            item: PostFooterModel,
            context: Context,
            view: ImageView,
            reportDialogShownListener: (String?) -> Unit,
            showReportMenu: () -> Unit,
            onAdminMenuClick: (AdminActionModel) -> Unit,
            onDeletePostClick: () -> Unit
    ): PopupMenu {
        // Holding the MODERATOR_BLOG role selects the moderator menu, which offers report, delete
        // and four admin actions, with edit as a no-op and isPremium forced to false. Any other
        // user gets the default menu with report only.
        return if (item.currentUserRoles.contains(UserRole.MODERATOR_BLOG)) {
            showModeratorPostMenu(
                    context,
                    view,
                    {
                        // The listener is notified with null before the report-reasons menu opens.
                        reportDialogShownListener(null)
                        showReportMenu()
                    },
                    {
                        // Delete is never called directly; onDeletePostClick runs only after the
                        // confirmation dialog is accepted.
                        showConfirmDialog(context) { onDeletePostClick() }
                    },
                    { onAdminMenuClick(AdminActionModel(AdminActionType.ADD_LIKES)) },
                    { onAdminMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES)) },
                    { onAdminMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN)) },
                    { onAdminMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN)) },
                    onEdit = {},
                    isPremium = false
            )
        } else {
            showDefaultPostMenu(context, view) {
                reportDialogShownListener(null)
                showReportMenu()
            }
        }
    }

    private fun showConfirmDialog(
            context: Context,
            onConfirm: () -> Unit
    ) {
        showDeleteConfirmationDialog(context) { onConfirm() }
    }

    /**
     * On the user's own post (selfPost), voting is passed as disabled and the menu is hidden, so
     * neither report nor moderation is reachable there.
     */
    private fun AdapterDelegateViewBindingViewHolder<PostFooterModel, PostFooterBinding>.updateFooter() {
        VoteRatingBinder.bindVoteRating(
                !item.selfPost,
                binding.incVoteRating,
                item.voteRatingModel
        )
        binding.postMenu.setVisible(!item.selfPost)
        // The footer shows the same comment counter binding that the header delegate uses.
        CommonContentBindingFunctions.bindCommentsCounter(binding.contentFooterComments, item.commentsCount)
    }

    fun createHeaderDelegate(
            openCommentsListener: (Boolean) -> Unit,
            shareClickListener: (String, Boolean, Boolean) -> Unit
    ) = adapterDelegateViewBinding<PostHeaderModel, Any, ContentHeaderBinding>(
            { inflater, container -> ContentHeaderBinding.inflate(inflater, container, false) }
    ) {
        // The header opens comments with true, whereas the footer's comment counter passes false.
        binding.contentHeaderComments.root.setOnClickListener {
            openCommentsListener(true)
        }
        // Share arguments here are the item's URL plus true, true, read at tap time.
        binding.ivShare.setOnClickListener {
            shareClickListener(
                    item.url,
                    true,
                    true
            )
        }

        bind {
            // Only the counter changes per bind. The share URL needs no binding because it is read
            // from the item when tapped.
            CommonContentBindingFunctions.bindCommentsCounter(binding.contentHeaderComments, item.commentsCount)
        }
    }

    /**
     * This row is a static loader layout with no binding or listeners.
     */
    fun createLoaderDelegate() =
            adapterDelegate<LoaderItem, Any>(R.layout.item_monster_loader) {}

    /**
     * The whole PostAuthorsModel is handed to the listener. There is no bind block, so the
     * button's appearance never changes with the item.
     */
    fun createSubscribeDelegate(subscribeBlogListener: (PostAuthorsModel) -> Unit) =
            adapterDelegateViewBinding<PostAuthorsModel, Any, PostSubscribeBinding>(
            { layoutInflater, parent ->
                PostSubscribeBinding.inflate(layoutInflater, parent, false)
            }
    ) {
        binding.subscribeButton.setOnClickListener {
            subscribeBlogListener(item)
        }
    }

    fun createTitleDelegate() = adapterDelegateViewBinding<PostTitleModel, Any, PostTitleBinding>(
            { inflater, container -> PostTitleBinding.inflate(inflater, container, false) }
    ) {
        bind {
            updateTitle()
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<PostTitleModel, PostTitleBinding>.updateTitle() {
        // The title text is set directly from the model on every bind.
        binding.title.text = item.title
        val specialLabel = binding.special.tvSpecialLabel
        specialLabel.text = item.specialLabel
        // An empty specialLabel hides the label view, so no blank badge is shown.
        specialLabel.setVisible(item.specialLabel.isNotEmpty())
    }
}
