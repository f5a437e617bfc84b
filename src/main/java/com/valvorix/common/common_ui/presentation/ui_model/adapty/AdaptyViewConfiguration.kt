package com.valvorix.common.common_ui.presentation.ui_model.adapty

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI

/**
 * A paywall and the view configuration Adapty built for it, ready to be shown. currentSubscriptions
 * are the products the user already holds, which a purchase from the paywall replaces.
 */
data class AdaptyViewConfiguration(
    val paywall: AdaptyPaywall,
    val viewConfigurationModel: AdaptyUI.LocalizedViewConfiguration,
    val currentSubscriptions: List<AdaptyPaywallProduct>? = null,
)
