/*
 * Creates the premium subscriptions manager from the module and five providers. get() pulls one
 * value from each provider and passes them to the static providePremiumSubscriptionsManager, which
 * calls the module's method and rejects a null result. The factory builds a new manager on every
 * get(); the component wraps it in DoubleCheck to keep a single one.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_utils.coroutines.DispatcherProvider;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PremiumSubscriptionsManagerFactory implements Factory<PremiumSubscriptionsManager> {
    /**
     * The module whose provide method builds the manager; this factory adds only the lookups and
     * the null check.
     */
    private final CoreSubscriptionsModule module;

    private final Provider dateFormatterProvider;

    private final Provider activitiesWatcherProvider;

    private final Provider eventMediatorProvider;

    private final Provider networkSettingsProvider;

    private final Provider dispatcherProvider;

    public PremiumSubscriptionsManagerFactory(CoreSubscriptionsModule module,
            Provider dateFormatterProvider, Provider activitiesWatcherProvider,
            Provider eventMediatorProvider, Provider networkSettingsProvider,
            Provider dispatcherProvider) {
        this.module = module;
        this.dateFormatterProvider = dateFormatterProvider;
        this.activitiesWatcherProvider = activitiesWatcherProvider;
        this.eventMediatorProvider = eventMediatorProvider;
        this.networkSettingsProvider = networkSettingsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Same as the constructor. The component calls this form and passes its own provider fields,
     * which must already be set.
     */
    public static PremiumSubscriptionsManagerFactory create(CoreSubscriptionsModule module,
            Provider dateFormatterProvider, Provider activitiesWatcherProvider,
            Provider eventMediatorProvider, Provider networkSettingsProvider,
            Provider dispatcherProvider) {
        return new PremiumSubscriptionsManagerFactory(module, dateFormatterProvider, activitiesWatcherProvider,
                eventMediatorProvider, networkSettingsProvider, dispatcherProvider);
    }

    /**
     * Usable without providers. checkNotNullFromProvides throws a NullPointerException if the
     * module method returns null, so a caller never receives a null manager.
     */
    public static PremiumSubscriptionsManager providePremiumSubscriptionsManager(
            CoreSubscriptionsModule instance, DateFormatter dateFormatter,
            ActivitiesWatcher activitiesWatcher, EventMediator eventMediator,
            NetworkSettingsLocalSource networkSettingsDataSource, DispatcherProvider dispatcherProvider) {
        return (PremiumSubscriptionsManager) Preconditions.checkNotNullFromProvides(instance.providePremiumSubscriptionsManager(
                dateFormatter, activitiesWatcher, eventMediator, networkSettingsDataSource, dispatcherProvider));
    }

    @Override
    public PremiumSubscriptionsManager get() {
        // Argument order follows the module method: date formatter, activities watcher, event
        // mediator, network settings, dispatcher. The providers are raw, so a provider wired to
        // the wrong type fails here with a ClassCastException.
        return providePremiumSubscriptionsManager(
                module,
                (DateFormatter) dateFormatterProvider.get(),
                (ActivitiesWatcher) activitiesWatcherProvider.get(),
                (EventMediator) eventMediatorProvider.get(),
                (NetworkSettingsLocalSource) networkSettingsProvider.get(),
                (DispatcherProvider) dispatcherProvider.get());
    }
}
