/*
 * Builds the RecyclerView adapter delegates for a comment list, using the AdapterDelegates DSL.
 * They cover the header, top-level comments, responses, the "load more replies" row,
 * Compose-hosted panels and fixed placeholder rows. Each view-binding delegate sets its click
 * listeners once, when the view holder is created. Those listeners read the holder's current
 * `item` at click time, and `bind` redraws the row for each item. Comments and responses share the
 * deleted, hidden and default state helpers, which toggle view groups and re-anchor the reply row
 * with a ConstraintSet. An open popup menu is kept in a per-holder reference and dismissed when
 * the view is recycled.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import com.google.android.material.imageview.ShapeableImageView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.CommonDelegateIds
import com.valvorix.common.common_delegates.ConstraintIds
import com.valvorix.common.common_delegates.R
import com.valvorix.common.common_delegates.databinding.CommentBinding
import com.valvorix.common.common_delegates.databinding.CommentHiddenBinding
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.IncVoteRatingBinding
import com.valvorix.common.common_delegates.databinding.ItemCommentBinding
import com.valvorix.common.common_delegates.databinding.ParentAppBinding
import com.valvorix.common.common_delegates.databinding.ResponsesPaginationBinding
import com.valvorix.common.common_delegates.presentation.adapter.VoteRatingBinder
import com.valvorix.common.common_models.domain.AppBadgeModel
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.comments.Comment
import com.valvorix.common.common_models.domain.comments.CommentHeader
import com.valvorix.common.common_models.domain.comments.CommentItem
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.common.common_models.domain.comments.CommentRepliesButton
import com.valvorix.common.common_models.domain.comments.CommentResponseModel
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.vote.VoteRating
import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.common.common_resources.ColorResources
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_strings.CommonStringIds
import com.valvorix.common.common_strings.PluralIds
import com.valvorix.common.common_ui.presentation.DateFormatter
import com.valvorix.common.common_ui.presentation.extensions.setCharSequenceWithGravity
import com.valvorix.common.common_ui.presentation.extensions.setTextWithGravity
import com.valvorix.common.common_ui.presentation.extensions.buildAuthorName
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.parseColor
import com.valvorix.common.common_ui.presentation.extensions.enableLinkClicks
import com.valvorix.common.common_ui.presentation.extensions.setEnabledState
import com.valvorix.common.common_ui.presentation.extensions.setColorSpan
import com.valvorix.common.common_ui.presentation.extensions.setVisibilityState
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmationDialog
import com.valvorix.common.common_ui.presentation.extensions.showModeratorCommentMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportMenu
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentTagFiltersUiModel
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentUiModel
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own. Every mutable value (the shown flag, the open menu, cached drawables
 * and strings) is created inside a delegate block, so each view holder gets its own copy.
 */
object CommentsDelegates {

    /**
     * Delegate for the comment header row. Its only job is to report that the header was shown.
     */
    fun createCommentHeaderDelegate(
        onCommentHeaderShown: () -> Unit
    ) = adapterDelegate<CommentHeader, Any>(
        CommonDelegateIds.itemCommentHeader
    ) {
        // Created once per view holder, so the callback fires once per holder instance. Rebinding
        // the same holder does not fire it again, but a newly created header holder would.
        val isHeaderShown = Ref.BooleanRef()
        bind {
            runOnce(isHeaderShown, onCommentHeaderShown)
        }
    }

