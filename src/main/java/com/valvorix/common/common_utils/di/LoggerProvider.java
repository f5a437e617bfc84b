/*
 * Dagger factory that builds the logger initializer from an activities watcher and an app
 * coroutine scope provider; both are fetched from providers at get() time and handed to the
 * module.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.logger.LoggerInitializer;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class LoggerProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields the ActivitiesWatcher; the component passes its memoized watcher provider.
     */
    private final dagger.internal.Provider activitiesWatcherProvider;
    /**
     * Despite its name, this yields an AppScopeProvider and is cast to that type in get().
     */
    private final dagger.internal.Provider coroutinesProvider;

    public LoggerProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider activitiesWatcherProvider, dagger.internal.Provider coroutinesProvider) {
        this.component = component;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
        this.coroutinesProvider = coroutinesProvider;
    }

    public static LoggerProvider create(CommonUtilsApiModuleHolder component,
                                        dagger.internal.Provider activitiesWatcherProvider,
                                        dagger.internal.Provider coroutinesProvider) {
       return new LoggerProvider(component, activitiesWatcherProvider, coroutinesProvider);
    }

    public static LoggerInitializer provideLogger(CommonUtilsApiModuleHolder component,
                                                  ActivitiesWatcher activitiesWatcher,
                                                  AppScopeProvider coroutineScopes) {
        // Throws NullPointerException if the module returns null.
        return (LoggerInitializer) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLogger(activitiesWatcher, coroutineScopes));
    }

    @Override
    public LoggerInitializer get() {
        // The watcher is resolved before the scope, and both casts are unchecked, so a provider of
        // the wrong type fails here with ClassCastException.
        return provideLogger(
                component,
                (ActivitiesWatcher) activitiesWatcherProvider.get(),
                (AppScopeProvider) coroutinesProvider.get());
    }
}
