/*
 * A function object that ignores the subscription it receives and always returns null.
 */
package com.valvorix.common.common_ui.presentation.ui_control

import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct

internal object NullSubscriptionHandler : (SubscriptionProduct) -> Nothing? {
    override fun invoke(subscription: SubscriptionProduct): Nothing? = null
}
