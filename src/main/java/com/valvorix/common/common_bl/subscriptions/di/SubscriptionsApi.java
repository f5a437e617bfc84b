/*
 * Lists the interactor accessors that the subscriptions feature exposes. The same
 * names appear as overrides in SubscriptionsComponent's ComponentImpl, where each one is built on
 * demand from the module and SubscriptionsModuleApi services.
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.subscriptions.domain.ApplySettingsForPremiumUserInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.DisposeSubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionRemoteConfigStatusInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionSettingsVariantInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor;

public interface SubscriptionsApi {
    SendRealTrialSubscriptionEventInteractor getSendRealTrialSubscriptionEventInteractor();
    CheckHasUserActivePremiumInteractor getCheckHasUserActivePremiumInteractor();
    PurchaseSubscriptionInteractor getPurchaseSubscriptionInteractor();
    GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor();
    GetSubscriptionRemoteConfigStatusInteractor getSubscriptionRemoteConfigStatusInteractor();
    SubscriptionPurchasedInteractor getSubscriptionPurchasedInteractor();
    GetUserActiveSubscriptionPeriodsInteractor getUserActiveSubscriptionPeriodsInteractor();
    ApplySettingsForPremiumUserInteractor getApplySettingsForPremiumUserInteractor();
    DisposeSubscriptionManagerInteractor getDisposeSubscriptionManagerInteractor();
    GetSubscriptionPaywallInteractor getSubscriptionPaywallInteractor();
    GetSubscriptionProfileIdInteractor getSubscriptionProfileIdInteractor();
    RestorePurchasesInteractor getRestorePurchasesInteractor();
    GetSubscriptionPaywallProductsInteractor getSubscriptionPaywallProductsInteractor();
    SyncSubscriptionsInteractor getSyncSubscriptionsInteractor();
    CheckShouldShowTopBarSubscriptionButtonInteractor getCheckShouldShowTopBarSubscriptionButtonInteractor();
    GetSubscriptionViewConfigurationInteractor getSubscriptionViewConfigurationInteractor();

    GetUserCancelledSubscriptionInteractor getUserCancelledSubscriptionInteractor();

    SubscriptionManagerInteractor getSubscriptionManagerInteractor();
}
