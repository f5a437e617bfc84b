/*
 * Dagger factory for ActivitiesWatcher. Every get() calls the module's provideActivitiesWatcher,
 * and this factory keeps no instance of its own.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class ActivitiesWatcherProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;

    public ActivitiesWatcherProvider(CommonUtilsApiModuleHolder component) {
        this.component = component;
    }

    public static ActivitiesWatcherProvider create(CommonUtilsApiModuleHolder component) {
       return new ActivitiesWatcherProvider(component);
    }

    public static ActivitiesWatcher provideActivitiesWatcher(CommonUtilsApiModuleHolder component) {
        // checkNotNullFromProvides throws if the module returns null, so callers never receive
        // null.
        return (ActivitiesWatcher) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideActivitiesWatcher());
    }

    @Override
    public ActivitiesWatcher get() {
        return provideActivitiesWatcher(component);
    }
}
