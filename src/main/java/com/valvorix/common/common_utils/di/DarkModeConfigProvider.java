/*
 * Dagger factory that yields the module's dark mode config; its only input is the module holder.
 */
package com.valvorix.common.common_utils.di;

import com.valvorix.common.common_utils.detectiton.dark_mode.DarkModeConfig;

public final class DarkModeConfigProvider implements dagger.internal.Factory {

    private final CommonUtilsApiModuleHolder component;

    public DarkModeConfigProvider(CommonUtilsApiModuleHolder component) {
        this.component = component;
    }

    /**
     * Plain constructor wrapper that the component calls while wiring the graph.
     */
    public static DarkModeConfigProvider create(CommonUtilsApiModuleHolder component) {
       return new DarkModeConfigProvider(component);
    }

    public static DarkModeConfig provideDarkModeConfig(CommonUtilsApiModuleHolder component) {
        // A null config from the module throws NullPointerException through
        // checkNotNullFromProvides.
        return (DarkModeConfig) dagger.internal.Preconditions.checkNotNullFromProvides(component.provideDarkModeConfig());
    }

    @Override
    public DarkModeConfig get() {
        // No caching here: each get() asks the module again.
        return provideDarkModeConfig(component);
    }
}
