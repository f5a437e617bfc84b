package com.valvorix.common.common_ui.presentation.compose.common.squad

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.valvorix.common.common_ui.presentation.compose.common.CommonImage
import com.valvorix.common.common_ui.presentation.compose.common.ImageSize

/**
 * A player's round photo, or the placeholder while it loads or when there is none.
 */
@Composable
fun PlayerAvatar(
    modifier: Modifier = Modifier,
    photoUrl: String?,
    placeholder: Int,
) {
    CommonImage(
        modifier = modifier.clip(CircleShape),
        url = photoUrl,
        size = ImageSize(32, 32),
        placeholder = placeholder,
    )
}
