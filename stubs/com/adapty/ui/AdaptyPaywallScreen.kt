// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): the composable paywall screen. With
// no paywall layout in this build, it draws nothing and reports a rendering error to its listener.
package com.adapty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener

@Composable
fun AdaptyPaywallScreen(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    eventListener: AdaptyUiEventListener,
    insets: AdaptyPaywallInsets = AdaptyPaywallInsets.NONE,
) {
    val context = LocalContext.current
    LaunchedEffect(viewConfiguration) {
        eventListener.onRenderingError(AdaptyError(message = "Paywall screens cannot be drawn in this build"), context)
    }
}
