/*
 * Passes PlayersRepository creation to PlayersDiModule.providePlayersRepository and wraps the
 * result in checkNotNullFromProvides, which throws NullPointerException if the module method
 * returns null. The class is abstract and has only this static method, so DaggerPlayersComponent
 * calls it without an instance.
 */
package com.valvorix.common.common_bl.players.di;

import com.valvorix.common.common_bl.players.domain.PlayersRepository;
import com.valvorix.common.common_utils.result_handler.ResultCatcher;
import com.valvorix.core.core_network.source.PlayersNetworkSource;
import com.valvorix.core.core_network.source.SeasonNetworkSource;
import com.valvorix.core.core_network.source.TagCareerNetworkSource;
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource;
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource;

public abstract class PlayersRepositoryFactory implements dagger.internal.Factory {

    /**
     * Parameter names differ from their types; for example, playersNetworkSource is a
     * TagStatisticsNetworkSource. Arguments go to the module in the order received.
     */
    public static PlayersRepository providePlayersRepository(PlayersDiModule instance, SeasonNetworkSource seasonNetworkSource, TagStatisticsNetworkSource playersNetworkSource, MainSettingsDataSource defaultMainSettingsDataSource, ResultCatcher resultCatcher, PlayersNetworkSource playerStatsNetworkSource, TagCareerNetworkSource playerSquadNetworkSource) {
        return (PlayersRepository) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePlayersRepository(seasonNetworkSource, playersNetworkSource, defaultMainSettingsDataSource, resultCatcher, playerStatsNetworkSource, playerSquadNetworkSource));
    }
}
