// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): no registry serves it. It has no
// paywall layouts, so no view configuration is ever loaded.
package com.adapty.ui

import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback

object AdaptyUI {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Fails: the layout of a paywall comes from the Adapty server, which this build has not. */
    @JvmStatic
    fun getViewConfiguration(paywall: AdaptyPaywall, callback: ResultCallback<LocalizedViewConfiguration>) {
        mainHandler.post {
            callback.onResult(
                AdaptyResult.Error(
                    AdaptyError(message = "No paywall layout for ${paywall.placementId} in this build", adaptyErrorCode = AdaptyErrorCode.REQUEST_FAILED),
                ),
            )
        }
    }

    /** What the user did on a paywall screen. */
    sealed class Action {
        object Close : Action()

        class OpenUrl(val url: String) : Action()
    }

    /** A paywall's layout, in the user's language. */
    class LocalizedViewConfiguration internal constructor(val paywall: AdaptyPaywall)
}
