/*
 * Builds the object graph that supplies one RemoteConfigSource from an externally provided
 * FirebaseService. The builder takes the required dependencies, creates a default module and hands
 * both to a private implementation. That implementation wires its provider chain once, in its
 * constructor. Nothing is created until remoteSettingsRepository() is first called.
 */
package com.valvorix.core.core_remote_settings.di;

import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.firebase.domain.FirebaseService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class RemoteSettingsComponent {

  // Each call returns a fresh builder, so each built holder keeps its own cached repository.
  public static RemoteSettingsComponentBuilder builder() {
    return new RemoteSettingsComponentBuilder();
  }

  public static final class RemoteSettingsComponentBuilder {
    private RemoteSettingsModule module;

    private RemoteSettingsDependencies dependencies;

    private RemoteSettingsComponentBuilder() {
    }

    public RemoteSettingsComponentBuilder dependencies(RemoteSettingsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Throws IllegalStateException if dependencies(...) was never called. The module needs no
     * input, so a new one is made when none is set.
     */
    public RemoteSettingsHolder build() {
      if (module == null) {
        this.module = new RemoteSettingsModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, RemoteSettingsDependencies.class);
      return new RemoteSettingsComponentImpl(module, dependencies);
    }
  }

  private static final class RemoteSettingsComponentImpl extends RemoteSettingsHolder {
    private final RemoteSettingsComponentImpl remoteSettingsComponentImpl = this;

    private Provider<FirebaseService> firebaseSettingsProvider;

    private Provider<RemoteConfigSource> remoteSettingsRepositoryProvider;

    private RemoteSettingsComponentImpl(RemoteSettingsModule moduleParam,
        RemoteSettingsDependencies dependenciesParam) {

      initialize(moduleParam, dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final RemoteSettingsModule moduleParam,
        final RemoteSettingsDependencies dependenciesParam) {
      // The Firebase provider must be assigned first, because the repository factory stores the
      // provider reference it is given at creation. DoubleCheck makes the repository a lazy
      // per-component singleton: the first get() builds it and later calls return the same object.
      this.firebaseSettingsProvider = new FirebaseSettingsProvider(dependenciesParam);
      this.remoteSettingsRepositoryProvider = DoubleCheck.provider(RemoteSettingsRepositoryFactory.create(moduleParam, firebaseSettingsProvider));

    }

    @Override
    public RemoteConfigSource remoteSettingsRepository() {
      return remoteSettingsRepositoryProvider.get();
    }

    private static final class FirebaseSettingsProvider implements Provider<FirebaseService> {
      private final RemoteSettingsDependencies remoteSettingsDependencies;

      FirebaseSettingsProvider(RemoteSettingsDependencies remoteSettingsDependencies) {
        this.remoteSettingsDependencies = remoteSettingsDependencies;
      }

      @Override
      public FirebaseService get() {
        // Not cached: each get() asks the dependencies again and throws NullPointerException if
        // they return null.
        return Preconditions.checkNotNullFromComponent(remoteSettingsDependencies.firebaseSettings());
      }
    }
  }
}
