/*
 * Wires the match broadcast screen by hand in the style of the generated Dagger components: a
 * Builder takes MatchBroadcastFeatureApi, every module binding is scoped to the component (one
 * instance each, as FeatureMatchBroadcastScope asks), and inject gives the fragment its lazy view
 * model factory.
 */
package com.valvorix.features.match.feature_match_broadcast.di;
import com.valvorix.common.common_bl.ads.domain.GetBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetFooterBannerAdInteractor;
import com.valvorix.common.common_bl.ads.domain.GetHeaderBannerAdInteractor;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.MatchBroadcastersCardUIMapper;
import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.features.match.feature_match_broadcast.domain.GetMatchBroadcastDataInteractor;
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastAnalyticsTracker;
import com.valvorix.features.match.feature_match_broadcast.domain.MatchBroadcastRepository;
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.BroadcastMessagesMapper;
import com.valvorix.features.match.feature_match_broadcast.presentation.mapper.MatchBroadcastEventsUIMapper;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.MatchBroadcastFragment_MembersInjector;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.state.MatchBroadcastStateReducer;
import com.valvorix.features.match.feature_match_broadcast.presentation.screen.view_model.MatchBroadcastViewModelFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Reached only through builder(); the private constructor blocks instances, and the working
 * component is the nested MatchBroadcastComponentImpl.
 */
public final class DaggerMatchBroadcastComponent {
  private DaggerMatchBroadcastComponent() {
  }

  /**
   * Each call gives a new Builder, and every component it builds holds its own scoped instances,
   * so two components never share mappers, reducer or repository.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Has no setter, so it is always the default module that build creates.
     */
    private MatchBroadcastModule matchBroadcastModule;

    /**
     * Required: build refuses to run without it.
     */
    private MatchBroadcastFeatureApi matchBroadcastFeatureApi;

    private Builder() {
    }

    /**
     * Dagger's checkNotNull throws NullPointerException at once on null; a second call replaces
     * the earlier API.
     */
    public Builder matchBroadcastFeatureApi(MatchBroadcastFeatureApi matchBroadcastFeatureApi) {
      this.matchBroadcastFeatureApi = Preconditions.checkNotNull(matchBroadcastFeatureApi);
      return this;
    }

