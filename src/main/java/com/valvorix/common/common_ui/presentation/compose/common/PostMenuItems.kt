package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable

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
