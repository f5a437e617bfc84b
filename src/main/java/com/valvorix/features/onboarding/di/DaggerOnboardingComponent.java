/*
 * Wires the onboarding screen's object graph by hand. OnboardingComponent.create fills a Builder
 * with OnboardingDependencies, and build pairs them with a new OnboardingProvidesModule. Each
 * module method becomes a DoubleCheck provider, so nothing is created until first requested. The
 * mappers form a chain from the switcher mapper to the custom mapper, the common mapper and then
 * the state reducer, each one pulling the one before it. The only entry point is inject, which
 * hands OnboardingFragment a lazy view model factory; that factory gets the scoped providers plus
 * lambdas that read each remaining dependency when called.
 */
package com.valvorix.features.onboarding.di;

import androidx.lifecycle.ViewModelProvider;
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor;
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor;
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor;
import com.valvorix.features.onboarding.domain.NewOnboardingAnalytics;
import com.valvorix.features.onboarding.domain.OnboardingAnalytics;
import com.valvorix.features.onboarding.presentation.mapper.OnboardingPaywallMapper;
import com.valvorix.features.onboarding.presentation.mapper.OnboardingScreenItemsMapper;
import com.valvorix.features.onboarding.presentation.mapper.OnboardingSubscriptionMapper;
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragment;
import com.valvorix.features.onboarding.presentation.screen.OnboardingFragmentMembersInjector;
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer;
import com.valvorix.features.onboarding.presentation.screen.view_model.OnboardingViewModelFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hand-kept component of the onboarding screen. The module's bindings are scoped to the component
 * (OnboardingScreenScope), so one component shares one instance of each; the dependencies are
 * read from OnboardingDependencies on every resolution.
 */
public final class DaggerOnboardingComponent {
    private DaggerOnboardingComponent() {
    }

    /**
     * This is the only way to get a Builder, since both this class's constructor and Builder's are
     * private.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * No setter assigns this field, so build always creates a fresh module and each component
         * owns its own module instance.
         */
        private OnboardingProvidesModule module;
        private OnboardingDependencies dependencies;

        private Builder() {
        }

        /**
         * Must be called before build. A null argument throws NullPointerException from
         * checkNotNull right here rather than later, during resolution.
         */
        public Builder dependencies(OnboardingDependencies dependencies) {
            this.dependencies = Preconditions.checkNotNull(dependencies);
            return this;
        }

