/*
 * Converts a paywall product from the Adapty SDK into the app's SubscriptionProduct, carrying the
 * vendor product id, the period type and the number of period units. Both period values come from
 * the product's subscription details, so a product without details or without a period gets a null
 * type and a null count.
 */
package com.valvorix.common.common_ui.presentation.ui_control;

import com.adapty.models.AdaptyPaywallProduct;
import com.adapty.models.AdaptyPeriodUnit;
import com.adapty.models.AdaptyProductSubscriptionDetails;
import com.adapty.models.AdaptyProductSubscriptionPeriod;
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionPeriodType;
import com.valvorix.common.common_models.domain.subscriptions.SubscriptionProduct;

public abstract class SubscriptionProductMapper {
    public static final SubscriptionProduct toSubscription(AdaptyPaywallProduct adaptyPaywallProduct) {
        return buildSubscription(adaptyPaywallProduct);
    }

    private static final SubscriptionProduct buildSubscription(AdaptyPaywallProduct adaptyPaywallProduct) {
        AdaptyProductSubscriptionPeriod subscriptionPeriod;
        AdaptyProductSubscriptionPeriod subscriptionPeriod2;
        String vendorProductId = adaptyPaywallProduct.getVendorProductId();
        AdaptyProductSubscriptionDetails subscriptionDetails = adaptyPaywallProduct.getSubscriptionDetails();
        // Null details or a null period leave the unit null, which in turn leaves the period type
        // null.
        AdaptyPeriodUnit unit = (subscriptionDetails == null || (subscriptionPeriod = subscriptionDetails.getSubscriptionPeriod()) == null) ? null : subscriptionPeriod.getUnit();
        SubscriptionPeriodType subscriptionPeriodType = unit == null ? null : toPeriodType(unit);
        // The details are read again for the unit count; a yearly period of one unit, for example,
        // maps to YEAR and 1.
        AdaptyProductSubscriptionDetails subscriptionDetails2 = adaptyPaywallProduct.getSubscriptionDetails();
        return new SubscriptionProduct(vendorProductId, subscriptionPeriodType, (subscriptionDetails2 == null || (subscriptionPeriod2 = subscriptionDetails2.getSubscriptionPeriod()) == null) ? null : subscriptionPeriod2.getNumberOfUnits());
    }

    /**
     * Only MONTH and YEAR have a counterpart; every other unit maps to null, so such a product has
     * a null period type but may still carry a unit count.
     */
    private static final SubscriptionPeriodType toPeriodType(AdaptyPeriodUnit adaptyPeriodUnit) {
        switch (adaptyPeriodUnit) {
            case MONTH:
                return SubscriptionPeriodType.MONTH;
            case YEAR:
                return SubscriptionPeriodType.YEAR;
            default:
                return null;
        }
    }
}
