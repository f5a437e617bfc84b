/*
 * How subscriptions show in settings: as a banner or menu entry.
 */
package com.valvorix.common.common_models.domain.subscriptions

enum class SubscriptionSettingsVariantType {
    BANNER, MENU;
}
