/*
 * Builds a ChatScreenVisibilityStateResolver by pulling an EventMediator and a DispatcherProvider
 * from two injected providers and handing them to PushModule. The static provide method takes
 * instances that are already resolved. get() resolves both providers, casts them and delegates to
 * that method. This class keeps no instance, so every get() asks the module again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.common.common_main.push.ChatScreenVisibilityStateResolver;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory для ChatScreenVisibilityStateResolver через PushModule.provideChatScreenVisibilityStateResolver.
 * Зависимости EventMediator и DispatcherProvider.
 */
public final class ChatScreenVisibilityResolverProvider implements Factory<ChatScreenVisibilityStateResolver> {

    private final PushModule module;
    /**
     * This is a raw provider. get() casts its value to EventMediator, so a binding of another type
     * fails there with a ClassCastException rather than at construction.
     */
    private final dagger.internal.Provider eventMediator;
    private final dagger.internal.Provider coroutineDispatchers;

    public ChatScreenVisibilityResolverProvider(
        PushModule module,
        dagger.internal.Provider eventMediator,
        dagger.internal.Provider coroutineDispatchers) {

        this.module = module;
        this.eventMediator = eventMediator;
        this.coroutineDispatchers = coroutineDispatchers;
    }

    /**
     * Forwards the event mediator and dispatchers to the module in this order. The result goes
     * through Preconditions.checkNotNullFromProvides.
     */
    public static ChatScreenVisibilityStateResolver provideChatScreenVisibilityStateResolver(
        PushModule module,
        EventMediator eventMediator,
        DispatcherProvider coroutineDispatchers
    ) {
        return Preconditions.checkNotNullFromProvides(
            module.provideChatScreenVisibilityStateResolver(eventMediator, coroutineDispatchers)
        );
    }

    public static ChatScreenVisibilityResolverProvider create(
        PushModule module, dagger.internal.Provider eventMediator, dagger.internal.Provider coroutineDispatchers) {
        return new ChatScreenVisibilityResolverProvider(module, eventMediator, coroutineDispatchers);
    }

    @Override
    public ChatScreenVisibilityStateResolver get() {
        // Java evaluates the arguments left to right, so the event mediator is resolved before the
        // dispatchers. If either get() throws, the module is never called.
        return provideChatScreenVisibilityStateResolver(
            module,
            (EventMediator) eventMediator.get(),
            (DispatcherProvider) coroutineDispatchers.get()
        );
    }
}
