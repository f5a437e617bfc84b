/*
 * Builds the GetLatestUpdateAttemptAppVersionInteractor. get() resolves a
 * CoreSettingsExposedComponent and a ResultCatcher and passes both to
 * CommonMainModule2.provideGetLatestUpdateAttemptAppVersionInteractor via the static
 * provideSettingsInteractor. It has the same shape as RemoteSettingsInteractorProvider, with the
 * core settings component in place of the remote one.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.GetLatestUpdateAttemptAppVersionInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_settings.di.CoreSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SettingsInteractorProvider implements Factory {
    private final CommonMainModule2 module;
    /**
     * The CoreSettingsExposedComponent type is also one of the eight inputs to
     * PushInteractorProvider.
     */
    private final Provider coreSettingsExposedComponent;
    private final Provider resultCatcher;

    public SettingsInteractorProvider(CommonMainModule2 module, Provider coreSettingsExposedComponent, Provider resultCatcher) {
        this.module = module;
        this.coreSettingsExposedComponent = coreSettingsExposedComponent;
        this.resultCatcher = resultCatcher;
    }

    public static SettingsInteractorProvider create(CommonMainModule2 module, Provider coreSettingsExposedComponent, Provider resultCatcher) {
        return new SettingsInteractorProvider(module, coreSettingsExposedComponent, resultCatcher);
    }

    public static GetLatestUpdateAttemptAppVersionInteractor provideSettingsInteractor(CommonMainModule2 module, CoreSettingsExposedComponent coreSettingsExposedComponent, ResultCatcher resultCatcher) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // consumers never receive a null interactor.
        return (GetLatestUpdateAttemptAppVersionInteractor) Preconditions.checkNotNullFromProvides(module.provideGetLatestUpdateAttemptAppVersionInteractor(coreSettingsExposedComponent, resultCatcher));
    }

    @Override
    public GetLatestUpdateAttemptAppVersionInteractor get() {
        // Left-to-right evaluation resolves the settings component before the result catcher. If
        // the first provider throws, the second is never asked, and nothing is cached between
        // calls.
        return provideSettingsInteractor(this.module, (CoreSettingsExposedComponent) this.coreSettingsExposedComponent.get(), (ResultCatcher) this.resultCatcher.get());
    }
}
