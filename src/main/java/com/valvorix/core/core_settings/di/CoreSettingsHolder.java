package com.valvorix.core.core_settings.di;

/**
 * The component type that CoreSettingsComponent's builder returns.
 */
public abstract class CoreSettingsHolder implements CoreSettingsExposedComponent {
}
