/*
 * Builds a GetRulesUrlInteractor from an AppTypeHolder, a SettingsRepository and a ResultCatcher
 * via ProfileDiModule.provideGetRulesUrlInteractor. All three providers are resolved on each
 * get(), in the order of the module method's parameters, and the result is checked for null.
 * SettingsRepository is also the repository type behind the push-token and custom-env interactors
 * in the hidden-settings factories.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.feature.feature_profile.domain.interactor.rules.GetRulesUrlInteractor;
import com.valvorix.feature.feature_profile.domain.repository.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RulesInteractorFactory implements Factory<GetRulesUrlInteractor> {
    private final ProfileDiModule module;

    private final Provider<AppTypeHolder> appTypeProvider;

    private final Provider<SettingsRepository> repositoryProvider;

    private final Provider<ResultCatcher> resultHandlerProvider;

    public RulesInteractorFactory(ProfileDiModule module,
            Provider<AppTypeHolder> appTypeProvider, Provider<SettingsRepository> repositoryProvider,
            Provider<ResultCatcher> resultHandlerProvider) {
        this.module = module;
        this.appTypeProvider = appTypeProvider;
        this.repositoryProvider = repositoryProvider;
        this.resultHandlerProvider = resultHandlerProvider;
    }

    public static RulesInteractorFactory create(ProfileDiModule module,
            Provider<AppTypeHolder> appTypeProvider, Provider<SettingsRepository> repositoryProvider,
            Provider<ResultCatcher> resultHandlerProvider) {
        return new RulesInteractorFactory(module, appTypeProvider, repositoryProvider, resultHandlerProvider);
    }

    /**
     * The static method calls the third argument catcher, while the field is
     * resultHandlerProvider; both refer to the same ResultCatcher slot, third in every parameter
     * list.
     */
    public static GetRulesUrlInteractor provideRulesInteractor(ProfileDiModule module,
            AppTypeHolder holder, SettingsRepository repository, ResultCatcher catcher) {
        return Preconditions.checkNotNullFromProvides(module.provideGetRulesUrlInteractor(holder, repository, catcher));
    }

    @Override
    public GetRulesUrlInteractor get() {
        return provideRulesInteractor(module, appTypeProvider.get(), repositoryProvider.get(), resultHandlerProvider.get());
    }
}
