/*
 * Wires the match main screen's object graph with Dagger. A Builder collects the external
 * MatchMainDependencies, the component turns each needed getter into a Provider, and inject fills
 * a MatchMainFragment's fields. Most providers are thin wrappers that call a dependencies getter
 * only when get is invoked, so nothing is fetched at build time. The view model factory receives
 * providers rather than values and resolves them later. The tabs mapper, share helper and device
 * calendar handler are resolved right away during injection. Nothing in this class caches a
 * provided value.
 */
package com.valvorix.features.match.feature_match_main.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.matches.domain.MatchShortInfoLoader;
import com.valvorix.common.common_bl.matches.domain.MatchStatusLoader;
import com.valvorix.common.common_bl.matches.domain.MatchesInteractor;
import com.valvorix.common.common_bl.matches.domain.RemoveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveFavoriteMatchesInfoInteractor;
import com.valvorix.common.common_bl.matches.domain.SaveMatchSavedToDeviceCalendarInteractor;
import com.valvorix.common.common_bl.page.domen.PageShareLinkInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserIdInteractor;
import com.valvorix.common.common_bl.user.domain.GetCurrentUserInfoInteractor;
import com.valvorix.common.common_ui.presentation.device_calendar.DeviceCalendarHandler;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.screens_counter.ScreensCounter;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_content_subscriptions.domain.interactor.ContentSubscriptionManager;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragment;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainFragmentMembersInjector;
import com.valvorix.features.match.feature_match_main.presentation.screen.MatchMainTabsMapper;
import com.valvorix.features.match.feature_match_main.presentation.screen.view_model.MatchMainViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public abstract class DaggerMatchMainComponent {
   /**
    * Call dependencies(...) and then build(). Skipping dependencies makes build throw.
    */
   public static DaggerMatchMainComponent.Builder builder() {
      return new DaggerMatchMainComponent.Builder();
   }

   public static final class Builder {
      /**
       * No setter exists for module, so build always creates a default MatchMainModule.
       */
      private MatchMainModule module;
      private MatchMainDependencies dependencies;

      private Builder() {
      }

      public DaggerMatchMainComponent.Builder dependencies(MatchMainDependencies dependencies) {
         // checkNotNull rejects null at once with a NullPointerException, so a null never reaches
         // build.
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      public MatchMainComponent build() {
         // Nothing else sets module, so the first build creates it and a second build on the same
         // Builder reuses that same module.
         if (this.module == null) {
            this.module = new MatchMainModule();
         }

         // Throws IllegalStateException naming MatchMainDependencies when dependencies(...) was
         // never called.
         Preconditions.checkBuilderRequirement(this.dependencies, MatchMainDependencies.class);
         // Each build returns a new component with its own set of providers.
         return new DaggerMatchMainComponent.MatchMainComponentImpl(this.module, this.dependencies);
      }
   }

   /**
    * module and dependencies are kept as fields because the provide methods read them at injection
    * time, after initialize has finished.
    */
   private static final class MatchMainComponentImpl extends MatchMainComponent {
      private final MatchMainModule module;
      private final MatchMainDependencies dependencies;
      private final DaggerMatchMainComponent.MatchMainComponentImpl self = this;
      /**
       * Set once in initialize and never reassigned. Each wraps one source that is later handed to
       * the view model factory.
       */
      private Provider navigationApiProvider;
      private Provider screensCounterProvider;
      private Provider eventMediatorProvider;
      private Provider userProvider;
      private Provider userDomainProvider;
      private Provider discussionsProvider;
      private Provider matchesProvider;
      private Provider mapperProvider;
      private Provider stateProvider;
      private Provider pageProvider;
      private Provider contentSubscriptionsProvider;
      private Provider matchesRepositoryProvider;
      private Provider matchesUpdatesProvider;
      private Provider matchesLoaderProvider;
      private Provider matchesListProvider;
      private Provider matchesInteractorProvider;
      private Provider analyticsProvider;
      private Provider domainProvider;

      /**
       * Order matters only where one provider feeds another. mapperProvider must exist before
       * stateProvider, and analyticsProvider before domainProvider, because those factories
       * capture the provider reference when they are created.
       */
      private void initialize(MatchMainModule module, MatchMainDependencies dependencies) {
         this.navigationApiProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.NavigationApiProvider(dependencies);
         this.screensCounterProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.ScreensCounterProvider(dependencies);
         this.eventMediatorProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.EventMediatorProvider(dependencies);
         this.userProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.UserProvider(dependencies);
         this.userDomainProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.UserDomainProvider(dependencies);
         this.discussionsProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.DiscussionsProvider(dependencies);
         this.matchesProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesProvider(dependencies);
         // Module-backed: each get calls the module's header mapper method again.
         this.mapperProvider = MatchMainMapperFactory.create(module);
         // Each get pulls a mapper from mapperProvider and asks the module for a header state
         // built from it.
         this.stateProvider = MatchMainStateFactory.create(module, this.mapperProvider);
         this.pageProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.PageProvider(dependencies);
         this.contentSubscriptionsProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.ContentSubscriptionsProvider(dependencies);
         this.matchesRepositoryProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesRepositoryProvider(dependencies);
         this.matchesUpdatesProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesUpdatesProvider(dependencies);
         this.matchesLoaderProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesLoaderProvider(dependencies);
         this.matchesListProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesListProvider(dependencies);
         this.matchesInteractorProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.MatchesInteractorProvider(dependencies);
         this.analyticsProvider = new DaggerMatchMainComponent.MatchMainComponentImpl.AnalyticsProvider(dependencies);
         // Yields the module's analytics repository built over the tracker from analyticsProvider.
         // This provider, not analyticsProvider, goes to the view model factory.
         this.domainProvider = AnalyticsFactory.create(module, this.analyticsProvider);
      }

      /**
       * Every call here fetches from the dependencies and the module immediately. A null from
       * getShareHelper, getDatabaseApi or getResourceManager therefore fails injection with a
       * NullPointerException before the fragment uses anything.
       */
      private MatchMainFragment injectMatchMainFragment(MatchMainFragment instance) {
         MatchMainFragmentMembersInjector.injectViewModelFactory(instance, this.provideViewModel());
         MatchMainFragmentMembersInjector.injectMatchMainPagesProvider(instance, this.provideScreenHelper());
         // The share helper goes straight from the dependencies, with no Provider, so it is read
         // once per injection.
         MatchMainFragmentMembersInjector.injectScreenWidgetsImageShareHandler(instance, Preconditions.checkNotNullFromComponent(this.dependencies.getShareHelper()));
         MatchMainFragmentMembersInjector.injectMatchDeviceCalendarManager(instance, this.provideDeviceCalendar());
         return instance;
      }

      /**
       * Builds a handler over the database dependency. It throws if getDatabaseApi returns null,
       * and the factory throws if the module returns null.
       */
      private DeviceCalendarHandler provideDeviceCalendar() {
         return DeviceCalendarFactory.provideDeviceCalendar(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getDatabaseApi()));
      }

      /**
       * Same pattern for the tabs mapper, built over the resource manager.
       */
      private MatchMainTabsMapper provideScreenHelper() {
         return ScreenFactory.provideScreen(this.module, Preconditions.checkNotNullFromComponent(this.dependencies.getResourceManager()));
      }

      /**
       * Creates a fresh factory per injection, holding sixteen providers in the order its
       * constructor expects. All arguments share the raw Provider type, so swapping two of them
       * would still compile; keep this order aligned with the constructor.
       */
      private MatchMainViewModelFactory provideViewModel() {
         return new MatchMainViewModelFactory(
            this.navigationApiProvider,
            this.screensCounterProvider,
            this.eventMediatorProvider,
            this.userProvider,
            this.userDomainProvider,
            this.discussionsProvider,
            this.matchesProvider,
            this.stateProvider,
            this.pageProvider,
            this.contentSubscriptionsProvider,
            this.matchesRepositoryProvider,
            this.matchesUpdatesProvider,
            this.matchesLoaderProvider,
            this.matchesListProvider,
            this.matchesInteractorProvider,
            this.domainProvider
         );
      }

      @Override
      public void inject(MatchMainFragment dialog) {
         this.injectMatchMainFragment(dialog);
      }

      /**
       * The fields are assigned before initialize, though initialize itself works from the
       * parameters.
       */
      private MatchMainComponentImpl(MatchMainModule module, MatchMainDependencies dependenciesParam) {
         this.module = module;
         this.dependencies = dependenciesParam;
         this.initialize(module, dependenciesParam);
      }

      private static final class AnalyticsProvider implements Provider {
         private final MatchMainDependencies dependencies;

         AnalyticsProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public AnalyticsTracker get() {
            // Reads the tracker on every get. The screen receives it only through domainProvider.
            return (AnalyticsTracker)Preconditions.checkNotNullFromComponent(this.dependencies.getAnalyticsTracker());
         }
      }

      private static final class MatchesInteractorProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesInteractorProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public MatchesInteractor get() {
            return (MatchesInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesInteractor());
         }
      }

      private static final class MatchesListProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesListProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public SaveMatchSavedToDeviceCalendarInteractor get() {
            // Calls getMatchesUpdates and casts the result to
            // SaveMatchSavedToDeviceCalendarInteractor, the type that getter declares.
            return (SaveMatchSavedToDeviceCalendarInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesUpdates());
         }
      }

      private static final class MatchesLoaderProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesLoaderProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public RemoveFavoriteMatchesInfoInteractor get() {
            // Backed by getMatchesLoader, typed RemoveFavoriteMatchesInfoInteractor.
            return (RemoveFavoriteMatchesInfoInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesLoader());
         }
      }

      private static final class MatchesUpdatesProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesUpdatesProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public SaveFavoriteMatchesInfoInteractor get() {
            // Backed by getMatchesRepository, typed SaveFavoriteMatchesInfoInteractor.
            return (SaveFavoriteMatchesInfoInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesRepository());
         }
      }

      private static final class MatchesRepositoryProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesRepositoryProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public MatchShortInfoLoader get() {
            // Backed by getMatchesDataSource, typed MatchShortInfoLoader.
            return (MatchShortInfoLoader)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesDataSource());
         }
      }

      private static final class ContentSubscriptionsProvider implements Provider {
         private final MatchMainDependencies dependencies;

         ContentSubscriptionsProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public ContentSubscriptionManager get() {
            return (ContentSubscriptionManager)Preconditions.checkNotNullFromComponent(this.dependencies.getContentSubscriptions());
         }
      }

      private static final class PageProvider implements Provider {
         private final MatchMainDependencies dependencies;

         PageProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public PageShareLinkInteractor get() {
            return (PageShareLinkInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getPageInteractor());
         }
      }

      private static final class MatchesProvider implements Provider {
         private final MatchMainDependencies dependencies;

         MatchesProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public MatchStatusLoader get() {
            // Backed by getMatchesFetcher, typed MatchStatusLoader.
            return (MatchStatusLoader)Preconditions.checkNotNullFromComponent(this.dependencies.getMatchesFetcher());
         }
      }

      private static final class DiscussionsProvider implements Provider {
         private final MatchMainDependencies dependencies;

         DiscussionsProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GetUnreadDiscussionsCountInteractor get() {
            return (GetUnreadDiscussionsCountInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getDiscussionsInteractor());
         }
      }

      private static final class UserDomainProvider implements Provider {
         private final MatchMainDependencies dependencies;

         UserDomainProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GetCurrentUserInfoInteractor get() {
            return (GetCurrentUserInfoInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getUserDomainApi());
         }
      }

      private static final class UserProvider implements Provider {
         private final MatchMainDependencies dependencies;

         UserProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GetCurrentUserIdInteractor get() {
            // getUserInteractor supplies the current-user-id interactor. The user-info interactor
            // comes from getUserDomainApi in UserDomainProvider.
            return (GetCurrentUserIdInteractor)Preconditions.checkNotNullFromComponent(this.dependencies.getUserInteractor());
         }
      }

      private static final class EventMediatorProvider implements Provider {
         private final MatchMainDependencies dependencies;

         EventMediatorProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public EventMediator get() {
            return (EventMediator)Preconditions.checkNotNullFromComponent(this.dependencies.getEventMediator());
         }
      }

      private static final class ScreensCounterProvider implements Provider {
         private final MatchMainDependencies dependencies;

         ScreensCounterProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public ScreensCounter get() {
            return (ScreensCounter)Preconditions.checkNotNullFromComponent(this.dependencies.getScreensCounter());
         }
      }

      private static final class NavigationApiProvider implements Provider {
         private final MatchMainDependencies dependencies;

         NavigationApiProvider(MatchMainDependencies dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public AppNavigator get() {
            // As with every provider here, a null from the getter becomes a NullPointerException
            // when get is called, not at build time.
            return (AppNavigator)Preconditions.checkNotNullFromComponent(this.dependencies.getNavigator());
         }
      }
   }
}
