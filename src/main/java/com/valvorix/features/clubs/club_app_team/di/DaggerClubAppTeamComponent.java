/*
 * Wires the team screen's object graph by hand in Dagger's generated style. A Builder collects the
 * external ClubAppTeamFeatureApi, the component turns each needed getter into a Provider, and
 * inject fills a ClubAppTeamFragment's fields. Providers call their getter only when get is
 * invoked, and nothing here caches a provided value.
 */
package com.valvorix.features.clubs.club_app_team.di;

import com.valvorix.common.common_bl.discussions.domain.GetUnreadDiscussionsCountInteractor;
import com.valvorix.common.common_bl.subscriptions.domain.CheckShouldShowTopBarSubscriptionButtonInteractor;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.core.core_navigation_api.AppNavigator;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragment;
import com.valvorix.features.clubs.club_app_team.presentation.screen.ClubAppTeamFragmentInjector;
import com.valvorix.features.clubs.club_app_team.presentation.screen.view_model.ClubAppTeamViewModelFactory;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only builder() and the nested classes; build returns the nested ClubAppTeamComponentImpl
 * typed as ClubAppTeamComponent, not as this class.
 */
public abstract class DaggerClubAppTeamComponent {

   /**
    * Each call returns a new Builder, so separately built components share nothing but the
    * ClubAppTeamFeatureApi passed in.
    */
   public static DaggerClubAppTeamComponent.Builder builder() {
      return new DaggerClubAppTeamComponent.Builder();
   }

   public static final class Builder {
      private ClubAppTeamFeatureApi dependencies;

      private Builder() {
      }

      /**
       * A null argument fails here with NullPointerException, so build's requirement check fails
       * only when this setter was never called. A second call replaces the first value.
       */
      public DaggerClubAppTeamComponent.Builder dependencies(ClubAppTeamFeatureApi dependencies) {
         this.dependencies = Preconditions.checkNotNull(dependencies);
         return this;
      }

      public ClubAppTeamComponent build() {
         // Throws IllegalStateException naming ClubAppTeamFeatureApi when dependencies(...) was
         // never called.
         Preconditions.checkBuilderRequirement(this.dependencies, ClubAppTeamFeatureApi.class);
         // The same dependencies object is stored for direct reads and passed to initialize for
         // the providers.
         return new DaggerClubAppTeamComponent.ClubAppTeamComponentImpl(this.dependencies);
      }
   }

   /**
    * Keeps the dependencies for appTypeHolder, which is read at injection. It also keeps four
    * providers, built once in the constructor and shared by every view model factory it creates.
    */
   private static final class ClubAppTeamComponentImpl extends ClubAppTeamComponent {
      private final ClubAppTeamFeatureApi dependencies;
      /**
       * These are raw types; each provider's element type is fixed only by its get method's return
       * type.
       */
      private Provider navigatorProvider;
      private Provider eventMediatorProvider;
      private Provider discussionsProvider;
      private Provider subscriptionsProvider;

      private ClubAppTeamComponentImpl(ClubAppTeamFeatureApi dependenciesParam) {
         this.dependencies = dependenciesParam;
         this.initialize(dependenciesParam);
      }

      /**
       * Building the component does not depend on the host's getters, so a getter that would throw
       * or return null does not stop build; the failure surfaces at the first get.
       */
      private void initialize(ClubAppTeamFeatureApi dependencies) {
         this.navigatorProvider = new DaggerClubAppTeamComponent.ClubAppTeamComponentImpl.NavigatorProvider(dependencies);
         this.eventMediatorProvider = new DaggerClubAppTeamComponent.ClubAppTeamComponentImpl.EventMediatorProvider(dependencies);
         this.discussionsProvider = new DaggerClubAppTeamComponent.ClubAppTeamComponentImpl.DiscussionsProvider(dependencies);
         this.subscriptionsProvider = new DaggerClubAppTeamComponent.ClubAppTeamComponentImpl.SubscriptionsProvider(dependencies);
      }

      /**
       * Returns a new factory per call, but each one receives the same four provider instances.
       */
      private ClubAppTeamViewModelFactory provideViewModelFactory() {
         return new ClubAppTeamViewModelFactory(
            this.navigatorProvider,
            this.eventMediatorProvider,
            this.discussionsProvider,
            this.subscriptionsProvider
         );
      }

      private ClubAppTeamFragment injectClubAppTeamFragment(ClubAppTeamFragment instance) {
         // appTypeHolder is fetched and null-checked now, once per inject. The other four
         // dependencies are reached through providers when the factory calls get.
         ClubAppTeamFragmentInjector.injectAppTypeHolder(instance, Preconditions.checkNotNullFromComponent(this.dependencies.appTypeHolder()));
         ClubAppTeamFragmentInjector.injectViewModelFactory(instance, this.provideViewModelFactory());
         return instance;
      }

      @Override
      public void inject(ClubAppTeamFragment fragment) {
         // The fragment is filled in place; the returned instance is ignored.
         this.injectClubAppTeamFragment(fragment);
      }

      /**
       * This provider and the next three differ only in the getter they call. Each get rechecks
       * for null, so a getter returning null throws NullPointerException at that get rather than
       * when the component is built.
       */
      private static final class NavigatorProvider implements Provider {
         private final ClubAppTeamFeatureApi dependencies;

         NavigatorProvider(ClubAppTeamFeatureApi dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public AppNavigator get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.appNavigator());
         }
      }

      private static final class EventMediatorProvider implements Provider {
         private final ClubAppTeamFeatureApi dependencies;

         EventMediatorProvider(ClubAppTeamFeatureApi dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public EventMediator get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.eventMediator());
         }
      }

      private static final class DiscussionsProvider implements Provider {
         private final ClubAppTeamFeatureApi dependencies;

         DiscussionsProvider(ClubAppTeamFeatureApi dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public GetUnreadDiscussionsCountInteractor get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.unreadDiscussionsCountInteractor());
         }
      }

      private static final class SubscriptionsProvider implements Provider {
         private final ClubAppTeamFeatureApi dependencies;

         SubscriptionsProvider(ClubAppTeamFeatureApi dependencies) {
            this.dependencies = dependencies;
         }

         @Override
         public CheckShouldShowTopBarSubscriptionButtonInteractor get() {
            return Preconditions.checkNotNullFromComponent(this.dependencies.checkShouldShowTopBarSubscriptionButtonInteractor());
         }
      }
   }
}
