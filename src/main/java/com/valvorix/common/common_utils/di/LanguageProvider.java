/*
 * Dagger factory that turns a Context from its provider into a LocaleManager through the module.
 */
package com.valvorix.common.common_utils.di;

import android.content.Context;

import com.valvorix.common.common_utils.language.LocaleManager;

public final class LanguageProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Context source; in the component this is the ContextProvider adapter over the dependencies.
     */
    private final dagger.internal.Provider provider;

    public LanguageProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static LanguageProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
       return new LanguageProvider(component, provider);
    }

    public static LocaleManager provideLanguageManager(CommonUtilsApiModuleHolder component,
                                                       Context context) {
        // A null result from the module triggers NullPointerException through
        // checkNotNullFromProvides.
        return (LocaleManager) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideLanguageManager(context));
    }

    @Override
    public LocaleManager get() {
        // Context is fetched on each get(), but the component's DoubleCheck wrapper means that
        // happens only on the first request.
        return provideLanguageManager(component, (Context) provider.get());
    }
}
