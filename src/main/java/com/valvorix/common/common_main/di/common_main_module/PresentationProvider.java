/*
 * Produces the TabFragmentFactory. get() resolves the AppTypeHolder and passes it to
 * CommonMainModule2.provideMainPresenter through the static method. That module method is named
 * for a presenter but its result is cast to TabFragmentFactory, so follow the return type rather
 * than the names.
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.TabFragmentFactory;
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentationProvider implements Factory {
    private final CommonMainModule2 module;
    private final Provider appTypeHolder;

    public PresentationProvider(CommonMainModule2 module, Provider appTypeHolder) {
        this.module = module;
        this.appTypeHolder = appTypeHolder;
    }

    public static PresentationProvider create(CommonMainModule2 module, Provider appTypeHolder) {
        return new PresentationProvider(module, appTypeHolder);
    }

    public static TabFragmentFactory providePresentation(CommonMainModule2 module, AppTypeHolder appTypeHolder) {
        // checkNotNullFromProvides throws NullPointerException on a null result. The cast assumes
        // the module returns a TabFragmentFactory.
        return (TabFragmentFactory) Preconditions.checkNotNullFromProvides(module.provideMainPresenter(appTypeHolder));
    }

    @Override
    public TabFragmentFactory get() {
        // AppTypeHolder is fetched on each call, and no factory instance is reused between calls.
        return providePresentation(this.module, (AppTypeHolder) this.appTypeHolder.get());
    }
}
