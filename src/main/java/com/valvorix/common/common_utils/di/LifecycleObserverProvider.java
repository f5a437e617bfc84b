/*
 * Dagger factory for the app lifecycle observer. Each get() takes a fresh EventMediator from the
 * stored provider and asks the module holder to build the observer, so nothing is cached here.
 * create and the constructor only store both arguments.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.lifecycle.AppLifecycleObserver;

public final class LifecycleObserverProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider eventMediatorProvider;

    public LifecycleObserverProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider eventMediatorProvider) {
        this.component = component;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    public static LifecycleObserverProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider eventMediatorProvider) {
       return new LifecycleObserverProvider(component, eventMediatorProvider);
    }

    public static AppLifecycleObserver provideLifecycleObserver(CommonUtilsApiModuleHolder component, EventMediator eventMediator) {
        // checkNotNullFromProvides throws if the holder returns null, so get() never hands out
        // null.
        return (AppLifecycleObserver) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLifecycleObserver(eventMediator));
    }

    @Override
    public AppLifecycleObserver get() {
        return provideLifecycleObserver(component, (EventMediator) eventMediatorProvider.get());
    }
}
