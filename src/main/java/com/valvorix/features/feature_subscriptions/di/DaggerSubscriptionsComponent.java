/*
 * Builds the subscription screen's component by hand. builder() returns a Builder that must
 * receive the app-side SubscriptionComponent through dependencies() before build(). build() adds a
 * SubscriptionsModule and returns SubscriptionsComponentImpl, which keeps both. inject() then sets
 * the fragment's viewModelFactory, whose providers read six objects from the dependencies and
 * construct the reducer and paywall analytics through the module.
 */
package com.valvorix.features.feature_subscriptions.di;

import com.valvorix.features.feature_subscriptions.presentation.screen.SubscriptionFragment;
import com.valvorix.features.feature_subscriptions.presentation.screen.view_model.SubscriptionViewModelFactory;
import dagger.internal.Preconditions;

/**
 * Hand-kept component of the subscription screen. Every injection builds a new view-model
 * factory; the factory resolves its parts when the view model is created.
 */
public final class DaggerSubscriptionsComponent {
    /**
     * Not instantiable; the static builder() is the only entry point.
     */
    private DaggerSubscriptionsComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SubscriptionsModule module;
        private SubscriptionComponent dependencies;

        private Builder() {
        }

        public Builder dependencies(SubscriptionComponent dependencies) {
            // A null argument fails here at once with NullPointerException rather than later in
            // build.
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public SubscriptionsComponent build() {
            // The Builder has no setter for module, so it is always null here and every build
            // creates its own SubscriptionsModule.
            if (module == null) {
                module = new SubscriptionsModule();
            }
            // Throws IllegalStateException if dependencies() was never called, before any
            // component is created.
            Preconditions.checkBuilderRequirement(dependencies, SubscriptionComponent.class);
            return new SubscriptionsComponentImpl(module, dependencies);
        }
    }

    private static final class SubscriptionsComponentImpl extends SubscriptionsComponent {
        private final SubscriptionsModule module;
        private final SubscriptionComponent dependencies;

        private SubscriptionsComponentImpl(SubscriptionsModule module, SubscriptionComponent dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        private SubscriptionViewModelFactory subscriptionViewModelFactory() {
            // The providers are passed in the factory constructor's parameter order.
            // checkNotNullFromComponent and checkNotNullFromProvides throw NullPointerException
            // when a dependency or module method returns null, so a null shows up only when that
            // provider's get() runs, not at injection.
            return new SubscriptionViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionPurchasedInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.provideSubscriptionStateReducer(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionPaywallInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionViewConfigurationInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getUserActiveSubscriptionPeriodsInteractor()),
                    () -> Preconditions.checkNotNullFromProvides(module.providePaywallAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()));
        }

        @Override
        public void inject(SubscriptionFragment fragment) {
            // The fragment has to call inject before its view model is first requested, or
            // viewModelFactory is still unset.
            fragment.viewModelFactory = subscriptionViewModelFactory();
        }
    }
}
