/*
 * Assembles the settings data layer from three external inputs (the application context, the
 * language settings and the coroutine scope provider) and exposes four local data sources. The
 * builder checks the dependencies and creates a default module. The private implementation then
 * links the factories into a provider graph in one pass. One DataStore, created lazily from the
 * context, is shared by all four sources. The saved-sports source also receives the main-settings
 * source, so within one component both see the same instances.
 */
package com.valvorix.core.core_settings.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.valvorix.common.common_utils.coroutines.AppScopeProvider;
import com.valvorix.common.common_utils.language.LanguageSettingsProvider;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.core.core_settings.data.mapper.SelectedSportMapper;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_settings.data.saved_sports.SavedSportsDataSource;
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public abstract class CoreSettingsComponent {

  public static CoreSettingsComponentBuilder builder() {
    return new CoreSettingsComponentBuilder();
  }

  public static final class CoreSettingsComponentBuilder {
    private SettingsDataModule module;

    private CoreSettingsDependencies dependencies;

    private CoreSettingsComponentBuilder() {
    }

    public CoreSettingsComponentBuilder dependencies(CoreSettingsDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Fails with IllegalStateException when dependencies(...) was not supplied. A missing module
     * is replaced by a new default one.
     */
    public CoreSettingsHolder build() {
      if (module == null) {
        this.module = new SettingsDataModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, CoreSettingsDependencies.class);
      return new CoreSettingsComponentImpl(module, dependencies);
    }
  }

  private static final class CoreSettingsComponentImpl extends CoreSettingsHolder {
    private final CoreSettingsComponentImpl coreSettingsComponentImpl = this;

    /**
     * Providers that read the dependencies are uncached. Providers wrapped in DoubleCheck build
     * their object on the first get() and then keep returning it.
     */
    private Provider<Context> contextProvider;

    private Provider<DataStore> dataStoreProvider;

    private Provider<LanguageSettingsProvider> languageManagerProvider;

    private Provider<AppScopeProvider> coroutineDispatchersProvider;

    private Provider<MainSettingsDataSource> mainSettingsDataSourceProvider;

    private Provider<SelectedSportMapper> mapperProvider;

    private Provider<SavedSportsDataSource> savedSportsDataSourceProvider;

    private Provider<UserSettingsDataSource> userSettingsDataSourceProvider;

    private Provider<NetworkSettingsLocalSource> networkSettingsDataSourceProvider;

    private CoreSettingsComponentImpl(SettingsDataModule moduleParam,
        CoreSettingsDependencies dependenciesParam) {

      initialize(moduleParam, dependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsDataModule moduleParam,
        final CoreSettingsDependencies dependenciesParam) {
      // Order matters here. Each create(...) stores the provider references it receives, so every
      // provider has to be assigned before a later line passes it on, or that factory would hold
      // null.
      this.contextProvider = new ContextProvider(dependenciesParam);
      // This is the single cached DataStore. Every data source below gets this same provider and
      // therefore the same DataStore instance.
      this.dataStoreProvider = DoubleCheck.provider(DataStoreFactory.create(moduleParam, contextProvider));
      this.languageManagerProvider = new LanguageManagerProvider(dependenciesParam);
      this.coroutineDispatchersProvider = new CoroutineDispatchersProvider(dependenciesParam);
      this.mainSettingsDataSourceProvider = DoubleCheck.provider(MainSettingsDataSourceFactory.create(moduleParam, dataStoreProvider, languageManagerProvider, coroutineDispatchersProvider));
      // The mapper is not wrapped in DoubleCheck, so this component adds no caching for it.
      this.mapperProvider = SelectedSportMapperFactory.create(moduleParam);
      // Example: calling savedSportsDataSource() first resolves the main-settings source, which
      // builds the DataStore. It then reuses that cached DataStore, obtains the mapper and passes
      // all three in. A later mainSettingsDataSource() call returns that same main-settings
      // object.
      this.savedSportsDataSourceProvider = DoubleCheck.provider(SavedSportsDataSourceFactory.create(moduleParam, mainSettingsDataSourceProvider, dataStoreProvider, mapperProvider));
      this.userSettingsDataSourceProvider = DoubleCheck.provider(UserSettingsDataSourceFactory.create(moduleParam, dataStoreProvider));
      // The network source is the only one that also takes the context, which is read fresh from
      // the dependencies.
      this.networkSettingsDataSourceProvider = DoubleCheck.provider(NetworkSettingsDataSourceFactory.create(moduleParam, dataStoreProvider, contextProvider));
    }

    @Override
    public MainSettingsDataSource mainSettingsDataSource() {
      return mainSettingsDataSourceProvider.get();
    }

    @Override
    public UserSettingsDataSource userSettingsDataSource() {
      return userSettingsDataSourceProvider.get();
    }

    @Override
    public NetworkSettingsLocalSource networkSettingsDataSource() {
      return networkSettingsDataSourceProvider.get();
    }

    @Override
    public SavedSportsDataSource savedSportsDataSource() {
      return savedSportsDataSourceProvider.get();
    }

    private static final class ContextProvider implements Provider<Context> {
      private final CoreSettingsDependencies coreSettingsDependencies;

      ContextProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.coreSettingsDependencies = coreSettingsDependencies;
      }

      @Override
      public Context get() {
        // Throws NullPointerException if the dependencies return a null context. The same check
        // applies in the two providers below.
        return Preconditions.checkNotNullFromComponent(coreSettingsDependencies.applicationContext());
      }
    }

    private static final class LanguageManagerProvider implements Provider<LanguageSettingsProvider> {
      private final CoreSettingsDependencies coreSettingsDependencies;

      LanguageManagerProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.coreSettingsDependencies = coreSettingsDependencies;
      }

      @Override
      public LanguageSettingsProvider get() {
        return Preconditions.checkNotNullFromComponent(coreSettingsDependencies.languageManager());
      }
    }

    private static final class CoroutineDispatchersProvider implements Provider<AppScopeProvider> {
      private final CoreSettingsDependencies coreSettingsDependencies;

      CoroutineDispatchersProvider(CoreSettingsDependencies coreSettingsDependencies) {
        this.coreSettingsDependencies = coreSettingsDependencies;
      }

      @Override
      public AppScopeProvider get() {
        return Preconditions.checkNotNullFromComponent(coreSettingsDependencies.coroutineDispatchers());
      }
    }
  }
}
