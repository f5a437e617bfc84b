/*
 * Dagger factory that builds the view context holder from an ActivitiesWatcher fetched from its
 * provider at get() time.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.common.common_utils.ui.view_context.ViewContextHolder;

public final class ViewContextProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields the ActivitiesWatcher; the component passes the memoized watcher, so the view context
     * shares it with the content blocker and logger.
     */
    private final dagger.internal.Provider activitiesWatcherProvider;

    public ViewContextProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider activitiesWatcherProvider) {
        this.component = component;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static ViewContextProvider create(CommonUtilsApiModuleHolder component,
                                             dagger.internal.Provider activitiesWatcherProvider) {
       // Plain constructor wrapper used while the component wires the graph.
       return new ViewContextProvider(component, activitiesWatcherProvider);
    }

    public static ViewContextHolder provideViewContext(CommonUtilsApiModuleHolder component,
                                                       ActivitiesWatcher activitiesWatcher) {
        // A null holder from the module throws NullPointerException through
        // checkNotNullFromProvides.
        return (ViewContextHolder) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideViewContext(activitiesWatcher));
    }

    @Override
    public ViewContextHolder get() {
        // Resolves the watcher and then calls the module; the component's DoubleCheck wrapper
        // around this factory keeps the first holder.
        return provideViewContext(component, (ActivitiesWatcher) activitiesWatcherProvider.get());
    }
}