    public MatchBroadcastComponent build() {
      // Created lazily here; a fresh module comes with each build.
      if (matchBroadcastModule == null) {
        this.matchBroadcastModule = new MatchBroadcastModule();
      }
      // Throws IllegalStateException naming MatchBroadcastFeatureApi if its setter was never
      // called.
      Preconditions.checkBuilderRequirement(matchBroadcastFeatureApi, MatchBroadcastFeatureApi.class);
      return new MatchBroadcastComponentImpl(matchBroadcastModule, matchBroadcastFeatureApi);
    }
  }

  /**
   * Holds one provider per binding, typed as raw Provider, so every get() result is cast where it
   * is passed on.
   */
  private static final class MatchBroadcastComponentImpl extends MatchBroadcastComponent {
    /**
     * The first nine providers read straight from the feature API and keep no instance.
     */
    private Provider matchNetworkSourceProvider;
    private Provider resultCatcherProvider;
    private Provider resourceManagerProvider;
    private Provider dateFormatterProvider;
    private Provider analyticsTrackerProvider;
    private Provider appNavigatorProvider;
    private Provider getHeaderBannerAdInteractorProvider;
    private Provider getFooterBannerAdInteractorProvider;
    private Provider getBannerAdInteractorProvider;
    /**
     * These are wrapped in DoubleCheck in initialize, so each holds one instance for the life of
     * this component.
     */
    private Provider matchTeaserMapperProvider;
    private Provider matchBroadcastMessageUIMapperProvider;
    private Provider broadcastMatchEventsUIMapperProvider;
    private Provider broadcastersCardUIMapperProvider;
    private Provider broadcastMessagesMapperProvider;
    private Provider stateReducerProvider;
    private Provider matchBroadcastRepositoryProvider;
    private Provider matchBroadcastAnalyticsTrackerProvider;
    private Provider getMatchBroadcastDataInteractorProvider;
    /**
     * Left unwrapped, so unlike the scoped bindings it is not held once per component.
     */
    private Provider matchBroadcastViewModelFactoryProvider;

    /**
     * All wiring happens once here; no binding is built until something calls get().
     */
    private MatchBroadcastComponentImpl(MatchBroadcastModule module, MatchBroadcastFeatureApi api) {
      initialize(module, api);
    }

    /**
     * Order matters: each provider is assigned before any binding that takes it.
     */
    private void initialize(final MatchBroadcastModule module, final MatchBroadcastFeatureApi api) {
      // Each of these holds only the API and calls its getter on every get().
      this.matchNetworkSourceProvider = new MatchNetworkSourceProvider(api);
      this.resultCatcherProvider = new ResultCatcherProvider(api);
      this.resourceManagerProvider = new ResourceManagerProvider(api);
      this.dateFormatterProvider = new DateFormatterProvider(api);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(api);
      this.appNavigatorProvider = new AppNavigatorProvider(api);
      this.getHeaderBannerAdInteractorProvider = new GetHeaderBannerAdInteractorProvider(api);
      this.getFooterBannerAdInteractorProvider = new GetFooterBannerAdInteractorProvider(api);
      this.getBannerAdInteractorProvider = new GetBannerAdInteractorProvider(api);
      // DoubleCheck.provider calls the wrapped get() once and then returns that same instance; its
      // locking makes concurrent first calls still yield one instance.
      this.matchTeaserMapperProvider = DoubleCheck.provider(new MatchTeaserMapperProvider(module, this.resourceManagerProvider, this.dateFormatterProvider));
      this.matchBroadcastMessageUIMapperProvider = DoubleCheck.provider(new MatchBroadcastMessageUIMapperProvider(module, this.resourceManagerProvider));
      this.broadcastMatchEventsUIMapperProvider = DoubleCheck.provider(new BroadcastMatchEventsUIMapperProvider(module, this.resourceManagerProvider));
      this.broadcastersCardUIMapperProvider = DoubleCheck.provider(new BroadcastersCardUIMapperProvider(module, this.resourceManagerProvider));
      // Takes the four mapper providers already wrapped above, so it receives the same scoped
      // mappers as any other user; its first get() builds any of them not yet built.
      this.broadcastMessagesMapperProvider = DoubleCheck.provider(new BroadcastMessagesMapperProvider(module, this.resourceManagerProvider, this.matchBroadcastMessageUIMapperProvider, this.broadcastMatchEventsUIMapperProvider, this.broadcastersCardUIMapperProvider, this.matchTeaserMapperProvider));
      // The reducer depends on the scoped messages mapper, so it must be assigned after it.
      this.stateReducerProvider = DoubleCheck.provider(new StateReducerProvider(module, this.broadcastMessagesMapperProvider));
      // The repository combines the network source and result catcher, both read from the API when
      // its first get() runs.
      this.matchBroadcastRepositoryProvider = DoubleCheck.provider(new MatchBroadcastRepositoryProvider(module, this.matchNetworkSourceProvider, this.resultCatcherProvider));
      this.matchBroadcastAnalyticsTrackerProvider = DoubleCheck.provider(new MatchBroadcastAnalyticsTrackerProvider(module, this.analyticsTrackerProvider));
      // Receives the scoped repository, so the interactor and any other user of it share one
      // repository.
      this.getMatchBroadcastDataInteractorProvider = DoubleCheck.provider(new GetMatchBroadcastDataInteractorProvider(module, this.matchBroadcastRepositoryProvider));
      // Receives the view model's inputs as providers; the three banner interactors and the
      // navigator come unscoped from the API.
      this.matchBroadcastViewModelFactoryProvider = MatchBroadcastViewModelFactory_Factory.create(this.stateReducerProvider, this.appNavigatorProvider, this.getMatchBroadcastDataInteractorProvider, this.getHeaderBannerAdInteractorProvider, this.getFooterBannerAdInteractorProvider, this.getBannerAdInteractorProvider, this.matchBroadcastAnalyticsTrackerProvider);
    }

    @Override
    public void inject(MatchBroadcastFragment fragment) {
      // DoubleCheck.lazy makes the factory on the fragment's first get() and returns that same
      // factory afterwards; each inject call hands out its own Lazy, so two fragments get separate
      // factories.
      MatchBroadcastFragment_MembersInjector.injectFactoryCreator(fragment, DoubleCheck.lazy(matchBroadcastViewModelFactoryProvider));
    }

    /**
     * Each provider below asks the feature API again on every get().
     */
    private static final class MatchNetworkSourceProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      MatchNetworkSourceProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public MatchNetworkSource get() {
        // Dagger's checkNotNullFromComponent throws NullPointerException if the API getter returns
        // null.
        return Preconditions.checkNotNullFromComponent(this.api.getMatchNetworkSource());
      }
    }

    private static final class ResultCatcherProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      ResultCatcherProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public ResultCatcher get() {
        // The ResultCatcher binding is read through the API's getResultHandler.
        return Preconditions.checkNotNullFromComponent(this.api.getResultHandler());
      }
    }

    private static final class ResourceManagerProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      ResourceManagerProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public ResourceManager get() {
        // Used by five module bindings, all through this unscoped provider, so each of them gets
        // whatever the API returns at that call.
        return Preconditions.checkNotNullFromComponent(this.api.getResourceManager());
      }
    }

    private static final class DateFormatterProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      DateFormatterProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public DateFormatter get() {
        // Only the teaser mapper takes this formatter.
        return Preconditions.checkNotNullFromComponent(this.api.getDateFormatter());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      AnalyticsTrackerProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public AnalyticsTracker get() {
        // Only the broadcast analytics binding takes this tracker.
        return Preconditions.checkNotNullFromComponent(this.api.getAnalyticsTracker());
      }
    }

    private static final class AppNavigatorProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      AppNavigatorProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public AppNavigator get() {
        // Passed only to the view model factory, never held by the component.
        return Preconditions.checkNotNullFromComponent(this.api.getAppNavigator());
      }
    }

    private static final class GetHeaderBannerAdInteractorProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      GetHeaderBannerAdInteractorProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public GetHeaderBannerAdInteractor get() {
        // Like the footer and plain banner interactors below, it goes only to the view model
        // factory.
        return Preconditions.checkNotNullFromComponent(this.api.getHeaderBannerAdInteractor());
      }
    }

    private static final class GetFooterBannerAdInteractorProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      GetFooterBannerAdInteractorProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public GetFooterBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.api.getFooterBannerAdInteractor());
      }
    }

    private static final class GetBannerAdInteractorProvider implements Provider {
      private final MatchBroadcastFeatureApi api;

      GetBannerAdInteractorProvider(MatchBroadcastFeatureApi api) {
        this.api = api;
      }

      @Override
      public GetBannerAdInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.api.getBannerAdInteractor());
      }
    }

    private static final class MatchTeaserMapperProvider implements Provider {
      /**
       * The module and argument providers are kept here and used only when get() runs.
       */
      private final MatchBroadcastModule module;
      private final Provider resourceManagerProvider;
      private final Provider dateFormatterProvider;

      MatchTeaserMapperProvider(MatchBroadcastModule module, Provider resourceManagerProvider, Provider dateFormatterProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.dateFormatterProvider = dateFormatterProvider;
      }

      @Override
      public MatchTeaserMapper get() {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null;
        // through the DoubleCheck wrapper this module call runs once per component.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchTeaserUIMapper((ResourceManager) resourceManagerProvider.get(), (DateFormatter) dateFormatterProvider.get()));
      }
    }

    private static final class MatchBroadcastMessageUIMapperProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider resourceManagerProvider;

      MatchBroadcastMessageUIMapperProvider(MatchBroadcastModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
      }

      @Override
      public MatchBroadcastUIMapper get() {
        // Each of the three single-argument mappers needs only the resource manager.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastMessageUIMapper((ResourceManager) resourceManagerProvider.get()));
      }
    }

    private static final class BroadcastMatchEventsUIMapperProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider resourceManagerProvider;

      BroadcastMatchEventsUIMapperProvider(MatchBroadcastModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
      }

      @Override
      public MatchBroadcastEventsUIMapper get() {
        return Preconditions.checkNotNullFromProvides(this.module.provideBroadcastMatchEventsUIMapper((ResourceManager) resourceManagerProvider.get()));
      }
    }

    private static final class BroadcastersCardUIMapperProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider resourceManagerProvider;

      BroadcastersCardUIMapperProvider(MatchBroadcastModule module, Provider resourceManagerProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
      }

      @Override
      public MatchBroadcastersCardUIMapper get() {
        // The wrapper around this provider makes the card mapper shared with the messages mapper.
        return Preconditions.checkNotNullFromProvides(this.module.provideBroadcastersCardUIMapper((ResourceManager) resourceManagerProvider.get()));
      }
    }

    private static final class BroadcastMessagesMapperProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider resourceManagerProvider;
      private final Provider matchBroadcastMessageUIMapperProvider;
      private final Provider broadcastMatchEventsUIMapperProvider;
      private final Provider broadcastersCardUIMapperProvider;
      private final Provider matchTeaserMapperProvider;

      BroadcastMessagesMapperProvider(MatchBroadcastModule module, Provider resourceManagerProvider, Provider matchBroadcastMessageUIMapperProvider, Provider broadcastMatchEventsUIMapperProvider, Provider broadcastersCardUIMapperProvider, Provider matchTeaserMapperProvider) {
        this.module = module;
        this.resourceManagerProvider = resourceManagerProvider;
        this.matchBroadcastMessageUIMapperProvider = matchBroadcastMessageUIMapperProvider;
        this.broadcastMatchEventsUIMapperProvider = broadcastMatchEventsUIMapperProvider;
        this.broadcastersCardUIMapperProvider = broadcastersCardUIMapperProvider;
        this.matchTeaserMapperProvider = matchTeaserMapperProvider;
      }

      @Override
      public BroadcastMessagesMapper get() {
        // The nested get() calls go through the scoped wrappers, so these arguments are the
        // component's single mapper instances.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastUIMapper((ResourceManager) resourceManagerProvider.get(), (MatchBroadcastUIMapper) matchBroadcastMessageUIMapperProvider.get(), (MatchBroadcastEventsUIMapper) broadcastMatchEventsUIMapperProvider.get(), (MatchBroadcastersCardUIMapper) broadcastersCardUIMapperProvider.get(), (MatchTeaserMapper) matchTeaserMapperProvider.get()));
      }
    }

    private static final class StateReducerProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider broadcastMessagesMapperProvider;

      StateReducerProvider(MatchBroadcastModule module, Provider broadcastMessagesMapperProvider) {
        this.module = module;
        this.broadcastMessagesMapperProvider = broadcastMessagesMapperProvider;
      }

      @Override
      public MatchBroadcastStateReducer get() {
        // The reducer comes from provideMatchBroadcastScreenState, fed the scoped messages mapper.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastScreenState((BroadcastMessagesMapper) broadcastMessagesMapperProvider.get()));
      }
    }

    private static final class MatchBroadcastRepositoryProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider matchNetworkSourceProvider;
      private final Provider resultCatcherProvider;

      MatchBroadcastRepositoryProvider(MatchBroadcastModule module, Provider matchNetworkSourceProvider, Provider resultCatcherProvider) {
        this.module = module;
        this.matchNetworkSourceProvider = matchNetworkSourceProvider;
        this.resultCatcherProvider = resultCatcherProvider;
      }

      @Override
      public MatchBroadcastRepository get() {
        // Both arguments come fresh from the API on this call, which through the wrapper runs once
        // per component.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastRepository((MatchNetworkSource) matchNetworkSourceProvider.get(), (ResultCatcher) resultCatcherProvider.get()));
      }
    }

    private static final class MatchBroadcastAnalyticsTrackerProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider analyticsTrackerProvider;

      MatchBroadcastAnalyticsTrackerProvider(MatchBroadcastModule module, Provider analyticsTrackerProvider) {
        this.module = module;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
      }

      @Override
      public MatchBroadcastAnalyticsTracker get() {
        // Wraps the API's analytics tracker in the module's match broadcast analytics binding.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastAnalytics((AnalyticsTracker) analyticsTrackerProvider.get()));
      }
    }

    private static final class GetMatchBroadcastDataInteractorProvider implements Provider {
      private final MatchBroadcastModule module;
      private final Provider matchBroadcastRepositoryProvider;

      GetMatchBroadcastDataInteractorProvider(MatchBroadcastModule module, Provider matchBroadcastRepositoryProvider) {
        this.module = module;
        this.matchBroadcastRepositoryProvider = matchBroadcastRepositoryProvider;
      }

      @Override
      public GetMatchBroadcastDataInteractor get() {
        // Built by provideMatchBroadcastUseCase on the shared repository, and held once per
        // component like the rest.
        return Preconditions.checkNotNullFromProvides(this.module.provideMatchBroadcastUseCase((MatchBroadcastRepository) matchBroadcastRepositoryProvider.get()));
      }
    }

  }
}
