/*
 * Supplies the posts dependency bundle. get() resolves utils, core settings and network from raw
 * providers and hands them, with the held ApplicationModule, to providePosts. providePosts calls
 * providePostsModuleApi and rejects null.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_bl.posts.di.PostsDependencies;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.core_network.di.CoreNetworkApi;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies PostsDependencies through ApplicationModule.providePostsModuleApi from utils, core settings and
 * network. No result is stored, so every get() calls the module again.
 */
public final class PostsFactory implements Factory {
    private final ApplicationModule module;

    private final Provider utilsProvider;

    private final Provider settingsProvider;

    private final Provider networkProvider;

    /**
     * Order is utils, settings, network, matching providePosts. Because the providers are raw, a
     * swap is caught only by the casts in get().
     */
    public PostsFactory(ApplicationModule module, Provider utilsProvider,
                        Provider settingsProvider, Provider networkProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
        this.settingsProvider = settingsProvider;
        this.networkProvider = networkProvider;
    }

    /**
     * Delegates to the constructor with the same argument order.
     */
    public static PostsFactory create(ApplicationModule module, Provider utilsProvider,
                                      Provider settingsProvider, Provider networkProvider) {
        return new PostsFactory(module, utilsProvider, settingsProvider, networkProvider);
    }

    /**
     * The module method is named providePostsModuleApi, but its result is typed PostsDependencies.
     * A null result throws NullPointerException from checkNotNullFromProvides.
     */
    public static PostsDependencies providePosts(ApplicationModule instance, CommonUtilsApi utils, CoreSettingsExposedComponent settings, CoreNetworkApi network) {
        return Preconditions.checkNotNullFromProvides(instance.providePostsModuleApi(utils, settings, network));
    }

    @Override
    public PostsDependencies get() {
        // settingsProvider must yield CoreSettingsExposedComponent.
        return providePosts(module, (CommonUtilsApi) utilsProvider.get(),
                (CoreSettingsExposedComponent) settingsProvider.get(), (CoreNetworkApi) networkProvider.get());
    }
}
