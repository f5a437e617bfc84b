/*
 * Assembles the match header screen's object graph from a MatchHeaderDependencies instance and a
 * MatchHeaderModule, then fills a MatchHeaderFragment's fields. The required call order is
 * builder().dependencies(...).build(); build creates the component, whose constructor runs
 * initialize to wire every provider once. Providers backed by the dependencies forward each get to
 * one accessor. The module factories combine them into the repository, interactor, UI mapper and
 * state reducer, and finally the view-model factory provider. inject then hands the fragment a
 * lazy view-model factory plus three values read straight from the dependencies.
 */
package com.valvorix.features.match.feature_match_header.di;

import com.valvorix.common.common_bl.matches.domain.GetMatchPollInteractor;
import com.valvorix.common.common_bl.matches.domain.VoteMatchPollInteractor;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.MatchNetworkSource;
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment;
import com.valvorix.features.match.feature_match_header.presentation.screen.MatchHeaderFragment_MembersInjector;
import com.valvorix.features.match.feature_match_header.presentation.screen.view_model.MatchHeaderViewModelFactory_Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerMatchHeaderComponent {
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private MatchHeaderModule matchHeaderModule;

    /**
     * Stays null until dependencies is called; build refuses to proceed without it.
     */
    private MatchHeaderDependencies matchHeaderDependencies;

    private Builder() {
    }

    /**
     * Rejects null at once via checkNotNull, so a missing object fails here rather than at build.
     */
    public Builder dependencies(MatchHeaderDependencies dependencies) {
      this.matchHeaderDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * Each call builds a new component; the module field is filled in on the first call and reused
     * by later calls on the same Builder.
     */
    public MatchHeaderComponent build() {
      // Falls back to a default module when none was supplied.
      if (matchHeaderModule == null) {
        this.matchHeaderModule = new MatchHeaderModule();
      }
      // Throws IllegalStateException when dependencies was never called, so a half-set Builder
      // never yields a component.
      Preconditions.checkBuilderRequirement(matchHeaderDependencies, MatchHeaderDependencies.class);
      return new MatchHeaderComponentImpl(matchHeaderModule, matchHeaderDependencies);
    }
  }

  private static final class MatchHeaderComponentImpl extends MatchHeaderComponent {
    private final MatchHeaderComponentImpl matchHeaderComponentImpl = this;

    /**
     * Kept for injectMatchHeaderFragment, which reads three values from it directly instead of
     * through a provider.
     */
    private final MatchHeaderDependencies matchHeaderDependencies;

    /**
     * All provider fields are set once in initialize, which the constructor calls, and they stay
     * null before it runs.
     */
    private Provider provideMatchNetworkSourceProvider;

    private Provider provideAppNavigatorProvider;

    private Provider provideResultCatcherProvider;

    private Provider provideResourceManagerProvider;

    private Provider provideDateFormatterProvider;

    private Provider provideMatchPollUIMapperProvider;

    private Provider provideEventMediatorProvider;

    private Provider provideGetMatchPollInteractorProvider;

    private Provider provideVoteMatchPollInteractorProvider;

    private Provider provideAnalyticsTrackerProvider;

    private Provider provideMatchHeaderAnalyticsTrackerProvider;

    private Provider provideMatchHeaderRepositoryProvider;

    private Provider provideMatchHeaderInteractorProvider;

    private Provider provideMatchHeaderUIMapperProvider;

    private Provider provideStateReducerProvider;

    private Provider matchHeaderViewModelProvider;

    /**
     * The dependencies field is stored before initialize, though initialize itself only uses the
     * parameters it is given.
     */
    private MatchHeaderComponentImpl(MatchHeaderModule matchHeaderModuleParam,
        MatchHeaderDependencies matchHeaderDependenciesParam) {
      this.matchHeaderDependencies = matchHeaderDependenciesParam;
      initialize(matchHeaderModuleParam, matchHeaderDependenciesParam);

    }

    /**
     * DoubleCheck.lazy gives each fragment its own Lazy. That Lazy calls
     * matchHeaderViewModelProvider at most once, on its first get, and reuses the result. The
     * other three fields are resolved now and fail with NullPointerException if the dependencies
     * return null. Example: two fragments injected in turn get two Lazy handles, and so, once
     * used, two view-model factories.
     */
    private MatchHeaderFragment injectMatchHeaderFragment(MatchHeaderFragment instance) {
      MatchHeaderFragment_MembersInjector.injectViewModelFactory(instance, dagger.internal.DoubleCheck.lazy(matchHeaderViewModelProvider));
      MatchHeaderFragment_MembersInjector.injectEventMediator(instance, Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.eventMediator()));
      MatchHeaderFragment_MembersInjector.injectShareLauncher(instance, Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.shareLauncher()));
      MatchHeaderFragment_MembersInjector.injectScreenWidgetsCaptureRegister(instance, Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.screenWidgetsCaptureRegister()));
      return instance;
    }

    @Override
    public void inject(MatchHeaderFragment fragment) {
      this.injectMatchHeaderFragment(fragment);
    }

    /**
     * Order matters: each create call captures the current value of the provider fields it is
     * given, so a field must be assigned before any line that passes it on. If the repository line
     * moved above the network source line, it would capture null and fail with
     * NullPointerException on the first get.
     */
    private void initialize(final MatchHeaderModule matchHeaderModuleParam,
        final MatchHeaderDependencies matchHeaderDependenciesParam) {
      // None of these providers caches; each get asks the dependencies again, so whether instances
      // are shared depends on how MatchHeaderDependencies is implemented.
      this.provideMatchNetworkSourceProvider = new MatchNetworkSourceProvider(matchHeaderDependenciesParam);
      this.provideAppNavigatorProvider = new AppNavigatorProvider(matchHeaderDependenciesParam);
      this.provideResultCatcherProvider = new ResultCatcherProvider(matchHeaderDependenciesParam);
      this.provideResourceManagerProvider = new ResourceManagerProvider(matchHeaderDependenciesParam);
      this.provideDateFormatterProvider = new DateFormatterProvider(matchHeaderDependenciesParam);
      this.provideMatchPollUIMapperProvider = MatchHeaderModule_ProvideMatchPollUIMapperFactory.create(matchHeaderModuleParam);
      this.provideEventMediatorProvider = new EventMediatorProvider(matchHeaderDependenciesParam);
      this.provideGetMatchPollInteractorProvider = new GetMatchPollInteractorProvider(matchHeaderDependenciesParam);
      this.provideVoteMatchPollInteractorProvider = new VoteMatchPollInteractorProvider(matchHeaderDependenciesParam);
      this.provideAnalyticsTrackerProvider = new AnalyticsTrackerProvider(matchHeaderDependenciesParam);
      this.provideMatchHeaderAnalyticsTrackerProvider = MatchHeaderModule_ProvideMatchPollAnalyticsFactory.create(matchHeaderModuleParam, this.provideAnalyticsTrackerProvider);
      // The repository combines the network source and the result catcher. Nothing is scoped here,
      // so each get on it calls the module method again.
      this.provideMatchHeaderRepositoryProvider = MatchHeaderModule_ProvideMatchHeaderRepositoryFactory.create(matchHeaderModuleParam, this.provideMatchNetworkSourceProvider, this.provideResultCatcherProvider);
      // The interactor provider resolves a new repository through the provider above on each of
      // its own gets.
      this.provideMatchHeaderInteractorProvider = MatchHeaderModule_ProvideMatchHeaderInteractorFactory.create(matchHeaderModuleParam, this.provideMatchHeaderRepositoryProvider);
      // Example of the chain: one get on the UI mapper provider calls the module for the poll
      // mapper, then for the header mapper.
      this.provideMatchHeaderUIMapperProvider = MatchHeaderModule_ProvideMatchHeaderUIMapperFactory.create(matchHeaderModuleParam, this.provideResourceManagerProvider, this.provideDateFormatterProvider, this.provideMatchPollUIMapperProvider);
      this.provideStateReducerProvider = MatchHeaderModule_ProvideStateReducerFactory.create(matchHeaderModuleParam, this.provideMatchHeaderUIMapperProvider);
      // The seven providers are passed as raw types, so their order must match the parameter order
      // of MatchHeaderViewModelFactory_Factory.create; a swap still compiles.
      this.matchHeaderViewModelProvider = MatchHeaderViewModelFactory_Factory.create(this.provideAppNavigatorProvider, this.provideMatchHeaderInteractorProvider, this.provideStateReducerProvider, this.provideEventMediatorProvider, this.provideGetMatchPollInteractorProvider, this.provideVoteMatchPollInteractorProvider, this.provideMatchHeaderAnalyticsTrackerProvider);
    }

    /**
     * Each of the nine nested providers has this shape: it keeps the dependencies object and
     * forwards get to one accessor. It throws NullPointerException through
     * checkNotNullFromComponent if that accessor returns null.
     */
    private static final class MatchNetworkSourceProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      MatchNetworkSourceProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public MatchNetworkSource get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.matchNetworkSource());
      }
    }

    /**
     * Passed straight to the view-model factory provider.
     */
    private static final class AppNavigatorProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      AppNavigatorProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public AppNavigator get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.appNavigator());
      }
    }

    /**
     * Used only by the repository factory.
     */
    private static final class ResultCatcherProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      ResultCatcherProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public ResultCatcher get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.resultCatcher());
      }
    }

    /**
     * Feeds only the header UI mapper factory, as does the date formatter provider below.
     */
    private static final class ResourceManagerProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      ResourceManagerProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.resourceManager());
      }
    }

    private static final class DateFormatterProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      DateFormatterProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public DateFormatter get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.dateFormatter());
      }
    }

    /**
     * The fragment reads eventMediator() once at injection, while the view-model factory reaches
     * the same accessor through this provider.
     */
    private static final class EventMediatorProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      EventMediatorProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.eventMediator());
      }
    }

    /**
     * This provider and the vote interactor provider go to the view-model factory unchanged.
     */
    private static final class GetMatchPollInteractorProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      GetMatchPollInteractorProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public GetMatchPollInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.getMatchPollInteractor());
      }
    }

    private static final class VoteMatchPollInteractorProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      VoteMatchPollInteractorProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public VoteMatchPollInteractor get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.voteMatchPollInteractor());
      }
    }

    /**
     * Not given to the view-model factory directly; the header analytics factory wraps it first.
     */
    private static final class AnalyticsTrackerProvider implements Provider {
      private final MatchHeaderDependencies matchHeaderDependencies;

      AnalyticsTrackerProvider(MatchHeaderDependencies matchHeaderDependencies) {
        this.matchHeaderDependencies = matchHeaderDependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(this.matchHeaderDependencies.analyticsTracker());
      }
    }
  }
}
