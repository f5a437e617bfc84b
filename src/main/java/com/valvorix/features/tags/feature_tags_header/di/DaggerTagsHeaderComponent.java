/*
 * Wires the person, team and tournament tag header fragments to their view-model factories and to
 * a screen-capture register. A builder takes a TagsHeaderDependencies object and creates the
 * component, whose constructor fills a chain of providers in one pass. Thin wrappers ask the
 * dependencies object for outside services on every get(). Module-backed factories build the
 * repository, interactors, mappers and state holders from those services. Each inject call hands
 * the fragment a new view-model factory. Nothing in this file caches a provided object, so every
 * get() runs its whole chain again.
 */
package com.valvorix.features.tags.feature_tags_header.di;

import com.valvorix.common.common_bl.subscriptions.domain.CheckHasUserActivePremiumInteractor;
import com.valvorix.common.common_utils.content_blocker.ContentBlocker;
import com.valvorix.common.common_utils.date.DateFormatter;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.core.core_network.source.NetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;
import com.valvorix.features.tags.feature_tags_header.domain.repository.TagsHeaderRepository;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.TagsPersonHeaderFragment_MembersInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.mapper.PersonHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.state.PersonHeaderStateUpdater;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.person.view_model.TagsPersonHeaderViewModelFactory;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.TagsTeamHeaderFragment_MembersInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.mapper.TeamHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.state.TeamHeaderStateReducer;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.team.view_model.TagsTeamHeaderViewModelFactory;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.TagsTournamentHeaderFragment_MembersInjector;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.mapper.TournamentHeaderUIMapper;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.state.TournamentHeaderStateReducer;
import com.valvorix.features.tags.feature_tags_header.presentation.screen.tournament.view_model.TagsTournamentHeaderViewModelFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only the static builder() and the nested types are used from outside; this class is abstract and
 * the working component is the nested TagsHeaderComponentImpl.
 */
public abstract class DaggerTagsHeaderComponent {
  /**
   * Returns a new builder on each call, and builders share no state, so two builders produce two
   * independent components with separate provider chains.
   */
  public static DaggerTagsHeaderComponentBuilder builder() {
    return new DaggerTagsHeaderComponentBuilder();
  }

  /**
   * Collects the inputs for one component: dependencies must be set before build(), while the
   * module is created on demand.
   */
  public static final class DaggerTagsHeaderComponentBuilder {
    /**
     * No setter in this builder assigns this field, so it is null at the first build() and is
     * filled there with a new FeatureTagsHeaderModule.
     */
    private FeatureTagsHeaderModule module;

    private TagsHeaderDependencies dependencies;

    private DaggerTagsHeaderComponentBuilder() {
    }

    /**
     * Rejects null at once through checkNotNull, which throws NullPointerException, rather than
     * letting build() fail later; calling this again replaces the earlier value.
     */
    public DaggerTagsHeaderComponentBuilder dependencies(TagsHeaderDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * May be called more than once, and each call returns a new component; the module created by
     * the first call stays in the field and is reused by later builds from the same builder.
     */
    public FeatureTagsHeaderComponent build() {
      if (module == null) {
        this.module = new FeatureTagsHeaderModule();
      }
      // Throws IllegalStateException when dependencies() was never called, so no component can
      // exist without its outside services.
      Preconditions.checkBuilderRequirement(dependencies, TagsHeaderDependencies.class);
      return new TagsHeaderComponentImpl(module, dependencies);
    }
  }

  /**
   * Holds the provider graph for one built component; initialize() assigns the provider fields
   * once and the inject methods afterwards only read them.
   */
  private static final class TagsHeaderComponentImpl extends FeatureTagsHeaderComponent {
    private final TagsHeaderComponentImpl self = this;

    /**
     * Kept as a field because the inject methods call shareService() on it directly instead of
     * going through a provider.
     */
    private final TagsHeaderDependencies dependencies;

