/*
 * Creates a RemoteConfigSource by taking a FirebaseService from its provider and passing it to the
 * module's provide method. It caches nothing itself, so each get() leads to a new provider lookup
 * and a new module call.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteSettingsRepositoryFactory implements Factory<RemoteConfigSource> {
  private final RemoteSettingsModule module;

  private final Provider<FirebaseService> firebaseSettingsProvider;

  public RemoteSettingsRepositoryFactory(RemoteSettingsModule module,
      Provider<FirebaseService> firebaseSettingsProvider) {
    this.module = module;
    this.firebaseSettingsProvider = firebaseSettingsProvider;
  }

  @Override
  public RemoteConfigSource get() {
    return provideRemoteSettingsRepository(module, firebaseSettingsProvider.get());
  }

  public static RemoteSettingsRepositoryFactory create(RemoteSettingsModule module,
      Provider<FirebaseService> firebaseSettingsProvider) {
    return new RemoteSettingsRepositoryFactory(module, firebaseSettingsProvider);
  }

  // Static entry point that skips the provider and accepts the FirebaseService directly. A null
  // result from the module becomes a NullPointerException instead of being returned to callers.
  public static RemoteConfigSource provideRemoteSettingsRepository(RemoteSettingsModule instance,
      FirebaseService firebaseSettings) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteSettingsRepository(firebaseSettings));
  }
}
