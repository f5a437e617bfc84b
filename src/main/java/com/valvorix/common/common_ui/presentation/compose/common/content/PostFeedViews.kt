/*
 * Renders one post in a feed as a clickable rounded card: a header image, an optional blog row,
 * the title, an optional description, the author and time, comment and rating controls, and a
 * "more" menu. Every callback gets an identifier rather than the model: the post id, the blog id,
 * or an AdminActionModel. PostMenu holds the open flag for the action menu and passes it to
 * PostDropDownMenu. That menu picks its items by whether the post is the viewer's own and whether
 * the viewer moderates the blog. Picking report closes that menu and opens a second complaints
 * menu, whose chosen reason is sent on with the post id.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.admin.AdminActionModel
import com.valvorix.common.common_models.domain.admin.AdminActionType
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.common.AddLikesMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ComplainsDropDownMenu
import com.valvorix.common.common_ui.presentation.compose.common.DeleteMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.EditMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize
import com.valvorix.common.common_ui.presentation.compose.common.PermanentBanMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.ReportMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.SubtractLikesMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.TemporaryBanMenuItem
import com.valvorix.common.common_ui.presentation.compose.common.VerticalSpacer
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemBlogUIModel
import com.valvorix.common.common_ui.presentation.ui_model.feed.PostFeedItemUIModel

import compose.AppColors
import compose.Typography

/**
 * Builds the card top to bottom and wires each inner control's callback to model.id. The blog row
 * and the menu button have their own click handlers on top of the card-wide onPostClick.
 */
@Composable
fun PostsFeedItemView(
    model: PostFeedItemUIModel,
    onPostClick: (String) -> Unit,
    onPostCommentsClick: (String) -> Unit,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (postId: String, reason: String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
    onPostBlogClick: (blogId: String) -> Unit,
) {
    // Background and ripple both take BackgroundMainType.ROUNDED, so the card's fill and its click
    // feedback use the same type.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.ROUNDED)
            .clickableWithLightRipple(backgroundMainType = BackgroundMainType.ROUNDED) { onPostClick(model.id) },
    ) {
        // The image always fills the width at a fixed 193dp height, whatever the image's own
        // proportions.
        CommonImage(
            Modifier
                .fillMaxWidth()
                .height(193.dp),
            model.image,
        )
        VerticalSpacer(16.dp)
        // The blog row and its 8dp gap are only emitted when blogInfo is non-null, so a post
        // without a blog goes straight from the 16dp spacer to the title.
        model.blogInfo?.let { blogUIModel ->
            PostFeedItemBlogView(
                model = blogUIModel,
                onPostBlogClick = onPostBlogClick,
            )
            VerticalSpacer(8.dp)
        }
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = model.title,
            style = Typography.title,
            color = AppColors.textPrimary.toColor(),
        )
        // An empty description skips both the text and its spacer, so no stray 8dp gap is left
        // above the author row.
        if (model.description.isNotEmpty()) {
            VerticalSpacer(8.dp)
            Text(
                modifier = Modifier.padding(horizontal = 8.dp),
                text = model.description,
                style = Typography.body,
                color = AppColors.textSecondary.toColor(),
            )
        }
        Row(
            modifier = Modifier.padding(all = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column {
                // A null author shows an empty caption; the line is not removed, so the time below
                // stays in the same place.
                Text(
                    text = model.author?.name.orEmpty(),
                    style = Typography.caption,
                    color = AppColors.textSecondary.toColor()
                )
                if (model.time.isNotEmpty()) {
                    Text(
                        text = model.time,
                        style = Typography.body,
                        color = AppColors.textTertiary.toColor()
                    )
                }
            }
            // The weighted spacer takes all leftover row width, which pushes the comments button,
            // rating and menu to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            PostCommentsButton(
                model.commentsCount,
                { onPostCommentsClick(model.id) },
                !model.hasComments,
            )
            PostRatingView(
                model.voteRatingModel,
            )
            PostMenu(
                model = model,
                onPostEditClick = onPostEditClick,
                onPostDeleteClick = onPostDeleteClick,
                onPostReportClick = onPostReportClick,
                onPostAdminMenuClick = onPostAdminMenuClick,
            )
        }
    }
}

/**
 * The open state is remembered here, so it persists across recompositions of this item. The button
 * sets it to true; PostDropDownMenu sets it back to false on dismiss or on any item click. The
 * button and the menu share one Column, so the menu opens relative to the button.
 */
