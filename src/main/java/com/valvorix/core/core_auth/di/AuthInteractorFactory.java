/*
 * Builds an AuthInteractor by reading ten dependencies from their providers and passing them, with
 * the AuthModule, to provideAuthInteractorImpl. create or the constructor only stores the module
 * and providers. Each get() call then resolves every provider again and delegates to the static
 * provideAuthInteractor, which null-checks the module's result. No instance is cached here, so
 * whether callers share one interactor depends on what the module and providers return.
 */
package com.valvorix.core.core_auth.di;

import android.content.Context;

import com.valvorix.common.common_bl.subscriptions.domain.GetSubscriptionProfileIdInteractor;
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.auth.notification.AuthorizedStatusInteractor;
import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_auth.data.firebase.AuthFirebaseSource;
import com.valvorix.core.core_auth.domain.interactor.auth.AuthInteractor;
import com.valvorix.core.core_auth.domain.repository.AuthRepository;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthInteractorFactory implements Factory {
    private final AuthModule module;

    /**
     * The provider fields are raw, so nothing checks their element types when the factory is
     * built; get() casts each value, and a provider yielding the wrong type fails with
     * ClassCastException only when get() runs.
     */
    private final Provider contextProvider;

    private final Provider coroutineContextsProvider;

    private final Provider settingsProvider;

    private final Provider authRepositoryProvider;

    private final Provider notificationProvider;

    private final Provider firebaseSourceProvider;

    private final Provider subscriptionsProvider;

    private final Provider userInteractorProvider;

    private final Provider dispatchersProvider;

    private final Provider eventMediatorProvider;

    /**
     * Only stores references and calls no provider, so building the factory cannot fail on a
     * dependency that is not yet available.
     */
    public AuthInteractorFactory(AuthModule module, Provider contextProvider, Provider coroutineContextsProvider,
            Provider settingsProvider, Provider authRepositoryProvider, Provider notificationProvider,
            Provider firebaseSourceProvider, Provider subscriptionsProvider, Provider userInteractorProvider,
            Provider dispatchersProvider, Provider eventMediatorProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.coroutineContextsProvider = coroutineContextsProvider;
        this.settingsProvider = settingsProvider;
        this.authRepositoryProvider = authRepositoryProvider;
        this.notificationProvider = notificationProvider;
        this.firebaseSourceProvider = firebaseSourceProvider;
        this.subscriptionsProvider = subscriptionsProvider;
        this.userInteractorProvider = userInteractorProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.eventMediatorProvider = eventMediatorProvider;
    }

    @Override
    public AuthInteractor get() {
        // Each cast and its position must match provideAuthInteractor's parameter list. For
        // example, coroutineContextsProvider's value goes in second as the DispatcherProvider, and
        // dispatchersProvider's value goes in tenth as the AppScopeProvider.
        return provideAuthInteractor(module, (Context) contextProvider.get(),
                (DispatcherProvider) coroutineContextsProvider.get(),
                (UserSettingsDataSource) settingsProvider.get(), (AuthRepository) authRepositoryProvider.get(),
                (AuthorizedStatusInteractor) notificationProvider.get(),
                (AuthFirebaseSource) firebaseSourceProvider.get(),
                (GetSubscriptionProfileIdInteractor) subscriptionsProvider.get(),
                (AddPremiumForCurrentUserInteractor) userInteractorProvider.get(),
                (AppScopeProvider) dispatchersProvider.get(), (EventMediator) eventMediatorProvider.get());
    }

    /**
     * Equivalent to the constructor, with the same arguments in the same order.
     */
    public static AuthInteractorFactory create(AuthModule module, Provider contextProvider,
            Provider coroutineContextsProvider, Provider settingsProvider,
            Provider authRepositoryProvider, Provider notificationProvider,
            Provider firebaseSourceProvider, Provider subscriptionsProvider,
            Provider userInteractorProvider, Provider dispatchersProvider,
            Provider eventMediatorProvider) {
        return new AuthInteractorFactory(module, contextProvider, coroutineContextsProvider, settingsProvider, authRepositoryProvider, notificationProvider, firebaseSourceProvider, subscriptionsProvider, userInteractorProvider, dispatchersProvider, eventMediatorProvider);
    }

    /**
     * Static, so code that already holds resolved instances can build the interactor without a
     * factory object; checkNotNullFromProvides throws NullPointerException when the module method
     * returns null, so a returned value is never null.
     */
    public static AuthInteractor provideAuthInteractor(AuthModule instance, Context context,
            DispatcherProvider coroutineContexts, UserSettingsDataSource settings,
            AuthRepository authRepository, AuthorizedStatusInteractor notification,
            AuthFirebaseSource firebaseSource, GetSubscriptionProfileIdInteractor subscriptions,
            AddPremiumForCurrentUserInteractor userInteractor, AppScopeProvider dispatchers,
            EventMediator eventMediator) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthInteractorImpl(context, coroutineContexts, settings, authRepository, notification, firebaseSource, subscriptions, userInteractor, dispatchers, eventMediator));
    }
}
