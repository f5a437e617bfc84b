/*
 * Wires the subscriptions feature together. A Builder collects a SubscriptionsModuleApi that
 * supplies shared services and pairs it with a SubscriptionsApiModule. build() then returns a
 * ComponentImpl typed as a SubscriptionsApiModuleHolder. Each ComponentImpl accessor reads the
 * services it needs from the dependencies object, passes each one through dagger's Preconditions,
 * and hands them with the module to a static create factory, which calls the matching module
 * provider method. Nothing is cached in the component, so every accessor call runs that whole
 * chain again. Builder.subscriptionsDependencies must be called before build().
 */
package com.valvorix.common.common_bl.subscriptions.di;

import com.valvorix.common.common_bl.settings.domain.SettingsInteractor;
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
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserCancelledSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.PurchaseSubscriptionInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.RestorePurchasesInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SendRealTrialSubscriptionEventInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionManagerInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SubscriptionPurchasedInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.SyncSubscriptionsInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

public abstract class SubscriptionsComponent {
    /**
     * Returns a new Builder on every call, so separate builds never share a Builder's module or
     * dependencies field.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until build() fills in a default SubscriptionsApiModule, since this Builder
         * has no setter for it.
         */
        private SubscriptionsApiModule module;

        /**
         * Required; it is set only through subscriptionsDependencies, and build() rejects a
         * Builder where it is still null.
         */
        private SubscriptionsModuleApi dependencies;

        private Builder() {
        }

        public SubscriptionsApiModuleHolder build() {
            // The module is created lazily and stored back in the Builder. Calling build() twice
            // on one Builder therefore gives two components that share the same module instance.
            if (module == null) {
                module = new SubscriptionsApiModule();
            }
            // Throws an IllegalStateException when subscriptionsDependencies was never called, so
            // no component is built without its service source.
            dagger.internal.Preconditions.checkBuilderRequirement(dependencies, SubscriptionsModuleApi.class);

            // Both references are read here and handed to the component, so later calls on this
            // Builder do not change an already built component.
            return new ComponentImpl(module, dependencies);
        }

