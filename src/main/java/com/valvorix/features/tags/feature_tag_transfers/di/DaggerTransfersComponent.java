/*
 * Builds the transfers tabs' graph from the application's TransfersTagFeatureApi and TransfersModule,
 * and hands each tab its view-model factory, its filter panel and the capture register.
 */
package com.valvorix.features.tags.feature_tag_transfers.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.tags.feature_tag_transfers.domen.analytics.TransfersAnalytics;
import com.valvorix.features.tags.feature_tag_transfers.domen.interactor.GetTransferNewsInteractor;
import com.valvorix.features.tags.feature_tag_transfers.presentation.news.mapper.NewsUIMapper;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.TagTeamTransfersFragment;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.team.view_model.TagTeamTransfersViewModelFactory;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.TagTournamentTransfersFragment;
import com.valvorix.features.tags.feature_tag_transfers.presentation.screen.tournament.view_model.TagTournamentTransfersViewModelFactory;
import dagger.internal.Preconditions;

/**
 * Entry point only: the private constructor keeps it from being instantiated, and components come
 * from builder().
 */
public final class DaggerTransfersComponent {
    private DaggerTransfersComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may run in any order, and a repeated call replaces the earlier value.
     */
    public static final class Builder {
        private TransfersModule transfersModule;
        private TransfersTagFeatureApi transfersTagFeatureApi;

        private Builder() {
        }

        public Builder transfersModule(TransfersModule transfersModule) {
            // A null module is refused here with NullPointerException, so null never reaches
            // build, where it would be taken for "not set" and replaced by a default.
            this.transfersModule = Preconditions.checkNotNull(transfersModule);
            return this;
        }

        public Builder transfersTagFeatureApi(TransfersTagFeatureApi transfersTagFeatureApi) {
            // Null is refused at the call, so the requirement check in build fires only when this
            // setter was never called.
            this.transfersTagFeatureApi = Preconditions.checkNotNull(transfersTagFeatureApi);
            return this;
        }

        public TransfersComponent build() {
            // The module is optional: when not given, a default TransfersModule is made here.
            if (this.transfersModule == null) {
                this.transfersModule = new TransfersModule();
            }
            // The feature API is required; if it was never set this throws an
            // IllegalStateException naming TransfersTagFeatureApi.
            Preconditions.checkBuilderRequirement(this.transfersTagFeatureApi, TransfersTagFeatureApi.class);
            // Each build returns a new component over the same module and API objects this builder
            // holds.
            return new TransfersComponentImpl(this.transfersModule, this.transfersTagFeatureApi);
        }
    }

    /**
     * Nothing is scoped: every provider builds a new instance, as TransfersModule has no scope.
     */
    private static final class TransfersComponentImpl extends TransfersComponent {
        /**
         * module makes the feature's own objects and dependencies supplies those from the rest of
         * the app; both are fixed at construction.
         */
        private final TransfersModule module;
        private final TransfersTagFeatureApi dependencies;

        private TransfersComponentImpl(TransfersModule module, TransfersTagFeatureApi dependencies) {
            this.module = module;
            this.dependencies = dependencies;
        }

        private ResourceManager resourceManager() {
            // Asked of dependencies on every call with no caching; checkNotNullFromComponent
            // throws NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(dependencies.resourceManager());
        }

        private NewsUIMapper newsUIMapper() {
            // Each call builds a mapper around a freshly fetched resource manager, once for every
            // reducer that is built.
            return Preconditions.checkNotNullFromProvides(module.provideNewsUIMapper(resourceManager()));
        }

        private TransfersAnalytics transfersAnalytics() {
            // analyticsTracker is null-checked, then wrapped by the module, whose result is
            // null-checked again.
            return Preconditions.checkNotNullFromProvides(module.provideTransfersAnalytics(
                    Preconditions.checkNotNullFromComponent(dependencies.analyticsTracker())));
        }

        private GetTransferNewsInteractor transferNewsInteractor() {
            // Both inject methods reach this through method references, so the team and tournament
            // tabs get their news interactor the same way.
            return Preconditions.checkNotNullFromProvides(module.provideTransfersInteractor(
                    Preconditions.checkNotNullFromComponent(dependencies.multipleTagNewsInteractor())));
        }

        /**
         * Writes the fragment's fields directly, so they must be reachable from this class and
         * stay unset until this runs; call it before the fragment reads them.
         */
        @Override
        public void inject(TagTeamTransfersFragment fragment) {
            // Every argument is a lambda or method reference, so nothing is built or fetched at
            // inject time; each dependency is produced when the factory invokes its supplier, and
            // again on each invocation. The reducer supplier builds the combiner, the team UI
            // mapper from the resource manager and date formatter, and the news mapper, then
            // null-checks the reducer.
            fragment.viewModelFactory = new TagTeamTransfersViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(module.provideTeamReducer(
                            module.provideRenderItemsCombiner(),
                            module.provideTeamTransfersUIMapper(resourceManager(),
                                    Preconditions.checkNotNullFromComponent(dependencies.dateFormatter())),
                            newsUIMapper())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTeamFiltersReducer(
                            module.provideTeamFiltersUIMapper(resourceManager()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTransfersInteractor()),
                    this::transferNewsInteractor,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.teamTransferWindowsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.transfersUtil()),
                    this::transfersAnalytics,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.eventMediator()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()));
            // Unlike the factory's inputs, the filter controller is built now, once per injection.
            fragment.filterController = Preconditions.checkNotNullFromProvides(module.provideTeamFilterUIController());
            // Null-checked at once, so a null register from the app fails here rather than when
            // the fragment first uses it.
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }

        @Override
        public void inject(TagTournamentTransfersFragment fragment) {
            // The argument order differs from the team factory's: the footer banner comes before
            // the header, the news interactor sits after the windows interactor, and there is a
            // participants interactor but no event mediator, so the two lists cannot be copied
            // across.
            fragment.viewModelFactory = new TagTournamentTransfersViewModelFactory(
                    () -> Preconditions.checkNotNullFromProvides(module.provideTournamentReducer(
                            module.provideRenderItemsCombiner(),
                            module.provideTournamentTransfersUIMapper(resourceManager(),
                                    Preconditions.checkNotNullFromComponent(dependencies.dateFormatter())),
                            newsUIMapper())),
                    () -> Preconditions.checkNotNullFromProvides(module.provideTournamentFiltersReducer(
                            module.provideTournamentFiltersUIMapper(resourceManager()))),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.footerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.headerBannerAdInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTransfersInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentParticipantsInteractor()),
                    () -> Preconditions.checkNotNullFromComponent(dependencies.tournamentTransferWindowsInteractor()),
                    this::transferNewsInteractor,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.transfersUtil()),
                    this::transfersAnalytics,
                    () -> Preconditions.checkNotNullFromComponent(dependencies.appNavigator()));
            fragment.filterController = Preconditions.checkNotNullFromProvides(module.provideTournamentFilterUIController());
            fragment.screenWidgetsCaptureRegister =
                    Preconditions.checkNotNullFromComponent(dependencies.screenWidgetsCaptureRegister());
        }
    }
}
