package com.valvorix.common.common_ui.presentation.extensions

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes

/**
 * Inflates a menu resource into a new Menu, to read its items without showing a popup.
 */
fun inflateMenu(context: Context, @MenuRes menuRes: Int): Menu {
    val menu = PopupMenu(context, View(context)).menu
    MenuInflater(context).inflate(menuRes, menu)
    return menu
}
