/*
 * Builds AdapterDelegates for one list of Any that holds empty and loader placeholders, posts with
 * votes and a Compose row for picking the feed type. The post delegate inflates its binding once
 * per view holder and sets click listeners there. It refreshes the content through
 * CommonContentBindingFunctions on every bind. Its menu button opens one of three popup menus,
 * chosen by the viewer's roles, ownership and premium flag. The popup being shown is kept per view
 * holder so that recycling can dismiss it, and every user action is passed out through
 * caller-supplied lambdas.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.CommonDelegateIds
import com.valvorix.common.common_delegates.databinding.ComposeContainerBinding
import com.valvorix.common.common_delegates.databinding.ItemPostWithVoteBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_models.domain.posts.PostFeedModel
import com.valvorix.common.common_models.domain.tags.ButtonCategory as PostFeedType
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.common.common_models.domain.EmptyItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.common.common_ui.presentation.compose.common.PostsFeedButtonsSwitcher
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_ui.presentation.extensions.showDefaultPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showDeleteConfirmationDialog
import com.valvorix.common.common_ui.presentation.extensions.showModeratorPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showOwnPostMenu
import com.valvorix.common.common_ui.presentation.extensions.showReportReasonsMenu
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedTypeButtonSwitcherUIModel

object CommonPostsDelegates {

    /**
     * Matches EmptyItem entries and only inflates the layout, since the setup block is empty and
     * nothing is bound.
     */
    fun empty(): AdapterDelegate<List<Any>> {
        return adapterDelegate<EmptyItem, Any>(CommonDelegateIds.emptyLayout) {}
    }

    /**
     * Matches LoaderItem entries in the same way as empty(), with no binding.
     */
    fun loader(): AdapterDelegate<List<Any>> {
        return adapterDelegate<LoaderItem, Any>(CommonDelegateIds.loaderLayout) {}
    }

    /**
     * isPostOwner and isPremium are fixed when the delegate is created, so they hold for every row
     * it binds. The callbacks with defaults do nothing unless the caller supplies them.
     */
    fun postWithVote(
        openPostListener: (post: PostFeedModel) -> Unit,
        reportClickListener: (postId: String, reason: String) -> Unit = { _, _ -> },
        commentsClickListener: (postId: String) -> Unit,
        reportDialogShownListener: (String) -> Unit = { _ -> },
        blogClickListener: (blogId: String) -> Unit = {},
        onDeleteClick: (postId: String) -> Unit,
        onEditClick: (postId: String) -> Unit = {},
        isPostOwner: Boolean = false,
        isPremium: Boolean = false,
        onAdminMenuClick: (action: AdminActionModel) -> Unit,
        onDeleteOwnPostClick: (postId: String) -> Unit = {},
        onPremiumClick: () -> Unit,
    ): AdapterDelegate<List<Any>> {
        // This block runs once per view holder. The listeners set here read item when they are
        // clicked, which is the item bound last, so bind does not need to set them again.
        return adapterDelegateViewBinding<PostFeedModel, Any, ItemPostWithVoteBinding>(
            viewBinding = { layoutInflater, root ->
                ItemPostWithVoteBinding.inflate(layoutInflater, root, false)
            }
        ) {

            // Currently shown popup, dismissed when the view is recycled
            var menu: PopupMenu? = null

            binding.postBlog.root.setOnClickListener {
                // A post with no blogInfo still calls blogClickListener, with an empty id.
                blogClickListener(item.blogInfo?.id ?: "")
            }
            binding.comments.root.setOnClickListener {
                commentsClickListener(item.id)
            }
            binding.root.setOnClickListener {
                openPostListener(item)
            }
            binding.menu.setOnClickListener {
                // The returned popup is stored so that recycling can dismiss it. If the user
                // chooses report, onReportClick replaces it with the reasons popup, so the reasons
                // popup is the one that gets dismissed.
                menu = showPostMenu(
                    context = context,
                    view = binding.menu,
                    post = item,
                    onAdminMenuClick = onAdminMenuClick,
                    onDeleteClick = onDeleteClick,
                    onEditClick = onEditClick,
                    reportDialogShownListener = reportDialogShownListener,
                    isPremium = isPremium,
                    onReportClick = {
                        menu = showReportReasonsMenu(context, binding.menu) { reason ->
                            reportClickListener(item.id, reason)
                        }
                    },
                    onDeleteOwnPostClick = onDeleteOwnPostClick,
                )
            }

            // Closes an open popup before this view is reused for another post. Clearing the field
            // stops the same popup from being dismissed again on a later recycle.
            onViewRecycled {
                menu?.dismiss()
                menu = null
            }

            bind {
                // Unpublished posts get no menu button, so none of the showPostMenu actions can be
                // reached for them.
                binding.menu.setVisible(item.postStatus != PostStatus.UNPUBLISHED)
                CommonContentBindingFunctions.bindTime(
                    binding.tvTime,
                    item.publicationTime,
                    item.modifiedTime,
                    item.postStatus,
                )
                CommonContentBindingFunctions.bindImage(binding.ivImage, item.image)
                CommonContentBindingFunctions.bindDescription(binding.tvContent, item.structuredDescription)
                // The last two arguments are the visibility flag and the callback for premium
                // content.
                CommonContentBindingFunctions.bindSubscription(
                    binding.postBlog,
                    item.blogInfo,
                    item.author,
                    // The blog row shows except in a post owner's own list of posts.
                    !isPostOwner,
                    onPremiumClick,
                )
                CommonContentBindingFunctions.bindTitle(binding.tvTitle, item.title)
                // The special label goes through the same function as the title.
                CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
                CommonContentBindingFunctions.bindCommentsCounter(
                    binding.comments,
                    item.commentsCount,
                    item.postStatus,
                )
                // The rating gets selfPost and the status together with the vote data.
                CommonContentBindingFunctions.bindRating(
                    binding.incVoteRating,
                    item.voteRatingModel,
                    item.selfPost,
                    item.postStatus,
                )
            }
        }
    }

    /**
     * The first matching branch wins, so the moderator role takes priority over ownership. For
     * example, a moderator's own post opens the moderator menu. A non-premium user's own post
     * falls to the default menu, which offers only report.
     */
    private fun showPostMenu(
        context: Context,
        view: ImageView,
        post: PostFeedModel,
        onAdminMenuClick: (AdminActionModel) -> Unit,
        onDeleteClick: (postId: String) -> Unit,
        onEditClick: (postId: String) -> Unit,
        reportDialogShownListener: (String) -> Unit,
        isPremium: Boolean,
        onReportClick: () -> Unit,
        onDeleteOwnPostClick: (postId: String) -> Unit,
    ): PopupMenu {
        return when {
            post.currentUserRoles.contains(UserRole.MODERATOR_BLOG) -> {
                showModeratorPostMenu(
                    context,
                    view,
                    {
                        // The shown-listener is told about the post before onReportClick opens the
                        // reasons popup.
                        reportDialogShownListener(post.id)
                        onReportClick()
                    },
                    {
                        // onDeleteClick is passed as the confirmation dialog's callback rather
                        // than being called straight away.
                        showDeleteConfirmationDialog(context) { onDeleteClick(post.id) }
                    },
                    {
                        // Like adjustments are keyed by the post id.
                        onAdminMenuClick(AdminActionModel(AdminActionType.ADD_LIKES, post.id))
                    },
                    {
                        onAdminMenuClick(AdminActionModel(AdminActionType.SUBTRACT_LIKES, post.id))
                    },
                    {
                        // Ban actions target the author, so they carry the author's id, which is
                        // null when the post has no author.
                        onAdminMenuClick(AdminActionModel(AdminActionType.TEMPORARY_BAN, post.author?.id))
                    },
                    {
                        onAdminMenuClick(AdminActionModel(AdminActionType.PERMANENTLY_BAN, post.author?.id))
                    },
                    { onEditClick(post.id) },
                    isPremium,
                )
            }

            // The own-post menu needs both selfPost and isPremium to be true.
            post.selfPost && isPremium -> {
                showOwnPostMenu(
                    context,
                    view,
                    {
                        reportDialogShownListener(post.id)
                        onReportClick()
                    },
                    {
                        // Deleting an own post goes to onDeleteOwnPostClick, not to the
                        // onDeleteClick used by moderators.
                        showDeleteConfirmationDialog(context) { onDeleteOwnPostClick(post.id) }
                    },
                    { onEditClick(post.id) },
                )
            }

            else -> {
                // Every other viewer gets only the report action.
                showDefaultPostMenu(
                    context,
                    view,
                    {
                        reportDialogShownListener(post.id)
                        onReportClick()
                    },
                )
            }
        }
    }

    /**
     * Row for choosing the feed type. The choice is passed to onPostsFeedTypeSelect, and the
     * highlighted button follows the buttons' isSelected on the next bind.
     */
    fun postsButtonsSwitcher(
        onPostsFeedTypeSelect: (type: PostFeedType) -> Unit,
    ): AdapterDelegate<List<Any>> {
        // This row takes PostFeedTypeButtonSwitcherUIModel items and hosts a ComposeView inside a
        // regular view holder.
        return adapterDelegateViewBinding<PostFeedTypeButtonSwitcherUIModel, Any, ComposeContainerBinding>(
            viewBinding = { layoutInflater, root -> ComposeContainerBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                // Each bind calls setContent again with the current item's buttons, so the
                // selection is redrawn from the model. Choosing a button does not change the
                // highlight until the list supplies new buttons.
                binding.composeView.setContent {
                    PostsFeedButtonsSwitcher(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(top = 16.dp, bottom = 8.dp),
                        item.buttons,
                        onPostsFeedTypeSelect,
                    )
                }
            }
        }
    }
}
