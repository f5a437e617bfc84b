/*
 * Wires the club matches screens' object graph by hand in Dagger's generated style. A Builder
 * collects the external ClubMatchesFeatureApi; each needed getter becomes a Provider that reads it
 * only when get is invoked, ClubMatchesModule builds the mappers and reducers on every get, and
 * inject fills a fragment's fields. Nothing here caches a provided value.
 */
package com.valvorix.features.clubs.club_matches.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.common.common_ui.presentation.mapper.playoff_duel.PlayoffDuelMapper;
import com.valvorix.common.common_ui.presentation.mapper.table.TableMapper;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.clubs.club_matches.presentation.mapper.ClubMatchesFilterMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.TagMatchesUIMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.ClubMatchesTableUiMapper;
import com.valvorix.features.clubs.club_matches.presentation.mapper.table.TableTeamStateUpdater;
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.ClubMatchesFragmentInjector;
import com.valvorix.features.clubs.club_matches.presentation.screen.container.ClubMatchesContainerFragment;
import com.valvorix.features.clubs.club_matches.presentation.screen.state.SeasonSelector;
import com.valvorix.features.clubs.club_matches.presentation.screen.view_model.ClubMatchesViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Abstract, with only static and nested members; nothing creates an instance, and callers start
 * from builder().
 */
public abstract class DaggerClubMatchesComponent {

   /**
    * Call dependencies(...) and then build(). Skipping dependencies makes build throw.
    */
   public static DaggerClubMatchesComponent.Builder builder() {
      return new DaggerClubMatchesComponent.Builder();
   }

   public static final class Builder {
      /**
       * Only build assigns it: the first build on a builder creates a ClubMatchesModule, and later
       * builds on the same builder share it.
       */
      private ClubMatchesModule module;
      private ClubMatchesFeatureApi dependencies;

      private Builder() {
      }

      public DaggerClubMatchesComponent.Builder dependencies(ClubMatchesFeatureApi dependencies) {
         // A null argument throws NullPointerException at once; a second call replaces the first
         // value.
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      public ClubMatchesComponent build() {
         if (this.module == null) {
            this.module = new ClubMatchesModule();
         }
         // Throws IllegalStateException naming ClubMatchesFeatureApi when dependencies(...) was
         // never called.
         Preconditions.checkBuilderRequirement(this.dependencies, ClubMatchesFeatureApi.class);
         // Each build returns a separate component, even from the same builder.
         return new DaggerClubMatchesComponent.ClubMatchesComponentImpl(this.module, this.dependencies);
      }
   }

   private static final class ClubMatchesComponentImpl extends ClubMatchesComponent {
      /**
       * Read directly by provideViewModelFactory and both inject methods; it is the same object
       * the initialize lambdas capture as a parameter.
       */
      private final ClubMatchesFeatureApi dependencies;
      /**
       * Raw Provider fields return Object from get, which is why every use in initialize casts to
       * the expected type.
       */
      private Provider resourceManagerProvider;
      private Provider dateFormatterProvider;
      /**
       * Called separately by filterStateProvider and by the view model factory; holding no value,
       * it gives each caller whatever the module returns on that call.
       */
      private Provider seasonSelectorProvider;
      private Provider stateMapperProvider;
      private Provider matchTeaserMapperProvider;
      private Provider playoffDuelMapperProvider;
      private Provider tableMapperProvider;
      private Provider tableTeamStateUpdaterProvider;
      private Provider tableUiMapperProvider;
      private Provider tableStateReducerProvider;
      private Provider analyticsProvider;
      private Provider filterMapperProvider;
      private Provider filterStateProvider;
      private Provider tagMatchesUIMapperProvider;
      private Provider screenStateReducerProvider;

      private ClubMatchesComponentImpl(ClubMatchesModule module, ClubMatchesFeatureApi dependenciesParam) {
         this.dependencies = dependenciesParam;
         // initialize only creates lambdas, so no getter or module method runs while the component
         // is constructed.
         this.initialize(module, dependenciesParam);
      }

