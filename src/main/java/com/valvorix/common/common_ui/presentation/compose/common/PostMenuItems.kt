package com.valvorix.common.common_ui.presentation.compose.common

import androidx.annotation.StringRes
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.valvorix.common.common_ui.R
import com.valvorix.common.common_ui.presentation.compose.ColorResolver
import compose.ThemeColors
import compose.Typography

/** The "edit" item of a content menu (the news_edit label). */
@Composable
fun EditMenuItem(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemSingletons.textItemThree)
}

/** The "delete" item of a content menu (the news_delete label). */
@Composable
fun DeleteMenuItem(onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick, content = DropDownMenuItemSingletons.textItemOne)
}

/** "Report": opens the complaint reasons. */
@Composable
fun ReportMenuItem(onClick: () -> Unit) = TextMenuItem(R.string.post_menu_report, onClick)

/** Admin action: add likes to the post. */
@Composable
fun AddLikesMenuItem(onClick: () -> Unit) = TextMenuItem(R.string.post_menu_add_likes, onClick)

/** Admin action: take likes from the post. */
@Composable
fun SubtractLikesMenuItem(onClick: () -> Unit) = TextMenuItem(R.string.post_menu_subtract_likes, onClick)

/** Admin action: ban the post's author for a while. */
@Composable
fun TemporaryBanMenuItem(onClick: () -> Unit) = TextMenuItem(R.string.post_menu_temporary_ban, onClick)

/** Admin action: ban the post's author for good. */
@Composable
fun PermanentBanMenuItem(onClick: () -> Unit) = TextMenuItem(R.string.post_menu_permanent_ban, onClick)

// A menu row with one label, drawn like the other text items of this menu.
@Composable
private fun TextMenuItem(@StringRes label: Int, onClick: () -> Unit) {
    DropdownMenuItem(onClick = onClick) {
        Text(
            text = stringResource(label),
            color = ColorResolver.resolve(color = ThemeColors.themeL0()),
            style = Typography.labelLarge,
        )
    }
}
