/*
 * Dagger factory that builds the ResourceManager from Android Resources and a view context holder,
 * both taken from providers when get() runs.
 */
package com.valvorix.common.common_utils.di;

import android.content.res.Resources;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.ui.view_context.ViewContextHolder;

public final class ResourceManagerProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields Resources; in the component it is a plain adapter that reads and null-checks the
     * dependencies on each call.
     */
    private final dagger.internal.Provider resourcesProvider;
    /**
     * Yields a ViewContextHolder; the component passes a memoized provider built on the shared
     * activities watcher.
     */
    private final dagger.internal.Provider viewContextProvider;

    public ResourceManagerProvider(CommonUtilsApiModuleHolder component,
                                   dagger.internal.Provider resourcesProvider,
                                   dagger.internal.Provider viewContextProvider) {
        this.component = component;
        this.resourcesProvider = resourcesProvider;
        this.viewContextProvider = viewContextProvider;
    }

    public static ResourceManagerProvider create(CommonUtilsApiModuleHolder component,
                                                 dagger.internal.Provider resourcesProvider,
                                                 dagger.internal.Provider viewContextProvider) {
       return new ResourceManagerProvider(component, resourcesProvider, viewContextProvider);
    }

    public static ResourceManager provideResourceManager(CommonUtilsApiModuleHolder component,
                                                         Resources resources,
                                                         ViewContextHolder viewContext) {
        // A null manager from the module throws NullPointerException.
        return (ResourceManager) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideResourceManager(resources, viewContext));
    }

    @Override
    public ResourceManager get() {
        // Resources are resolved before the view context; since the view context provider is
        // memoized, every manager built here shares one holder.
        return provideResourceManager(
                component,
                (Resources) resourcesProvider.get(),
                (ViewContextHolder) viewContextProvider.get());
    }
}
