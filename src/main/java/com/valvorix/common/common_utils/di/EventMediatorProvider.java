/*
 * Dagger factory for EventMediator with no inputs. Every get() calls the module's
 * provideEventMediator, which returns a new EventMediatorImpl.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;

public final class EventMediatorProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;

    public EventMediatorProvider(CommonUtilsApiModuleHolder component) {
        this.component = component;
    }

    public static EventMediatorProvider create(CommonUtilsApiModuleHolder component) {
       return new EventMediatorProvider(component);
    }

    public static EventMediator provideEventMediator(CommonUtilsApiModuleHolder component) {
        // checkNotNullFromProvides turns a null result into an exception, so get() never returns
        // null.
        return (EventMediator) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideEventMediator());
    }

    @Override
    public EventMediator get() {
        return provideEventMediator(component);
    }
}
