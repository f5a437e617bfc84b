/*
 * Provides two small controls for a post card: a tappable comments button whose icon and count
 * depend on a hidden flag, and a plain text view of the vote rating. Both draw their text in the
 * caption style with the secondary text color.
 */
package com.valvorix.common.common_ui.presentation.compose.common.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_resources.CommonDrawables
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.toColor
import com.valvorix.common.common_ui.presentation.ui_model.feed.ContentVoteRatingUIModel
import compose.AppColors
import compose.Typography

/**
 * The comments icon of a post card. With hidden set (a post without comments) the empty icon shows
 * and no count.
 */
@Composable
fun PostCommentsButton(
    count: String,
    onClick: () -> Unit,
    hidden: Boolean,
) {
    // The click handler sits before the 4dp padding, so the rounded 8dp ripple covers the padding
    // as well as the icon and count.
    Row(
        modifier = Modifier
            .clickableWithLightRipple(shape = RoundedCornerShape(8.dp)) { onClick() }
            .padding(4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(if (hidden) CommonDrawables.ic_comments_empty else CommonDrawables.ic_comments),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // Whenever hidden is false, the count string is shown as given, even if it is empty. The
        // button stays clickable in both states.
        if (!hidden) {
            Text(
                text = count,
                style = Typography.caption,
                color = AppColors.textSecondary.toColor(),
            )
        }
    }
}

/** The post's vote rating as a number. */
@Composable
fun PostRatingView(
    rating: ContentVoteRatingUIModel,
) {
    // voteRating is shown through toString, with no formatting or sign handling added here.
    Text(
        text = rating.voteRating.toString(),
        style = Typography.caption,
        color = AppColors.textSecondary.toColor(),
    )
}
