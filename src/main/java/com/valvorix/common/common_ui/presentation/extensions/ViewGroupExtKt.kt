/*
 * Reports whether a ViewGroup currently holds no child views.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.ViewGroup

fun ViewGroup.hasNoChildren(): Boolean {
    return this.childCount == 0
}
