// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): no registry serves it. Every paywall
// has the same plain layout, a list of its products.
package com.adapty.ui

import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** The layout of a paywall: the stand-in's AdaptyPaywallScreen draws its products. */
    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        mainHandler.post { callback.onResult(AdaptyResult.Success(LocalizedViewConfiguration(paywall))) }
    }

    /** What the user did on a paywall screen. */
    sealed class Action {
        object Close : Action()

        class OpenUrl(val url: String) : Action()
    }

    /** A paywall's layout, in the user's language. */
    class LocalizedViewConfiguration internal constructor(val paywall: AdaptyPaywall)
}
