/*
 * Builds the players feature's object graph from Dagger factories. A Builder takes a
 * PlayersDependencies supplier, creates a PlayersDiModule if none is held, and returns a
 * PlayersComponentImpl typed as PlayersApiModuleHolder. Each public provide method pulls the
 * sources it needs from the dependencies and builds a PlayersRepository or
 * PlayersSettingsRepository through its factory. It then passes that repository with the module to
 * a second factory, which returns the requested repository or interactor. Nothing is cached here,
 * so every call repeats the whole chain, and dependencies() must be called before build().
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.CareerInteractor;
import com.valvorix.common.common_bl.players.domain.CheckShouldShowPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.DismissPlayerStatsHintInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerAwardsRepository;
import com.valvorix.common.common_bl.players.domain.PlayerInfoRepository;
import com.valvorix.common.common_bl.players.domain.PlayerMatchStatsInfoInteractor;
import com.valvorix.common.common_bl.players.domain.PlayerSearchRepository;
import com.valvorix.common.common_bl.players.domain.PlayerSquadRepository;
import com.valvorix.common.common_bl.players.domain.PlayerStatsRepository;
import com.valvorix.common.common_bl.players.domain.PlayerTransferRepository;
import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_bl.players.domain.PlayersSettingsRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_ads.domain.AdsManager;
import com.valvorix.core.core_network.source.PlayersNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

public abstract class DaggerPlayersComponent {
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PlayersDependencies dependencies;
        private PlayersDiModule diModule;

        /**
         * Rejects a null argument at once with a NullPointerException; calling it again replaces
         * the earlier value.
         */
        public Builder dependencies(PlayersDependencies dependencies) {
            this.dependencies = (PlayersDependencies) dagger.internal.Preconditions.checkNotNull(dependencies);
            return this;
        }

        public PlayersApiModuleHolder build() {
            // This Builder has no setter for diModule, so the first build() creates the module. A
            // second build() on the same Builder reuses that module for the new component.
            if (this.diModule == null) {
                this.diModule = new PlayersDiModule();
            }
            // Throws IllegalStateException if dependencies() was never called, so no component can
            // exist without its external sources.
            dagger.internal.Preconditions.checkBuilderRequirement(this.dependencies, PlayersDependencies.class);
            return new PlayersComponentImpl(this.diModule, this.dependencies);
        }

        private Builder() {
        }
    }

    /**
     * Keeps the module and the dependencies supplier for its lifetime. The dependency getters are
     * called again on every provide, so a supplier that returns different objects over time is
     * seen afresh on each call.
     */
    private static final class PlayersComponentImpl extends PlayersApiModuleHolder {
        private final PlayersDependencies dependencies;
        private final PlayersComponentImpl componentImpl = this;
        private final PlayersDiModule diModule;

        private PlayersComponentImpl(PlayersDiModule diModule, PlayersDependencies dependencies) {
            this.diModule = diModule;
            this.dependencies = dependencies;
        }

        @Override
        public PlayerStatsRepository provideStatsUseCase() {
            // Each call gets a new result from createPlayersRepository, so a caller that wants one
            // shared object must keep the return value itself.
            return PlayerStatsRepositoryFactory.providePlayerStatsRepository(diModule, createPlayersRepository());
        }

        @Override
        public PlayerInfoRepository providePlayerProfileUseCase() {
            return PlayerInfoRepositoryFactory.providePlayerInfoRepository(diModule, createPlayersRepository());
        }

        @Override
        public DismissPlayerStatsHintInteractor provideSettingsUseCase() {
            // Built over the settings repository rather than PlayersRepository, so it needs only
            // the settings store and the result handler from the dependencies.
            return DismissPlayerStatsHintInteractorFactory.provideDismissPlayerStatsHintInteractor(diModule, createPlayersSettingsRepository());
        }

        @Override
        public PlayerSquadRepository provideSquadUseCase() {
            return PlayerSquadRepositoryFactory.providePlayerSquadRepository(diModule, createPlayersRepository());
        }

        @Override
        public CheckShouldShowPlayerStatsHintInteractor provideSettingsRepository() {
            return CheckShouldShowPlayerStatsHintInteractorFactory.provideCheckShouldShowPlayerStatsHintInteractor(diModule, createPlayersSettingsRepository());
        }

        @Override
        public PlayerTransferRepository provideTransferUseCase() {
            return PlayerTransferRepositoryFactory.providePlayerTransferRepository(diModule, createPlayersRepository());
        }

        @Override
        public PlayerMatchStatsInfoInteractor provideSearchUseCase() {
            return PlayerMatchStatsInfoInteractorFactory.providePlayerMatchStatsInfoInteractor(diModule, createPlayersRepository());
        }

        @Override
        public PlayerSearchRepository provideAwardsUseCase() {
            return PlayerSearchRepositoryFactory.providePlayerSearchRepository(diModule, createPlayersRepository());
        }

        /**
         * Declared to return PlayerAwardsRepository, but the object comes from the hint-counter
         * factory over the settings repository, not from PlayersRepository.
         */
        @Override
        public PlayerAwardsRepository provideFavoritesUseCase() {
            return IncreasePlayerStatsHintShownCounterInteractorFactory.provideIncreasePlayerStatsHintShownCounterInteractor(diModule, createPlayersSettingsRepository());
        }

        @Override
        public CareerInteractor provideCreditsUseCase() {
            // The only provider that needs inputs beyond a repository: it also reads the settings
            // store and the ads manager. A null from either getter makes checkNotNullFromComponent
            // throw NullPointerException.
            return CareerInteractorFactory.provideGetCareerInteractor(diModule, createPlayersRepository(), (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore()), (AdsManager) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getAdsManager()));
        }

        private PlayersSettingsRepository createPlayersSettingsRepository() {
            // A null from the settings store or the result handler getter fails here with
            // NullPointerException, before the factory runs.
            return PlayersSettingsRepositoryFactory.providePlayerStatsSettingsRepository(diModule, (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()));
        }

        private PlayersRepository createPlayersRepository() {
            // Passes the six sources in the factory's parameter order: season, tag statistics,
            // settings store, result handler, players network, tag career. Getter names differ
            // from the types they return; for example, getPlayersService supplies the
            // TagStatisticsNetworkSource. Match by type when editing.
            return PlayersRepositoryFactory.providePlayersRepository(diModule, (SeasonNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getNetworkService()), (TagStatisticsNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getPlayersService()), (MainSettingsDataSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSettingsStore()), (ResultCatcher) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getResultHandler()), (PlayersNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getStatsService()), (TagCareerNetworkSource) dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.getSquadService()));
        }
    }
}
