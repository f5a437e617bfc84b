package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.models.AdaptyPaywall
import com.adapty.ui.AdaptyUI

/**
 * activeSubscriptions is nullable, so null and an empty list are distinct states. paywall is the
 * paywall the view configuration was built for.
 */
data class SubscriptionPaywallViewConfigModel( val viewConfig: AdaptyUI.LocalizedViewConfiguration,val activeSubscriptions: List<ProfileModel>?, val paywall: AdaptyPaywall)