@Composable
fun PostMenu(
    model: PostFeedItemUIModel,
    onPostEditClick: (String) -> Unit,
    onPostDeleteClick: (String) -> Unit,
    onPostReportClick: (postId: String, reason: String) -> Unit,
    onPostAdminMenuClick: (AdminActionModel) -> Unit,
) {
    Column {
        val expanded = remember { mutableStateOf(false) }
        // The box is 32dp high: 4dp padding above, a 24dp icon, and 4dp below.
        Box(
            modifier = Modifier
                .height(32.dp)
                .background(
                    color = AppColors.menuButtonBackground.toColor(),
                    shape = RoundedCornerShape(size = 8.dp)
                )
                .clickableWithLightRipple(shape = RoundedCornerShape(size = 8.dp)) { expanded.value = true }
                .padding(all = 4.dp),
            contentAlignment = Alignment.Center,
        ) {
            Image(
                imageVector = ImageVector.vectorResource(CommonDrawables.ic_more),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }
        // A null author gives an empty postAuthorId. The ban actions use that value as their
        // target.
        PostDropDownMenu(
            expanded = expanded,
            isOwnPost = model.selfPost,
            isAdmin = model.currentUserBlogModerator,
            postAuthorId = model.author?.id.orEmpty(),
            postId = model.id,
            onEditClick = onPostEditClick,
            onDeleteClick = onPostDeleteClick,
            onReportClick = onPostReportClick,
            onAdminMenuClick = onPostAdminMenuClick,
        )
    }
}

/**
 * The visible items follow the two flags. Someone else's post seen by a non-moderator shows report
 * only. Your own post as a non-moderator shows edit and delete. A moderator on someone else's post
 * sees report, add and subtract likes, both bans, edit and delete. A moderator on their own post
 * sees likes, edit and delete.
 */
@Composable
fun PostDropDownMenu(
    expanded: MutableState<Boolean>,
    isOwnPost: Boolean,
    isAdmin: Boolean,
    postAuthorId: String,
    postId: String,
    onEditClick: (String) -> Unit,
    onDeleteClick: (String) -> Unit,
    onReportClick: (postId: String, reason: String) -> Unit,
    onAdminMenuClick: (AdminActionModel) -> Unit,
) {
    // This is a separate open flag for the complaints menu, remembered here, so that menu can stay
    // open after the action menu closes.
    val menuExpanded = remember { mutableStateOf(false) }
    DropdownMenu(
        modifier = Modifier.background(AppColors.dropDownBackground.toColor()),
        expanded = expanded.value,
        offset = DpOffset(x = 0.dp, y = (-50).dp),
        onDismissRequest = { expanded.value = false },
    ) {
        if (!isOwnPost) {
            // Closes this menu and opens the complaints menu
            ReportMenuItem {
                expanded.value = false
                menuExpanded.value = true
            }
        }
        if (isAdmin) {
            // The like adjustments target postId, while the ban items below target postAuthorId.
            AddLikesMenuItem {
                expanded.value = false
                onAdminMenuClick(
                    AdminActionModel(
                        AdminActionType.ADD_LIKES,
                        postId,
                    )
                )
            }
            SubtractLikesMenuItem {
                expanded.value = false
                onAdminMenuClick(
                    AdminActionModel(
                        AdminActionType.SUBTRACT_LIKES,
                        postId,
                    )
                )
            }
        }
        // The ban items need both moderator rights and a post that is not the viewer's own, so no
        // one is offered a ban on themselves.
        if (isAdmin && !isOwnPost) {
            TemporaryBanMenuItem {
                expanded.value = false
                onAdminMenuClick(
                    AdminActionModel(
                        AdminActionType.TEMPORARY_BAN,
                        postAuthorId,
                    )
                )
            }
            PermanentBanMenuItem {
                expanded.value = false
                onAdminMenuClick(
                    AdminActionModel(
                        AdminActionType.PERMANENTLY_BAN,
                        postAuthorId,
                    )
                )
            }
        }
        // Either moderators or the post's author may edit or delete. Both items close the menu
        // before calling back with postId.
        if (isAdmin || isOwnPost) {
            EditMenuItem {
                expanded.value = false
                onEditClick(postId)
            }
            DeleteMenuItem {
                expanded.value = false
                onDeleteClick(postId)
            }
        }
    }
    // This sits outside DropdownMenu, whose content is only composed while it is expanded. Here
    // the complaints menu stays composed after expanded turns false, and it joins the picked
    // reason with postId.
    ComplainsDropDownMenu(menuExpanded) { reason -> onReportClick(postId, reason) }
}

/**
 * The whole row is one click target with an 8dp rounded ripple, and it calls onPostBlogClick with
 * the blog's id. The 32dp logo is clipped to 4dp corners, and the description is capped at two
 * lines so a long text cannot grow the card.
 */
@Composable
fun PostFeedItemBlogView(
    model: PostFeedItemBlogUIModel,
    onPostBlogClick: (blogId: String) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickableWithLightRipple(shape = RoundedCornerShape(8.dp)) { onPostBlogClick(model.id) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        CommonImage(
            Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(4.dp)),
            model.logo,
            ImageSize(32, 32),
        )
        Text(
            text = model.description,
            style = Typography.body,
            color = AppColors.textPrimary.toColor(),
            maxLines = 2,
        )
    }
}
