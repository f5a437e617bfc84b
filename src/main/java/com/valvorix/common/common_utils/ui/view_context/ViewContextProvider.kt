package com.valvorix.common.common_utils.ui.view_context

import android.content.Context

interface ViewContextProvider {
    /**
     * The context of the screen on display, or null when there is none.
     */
    fun viewContext(): Context?
}
