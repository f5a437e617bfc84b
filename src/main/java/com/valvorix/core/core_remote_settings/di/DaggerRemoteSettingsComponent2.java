package com.valvorix.core.core_remote_settings.di;

/**
 * Forwards to RemoteSettingsComponent, whose builder makes the RemoteSettingsComponent2 graph.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerRemoteSettingsComponent2 {
  private DaggerRemoteSettingsComponent2() {
  }

  public static RemoteSettingsComponent.RemoteSettingsComponentBuilder builder() {
    return RemoteSettingsComponent.builder();
  }
}
