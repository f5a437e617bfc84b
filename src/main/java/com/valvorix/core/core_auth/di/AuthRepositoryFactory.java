/*
 * Builds the GoogleAuthRepository through AuthModule.provideGoogleAuthRepository from a Context, a
 * DispatcherProvider, an ActivitiesWatcher and a ResultCatcher. On every get() call all four
 * providers are resolved and passed through the static provideAuthRepository, which throws
 * NullPointerException when the module returns null. SessionInteractorFactory and
 * AuthStateInteractorModule both take a GoogleAuthRepository as their input.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_auth.domain.repository.GoogleAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthRepositoryFactory implements Factory {
    private final AuthModule module;

    /**
     * The providers are raw, so each value is cast in get(), and a provider of the wrong type
     * surfaces as ClassCastException only at that point.
     */
    private final Provider contextProvider;

    private final Provider coroutineContextsProvider;

    private final Provider activitiesWatcherProvider;

    private final Provider resultHandlerProvider;

    public AuthRepositoryFactory(AuthModule module, Provider contextProvider,
            Provider coroutineContextsProvider,
            Provider activitiesWatcherProvider, Provider resultHandlerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    @Override
    public GoogleAuthRepository get() {
        // The four casts must follow provideAuthRepository's parameter order: context, coroutine
        // contexts, activities watcher, result handler.
        return provideAuthRepository(module, (Context) contextProvider.get(), (DispatcherProvider) coroutineContextsProvider.get(), (ActivitiesWatcher) activitiesWatcherProvider.get(), (ResultCatcher) resultHandlerProvider.get());
    }

    public static AuthRepositoryFactory create(AuthModule module,
            Provider contextProvider, Provider coroutineContextsProvider,
            Provider activitiesWatcherProvider, Provider resultHandlerProvider) {
        return new AuthRepositoryFactory(module, contextProvider, coroutineContextsProvider, activitiesWatcherProvider, resultHandlerProvider);
    }

    /**
     * Lets callers that already hold the four dependencies obtain the repository without a factory
     * instance, under the same non-null rule.
     */
    public static GoogleAuthRepository provideAuthRepository(AuthModule instance, Context context,
            DispatcherProvider coroutineContexts, ActivitiesWatcher activitiesWatcher,
            ResultCatcher resultHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthRepository(context, coroutineContexts, activitiesWatcher, resultHandler));
    }
}
