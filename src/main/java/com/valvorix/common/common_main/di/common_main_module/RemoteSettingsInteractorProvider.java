/*
 * Builds the GetBottomNavigationRemoteSettingsInteractor. get() resolves a
 * RemoteSettingsExposedComponent and a ResultCatcher and passes both to
 * CommonMainModule2.provideGetBottomNavigationRemoteSettingsInteractor via the static method. It
 * pairs with SettingsInteractorProvider, which takes the same ResultCatcher type alongside the
 * core settings component.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.domain.interactor.GetBottomNavigationRemoteSettingsInteractor;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_remote_settings.di.RemoteSettingsExposedComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RemoteSettingsInteractorProvider implements Factory {
    private final CommonMainModule2 module;
    /**
     * The RemoteSettingsExposedComponent type is also one of the inputs to PushInteractorProvider.
     */
    private final Provider remoteSettingsExposedComponent;
    /**
     * ResultCatcher is the second module argument. Its binding must resolve to a ResultCatcher or
     * get() throws ClassCastException.
     */
    private final Provider resultCatcher;

    public RemoteSettingsInteractorProvider(CommonMainModule2 module, Provider remoteSettingsExposedComponent, Provider resultCatcher) {
        this.module = module;
        this.remoteSettingsExposedComponent = remoteSettingsExposedComponent;
        this.resultCatcher = resultCatcher;
    }

    public static RemoteSettingsInteractorProvider create(CommonMainModule2 module, Provider remoteSettingsExposedComponent, Provider resultCatcher) {
        return new RemoteSettingsInteractorProvider(module, remoteSettingsExposedComponent, resultCatcher);
    }

    public static GetBottomNavigationRemoteSettingsInteractor provideRemoteSettingsInteractor(CommonMainModule2 module, RemoteSettingsExposedComponent remoteSettingsExposedComponent, ResultCatcher resultCatcher) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException, so
        // callers always get an instance.
        return (GetBottomNavigationRemoteSettingsInteractor) Preconditions.checkNotNullFromProvides(module.provideGetBottomNavigationRemoteSettingsInteractor(remoteSettingsExposedComponent, resultCatcher));
    }

    @Override
    public GetBottomNavigationRemoteSettingsInteractor get() {
        // The component is resolved before the catcher, and both are resolved again on each call
        // without caching.
        return provideRemoteSettingsInteractor(this.module, (RemoteSettingsExposedComponent) this.remoteSettingsExposedComponent.get(), (ResultCatcher) this.resultCatcher.get());
    }
}
