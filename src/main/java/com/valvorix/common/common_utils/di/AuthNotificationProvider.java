/*
 * Dagger factory for AuthorizedStatusInteractor. Each get() takes a DispatcherProvider from its
 * provider and hands it to the module's provideAuthNotification, which builds an
 * AuthorizedStatusInteractorImpl on it.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;

public final class AuthNotificationProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    private final dagger.internal.Provider dispatcherProviderProvider;

    public AuthNotificationProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
        this.component = component;
        this.dispatcherProviderProvider = dispatcherProviderProvider;
    }

    public static AuthNotificationProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider dispatcherProviderProvider) {
       return new AuthNotificationProvider(component, dispatcherProviderProvider);
    }

    public static AuthorizedStatusInteractor provideAuthNotification(CommonUtilsApiModuleHolder component, DispatcherProvider dispatcherProvider) {
        // A null from the module is rejected here with an exception instead of being passed on.
        return (AuthorizedStatusInteractor) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideAuthNotification(dispatcherProvider));
    }

    @Override
    public AuthorizedStatusInteractor get() {
        // The dispatcher provider is requested again on every get(), not stored once in the
        // constructor.
        return provideAuthNotification(component, (DispatcherProvider) dispatcherProviderProvider.get());
    }
}