    private Provider<MainSettingsDataSource> mainSettingsProvider;

    private Provider<NetworkSource> networkSourceProvider;

    private Provider<ResultCatcher> resultHandlerProvider;

    private Provider<TagsHeaderRepository> repositoryProvider;

    private Provider personInteractorProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<PersonHeaderUIMapper> personMapperProvider;

    private Provider<AppNavigator> navigationProvider;

    private Provider<PersonHeaderStateUpdater> personStateProvider;

    private Provider<ContentBlocker> contentBlockerProvider;

    private Provider<CheckHasUserActivePremiumInteractor> subscriptionsProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider analyticsInteractorProvider;

    private Provider<EventMediator> eventMediatorProvider;

    private Provider teamInteractorProvider;

    private Provider<TeamHeaderUIMapper> teamMapperProvider;

    private Provider<TeamHeaderStateReducer> teamStateProvider;

    private Provider tournamentInteractorProvider;

    private Provider<DateFormatter> dateProvider;

    private Provider<TournamentHeaderUIMapper> tournamentMapperProvider;

    private Provider<TournamentHeaderStateReducer> tournamentStateProvider;

    /**
     * Stores dependencies before initialize() runs, because the inject methods read that field and
     * initialize() fills only the provider fields.
     */
    private TagsHeaderComponentImpl(FeatureTagsHeaderModule module,
        TagsHeaderDependencies dependenciesParam) {
      this.dependencies = dependenciesParam;
      initialize(module, dependenciesParam);
    }

    /**
     * Order matters here: each create call keeps the provider objects it is given, so every field
     * must be assigned before it appears as an argument. A line moved above its inputs would store
     * null and throw NullPointerException at the first get() rather than here. Nothing is fetched
     * from dependencies during this method, because the wrappers and factories only keep
     * references until get() is called on them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FeatureTagsHeaderModule module,
        final TagsHeaderDependencies dependenciesParam) {
      // These wrappers only keep the dependencies object; each get() calls the matching accessor
      // again and null-checks its result.
      this.mainSettingsProvider = new MainSettingsProvider(dependenciesParam);
      this.networkSourceProvider = new NetworkSourceProvider(dependenciesParam);
      this.resultHandlerProvider = new ResultHandlerProvider(dependenciesParam);
      // One repository provider feeds all three interactor factories, but it does not cache, so
      // each interactor request reaches the module again with freshly fetched settings, network
      // source and result handler.
      this.repositoryProvider = TagsRepositoryFactory.create(module, mainSettingsProvider, networkSourceProvider, resultHandlerProvider);
      // Takes only the repository provider, so the person interactor depends on nothing else in
      // this graph.
      this.personInteractorProvider = PersonUseCaseModule_ProvidePersonInteractorFactory.create(module, repositoryProvider);
      this.navigationProvider = new NavigationProvider(dependenciesParam);
      this.resourceManagerProvider = new ResourceManagerProvider(dependenciesParam);
      // The same resource manager provider also feeds the team and tournament mappers.
      this.personMapperProvider = PersonMapperFactory.create(module, resourceManagerProvider);
      // Example: personStateProvider.get() calls personMapperProvider.get(), which calls
      // resourceManagerProvider.get() and so dependencies.resourceManager(). It then passes the
      // result to module.providePersonHeaderUIMapper and passes that mapper to
      // module.providePersonTagsState. A null at any step throws NullPointerException at that
      // step.
      this.personStateProvider = PersonStateFactory.create(module, personMapperProvider);
      this.contentBlockerProvider = new ContentBlockerProvider(dependenciesParam);
      this.subscriptionsProvider = new SubscriptionsProvider(dependenciesParam);
      this.analyticsProvider = new AnalyticsProvider(dependenciesParam);
      // The view-model factories receive this interactor built by the module, not the raw
      // analytics tracker.
      this.analyticsInteractorProvider = AnalyticsModule_ProvideAnalyticsInteractorFactory.create(module, analyticsProvider);
      this.eventMediatorProvider = new EventMediatorProvider(dependenciesParam);
      this.teamInteractorProvider = TeamUseCaseModule_ProvideTeamInteractorFactory.create(module, repositoryProvider);
      this.teamMapperProvider = TeamMapperFactory.create(module, resourceManagerProvider);
      this.teamStateProvider = TeamStateFactory.create(module, teamMapperProvider);
      this.tournamentInteractorProvider = TournamentUseCaseModule_ProvideTournamentInteractorFactory.create(module, repositoryProvider);
      // Only the tournament mapper needs a DateFormatter, so this provider is assigned just before
      // that mapper factory.
      this.dateProvider = new DateProvider(dependenciesParam);
      this.tournamentMapperProvider = TournamentMapperFactory.create(module, resourceManagerProvider, dateProvider);
      this.tournamentStateProvider = TournamentStateFactory.create(module, tournamentMapperProvider);
    }

    /**
     * Each of the three component methods forwards to a private injector that sets the fragment's
     * members; the instance it returns is not used here.
     */
    @Override
    public void injectPerson(TagsPersonHeaderFragment fragment) {
      injectTagsPersonHeaderFragment(fragment);
    }

