package com.valvorix.common.common_models.domain.subscriptions

import com.adapty.ui.AdaptyUI

/**
 * activeSubscriptions is nullable, so null and an empty list are distinct states.
 */
data class SubscriptionPaywallViewConfigModel( val viewConfig: AdaptyUI.LocalizedViewConfiguration,val activeSubscriptions: List<ProfileModel>?)