        /**
         * Stores the service provider for build() and returns this Builder for chaining; calling
         * it again replaces the earlier value.
         */
        public Builder subscriptionsDependencies(SubscriptionsModuleApi subscriptionsDependencies) {
            // The argument passes through Preconditions.checkNotNull before being cast and stored.
            this.dependencies = (SubscriptionsModuleApi) dagger.internal.Preconditions.checkNotNull(subscriptionsDependencies);
            return this;
        }
    }

    /**
     * The concrete component; each accessor assembles one interactor on demand from the module and
     * the dependencies.
     */
    private static final class ComponentImpl extends SubscriptionsApiModuleHolder {

        /**
         * The holder of provider methods, shared by every accessor and set once in the
         * constructor.
         */
        private final SubscriptionsApiModule module;

        private final ComponentImpl componentImpl = this;

        /**
         * The source of all external services; accessors call its getters again on every request
         * instead of keeping the returned values.
         */
        private final SubscriptionsModuleApi dependencies;

        /**
         * Private, so instances come only from Builder.build(), which has already made sure both
         * arguments are non-null.
         */
        private ComponentImpl(SubscriptionsApiModule moduleParam, SubscriptionsModuleApi dependenciesParam) {
            module = moduleParam;
            dependencies = dependenciesParam;
        }

        /**
         * Builds ApplySettingsForPremiumUserInteractor from EventMediator,
         * AddPremiumForCurrentUserInteractor and NetworkSettingsLocalSource. It is the only
         * accessor here that uses the event mediator or the network settings source.
         */
        @Override
        public ApplySettingsForPremiumUserInteractor getApplySettingsForPremiumUserInteractor() {
            return SubscriptionsFeatureModuleApi.create(module, (EventMediator) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()), (AddPremiumForCurrentUserInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAddPremiumForCurrentUserInteractor()), (NetworkSettingsLocalSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkSettingsLocalSource()));
        }

        /**
         * Yields the top-bar subscription button check, built from the PremiumSubscriptionsManager
         * alone through SubscriptionsFeatureHolder.
         */
        @Override
        public CheckShouldShowTopBarSubscriptionButtonInteractor getCheckShouldShowTopBarSubscriptionButtonInteractor() {
            return SubscriptionsFeatureHolder.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields RestorePurchasesInteractor, which needs only the PremiumSubscriptionsManager.
         */
        @Override
        public RestorePurchasesInteractor getRestorePurchasesInteractor() {
            return RestorePurchasesInteractorFactory.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields GetSubscriptionProfileIdInteractor through SubscriptionsModuleHolder, again from
         * the manager alone.
         */
        @Override
        public GetSubscriptionProfileIdInteractor getSubscriptionProfileIdInteractor() {
            return SubscriptionsModuleHolder.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Adds the ResultCatcher to the manager, so SyncSubscriptionsInteractor receives both, in
         * that argument order.
         */
        @Override
        public SyncSubscriptionsInteractor getSyncSubscriptionsInteractor() {
            return SyncSubscriptionsInteractorFactory.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultCatcher()));
        }

        /**
         * Yields GetSubscriptionPaywallProductsInteractor through
         * SubscriptionsModuleHolderFeature, from the manager only.
         */
        @Override
        public GetSubscriptionPaywallProductsInteractor getSubscriptionPaywallProductsInteractor() {
            return SubscriptionsModuleHolderFeature.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields GetSubscriptionViewConfigurationInteractor through
         * SubscriptionsModuleHolderFinal, from the manager only.
         */
        @Override
        public GetSubscriptionViewConfigurationInteractor getSubscriptionViewConfigurationInteractor() {
            return SubscriptionsModuleHolderFinal.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * The paywall interactor needs the manager, SettingsInteractor and MainSettingsDataSource.
         * This is the only accessor that reads the SettingsInteractor.
         */
        @Override
        public GetSubscriptionPaywallInteractor getSubscriptionPaywallInteractor() {
            return SubscriptionsModuleHolderApi.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()), (SettingsInteractor) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsInteractor()), (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()));
        }

        /**
         * Yields GetUserActiveSubscriptionPeriodsInteractor through SubscriptionsModuleHolderStop,
         * from the manager only.
         */
        @Override
        public GetUserActiveSubscriptionPeriodsInteractor getUserActiveSubscriptionPeriodsInteractor() {
            return SubscriptionsModuleHolderStop.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields DisposeSubscriptionManagerInteractor through SubscriptionsHolder. Because nothing
         * is cached, every call goes back to the module provider.
         */
        @Override
        public DisposeSubscriptionManagerInteractor getDisposeSubscriptionManagerInteractor() {
            return SubscriptionsHolder.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Has the widest dependency set: main settings, remote config, ResultCatcher,
         * AnalyticsTracker and the manager, passed in that order. It is the only accessor that
         * reads the AnalyticsTracker.
         */
        @Override
        public SendRealTrialSubscriptionEventInteractor getSendRealTrialSubscriptionEventInteractor() {
            return SendRealTrialSubscriptionEventInteractorFactory.create(module, (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getMainSettingsDataSource()), (RemoteConfigSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultCatcher()), (AnalyticsTracker) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()), (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields CheckHasUserActivePremiumInteractor, built from the manager alone.
         */
        @Override
        public CheckHasUserActivePremiumInteractor getCheckHasUserActivePremiumInteractor() {
            return CheckHasUserActivePremiumInteractorFactory.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields PurchaseSubscriptionInteractor, built from the manager alone.
         */
        @Override
        public PurchaseSubscriptionInteractor getPurchaseSubscriptionInteractor() {
            return PurchaseSubscriptionInteractorFactory.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Yields GetSubscriptionSettingsVariantInteractor through SubscriptionsModuleHolderEnd,
         * from the manager only.
         */
        @Override
        public GetSubscriptionSettingsVariantInteractor getSubscriptionSettingsVariantInteractor() {
            return SubscriptionsModuleHolderEnd.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        /**
         * Like the premium-settings accessor, this one does not use the manager; it combines
         * RemoteConfigSource with ResultCatcher.
         */
        @Override
        public GetSubscriptionRemoteConfigStatusInteractor getSubscriptionRemoteConfigStatusInteractor() {
            return SubscriptionsModuleHolderLast.create(module, (RemoteConfigSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultCatcher()));
        }

        /**
         * Yields SubscriptionPurchasedInteractor, built from the manager alone.
         */
        @Override
        public SubscriptionPurchasedInteractor getSubscriptionPurchasedInteractor() {
            return SubscriptionPurchasedInteractorFactory.create(module, (PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager()));
        }

        @Override
        public GetUserCancelledSubscriptionInteractor getUserCancelledSubscriptionInteractor() {
            return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideUserCancelledSubscriptionInteractor((PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager())));
        }

        @Override
        public SubscriptionManagerInteractor getSubscriptionManagerInteractor() {
            return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSubscriptionManagerInteractor((PremiumSubscriptionsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPremiumSubscriptionsManager())));
        }
    }
}