    /**
     * Delegate for top-level comments. The listeners are attached once per holder and look up
     * `item` only when clicked, so they always act on whatever comment is bound at that moment.
     * `bind` then redraws the row through `bindComment`.
     */
    fun createParentCommentDelegate(
        openProfileListener: (userId: String) -> Unit,
        replyListener: (comment: CommentItem) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit,
        reportDialogShownListener: (commentId: String?) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
        onDeleteCommentClick: (commentId: String, isMine: Boolean) -> Unit,
        onEditClick: (commentId: String, text: String) -> Unit,
        onCopyCommentClick: (text: String) -> Unit,
        onAdminCommentMenuClick: (action: AdminActionModel) -> Unit,
        commentParentRead: (isRead: Boolean?, commentId: String) -> Unit = { _, _ -> },
        onShowHiddenCommentClick: (commentId: String) -> Unit,
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit = { _, _ -> },
        onPremiumClick: () -> Unit,
    ) = adapterDelegateViewBinding<CommentItem, Any, CommentBinding>(
        { inflater, root -> CommentBinding.inflate(inflater, root, false) }
    ) {
        // Both backgrounds are resolved once per holder and reused on every bind. `bindComment`
        // picks between them using `isHighlighted`.
        val defaultCommentUnderline = getDrawable(CommonDrawables.commentBackground)
        val selectedCommentUnderline = getDrawable(CommonDrawables.commentSelectedBackground)
        // Holds the popup opened from the overflow button. `onViewRecycled` can then dismiss it,
        // and each new open replaces the stored reference.
        val menu = Ref.ObjectRef<PopupMenu?>()

        binding.ivAvatar.setOnClickListener { onProfileClick(openProfileListener) }
        // For comments from another app, reply, vote and badge taps go to `onCommentAppBadgeClick`
        // instead of the normal listeners.
        binding.tvReply.setOnClickListener { onReplyClick(onCommentAppBadgeClick, replyListener) }
        binding.incVoteRating.ivUpVote.setOnClickListener {
            onVoteUpClick(
                onCommentAppBadgeClick,
                voteClickListener
            )
        }
        binding.incVoteRating.ivDownVote.setOnClickListener {
            onVoteDownClick(
                onCommentAppBadgeClick,
                voteClickListener
            )
        }
        binding.commentHiddenView.btnShowComment.setOnClickListener {
            onCommentActionClick(
                onShowHiddenCommentClick
            )
        }
        binding.parentCommentFromOtherApp.root.setOnClickListener {
            onParentClick(
                onCommentAppBadgeClick
            )
        }
        binding.menu.setOnClickListener {
            // The last lambda is the report action. It opens the report-reason menu anchored to
            // the same button and sends the chosen reason with the id of the currently bound
            // comment.
            menu.element = openCommentMenu(
                binding.root.context,
                binding.menu,
                item,
                onAdminCommentMenuClick,
                onDeleteCommentClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener
            ) { binding.root.context.showReportMenu(binding.menu) { reason -> onReportClick(item.id, reason) } }
        }
        // Closes any popup left open, so it does not stay on screen for a row that is about to
        // show a different comment.
        onViewRecycled {
            dismissCommentMenu(menu)
        }

        bind {
            bindComment(
                commentParentRead,
                selectedCommentUnderline,
                defaultCommentUnderline,
                onPremiumClick,
                openProfileListener
            )
        }
    }