    @Override
    public void injectTeam(TagsTeamHeaderFragment fragment) {
      injectTagsTeamHeaderFragment(fragment);
    }

    @Override
    public void injectTournament(TagsTournamentHeaderFragment fragment) {
      injectTagsTournamentHeaderFragment(fragment);
    }

    /**
     * Sets two members: a new view-model factory and the share service. shareService() is read and
     * null-checked at injection time, so a missing service fails here rather than when the
     * fragment first uses it.
     */
    private TagsPersonHeaderFragment injectTagsPersonHeaderFragment(TagsPersonHeaderFragment instance) {
      TagsPersonHeaderFragment_MembersInjector.injectViewModelFactory(instance, personViewModel());
      TagsPersonHeaderFragment_MembersInjector.injectScreenWidgetsCaptureRegister(instance, Preconditions.checkNotNullFromComponent(dependencies.shareService()));
      return instance;
    }

    /**
     * Same two steps as the person injector, using the team view-model factory.
     */
    private TagsTeamHeaderFragment injectTagsTeamHeaderFragment(TagsTeamHeaderFragment instance) {
      TagsTeamHeaderFragment_MembersInjector.injectViewModelFactory(instance, teamViewModel());
      TagsTeamHeaderFragment_MembersInjector.injectScreenWidgetsCaptureRegister(instance, Preconditions.checkNotNullFromComponent(dependencies.shareService()));
      return instance;
    }

    /**
     * Same two steps as the person injector, using the tournament view-model factory.
     */
    private TagsTournamentHeaderFragment injectTagsTournamentHeaderFragment(TagsTournamentHeaderFragment instance) {
      TagsTournamentHeaderFragment_MembersInjector.injectViewModelFactory(instance, tournamentViewModel());
      TagsTournamentHeaderFragment_MembersInjector.injectScreenWidgetsCaptureRegister(instance, Preconditions.checkNotNullFromComponent(dependencies.shareService()));
      return instance;
    }

    /**
     * Builds a new factory on every injection and hands it providers rather than values, so
     * nothing is fetched here; objects are made whenever that factory calls get().
     */
    private TagsPersonHeaderViewModelFactory personViewModel() {
      return new TagsPersonHeaderViewModelFactory(personInteractorProvider, navigationProvider, personStateProvider, contentBlockerProvider, subscriptionsProvider, analyticsInteractorProvider, eventMediatorProvider);
    }