      /**
       * Order matters only where one provider feeds another: each lambda reads the providers that
       * exist when it runs, so every input is set up before the provider that uses it.
       */
      private void initialize(final ClubMatchesModule module, final ClubMatchesFeatureApi dependencies) {
         // checkNotNullFromComponent throws NullPointerException at get time when a
         // ClubMatchesFeatureApi getter returns null.
         this.resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
         this.dateFormatterProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
         // checkNotNullFromProvides does the same for a null returned by a module method.
         this.seasonSelectorProvider = () -> Preconditions.checkNotNullFromProvides(module.provideFilterStateSynchronizer());
         this.stateMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubMatchesScreenModel());
         // Reads dateFormatter before resourceManager, matching the module method's parameter
         // order.
         this.matchTeaserMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideMatchesUIMapper(
            (DateFormatter) this.dateFormatterProvider.get(), (ResourceManager) this.resourceManagerProvider.get()));
         this.playoffDuelMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.providePlayoffDuelUIMapper(
            (ResourceManager) this.resourceManagerProvider.get(), (DateFormatter) this.dateFormatterProvider.get()));
         // Needs playoffDuelMapperProvider, so one get here reads resourceManager twice and
         // dateFormatter once.
         this.tableMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTableUIMapper(
            (ResourceManager) this.resourceManagerProvider.get(), (PlayoffDuelMapper) this.playoffDuelMapperProvider.get()));
         // Takes no inputs; the module builds it on each get.
         this.tableTeamStateUpdaterProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTeamTableStageFinder());
         this.tableUiMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTeamTableUIMapper(
            (TableMapper) this.tableMapperProvider.get(), (ResourceManager) this.resourceManagerProvider.get()));
         // Trace of one get: tableUiMapperProvider builds tableMapper, which reads resourceManager
         // and builds playoffDuelMapper (another resourceManager read plus one dateFormatter
         // read). It then reads resourceManager itself, and tableTeamStateUpdater is built. That
         // makes three resourceManager reads, one dateFormatter read and five module calls.
         this.tableStateReducerProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTeamTableState(
            (ClubMatchesTableUiMapper) this.tableUiMapperProvider.get(), (TableTeamStateUpdater) this.tableTeamStateUpdaterProvider.get()));
         // analyticsTracker is read straight from dependencies on every get instead of through a
         // provider field.
         this.analyticsProvider = () -> Preconditions.checkNotNullFromProvides(module.provideClubMatchesAnalytics(
            Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker())));
         this.filterMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTeamMatchesFiltersUIMapper(
            (ResourceManager) this.resourceManagerProvider.get()));
         // Combines one dateFormatter read with a fresh seasonSelectorProvider get.
         this.filterStateProvider = () -> Preconditions.checkNotNullFromProvides(module.provideFilterState(
            (DateFormatter) this.dateFormatterProvider.get(), (SeasonSelector) this.seasonSelectorProvider.get()));
         this.tagMatchesUIMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesUIMapper(
            (ClubMatchesFilterMapper) this.filterMapperProvider.get(), (MatchTeaserMapper) this.matchTeaserMapperProvider.get(),
            (ResourceManager) this.resourceManagerProvider.get()));
         // One get here builds tagMatchesUIMapper, which in turn builds the filter and teaser
         // mappers, so it reads resourceManager three times and dateFormatter once.
         this.screenStateReducerProvider = () -> Preconditions.checkNotNullFromProvides(module.provideTagMatchesState(
            (TagMatchesUIMapper) this.tagMatchesUIMapperProvider.get()));
      }

      /**
       * A fresh factory per injection; the arguments follow the order of its constructor.
       */
      private ClubMatchesViewModelFactory provideViewModelFactory() {
         // The local copy is what the lambdas capture; each of them calls its getter again on
         // every get.
         final ClubMatchesFeatureApi deps = this.dependencies;
         // Passes 27 providers in all: 6 fields set up in initialize and 21 lambdas over
         // ClubMatchesFeatureApi, so this method resolves none of them.
         return new ClubMatchesViewModelFactory(
            () -> Preconditions.checkNotNullFromComponent(deps.teamTableInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.teamSeasonsAndTournamentsInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.tournamentTableInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.matchesInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.teamFiltersInteractor()),
            this.analyticsProvider,
            this.screenStateReducerProvider,
            this.tableStateReducerProvider,
            this.filterStateProvider,
            this.seasonSelectorProvider,
            this.stateMapperProvider,
            () -> Preconditions.checkNotNullFromComponent(deps.pageShareLinkInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.unreadDiscussionsCountInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.currentUserIdInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.headerBannerAdInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.footerBannerAdInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.eventMediator()),
            () -> Preconditions.checkNotNullFromComponent(deps.adsManager()),
            () -> Preconditions.checkNotNullFromComponent(deps.appNavigator()),
            () -> Preconditions.checkNotNullFromComponent(deps.screensCounter()),
            () -> Preconditions.checkNotNullFromComponent(deps.favoriteMatchesInfoInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.saveFavoriteMatchesInfoInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.removeFavoriteMatchesInfoInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.checkShouldShowTableHintInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.setNeverShowTableHintInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.saveTableHintIsShownInteractor()),
            () -> Preconditions.checkNotNullFromComponent(deps.teaserAdInteractor())
         );
      }

      @Override
      public void inject(ClubMatchesFragment fragment) {
         final ClubMatchesFeatureApi deps = this.dependencies;
         // Wrapped in DoubleCheck.lazy below, so the getter runs only when the fragment first asks
         // the Lazy for its value, and that Lazy keeps the result afterwards.
         final Provider adsDelegatesProvider = () -> Preconditions.checkNotNullFromComponent(deps.adsDelegatesProvider());
         ClubMatchesFragmentInjector.injectAdsDelegatesProvider(fragment, DoubleCheck.lazy(adsDelegatesProvider));
         // Each injection gets a newly built view model factory rather than a shared one.
         ClubMatchesFragmentInjector.injectViewModelFactory(fragment, this.provideViewModelFactory());
      }

      @Override
      public void inject(ClubMatchesContainerFragment fragment) {
         // Unlike the other fragment's fields, this one is read eagerly; a null getter throws
         // during injection.
         fragment.eventMediator = Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
      }
   }
}