    /**
     * Delegate for responses (replies). It mirrors the parent-comment delegate, but also renders a
     * "response to" header and an expandable preview of the parent's text.
     */
    fun createCommentResponseDelegate(
        openProfileListener: (userId: String) -> Unit,
        replyListener: (comment: Comment) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit,
        expandParentListener: (commentId: String) -> Unit,
        onReportClick: (commentId: String, reason: String) -> Unit,
        onDeleteClick: (commentId: String, isMine: Boolean) -> Unit,
        onEditClick: (commentId: String, text: String) -> Unit,
        reportDialogShownListener: (commentId: String?) -> Unit,
        commentRead: (createdAt: Long, isRead: Boolean?) -> Unit = { _, _ -> },
        onCopyCommentClick: (text: String) -> Unit,
        onAdminCommentMenuClick: (action: AdminActionModel) -> Unit,
        onShowHiddenCommentClick: (commentId: String) -> Unit,
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit = { _, _ -> },
        onPremiumClick: () -> Unit,
    ) = adapterDelegateViewBinding<CommentResponseModel, Any, ItemCommentBinding>(
        { inflater, root -> ItemCommentBinding.inflate(inflater, root, false) }
    ) {
        val defaultCommentUnderline = getDrawable(CommonDrawables.commentResponseBackground)
        val selectedCommentUnderline = getDrawable(CommonDrawables.commentResponseSelectedBackground)
        // Despite its name, this holds the deleted-comment author string. It replaces the parent's
        // user name in the header when the parent is deleted.
        val appName = getString(CommonStringIds.deletedCommentAuthor)
        val color = getColor(ColorResources.responseHeaderHighlight)
        // These three strings are passed into `buildHighlightedText` in a different order from how
        // they are named here. The header reads start text, then the highlighted action text, then
        // the middle text, then the highlighted name.
        val commentHidden = getString(CommonStringIds.responseHeaderStart)
        val commentDeleted = getString(CommonStringIds.responseHeaderMiddle)
        val hiddenByModerator = getString(CommonStringIds.responseHeaderAction)
        val menu = Ref.ObjectRef<PopupMenu?>()

        binding.ivAvatar.setOnClickListener { onResponseProfileClick(openProfileListener) }
        binding.tvReply.setOnClickListener { onHeaderClick(onCommentAppBadgeClick, replyListener) }
        binding.incVoteRating.ivUpVote.setOnClickListener {
            onResponseVoteUpClick(
                onCommentAppBadgeClick,
                voteClickListener
            )
        }
        binding.incVoteRating.ivDownVote.setOnClickListener {
            onResponseVoteDownClick(
                onCommentAppBadgeClick,
                voteClickListener
            )
        }
        // Tapping the "response to" line asks for the parent to be expanded. `onCommentClick`
        // ignores the tap when the parent is already expanded.
        binding.tvResponseTo.setOnClickListener { onCommentClick(expandParentListener) }
        binding.commentHiddenView.btnShowComment.setOnClickListener { onParentClickDefault(onShowHiddenCommentClick) }
        binding.commentResponseFromOtherApp.root.setOnClickListener { onAppBadgeClick(onCommentAppBadgeClick) }
        binding.menu.setOnClickListener {
            menu.element = openCommentMenu(
                binding.root.context,
                binding.menu,
                item,
                onAdminCommentMenuClick,
                onDeleteClick,
                onCopyCommentClick,
                onEditClick,
                reportDialogShownListener
            ) { binding.root.context.showReportMenu(binding.menu) { reason -> onReportClick(item.id, reason) } }
        }
        onViewRecycled {
            dismissCommentMenu(menu)
        }

        // The strings and colour were resolved once per holder above and are passed into every
        // bind instead of being looked up again.
        bind {
            bindResponse(
                commentRead,
                selectedCommentUnderline,
                defaultCommentUnderline,
                onPremiumClick,
                commentHidden,
                hiddenByModerator,
                commentDeleted,
                appName,
                color,
                openProfileListener
            )
        }
    }

    /**
     * Delegate for the button that loads more replies under a parent comment. The label shows the
     * count carried by the item.
     */
    fun createResponsesPaginationDelegate(
        loadMoreResponsesListener: (parentCommentId: String) -> Unit
    ) = adapterDelegateViewBinding<CommentRepliesButton, Any, ResponsesPaginationBinding>(
        { inflater, root -> ResponsesPaginationBinding.inflate(inflater, root, false) }
    ) {
        binding.tvLoadMore.setOnClickListener { onLoadMoreClick(loadMoreResponsesListener) }
        bind {
            bindResponsesCount()
        }
    }

    /**
     * Hosts a Compose panel inside a view-binding container. The content is set again on every
     * bind from the bound item.
     */
    fun createCommentsFromOtherAppDelegateFor(
        onCommentsFromOtherAppPanelClick: (CommentUiModel) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CommentUiModel, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        setupOtherAppBinding(onCommentsFromOtherAppPanelClick)
    }

