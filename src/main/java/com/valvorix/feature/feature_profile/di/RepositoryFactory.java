/*
 * Assembles the DiscussionsRepository that DiscussionsInteractorFactory and
 * DiscussionsRepoInteractorFactory take. It is built from a DiscussionsNetworkSource, a
 * ResultCatcher, a MainSettingsDataSource and a UserSettingsDataSource through
 * ProfileDiModule.provideDiscussionsRepository. The four providers are stored at construction and
 * resolved only inside get(), in the order network source, result catcher, main settings, user
 * settings. The constructor, create and the static method all use that order, with main settings
 * ahead of user settings; SettingsInteractorFactory takes those two the other way round.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.DiscussionsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryFactory implements Factory<DiscussionsRepository> {
    private final ProfileDiModule module;

    private final Provider<DiscussionsNetworkSource> networkSourceProvider;

    private final Provider<ResultCatcher> resultHandlerProvider;

    private final Provider<MainSettingsDataSource> mainSettingsProvider;

    private final Provider<UserSettingsDataSource> userSettingsProvider;

    public RepositoryFactory(ProfileDiModule module,
            Provider<DiscussionsNetworkSource> networkSourceProvider,
            Provider<ResultCatcher> resultHandlerProvider,
            Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        this.module = module;
        this.networkSourceProvider = networkSourceProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.mainSettingsProvider = mainSettingsProvider;
        this.userSettingsProvider = userSettingsProvider;
    }

    public static RepositoryFactory create(ProfileDiModule module,
            Provider<DiscussionsNetworkSource> networkSourceProvider,
            Provider<ResultCatcher> resultHandlerProvider,
            Provider<MainSettingsDataSource> mainSettingsProvider,
            Provider<UserSettingsDataSource> userSettingsProvider) {
        return new RepositoryFactory(module, networkSourceProvider, resultHandlerProvider, mainSettingsProvider, userSettingsProvider);
    }

    /**
     * Static form for callers that hold already resolved values; it builds through the module on
     * each call and throws NullPointerException if the module returns null.
     */
    public static DiscussionsRepository provideRepository(ProfileDiModule module,
            DiscussionsNetworkSource source, ResultCatcher handler,
            MainSettingsDataSource main, UserSettingsDataSource user) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscussionsRepository(source, handler, main, user));
    }

    @Override
    public DiscussionsRepository get() {
        return provideRepository(module, networkSourceProvider.get(), resultHandlerProvider.get(), mainSettingsProvider.get(), userSettingsProvider.get());
    }
}
