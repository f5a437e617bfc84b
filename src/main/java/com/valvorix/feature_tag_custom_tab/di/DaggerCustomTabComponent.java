/*
 * Dagger component for the custom tab screen. The builder takes the external
 * CustomTabDependencies, supplies a default CustomTabModule and constructs the implementation,
 * which wires a chain of providers once in initialize. Each dependency accessor becomes a small
 * provider. The module builds the repository from the network, settings and result providers, then
 * builds the interactor from the repository and the embed interactor. inject hands the fragment a
 * freshly built view model factory holding the navigation, state mapper, event mediator and
 * interactor providers.
 */
package com.valvorix.feature_tag_custom_tab.di;

import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.ContentDataSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragment;
import com.valvorix.feature_tag_custom_tab.presentation.screen.CustomTabFragmentInjector;
import com.valvorix.feature_tag_custom_tab.presentation.screen.view_model.CustomTabViewModelFactory;
import com.valvorix.features.content.feature_content_core.domain.interactor.EmbedInteractor;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Entry point: call builder, set dependencies, then build.
 */
public abstract class DaggerCustomTabComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private CustomTabModule customTabModule;

    private CustomTabDependencies dependencies;

    private Builder() {
    }

    /**
     * Rejects null immediately with a NullPointerException instead of waiting for build.
     */
    public Builder dependencies(CustomTabDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when dependencies was never set. The
     * module falls back to a new instance when absent.
     */
    public CustomTabComponent build() {
      if (customTabModule == null) {
        this.customTabModule = new CustomTabModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, CustomTabDependencies.class);
      return new CustomTabComponentImpl(customTabModule, dependencies);
    }
  }

  /**
   * The raw provider fields are filled only by initialize, which the constructor calls, so they
   * are all set before any inject call.
   */
  private static final class CustomTabComponentImpl extends CustomTabComponent {
    private final CustomTabComponentImpl customTabComponentImpl = this;

    private Provider navigationProvider;

    private Provider stateMapperProvider;

    private Provider eventMediatorProvider;

    private Provider networkSourceProvider;

    private Provider settingsProvider;

    private Provider resultHandlerProvider;

    private Provider repositoryProvider;

    private Provider embedInteractorProvider;

    private Provider customTabInteractorProvider;

    private CustomTabComponentImpl(CustomTabModule customTabModuleParam,
        CustomTabDependencies dependencies) {
      initialize(customTabModuleParam, dependencies);
    }

    /**
     * A new factory is built on every inject, but it receives the same provider objects, so all
     * injected fragments share one wiring.
     */
    private CustomTabViewModelFactory createViewModel() {
      return new CustomTabViewModelFactory(navigationProvider, stateMapperProvider, eventMediatorProvider, customTabInteractorProvider);
    }

    /**
     * Order matters because each provider must exist before a factory that captures it is created.
     * For example, the repository factory needs the network, settings and result handler
     * providers, and the interactor factory then needs the repository and embed providers. Moving
     * such a line earlier would pass a null field into create.
     */
    private void initialize(final CustomTabModule customTabModuleParam,
        final CustomTabDependencies dependencies) {
      this.navigationProvider = new NavigationProvider(dependencies);
      this.stateMapperProvider = CustomTabModuleProvisionFactory.create(customTabModuleParam);
      this.eventMediatorProvider = new EventMediatorProvider(dependencies);
      this.networkSourceProvider = new NetworkSourceProvider(dependencies);
      this.settingsProvider = new SettingsProvider(dependencies);
      this.resultHandlerProvider = new ResultHandlerProvider(dependencies);
      // The repository factory is given providers rather than values, so the network source,
      // settings and result handler are fetched when the repository is requested, not here.
      this.repositoryProvider = CustomTabRepositoryFactory.create(customTabModuleParam, networkSourceProvider, settingsProvider, resultHandlerProvider);
      this.embedInteractorProvider = new InteractorProvider(dependencies);
      this.customTabInteractorProvider = CustomTabInteractorFactory.create(customTabModuleParam, repositoryProvider, embedInteractorProvider);
    }

    @Override
    public void inject(CustomTabFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Returns the same fragment after setting its view model factory field; inject discards that
     * return value.
     */
    private CustomTabFragment injectFragment(CustomTabFragment instance) {
      CustomTabFragmentInjector.injectViewModelFactory(instance, createViewModel());
      return instance;
    }

    /**
     * Each nested provider holds the dependencies object and calls its accessor on every get.
     * checkNotNullFromComponent throws a NullPointerException if the accessor returns null, and
     * nothing is cached.
     */
    private static final class NavigationProvider implements Provider {
      private final CustomTabDependencies dependencies;

      NavigationProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppNavigator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.navigation());
      }
    }

    private static final class EventMediatorProvider implements Provider {
      private final CustomTabDependencies dependencies;

      EventMediatorProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.eventMediator());
      }
    }

    private static final class NetworkSourceProvider implements Provider {
      private final CustomTabDependencies dependencies;

      NetworkSourceProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ContentDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.networkSource());
      }
    }

    private static final class SettingsProvider implements Provider {
      private final CustomTabDependencies dependencies;

      SettingsProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MainSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.settings());
      }
    }

    private static final class ResultHandlerProvider implements Provider {
      private final CustomTabDependencies dependencies;

      ResultHandlerProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultCatcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.resultHandler());
      }
    }

    private static final class InteractorProvider implements Provider {
      private final CustomTabDependencies dependencies;

      InteractorProvider(CustomTabDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EmbedInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.interactor());
      }
    }
  }
}
