/*
 * Factory for the NetworkErrorListener, built from the module plus lazily resolved event mediator,
 * dispatcher and FirebaseService providers. get() resolves all three and passes them to the
 * module's provideNetworkErrorRemoteLogger. CommonToolComponentFactory wraps it in DoubleCheck, so
 * within one component the listener is created once on first request.
 */
package com.valvorix.common_tool.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common_tool.remote_error.network.NetworkErrorListener;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkErrorRecorderFactory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider eventMediatorProvider;
    private final Provider trackerProvider;
    private final CommonToolModule module;
    /**
     * The last parameter supplies the FirebaseService and is stored as trackerProvider; callers
     * must pass the providers in this order, since all are raw Provider types and a swap would
     * only fail at the casts in get().
     */
    public NetworkErrorRecorderFactory(CommonToolModule module,
                                       Provider eventMediatorProvider,
                                       Provider dispatcherProvider,
                                       Provider provider) {
        this.module = module;
        this.eventMediatorProvider = eventMediatorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.trackerProvider = provider;
    }

    /**
     * Resolves each provider in turn, event mediator then dispatchers then tracker; a wrong
     * provider type surfaces here as ClassCastException.
     */
    @Override
    public NetworkErrorListener get() {
        return provideNetworkErrorRecorder(this.module, (EventMediator) this.eventMediatorProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (FirebaseService) this.trackerProvider.get());
    }

    public static NetworkErrorRecorderFactory create(CommonToolModule module, Provider eventMediatorProvider, Provider dispatcherProvider, Provider provider) {
        return new NetworkErrorRecorderFactory(module, eventMediatorProvider, dispatcherProvider, provider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static NetworkErrorListener provideNetworkErrorRecorder(CommonToolModule instance, EventMediator eventMediator, DispatcherProvider dispatchers, FirebaseService tracker) {
        return (NetworkErrorListener) Preconditions.checkNotNullFromProvides(instance.provideNetworkErrorRemoteLogger(eventMediator, dispatchers, tracker));
    }
}
