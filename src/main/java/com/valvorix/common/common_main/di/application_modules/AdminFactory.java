/*
 * Makes the admin module API available to the dependency graph. get() takes a CoreNetworkApi and a
 * CommonUtilsApi from two raw providers and hands them, with the held ApplicationModule, to the
 * static provideAdmin.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.admin.di.AdminModuleApi;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies AdminModuleApi through ApplicationModule.provideAdminDependencies from network and utils. No result is
 * stored, so each get() calls the module again.
 */
public final class AdminFactory implements Factory {
    private final ApplicationModule module;

    private final Provider networkProvider;

    private final Provider utilsProvider;

    public AdminFactory(ApplicationModule module, Provider networkProvider,
                        Provider utilsProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * If provideAdminDependencies returns null, checkNotNullFromProvides throws
     * NullPointerException, so callers never receive null from here.
     */
    public static AdminModuleApi provideAdmin(ApplicationModule instance, CoreNetworkApi network, CommonUtilsApi utils) {
        return Preconditions.checkNotNullFromProvides(instance.provideAdminDependencies(network, utils));
    }

    public static AdminFactory create(ApplicationModule module, Provider networkProvider,
                                      Provider utilsProvider) {
        return new AdminFactory(module, networkProvider, utilsProvider);
    }

    @Override
    public AdminModuleApi get() {
        // Java evaluates arguments left to right, so networkProvider is queried before
        // utilsProvider. The providers are raw, so a wrongly bound one fails with
        // ClassCastException here and not at construction.
        return provideAdmin(module, (CoreNetworkApi) networkProvider.get(), (CommonUtilsApi) utilsProvider.get());
    }
}
