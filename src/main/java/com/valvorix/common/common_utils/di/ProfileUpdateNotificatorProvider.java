/*
 * Dagger factory that builds the profile update notifier from a DispatcherProvider resolved at
 * get() time.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.ui.profile_update_notificator.ProfileUpdateNotifier;

public final class ProfileUpdateNotificatorProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Yields the DispatcherProvider; the component passes its shared memoized dispatcher provider.
     */
    private final dagger.internal.Provider provider;

    public ProfileUpdateNotificatorProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static ProfileUpdateNotificatorProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
       return new ProfileUpdateNotificatorProvider(component, provider);
    }

    public static ProfileUpdateNotifier provideProfileUpdateNotificator(CommonUtilsApiModuleHolder component,
                                                                        DispatcherProvider dispatchersFlow) {
        // The parameter holds a DispatcherProvider whatever its name says; a null notifier from
        // the module throws NullPointerException.
        return (ProfileUpdateNotifier) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideProfileUpdateNotificator(dispatchersFlow));
    }

    @Override
    public ProfileUpdateNotifier get() {
        // Resolves dispatchers and then calls the module on every get(); the component's
        // DoubleCheck wrapper keeps the first notifier.
        return provideProfileUpdateNotificator(component, (DispatcherProvider) provider.get());
    }
}
