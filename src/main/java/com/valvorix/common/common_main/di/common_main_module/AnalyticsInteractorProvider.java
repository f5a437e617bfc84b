/*
 * Produces the AnalyticsInteractor binding. get() resolves an AnalyticsComponent and an Android
 * Context and hands them to CommonMainModule2.provideInstallAppAnalyticsTracker through the static
 * provide method. AnalyticsInteractor is also the type that AnalyticsEventInteractorProvider takes
 * as its second input.
 */
package com.valvorix.common.common_main.di.common_main_module;

import android.content.Context;
import com.valvorix.common.common_main.domain.interactor.analytics.AnalyticsInteractor;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsInteractorProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider analyticsComponent;
    private final Provider context;

    public AnalyticsInteractorProvider(CommonMainModule2 module, Provider analyticsComponent, Provider context) {
        this.module = module;
        this.analyticsComponent = analyticsComponent;
        this.context = context;
    }

    public static AnalyticsInteractorProvider create(CommonMainModule2 module, Provider analyticsComponent, Provider context) {
        return new AnalyticsInteractorProvider(module, analyticsComponent, context);
    }

    public static AnalyticsInteractor provideAnalyticsInteractor(CommonMainModule2 module, AnalyticsComponent analyticsComponent, Context context) {
        // A null return from the module is turned into a NullPointerException here instead of
        // being passed on to the caller.
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(module.provideInstallAppAnalyticsTracker(analyticsComponent, context));
    }

    @Override
    public AnalyticsInteractor get() {
        // Nothing is cached, so each call resolves both providers again and calls the module
        // again.
        return provideAnalyticsInteractor(this.module, (AnalyticsComponent) this.analyticsComponent.get(), (Context) this.context.get());
    }
}