    /**
     * Same container pattern as the other-app panel, but for the tag filter chips, with the filter
     * model handed to the composable.
     */
    fun createCommentsTagsFiltersDelegate(
        onCommentsFilterClick: (CommentTagFiltersUiModel) -> Unit
    ): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<CommentTagFiltersUiModel, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        setupTagsFilters(onCommentsFilterClick)
    }

    /**
     * Fixed layout with no binding logic. The same holds for the load-more and loader placeholders
     * below.
     */
    fun createEmptyDelegate() = adapterDelegate<EmptyItem, Any>(
        CommonDelegateIds.itemCommentsEmpty
    ) {
    }

    fun createLoadMoreResponsesDelegate() = adapterDelegate<LoadMoreResponses, Any>(
        CommonDelegateIds.itemLoadMoreResponses,
    ) {
    }

    fun createLoaderDelegate() = adapterDelegate<LoaderItem, Any>(
        CommonDelegateIds.itemCommentsLoader
    ) {
    }

    /**
     * Compose-hosted blocker row. It only forwards the update tap and does not read the bound
     * item.
     */
    fun createCommentContentBlockerDelegate(
        onUpdateClick: () -> Unit
    ) = adapterDelegateViewBinding<ContentBlockerItem, Any, ComposeContainerBinding>(
        { inflater, root -> ComposeContainerBinding.inflate(inflater, root, false) }
    ) {
        setupContentBlocker(onUpdateClick)
    }

    // Invokes the callback only the first time it is reached
    private fun runOnce(isFirstLoaded: Ref.BooleanRef, function: () -> Unit) {
        // The flag is set only after the callback returns. If the callback throws, the flag stays
        // false and the callback runs again on the next bind.
        if (!isFirstLoaded.element) {
            function.invoke()
            isFirstLoaded.element = true
        }
    }

    /**
     * Safe to call when no menu was ever opened. Clearing the reference afterwards stops a later
     * recycle from dismissing the same popup twice.
     */
    private fun dismissCommentMenu(menu: Ref.ObjectRef<PopupMenu?>) {
        menu.element?.dismiss()
        menu.element = null
    }

    /**
     * Binding order matters. The state helper sets base visibility first, then `bindCommentInfo`
     * fills content and may hide the reply button. Voting, badge and read indicator are applied
     * last.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.bindComment(
        commentParentRead: (isRead: Boolean?, commentId: String) -> Unit,
        selectedCommentUnderline: Drawable?,
        defaultCommentUnderline: Drawable?,
        onPremiumClick: () -> Unit,
        openProfileListener: (userId: String) -> Unit
    ) {
        // Runs on every bind, not just the first, so the listener receives the read status again
        // each time the row is rebound.
        commentParentRead(item.isRead, item.id)
        binding.root.background =
            if (item.isHighlighted) selectedCommentUnderline else defaultCommentUnderline
        // Deleted takes precedence. An item flagged both deleted and hidden shows the deleted
        // state.
        if (item.isDeleted) {
            showDeletedState(
                binding.tvReply,
                binding.tvComment,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.menu,
                binding.incVoteRating,
                binding.commentHiddenView
            )
        } else if (item.isHidden) {
            showHiddenState(
                binding.root,
                binding.gpCommentBody,
                binding.gpCommentDeleted,
                binding.commentHiddenView,
                binding.tvReply,
                binding.incVoteRating,
                binding.menu
            )
            // `showHiddenState` does not touch the comment group. It is shown here so author and
            // date appear even if this holder last displayed a deleted comment, which hides that
            // group.
            binding.gpComment.setVisible(true)
            bindCommentInfo(
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                item,
                binding.tvReply,
                onPremiumClick
            ) { openProfileListener(item.userId) }
        } else {
            showDefaultState(
                binding.root,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.gpCommentBody,
                binding.commentHiddenView,
                binding.tvReply,
                binding.incVoteRating,
                binding.menu
            )
            bindCommentInfo(
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                item,
                binding.tvReply,
                onPremiumClick
            ) { openProfileListener(item.userId) }
        }
        // Voting is active only for comments that are neither deleted nor hidden. Both of those
        // states pass false.
        VoteRatingBinder.bindVoteRating(
            !item.isDeleted && !item.isHidden,
            binding.incVoteRating,
            item.vote
        )
        bindParentAppLogo(item.showAppBadge, binding.parentCommentFromOtherApp, item.appBadge)
        // When `isRead` is null the unread dot is not touched, so it keeps whatever visibility the
        // previous bind on this holder left.
        item.isRead?.let { isRead ->
            binding.ivCommentRead.setVisible(!isRead)
        }
        // Applied after the text has been set by `bindCommentInfo` in both non-deleted branches.
        binding.tvComment.enableLinkClicks()
    }

    /**
     * Same flow as `bindComment`, plus the "response to" header and the parent preview. The extra
     * strings and colour come from the delegate's per-holder cache.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.bindResponse(
        commentRead: (createdAt: Long, isRead: Boolean?) -> Unit,
        selectedCommentUnderline: Drawable?,
        defaultCommentUnderline: Drawable?,
        onPremiumClick: () -> Unit,
        commentHidden: String,
        hiddenByModerator: String,
        commentDeleted: String,
        appName: String,
        color: Int,
        openProfileListener: (userId: String) -> Unit
    ) {
        // The read callback receives the creation time and read flag here, not the comment id as
        // for parent comments.
        commentRead(item.createdAt, item.isRead)
        binding.root.background =
            if (item.isHighlighted) selectedCommentUnderline else defaultCommentUnderline
        if (item.isDeleted) {
            showDeletedState(
                binding.tvReply,
                binding.tvComment,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.menu,
                binding.incVoteRating,
                binding.commentHiddenView
            )
        } else if (item.isHidden) {
            showHiddenState(
                binding.root,
                binding.gpCommentBody,
                binding.gpCommentDeleted,
                binding.commentHiddenView,
                binding.tvReply,
                binding.incVoteRating,
                binding.menu
            )
            binding.gpComment.setVisible(true)
            bindCommentInfo(
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                item,
                binding.tvReply,
                onPremiumClick
            ) { openProfileListener(item.userId) }
            // A hidden response never shows its parent preview, whatever `isParentExpanded` says.
            binding.tvParentComment.setVisible(false)
        } else {
            showDefaultState(
                binding.root,
                binding.gpComment,
                binding.gpCommentDeleted,
                binding.gpCommentBody,
                binding.commentHiddenView,
                binding.tvReply,
                binding.incVoteRating,
                binding.menu
            )
            bindCommentInfo(
                binding.ivAvatar,
                binding.tvName,
                binding.tvDateTime,
                binding.tvComment,
                item,
                binding.tvReply,
                onPremiumClick
            ) { openProfileListener(item.userId) }
            // Only the action text and the name get the highlight colour. The start and middle
            // text keep the default colour.
            binding.tvResponseTo.text = buildHighlightedText(
                commentHidden,
                hiddenByModerator,
                commentDeleted,
                if (item.parent.isDeleted) appName else item.parent.userName,
                color
            )
            binding.tvParentComment.text = item.parent.text
            // Preview visibility follows the model's flag alone. Expanding happens through
            // `expandParentListener`, which is expected to produce a rebind with the flag set.
            binding.tvParentComment.setVisible(item.isParentExpanded)
        }
        VoteRatingBinder.bindVoteRating(
            !item.isDeleted && !item.isHidden,
            binding.incVoteRating,
            item.vote
        )
        bindParentAppLogo(item.showAppBadge, binding.commentResponseFromOtherApp, item.appBadge)
        // Responses use `setVisibilityState` with a second false argument, while parent comments
        // use `setVisible`.
        item.isRead?.let { isRead ->
            binding.ivCommentRead.setVisibilityState(!isRead, false)
        }
        binding.tvComment.enableLinkClicks()
        binding.tvParentComment.enableLinkClicks()
    }

    /**
     * Fills the shared author, date and text views for both comment types. It must run after the
     * state helpers, because it hides the reply button for the user's own comments after those
     * helpers made it visible.
     */
    private fun bindCommentInfo(
        avatar: ShapeableImageView,
        name: TextView,
        dateTime: TextView,
        comment: TextView,
        model: CommentModel,
        reply: TextView,
        onPremiumClick: () -> Unit,
        onNameClick: () -> Unit
    ) {
        avatar.loadImage(model.avatarUrl, CommonDrawables.avatarPlaceholder)
        val userName = model.userName
        // A missing premium flag is treated as not premium.
        val isPremium = model.isPremium ?: false
        val context = comment.context
        name.setCharSequenceWithGravity(buildAuthorName(userName, isPremium, context, onPremiumClick, onNameClick))
        // The author name is built with clickable spans for the name and the premium mark. The
        // link movement method lets those spans receive taps.
        name.movementMethod = LinkMovementMethod.getInstance()
        dateTime.text = DateFormatter.formatRelativeDateFromContext(dateTime.context, model.createdAt)
        comment.setTextWithGravity(model.text)
        // The user cannot reply to their own comment, so the reply button is hidden when `isMine`
        // is true.
        reply.setVisible(!model.isMine)
    }

    /**
     * Restores a row after it was shown deleted or hidden. Recycled views keep earlier visibility,
     * enabled state and constraints, so every one of them is reset explicitly.
     */
    private fun showDefaultState(
        layout: ConstraintLayout,
        commentGroup: Group,
        deletedGroup: Group,
        bodyGroup: Group,
        hiddenView: CommentHiddenBinding,
        reply: TextView,
        voteRating: IncVoteRatingBinding,
        menu: ImageView
    ) {
        // Starts from the layout's current constraints, moves only the reply row's top so it sits
        // under the comment text, and writes the result back. The hidden state attaches it to the
        // hidden placeholder instead.
        val constraintSet = ConstraintSet()
        commentGroup.setVisible(true)
        bodyGroup.setVisible(true)
        deletedGroup.setVisible(false)
        hiddenView.root.setVisible(false)
        reply.setVisible(true)
        // The deleted state blanks the label, so a reused view gets it back here.
        reply.setText(R.string.comment_reply)
        menu.setVisible(true)
        reply.setEnabledState(true)
        voteRating.root.setEnabledState(true)
        voteRating.ivUpVote.setEnabledState(true)
        voteRating.ivDownVote.setEnabledState(true)
        menu.setEnabledState(true)
        constraintSet.clone(layout)
        constraintSet.connect(ConstraintIds.tvReply, ConstraintSet.TOP, ConstraintIds.tvComment, ConstraintSet.BOTTOM)
        constraintSet.applyTo(layout)
    }

    /**
     * Hides the content, reply button, menu and rating, and shows only the deleted group. It
     * changes no constraints, because the reply row it would anchor is hidden.
     */
    private fun showDeletedState(
        reply: TextView,
        comment: TextView,
        commentGroup: Group,
        deletedGroup: Group,
        menu: ImageView,
        voteRating: IncVoteRatingBinding,
        hiddenView: CommentHiddenBinding
    ) {
        // The text is cleared, not just hidden, so stale content cannot appear. The default and
        // hidden states restore the reply label, and `bindCommentInfo` sets the comment text
        // again.
        comment.text = ""
        comment.setVisible(false)
        reply.text = ""
        reply.setVisible(false)
        menu.setVisible(false)
        voteRating.root.setVisible(false)
        commentGroup.setVisible(false)
        deletedGroup.setVisible(true)
        hiddenView.root.setVisible(false)
    }

    /**
     * Replaces the comment body with the placeholder that has a show button. The reply button,
     * rating and menu stay visible but disabled, and the reply row is re-anchored below the
     * placeholder.
     */
    private fun showHiddenState(
        layout: ConstraintLayout,
        bodyGroup: Group,
        deletedGroup: Group,
        hiddenView: CommentHiddenBinding,
        reply: TextView,
        voteRating: IncVoteRatingBinding,
        menu: ImageView
    ) {
        val constraintSet = ConstraintSet()
        deletedGroup.setVisible(false)
        bodyGroup.setVisible(false)
        hiddenView.root.setVisible(true)
        reply.setVisible(true)
        // Restores the reply label that the deleted state may have blanked on a reused view.
        reply.setText(R.string.comment_reply)
        menu.setVisible(true)
        reply.setEnabledState(false)
        voteRating.root.setEnabledState(false)
        voteRating.ivUpVote.setEnabledState(false)
        voteRating.ivDownVote.setEnabledState(false)
        menu.setEnabledState(false)
        constraintSet.clone(layout)
        constraintSet.connect(
            ConstraintIds.tvReply,
            ConstraintSet.TOP,
            ConstraintIds.commentHiddenView,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(layout)
    }

    /**
     * The count both selects the plural form and fills the number into it. For example, a count of
     * 1 picks the singular form and a count of 5 the plural form.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentRepliesButton, ResponsesPaginationBinding>.bindResponsesCount() {
        binding.tvLoadMore.text =
            context.resources.getQuantityString(
                PluralIds.commentReplies,
                item.count,
                item.count
            )
    }

    /**
     * The holder itself is passed to the composable, which reads the bound model from it. The
     * content is replaced on every bind.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentUiModel, ComposeContainerBinding>.setupOtherAppBinding(
        onCommentsFromOtherAppPanelClick: (CommentUiModel) -> Unit
    ) {
        bind {
            binding.composeView.setContent(OtherAppCommentComposable(this, onCommentsFromOtherAppPanelClick))
        }
    }

    /**
     * Same pattern as the other-app panel, passing the holder and the filter click callback to the
     * composable.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentTagFiltersUiModel, ComposeContainerBinding>.setupTagsFilters(
        onCommentsFilterClick: (CommentTagFiltersUiModel) -> Unit
    ) {
        bind {
            binding.composeView.setContent(TagFilterComposable(this, onCommentsFilterClick))
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<ContentBlockerItem, ComposeContainerBinding>.setupContentBlocker(
        onUpdateClick: () -> Unit
    ) {
        bind {
            binding.composeView.setContent(ContentBlockerComposable(onUpdateClick))
        }
    }

    /**
     * Sends the id of the parent whose replies should be loaded, not the id of this button row.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentRepliesButton, ResponsesPaginationBinding>.onLoadMoreClick(
        loadMoreResponsesListener: (parentCommentId: String) -> Unit
    ) {
        loadMoreResponsesListener(item.parentCommentId)
    }

    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onResponseProfileClick(
        openProfileListener: (userId: String) -> Unit
    ) {
        openProfileListener(item.userId)
    }

    /**
     * For a reply from another app, tapping reply opens the app-badge flow with the "reply_modal"
     * source instead of starting a reply.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onHeaderClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        replyListener: (comment: Comment) -> Unit
    ) {
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "reply_modal")
            return
        }
        replyListener(item)
    }

    /**
     * The checks run in order. Disabled voting swallows the tap first, even for other-app items.
     * Other-app items then go to the badge flow. Otherwise the current vote is sent with the
     * upward direction.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onResponseVoteUpClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit
    ) {
        if (item.isVotingDisabled) {
            return
        }
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "comment_reaction_modal")
            return
        }
        voteClickListener(item.id, item.vote, VoteResult.VOTE_UP)
    }

    /**
     * Same checks as the upvote handler. Only the direction sent to `voteClickListener` differs.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onResponseVoteDownClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit
    ) {
        if (item.isVotingDisabled) {
            return
        }
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "comment_reaction_modal")
            return
        }
        voteClickListener(item.id, item.vote, VoteResult.VOTE_DOWN)
    }

    /**
     * The expand request is sent only while the parent is collapsed. Tapping an expanded header
     * does nothing, so this handler never collapses the preview.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onCommentClick(
        expandParentListener: (commentId: String) -> Unit
    ) {
        if (!item.isParentExpanded) {
            expandParentListener(item.id)
        }
    }

    /**
     * Asks to reveal a hidden response, identified by its own id.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onParentClickDefault(
        onShowHiddenCommentClick: (commentId: String) -> Unit
    ) {
        onShowHiddenCommentClick(item.id)
    }

    /**
     * Does nothing when the item has no badge. A badge opened this way passes a null source,
     * unlike the reply and vote routes.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentResponseModel, ItemCommentBinding>.onAppBadgeClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit
    ) {
        item.appBadge?.let { appBadge ->
            onCommentAppBadgeClick(appBadge, null)
        }
    }

    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onProfileClick(
        openProfileListener: (userId: String) -> Unit
    ) {
        openProfileListener(item.userId)
    }

    /**
     * Same routing as the response reply handler. Other-app comments open the badge flow with
     * "reply_modal", and the rest start a reply.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onReplyClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        replyListener: (comment: CommentItem) -> Unit
    ) {
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "reply_modal")
            return
        }
        replyListener(item)
    }

    /**
     * Disabled voting is checked before the other-app check, so a disabled other-app comment
     * ignores the tap completely.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onVoteUpClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit
    ) {
        if (item.isVotingDisabled) {
            return
        }
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "comment_reaction_modal")
            return
        }
        voteClickListener(item.id, item.vote, VoteResult.VOTE_UP)
    }

    /**
     * Identical checks to the upvote path, but it sends the downward direction.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onVoteDownClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit,
        voteClickListener: (commentId: String, voteRating: VoteRating, voteResult: VoteResult) -> Unit
    ) {
        if (item.isVotingDisabled) {
            return
        }
        if (item.isFromOtherApp) {
            onCommentAppBadgeClick(item.appBadge, "comment_reaction_modal")
            return
        }
        voteClickListener(item.id, item.vote, VoteResult.VOTE_DOWN)
    }

    /**
     * Reveals a hidden top-level comment by its id.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onCommentActionClick(
        onShowHiddenCommentClick: (commentId: String) -> Unit
    ) {
        onShowHiddenCommentClick(item.id)
    }

    /**
     * Opens the badge flow with a null source, and only when the comment carries a badge.
     */
    private fun AdapterDelegateViewBindingViewHolder<CommentItem, CommentBinding>.onParentClick(
        onCommentAppBadgeClick: (appBadge: AppBadgeModel?, source: String?) -> Unit
    ) {
        item.appBadge?.let { appBadge ->
            onCommentAppBadgeClick(appBadge, null)
        }
    }

    /**
     * Chooses between two menus based on the comment model's `userRoles`. It returns the shown
     * popup so the caller can store it for dismissal on recycle.
     */
    private fun openCommentMenu(
        context: Context,
        view: ImageView,
        comment: CommentModel,
        onAdminCommentMenuClick: (action: AdminActionModel) -> Unit,
        onDeleteClick: (commentId: String, isMine: Boolean) -> Unit,
        onCopyCommentClick: (text: String) -> Unit,
        onEditClick: (commentId: String, text: String) -> Unit,
        reportDialogShownListener: (commentId: String?) -> Unit,
        onReport: () -> Unit
    ): PopupMenu {
        // Moderator menu: like adjustments target the comment id, bans target the author's user
        // id, and report notifies the listener with a null id.
        if (comment.userRoles.contains(UserRole.MODERATOR_COMMENT)) {
            val isMine = comment.isMine
            return showModeratorCommentMenu(
                context,
                view,
                { onCopyCommentClick(comment.text) },
                {
                    reportDialogShownListener(null)
                    onReport()
                },
                { onAdminCommentMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, comment.id)) },
                { onAdminCommentMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES, comment.id)) },
                { onAdminCommentMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, comment.userId)) },
                { onAdminCommentMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN, comment.userId)) },
                { onDeleteClick(comment.id, comment.isMine) },
                { onEditClick(comment.id, comment.text) },
                isMine
            )
        }
        // Regular menu: it receives ownership and creation time, the report action sends the
        // comment's own id to the listener before opening the reason menu, and delete goes through
        // a confirmation dialog.
        return showCommentMenu(
            context,
            view,
            comment.isMine,
            comment.createdAt,
            {
                reportDialogShownListener(comment.id)
                onReport()
            },
            {
                showDeleteConfirmationDialog(context) { onDeleteClick(comment.id, comment.isMine) }
            },
            { onEditClick(comment.id, comment.text) }
        )
    }

    /**
     * Each span covers the text just appended, measured back from the current length. For example,
     * with a 5-character prefix and a 3-character highlight, the first span covers 5 to 8. A
     * 2-character middle and a 4-character name then make the second span cover 10 to 14.
     */
    private fun buildHighlightedText(
        prefix: String,
        highlighted: String,
        middle: String,
        highlightedName: String,
        color: Int
    ) = SpannableStringBuilder(prefix).apply {
        append(highlighted)
        setColorSpan(color, length - highlighted.length, length)
        append(middle)
        append(highlightedName)
        setColorSpan(color, length - highlightedName.length, length)
    }

    /**
     * Visibility follows the first argument, which both callers pass as `item.showAppBadge`. When
     * the badge is null, only visibility changes, and the logo, name and tint keep their values
     * from the previous bind.
     */
    private fun bindParentAppLogo(
        isRead: Boolean,
        binding: ParentAppBinding,
        badgeParams: AppBadgeModel?
    ) {
        binding.root.setVisible(isRead)
        if (badgeParams != null) {
            binding.appLogo.loadImage(badgeParams.logoUrl)
            binding.tvAppName.text = badgeParams.name
            // Night mode is read from the view's current configuration by masking `uiMode`. The
            // badge then uses its dark colour in night mode and its light colour otherwise.
            val isNightMode =
                (binding.root.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            binding.badgeBackground.backgroundTintList = ColorStateList.valueOf(
                if (isNightMode) {
                    parseColor(badgeParams.darkColor)
                } else {
                    parseColor(badgeParams.lightColor)
                }
            )
        }
    }
}