        public OnboardingComponent build() {
            if (module == null) {
                module = new OnboardingProvidesModule();
            }
            // Throws IllegalStateException when dependencies was never set, so a missing call
            // fails at build time, not on the first injection.
            Preconditions.checkBuilderRequirement(dependencies, OnboardingDependencies.class);
            return new OnboardingComponentImpl(module, dependencies);
        }
    }

    /**
     * Holds one provider per binding. The providers are created in the constructor but only
     * invoked later, when inject's lazy factory or another provider calls get.
     */
    private static final class OnboardingComponentImpl extends OnboardingComponent {
        private final OnboardingDependencies dependencies;
        private final Provider<GetNewOnboardingRemoteStatusInteractor> remoteStatusInteractorProvider;
        private final Provider<GetOnboardingPaywallInteractor> paywallInteractorProvider;
        private final Provider<GetOnboardingTextConfigInteractor> textConfigInteractorProvider;
        private final Provider<NewOnboardingAnalytics> newOnboardingAnalyticsProvider;
        private final Provider<OnboardingAnalytics> onboardingAnalyticsProvider;
        private final Provider<OnboardingPaywallMapper> switcherPaywallUIMapperProvider;
        private final Provider<OnboardingSubscriptionMapper> customPaywallUIMapperProvider;
        private final Provider<OnboardingScreenItemsMapper> commonUIMapperProvider;
        private final Provider<OnboardingStateReducer> stateReducerProvider;
        private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

        private OnboardingComponentImpl(OnboardingProvidesModule module, OnboardingDependencies dependencies) {
            this.dependencies = dependencies;
            // Each lambda checks the dependency it reads with checkNotNullFromComponent and the
            // module's return with checkNotNullFromProvides, so a null from either side throws
            // NullPointerException at the first get instead of spreading.
            Provider<GetNewOnboardingRemoteStatusInteractor> remoteStatus = () -> Preconditions.checkNotNullFromProvides(
                    module.createRemoteStatusInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
            // DoubleCheck.provider caches the first result under a lock, so concurrent first calls
            // still yield a single interactor for this component.
            this.remoteStatusInteractorProvider = DoubleCheck.provider(remoteStatus);
            // The paywall interactor needs the remote config plus three subscription interactors.
            // Because the result is cached, these are read from dependencies only on the first
            // get.
            Provider<GetOnboardingPaywallInteractor> paywall = () -> Preconditions.checkNotNullFromProvides(
                    module.createPaywallInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionPaywallInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionPaywallProductsInteractor()),
                            Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionViewConfigurationInteractor())));
            this.paywallInteractorProvider = DoubleCheck.provider(paywall);
            Provider<GetOnboardingTextConfigInteractor> textConfig = () -> Preconditions.checkNotNullFromProvides(
                    module.createTextConfigInteractor(
                            Preconditions.checkNotNullFromComponent(dependencies.getRemoteConfigSource()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResultHandler())));
            this.textConfigInteractorProvider = DoubleCheck.provider(textConfig);
            // Both analytics bindings are built from the same analyticsTracker dependency.
            Provider<NewOnboardingAnalytics> newAnalytics = () -> Preconditions.checkNotNullFromProvides(
                    module.createNewOnboardingAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
            this.newOnboardingAnalyticsProvider = DoubleCheck.provider(newAnalytics);
            Provider<OnboardingAnalytics> analytics = () -> Preconditions.checkNotNullFromProvides(
                    module.createOnboardingAnalytics(
                            Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker())));
            this.onboardingAnalyticsProvider = DoubleCheck.provider(analytics);
            // The switcher mapper is made by OnboardingMapperFactory from the module and the
            // resource manager, not by a module method called here.
            Provider<OnboardingPaywallMapper> switcherMapper = () -> OnboardingMapperFactory.provideOnboardingMapper(
                    module, Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()));
            this.switcherPaywallUIMapperProvider = DoubleCheck.provider(switcherMapper);
            // This lambda calls switcherPaywallUIMapperProvider.get(), so that field must be
            // assigned above it. The custom mapper then shares that single cached switcher mapper.
            Provider<OnboardingSubscriptionMapper> customMapper = () -> Preconditions.checkNotNullFromProvides(
                    module.createCustomPaywallUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                            switcherPaywallUIMapperProvider.get()));
            this.customPaywallUIMapperProvider = DoubleCheck.provider(customMapper);
            // The same pattern one step down: the common mapper wraps the cached custom mapper, so
            // building it first also builds the custom and switcher mappers if they do not exist
            // yet.
            Provider<OnboardingScreenItemsMapper> commonMapper = () -> Preconditions.checkNotNullFromProvides(
                    module.createOnboardingCommonUIMapper(
                            Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder()),
                            Preconditions.checkNotNullFromComponent(dependencies.getResourceManager()),
                            customPaywallUIMapperProvider.get()));
            this.commonUIMapperProvider = DoubleCheck.provider(commonMapper);
            // The reducer ends the mapper chain, so the first stateReducerProvider.get() creates
            // all three mappers in the order switcher, custom, common.
            Provider<OnboardingStateReducer> reducer = () -> Preconditions.checkNotNullFromProvides(
                    module.createOnboardingStateFactory(commonUIMapperProvider.get()));
            this.stateReducerProvider = DoubleCheck.provider(reducer);
            // A method reference rather than DoubleCheck, so this provider is unscoped and each
            // get builds a new OnboardingViewModelFactory.
            this.viewModelFactoryProvider = this::onboardingViewModelFactory;
        }

        /**
         * Passes twenty providers whose positional order follows OnboardingViewModelFactory's
         * constructor. Scoped bindings go in as their cached providers. Every other dependency
         * goes in as a lambda that calls its getter and null-checks it each time the factory
         * resolves it.
         */
        private OnboardingViewModelFactory onboardingViewModelFactory() {
            return new OnboardingViewModelFactory(
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAppNavigator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator()),
                    stateReducerProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCurrentUserIdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionPurchasedInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getCheckHasUserActivePremiumInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getPushSettingsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSaveOnboardingIsShownInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthInteractor()),
                    onboardingAnalyticsProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getSubscriptionRemoteConfigStatusInteractor()),
                    paywallInteractorProvider,
                    remoteStatusInteractorProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getPurchaseSubscriptionInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getRestorePurchasesInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getApplySettingsForPremiumUserInteractor()),
                    newOnboardingAnalyticsProvider,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthorizedStatusInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.getGoogleSignInInteractor()),
                    textConfigInteractorProvider);
        }

        @Override
        public void inject(OnboardingFragment fragment) {
            // DoubleCheck.lazy wraps the unscoped factory provider once per injection. Each
            // fragment therefore gets at most one factory, created on its first Lazy.get() and
            // then reused by that fragment.
            OnboardingFragmentMembersInjector.injectFactoryCreator(fragment, DoubleCheck.lazy(viewModelFactoryProvider));
        }
    }
}
