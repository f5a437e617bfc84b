/*
 * Factory for the NetInspectObserver: it keeps the module plus providers for the event mediator
 * and dispatchers, and resolves both only when get() is called. In CommonToolComponentFactory an
 * instance is wrapped in DoubleCheck, so get() runs at most once per component there. The static
 * provideNetInspector carries out the module call and is usable without a factory instance.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common_tool.net_inspect.NetInspectObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetInspectorFactory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider eventMediatorProvider;
    private final CommonToolModule module;
    public NetInspectorFactory(CommonToolModule module,
                               Provider eventMediatorProvider,
                               Provider dispatcherProvider) {
        this.module = module;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Pulls fresh values from both providers on every call, then delegates to provideNetInspector,
     * so an unscoped caller gets a new module call each time.
     */
    @Override
    public NetInspectObserver get() {
        return provideNetInspector(this.module, (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.dispatcherProvider.get());
    }

    public static NetInspectorFactory create(CommonToolModule module, Provider eventMediatorProvider, Provider dispatcherProvider) {
        return new NetInspectorFactory(module, eventMediatorProvider, dispatcherProvider);
    }

    /**
     * Throws NullPointerException if the module's provideNetInspector returns null.
     */
    public static NetInspectObserver provideNetInspector(CommonToolModule instance, EventMediator eventMediator, DispatcherProvider dispatchers) {
        return (NetInspectObserver) Preconditions.checkNotNullFromProvides(instance.provideNetInspector(eventMediator, dispatchers));
    }
}
