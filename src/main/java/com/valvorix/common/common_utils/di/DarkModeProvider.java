/*
 * Dagger factory that builds a dark mode detector from a config supplied by another provider; the
 * component passes it DarkModeConfigProvider and wraps it in DoubleCheck.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeConfig;
import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeDetector;

public final class DarkModeProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;
    /**
     * Supplies the DarkModeConfig; it is queried only when get() runs, not at construction.
     */
    private final dagger.internal.Provider provider;

    public DarkModeProvider(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
        this.component = component;
        this.provider = provider;
    }

    public static DarkModeProvider create(CommonUtilsApiModuleHolder component, dagger.internal.Provider provider) {
       return new DarkModeProvider(component, provider);
    }

    public static DarkModeDetector provideDarkModeDetector(CommonUtilsApiModuleHolder component,
                                                           DarkModeConfig config) {
        // A null detector from the module fails here with NullPointerException.
        return (DarkModeDetector) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDarkModeDetector(config));
    }

    @Override
    public DarkModeDetector get() {
        // Resolves the config first, then asks the module for a detector; any caching comes from
        // the wrapper around this factory.
        return provideDarkModeDetector(component, (DarkModeConfig) provider.get());
    }
}
