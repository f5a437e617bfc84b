/*
 * Declares the Dagger bindings for the onboarding screen: three remote-config interactors, two
 * analytics wrappers, a chain of UI mappers and the state reducer. Every binding carries
 * @OnboardingScreenScope, so a component of that scope creates each one once and hands the same
 * instance to every consumer. Dagger builds the mappers in dependency order, not declaration
 * order: OnboardingPaywallMapper feeds OnboardingSubscriptionMapper, which feeds
 * OnboardingScreenItemsMapper, which feeds OnboardingStateReducer. RemoteConfigSource,
 * ResultCatcher, AnalyticsTracker, ResourceManager and AppTypeHolder are not provided by this
 * module and must be bound elsewhere in the component's graph.
 */
package com.valvorix.features.onboarding.di

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionPaywallProductsInteractor
import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionViewConfigurationInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.resource_manager.ResourceManager
import com.valvorix.common.common_utils.result_handler.ResultCatcher
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.features.onboarding.data.GetNewOnboardingRemoteStatusInteractorImpl
import com.valvorix.features.onboarding.data.GetOnboardingPaywallInteractorImpl
import com.valvorix.features.onboarding.data.GetOnboardingTextConfigInteractorImpl
import com.valvorix.features.onboarding.data.NewOnboardingAnalyticsImpl
import com.valvorix.features.onboarding.data.OnboardingAnalyticsImpl
import com.valvorix.features.onboarding.domain.GetNewOnboardingRemoteStatusInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingPaywallInteractor
import com.valvorix.features.onboarding.domain.GetOnboardingTextConfigInteractor
import com.valvorix.features.onboarding.domain.NewOnboardingAnalytics
import com.valvorix.features.onboarding.domain.OnboardingAnalytics
import com.valvorix.features.onboarding.presentation.mapper.OnboardingPaywallMapper
import com.valvorix.features.onboarding.presentation.mapper.OnboardingScreenItemsMapper
import com.valvorix.features.onboarding.presentation.mapper.OnboardingSubscriptionMapper
import com.valvorix.features.onboarding.presentation.screen.state.OnboardingStateReducer
import dagger.Module
import dagger.Provides

@Module
internal class OnboardingProvidesModule {

    /**
     * The remote-status and text-config interactors are built from the same pair of inputs, the
     * RemoteConfigSource and ResultCatcher that the graph supplies.
     */
    @Provides
    @OnboardingScreenScope
    fun createRemoteStatusInteractor(
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher,
    ): GetNewOnboardingRemoteStatusInteractor = GetNewOnboardingRemoteStatusInteractorImpl(
        remoteConfigSource = remoteConfigSource,
        resultHandler = resultHandler,
    )

    /**
     * The paywall interactor combines remote config with three subscription interactors, and
     * unlike the other two interactors it takes no ResultCatcher.
     */
    @Provides
    @OnboardingScreenScope
    fun createPaywallInteractor(
        remoteConfigSource: RemoteConfigSource,
        getSubscriptionPaywallInteractor: GetSubscriptionPaywallInteractor,
        getSubscriptionPaywallProductsInteractor: GetSubscriptionPaywallProductsInteractor,
        getSubscriptionViewConfigurationInteractor: GetSubscriptionViewConfigurationInteractor,
    ): GetOnboardingPaywallInteractor = GetOnboardingPaywallInteractorImpl(
        remoteConfigSource = remoteConfigSource,
        getSubscriptionPaywallInteractor = getSubscriptionPaywallInteractor,
        getSubscriptionPaywallProductsInteractor = getSubscriptionPaywallProductsInteractor,
        getSubscriptionViewConfigurationInteractor = getSubscriptionViewConfigurationInteractor,
    )

    @Provides
    @OnboardingScreenScope
    fun createTextConfigInteractor(
        remoteConfigSource: RemoteConfigSource,
        resultHandler: ResultCatcher,
    ): GetOnboardingTextConfigInteractor = GetOnboardingTextConfigInteractorImpl(
        remoteConfigSource = remoteConfigSource,
        resultHandler = resultHandler,
    )

    /**
     * Both analytics wrappers are built on whatever AnalyticsTracker the graph binds and add no
     * state, so the scope only fixes their instance identity.
     */
    @Provides
    @OnboardingScreenScope
    fun createNewOnboardingAnalytics(analytics: AnalyticsTracker): NewOnboardingAnalytics {
        return NewOnboardingAnalyticsImpl(analytics)
    }

    @Provides
    @OnboardingScreenScope
    fun createOnboardingAnalytics(analytics: AnalyticsTracker): OnboardingAnalytics {
        return OnboardingAnalyticsImpl(analytics)
    }

    /**
     * The parameter names here do not match the types they hold: onboardingCustomPaywallUIMapper
     * is an OnboardingSubscriptionMapper, passed under the constructor's own argument name.
     */
    @Provides
    @OnboardingScreenScope
    fun createOnboardingCommonUIMapper(
        appTypeHolder: AppTypeHolder,
        resourceManager: ResourceManager,
        onboardingCustomPaywallUIMapper: OnboardingSubscriptionMapper,
    ): OnboardingScreenItemsMapper {
        return OnboardingScreenItemsMapper(
            appTypeHolder = appTypeHolder,
            resourceManager = resourceManager,
            onboardingCustomPaywallUIMapper = onboardingCustomPaywallUIMapper
        )
    }

    /**
     * Likewise, onboardingSwitcherPaywallUIMapper is the OnboardingPaywallMapper from
     * createSwitcherPaywallUIMapper, and because both bindings share the scope, every consumer
     * gets that one instance.
     */
    @Provides
    @OnboardingScreenScope
    fun createCustomPaywallUIMapper(
        resourceManager: ResourceManager,
        appTypeHolder: AppTypeHolder,
        onboardingSwitcherPaywallUIMapper: OnboardingPaywallMapper
    ): OnboardingSubscriptionMapper {
        return OnboardingSubscriptionMapper(
            appTypeHolder = appTypeHolder,
            resourceManager = resourceManager,
            onboardingSwitcherPaywallUIMapper = onboardingSwitcherPaywallUIMapper
        )
    }

    /**
     * The reducer sits at the end of the mapper chain, so requesting it makes Dagger build all
     * three mappers first.
     */
    @Provides
    @OnboardingScreenScope
    fun createOnboardingStateFactory(
        onboardingCommonUIMapper: OnboardingScreenItemsMapper
    ): OnboardingStateReducer {
        return OnboardingStateReducer(
            onboardingCommonUIMapper = onboardingCommonUIMapper
        )
    }

    /**
     * This is the leaf of the chain and needs only ResourceManager, so Dagger can build it before
     * the mappers that depend on it, even though it is declared last.
     */
    @Provides
    @OnboardingScreenScope
    fun createSwitcherPaywallUIMapper(
        resourceManager: ResourceManager
    ): OnboardingPaywallMapper {
        return OnboardingPaywallMapper(
            resourceManager = resourceManager
        )
    }
}
