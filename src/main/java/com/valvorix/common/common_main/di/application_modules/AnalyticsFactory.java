/*
 * Builds the analytics dependency bundle when asked. get() pulls four values from raw providers
 * and casts each to its expected type. It then passes them, with the stored ApplicationModule, to
 * the static provideAnalytics, which forwards to the module and rejects a null result. The
 * constructor and create take the same arguments in the same order.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_models.domain.app_initialize.AppInitialData;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.firebase.di.FirebaseComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AnalyticsDependencies through ApplicationModule.provideAnalyticsDependencies from utils, context, initial
 * app data and FirebaseComponent. No result is stored, so each get() resolves all four and calls the
 * module anew.
 */
public final class AnalyticsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider contextProvider;

    /**
     * Must yield AppInitialData. The Provider type is raw, so the compiler does not check this and
     * only the cast in get() does.
     */
    private final Provider appInitProvider;

    private final Provider firebaseProvider;

    public AnalyticsFactory(ApplicationModule module, Provider utilsProvider,
                            Provider contextProvider, Provider appInitProvider, Provider firebaseProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.contextProvider = contextProvider;
        this.appInitProvider = appInitProvider;
        this.firebaseProvider = firebaseProvider;
    }

    /**
     * A null from provideAnalyticsDependencies becomes a NullPointerException from
     * checkNotNullFromProvides instead of a null return.
     */
    public static AnalyticsDependencies provideAnalytics(ApplicationModule instance, CommonUtilsApi utils, Context context, AppInitialData appInitialData, FirebaseComponent firebase) {
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsDependencies(utils, context, appInitialData, firebase));
    }

    public static AnalyticsFactory create(ApplicationModule module, Provider utilsProvider,
                                          Provider contextProvider, Provider appInitProvider, Provider firebaseProvider) {
        return new AnalyticsFactory(module, utilsProvider, contextProvider, appInitProvider, firebaseProvider);
    }

    @Override
    public AnalyticsDependencies get() {
        // Providers are queried in argument order: utils, context, appInit, firebase. If one
        // throws, the later ones are not queried and the module is not called.
        return provideAnalytics(module, (CommonUtilsApi) utilsProvider.get(),
                (Context) contextProvider.get(), (AppInitialData) appInitProvider.get(), (FirebaseComponent) firebaseProvider.get());
    }
}
