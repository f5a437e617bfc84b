/*
 * Supplies EmailVerificationState from AuthModule, given a DateFormatter and a ResourceManager.
 * get() resolves both providers on each call and delegates to provideEmailVerificationState. That
 * method throws NullPointerException when the module returns null, so callers never receive a null
 * state.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.core.core_auth.presentation.screen.email_verification.state.EmailVerificationState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmailVerificationStateFactory implements Factory {
    private final AuthModule module;

    /**
     * Its value is cast to DateFormatter and becomes the first argument after the module.
     */
    private final Provider dateProvider;

    private final Provider resourceManagerProvider;

    public EmailVerificationStateFactory(AuthModule module, Provider dateProvider,
            Provider resourceManagerProvider) {
        this.module = module;
        this.dateProvider = dateProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    @Override
    public EmailVerificationState get() {
        return provideEmailVerificationState(module, (DateFormatter) dateProvider.get(), (ResourceManager) resourceManagerProvider.get());
    }

    public static EmailVerificationStateFactory create(AuthModule module, Provider dateProvider,
            Provider resourceManagerProvider) {
        return new EmailVerificationStateFactory(module, dateProvider, resourceManagerProvider);
    }

    /**
     * A static path for callers that already hold both dependencies, with the same null rule as
     * get().
     */
    public static EmailVerificationState provideEmailVerificationState(AuthModule instance,
            DateFormatter dateFormatter, ResourceManager resourceManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideEmailVerificationState(dateFormatter, resourceManager));
    }
}
