package com.valvorix.core.core_remote_settings.di;

/**
 * The component type that RemoteSettingsComponent's builder returns.
 */
public abstract class RemoteSettingsHolder extends RemoteSettingsComponent2 {
}
