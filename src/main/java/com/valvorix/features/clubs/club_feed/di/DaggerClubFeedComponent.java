/*
 * Wires the club feed screens' object graph by hand in Dagger's generated style. A Builder
 * collects the external ClubFeedDependencies; each needed getter becomes a Provider that reads it
 * only when get is invoked, the module-backed factories build the mappers and reducers on every
 * get, and inject fills a fragment's fields. Nothing here caches a provided value.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.container.ClubFeedContainerFragment;
import com.valvorix.features.clubs.club_feed.presentation.header.view_model.ClubFeedHeaderViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.main.ClubFeedMainFragment;
import com.valvorix.features.clubs.club_feed.presentation.main.view_model.ClubFeedMainViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.news.ClubFeedNewsFragment;
import com.valvorix.features.clubs.club_feed.presentation.news.view_model.ClubFeedNewsViewModelFactory;
import com.valvorix.features.clubs.club_feed.presentation.posts.ClubFeedPostsFragment;
import com.valvorix.features.clubs.club_feed.presentation.posts.view_model.ClubFeedPostsViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Never instantiated. It only hosts builder() and the nested Builder and implementation, and the
 * built object is typed as ClubFeedComponent.
 */
public abstract class DaggerClubFeedComponent {

   /**
    * Call dependencies(...) and then build(). Skipping dependencies makes build throw.
    */
   public static DaggerClubFeedComponent.Builder builder() {
      return new DaggerClubFeedComponent.Builder();
   }

   public static final class Builder {
      /**
       * No setter exists for module, so build creates a ClubFeedModuleApi on its first call and
       * reuses it if the same builder builds again.
       */
      private ClubFeedModuleApi module;
      private ClubFeedDependencies dependencies;

      private Builder() {
      }

      /**
       * A null argument throws NullPointerException at once; a second call replaces the earlier
       * dependencies.
       */
      public DaggerClubFeedComponent.Builder dependencies(ClubFeedDependencies dependencies) {
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      /**
       * Calling build twice on one builder yields two components that share one module and one
       * dependencies object.
       */
      public ClubFeedComponent build() {
         if (this.module == null) {
            this.module = new ClubFeedModuleApi();
         }
         // Throws IllegalStateException naming ClubFeedDependencies when dependencies(...) was
         // never called.
         Preconditions.checkBuilderRequirement(this.dependencies, ClubFeedDependencies.class);
         return new DaggerClubFeedComponent.ClubFeedComponentImpl(this.module, this.dependencies);
      }
   }

   /**
    * Every provider field is a raw dagger.internal.Provider, so get returns Object and each use
    * casts. The fields are assigned once in initialize and not changed afterwards.
    */
   private static final class ClubFeedComponentImpl extends ClubFeedComponent {
      private final ClubFeedModuleApi module;
      private final ClubFeedDependencies dependencies;
      /**
       * The fields from here down to deleteUserPostProvider each wrap one ClubFeedDependencies
       * getter, except analyticsTrackerProvider, which builds through ClubFeedModuleApi.
       */
      private Provider navigatorProvider;
      private Provider eventMediatorProvider;
      private Provider screensCounterProvider;
      private Provider resourceManagerProvider;
      private Provider appTypeHolderProvider;
      private Provider analyticsProvider;
      private Provider analyticsTrackerProvider;
      private Provider userProvider;
      private Provider mainFeedProvider;
      private Provider postsFeedProvider;
      private Provider teaserAdProvider;
      private Provider headerBannerAdProvider;
      private Provider adsManagerProvider;
      private Provider adsDelegatesProvider;
      private Provider newsProvider;
      private Provider shortTeaserProvider;
      private Provider pollProvider;
      private Provider voteProvider;
      private Provider commentsProvider;
      private Provider reviewLauncherProvider;
      private Provider rateUsBannerStatusProvider;
      private Provider rateUsBannerClosedProvider;
      private Provider authNotificationProvider;
      private Provider complaintsProvider;
      private Provider adminProvider;
      private Provider adminCommentsProvider;
      private Provider permanentBanProvider;
      private Provider temporaryBanProvider;
      private Provider deleteUserPostProvider;
      /**
       * These providers are module-backed. Their relative order inside initialize is what must
       * hold, not their declaration order here.
       */
      private Provider popularCommentsUIMapperProvider;
      private Provider adsUiMapperProvider;
      private Provider mainMapperProvider;
      private Provider pollUIMapperProvider;
      private Provider mainStateProvider;
      private Provider matchShortTeaserMapperProvider;
      private Provider headerStateProvider;
      private Provider newsMapperProvider;
      private Provider newsStateProvider;
      private Provider postsFeedFilterMapperProvider;
      private Provider postsMapperProvider;
      private Provider postsStateProvider;

      /**
       * initialize runs inside the constructor, so every provider is set before any inject call
       * can reach it.
       */
      private ClubFeedComponentImpl(ClubFeedModuleApi module, ClubFeedDependencies dependenciesParam) {
         this.module = module;
         this.dependencies = dependenciesParam;
         this.initialize(module, dependenciesParam);
      }

