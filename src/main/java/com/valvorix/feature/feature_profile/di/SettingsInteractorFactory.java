/*
 * Creates a GetSupportEmailModelInteractor from seven inputs: Context, ResourceManager,
 * UserSettingsDataSource, MainSettingsDataSource, ResultCatcher, AppTypeHolder and
 * GetUserActiveSubscriptionPeriodsInteractor. The constructor stores one provider per input, and
 * get() resolves them all, left to right, before making one call to
 * ProfileDiModule.provideGetSupportEmailModelInteractor. Because every input is pulled each time,
 * asking for this interactor also resolves the subscription interactor and both settings stores.
 */
package com.valvorix.feature.feature_profile.di;

import android.content.Context;
import com.valvorix.common.common_bl.subscriptions.domain.GetUserActiveSubscriptionPeriodsInteractor;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.interactor.settings.GetSupportEmailModelInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsInteractorFactory implements Factory<GetSupportEmailModelInteractor> {
    /**
     * Holds the ProfileDiModule under the name component, where the other factories call it
     * module; it is typed ProfileDiModule, and its method builds the interactor.
     */
    private final ProfileDiModule component;

    private final Provider<Context> contextProvider;

    private final Provider<ResourceManager> resourceManagerProvider;

    private final Provider<UserSettingsDataSource> userSettingsProvider;

    private final Provider<MainSettingsDataSource> mainSettingsProvider;

    private final Provider<ResultCatcher> resultHandlerProvider;

    private final Provider<AppTypeHolder> appTypeProvider;

    private final Provider<GetUserActiveSubscriptionPeriodsInteractor> subscriptionsProvider;

    /**
     * User settings come before main settings, the reverse of RepositoryFactory; because the two
     * types differ, passing them swapped fails to compile rather than mixing them up.
     */
    public SettingsInteractorFactory(ProfileDiModule component, Provider<Context> contextProvider,
            Provider<ResourceManager> resourceManagerProvider,
            Provider<UserSettingsDataSource> userSettingsProvider,
            Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<ResultCatcher> resultHandlerProvider, Provider<AppTypeHolder> appTypeProvider,
            Provider<GetUserActiveSubscriptionPeriodsInteractor> subscriptionsProvider) {
        this.component = component;
        this.contextProvider = contextProvider;
        this.resourceManagerProvider = resourceManagerProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.appTypeProvider = appTypeProvider;
        this.subscriptionsProvider = subscriptionsProvider;
    }

    public static SettingsInteractorFactory create(ProfileDiModule component,
            Provider<Context> contextProvider, Provider<ResourceManager> resourceManagerProvider,
            Provider<UserSettingsDataSource> userSettingsProvider,
            Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<ResultCatcher> resultHandlerProvider, Provider<AppTypeHolder> appTypeProvider,
            Provider<GetUserActiveSubscriptionPeriodsInteractor> subscriptionsProvider) {
        return new SettingsInteractorFactory(component, contextProvider, resourceManagerProvider, userSettingsProvider, mainSettingsProvider, resultHandlerProvider, appTypeProvider, subscriptionsProvider);
    }

    /**
     * Static form for a component that already holds all seven values; nothing is cached, so each
     * call asks the module again, and a null return throws NullPointerException.
     */
    public static GetSupportEmailModelInteractor provideSettingsInteractor(
            ProfileDiModule component, Context context, ResourceManager manager,
            UserSettingsDataSource user, MainSettingsDataSource main, ResultCatcher handler,
            AppTypeHolder type,
            GetUserActiveSubscriptionPeriodsInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(component.provideGetSupportEmailModelInteractor(context, manager, user, main, handler, type, interactor));
    }

    @Override
    public GetSupportEmailModelInteractor get() {
        // Each call reads all seven providers before the module runs; an exception from any of
        // them stops construction before the module method is reached.
        return provideSettingsInteractor(component, contextProvider.get(), resourceManagerProvider.get(), userSettingsProvider.get(), mainSettingsProvider.get(), resultHandlerProvider.get(), appTypeProvider.get(), subscriptionsProvider.get());
    }
}
