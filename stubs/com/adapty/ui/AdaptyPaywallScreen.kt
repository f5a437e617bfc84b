// Stand-in for the Adapty UI SDK (io.adapty:android-ui 3.x): the composable paywall screen. It
// draws a close button and the paywall's products, one row each; tapping one buys it, which the
// billing stand-in refuses.
package com.adapty.ui

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.utils.AdaptyResult

@Composable
fun AdaptyPaywallScreen(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    eventListener: AdaptyUiEventListener,
    insets: AdaptyPaywallInsets = AdaptyPaywallInsets.NONE,
) {
    val context = LocalContext.current
    var offer by remember(viewConfiguration) { mutableStateOf(products.orEmpty()) }
    LaunchedEffect(viewConfiguration) {
        // Without products handed in, the screen loads the paywall's own, as the SDK does.
        if (products == null) {
            Adapty.getPaywallProducts(viewConfiguration.paywall) { result ->
                when (result) {
                    is AdaptyResult.Success -> offer = result.value
                    is AdaptyResult.Error -> eventListener.onLoadingProductsFailure(result.error, context)
                }
            }
        }
        eventListener.onPaywallShown(context)
    }
    // This stub never reads insets and pads with a fixed 16 dp, whereas the Adapty UI SDK keeps
    // the paywall content clear of the top and bottom room the insets give.
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The paywall's close button: the screen reports the action, the app leaves the paywall.
        Text(text = "Close", modifier = Modifier.clickable { eventListener.onActionPerformed(AdaptyUI.Action.Close, context) })
        offer.forEach { product ->
            val period = product.subscriptionDetails?.subscriptionPeriod
            Text(
                text = listOfNotNull(period?.let { "${it.numberOfUnits} ${it.unit.name.lowercase()}" }, product.price.localizedString).joinToString(" · "),
                modifier = Modifier.padding(vertical = 12.dp).clickable {
                    eventListener.onProductSelected(product, context)
                    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()
                        ?: return@clickable
                    eventListener.onPurchaseStarted(product, context)
                    Adapty.makePurchase(activity, product) { result ->
                        when (result) {
                            is AdaptyResult.Success -> eventListener.onPurchaseFinished(result.value, product, context)
                            is AdaptyResult.Error -> eventListener.onPurchaseFailure(result.error, product, context)
                        }
                    }
                },
            )
        }
    }
}
