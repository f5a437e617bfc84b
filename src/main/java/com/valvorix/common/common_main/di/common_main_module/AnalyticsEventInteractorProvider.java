/*
 * Builds an AnalyticsInteractor2 for Dagger. get() pulls an AnalyticsComponent and an
 * AnalyticsInteractor from their providers and passes both through the static provide method to
 * CommonMainModule2.provideAppInstallAnalytics. That module method's name does not match this
 * class name, so trace the binding by its AnalyticsInteractor2 type.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor2;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsEventInteractorProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider analyticsComponent;
    private final Provider analyticsInteractor;

    public AnalyticsEventInteractorProvider(CommonMainModule2 module, Provider analyticsComponent, Provider analyticsInteractor) {
        this.module = module;
        this.analyticsComponent = analyticsComponent;
        this.analyticsInteractor = analyticsInteractor;
    }

    public static AnalyticsEventInteractorProvider create(CommonMainModule2 module, Provider analyticsComponent, Provider analyticsInteractor) {
        return new AnalyticsEventInteractorProvider(module, analyticsComponent, analyticsInteractor);
    }

    /**
     * Callers that already hold both inputs can use this directly. checkNotNullFromProvides throws
     * NullPointerException when the module returns null, so callers never receive null.
     */
    public static AnalyticsInteractor2 provideAnalyticsEventInteractor(CommonMainModule2 module, AnalyticsComponent analyticsComponent, AnalyticsInteractor analyticsInteractor) {
        return (AnalyticsInteractor2) Preconditions.checkNotNullFromProvides(module.provideAppInstallAnalytics(analyticsComponent, analyticsInteractor));
    }

    @Override
    public AnalyticsInteractor2 get() {
        // Java evaluates arguments left to right, so analyticsComponent is resolved before
        // analyticsInteractor. The fields are raw Providers, so a wrongly wired binding only shows
        // up here as a ClassCastException.
        return provideAnalyticsEventInteractor(this.module, (AnalyticsComponent) this.analyticsComponent.get(), (AnalyticsInteractor) this.analyticsInteractor.get());
    }
}