      /**
       * Order matters only where one provider feeds another: a factory captures the providers it
       * is created with.
       */
      private void initialize(final ClubFeedModuleApi module, final ClubFeedDependencies dependencies) {
         // No getter is read here. Each lambda calls its getter on every get, so a later change in
         // the dependencies object is seen, and a null return throws NullPointerException at get
         // time rather than at build.
         this.navigatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNavigationApi());
         this.eventMediatorProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getEventMediator());
         this.screensCounterProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getScreensCounter());
         this.resourceManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getResourceManager());
         this.appTypeHolderProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAppTypeHolder());
         this.analyticsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsApi());
         this.userProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getUserUseCase());
         this.mainFeedProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getMainFeedUseCase());
         this.postsFeedProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getPostsFeedUseCase());
         this.teaserAdProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsUseCase());
         this.headerBannerAdProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdsConfigUseCase());
         this.adsManagerProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoreAdsUseCase());
         this.adsDelegatesProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCoreAdsPresenter());
         this.newsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getNewsUseCase());
         this.shortTeaserProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getMatchesUseCase());
         this.pollProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getPollUseCase());
         this.voteProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getVoteInteractor());
         this.commentsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getCommentsUseCase());
         this.reviewLauncherProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getRateUsPromptUseCase());
         this.rateUsBannerStatusProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getRateUsFeatureUseCase());
         this.rateUsBannerClosedProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getRateUsSettingsUseCase());
         this.authNotificationProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAuthNotification());
         this.complaintsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getComplaintsInteractor());
         this.adminProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminRoleUseCase());
         this.adminCommentsProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminCheckUseCase());
         this.permanentBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminUseCase());
         this.temporaryBanProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminSettingsUseCase());
         this.deleteUserPostProvider = () -> Preconditions.checkNotNullFromComponent(dependencies.getAdminAccessUseCase());
         // Reads getAnalyticsApi directly rather than through a provider, and each get wraps it in
         // a new tracker; a null from the module method throws NullPointerException.
         this.analyticsTrackerProvider = () -> Preconditions.checkNotNullFromProvides(module.createAnalyticsTracker(dependencies.getAnalyticsApi()));
         // From here on order matters. ClubFeedUiMapperFactory captures resourceManagerProvider
         // and appTypeHolderProvider now, so those fields must already be set above, or it would
         // hold null.
         this.popularCommentsUIMapperProvider = ClubFeedUiMapperFactory.create(module, this.resourceManagerProvider, this.appTypeHolderProvider);
         this.adsUiMapperProvider = () -> Preconditions.checkNotNullFromProvides(module.createAdsUiMapper());
         // Needs adsUiMapperProvider and popularCommentsUIMapperProvider, which are assigned on
         // the two lines before it.
         this.mainMapperProvider = ClubFeedMainMapperFactory.create(module, this.adsUiMapperProvider, this.popularCommentsUIMapperProvider);
         this.pollUIMapperProvider = FeedMapperFactory.create(module, this.resourceManagerProvider);
         // Needs the main mapper, poll mapper and popular-comments providers, so it must come
         // after all three.
         this.mainStateProvider = ClubFeedMainStateFactory.create(module, this.mainMapperProvider, this.pollUIMapperProvider, this.popularCommentsUIMapperProvider);
         this.matchShortTeaserMapperProvider = MatchShortTeaserFactory.create(module, this.resourceManagerProvider);
         // The lambda below captures this local, which is the provider as set on the line above.
         // For example, moving the teaser line below this one would capture null, and
         // headerStateProvider.get would throw NullPointerException.
         final Provider teaserMapper = this.matchShortTeaserMapperProvider;
         // Each get builds a fresh teaser mapper and a fresh header reducer around it.
         this.headerStateProvider = () -> Preconditions.checkNotNullFromProvides(module.createHeaderStateReducer(
            (com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper) teaserMapper.get()));
         this.newsMapperProvider = NewsMapperFactory.create(module);
         // Same capture pattern: the news reducer gets a new NewsUIMapper on every get.
         final Provider newsMapper = this.newsMapperProvider;
         this.newsStateProvider = () -> Preconditions.checkNotNullFromProvides(module.createNewsStateReducer(
            (com.valvorix.features.clubs.club_feed.presentation.news.mapper.NewsUIMapper) newsMapper.get()));
         this.postsFeedFilterMapperProvider = PostsFeedMapperFactory.create(module, this.resourceManagerProvider);
         this.postsMapperProvider = PostsMapperFactory.create(module, this.postsFeedFilterMapperProvider);
         // The posts chain runs filter mapper provider, then posts mapper provider, then this
         // capture; the posts reducer is rebuilt on every get.
         final Provider postsMapper = this.postsMapperProvider;
         this.postsStateProvider = () -> Preconditions.checkNotNullFromProvides(module.createPostsStateReducer(
            (com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsUIMapper) postsMapper.get()));
      }

      /**
       * Each call builds a new factory and hands it providers rather than values, so dependencies
       * are resolved only when the factory calls get. Because the fields are raw Provider, the
       * compiler accepts any argument order. The order must match the factory's constructor, or a
       * wrong type surfaces only at runtime.
       */
      private ClubFeedHeaderViewModelFactory provideHeaderViewModelFactory() {
         return new ClubFeedHeaderViewModelFactory(
            this.headerStateProvider,
            this.navigatorProvider,
            this.shortTeaserProvider,
            this.analyticsTrackerProvider,
            this.teaserAdProvider,
            this.eventMediatorProvider
         );
      }

      /**
       * Same rules as the header factory: the order of all 21 providers must follow
       * ClubFeedMainViewModelFactory's constructor parameters.
       */
      private ClubFeedMainViewModelFactory provideMainViewModelFactory() {
         return new ClubFeedMainViewModelFactory(
            this.navigatorProvider,
            this.mainStateProvider,
            this.analyticsTrackerProvider,
            this.mainFeedProvider,
            this.headerBannerAdProvider,
            this.userProvider,
            this.commentsProvider,
            this.pollProvider,
            this.voteProvider,
            this.complaintsProvider,
            this.adminProvider,
            this.adminCommentsProvider,
            this.permanentBanProvider,
            this.temporaryBanProvider,
            this.deleteUserPostProvider,
            this.rateUsBannerStatusProvider,
            this.rateUsBannerClosedProvider,
            this.authNotificationProvider,
            this.eventMediatorProvider,
            this.adsManagerProvider,
            this.screensCounterProvider
         );
      }

      /**
       * Takes 15 providers in constructor order. Besides postsStateProvider it also gets
       * postsMapperProvider directly, and it has no comments, poll, vote or adminComments
       * providers.
       */
      private ClubFeedPostsViewModelFactory providePostsViewModelFactory() {
         return new ClubFeedPostsViewModelFactory(
            this.navigatorProvider,
            this.postsStateProvider,
            this.postsMapperProvider,
            this.analyticsTrackerProvider,
            this.postsFeedProvider,
            this.headerBannerAdProvider,
            this.userProvider,
            this.complaintsProvider,
            this.adminProvider,
            this.permanentBanProvider,
            this.temporaryBanProvider,
            this.deleteUserPostProvider,
            this.authNotificationProvider,
            this.eventMediatorProvider,
            this.screensCounterProvider
         );
      }

      /**
       * The news factory takes 8 providers, including adsManagerProvider but no user provider.
       */
      private ClubFeedNewsViewModelFactory provideNewsViewModelFactory() {
         return new ClubFeedNewsViewModelFactory(
            this.navigatorProvider,
            this.newsStateProvider,
            this.newsProvider,
            this.analyticsTrackerProvider,
            this.headerBannerAdProvider,
            this.adsManagerProvider,
            this.eventMediatorProvider,
            this.screensCounterProvider
         );
      }

      /**
       * Resolves everything during inject: the header factory is built, and the mediator and
       * tracker are read from their providers, so a null getter fails here rather than later.
       */
      @Override
      public void inject(ClubFeedContainerFragment fragment) {
         fragment.headerViewModelFactory = this.provideHeaderViewModelFactory();
         // The cast is needed because the provider is raw. The tracker on the next line is a new
         // ClubFeedAnalyticsInteractor for each inject.
         fragment.eventMediator = (com.valvorix.common.common_utils.event_mediator.EventMediator) this.eventMediatorProvider.get();
         fragment.analyticsTracker = (com.valvorix.features.clubs.club_feed.domain.interactor.ClubFeedAnalyticsTracker) this.analyticsTrackerProvider.get();
      }

      /**
       * The factory is built during inject, and the Lazy only wraps it, so viewModelFactory.get
       * returns that same factory. adsDelegatesProvider is wrapped in a Lazy, so
       * getCoreAdsPresenter is first read on the fragment's first get, and that value is then kept
       * for this fragment.
       */
      @Override
      public void inject(ClubFeedMainFragment fragment) {
         final ClubFeedMainViewModelFactory factory = this.provideMainViewModelFactory();
         final Provider factoryProvider = () -> factory;
         fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
         fragment.adsDelegatesProvider = DoubleCheck.lazy(this.adsDelegatesProvider);
         // Unlike the two Lazy fields, the review launcher is read eagerly at inject time.
         fragment.inAppRateUsUIController = (com.valvorix.features.feature_rate_us.domain.ReviewLauncher) this.reviewLauncherProvider.get();
      }

      /**
       * Same pattern as the main fragment, without a review launcher.
       */
      @Override
      public void inject(ClubFeedPostsFragment fragment) {
         final ClubFeedPostsViewModelFactory factory = this.providePostsViewModelFactory();
         final Provider factoryProvider = () -> factory;
         fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
         fragment.adsDelegatesProvider = DoubleCheck.lazy(this.adsDelegatesProvider);
      }

      /**
       * Same pattern again, with the news factory.
       */
      @Override
      public void inject(ClubFeedNewsFragment fragment) {
         final ClubFeedNewsViewModelFactory factory = this.provideNewsViewModelFactory();
         final Provider factoryProvider = () -> factory;
         fragment.viewModelFactory = DoubleCheck.lazy(factoryProvider);
         fragment.adsDelegatesProvider = DoubleCheck.lazy(this.adsDelegatesProvider);
      }
   }
}
