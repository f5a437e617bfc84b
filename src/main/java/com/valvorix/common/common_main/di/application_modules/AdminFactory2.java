/*
 * Builds an AdminBlApi on demand. It resolves an AdminBlDependencies from its provider, hands it
 * to FeatureApisModule.adminApi and rejects a null result. Its product has the type that
 * FeedMainFactory, NewsFeedFactory and PostFeedFactory cast their adminProvider values to.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminBlApi;
import com.valvorix.common.common_bl.admin.di.AdminBlDependencies;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

public final class AdminFactory2 implements Factory<AdminBlApi> {
    private final FeatureApisModule adminModule;

    private final Provider<AdminBlDependencies> adminComponentProvider;

    public AdminFactory2(FeatureApisModule featureApisModule, Provider<AdminBlDependencies> adminComponentProvider) {
        this.adminModule = featureApisModule;
        this.adminComponentProvider = adminComponentProvider;
    }

    public static AdminBlApi provideAdmin(FeatureApisModule featureApisModule, AdminBlDependencies dependencies) {
        return (AdminBlApi) Preconditions.checkNotNullFromProvides(featureApisModule.adminApi(dependencies));
    }

    public static AdminFactory2 create(FeatureApisModule featureApisModule, Provider<AdminBlDependencies> adminComponentProvider) {
        return new AdminFactory2(featureApisModule, adminComponentProvider);
    }

    @Override
    public AdminBlApi get() {
        // Each call resolves the provider again and calls adminApi again, because this factory
        // keeps no result between calls.
        return AdminFactory2.provideAdmin(this.adminModule, (AdminBlDependencies)this.adminComponentProvider.get());
    }
}
