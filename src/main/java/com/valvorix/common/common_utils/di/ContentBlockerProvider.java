/*
 * Dagger factory for ContentBlocker. Each get() obtains an ActivitiesWatcher from its provider. It
 * then has the module wrap it in an AppContentBlockerManager, which reads the current activity
 * from the watcher when asked whether content is blocked.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;

public final class ContentBlockerProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider activitiesWatcherProvider;

    public ContentBlockerProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider activitiesWatcherProvider) {
        this.component = component;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
    }

    public static ContentBlockerProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider activitiesWatcherProvider) {
       return new ContentBlockerProvider(component, activitiesWatcherProvider);
    }

    public static ContentBlocker provideContentBlocker(CommonUtilsApiModuleHolder component, ActivitiesWatcher activitiesWatcher) {
        // A null from the module is turned into an exception here.
        return (ContentBlocker) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideContentBlocker(activitiesWatcher));
    }

    @Override
    public ContentBlocker get() {
        // The watcher is requested on every call, so any sharing of it is decided by the provider,
        // not here.
        return provideContentBlocker(component, (ActivitiesWatcher) activitiesWatcherProvider.get());
    }
}