    /**
     * Uses the same argument order as the person factory, with the team interactor and the team
     * state reducer in its first and third places.
     */
    private TagsTeamHeaderViewModelFactory teamViewModel() {
      return new TagsTeamHeaderViewModelFactory(teamInteractorProvider, navigationProvider, teamStateProvider, contentBlockerProvider, subscriptionsProvider, analyticsInteractorProvider, eventMediatorProvider);
    }

    private TagsTournamentHeaderViewModelFactory tournamentViewModel() {
      // Passes the event mediator and the analytics interactor before the content blocker and
      // subscriptions, unlike the person and team factories, so edits must follow this
      // constructor's own parameter order.
      return new TagsTournamentHeaderViewModelFactory(tournamentInteractorProvider, navigationProvider, tournamentStateProvider, eventMediatorProvider, analyticsInteractorProvider, contentBlockerProvider, subscriptionsProvider);
    }

    /**
     * Each nested provider below calls one accessor of dependencies on every get();
     * checkNotNullFromComponent turns a null result into a NullPointerException.
     */
    private static final class MainSettingsProvider implements Provider<MainSettingsDataSource> {
      private final TagsHeaderDependencies dependencies;

      MainSettingsProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public MainSettingsDataSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.mainSettings());
      }
    }

    /**
     * Read only by the repository factory.
     */
    private static final class NetworkSourceProvider implements Provider<NetworkSource> {
      private final TagsHeaderDependencies dependencies;

      NetworkSourceProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public NetworkSource get() {
        return Preconditions.checkNotNullFromComponent(dependencies.networkSource());
      }
    }

    /**
     * Read only by the repository factory, after the settings and network providers.
     */
    private static final class ResultHandlerProvider implements Provider<ResultCatcher> {
      private final TagsHeaderDependencies dependencies;

      ResultHandlerProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResultCatcher get() {
        return Preconditions.checkNotNullFromComponent(dependencies.resultHandler());
      }
    }

    /**
     * Feeds all three mapper factories.
     */
    private static final class ResourceManagerProvider implements Provider<ResourceManager> {
      private final TagsHeaderDependencies dependencies;

      ResourceManagerProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ResourceManager get() {
        return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
      }
    }

    /**
     * Shared by all three view-model factories.
     */
    private static final class NavigationProvider implements Provider<AppNavigator> {
      private final TagsHeaderDependencies dependencies;

      NavigationProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppNavigator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.navigation());
      }
    }

    /**
     * Shared by all three view-model factories.
     */
    private static final class ContentBlockerProvider implements Provider<ContentBlocker> {
      private final TagsHeaderDependencies dependencies;

      ContentBlockerProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ContentBlocker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.contentBlocker());
      }
    }

    /**
     * Shared by all three view-model factories.
     */
    private static final class SubscriptionsProvider implements Provider<CheckHasUserActivePremiumInteractor> {
      private final TagsHeaderDependencies dependencies;

      SubscriptionsProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public CheckHasUserActivePremiumInteractor get() {
        return Preconditions.checkNotNullFromComponent(dependencies.subscriptions());
      }
    }

    /**
     * Feeds only analyticsInteractorProvider; the view-model factories never receive it directly.
     */
    private static final class AnalyticsProvider implements Provider<AnalyticsTracker> {
      private final TagsHeaderDependencies dependencies;

      AnalyticsProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(dependencies.analytics());
      }
    }

    /**
     * Shared by all three view-model factories.
     */
    private static final class EventMediatorProvider implements Provider<EventMediator> {
      private final TagsHeaderDependencies dependencies;

      EventMediatorProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public EventMediator get() {
        return Preconditions.checkNotNullFromComponent(dependencies.eventMediator());
      }
    }

    /**
     * Read only by the tournament mapper factory.
     */
    private static final class DateProvider implements Provider<DateFormatter> {
      private final TagsHeaderDependencies dependencies;

      DateProvider(TagsHeaderDependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public DateFormatter get() {
        return Preconditions.checkNotNullFromComponent(dependencies.dateFormatter());
      }
    }
  }
}
